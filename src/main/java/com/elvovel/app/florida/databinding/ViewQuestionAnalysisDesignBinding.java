/*
 * Binds a LinearLayout-rooted layout holding a reference TextView and a NowcoderWebView. inflate
 * creates the tree and passes it to bind, which looks up the text view first and the web view
 * second and throws for the first one that is missing.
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

public final class ViewQuestionAnalysisDesignBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so callers of getRoot need no cast; the cast in bind enforces that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView referenceTextview;

  @NonNull
  public final NowcoderWebView referenceWebview;

  private ViewQuestionAnalysisDesignBinding(@NonNull LinearLayout rootView,
      @NonNull TextView referenceTextview, @NonNull NowcoderWebView referenceWebview) {
    this.rootView = rootView;
    this.referenceTextview = referenceTextview;
    this.referenceWebview = referenceWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionAnalysisDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionAnalysisDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; the root is attached by addView below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_question_analysis_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionAnalysisDesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reference_textview;
      TextView referenceTextview = ViewBindings.findChildViewById(rootView, id);
      if (referenceTextview == null) {
        break missingId;
      }

      // ViewQuestionAnalysisCodeBinding uses the same ID, but each binding resolves
      // R.id.reference_webview under its own root, so the shared ID does not mix the two trees.
      id = R.id.reference_webview;
      NowcoderWebView referenceWebview = ViewBindings.findChildViewById(rootView, id);
      if (referenceWebview == null) {
        break missingId;
      }

      return new ViewQuestionAnalysisDesignBinding((LinearLayout) rootView, referenceTextview,
          referenceWebview);
    }
    // Example: with the text view present but no web view, id equals R.id.reference_webview and
    // the message names reference_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
