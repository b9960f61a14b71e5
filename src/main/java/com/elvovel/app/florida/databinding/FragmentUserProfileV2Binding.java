/*
 * Maps the views of the fragment_user_profile_v2 layout to typed final fields, so callers can
 * reach each view without looking it up again. Both inflate overloads turn the layout resource
 * into a view tree and pass its root to bind. bind looks up each required child by id and stops at
 * the first one that is absent; otherwise it hands every found view to the private constructor.
 * The root must be a FrameLayout, because bind casts it to that type. Once built, the object only
 * holds references and never looks views up again, so a new view tree needs a new binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.message.NCUnReadBubble;
import com.elvovel.app.florida.modules.userProfile.widget.DeliverProgressBox;
import com.elvovel.app.florida.modules.userProfile.widget.OfficalReplenishBannerBox;
import com.elvovel.app.florida.views.widgets.HeaderView;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;
import com.stx.xhb.androidx.XBanner;

/**
 * Implements ViewBinding so that code using the generic interface can ask for the root through
 * getRoot. Instances come only from inflate or bind, because the constructor is private.
 */
public final class FragmentUserProfileV2Binding implements ViewBinding {
  /**
   * The inflated layout root, kept private and returned by getRoot. Its static type is FrameLayout
   * because bind casts the root view it receives to that type before calling the constructor.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public view field below, this is filled from a lookup in bind that throws when the
   * view is absent. So the NonNull marking holds for any instance a caller can obtain, and callers
   * need no null check.
   */
  @NonNull
  public final ConstraintLayout clCommunityCreation;

  @NonNull
  public final ConstraintLayout clHeadImg;

  @NonNull
  public final ConstraintLayout clNowpickCMsg;

  @NonNull
  public final ConstraintLayout clStatusBar;

  @NonNull
  public final ConstraintLayout clStudyWrong;

  @NonNull
  public final ConstraintLayout clVip;

  /**
   * The FrameLayout fields are typed by the view class in the layout. A container of another class
   * under the same id makes bind fail with a ClassCastException rather than reach the missing-view
   * message.
   */
  @NonNull
  public final FrameLayout flCommunity;

  @NonNull
  public final FrameLayout flDeliver;

  @NonNull
  public final FrameLayout flMine;

  @NonNull
  public final FrameLayout flMineContent;

  @NonNull
  public final FrameLayout flStatusBar;

  @NonNull
  public final FrameLayout flStudy;

  /**
   * Typed as HeaderView, so the layout entry for head_view_img must be that class or a subclass.
   * Otherwise the assignment in bind fails with a ClassCastException instead of reaching the
   * missing-view path.
   */
  @NonNull
  public final HeaderView headViewImg;

  @NonNull
  public final ImageView ivAuthenticationArrow;

  @NonNull
  public final ImageView ivAuthenticationIcon;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBgStatusBar;

  @NonNull
  public final ImageView ivCommunityBg;

  @NonNull
  public final ImageView ivCommunityCreation;

  @NonNull
  public final ImageView ivCommunityPublish;

  @NonNull
  public final ImageView ivCreationStimulate;

  @NonNull
  public final ImageView ivDeliverBg;

  @NonNull
  public final ImageView ivDeliverNpcMsg;

  @NonNull
  public final ImageView ivScanStatusBar;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivStudyBg;

  @NonNull
  public final ImageView ivStudyWrong;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final ImageView ivThemeStatusBar;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final ImageView ivVipBrand;

  @NonNull
  public final ImageView ivVipDivider;

  /**
   * The LinearLayout fields share one static type, so the constructor cannot catch two of them
   * passed in swapped order; only the positional order in bind keeps each one on its own id.
   */
  @NonNull
  public final LinearLayout llActivityContainer;

  @NonNull
  public final LinearLayout llAuthenticationLayout;

  @NonNull
  public final LinearLayout llCollectionJob;

  @NonNull
  public final LinearLayout llCommunityCollection;

  @NonNull
  public final LinearLayout llCommunityHistory;

  @NonNull
  public final LinearLayout llCommunityPublish;

  @NonNull
  public final LinearLayout llCreationStimulate;

  @NonNull
  public final LinearLayout llDeliverBox;

  @NonNull
  public final LinearLayout llHeadInfo;

