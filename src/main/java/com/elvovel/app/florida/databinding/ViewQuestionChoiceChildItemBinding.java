/*
 * Binds the view_question_choice_child_item layout, a LinearLayout row holding an index TextView,
 * a content TextView and a WebView, to typed fields. The root is exposed twice, as rootView
 * through getRoot and as itemLayout, and both point to the same object. The inflate overloads
 * delegate to bind, which checks the three children in order and throws a NullPointerException
 * naming the first absent ID.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ViewQuestionChoiceChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView. bind assigns it by casting the root rather than by an ID lookup, so
   * it can never be reported missing.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView viewquestionChoiceListItemIndex;

  @NonNull
  public final TextView viewquestionChoiceeListItemContent;

  /**
   * Required just like viewquestionChoiceeListItemContent. The layout must declare both the
   * TextView and the WebView under these IDs for bind to succeed.
   */
  @NonNull
  public final WebView viewquestionChoiceeListItemContentWebview;

  private ViewQuestionChoiceChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull TextView viewquestionChoiceListItemIndex,
      @NonNull TextView viewquestionChoiceeListItemContent,
      @NonNull WebView viewquestionChoiceeListItemContentWebview) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.viewquestionChoiceListItemIndex = viewquestionChoiceListItemIndex;
    this.viewquestionChoiceeListItemContent = viewquestionChoiceeListItemContent;
    this.viewquestionChoiceeListItemContentWebview = viewquestionChoiceeListItemContentWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionChoiceChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionChoiceChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the call returns the row itself; bind casts that value to
    // LinearLayout.
    View root = inflater.inflate(R.layout.view_question_choice_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionChoiceChildItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // instead of the missing-ID error.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.viewquestion_choice_list_item_index;
      TextView viewquestionChoiceListItemIndex = ViewBindings.findChildViewById(rootView, id);
      if (viewquestionChoiceListItemIndex == null) {
        break missingId;
      }

      id = R.id.viewquestion_choicee_list_item_content;
      TextView viewquestionChoiceeListItemContent = ViewBindings.findChildViewById(rootView, id);
      if (viewquestionChoiceeListItemContent == null) {
        break missingId;
      }

      id = R.id.viewquestion_choicee_list_item_content_webview;
      WebView viewquestionChoiceeListItemContentWebview = ViewBindings.findChildViewById(rootView, id);
      if (viewquestionChoiceeListItemContentWebview == null) {
        break missingId;
      }

      return new ViewQuestionChoiceChildItemBinding((LinearLayout) rootView, itemLayout,
          viewquestionChoiceListItemIndex, viewquestionChoiceeListItemContent,
          viewquestionChoiceeListItemContentWebview);
    }
    // Reached only through a break, with id holding the ID that failed. For example, if the first
    // two lookups succeed, the message names viewquestion_choicee_list_item_content_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
