/*
 * Holds the views of the list_item_profile_question layout: a RelativeLayout root plus a title
 * TextView and a loading-flag TextView. Both inflate overloads funnel into bind, and bind alone
 * can wrap an existing row. bind reads the root first, then looks up each child in a fixed order.
 * It returns only when every child exists, otherwise it throws with the first missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemProfileQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shares its object with rootView, since bind takes it directly from the root.
   */
  @NonNull
  public final RelativeLayout questionListItemLayout;

  @NonNull
  public final TextView questionListItemTitleTextView;

  @NonNull
  public final TextView textLoadingFlag;

  private ListItemProfileQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout questionListItemLayout,
      @NonNull TextView questionListItemTitleTextView, @NonNull TextView textLoadingFlag) {
    this.rootView = rootView;
    this.questionListItemLayout = questionListItemLayout;
    this.questionListItemTitleTextView = questionListItemTitleTextView;
    this.textLoadingFlag = textLoadingFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProfileQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProfileQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent during inflation. Attaching is the explicit addView
    // below, which assumes parent is non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_profile_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProfileQuestionBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set.
    int id;
    missingId: {
      // Because this cast precedes the lookups, a non-RelativeLayout root throws
      // ClassCastException before any missing child could be reported.
      RelativeLayout questionListItemLayout = (RelativeLayout) rootView;

      id = R.id.question_list_item_titleTextView;
      TextView questionListItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionListItemTitleTextView == null) {
        break missingId;
      }

      // Reached only after the title has been found. A missing loading flag leaves id set to
      // text_loading_flag for the message.
      id = R.id.text_loading_flag;
      TextView textLoadingFlag = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingFlag == null) {
        break missingId;
      }

      return new ListItemProfileQuestionBinding((RelativeLayout) rootView, questionListItemLayout,
          questionListItemTitleTextView, textLoadingFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