  /**
   * Declared as a ConstraintLayout although its name starts like the LinearLayout fields. The type
   * follows the view in the layout, so code using this field gets ConstraintLayout methods, not
   * LinearLayout ones.
   */
  @NonNull
  public final ConstraintLayout llInfoHead;

  @NonNull
  public final LinearLayout llJobHistory;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llMoreActivity;

  /**
   * Declared as a RecyclerView despite its ll prefix. A RecyclerView shows no items until its user
   * sets an adapter and a layout manager on it.
   */
  @NonNull
  public final RecyclerView llMoreTools;

  /**
   * Also a ConstraintLayout despite the ll prefix, so the same caution as for llInfoHead applies
   * when changing the layout or this field's type.
   */
  @NonNull
  public final ConstraintLayout llNpbEntry;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final LinearLayout llResumeLayout;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final LinearLayout llStudyBoughtCourse;

  @NonNull
  public final LinearLayout llStudyCollection;

  @NonNull
  public final LinearLayout llStudyHistory;

  @NonNull
  public final LinearLayout llTheme;

  /**
   * The field name spells official while its type name spells Offical; both are used as they
   * stand. Renaming either means matching edits in the constructor parameter, the bind local and
   * the lookup.
   */
  @NonNull
  public final OfficalReplenishBannerBox officialReplenishBannerBox;

  @NonNull
  public final NCRefreshLayout refreshLayoutContainer;

  @NonNull
  public final NestedScrollView svContentRoot;

  /**
   * The TextView fields share one type, like the LinearLayout group. The argument order in bind's
   * final constructor call is the only thing tying each one to its id.
   */
  @NonNull
  public final TextView tvAuthenticationText;

  @NonNull
  public final TextView tvBeLiked;

  @NonNull
  public final TextView tvCommunityCreation;

  @NonNull
  public final TextView tvCommunityPublish;

  @NonNull
  public final TextView tvCreationStimulate;

  @NonNull
  public final TextView tvDeliverNpcMsg;

  @NonNull
  public final TextView tvGotoLogin;

  @NonNull
  public final TextView tvHrInfo;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNicknameStatusbar;

  @NonNull
  public final TextView tvNumPublish;

  @NonNull
  public final TextView tvResumeCompleteTipLabel;

  @NonNull
  public final TextView tvStudyWrong;

  @NonNull
  public final TextView tvVipBuy;

  @NonNull
  public final TextView tvVipInfo;

  @NonNull
  public final TextView tvVipTip;

  /**
   * Typed as the DeliverProgressBox widget. bind checks the class by the cast on assignment and
   * checks presence by the null test.
   */
  @NonNull
  public final DeliverProgressBox vDeliverBox;

  /**
   * The spelling Cummunity is kept as it stands. The id v_unread_cummunity_creation in bind uses
   * the same spelling, so the layout id, the lookup and this field must change together.
   */
  @NonNull
  public final NCUnReadBubble vUnreadCummunityCreation;

  @NonNull
  public final NCUnReadBubble vUnreadNpc;

  /**
   * Declared as plain View, the loosest type, so any widget class under view_activity_bar passes
   * the lookup. Callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewActivityBar;

  /**
   * Its lookup is the last check in bind, so it is reported missing only when every earlier view
   * is present.
   */
  @NonNull
  public final XBanner xBanner;

