/*
 * The abstract data binding class for the add-schedule layout. It holds the twelve views that have
 * ids, already cast, along with two bindable fields: a Boolean loading flag and a
 * NotebookCheckSchedule. The views are handed in by a subclass constructor, and the same subclass
 * implements the two setters. The static inflate and bind methods create or attach an instance
 * through DataBindingUtil's default component.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.notebook_checking.model.NotebookCheckSchedule;

/**
 * Base for the add-schedule screen. It exposes the views that have ids and two bindable values;
 * a subclass implements the setters and updates the views.
 */
public abstract class ActivityNotebookCheckAddScheduleBinding extends ViewDataBinding {

  /**
   * Each view field is final and is set once, in the constructor, from the views the subclass
   * passes in.
   */
  @NonNull
  public final MaterialButton addChapterButton;

  @NonNull
  public final LinearLayout chapterTopicContainer;

  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The due date, marks, section, subject and teacher fields are TextInputLayouts, so their text
   * is reached through each layout's edit text.
   */
  @NonNull
  public final TextInputLayout dueDate;

  @NonNull
  public final TextInputLayout marksLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout sectionLayout;

  @NonNull
  public final TextInputLayout subjectLayout;

  @NonNull
  public final TextInputLayout teacherLayout;

  /**
   * typeGroup and typeProgressBar are separate views from the screen-wide
   * circularProgressIndicator.
   */
  @NonNull
  public final MaterialButtonToggleGroup typeGroup;

  @NonNull
  public final CircularProgressIndicator typeProgressBar;

  /**
   * A Boolean, not a boolean, so it can be null until a value is bound.
   */
  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected NotebookCheckSchedule mScheduleData;

  /**
   * The views arrive in alphabetical order of their ids. _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected ActivityNotebookCheckAddScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addChapterButton, LinearLayout chapterTopicContainer,
      CircularProgressIndicator circularProgressIndicator, LinearLayout contentLayout,
      TextInputLayout dueDate, TextInputLayout marksLayout, NestedScrollView scrollView,
      TextInputLayout sectionLayout, TextInputLayout subjectLayout, TextInputLayout teacherLayout,
      MaterialButtonToggleGroup typeGroup, CircularProgressIndicator typeProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addChapterButton = addChapterButton;
    this.chapterTopicContainer = chapterTopicContainer;
    this.circularProgressIndicator = circularProgressIndicator;
    this.contentLayout = contentLayout;
    this.dueDate = dueDate;
    this.marksLayout = marksLayout;
    this.scrollView = scrollView;
    this.sectionLayout = sectionLayout;
    this.subjectLayout = subjectLayout;
    this.teacherLayout = teacherLayout;
    this.typeGroup = typeGroup;
    this.typeProgressBar = typeProgressBar;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setScheduleData(@Nullable NotebookCheckSchedule scheduleData);

  @NonNull
  public static ActivityNotebookCheckAddScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root itself, typically
    // through setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityNotebookCheckAddScheduleBinding>inflateInternal(inflater, R.layout.activity_notebook_check_add_schedule, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNotebookCheckAddScheduleBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated from this same layout; the result is cast to
    // this base type.
    return (ActivityNotebookCheckAddScheduleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notebook_check_add_schedule);
  }
}
