/*
 * Holds typed references to the views of the fragment_internal_referral_publish_panel layout,
 * whose root is a FrameLayout. A caller either inflates the layout through an inflate overload,
 * which ends in bind, or passes an already inflated root to bind directly. bind looks up each
 * required child by id and wraps the included title layout in its own binding. It then passes
 * everything to the private constructor. An instance therefore exists only when every view was
 * found; otherwise bind throws before any object is built.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.feed.publish.widget.InternalReferralPublishView;
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutNcInputTitleBinding;
import com.elvovel.app.nowcoderuilibrary.input.classes.widget.NCInputLayout;
import com.elvovel.app.nowcoderuilibrary.input.classes.widget.NCInputSuggestionView;

public final class FragmentInternalReferralPublishPanelBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View baseLeft;

  @NonNull
  public final View baseRight;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDemoUrl;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llRadioInternship;

  @NonNull
  public final LinearLayout llRadioSchool;

  @NonNull
  public final LinearLayout llTypeRadio;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NCInputLayout vInputCode;

  @NonNull
  public final NCInputLayout vInputCompanyName;

  @NonNull
  public final NCInputSuggestionView vInputSuggestion;

  @NonNull
  public final NCInputLayout vInputUrl;

  @NonNull
  public final InternalReferralPublishView vOfficialInfo;

  /**
   * Unlike the other fields this is a nested binding for an included layout, so the included
   * layout's views are reached through this object's own fields.
   */
  @NonNull
  public final LayoutNcInputTitleBinding vTypeTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores references and checks nothing itself.
   */
  private FragmentInternalReferralPublishPanelBinding(@NonNull FrameLayout rootView,
      @NonNull View baseLeft, @NonNull View baseRight, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivClose, @NonNull LinearLayout llDemoUrl, @NonNull LinearLayout llNotice,
      @NonNull LinearLayout llRadioInternship, @NonNull LinearLayout llRadioSchool,
      @NonNull LinearLayout llTypeRadio, @NonNull NestedScrollView nsContent,
      @NonNull TextView tvClear, @NonNull TextView tvNotice, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle, @NonNull NCInputLayout vInputCode,
      @NonNull NCInputLayout vInputCompanyName, @NonNull NCInputSuggestionView vInputSuggestion,
      @NonNull NCInputLayout vInputUrl, @NonNull InternalReferralPublishView vOfficialInfo,
      @NonNull LayoutNcInputTitleBinding vTypeTitle) {
    this.rootView = rootView;
    this.baseLeft = baseLeft;
    this.baseRight = baseRight;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.llDemoUrl = llDemoUrl;
    this.llNotice = llNotice;
    this.llRadioInternship = llRadioInternship;
    this.llRadioSchool = llRadioSchool;
    this.llTypeRadio = llTypeRadio;
    this.nsContent = nsContent;
    this.tvClear = tvClear;
    this.tvNotice = tvNotice;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.vInputCode = vInputCode;
    this.vInputCompanyName = vInputCompanyName;
    this.vInputSuggestion = vInputSuggestion;
    this.vInputUrl = vInputUrl;
    this.vOfficialInfo = vOfficialInfo;
    this.vTypeTitle = vTypeTitle;
  }

  /**
   * Returns the layout's top-level view, the one to hand to a fragment or container; the narrower
   * FrameLayout return type is allowed as a covariant override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentInternalReferralPublishPanelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternalReferralPublishPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below lets the inflater use parent only to build the
    // root's layout params, while bind still receives the layout root rather than the parent that
    // an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_internal_referral_publish_panel, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternalReferralPublishPanelBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it still holds the id that was
    // not found, and the error message below reports that id.
    int id;
    // The labelled block acts as a single failure exit: each missing view breaks out of it, and
    // only a full pass reaches the return inside.
    missingId: {
      id = R.id.base_left;
      // findChildViewById searches the views below the root, not the root itself, and returns null
      // rather than throwing when nothing matches.
      View baseLeft = ViewBindings.findChildViewById(rootView, id);
      if (baseLeft == null) {
        break missingId;
      }

      id = R.id.base_right;
      View baseRight = ViewBindings.findChildViewById(rootView, id);
      if (baseRight == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_demo_url;
      LinearLayout llDemoUrl = ViewBindings.findChildViewById(rootView, id);
      if (llDemoUrl == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_radio_internship;
      LinearLayout llRadioInternship = ViewBindings.findChildViewById(rootView, id);
      if (llRadioInternship == null) {
        break missingId;
      }

      id = R.id.ll_radio_school;
      LinearLayout llRadioSchool = ViewBindings.findChildViewById(rootView, id);
      if (llRadioSchool == null) {
        break missingId;
      }

      id = R.id.ll_type_radio;
      LinearLayout llTypeRadio = ViewBindings.findChildViewById(rootView, id);
      if (llTypeRadio == null) {
        break missingId;
      }

      id = R.id.ns_content;
      NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
      if (nsContent == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_input_code;
      NCInputLayout vInputCode = ViewBindings.findChildViewById(rootView, id);
      if (vInputCode == null) {
        break missingId;
      }

      id = R.id.v_input_company_name;
      NCInputLayout vInputCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (vInputCompanyName == null) {
        break missingId;
      }

      id = R.id.v_input_suggestion;
      NCInputSuggestionView vInputSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (vInputSuggestion == null) {
        break missingId;
      }

      id = R.id.v_input_url;
      NCInputLayout vInputUrl = ViewBindings.findChildViewById(rootView, id);
      if (vInputUrl == null) {
        break missingId;
      }

      id = R.id.v_official_info;
      InternalReferralPublishView vOfficialInfo = ViewBindings.findChildViewById(rootView, id);
      if (vOfficialInfo == null) {
        break missingId;
      }

      id = R.id.v_type_title;
      // The included layout's root is looked up as a plain View and then wrapped by
      // LayoutNcInputTitleBinding.bind, which binds that layout's own children.
      View vTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTypeTitle == null) {
        break missingId;
      }
      LayoutNcInputTitleBinding binding_vTypeTitle = LayoutNcInputTitleBinding.bind(vTypeTitle);

      // The cast assumes the layout's root is a FrameLayout; a different root type would fail here
      // with a ClassCastException even though every child was found.
      return new FragmentInternalReferralPublishPanelBinding((FrameLayout) rootView, baseLeft,
          baseRight, clContent, ivClose, llDemoUrl, llNotice, llRadioInternship, llRadioSchool,
          llTypeRadio, nsContent, tvClear, tvNotice, tvSubmit, tvTitle, vInputCode, vInputCompanyName,
          vInputSuggestion, vInputUrl, vOfficialInfo, binding_vTypeTitle);
    }
    // Reached only after a break. The numeric id becomes its resource name, of the form
    // package:id/tv_submit if that view is absent, so the message names the view. Lookups run in
    // field order, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
