/*
 * Binds a layout with a question view, a tips text view and a web view. inflate adds these
 * directly into the given parent and then binds against that parent. The three lookups in bind run
 * in a fixed order and stop at the first absent view, whose resource name goes into the
 * NullPointerException.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.nc_core.common.web.view.NowcoderWebView;
import com.elvovel.app.ncquestionbank.common.widget.DoQuestionQuestionView;

public final class LayoutDoquestionOthertypeBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent view rather than anything created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DoQuestionQuestionView questionviewDoquestion;

  @NonNull
  public final NCTextView tvDoquestionOthertypeTips;

  @NonNull
  public final NowcoderWebView wvDoquestionOthertypeDesc;

  private LayoutDoquestionOthertypeBinding(@NonNull View rootView,
      @NonNull DoQuestionQuestionView questionviewDoquestion,
      @NonNull NCTextView tvDoquestionOthertypeTips,
      @NonNull NowcoderWebView wvDoquestionOthertypeDesc) {
    this.rootView = rootView;
    this.questionviewDoquestion = questionviewDoquestion;
    this.tvDoquestionOthertypeTips = tvDoquestionOthertypeTips;
    this.wvDoquestionOthertypeDesc = wvDoquestionOthertypeDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoquestionOthertypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the views cannot be added anywhere without a parent, and that
    // parent becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_doquestion_othertype, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDoquestionOthertypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // Other bindings in this package look up this same questionview_doquestion id. A parent
      // hosting more than one such layout would therefore yield its first match.
      id = R.id.questionview_doquestion;
      DoQuestionQuestionView questionviewDoquestion = ViewBindings.findChildViewById(rootView, id);
      if (questionviewDoquestion == null) {
        break missingId;
      }

      id = R.id.tv_doquestion_othertype_tips;
      NCTextView tvDoquestionOthertypeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDoquestionOthertypeTips == null) {
        break missingId;
      }

      id = R.id.wv_doquestion_othertype_desc;
      NowcoderWebView wvDoquestionOthertypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (wvDoquestionOthertypeDesc == null) {
        break missingId;
      }

      // Reached only when all three views were found, so every field is non-null.
      return new LayoutDoquestionOthertypeBinding(rootView, questionviewDoquestion,
          tvDoquestionOthertypeTips, wvDoquestionOthertypeDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
