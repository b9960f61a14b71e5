/*
 * Holds typed references to the views of R.layout.activity_chat, so callers do not have to look up
 * ids again. Either inflate method inflates the layout and hands the root to bind. bind resolves
 * eleven required child views by id and builds the instance through the private constructor. If
 * any child is missing, binding stops with a NullPointerException that names that id. So an
 * instance exists only when every field is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.chat.view.NCChatBottomLayout;
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot(). bind casts it to
   * FrameLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NCChatBottomLayout chatBottom;

  @NonNull
  public final ConstraintLayout clUserJobName;

  @NonNull
  public final View fill;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llBodyContainer;

  @NonNull
  public final LoadMoreRecyclerView rvChatList;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvUserJobName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityChatBinding(@NonNull FrameLayout rootView,
      @NonNull NCChatBottomLayout chatBottom, @NonNull ConstraintLayout clUserJobName,
      @NonNull View fill, @NonNull ImageView ivAuth, @NonNull ImageView ivBack,
      @NonNull ImageView ivMore, @NonNull LinearLayout llBodyContainer,
      @NonNull LoadMoreRecyclerView rvChatList, @NonNull ConstraintLayout titleBar,
      @NonNull TextView tvUserJobName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.chatBottom = chatBottom;
    this.clUserJobName = clUserJobName;
    this.fill = fill;
    this.ivAuth = ivAuth;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.llBodyContainer = llBodyContainer;
    this.rvChatList = rvChatList;
    this.titleBar = titleBar;
    this.tvUserJobName = tvUserJobName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // from parent. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so a break leaves the id of the first
    // missing view for the error message.
    int id;
    // Each lookup breaks out of this labeled block on null, and reaching the return means all
    // eleven views were found. Lookups run in this order and stop at the first miss. For example,
    // if iv_auth is absent, chat_bottom, cl_user_job_name and fill were found, id is R.id.iv_auth,
    // and later ids are never checked.
    missingId: {
      id = R.id.chat_bottom;
      // findChildViewById searches the views below rootView, not rootView itself. The result is
      // cast to the declared type through the generic return, so a view with the right id but a
      // different class throws ClassCastException.
      NCChatBottomLayout chatBottom = ViewBindings.findChildViewById(rootView, id);
      if (chatBottom == null) {
        break missingId;
      }

      id = R.id.cl_user_job_name;
      ConstraintLayout clUserJobName = ViewBindings.findChildViewById(rootView, id);
      if (clUserJobName == null) {
        break missingId;
      }

      id = R.id.fill;
      View fill = ViewBindings.findChildViewById(rootView, id);
      if (fill == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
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

      id = R.id.ll_body_container;
      LinearLayout llBodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBodyContainer == null) {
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

      // Reached only after every lookup succeeded. The root cast requires the layout's root
      // element to be a FrameLayout.
      return new ActivityChatBinding((FrameLayout) rootView, chatBottom, clUserJobName, fill, ivAuth,
          ivBack, ivMore, llBodyContainer, rvChatList, titleBar, tvUserJobName, tvUserName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