  /**
   * Private so that only bind builds an instance, which means each argument was already checked
   * non-null. The parameters are positional and many share a type, so swapping two adjacent
   * ConstraintLayout or TextView arguments would still compile but bind the wrong views.
   */
  private FragmentUserProfileV2Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clCommunityCreation, @NonNull ConstraintLayout clHeadImg,
      @NonNull ConstraintLayout clNowpickCMsg, @NonNull ConstraintLayout clStatusBar,
      @NonNull ConstraintLayout clStudyWrong, @NonNull ConstraintLayout clVip,
      @NonNull FrameLayout flCommunity, @NonNull FrameLayout flDeliver, @NonNull FrameLayout flMine,
      @NonNull FrameLayout flMineContent, @NonNull FrameLayout flStatusBar,
      @NonNull FrameLayout flStudy, @NonNull HeaderView headViewImg,
      @NonNull ImageView ivAuthenticationArrow, @NonNull ImageView ivAuthenticationIcon,
      @NonNull ImageView ivBackground, @NonNull ImageView ivBgStatusBar,
      @NonNull ImageView ivCommunityBg, @NonNull ImageView ivCommunityCreation,
      @NonNull ImageView ivCommunityPublish, @NonNull ImageView ivCreationStimulate,
      @NonNull ImageView ivDeliverBg, @NonNull ImageView ivDeliverNpcMsg,
      @NonNull ImageView ivScanStatusBar, @NonNull ImageView ivSetting,
      @NonNull ImageView ivStudyBg, @NonNull ImageView ivStudyWrong, @NonNull ImageView ivTheme,
      @NonNull ImageView ivThemeStatusBar, @NonNull ImageView ivUserLevel,
      @NonNull ImageView ivVipBg, @NonNull ImageView ivVipBrand, @NonNull ImageView ivVipDivider,
      @NonNull LinearLayout llActivityContainer, @NonNull LinearLayout llAuthenticationLayout,
      @NonNull LinearLayout llCollectionJob, @NonNull LinearLayout llCommunityCollection,
      @NonNull LinearLayout llCommunityHistory, @NonNull LinearLayout llCommunityPublish,
      @NonNull LinearLayout llCreationStimulate, @NonNull LinearLayout llDeliverBox,
      @NonNull LinearLayout llHeadInfo, @NonNull ConstraintLayout llInfoHead,
      @NonNull LinearLayout llJobHistory, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llMoreActivity,
      @NonNull RecyclerView llMoreTools, @NonNull ConstraintLayout llNpbEntry,
      @NonNull LinearLayout llProgressBar, @NonNull LinearLayout llResumeLayout,
      @NonNull LinearLayout llScan, @NonNull LinearLayout llStudyBoughtCourse,
      @NonNull LinearLayout llStudyCollection, @NonNull LinearLayout llStudyHistory,
      @NonNull LinearLayout llTheme, @NonNull OfficalReplenishBannerBox officialReplenishBannerBox,
      @NonNull NCRefreshLayout refreshLayoutContainer, @NonNull NestedScrollView svContentRoot,
      @NonNull TextView tvAuthenticationText, @NonNull TextView tvBeLiked,
      @NonNull TextView tvCommunityCreation, @NonNull TextView tvCommunityPublish,
      @NonNull TextView tvCreationStimulate, @NonNull TextView tvDeliverNpcMsg,
      @NonNull TextView tvGotoLogin, @NonNull TextView tvHrInfo, @NonNull TextView tvNickname,
      @NonNull TextView tvNicknameStatusbar, @NonNull TextView tvNumPublish,
      @NonNull TextView tvResumeCompleteTipLabel, @NonNull TextView tvStudyWrong,
      @NonNull TextView tvVipBuy, @NonNull TextView tvVipInfo, @NonNull TextView tvVipTip,
      @NonNull DeliverProgressBox vDeliverBox, @NonNull NCUnReadBubble vUnreadCummunityCreation,
      @NonNull NCUnReadBubble vUnreadNpc, @NonNull View viewActivityBar,
      @NonNull XBanner xBanner) {
    // Each field is assigned once, in parameter order. Because the fields are final, an instance
    // can never be pointed at a different view tree.
    this.rootView = rootView;
    this.clCommunityCreation = clCommunityCreation;
    this.clHeadImg = clHeadImg;
    this.clNowpickCMsg = clNowpickCMsg;
    this.clStatusBar = clStatusBar;
    this.clStudyWrong = clStudyWrong;
    this.clVip = clVip;
    this.flCommunity = flCommunity;
    this.flDeliver = flDeliver;
    this.flMine = flMine;
    this.flMineContent = flMineContent;
    this.flStatusBar = flStatusBar;
    this.flStudy = flStudy;
    this.headViewImg = headViewImg;
    this.ivAuthenticationArrow = ivAuthenticationArrow;
    this.ivAuthenticationIcon = ivAuthenticationIcon;
    this.ivBackground = ivBackground;
    this.ivBgStatusBar = ivBgStatusBar;
    this.ivCommunityBg = ivCommunityBg;
    this.ivCommunityCreation = ivCommunityCreation;
    this.ivCommunityPublish = ivCommunityPublish;
    this.ivCreationStimulate = ivCreationStimulate;
    this.ivDeliverBg = ivDeliverBg;
    this.ivDeliverNpcMsg = ivDeliverNpcMsg;
    this.ivScanStatusBar = ivScanStatusBar;
    this.ivSetting = ivSetting;
    this.ivStudyBg = ivStudyBg;
    this.ivStudyWrong = ivStudyWrong;
    this.ivTheme = ivTheme;
    this.ivThemeStatusBar = ivThemeStatusBar;
    this.ivUserLevel = ivUserLevel;
    this.ivVipBg = ivVipBg;
    this.ivVipBrand = ivVipBrand;
    this.ivVipDivider = ivVipDivider;
    this.llActivityContainer = llActivityContainer;
    this.llAuthenticationLayout = llAuthenticationLayout;
    this.llCollectionJob = llCollectionJob;
    this.llCommunityCollection = llCommunityCollection;
    this.llCommunityHistory = llCommunityHistory;
    this.llCommunityPublish = llCommunityPublish;
    this.llCreationStimulate = llCreationStimulate;
    this.llDeliverBox = llDeliverBox;
    this.llHeadInfo = llHeadInfo;
    this.llInfoHead = llInfoHead;
    this.llJobHistory = llJobHistory;
    this.llLogin = llLogin;
    this.llMore = llMore;
    this.llMoreActivity = llMoreActivity;
    this.llMoreTools = llMoreTools;
    this.llNpbEntry = llNpbEntry;
    this.llProgressBar = llProgressBar;
    this.llResumeLayout = llResumeLayout;
    this.llScan = llScan;
    this.llStudyBoughtCourse = llStudyBoughtCourse;
    this.llStudyCollection = llStudyCollection;
    this.llStudyHistory = llStudyHistory;
    this.llTheme = llTheme;
    this.officialReplenishBannerBox = officialReplenishBannerBox;
    this.refreshLayoutContainer = refreshLayoutContainer;
    this.svContentRoot = svContentRoot;
    this.tvAuthenticationText = tvAuthenticationText;
    this.tvBeLiked = tvBeLiked;
    this.tvCommunityCreation = tvCommunityCreation;
    this.tvCommunityPublish = tvCommunityPublish;
    this.tvCreationStimulate = tvCreationStimulate;
    this.tvDeliverNpcMsg = tvDeliverNpcMsg;
    this.tvGotoLogin = tvGotoLogin;
    this.tvHrInfo = tvHrInfo;
    this.tvNickname = tvNickname;
    this.tvNicknameStatusbar = tvNicknameStatusbar;
    this.tvNumPublish = tvNumPublish;
    this.tvResumeCompleteTipLabel = tvResumeCompleteTipLabel;
    this.tvStudyWrong = tvStudyWrong;
    this.tvVipBuy = tvVipBuy;
    this.tvVipInfo = tvVipInfo;
    this.tvVipTip = tvVipTip;
    this.vDeliverBox = vDeliverBox;
    this.vUnreadCummunityCreation = vUnreadCummunityCreation;
    this.vUnreadNpc = vUnreadNpc;
    this.viewActivityBar = viewActivityBar;
    this.xBanner = xBanner;
  }

  /**
   * Returns the FrameLayout that bind received, which is the layout root itself, never the parent
   * given to inflate.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to be resolved
   * against. The caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentUserProfileV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here so that inflate returns the layout root. With true,
    // LayoutInflater returns the parent instead, and bind would then search and cast the parent.
    // Passing the parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_user_profile_v2, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced on the next
    // line. Adding the view by hand means the root is attached exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a view is missing, the exception is thrown even though
    // the root may already be inside the parent.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id in a fixed order. It returns a fully populated
   * binding or throws for the first id that cannot be found. rootView itself must be a
   * FrameLayout.
   */
  @NonNull
  public static FragmentUserProfileV2Binding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. Control then
    // falls through to the error code below, with id still holding the id of the lookup that
    // failed.
    missingId: {
      // id is set before each lookup so the error path reports exactly the view that failed.
      // Moving an assignment after its lookup would make a failure name the previous view instead.
      id = R.id.cl_community_creation;
      // findChildViewById returns null when no view in the tree under rootView has this id. The
      // generic result is cast to the declared type on assignment, so a view of another class
      // throws ClassCastException here rather than being reported as missing.
      ConstraintLayout clCommunityCreation = ViewBindings.findChildViewById(rootView, id);
      if (clCommunityCreation == null) {
        break missingId;
      }

      // The order of checks decides which id the message names. If both cl_head_img and x_banner
      // were absent, only cl_head_img would be reported, because the block is left at its first
      // failure.
      id = R.id.cl_head_img;
      ConstraintLayout clHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (clHeadImg == null) {
        break missingId;
      }

      id = R.id.cl_nowpick_c_msg;
      ConstraintLayout clNowpickCMsg = ViewBindings.findChildViewById(rootView, id);
      if (clNowpickCMsg == null) {
        break missingId;
      }

      id = R.id.cl_status_bar;
      ConstraintLayout clStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (clStatusBar == null) {
        break missingId;
      }

      id = R.id.cl_study_wrong;
      ConstraintLayout clStudyWrong = ViewBindings.findChildViewById(rootView, id);
      if (clStudyWrong == null) {
        break missingId;
      }

      id = R.id.cl_vip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.fl_community;
      FrameLayout flCommunity = ViewBindings.findChildViewById(rootView, id);
      if (flCommunity == null) {
        break missingId;
      }

      id = R.id.fl_deliver;
      FrameLayout flDeliver = ViewBindings.findChildViewById(rootView, id);
      if (flDeliver == null) {
        break missingId;
      }

      id = R.id.fl_mine;
      FrameLayout flMine = ViewBindings.findChildViewById(rootView, id);
      if (flMine == null) {
        break missingId;
      }

      id = R.id.fl_mine_content;
      FrameLayout flMineContent = ViewBindings.findChildViewById(rootView, id);
      if (flMineContent == null) {
        break missingId;
      }

      id = R.id.fl_status_bar;
      FrameLayout flStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (flStatusBar == null) {
        break missingId;
      }

      id = R.id.fl_study;
      FrameLayout flStudy = ViewBindings.findChildViewById(rootView, id);
      if (flStudy == null) {
        break missingId;
      }

      // Same pattern with a custom class. The null test proves only presence; whether the view is
      // really a HeaderView is settled by the cast on assignment.
      id = R.id.head_view_img;
      HeaderView headViewImg = ViewBindings.findChildViewById(rootView, id);
      if (headViewImg == null) {
        break missingId;
      }

      id = R.id.iv_authentication_arrow;
      ImageView ivAuthenticationArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthenticationArrow == null) {
        break missingId;
      }

      id = R.id.iv_authentication_icon;
      ImageView ivAuthenticationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthenticationIcon == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_bg_status_bar;
      ImageView ivBgStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBgStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_community_bg;
      ImageView ivCommunityBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityBg == null) {
        break missingId;
      }

      id = R.id.iv_community_creation;
      ImageView ivCommunityCreation = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityCreation == null) {
        break missingId;
      }

      id = R.id.iv_community_publish;
      ImageView ivCommunityPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityPublish == null) {
        break missingId;
      }

      id = R.id.iv_creation_stimulate;
      ImageView ivCreationStimulate = ViewBindings.findChildViewById(rootView, id);
      if (ivCreationStimulate == null) {
        break missingId;
      }

      id = R.id.iv_deliver_bg;
      ImageView ivDeliverBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliverBg == null) {
        break missingId;
      }

      id = R.id.iv_deliver_npc_msg;
      ImageView ivDeliverNpcMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliverNpcMsg == null) {
        break missingId;
      }

      id = R.id.iv_scan_status_bar;
      ImageView ivScanStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (ivScanStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_study_bg;
      ImageView ivStudyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyBg == null) {
        break missingId;
      }

      id = R.id.iv_study_wrong;
      ImageView ivStudyWrong = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyWrong == null) {
        break missingId;
      }

      id = R.id.iv_theme;
      ImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.iv_theme_status_bar;
      ImageView ivThemeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_user_level;
      ImageView ivUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      ImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_brand;
      ImageView ivVipBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBrand == null) {
        break missingId;
      }

      id = R.id.iv_vip_divider;
      ImageView ivVipDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivVipDivider == null) {
        break missingId;
      }

      id = R.id.ll_activity_container;
      LinearLayout llActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActivityContainer == null) {
        break missingId;
      }

      id = R.id.ll_authentication_layout;
      LinearLayout llAuthenticationLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAuthenticationLayout == null) {
        break missingId;
      }

      id = R.id.ll_collection_job;
      LinearLayout llCollectionJob = ViewBindings.findChildViewById(rootView, id);
      if (llCollectionJob == null) {
        break missingId;
      }

      id = R.id.ll_community_collection;
      LinearLayout llCommunityCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCommunityCollection == null) {
        break missingId;
      }

      id = R.id.ll_community_history;
      LinearLayout llCommunityHistory = ViewBindings.findChildViewById(rootView, id);
      if (llCommunityHistory == null) {
        break missingId;
      }

      id = R.id.ll_community_publish;
      LinearLayout llCommunityPublish = ViewBindings.findChildViewById(rootView, id);
      if (llCommunityPublish == null) {
        break missingId;
      }

      id = R.id.ll_creation_stimulate;
      LinearLayout llCreationStimulate = ViewBindings.findChildViewById(rootView, id);
      if (llCreationStimulate == null) {
        break missingId;
      }

      id = R.id.ll_deliver_box;
      LinearLayout llDeliverBox = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverBox == null) {
        break missingId;
      }

      id = R.id.ll_head_info;
      LinearLayout llHeadInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHeadInfo == null) {
        break missingId;
      }

      id = R.id.ll_info_head;
      ConstraintLayout llInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (llInfoHead == null) {
        break missingId;
      }

      id = R.id.ll_job_history;
      LinearLayout llJobHistory = ViewBindings.findChildViewById(rootView, id);
      if (llJobHistory == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_more_activity;
      LinearLayout llMoreActivity = ViewBindings.findChildViewById(rootView, id);
      if (llMoreActivity == null) {
        break missingId;
      }

      // The ll_more_tools id must resolve to a RecyclerView. The null test cannot detect a wrongly
      // typed view; only the assignment cast can.
      id = R.id.ll_more_tools;
      RecyclerView llMoreTools = ViewBindings.findChildViewById(rootView, id);
      if (llMoreTools == null) {
        break missingId;
      }

      id = R.id.ll_npb_entry;
      ConstraintLayout llNpbEntry = ViewBindings.findChildViewById(rootView, id);
      if (llNpbEntry == null) {
        break missingId;
      }

      id = R.id.ll_progress_bar;
      LinearLayout llProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
        break missingId;
      }

      id = R.id.ll_resume_layout;
      LinearLayout llResumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llResumeLayout == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.ll_study_bought_course;
      LinearLayout llStudyBoughtCourse = ViewBindings.findChildViewById(rootView, id);
      if (llStudyBoughtCourse == null) {
        break missingId;
      }

      id = R.id.ll_study_collection;
      LinearLayout llStudyCollection = ViewBindings.findChildViewById(rootView, id);
      if (llStudyCollection == null) {
        break missingId;
      }

      id = R.id.ll_study_history;
      LinearLayout llStudyHistory = ViewBindings.findChildViewById(rootView, id);
      if (llStudyHistory == null) {
        break missingId;
      }

      id = R.id.ll_theme;
      LinearLayout llTheme = ViewBindings.findChildViewById(rootView, id);
      if (llTheme == null) {
        break missingId;
      }

      // The id official_replenish_banner_box matches the field spelling, not the Offical spelling
      // of the type. Keep the id in step with the layout when renaming.
      id = R.id.official_replenish_banner_box;
      OfficalReplenishBannerBox officialReplenishBannerBox = ViewBindings.findChildViewById(rootView, id);
      if (officialReplenishBannerBox == null) {
        break missingId;
      }

      id = R.id.refresh_layout_container;
      NCRefreshLayout refreshLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutContainer == null) {
        break missingId;
      }

      id = R.id.sv_content_root;
      NestedScrollView svContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (svContentRoot == null) {
        break missingId;
      }

      id = R.id.tv_authentication_text;
      TextView tvAuthenticationText = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticationText == null) {
        break missingId;
      }

      id = R.id.tv_be_liked;
      TextView tvBeLiked = ViewBindings.findChildViewById(rootView, id);
      if (tvBeLiked == null) {
        break missingId;
      }

      id = R.id.tv_community_creation;
      TextView tvCommunityCreation = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityCreation == null) {
        break missingId;
      }

      id = R.id.tv_community_publish;
      TextView tvCommunityPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityPublish == null) {
        break missingId;
      }

      id = R.id.tv_creation_stimulate;
      TextView tvCreationStimulate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreationStimulate == null) {
        break missingId;
      }

      id = R.id.tv_deliver_npc_msg;
      TextView tvDeliverNpcMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverNpcMsg == null) {
        break missingId;
      }

      id = R.id.tv_goto_login;
      TextView tvGotoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoLogin == null) {
        break missingId;
      }

      id = R.id.tv_hr_info;
      TextView tvHrInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHrInfo == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_nickname_statusbar;
      TextView tvNicknameStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameStatusbar == null) {
        break missingId;
      }

      id = R.id.tv_num_publish;
      TextView tvNumPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvNumPublish == null) {
        break missingId;
      }

      id = R.id.tv_resume_complete_tip_label;
      TextView tvResumeCompleteTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeCompleteTipLabel == null) {
        break missingId;
      }

      id = R.id.tv_study_wrong;
      TextView tvStudyWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyWrong == null) {
        break missingId;
      }

      id = R.id.tv_vip_buy;
      TextView tvVipBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBuy == null) {
        break missingId;
      }

      id = R.id.tv_vip_info;
      TextView tvVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVipInfo == null) {
        break missingId;
      }

      id = R.id.tv_vip_tip;
      TextView tvVipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTip == null) {
        break missingId;
      }

      id = R.id.v_deliver_box;
      DeliverProgressBox vDeliverBox = ViewBindings.findChildViewById(rootView, id);
      if (vDeliverBox == null) {
        break missingId;
      }

      // The id keeps the cummunity spelling to match the layout entry. Correcting it here alone
      // would make the lookup return null and throw at startup of this binding.
      id = R.id.v_unread_cummunity_creation;
      NCUnReadBubble vUnreadCummunityCreation = ViewBindings.findChildViewById(rootView, id);
      if (vUnreadCummunityCreation == null) {
        break missingId;
      }

      id = R.id.v_unread_npc;
      NCUnReadBubble vUnreadNpc = ViewBindings.findChildViewById(rootView, id);
      if (vUnreadNpc == null) {
        break missingId;
      }

      // Because the local is plain View, any class passes the cast, and only presence is really
      // checked for this id.
      id = R.id.view_activity_bar;
      View viewActivityBar = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityBar == null) {
        break missingId;
      }

      // The final lookup. Once it passes, every local is non-null and the constructor call below
      // can run.
      id = R.id.x_banner;
      XBanner xBanner = ViewBindings.findChildViewById(rootView, id);
      if (xBanner == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, after all child lookups succeed. So a root of
      // another class throws ClassCastException only when every child was found. The argument
      // order must mirror the constructor parameters exactly.
      return new FragmentUserProfileV2Binding((FrameLayout) rootView, clCommunityCreation,
          clHeadImg, clNowpickCMsg, clStatusBar, clStudyWrong, clVip, flCommunity, flDeliver,
          flMine, flMineContent, flStatusBar, flStudy, headViewImg, ivAuthenticationArrow,
          ivAuthenticationIcon, ivBackground, ivBgStatusBar, ivCommunityBg, ivCommunityCreation,
          ivCommunityPublish, ivCreationStimulate, ivDeliverBg, ivDeliverNpcMsg, ivScanStatusBar,
          ivSetting, ivStudyBg, ivStudyWrong, ivTheme, ivThemeStatusBar, ivUserLevel, ivVipBg,
          ivVipBrand, ivVipDivider, llActivityContainer, llAuthenticationLayout, llCollectionJob,
          llCommunityCollection, llCommunityHistory, llCommunityPublish, llCreationStimulate,
          llDeliverBox, llHeadInfo, llInfoHead, llJobHistory, llLogin, llMore, llMoreActivity,
          llMoreTools, llNpbEntry, llProgressBar, llResumeLayout, llScan, llStudyBoughtCourse,
          llStudyCollection, llStudyHistory, llTheme, officialReplenishBannerBox,
          refreshLayoutContainer, svContentRoot, tvAuthenticationText, tvBeLiked,
          tvCommunityCreation, tvCommunityPublish, tvCreationStimulate, tvDeliverNpcMsg,
          tvGotoLogin, tvHrInfo, tvNickname, tvNicknameStatusbar, tvNumPublish,
          tvResumeCompleteTipLabel, tvStudyWrong, tvVipBuy, tvVipInfo, tvVipTip, vDeliverBox,
          vUnreadCummunityCreation, vUnreadNpc, viewActivityBar, xBanner);
    }
    // Reached only through a break out of the block. getResourceName turns the numeric id into a
    // package:type/entry name, for example one ending in id/x_banner, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching that type also catches this. The
    // message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
