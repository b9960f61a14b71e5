/*
 * Binds item_common_words. inflate builds the tree and delegates to bind, which resolves four
 * required child views by id and constructs the object only if all are found; otherwise it throws,
 * naming the first missing id.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowpick.R;

/**
 * Holds the sort container, delete and edit icons, and text view of one item; all references are
 * fixed at construction.
 */
public final class ItemCommonWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSort;

  @NonNull
  public final ImageView ivDeleteCommonWords;

  @NonNull
  public final ImageView ivEditCommonWords;

  @NonNull
  public final TextView tvCommonWords;

  /**
   * Called only from bind, once all four lookups have returned non-null views.
   */
  private ItemCommonWordsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flSort,
      @NonNull ImageView ivDeleteCommonWords, @NonNull ImageView ivEditCommonWords,
      @NonNull TextView tvCommonWords) {
    this.rootView = rootView;
    this.flSort = flSort;
    this.ivDeleteCommonWords = ivDeleteCommonWords;
    this.ivEditCommonWords = ivEditCommonWords;
    this.tvCommonWords = tvCommonWords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive the root's layout params. Attachment happens below, so the
    // root, not parent, is what reaches bind.
    View root = inflater.inflate(R.layout.item_common_words, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere from item_common_words; nothing is inflated here.
   */
  @NonNull
  public static ItemCommonWordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order fl_sort, iv_delete_common_words, iv_edit_common_words,
    // tv_common_words. If only tv_common_words is absent, the first three succeed and the error
    // names tv_common_words.
    missingId: {
      id = R.id.fl_sort;
      FrameLayout flSort = ViewBindings.findChildViewById(rootView, id);
      if (flSort == null) {
        break missingId;
      }

      id = R.id.iv_delete_common_words;
      ImageView ivDeleteCommonWords = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteCommonWords == null) {
        break missingId;
      }

      id = R.id.iv_edit_common_words;
      ImageView ivEditCommonWords = ViewBindings.findChildViewById(rootView, id);
      if (ivEditCommonWords == null) {
        break missingId;
      }

      id = R.id.tv_common_words;
      TextView tvCommonWords = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonWords == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemCommonWordsBinding((ConstraintLayout) rootView, flSort, ivDeleteCommonWords,
          ivEditCommonWords, tvCommonWords);
    }
    // Converts the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
