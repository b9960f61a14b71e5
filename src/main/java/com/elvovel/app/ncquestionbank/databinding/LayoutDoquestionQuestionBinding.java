/*
 * Binds question content inflated straight into a parent, which becomes the root returned by
 * getRoot. It exposes a tag row, a DoIntelligentTagView and a NowcoderWebView, which bind finds
 * under the parent in that order. Any one missing ends the search with a NullPointerException
 * naming its resource, so every field is non-null once an instance is built.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_core.common.web.view.NowcoderWebView;
import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.intelligent.solve.widget.DoIntelligentTagView;

public final class LayoutDoquestionQuestionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final DoIntelligentTagView tagView;

  @NonNull
  public final NowcoderWebView webView;

  private LayoutDoquestionQuestionBinding(@NonNull View rootView, @NonNull LinearLayout tagLayout,
      @NonNull DoIntelligentTagView tagView, @NonNull NowcoderWebView webView) {
    this.rootView = rootView;
    this.tagLayout = tagLayout;
    this.tagView = tagView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoquestionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front; the layout's views are added to the parent and the
    // parent becomes the root, so one is required.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_doquestion_question, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDoquestionQuestionBinding bind(@NonNull View rootView) {
    int id;
    // If, say, wv_doquestion_question cannot be found, id holds that ID when the break lands after
    // the block, and the message names it.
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
      // The lookup result is assigned straight to a NowcoderWebView, so a view with this ID of
      // another type fails with ClassCastException.
      NowcoderWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new LayoutDoquestionQuestionBinding(rootView, tagLayout, tagView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
