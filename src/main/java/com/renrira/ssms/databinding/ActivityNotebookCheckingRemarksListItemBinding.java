/*
 * Declares the view handles and the bindable record of the remarks list item layout, along with
 * static factories that inflate or bind that layout. Each factory ends in a data binding library
 * call given the layout id, and the concrete subclass implements setRecordData and keeps the views
 * in step with mRecordData.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingRecord;

public abstract class ActivityNotebookCheckingRemarksListItemBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor, in the order of its parameters, and
   * never change for the binding's lifetime.
   */
  @NonNull
  public final TextView admissionNo;

  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView fatherName;

  @NonNull
  public final TextInputEditText remarksTextView;

  @NonNull
  public final TextInputLayout remarksTextViewLayout;

  @NonNull
  public final TextView rollNo;

  @NonNull
  public final TextView studentName;

  /**
   * Written by the subclass setter and read by getRecordData; it is null until a record is set.
   */
  @Bindable
  protected NotebookCheckingRecord mRecordData;

  protected ActivityNotebookCheckingRemarksListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView admissionNo, LinearLayout checkboxLayout, TextView className,
      TextView fatherName, TextInputEditText remarksTextView,
      TextInputLayout remarksTextViewLayout, TextView rollNo, TextView studentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admissionNo = admissionNo;
    this.checkboxLayout = checkboxLayout;
    this.className = className;
    this.fatherName = fatherName;
    this.remarksTextView = remarksTextView;
    this.remarksTextViewLayout = remarksTextViewLayout;
    this.rollNo = rollNo;
    this.studentName = studentName;
  }

  public abstract void setRecordData(@Nullable NotebookCheckingRecord recordData);

  @Nullable
  public NotebookCheckingRecord getRecordData() {
    return mRecordData;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivityNotebookCheckingRemarksListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component and inflates the same layout id as the
   * other overloads.
   */
  @NonNull
  @Deprecated
  public static ActivityNotebookCheckingRemarksListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotebookCheckingRemarksListItemBinding>inflateInternal(
        inflater, R.layout.activity_notebook_checking_remarks_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item is not attached to anything until a caller adds it.
   */
  @NonNull
  public static ActivityNotebookCheckingRemarksListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotebookCheckingRemarksListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotebookCheckingRemarksListItemBinding>inflateInternal(
        inflater, R.layout.activity_notebook_checking_remarks_list_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component, and casts the
   * result to this type.
   */
  public static ActivityNotebookCheckingRemarksListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotebookCheckingRemarksListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNotebookCheckingRemarksListItemBinding)bind(component, view, R.layout.activity_notebook_checking_remarks_list_item);
  }
}
