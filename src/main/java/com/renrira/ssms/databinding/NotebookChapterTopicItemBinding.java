/*
 * Binds the views of the notebook_chapter_topic_item layout, whose root is a LinearLayout holding
 * two TextInputLayouts and an ImageButton. The inflate methods build the view tree from the layout
 * resource and hand its root to bind. bind finds each child by ID and wraps them all in one holder
 * whose final fields callers use to reach the widgets.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class NotebookChapterTopicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout chapterLayout;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextInputLayout topicsLayout;

  private NotebookChapterTopicItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout chapterLayout, @NonNull ImageButton deleteButton,
      @NonNull TextInputLayout topicsLayout) {
    this.rootView = rootView;
    this.chapterLayout = chapterLayout;
    this.deleteButton = deleteButton;
    this.topicsLayout = topicsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotebookChapterTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes have no parent to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotebookChapterTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred, so the inflater returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.notebook_chapter_topic_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotebookChapterTopicItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Breaking out of the labeled block skips the return and falls through to the error path.
    missingId: {
      id = R.id.chapterLayout;
      TextInputLayout chapterLayout = ViewBindings.findChildViewById(rootView, id);
      if (chapterLayout == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.topicsLayout;
      TextInputLayout topicsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicsLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout.
      return new NotebookChapterTopicItemBinding((LinearLayout) rootView, chapterLayout,
          deleteButton, topicsLayout);
    }
    // id still holds the last ID tried. If deleteButton is missing, id equals R.id.deleteButton,
    // and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
