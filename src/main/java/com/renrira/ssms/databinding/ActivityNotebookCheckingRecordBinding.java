/*
 * Declares the data-binding class of the notebook-checking record layout, with its three
 * id-bearing views and the loading, record, detail and count values. Callers get an instance in
 * one of two ways: inflate builds the layout without a parent, and bind wraps a view that was
 * already inflated from the same layout. Both use the default binding component.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renrira.ssms.R;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingDetail;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingDetailCount;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingRecordData;

/**
 * Base for the notebook-checking record screen. It exposes the views that have ids and four
 * bindable values; a subclass implements the setters and updates the views.
 */
public abstract class ActivityNotebookCheckingRecordBinding extends ViewDataBinding {

  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A boxed Boolean, so besides true and false it can also be null, matching the nullable
   * setLoading parameter.
   */
  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected NotebookCheckingRecordData mRecordData;

  @Bindable
  protected NotebookCheckingDetail mDetailData;

  @Bindable
  protected NotebookCheckingDetailCount mCountData;

  /**
   * Passes the component, root and local field count on to ViewDataBinding, then keeps the three
   * views as final public fields.
   */
  protected ActivityNotebookCheckingRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressIndicator circularProgressIndicator,
      LinearLayout contentLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressIndicator = circularProgressIndicator;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setRecordData(@Nullable NotebookCheckingRecordData recordData);

  public abstract void setDetailData(@Nullable NotebookCheckingDetail detailData);

  public abstract void setCountData(@Nullable NotebookCheckingDetailCount countData);

  @NonNull
  public static ActivityNotebookCheckingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the caller must add the root itself, for
    // example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityNotebookCheckingRecordBinding>inflateInternal(inflater, R.layout.activity_notebook_checking_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNotebookCheckingRecordBinding bind(@NonNull View view) {
    // The cast to this type expects a view inflated from activity_notebook_checking_record, the
    // layout id passed here.
    return (ActivityNotebookCheckingRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notebook_checking_record);
  }
}
