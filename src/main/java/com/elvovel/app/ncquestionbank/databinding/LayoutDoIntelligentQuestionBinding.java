/*
 * Binds the question layout rooted at a LinearLayout and exposes a tag row, a DoIntelligentTagView
 * and a plain WebView. bind searches the inflated tree in this order: tag layout, tag view, web
 * view. The first ID not found stops the search and is named in a NullPointerException, so a
 * successful bind always has all three fields set.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.intelligent.solve.widget.DoIntelligentTagView;

public final class LayoutDoIntelligentQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final DoIntelligentTagView tagView;

  @NonNull
  public final WebView webView;

  /**
   * Private; instances exist only after bind has found every child.
   */
  private LayoutDoIntelligentQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tagLayout, @NonNull DoIntelligentTagView tagView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.tagLayout = tagLayout;
    this.tagView = tagView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoIntelligentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoIntelligentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; attaching is a separate
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_do_intelligent_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoIntelligentQuestionBinding bind(@NonNull View rootView) {
    int id;
    // For example, if ll_question_tag is found but tagtv_doquestion_question is not, the break
    // leaves id set to the tag view's ID and the web view is never searched.
    missingId: {
      id = R.id.ll_question_tag;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tagtv_doquestion_question;
      DoIntelligentTagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.wv_doquestion_question;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new LayoutDoIntelligentQuestionBinding((LinearLayout) rootView, tagLayout, tagView,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
