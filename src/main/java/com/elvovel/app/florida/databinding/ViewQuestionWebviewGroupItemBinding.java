/*
 * Binds the view_question_webview_group_item layout, a LinearLayout root holding a TextView and a
 * custom web view, to typed fields. The inflate overloads route through bind. bind resolves the
 * TextView first and the web view second, and throws a NullPointerException naming the first one
 * that is absent.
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
import com.elvovel.app.nc_core.common.web.view.NowcoderWebView;

public final class ViewQuestionWebviewGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView testQuestionContentTextview;

  /**
   * Typed as the imported custom view class. The layout element with this ID must be an instance
   * of that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NowcoderWebView testQuestionContentWebview;

  private ViewQuestionWebviewGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView testQuestionContentTextview,
      @NonNull NowcoderWebView testQuestionContentWebview) {
    this.rootView = rootView;
    this.testQuestionContentTextview = testQuestionContentTextview;
    this.testQuestionContentWebview = testQuestionContentWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionWebviewGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionWebviewGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the call returns the layout's own root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.view_question_webview_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionWebviewGroupItemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it identifies exactly the missing view.
    int id;
    missingId: {
      id = R.id.test_question_content_textview;
      TextView testQuestionContentTextview = ViewBindings.findChildViewById(rootView, id);
      if (testQuestionContentTextview == null) {
        break missingId;
      }

      id = R.id.test_question_content_webview;
      NowcoderWebView testQuestionContentWebview = ViewBindings.findChildViewById(rootView, id);
      if (testQuestionContentWebview == null) {
        break missingId;
      }

      return new ViewQuestionWebviewGroupItemBinding((LinearLayout) rootView,
          testQuestionContentTextview, testQuestionContentWebview);
    }
    // If the TextView is present but the web view is not, id is test_question_content_webview and
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
