/*
 * Provides typed access to the views of the list_item_my_create_discuss layout. The inflate
 * overloads inflate that layout and call bind, which looks up nine required children by id and
 * builds the holder only if all are present. Otherwise it throws naming the first absent one.
 * Unlike the item layouts whose root serves as itemLayout, this layout's itemLayout is looked up
 * as a child, so it is a different view from getRoot.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemMyCreateDiscussBinding implements ViewBinding {

  /**
   * Outer LinearLayout; not the same view as itemLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentCntTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView followCntTextView;

  /**
   * Found by id beneath the root, so changes to it do not touch the view returned by getRoot.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView likeCntTextView;

  @NonNull
  public final TextView textLoadingFlag;

  @NonNull
  public final TextView typeTextView;

  @NonNull
  public final TextView viewCntTextView;

  /**
   * Only bind builds instances, so every field is set to a view that was found.
   */
  private ListItemMyCreateDiscussBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentCntTextView, @NonNull TextView contentTextView,
      @NonNull TextView dateTextView, @NonNull TextView followCntTextView,
      @NonNull LinearLayout itemLayout, @NonNull TextView likeCntTextView,
      @NonNull TextView textLoadingFlag, @NonNull TextView typeTextView,
      @NonNull TextView viewCntTextView) {
    this.rootView = rootView;
    this.commentCntTextView = commentCntTextView;
    this.contentTextView = contentTextView;
    this.dateTextView = dateTextView;
    this.followCntTextView = followCntTextView;
    this.itemLayout = itemLayout;
    this.likeCntTextView = likeCntTextView;
    this.textLoadingFlag = textLoadingFlag;
    this.typeTextView = typeTextView;
    this.viewCntTextView = viewCntTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyCreateDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyCreateDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the branch below.
    View root = inflater.inflate(R.layout.list_item_my_create_discuss, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyCreateDiscussBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The lookups run in a fixed order, comment count first and view count last, and the first
    // null ends the block with id still set to that child's id.
    missingId: {
      id = R.id.comment_cnt_text_view;
      TextView commentCntTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentCntTextView == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.follow_cnt_text_view;
      TextView followCntTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followCntTextView == null) {
        break missingId;
      }

      // item_layout is looked up like the text views, so a layout that omits it fails here even
      // though the root is also a LinearLayout.
      id = R.id.item_layout;
      LinearLayout itemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.like_cnt_text_view;
      TextView likeCntTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (likeCntTextView == null) {
        break missingId;
      }

      id = R.id.text_loading_flag;
      TextView textLoadingFlag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLoadingFlag == null) {
        break missingId;
      }

      id = R.id.type_text_view;
      TextView typeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      id = R.id.view_cnt_text_view;
      TextView viewCntTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewCntTextView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root of the wrong type
      // surfaces as ClassCastException rather than the missing-view message.
      return new ListItemMyCreateDiscussBinding((LinearLayout) rootView, commentCntTextView,
          contentTextView, dateTextView, followCntTextView, itemLayout, likeCntTextView,
          textLoadingFlag, typeTextView, viewCntTextView);
    }
    // For example, if date_text_view is absent, the first two lookups succeed, id still equals
    // R.id.date_text_view at the break, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
