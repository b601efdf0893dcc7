/*
 * Abstract data binding class for one schedule row layout. It has no views with ids, only a
 * bindable NotebookChecking that a subclass binds through setData. The static inflate and bind
 * overloads build or attach an instance for this layout through ViewDataBinding.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrira.ssms.R;
import com.renrira.ssms.notebook_checking.model.NotebookChecking;

/**
 * Base binding for one schedule row; it holds the bound NotebookChecking.
 */
public abstract class ActivityNotebookCheckingListItemBinding extends ViewDataBinding {
  /**
   * The last row value set through setData; getData returns it.
   */
  @Bindable
  protected NotebookChecking mData;

  /**
   * Only the base arguments are taken, since the row layout exposes no view fields.
   */
  protected ActivityNotebookCheckingListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implements this setter; a RecyclerView adapter would call it in onBindViewHolder
   * for each row.
   */
  public abstract void setData(@Nullable NotebookChecking data);

  @Nullable
  public NotebookChecking getData() {
    return mData;
  }

  @NonNull
  public static ActivityNotebookCheckingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The variant for a RecyclerView row: pass the list as root with attachToRoot false, so the
    // row gets the list's layout parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotebookCheckingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always uses this layout's id, with the component the caller passes.
    return ViewDataBinding.<ActivityNotebookCheckingListItemBinding>inflateInternal(inflater, R.layout.activity_notebook_checking_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotebookCheckingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotebookCheckingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row's root layout parameters from the layout file are not applied.
    return ViewDataBinding.<ActivityNotebookCheckingListItemBinding>inflateInternal(inflater, R.layout.activity_notebook_checking_list_item, null, false, component);
  }

  public static ActivityNotebookCheckingListItemBinding bind(@NonNull View view) {
    // Attaches to a row view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotebookCheckingListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type.
    return (ActivityNotebookCheckingListItemBinding)bind(component, view, R.layout.activity_notebook_checking_list_item);
  }
}
