/*
 * Gives typed access to the views of the item_np_resume_list_layout layout, whose root is a
 * ConstraintLayout. Creation runs inflate, then bind, then the private constructor: inflate builds
 * the view tree and may attach it, bind looks up sixteen child views by id in a fixed order, and
 * the constructor stores them in final fields. An instance exists only once every lookup has found
 * its view; otherwise bind throws and nothing is returned. The object holds no state beyond these
 * view references.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagFlexView;
import com.elvovel.app.nowcoderuilibrary.badge.classes.BadgeContainerView;
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerView;
import com.elvovel.app.nowpick.R;
import com.elvovel.app.nowpick.biz.widget.NpCardUserInfoView;

/**
 * Holds references fixed at construction, with public final fields so callers read views directly
 * instead of repeating id lookups.
 */
public final class ItemNpResumeListLayoutBinding implements ViewBinding {
  /**
   * Same object as the view handed to bind, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Space btnSpace;

  @NonNull
  public final BadgeContainerView newDeliverBadge;

  @NonNull
  public final LinearLayoutCompat buttonsLayout;

  @NonNull
  public final LinearLayoutCompat newMsgBubbleLayout;

  @NonNull
  public final NCDividerView deliverDivider;

  @NonNull
  public final FrameLayout talkToLayout;

  @NonNull
  public final AppCompatImageView talkInButtonIcon;

  @NonNull
  public final AppCompatImageView talkToIcon;

  @NonNull
  public final LinearLayoutCompat buttonTwoLayout;

  @NonNull
  public final LinearLayoutCompat deliverInfoLayout;

  @NonNull
  public final NpCardUserInfoView userInfoView;

  @NonNull
  public final NCTagFlexView tagsView;

  @NonNull
  public final TextView buttonOneText;

  @NonNull
  public final TextView buttonTwoText;

  @NonNull
  public final TextView deliverInfoText;

  @NonNull
  public final TextView newMsgBubbleText;

  /**
   * Private so that bind is the only way to get an instance, which means every argument was
   * checked non-null first.
   */
  private ItemNpResumeListLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Space btnSpace, @NonNull BadgeContainerView newDeliverBadge,
      @NonNull LinearLayoutCompat buttonsLayout, @NonNull LinearLayoutCompat newMsgBubbleLayout,
      @NonNull NCDividerView deliverDivider, @NonNull FrameLayout talkToLayout,
      @NonNull AppCompatImageView talkInButtonIcon, @NonNull AppCompatImageView talkToIcon,
      @NonNull LinearLayoutCompat buttonTwoLayout, @NonNull LinearLayoutCompat deliverInfoLayout,
      @NonNull NpCardUserInfoView userInfoView, @NonNull NCTagFlexView tagsView,
      @NonNull TextView buttonOneText, @NonNull TextView buttonTwoText,
      @NonNull TextView deliverInfoText, @NonNull TextView newMsgBubbleText) {
    this.rootLayout = rootLayout;
    this.btnSpace = btnSpace;
    this.newDeliverBadge = newDeliverBadge;
    this.buttonsLayout = buttonsLayout;
    this.newMsgBubbleLayout = newMsgBubbleLayout;
    this.deliverDivider = deliverDivider;
    this.talkToLayout = talkToLayout;
    this.talkInButtonIcon = talkInButtonIcon;
    this.talkToIcon = talkToIcon;
    this.buttonTwoLayout = buttonTwoLayout;
    this.deliverInfoLayout = deliverInfoLayout;
    this.userInfoView = userInfoView;
    this.tagsView = tagsView;
    this.buttonOneText = buttonOneText;
    this.buttonTwoText = buttonTwoText;
    this.deliverInfoText = deliverInfoText;
    this.newMsgBubbleText = newMsgBubbleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemNpResumeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes in the XML are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNpResumeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attachToRoot is
    // false so the call returns the layout's own root, not the parent, and attaching happens in
    // the next step.
    View root = inflater.inflate(R.layout.item_np_resume_list_layout, parent, false);
    // attachToParent true requires a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate, as long as its root is a
   * ConstraintLayout holding all sixteen ids; it never returns null.
   */
  @NonNull
  public static ItemNpResumeListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Each step stores the id before searching, so after a break id names the view that failed.
    // Example: if tfv_tags is absent, the first eleven lookups succeed, id is R.id.tfv_tags when
    // the block is left, and the last four ids are never searched.
    missingId: {
      id = R.id.btn_space;
      Space btnSpace = ViewBindings.findChildViewById(rootView, id);
      if (btnSpace == null) {
        break missingId;
      }

      id = R.id.bv_new_deliver_badge;
      BadgeContainerView newDeliverBadge = ViewBindings.findChildViewById(rootView, id);
      if (newDeliverBadge == null) {
        break missingId;
      }

      id = R.id.cl_buttons;
      LinearLayoutCompat buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.cl_new_msg_bubble;
      LinearLayoutCompat newMsgBubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (newMsgBubbleLayout == null) {
        break missingId;
      }

      id = R.id.dv_deliver_divider;
      NCDividerView deliverDivider = ViewBindings.findChildViewById(rootView, id);
      if (deliverDivider == null) {
        break missingId;
      }

      id = R.id.fl_talk_to;
      FrameLayout talkToLayout = ViewBindings.findChildViewById(rootView, id);
      if (talkToLayout == null) {
        break missingId;
      }

      id = R.id.iv_talk_in_btn;
      AppCompatImageView talkInButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (talkInButtonIcon == null) {
        break missingId;
      }

      id = R.id.iv_talk_to;
      AppCompatImageView talkToIcon = ViewBindings.findChildViewById(rootView, id);
      if (talkToIcon == null) {
        break missingId;
      }

      id = R.id.ll_btn_two;
      LinearLayoutCompat buttonTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwoLayout == null) {
        break missingId;
      }

      id = R.id.ll_deliver_info;
      LinearLayoutCompat deliverInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliverInfoLayout == null) {
        break missingId;
      }

      id = R.id.np_user_info;
      NpCardUserInfoView userInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoView == null) {
        break missingId;
      }

      id = R.id.tfv_tags;
      NCTagFlexView tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.tv_btn_one;
      TextView buttonOneText = ViewBindings.findChildViewById(rootView, id);
      if (buttonOneText == null) {
        break missingId;
      }

      id = R.id.tv_btn_two;
      TextView buttonTwoText = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwoText == null) {
        break missingId;
      }

      id = R.id.tv_deliver_info;
      TextView deliverInfoText = ViewBindings.findChildViewById(rootView, id);
      if (deliverInfoText == null) {
        break missingId;
      }

      id = R.id.tv_new_msg_bubble;
      TextView newMsgBubbleText = ViewBindings.findChildViewById(rootView, id);
      if (newMsgBubbleText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemNpResumeListLayoutBinding((ConstraintLayout) rootView, btnSpace,
          newDeliverBadge, buttonsLayout, newMsgBubbleLayout, deliverDivider, talkToLayout,
          talkInButtonIcon, talkToIcon, buttonTwoLayout, deliverInfoLayout, userInfoView, tagsView,
          buttonOneText, buttonTwoText, deliverInfoText, newMsgBubbleText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // readable text instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is a runtime exception, so a tree lacking any required id stops here instead of
    // yielding a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
