/*
 * Binds a LinearLayout-rooted layout holding one NowcoderWebView, reference_webview. The inflate
 * overloads create the tree, and bind requires the web view beneath the root, throwing with its
 * resource name when it is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.common.web.view.NowcoderWebView;

public final class ViewQuestionAnalysisCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NowcoderWebView referenceWebview;

  private ViewQuestionAnalysisCodeBinding(@NonNull LinearLayout rootView,
      @NonNull NowcoderWebView referenceWebview) {
    this.rootView = rootView;
    this.referenceWebview = referenceWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionAnalysisCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller has to add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionAnalysisCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, so parent serves only for layout params during
    // inflation and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_question_analysis_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionAnalysisCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reference_webview;
      // findChildViewById searches beneath rootView, not rootView itself, so a root carrying this
      // ID would not satisfy the lookup.
      NowcoderWebView referenceWebview = ViewBindings.findChildViewById(rootView, id);
      if (referenceWebview == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, only after the web view was found.
      return new ViewQuestionAnalysisCodeBinding((LinearLayout) rootView, referenceWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
