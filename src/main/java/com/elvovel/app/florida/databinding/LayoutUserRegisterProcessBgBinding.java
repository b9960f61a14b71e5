/*
 * Gives typed access to the fourteen required views of the register-process background layout,
 * whose root has to be a FrameLayout. The three-argument inflate builds a new root, adds it to the
 * parent only when asked, and passes it to bind; the one-argument form does the same with no
 * parent. bind resolves the children in a fixed order, mixing platform widgets with custom ones
 * such as MaxHeightScrollView and TailFrameLayout. It either returns a binding that holds all of
 * them or throws for the first id that could not be found.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.MaxHeightScrollView;
import com.elvovel.app.nowcoderuilibrary.layout.classes.TailFrameLayout;

public final class LayoutUserRegisterProcessBgBinding implements ViewBinding {
  /**
   * The inflated root itself, stored as a FrameLayout so getRoot can return that narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clBaseContainer;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivGiftsPacks;

  @NonNull
  public final ImageView ivRegisterClose;

  @NonNull
  public final ImageView ivWelcomeToNowcoder;

  @NonNull
  public final LinearLayout llCloseSkip;

  /**
   * Declared as LinearLayoutCompat, so if the view with this id is of another class, the
   * assignment in bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayoutCompat llGotoNowpick;

  @NonNull
  public final MaxHeightScrollView maxHeightScrollViewContainer;

  @NonNull
  public final TailFrameLayout tflTail;

  @NonNull
  public final TextView tvBaseContent;

  @NonNull
  public final TextView tvBaseNext;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final TextView tvRegisterBaseSkip;

  @NonNull
  public final TextView tvSimpleStep;

  /**
   * Reachable only through bind, after every lookup has returned non-null.
   */
  private LayoutUserRegisterProcessBgBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clBaseContainer, @NonNull ImageView ivBackground,
      @NonNull ImageView ivGiftsPacks, @NonNull ImageView ivRegisterClose,
      @NonNull ImageView ivWelcomeToNowcoder, @NonNull LinearLayout llCloseSkip,
      @NonNull LinearLayoutCompat llGotoNowpick,
      @NonNull MaxHeightScrollView maxHeightScrollViewContainer, @NonNull TailFrameLayout tflTail,
      @NonNull TextView tvBaseContent, @NonNull TextView tvBaseNext, @NonNull TextView tvBaseTitle,
      @NonNull TextView tvRegisterBaseSkip, @NonNull TextView tvSimpleStep) {
    this.rootView = rootView;
    this.clBaseContainer = clBaseContainer;
    this.ivBackground = ivBackground;
    this.ivGiftsPacks = ivGiftsPacks;
    this.ivRegisterClose = ivRegisterClose;
    this.ivWelcomeToNowcoder = ivWelcomeToNowcoder;
    this.llCloseSkip = llCloseSkip;
    this.llGotoNowpick = llGotoNowpick;
    this.maxHeightScrollViewContainer = maxHeightScrollViewContainer;
    this.tflTail = tflTail;
    this.tvBaseContent = tvBaseContent;
    this.tvBaseNext = tvBaseNext;
    this.tvBaseTitle = tvBaseTitle;
    this.tvRegisterBaseSkip = tvRegisterBaseSkip;
    this.tvSimpleStep = tvSimpleStep;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserRegisterProcessBgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserRegisterProcessBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout params be built for that
    // parent, while the returned view stays the layout root that bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.layout_user_register_process_bg, parent, false);
    // Needs a non-null parent when true; because the add happens before binding, a missing view
    // still throws after the root has already been placed in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserRegisterProcessBgBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on an early exit it holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.cl_base_container;
      ConstraintLayout clBaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBaseContainer == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_gifts_packs;
      ImageView ivGiftsPacks = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftsPacks == null) {
        break missingId;
      }

      id = R.id.iv_register_close;
      ImageView ivRegisterClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterClose == null) {
        break missingId;
      }

      id = R.id.iv_welcome_to_nowcoder;
      ImageView ivWelcomeToNowcoder = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcomeToNowcoder == null) {
        break missingId;
      }

      id = R.id.ll_close_skip;
      LinearLayout llCloseSkip = ViewBindings.findChildViewById(rootView, id);
      if (llCloseSkip == null) {
        break missingId;
      }

      id = R.id.ll_goto_nowpick;
      LinearLayoutCompat llGotoNowpick = ViewBindings.findChildViewById(rootView, id);
      if (llGotoNowpick == null) {
        break missingId;
      }

      id = R.id.maxHeightScrollViewContainer;
      MaxHeightScrollView maxHeightScrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (maxHeightScrollViewContainer == null) {
        break missingId;
      }

      id = R.id.tfl_tail;
      TailFrameLayout tflTail = ViewBindings.findChildViewById(rootView, id);
      if (tflTail == null) {
        break missingId;
      }

      id = R.id.tv_base_content;
      TextView tvBaseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseContent == null) {
        break missingId;
      }

      id = R.id.tv_base_next;
      TextView tvBaseNext = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseNext == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_register_base_skip;
      TextView tvRegisterBaseSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterBaseSkip == null) {
        break missingId;
      }

      id = R.id.tv_simple_step;
      TextView tvSimpleStep = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleStep == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all fourteen lookups succeed.
      return new LayoutUserRegisterProcessBgBinding((FrameLayout) rootView, clBaseContainer,
          ivBackground, ivGiftsPacks, ivRegisterClose, ivWelcomeToNowcoder, llCloseSkip,
          llGotoNowpick, maxHeightScrollViewContainer, tflTail, tvBaseContent, tvBaseNext,
          tvBaseTitle, tvRegisterBaseSkip, tvSimpleStep);
    }
    // Example: if the first eight lookups succeed and tfl_tail is absent, id is R.id.tfl_tail, and
    // the message reads Missing required view with ID: followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
