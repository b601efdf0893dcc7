/*
 * Declares the binding for the notebook-checking detail layout. Public final fields hold the pie
 * chart, chapter and topic flex layouts, session text, progress indicator and content layout.
 * Three bindable values (loading flag, detail data and statistics) live in protected fields that
 * subclasses fill through the abstract setters. Every inflate overload ends in inflateInternal
 * with R.layout.activity_notebook_checking_detail, and every bind overload binds an existing view
 * to that same layout; the overloads without a component pass DataBindingUtil's default component.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renrira.ssms.R;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingDetail;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingDetailCount;

/**
 * The constructor is protected, so callers get instances from the static inflate and bind methods.
 */
public abstract class ActivityNotebookCheckingDetailBinding extends ViewDataBinding {

  @NonNull
  public final FlexboxLayout chapterLayout;

  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView session;

  @NonNull
  public final FlexboxLayout topicsLayout;

  /**
   * Read by the getters below and written by subclass setters. The field starts null, so
   * getLoading() returns null rather than false until setLoading is called.
   */
  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected NotebookCheckingDetail mData;

  @Bindable
  protected NotebookCheckingDetailCount mStatisticsData;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the six view arguments are stored as
   * given.
   */
  protected ActivityNotebookCheckingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout chapterLayout,
      CircularProgressIndicator circularProgressIndicator, LinearLayout contentLayout,
      PieChart pieChart, TextView session, FlexboxLayout topicsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterLayout = chapterLayout;
    this.circularProgressIndicator = circularProgressIndicator;
    this.contentLayout = contentLayout;
    this.pieChart = pieChart;
    this.session = session;
    this.topicsLayout = topicsLayout;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setData(@Nullable NotebookCheckingDetail data);

  @Nullable
  public NotebookCheckingDetail getData() {
    return mData;
  }

  public abstract void setStatisticsData(@Nullable NotebookCheckingDetailCount statisticsData);

  @Nullable
  public NotebookCheckingDetailCount getStatisticsData() {
    return mStatisticsData;
  }

  /**
   * Shortest form: the view is inflated with no parent, is not attached, and uses the default
   * component.
   */
  @NonNull
  public static ActivityNotebookCheckingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotebookCheckingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads accept an explicit component object, which may be null according to
   * its annotation.
   */
  @NonNull
  @Deprecated
  public static ActivityNotebookCheckingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotebookCheckingDetailBinding>inflateInternal(inflater, R.layout.activity_notebook_checking_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNotebookCheckingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotebookCheckingDetailBinding>inflateInternal(inflater, R.layout.activity_notebook_checking_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_notebook_checking_detail, using the default
   * component.
   */
  public static ActivityNotebookCheckingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotebookCheckingDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNotebookCheckingDetailBinding)bind(component, view, R.layout.activity_notebook_checking_detail);
  }
}
