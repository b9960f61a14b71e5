/*
 * Turns the user profile layout into one object that holds typed references to its 52 child views,
 * so callers can reach them without repeated lookups. Either inflate overload builds the view tree
 * from R.layout.fragment_user_profile and passes it to bind. bind looks up every required child by
 * id in a fixed order and hands them all to the private constructor. bind can also be called
 * directly on a tree inflated elsewhere. If any required child is absent, no binding is created
 * and a NullPointerException naming the first missing id is thrown. Once built, the object only
 * holds the root and the views found at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.message.summaryBox.widget.MessageSummaryBox;
import com.elvovel.app.florida.modules.userProfile.widget.OfficalReplenishBannerBox;
import com.elvovel.app.florida.views.widgets.HeaderView;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;
import com.stx.xhb.androidx.XBanner;

/**
 * Holds views found once at bind time; it does not look them up again, so views added or replaced
 * later under the same ids are not reflected here.
 */
public final class FragmentUserProfileBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. It is private, unlike the child fields, so
     * callers reach it only through the ViewBinding method.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * Each public field is final and set once in the constructor from bind's lookups, so it refers
     * to the same view object for as long as the binding lives.
     */
    @NonNull
    public final ConstraintLayout clGotoOpenVip;
    @NonNull
    public final ConstraintLayout clHeadImg;
    @NonNull
    public final ConstraintLayout clNowcoderVip;
    @NonNull
    public final ConstraintLayout clStatusBar;
    @NonNull
    public final HeaderView headViewImg;
    @NonNull
    public final ImageView ivArrowRight;
    @NonNull
    public final ImageView ivAuthenticationIcon;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivNowcoderVip;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final ImageView ivToggle;
    @NonNull
    public final ImageView ivUserIdentity;
    @NonNull
    public final ImageView ivVipHeaderTag;
    @NonNull
    public final ImageView ivVipTag;
    /**
     * Typed as ConstraintLayout, like llAchievementLayout, llAttentionLayout and llFollowedLayout,
     * despite sharing prefixes with the LinearLayout fields. bind requires the layout to declare
     * each of these ids with a class assignable to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout likeLayout;
    @NonNull
    public final ConstraintLayout llAchievementLayout;
    @NonNull
    public final LinearLayout llActivityContainer;
    @NonNull
    public final ConstraintLayout llAttentionLayout;
    @NonNull
    public final LinearLayout llAuthenticationLayout;
    @NonNull
    public final LinearLayout llCollection;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final LinearLayout llDeliverLayout;
    @NonNull
    public final ConstraintLayout llFollowedLayout;
    @NonNull
    public final LinearLayout llFunctions;
    @NonNull
    public final LinearLayout llGotoLogin;
    @NonNull
    public final LinearLayout llGotoUserPage;
    @NonNull
    public final LinearLayout llHeadInfo;
    @NonNull
    public final LinearLayout llHistoryLayout;
    @NonNull
    public final LinearLayout llInfoHead;
    @NonNull
    public final LinearLayout llMore;
    @NonNull
    public final LinearLayout llMoreActivity;
    /**
     * A RecyclerView, not a LinearLayout like its ll-prefixed neighbours. As with any
     * RecyclerView, it shows no items until an adapter and layout manager are set.
     */
    @NonNull
    public final RecyclerView llMoreTools;
    @NonNull
    public final LinearLayout llProgressBar;
    @NonNull
    public final LinearLayout llResumeLayout;
    @NonNull
    public final LinearLayout llToggle;
    /**
     * Custom widget types: bind only succeeds if the layout declares this id with
     * MessageSummaryBox or a subclass, and the same holds for the next two fields.
     */
    @NonNull
    public final MessageSummaryBox msgBox;
    @NonNull
    public final OfficalReplenishBannerBox officialReplenishBannerBox;
    @NonNull
    public final NCRefreshLayout refreshLayoutContainer;
    @NonNull
    public final TextView tvAchievementCount;
    @NonNull
    public final TextView tvAttentionCount;
    @NonNull
    public final TextView tvAuthenticationText;
    @NonNull
    public final TextView tvEditData;
    @NonNull
    public final TextView tvFollowedCount;
    @NonNull
    public final TextView tvGoAuthentication;
    @NonNull
    public final TextView tvGotoLogin;
    @NonNull
    public final TextView tvLikeCount;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvNowcoderVip;
    @NonNull
    public final TextView tvResumeCompleteTipLabel;
    @NonNull
    public final TextView tvVipExpireTime;
    /**
     * Held as a plain View, so the layout may use any view class for this id. Calls that need a
     * specific type require a cast at the call site.
     */
    @NonNull
    public final View viewActivityBar;
    @NonNull
    public final XBanner xBanner;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for
     * null. The parameter order must match the argument order in bind's return statement, because
     * many neighbours share a type and a swap would still compile while binding the wrong views.
     */
    private FragmentUserProfileBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout clGotoOpenVip, @NonNull ConstraintLayout clHeadImg,
            @NonNull ConstraintLayout clNowcoderVip, @NonNull ConstraintLayout clStatusBar,
            @NonNull HeaderView headViewImg, @NonNull ImageView ivArrowRight,
            @NonNull ImageView ivAuthenticationIcon, @NonNull ImageView ivBackground,
            @NonNull ImageView ivNowcoderVip, @NonNull ImageView ivSetting,
            @NonNull ImageView ivToggle, @NonNull ImageView ivUserIdentity,
            @NonNull ImageView ivVipHeaderTag, @NonNull ImageView ivVipTag,
            @NonNull ConstraintLayout likeLayout, @NonNull ConstraintLayout llAchievementLayout,
            @NonNull LinearLayout llActivityContainer, @NonNull ConstraintLayout llAttentionLayout,
            @NonNull LinearLayout llAuthenticationLayout, @NonNull LinearLayout llCollection,
            @NonNull LinearLayout llContainer, @NonNull LinearLayout llDeliverLayout,
            @NonNull ConstraintLayout llFollowedLayout, @NonNull LinearLayout llFunctions,
            @NonNull LinearLayout llGotoLogin, @NonNull LinearLayout llGotoUserPage,
            @NonNull LinearLayout llHeadInfo, @NonNull LinearLayout llHistoryLayout,
            @NonNull LinearLayout llInfoHead, @NonNull LinearLayout llMore,
            @NonNull LinearLayout llMoreActivity, @NonNull RecyclerView llMoreTools,
            @NonNull LinearLayout llProgressBar, @NonNull LinearLayout llResumeLayout,
            @NonNull LinearLayout llToggle, @NonNull MessageSummaryBox msgBox,
            @NonNull OfficalReplenishBannerBox officialReplenishBannerBox,
            @NonNull NCRefreshLayout refreshLayoutContainer,
            @NonNull TextView tvAchievementCount, @NonNull TextView tvAttentionCount,
            @NonNull TextView tvAuthenticationText, @NonNull TextView tvEditData,
            @NonNull TextView tvFollowedCount, @NonNull TextView tvGoAuthentication,
            @NonNull TextView tvGotoLogin, @NonNull TextView tvLikeCount,
            @NonNull TextView tvNickname, @NonNull TextView tvNowcoderVip,
            @NonNull TextView tvResumeCompleteTipLabel, @NonNull TextView tvVipExpireTime,
            @NonNull View viewActivityBar, @NonNull XBanner xBanner) {
        // Plain stores with no checks: the non-null guarantee rests entirely on bind having found
        // every view.
        this.rootView = rootView;
        this.clGotoOpenVip = clGotoOpenVip;
        this.clHeadImg = clHeadImg;
        this.clNowcoderVip = clNowcoderVip;
        this.clStatusBar = clStatusBar;
        this.headViewImg = headViewImg;
        this.ivArrowRight = ivArrowRight;
        this.ivAuthenticationIcon = ivAuthenticationIcon;
        this.ivBackground = ivBackground;
        this.ivNowcoderVip = ivNowcoderVip;
        this.ivSetting = ivSetting;
        this.ivToggle = ivToggle;
        this.ivUserIdentity = ivUserIdentity;
        this.ivVipHeaderTag = ivVipHeaderTag;
        this.ivVipTag = ivVipTag;
        this.likeLayout = likeLayout;
        this.llAchievementLayout = llAchievementLayout;
        this.llActivityContainer = llActivityContainer;
        this.llAttentionLayout = llAttentionLayout;
        this.llAuthenticationLayout = llAuthenticationLayout;
        this.llCollection = llCollection;
        this.llContainer = llContainer;
        this.llDeliverLayout = llDeliverLayout;
        this.llFollowedLayout = llFollowedLayout;
        this.llFunctions = llFunctions;
        this.llGotoLogin = llGotoLogin;
        this.llGotoUserPage = llGotoUserPage;
        this.llHeadInfo = llHeadInfo;
        this.llHistoryLayout = llHistoryLayout;
        this.llInfoHead = llInfoHead;
        this.llMore = llMore;
        this.llMoreActivity = llMoreActivity;
        this.llMoreTools = llMoreTools;
        this.llProgressBar = llProgressBar;
        this.llResumeLayout = llResumeLayout;
        this.llToggle = llToggle;
        this.msgBox = msgBox;
        this.officialReplenishBannerBox = officialReplenishBannerBox;
        this.refreshLayoutContainer = refreshLayoutContainer;
        this.tvAchievementCount = tvAchievementCount;
        this.tvAttentionCount = tvAttentionCount;
        this.tvAuthenticationText = tvAuthenticationText;
        this.tvEditData = tvEditData;
        this.tvFollowedCount = tvFollowedCount;
        this.tvGoAuthentication = tvGoAuthentication;
        this.tvGotoLogin = tvGotoLogin;
        this.tvLikeCount = tvLikeCount;
        this.tvNickname = tvNickname;
        this.tvNowcoderVip = tvNowcoderVip;
        this.tvResumeCompleteTipLabel = tvResumeCompleteTipLabel;
        this.tvVipExpireTime = tvVipExpireTime;
        this.viewActivityBar = viewActivityBar;
        this.xBanner = xBanner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout that bind received. That is the view to hand to a fragment
        // or activity as its content.
        return rootView;
    }

    @NonNull
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so layout_ attributes on the layout's root
        // element are not turned into layout params. The caller must attach the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent but always with attach set to false. The inflater can then build the
        // root's layout params from parent without adding it yet. With attach true, inflate would
        // return parent instead of the layout root, and bind would search and cast the wrong tree.
        View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException before any binding is made.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment. If bind fails on a missing id, the new root is already a
        // child of parent.
        return bind(root);
    }

    /**
     * Expects a tree whose root is a FrameLayout holding all 52 required ids below it. Any such
     * tree works, not only one built by inflate.
     */
    @NonNull
    public static FragmentUserProfileBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it still names exactly the view
        // that failed, which the error path needs.
        int id;
        // Labeled block that acts as a single failure exit: every break skips the return at the
        // end and falls through to the code that throws.
        missingId: {
            id = R.id.cl_goto_open_vip;
            // findChildViewById searches the views below rootView for this id. The assignment
            // casts the generic result to the local's type, so a view of the wrong class under
            // this id throws ClassCastException rather than yielding null.
            ConstraintLayout clGotoOpenVip = ViewBindings.findChildViewById(rootView, id);
            // The first null ends the search and later ids are not checked. Only one missing view
            // is reported per call, even if several are absent.
            if (clGotoOpenVip == null) {
                break missingId;
            }

            id = R.id.cl_head_img;
            ConstraintLayout clHeadImg = ViewBindings.findChildViewById(rootView, id);
            if (clHeadImg == null) {
                break missingId;
            }

            id = R.id.cl_nowcoder_vip;
            ConstraintLayout clNowcoderVip = ViewBindings.findChildViewById(rootView, id);
            if (clNowcoderVip == null) {
                break missingId;
            }

            id = R.id.cl_status_bar;
            ConstraintLayout clStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (clStatusBar == null) {
                break missingId;
            }

            id = R.id.head_view_img;
            HeaderView headViewImg = ViewBindings.findChildViewById(rootView, id);
            if (headViewImg == null) {
                break missingId;
            }

            id = R.id.iv_arrow_right;
            ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight == null) {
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

            id = R.id.iv_nowcoder_vip;
            ImageView ivNowcoderVip = ViewBindings.findChildViewById(rootView, id);
            if (ivNowcoderVip == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.iv_toggle;
            ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
            if (ivToggle == null) {
                break missingId;
            }

            id = R.id.iv_user_identity;
            ImageView ivUserIdentity = ViewBindings.findChildViewById(rootView, id);
            if (ivUserIdentity == null) {
                break missingId;
            }

            id = R.id.iv_vip_header_tag;
            ImageView ivVipHeaderTag = ViewBindings.findChildViewById(rootView, id);
            if (ivVipHeaderTag == null) {
                break missingId;
            }

            id = R.id.iv_vip_tag;
            ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
            if (ivVipTag == null) {
                break missingId;
            }

            id = R.id.like_layout;
            ConstraintLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
            if (likeLayout == null) {
                break missingId;
            }

            id = R.id.ll_achievement_layout;
            ConstraintLayout llAchievementLayout = ViewBindings.findChildViewById(rootView, id);
            if (llAchievementLayout == null) {
                break missingId;
            }

            id = R.id.ll_activity_container;
            LinearLayout llActivityContainer = ViewBindings.findChildViewById(rootView, id);
            if (llActivityContainer == null) {
                break missingId;
            }

            id = R.id.ll_attention_layout;
            ConstraintLayout llAttentionLayout = ViewBindings.findChildViewById(rootView, id);
            if (llAttentionLayout == null) {
                break missingId;
            }

            id = R.id.ll_authentication_layout;
            LinearLayout llAuthenticationLayout = ViewBindings.findChildViewById(rootView, id);
            if (llAuthenticationLayout == null) {
                break missingId;
            }

            id = R.id.ll_collection;
            LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
            if (llCollection == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.ll_deliver_layout;
            LinearLayout llDeliverLayout = ViewBindings.findChildViewById(rootView, id);
            if (llDeliverLayout == null) {
                break missingId;
            }

            id = R.id.ll_followed_layout;
            ConstraintLayout llFollowedLayout = ViewBindings.findChildViewById(rootView, id);
            if (llFollowedLayout == null) {
                break missingId;
            }

            id = R.id.ll_functions;
            LinearLayout llFunctions = ViewBindings.findChildViewById(rootView, id);
            if (llFunctions == null) {
                break missingId;
            }

            id = R.id.ll_goto_login;
            LinearLayout llGotoLogin = ViewBindings.findChildViewById(rootView, id);
            if (llGotoLogin == null) {
                break missingId;
            }

            id = R.id.ll_goto_user_page;
            LinearLayout llGotoUserPage = ViewBindings.findChildViewById(rootView, id);
            if (llGotoUserPage == null) {
                break missingId;
            }

            id = R.id.ll_head_info;
            LinearLayout llHeadInfo = ViewBindings.findChildViewById(rootView, id);
            if (llHeadInfo == null) {
                break missingId;
            }

            id = R.id.ll_history_layout;
            LinearLayout llHistoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (llHistoryLayout == null) {
                break missingId;
            }

            id = R.id.ll_info_head;
            LinearLayout llInfoHead = ViewBindings.findChildViewById(rootView, id);
            if (llInfoHead == null) {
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

            id = R.id.ll_more_tools;
            // This id must belong to a RecyclerView, unlike the LinearLayouts looked up around it,
            // or the cast on this line fails.
            RecyclerView llMoreTools = ViewBindings.findChildViewById(rootView, id);
            if (llMoreTools == null) {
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

            id = R.id.ll_toggle;
            LinearLayout llToggle = ViewBindings.findChildViewById(rootView, id);
            if (llToggle == null) {
                break missingId;
            }

            id = R.id.msg_box;
            MessageSummaryBox msgBox = ViewBindings.findChildViewById(rootView, id);
            if (msgBox == null) {
                break missingId;
            }

            id = R.id.official_replenish_banner_box;
            // The declared class for this id must be OfficalReplenishBannerBox or a subclass, or
            // this assignment throws ClassCastException.
            OfficalReplenishBannerBox officialReplenishBannerBox = ViewBindings.findChildViewById(rootView, id);
            if (officialReplenishBannerBox == null) {
                break missingId;
            }

            id = R.id.refresh_layout_container;
            // The refresh container is required like every other view here. A layout without it
            // cannot be bound at all.
            NCRefreshLayout refreshLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayoutContainer == null) {
                break missingId;
            }

            id = R.id.tv_achievement_count;
            TextView tvAchievementCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAchievementCount == null) {
                break missingId;
            }

            id = R.id.tv_attention_count;
            TextView tvAttentionCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAttentionCount == null) {
                break missingId;
            }

            id = R.id.tv_authentication_text;
            TextView tvAuthenticationText = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthenticationText == null) {
                break missingId;
            }

            id = R.id.tv_edit_data;
            TextView tvEditData = ViewBindings.findChildViewById(rootView, id);
            if (tvEditData == null) {
                break missingId;
            }

            id = R.id.tv_followed_count;
            TextView tvFollowedCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowedCount == null) {
                break missingId;
            }

            id = R.id.tv_go_authentication;
            TextView tvGoAuthentication = ViewBindings.findChildViewById(rootView, id);
            if (tvGoAuthentication == null) {
                break missingId;
            }

            id = R.id.tv_goto_login;
            TextView tvGotoLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvGotoLogin == null) {
                break missingId;
            }

            id = R.id.tv_like_count;
            TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeCount == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_nowcoder_vip;
            TextView tvNowcoderVip = ViewBindings.findChildViewById(rootView, id);
            if (tvNowcoderVip == null) {
                break missingId;
            }

            id = R.id.tv_resume_complete_tip_label;
            TextView tvResumeCompleteTipLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvResumeCompleteTipLabel == null) {
                break missingId;
            }

            id = R.id.tv_vip_expireTime;
            TextView tvVipExpireTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVipExpireTime == null) {
                break missingId;
            }

            id = R.id.view_activity_bar;
            // Accepts any view class, so this lookup can only fail because the view is absent,
            // never because of its type.
            View viewActivityBar = ViewBindings.findChildViewById(rootView, id);
            if (viewActivityBar == null) {
                break missingId;
            }

            // Last of the 52 lookups. If only x_banner were missing, all 51 earlier lookups would
            // run first, and id would still hold R.id.x_banner for the error message.
            id = R.id.x_banner;
            XBanner xBanner = ViewBindings.findChildViewById(rootView, id);
            if (xBanner == null) {
                break missingId;
            }

            // Reached only when all 52 lookups found a view. The cast requires rootView itself to
            // be a FrameLayout. Any other root class throws ClassCastException here, even though
            // every child was found.
            return new FragmentUserProfileBinding((FrameLayout) rootView, clGotoOpenVip,
                    clHeadImg, clNowcoderVip, clStatusBar, headViewImg, ivArrowRight,
                    ivAuthenticationIcon, ivBackground, ivNowcoderVip, ivSetting, ivToggle,
                    ivUserIdentity, ivVipHeaderTag, ivVipTag, likeLayout, llAchievementLayout,
                    llActivityContainer, llAttentionLayout, llAuthenticationLayout, llCollection,
                    llContainer, llDeliverLayout, llFollowedLayout, llFunctions, llGotoLogin,
                    llGotoUserPage, llHeadInfo, llHistoryLayout, llInfoHead, llMore, llMoreActivity,
                    llMoreTools, llProgressBar, llResumeLayout, llToggle, msgBox,
                    officialReplenishBannerBox, refreshLayoutContainer, tvAchievementCount,
                    tvAttentionCount, tvAuthenticationText, tvEditData, tvFollowedCount,
                    tvGoAuthentication, tvGotoLogin, tvLikeCount, tvNickname, tvNowcoderVip,
                    tvResumeCompleteTipLabel, tvVipExpireTime, viewActivityBar, xBanner);
        }
        // getResourceName turns the int id back into its full resource name. For example, a
        // missing cl_head_img leaves id as R.id.cl_head_img and gives a name ending in
        // ":id/cl_head_img". The call throws Resources.NotFoundException if these resources do not
        // know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so a binding never exists with absent views. The
        // message carries the resolved name rather than the raw integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
