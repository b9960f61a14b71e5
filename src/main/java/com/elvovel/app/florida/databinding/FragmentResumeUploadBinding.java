/*
 * Binds the fragment_resume_upload layout under a FrameLayout root. The root holds a WebView, an
 * NCResumeUploadStepSumView, two Buttons, two RelativeLayouts, a TextView, an ImageView and a
 * LinearLayout. The inflate overloads build the layout and pass it to bind, which looks up the
 * nine children by id in field order and throws on the first one missing, naming it by resource
 * name. The private constructor stores them in public final fields that callers read directly.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.nowpick.resume.NCResumeUploadStepSumView;

public final class FragmentResumeUploadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final TextView failedText;

  @NonNull
  public final RelativeLayout failedView;

  @NonNull
  public final RelativeLayout resumeView;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final ImageView uploadFailedImg;

  /**
   * A view class from this app's resume module, found under R.id.uploadingView; webView is
   * likewise found under R.id.webView, so these two ids keep the field names' spelling.
   */
  @NonNull
  public final NCResumeUploadStepSumView uploadingView;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind; the argument order matches the field order, and the
   * two Buttons and two RelativeLayouts sit next to each other, so swapping either pair would
   * still compile.
   */
  private FragmentResumeUploadBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull Button completeBtn, @NonNull TextView failedText,
      @NonNull RelativeLayout failedView, @NonNull RelativeLayout resumeView,
      @NonNull Button retryBtn, @NonNull ImageView uploadFailedImg,
      @NonNull NCResumeUploadStepSumView uploadingView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.completeBtn = completeBtn;
    this.failedText = failedText;
    this.failedView = failedView;
    this.resumeView = resumeView;
    this.retryBtn = retryBtn;
    this.uploadFailedImg = uploadFailedImg;
    this.uploadingView = uploadingView;
    this.webView = webView;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResumeUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent supplies layout params during inflation even though the inflater never
   * attaches; attaching happens below only for attachToParent true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentResumeUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_resume_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResumeUploadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Checked in field order: if both bottom_view and webView are missing, the error names
      // bottom_view.
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.complete_btn;
      Button completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.failed_text;
      TextView failedText = ViewBindings.findChildViewById(rootView, id);
      if (failedText == null) {
        break missingId;
      }

      id = R.id.failed_view;
      RelativeLayout failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.resume_view;
      RelativeLayout resumeView = ViewBindings.findChildViewById(rootView, id);
      if (resumeView == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      Button retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.upload_failed_img;
      ImageView uploadFailedImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadFailedImg == null) {
        break missingId;
      }

      id = R.id.uploadingView;
      // The generic lookup result is cast to NCResumeUploadStepSumView on assignment, so a
      // different view type under that id throws ClassCastException rather than reaching the null
      // check.
      NCResumeUploadStepSumView uploadingView = ViewBindings.findChildViewById(rootView, id);
      if (uploadingView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root's type is checked only by this cast; a root that is not a FrameLayout throws
      // ClassCastException after all nine lookups succeed.
      return new FragmentResumeUploadBinding((FrameLayout) rootView, bottomView, completeBtn,
          failedText, failedView, resumeView, retryBtn, uploadFailedImg, uploadingView, webView);
    }
    // Reached only by a break, so id is the one whose lookup returned null, and getResourceName
    // turns it into its full "package:id/name" text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
