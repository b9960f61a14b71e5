/*
 * Binds the test_list_tiankong_header layout: a LinearLayout root with seven required children.
 * These are an answer-area icon and name, a RelativeLayout, position and title text views, and
 * question content held in both a TextView and a NowcoderWebView. inflate loads the layout and
 * passes its root to bind. bind looks the children up one at a time and builds the instance only
 * after all seven are found. Any absent child ends binding with a NullPointerException naming it,
 * and later children are not searched.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Every public field is final and set once by the private constructor, so the only way to obtain
 * an instance is through inflate or bind.
 */
public final class TestListTiankongHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView answerAreaIcon;

  @NonNull
  public final TextView answerAreaName;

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

  private TestListTiankongHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView answerAreaIcon, @NonNull TextView answerAreaName,
      @NonNull RelativeLayout childNavRelativeLayout, @NonNull TextView posTextview,
      @NonNull TextView testQuestionContentTextview,
      @NonNull NowcoderWebView testQuestionContentWebview, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.answerAreaIcon = answerAreaIcon;
    this.answerAreaName = answerAreaName;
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
  public static TestListTiankongHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestListTiankongHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Because attachToRoot is false the call returns
    // the LinearLayout root, and the flag below decides whether it is added.
    View root = inflater.inflate(R.layout.test_list_tiankong_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestListTiankongHeaderBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // Lookup order matches the field order, and id is reassigned before each search. For example,
    // if answer_area_icon and answer_area_name exist but child_nav_relative_layout does not, the
    // exception names child_nav_relative_layout and the last four ids are never tried.
    missingId: {
      id = R.id.answer_area_icon;
      ImageView answerAreaIcon = ViewBindings.findChildViewById(rootView, id);
      if (answerAreaIcon == null) {
        break missingId;
      }

      id = R.id.answer_area_name;
      TextView answerAreaName = ViewBindings.findChildViewById(rootView, id);
      if (answerAreaName == null) {
        break missingId;
      }

      // Unlike the floating-ad bindings, this RelativeLayout is a child found by id, not the root
      // reused, so it must be a descendant of the root.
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

      // The web view is looked up like the plain views. Its generic result is cast to
      // NowcoderWebView on assignment, so a different class under this id throws
      // ClassCastException.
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

      // The root is cast to LinearLayout only after all seven lookups succeed, so a wrong root
      // type is reported only when every child exists.
      return new TestListTiankongHeaderBinding((LinearLayout) rootView, answerAreaIcon,
          answerAreaName, childNavRelativeLayout, posTextview, testQuestionContentTextview,
          testQuestionContentWebview, titleTextview);
    }
    // id still holds the child that broke out of the block, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
