/*
 * Holds direct references to the views of the activity_npcchat layout so callers can reach them
 * without repeated lookups. A caller gets an instance by inflating the layout through either
 * inflate overload, or by handing an already inflated root to bind. Both paths end in bind, which
 * looks up fourteen child views by id, stops at the first one that is absent, and passes them all
 * to the private constructor. The instance keeps no other state, and each field is fixed once it
 * is built.
 */
package com.elvovel.app.nowpick.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;
import com.elvovel.app.nowpick.R;
import com.elvovel.app.nowpick.biz.cChat.view.CChatBottomLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ActivityNpcchatBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows ViewBinding's View return type to
   * FrameLayout. bind casts the root to FrameLayout, so a layout whose top view is another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CChatBottomLayout chatBottom;

  @NonNull
  public final View fill;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSafeWarning;

  @NonNull
  public final LinearLayout llBodyContainer;

  @NonNull
  public final QMUILinearLayout llJob;

  @NonNull
  public final LinearLayout llSafeWarningContainer;

  @NonNull
  public final LoadMoreRecyclerView rvChatList;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvSafeWarning;

  @NonNull
  public final TextView tvUserJobName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so an instance can only come from bind, which checks every reference for null before
   * calling this constructor.
   */
  private ActivityNpcchatBinding(@NonNull FrameLayout rootView,
      @NonNull CChatBottomLayout chatBottom, @NonNull View fill, @NonNull ImageView ivBack,
      @NonNull ImageView ivMore, @NonNull ImageView ivSafeWarning,
      @NonNull LinearLayout llBodyContainer, @NonNull QMUILinearLayout llJob,
      @NonNull LinearLayout llSafeWarningContainer, @NonNull LoadMoreRecyclerView rvChatList,
      @NonNull ConstraintLayout titleBar, @NonNull TextView tvJobName,
      @NonNull TextView tvSafeWarning, @NonNull TextView tvUserJobName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.chatBottom = chatBottom;
    this.fill = fill;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivSafeWarning = ivSafeWarning;
    this.llBodyContainer = llBodyContainer;
    this.llJob = llJob;
    this.llSafeWarningContainer = llSafeWarningContainer;
    this.rvChatList = rvChatList;
    this.titleBar = titleBar;
    this.tvJobName = tvJobName;
    this.tvSafeWarning = tvSafeWarning;
    this.tvUserJobName = tvUserJobName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityNpcchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNpcchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets the inflater build the
    // root's layout parameters from that parent, and the attach is then done by hand, so bind
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_npcchat, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNpcchatBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Every null check breaks out of this labelled block with id still holding the id that failed,
    // while success returns from inside it. The code after the block therefore runs only when a
    // view is missing. Lookups run in field order, so if both iv_back and tv_user_name are absent,
    // the message names iv_back.
    missingId: {
      id = R.id.chat_bottom;
      // A view found with this id but of another type would fail the assignment with
      // ClassCastException rather than yield null.
      CChatBottomLayout chatBottom = ViewBindings.findChildViewById(rootView, id);
      if (chatBottom == null) {
        break missingId;
      }

      id = R.id.fill;
      View fill = ViewBindings.findChildViewById(rootView, id);
      if (fill == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_safe_warning;
      ImageView ivSafeWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivSafeWarning == null) {
        break missingId;
      }

      id = R.id.ll_body_container;
      LinearLayout llBodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBodyContainer == null) {
        break missingId;
      }

      id = R.id.ll_job;
      QMUILinearLayout llJob = ViewBindings.findChildViewById(rootView, id);
      if (llJob == null) {
        break missingId;
      }

      id = R.id.ll_safe_warning_container;
      LinearLayout llSafeWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSafeWarningContainer == null) {
        break missingId;
      }

      id = R.id.rv_chat_list;
      LoadMoreRecyclerView rvChatList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      TextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_safe_warning;
      TextView tvSafeWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeWarning == null) {
        break missingId;
      }

      id = R.id.tv_user_job_name;
      TextView tvUserJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserJobName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ActivityNpcchatBinding((FrameLayout) rootView, chatBottom, fill, ivBack, ivMore,
          ivSafeWarning, llBodyContainer, llJob, llSafeWarningContainer, rvChatList, titleBar,
          tvJobName, tvSafeWarning, tvUserJobName, tvUserName);
    }
    // getResourceName gives the full package:type/entry name, so a missing fill view produces a
    // message ending in id/fill. Throwing here keeps the method's NonNull return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
