/*
 * Binds the test_webview_group_item layout: a LinearLayout root with five required children. These
 * are a RelativeLayout, position and title text views, and question content as both a TextView and
 * a NowcoderWebView. They are the same five ids the tiankong header binding uses, without its
 * answer-area icon and name. inflate loads the layout and forwards its root to bind. bind searches
 * the five ids in order and either returns a complete instance or throws a NullPointerException
 * naming the first one missing.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.common.web.view.NowcoderWebView;

/**
 * The fields are final and filled only by the private constructor, which bind calls after every
 * child is found.
 */
public final class TestWebviewGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout childNavRelativeLayout;

  @NonNull
  public final TextView posTextview;

  @NonNull
  public final TextView testQuestionContentTextview;

  @NonNull
  public final NowcoderWebView testQuestionContentWebview;

  @NonNull
  public final TextView titleTextview;

  private TestWebviewGroupItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout childNavRelativeLayout,
      @NonNull TextView posTextview, @NonNull TextView testQuestionContentTextview, @NonNull NowcoderWebView testQuestionContentWebview,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.childNavRelativeLayout = childNavRelativeLayout;
    this.posTextview = posTextview;
    this.testQuestionContentTextview = testQuestionContentTextview;
    this.testQuestionContentWebview = testQuestionContentWebview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestWebviewGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestWebviewGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root with layout params derived
    // from the parent. Adding it to the parent is done only when attachToParent is true.
    View root = inflater.inflate(R.layout.test_webview_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestWebviewGroupItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // Search order is child_nav_relative_layout, pos_textview, test_question_content_textview,
    // test_question_content_webview, then title_textview. When several are missing, only the
    // earliest one is reported.
    missingId: {
      id = R.id.child_nav_relative_layout;
      RelativeLayout childNavRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (childNavRelativeLayout == null) {
        break missingId;
      }

      id = R.id.pos_textview;
      TextView posTextview = ViewBindings.findChildViewById(rootView, id);
      if (posTextview == null) {
        break missingId;
      }

      id = R.id.test_question_content_textview;
      TextView testQuestionContentTextview = ViewBindings.findChildViewById(rootView, id);
      if (testQuestionContentTextview == null) {
        break missingId;
      }

      // The generic lookup result is cast to NowcoderWebView when assigned. A view of another
      // class under this id throws ClassCastException instead of the missing-view error.
      id = R.id.test_question_content_webview;
      NowcoderWebView testQuestionContentWebview = ViewBindings.findChildViewById(rootView, id);
      if (testQuestionContentWebview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all five children are found, so a root-type
      // error appears only when the children are complete.
      return new TestWebviewGroupItemBinding((LinearLayout) rootView, childNavRelativeLayout,
          posTextview, testQuestionContentTextview, testQuestionContentWebview, titleTextview);
    }
    // This is reached only by a break, with id set to the failing child, which getResourceName
    // renders as a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
