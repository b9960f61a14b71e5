/*
 * Wraps the header layout of a user page in an object whose final fields point at each view the
 * header needs, so callers reach them without repeated lookups. The inflate overloads turn the
 * layout resource into views and hand the root to bind. bind resolves each required view by id
 * beneath that root and passes them all to the private constructor. It fails fast: the first id
 * with no matching view stops the lookups and raises an exception naming that resource, so a
 * returned binding never holds a null field. The root must be a ConstraintLayout, and it is
 * exposed both through getRoot and as clContainer.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.modules.nfuture.widget.NFutureTagView;
import com.elvovel.app.florida.modules.userPage.view.UserDetailView;
import com.elvovel.app.florida.views.widgets.HeaderView;

import org.libpag.PAGView;

/**
 * Instances come only from bind, directly or through inflate, so each one holds views from a
 * single inflated tree; every field is final and nothing here changes one after construction.
 */
public final class LayoutUserPageHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as clContainer, because
   * bind casts the root view once and passes it for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by a child lookup: bind stores the root view itself here, so changes made through
   * this field affect the whole header.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clIdentity;

  @NonNull
  public final FrameLayout flAttention;

  @NonNull
  public final FrameLayout flChatFollowContainer;

  @NonNull
  public final FrameLayout flEnterAttention;

  @NonNull
  public final FrameLayout flUserCompletion;

  /**
   * ConstraintLayout Group helpers; setting visibility on a Group applies it to the widgets the
   * group references in the layout, so a whole block of the header can be shown or hidden through
   * one call instead of view by view.
   */
  @NonNull
  public final Group groupCompanyAccount;

  @NonNull
  public final Group groupUserAccount;

  @NonNull
  public final HeaderView headViewUser;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivCompanyAccountLogo;

  @NonNull
  public final ImageView ivEditIcon;

  @NonNull
  public final ImageView ivFollowedAdd;

  @NonNull
  public final ImageView ivFollowedLoadding;

  @NonNull
  public final ImageView ivIdentity;

  @NonNull
  public final ImageView ivIdentityRight;

  @NonNull
  public final ImageView ivNotIdentity;

  @NonNull
  public final ImageView ivUserIdentity;

  @NonNull
  public final ImageView ivUserSex;

  @NonNull
  public final ImageView ivVipHeaderTag;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llChatFollow;

  @NonNull
  public final LinearLayout llEnterChat;

  @NonNull
  public final LinearLayout llEnterChatFollow;

  @NonNull
  public final LinearLayout llEnterFollowed;

  @NonNull
  public final LinearLayout llFollowed;

  @NonNull
  public final LinearLayout llNotFollowed;

  @NonNull
  public final LinearLayout llNotIdentity;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llUserAttention;

  @NonNull
  public final LinearLayout llUserCollection;

  @NonNull
  public final LinearLayout llUserFollowers;

  @NonNull
  public final LinearLayout llUserLike;

  /**
   * A PAGView from the libpag library; it is only located and stored here, and nothing in this
   * class loads or plays content in it.
   */
  @NonNull
  public final PAGView pagHeadViewDecorate;

  @NonNull
  public final TextView tvCompanyAccountDesc;

  @NonNull
  public final TextView tvIdentityName;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNotIdentity;

  @NonNull
  public final NCTextView tvUserAttention;

  @NonNull
  public final NCTextView tvUserCollection;

  @NonNull
  public final NCTextView tvUserCompletion;

  @NonNull
  public final NCTextView tvUserFollowers;

  @NonNull
  public final NCTextView tvUserLike;

  @NonNull
  public final NFutureTagView vNfuture;

  @NonNull
  public final UserDetailView viewUserInfo;

  /**
   * Private so that only bind can build a binding. The argument order must match bind's single
   * call exactly, because many neighbouring parameters share a type, such as runs of ImageView,
   * LinearLayout and TextView. A swapped pair would still compile but would wire the wrong view to
   * a field.
   */
  private LayoutUserPageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clIdentity,
      @NonNull FrameLayout flAttention, @NonNull FrameLayout flChatFollowContainer,
      @NonNull FrameLayout flEnterAttention, @NonNull FrameLayout flUserCompletion,
      @NonNull Group groupCompanyAccount, @NonNull Group groupUserAccount,
      @NonNull HeaderView headViewUser, @NonNull LinearLayout iconLayout,
      @NonNull ImageView ivActivity, @NonNull ImageView ivCompanyAccountLogo,
      @NonNull ImageView ivEditIcon, @NonNull ImageView ivFollowedAdd,
      @NonNull ImageView ivFollowedLoadding, @NonNull ImageView ivIdentity,
      @NonNull ImageView ivIdentityRight, @NonNull ImageView ivNotIdentity,
      @NonNull ImageView ivUserIdentity, @NonNull ImageView ivUserSex,
      @NonNull ImageView ivVipHeaderTag, @NonNull LinearLayout llChat,
      @NonNull LinearLayout llChatFollow, @NonNull LinearLayout llEnterChat,
      @NonNull LinearLayout llEnterChatFollow, @NonNull LinearLayout llEnterFollowed,
      @NonNull LinearLayout llFollowed, @NonNull LinearLayout llNotFollowed,
      @NonNull LinearLayout llNotIdentity, @NonNull LinearLayout llNumber,
      @NonNull LinearLayout llUserAttention, @NonNull LinearLayout llUserCollection,
      @NonNull LinearLayout llUserFollowers, @NonNull LinearLayout llUserLike,
      @NonNull PAGView pagHeadViewDecorate, @NonNull TextView tvCompanyAccountDesc,
      @NonNull TextView tvIdentityName, @NonNull TextView tvIntroduction,
      @NonNull TextView tvLiving, @NonNull TextView tvNickname, @NonNull TextView tvNotIdentity,
      @NonNull NCTextView tvUserAttention, @NonNull NCTextView tvUserCollection,
      @NonNull NCTextView tvUserCompletion, @NonNull NCTextView tvUserFollowers,
      @NonNull NCTextView tvUserLike, @NonNull NFutureTagView vNfuture,
      @NonNull UserDetailView viewUserInfo) {
    // Plain stores with no checks: the non-null guarantee comes from bind, which tests every
    // lookup before it calls this constructor.
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clIdentity = clIdentity;
    this.flAttention = flAttention;
    this.flChatFollowContainer = flChatFollowContainer;
    this.flEnterAttention = flEnterAttention;
    this.flUserCompletion = flUserCompletion;
    this.groupCompanyAccount = groupCompanyAccount;
    this.groupUserAccount = groupUserAccount;
    this.headViewUser = headViewUser;
    this.iconLayout = iconLayout;
    this.ivActivity = ivActivity;
    this.ivCompanyAccountLogo = ivCompanyAccountLogo;
    this.ivEditIcon = ivEditIcon;
    this.ivFollowedAdd = ivFollowedAdd;
    this.ivFollowedLoadding = ivFollowedLoadding;
    this.ivIdentity = ivIdentity;
    this.ivIdentityRight = ivIdentityRight;
    this.ivNotIdentity = ivNotIdentity;
    this.ivUserIdentity = ivUserIdentity;
    this.ivUserSex = ivUserSex;
    this.ivVipHeaderTag = ivVipHeaderTag;
    this.llChat = llChat;
    this.llChatFollow = llChatFollow;
    this.llEnterChat = llEnterChat;
    this.llEnterChatFollow = llEnterChatFollow;
    this.llEnterFollowed = llEnterFollowed;
    this.llFollowed = llFollowed;
    this.llNotFollowed = llNotFollowed;
    this.llNotIdentity = llNotIdentity;
    this.llNumber = llNumber;
    this.llUserAttention = llUserAttention;
    this.llUserCollection = llUserCollection;
    this.llUserFollowers = llUserFollowers;
    this.llUserLike = llUserLike;
    this.pagHeadViewDecorate = pagHeadViewDecorate;
    this.tvCompanyAccountDesc = tvCompanyAccountDesc;
    this.tvIdentityName = tvIdentityName;
    this.tvIntroduction = tvIntroduction;
    this.tvLiving = tvLiving;
    this.tvNickname = tvNickname;
    this.tvNotIdentity = tvNotIdentity;
    this.tvUserAttention = tvUserAttention;
    this.tvUserCollection = tvUserCollection;
    this.tvUserCompletion = tvUserCompletion;
    this.tvUserFollowers = tvUserFollowers;
    this.tvUserLike = tvUserLike;
    this.vNfuture = vNfuture;
    this.viewUserInfo = viewUserInfo;
  }

  /**
   * Returns the stored root rather than searching again, and the narrower ConstraintLayout return
   * type saves callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no container at hand: it inflates with no parent, so the root gets no layout
   * parameters from one and is never attached, and the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static LayoutUserPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root's layout parameters come from parent when one is given. parent may be null only when
   * attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static LayoutUserPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching keeps LayoutInflater from returning the parent
    // instead of the new root, so bind always receives the header's own root view. Attaching, when
    // asked for, is done explicitly just below.
    View root = inflater.inflate(R.layout.layout_user_page_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it is a ConstraintLayout that holds a
   * view for every required id. Otherwise the cast throws ClassCastException or a missing id
   * throws NullPointerException, and no partial binding is ever returned.
   */
  @NonNull
  public static LayoutUserPageHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break. id is
    // reassigned before each lookup, so after the jump it still holds the id that failed. For
    // example, if iv_edit_icon is absent, id equals R.id.iv_edit_icon when the break runs, and the
    // message names that resource.
    missingId: {
      // The root is cast once and reused as clContainer; a root of any other type fails here,
      // before any lookup runs.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.cl_identity;
      // ViewBindings.findChildViewById searches below rootView, and its result is assigned to the
      // declared type without a check. If an id names a view of a different class, that shows up
      // as a ClassCastException at the assignment, not as a null.
      ConstraintLayout clIdentity = ViewBindings.findChildViewById(rootView, id);
      if (clIdentity == null) {
        break missingId;
      }

      id = R.id.fl_attention;
      FrameLayout flAttention = ViewBindings.findChildViewById(rootView, id);
      if (flAttention == null) {
        break missingId;
      }

      id = R.id.fl_chat_follow_container;
      FrameLayout flChatFollowContainer = ViewBindings.findChildViewById(rootView, id);
      if (flChatFollowContainer == null) {
        break missingId;
      }

      id = R.id.fl_enter_attention;
      FrameLayout flEnterAttention = ViewBindings.findChildViewById(rootView, id);
      if (flEnterAttention == null) {
        break missingId;
      }

      id = R.id.fl_user_completion;
      FrameLayout flUserCompletion = ViewBindings.findChildViewById(rootView, id);
      if (flUserCompletion == null) {
        break missingId;
      }

      // A ConstraintLayout Group is itself a View in the hierarchy, so it is found with the same
      // id lookup as ordinary widgets.
      id = R.id.group_company_account;
      Group groupCompanyAccount = ViewBindings.findChildViewById(rootView, id);
      if (groupCompanyAccount == null) {
        break missingId;
      }

      id = R.id.group_user_account;
      Group groupUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (groupUserAccount == null) {
        break missingId;
      }

      // Lookups run in the order of the fields, so when several views are missing, only the first
      // one in this sequence is reported.
      id = R.id.head_view_user;
      HeaderView headViewUser = ViewBindings.findChildViewById(rootView, id);
      if (headViewUser == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.iv_activity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.iv_company_account_logo;
      ImageView ivCompanyAccountLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyAccountLogo == null) {
        break missingId;
      }

      id = R.id.iv_edit_icon;
      ImageView ivEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEditIcon == null) {
        break missingId;
      }

      id = R.id.iv_followed_add;
      ImageView ivFollowedAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowedAdd == null) {
        break missingId;
      }

      id = R.id.iv_followed_loadding;
      ImageView ivFollowedLoadding = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowedLoadding == null) {
        break missingId;
      }

      id = R.id.iv_identity;
      ImageView ivIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentity == null) {
        break missingId;
      }

      id = R.id.iv_identity_right;
      ImageView ivIdentityRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityRight == null) {
        break missingId;
      }

      id = R.id.iv_not_identity;
      ImageView ivNotIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivNotIdentity == null) {
        break missingId;
      }

      id = R.id.iv_user_identity;
      ImageView ivUserIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIdentity == null) {
        break missingId;
      }

      id = R.id.iv_user_sex;
      ImageView ivUserSex = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSex == null) {
        break missingId;
      }

      id = R.id.iv_vip_header_tag;
      ImageView ivVipHeaderTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipHeaderTag == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_chat_follow;
      LinearLayout llChatFollow = ViewBindings.findChildViewById(rootView, id);
      if (llChatFollow == null) {
        break missingId;
      }

      id = R.id.ll_enter_chat;
      LinearLayout llEnterChat = ViewBindings.findChildViewById(rootView, id);
      if (llEnterChat == null) {
        break missingId;
      }

      id = R.id.ll_enter_chat_follow;
      LinearLayout llEnterChatFollow = ViewBindings.findChildViewById(rootView, id);
      if (llEnterChatFollow == null) {
        break missingId;
      }

      id = R.id.ll_enter_followed;
      LinearLayout llEnterFollowed = ViewBindings.findChildViewById(rootView, id);
      if (llEnterFollowed == null) {
        break missingId;
      }

      id = R.id.ll_followed;
      LinearLayout llFollowed = ViewBindings.findChildViewById(rootView, id);
      if (llFollowed == null) {
        break missingId;
      }

      id = R.id.ll_not_followed;
      LinearLayout llNotFollowed = ViewBindings.findChildViewById(rootView, id);
      if (llNotFollowed == null) {
        break missingId;
      }

      id = R.id.ll_not_identity;
      LinearLayout llNotIdentity = ViewBindings.findChildViewById(rootView, id);
      if (llNotIdentity == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_user_attention;
      LinearLayout llUserAttention = ViewBindings.findChildViewById(rootView, id);
      if (llUserAttention == null) {
        break missingId;
      }

      id = R.id.ll_user_collection;
      LinearLayout llUserCollection = ViewBindings.findChildViewById(rootView, id);
      if (llUserCollection == null) {
        break missingId;
      }

      id = R.id.ll_user_followers;
      LinearLayout llUserFollowers = ViewBindings.findChildViewById(rootView, id);
      if (llUserFollowers == null) {
        break missingId;
      }

      id = R.id.ll_user_like;
      LinearLayout llUserLike = ViewBindings.findChildViewById(rootView, id);
      if (llUserLike == null) {
        break missingId;
      }

      // The PAG view is checked for null like the others, so the header cannot bind unless the
      // layout contains it.
      id = R.id.pag_head_view_decorate;
      PAGView pagHeadViewDecorate = ViewBindings.findChildViewById(rootView, id);
      if (pagHeadViewDecorate == null) {
        break missingId;
      }

      id = R.id.tv_company_account_desc;
      TextView tvCompanyAccountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAccountDesc == null) {
        break missingId;
      }

      id = R.id.tv_identity_name;
      TextView tvIdentityName = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityName == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_living;
      TextView tvLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_not_identity;
      TextView tvNotIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvNotIdentity == null) {
        break missingId;
      }

      // These lookups are typed as NCTextView, so the views under these ids must be of that class
      // or a subclass.
      id = R.id.tv_user_attention;
      NCTextView tvUserAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAttention == null) {
        break missingId;
      }

      id = R.id.tv_user_collection;
      NCTextView tvUserCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCollection == null) {
        break missingId;
      }

      id = R.id.tv_user_completion;
      NCTextView tvUserCompletion = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCompletion == null) {
        break missingId;
      }

      id = R.id.tv_user_followers;
      NCTextView tvUserFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFollowers == null) {
        break missingId;
      }

      id = R.id.tv_user_like;
      NCTextView tvUserLike = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLike == null) {
        break missingId;
      }

      // The last two lookups return project view classes that are only located and stored here;
      // none of their setup happens in bind.
      id = R.id.v_nfuture;
      NFutureTagView vNfuture = ViewBindings.findChildViewById(rootView, id);
      if (vNfuture == null) {
        break missingId;
      }

      id = R.id.view_user_info;
      UserDetailView viewUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewUserInfo == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast again for the
      // constructor's first argument, and it is the same object already passed as clContainer.
      return new LayoutUserPageHeaderBinding((ConstraintLayout) rootView, clContainer, clIdentity,
          flAttention, flChatFollowContainer, flEnterAttention, flUserCompletion,
          groupCompanyAccount, groupUserAccount, headViewUser, iconLayout, ivActivity,
          ivCompanyAccountLogo, ivEditIcon, ivFollowedAdd, ivFollowedLoadding, ivIdentity,
          ivIdentityRight, ivNotIdentity, ivUserIdentity, ivUserSex, ivVipHeaderTag, llChat,
          llChatFollow, llEnterChat, llEnterChatFollow, llEnterFollowed, llFollowed, llNotFollowed,
          llNotIdentity, llNumber, llUserAttention, llUserCollection, llUserFollowers, llUserLike,
          pagHeadViewDecorate, tvCompanyAccountDesc, tvIdentityName, tvIntroduction, tvLiving,
          tvNickname, tvNotIdentity, tvUserAttention, tvUserCollection, tvUserCompletion,
          tvUserFollowers, tvUserLike, vNfuture, viewUserInfo);
    }
    // getResourceName turns the failing id into its full resource name, of the form
    // package:type/entry, so the message names the view by its layout id rather than by a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never need to
    // check the result for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
