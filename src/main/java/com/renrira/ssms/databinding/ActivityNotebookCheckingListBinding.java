/*
 * Abstract data binding class for the schedules list layout. It exposes the add button, the
 * progress indicator and the RecyclerView, and holds one bindable adapter. A subclass implements
 * setAdapter, and the static inflate and bind overloads all funnel into ViewDataBinding's
 * inflateInternal or bind using this layout's id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renrira.ssms.R;

/**
 * Base for the schedules list screen: the list, its progress indicator and the add button; the
 * bound adapter goes to the list.
 */
public abstract class ActivityNotebookCheckingListBinding extends ViewDataBinding {
  /**
   * Set once, in the constructor, from a view that the subclass found in the layout.
   */
  @NonNull
  public final ExtendedFloatingActionButton addButton;

  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held here so getAdapter can return the last adapter bound; the subclass's setter is what puts
   * it on the list.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * The views come in alphabetical order of their ids.
   */
  protected ActivityNotebookCheckingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtendedFloatingActionButton addButton,
      CircularProgressIndicator circularProgressIndicator, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.circularProgressIndicator = circularProgressIndicator;
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  /**
   * Returns the last adapter passed to setAdapter, or null if none has been bound yet.
   */
  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityNotebookCheckingListBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component pass DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotebookCheckingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For use with a parent; with attachToRoot false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotebookCheckingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate call passes this layout's id, so a binding is only ever built for
    // activity_notebook_checking_list.
    return ViewDataBinding.<ActivityNotebookCheckingListBinding>inflateInternal(inflater, R.layout.activity_notebook_checking_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNotebookCheckingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityNotebookCheckingListBinding>inflateInternal(inflater, R.layout.activity_notebook_checking_list, null, false, component);
  }

  public static ActivityNotebookCheckingListBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotebookCheckingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind returns ViewDataBinding, so the result is cast to this type.
    return (ActivityNotebookCheckingListBinding)bind(component, view, R.layout.activity_notebook_checking_list);
  }
}
