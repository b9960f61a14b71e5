/*
 * The personal-user variant of the account page. It supplies the tab list, the tab to open first,
 * the page-view tracking event and the header fill. All four read the tab counts, home info and
 * privacy switches held by the parent AccountPageFragment and its view model. Which tabs exist
 * depends on whether the viewer owns the page (isMySelf), on the privacy switches and on the job
 * count. getInitTab picks the first tab from the counts and the optional defaultPage argument that
 * newInstance stores.
 */
package com.elvovel.app.florida.modules.userPage.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.FragmentUserPageV2Binding;
import com.elvovel.app.florida.databinding.LayoutUserPageHeaderBinding;
import com.elvovel.app.florida.modules.userPage.UserPageTypeEnum;
import com.elvovel.app.florida.modules.userPage.UserPageUtil;
import com.elvovel.app.florida.modules.userPage.entity.UserAccountPrivacy;
import com.elvovel.app.florida.modules.userPage.entity.UserHeadInfo;
import com.elvovel.app.florida.modules.userPage.entity.UserHomeInfo;
import com.elvovel.app.florida.modules.userPage.viewModel.UserAccountPageViewModel;
import com.elvovel.app.nc_core.trace.Gio;
import com.elvovel.app.nc_core.utils.user.UserIdentityIconUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoader2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.PageStackTracker;
import kotlin.TuplesKt;

public final class UserAccountPageFragment extends AccountPageFragment<UserAccountPageViewModel> {

    public static final Companion Companion = new Companion(null);

    @NotNull
    public static UserAccountPageFragment newInstance(long uid, @Nullable UserPageTypeEnum defaultPage) {
        return Companion.newInstance(uid, defaultPage);
    }

    /**
     *  tab：发布、评论、投递或在招职位、档案、刷题
     *  */
    @Override
    @NotNull
    public List<UserPageUtil.UserPageTabData> getChildPageList() {

        // Tabs are added in a fixed order, each with a freshly created child fragment. For
        // example, a visitor who views a user with comments public, practice hidden and 0 jobs
        // gets 发布, 评论, 档案.
        ArrayList tabList = new ArrayList();
        UserPageUtil userPageUtil = UserPageUtil.INSTANCE;
        // The publish tab is always first, and its title ends with the text getTabDecorateText
        // builds from the content count.
        tabList.add(new UserPageUtil.UserPageTabData("发布" + userPageUtil.getTabDecorateText(getMTabInfo().getPubContentCount()), UserCreationV2Fragment.Companion.newInstance(getMUid(), AccountType.USER), UserPageTypeEnum.PUBLISH));
        // The owner always gets the comment tab; a visitor gets it only when the COMMENT privacy
        // switch is open.
        if (isMySelf() || getMViewModel().isPrivacySettingOpen(UserAccountPrivacy.COMMENT)) {
            tabList.add(new UserPageUtil.UserPageTabData("评论" + userPageUtil.getTabDecorateText(getMTabInfo().getPubCommentCount()), UserCommentFragment.Companion.newInstance(getMUid()), UserPageTypeEnum.COMMENT));
        }
        if (isMySelf()) {
            // Only the owner gets the delivery tab. Its title has no count suffix, and it is given
            // whether the owner's resume is complete.
            tabList.add(new UserPageUtil.UserPageTabData("投递", UserDeliveryFragment.Companion.newInstance(getMUid(), getMUserHomeInfo().getResumeComplete()), UserPageTypeEnum.DELIVERY));
        } else if (getMTabInfo().getPubJobCount() > 0) {
            tabList.add(new UserPageUtil.UserPageTabData("在招职位" + userPageUtil.getTabDecorateText(getMTabInfo().getPubJobCount()), UserJobsFragment.Companion.newInstance(getMUid()), UserPageTypeEnum.ONLINE_JOB));
        }
        tabList.add(new UserPageUtil.UserPageTabData("档案", UserArchiveFragment.Companion.newInstance(getMUid()), UserPageTypeEnum.ARCHIVE));
        // Follows the same owner-or-open-switch rule as the comment tab, using the PRACTICE
        // setting.
        if (isMySelf() || getMViewModel().isPrivacySettingOpen(UserAccountPrivacy.PRACTICE)) {
            tabList.add(new UserPageUtil.UserPageTabData("刷题", UserStudyFragment.Companion.newInstance(getMUid()), UserPageTypeEnum.QUESTION));
        }
        return tabList;
    }

    @Override
    @NotNull
    public UserPageTypeEnum getInitTab() {
        Bundle arguments = getArguments();
        // When newInstance got a null defaultPage the key is absent, so this is null and only the
        // counts decide. The == checks work because a deserialized enum resolves to the same
        // constant.
        Serializable serializableExtra = arguments != null ? arguments.getSerializable("defaultPage") : null;
        if (isMySelf()) {
            // Checked in a fixed priority where the first true test wins, so a nonzero count can
            // beat the requested page. For example, an owner with 0 posts, 3 comments and
            // defaultPage DELIVERY gets COMMENT: the content count is 0 and the extra is not
            // PUBLISH, but the comment count is 3.
            return getMTabInfo().getPubContentCount() != 0 || serializableExtra == UserPageTypeEnum.PUBLISH
                    ? UserPageTypeEnum.PUBLISH
                    : getMTabInfo().getPubCommentCount() != 0 || serializableExtra == UserPageTypeEnum.COMMENT
                    ? UserPageTypeEnum.COMMENT
                    : getMTabInfo().getDeliverCount() != 0 || serializableExtra == UserPageTypeEnum.DELIVERY
                    ? UserPageTypeEnum.DELIVERY
                    : UserPageTypeEnum.INTRODUCTION;
        } else {
            // Visitors are only ever sent to PUBLISH, ONLINE_JOB or INTRODUCTION. For example, 0
            // posts and 2 jobs give ONLINE_JOB. 0 posts, 0 jobs and defaultPage COMMENT give
            // INTRODUCTION, because COMMENT is not tested here.
            return getMTabInfo().getPubContentCount() != 0 || serializableExtra == UserPageTypeEnum.PUBLISH
                    ? UserPageTypeEnum.PUBLISH
                    : getMTabInfo().getPubJobCount() > 0 || serializableExtra == UserPageTypeEnum.ONLINE_JOB
                    ? UserPageTypeEnum.ONLINE_JOB
                    : UserPageTypeEnum.INTRODUCTION;
        }
    }

    @Override
    public void reportPageView(@NotNull UserHeadInfo data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Sends "newUserPageView" with these values: the viewer's role (主态 for the owner, 客态 for a
        // visitor) and the visited uid as text. It adds the previous page from the page stack
        // tracker and the follow state. It also sends the long-content and moment counts wrapped
        // as Double, and a fixed page type.
        Gio.INSTANCE.track("newUserPageView", MapsKt.hashMapOf(TuplesKt.to("accessState_var", isMySelf() ? "主态" : "客态"), TuplesKt.to("beVisitedUserID_var", String.valueOf(getMUid())), TuplesKt.to("userPageParentPage_var", PageStackTracker.INSTANCE.getLastPathName()), TuplesKt.to("followState_var", data.getUserHomeInfo().getFollowed() ? "已关注" : "未关注"), TuplesKt.to("invitationNumber_var", Double.valueOf(data.getUserStatistic().getPubLongContentCount())), TuplesKt.to("dynamicNumber_var", Double.valueOf(data.getUserStatistic().getPubMomentCount())), TuplesKt.to("pageType_var", "个人主页")));
    }

    @Override
    protected void showChildUserInfo() {
        LayoutUserPageHeaderBinding it = getMBinding().info;
        View groupUserAccount = it.groupUserAccount;
        Intrinsics.checkNotNullExpressionValue(groupUserAccount, "groupUserAccount");
        groupUserAccount.setVisibility(View.VISIBLE);
        it.ivUserIdentity.setImageResource(UserIdentityIconUtils.getUserLevelDrawableID(getMUserHomeInfo().getHonorLevel()));
        // The VIP tag shows whenever member info is present, whatever its contents.
        if (getMUserHomeInfo().getMember() != null) {
            it.ivVipHeaderTag.setVisibility(View.VISIBLE);
        } else {
            it.ivVipHeaderTag.setVisibility(View.GONE);
        }
        // i holds View.GONE's value, 8, and becomes 0 (VISIBLE) only for the owner, further down;
        // it then sets ivIdentityRight's visibility.
        int i = 8;
        // An empty gender hides the icon. Any non-empty value other than "男" shows the female
        // icon.
        if (getMUserHomeInfo().getGender().length() == 0) {
            it.ivUserSex.setVisibility(View.GONE);
        } else {
            it.ivUserSex.setVisibility(View.VISIBLE);
            it.ivUserSex.setImageResource(Intrinsics.areEqual(getMUserHomeInfo().getGender(), "男")
                    ?
                    com.elvovel.app.florida.R.drawable.icon_user_page_v2_male
                    : com.elvovel.app.florida.R.drawable.icon_user_page_v2_female
            );
        }
        Collection<UserHomeInfo.ActivityIcon>listActivityIcon = getMUserHomeInfo().getActivityIconList();
        // Only the last icon in the list is loaded into ivActivity, however many there are.
        if (listActivityIcon == null || listActivityIcon.isEmpty()) {
            it.ivActivity.setVisibility(View.GONE);
        } else {
            it.ivActivity.setVisibility(View.VISIBLE);
            ImageLoader2.ImageDisplayer defaultDisplayer = ImageLoader2.defaultDisplayer;
            String imgUrl = CollectionsKt.last(getMUserHomeInfo().getActivityIconList()).getImgUrl();
            ImageView ivActivity = it.ivActivity;
            Intrinsics.checkNotNullExpressionValue(ivActivity, "ivActivity");
            defaultDisplayer.displayImage(imgUrl, ivActivity);
        }
        // 教育经验、工作年限、意向职位
        it.viewUserInfo.setData(getMUserHomeInfo().getEducationInfo(), getMUserHomeInfo().getWorkTime(), getMUserHomeInfo().getJobName());

        TextView tvIntroduction = it.tvIntroduction;
        // Clickable is reset first and turned on only when the owner has no introduction, the case
        // where the text invites adding one.
        tvIntroduction.setClickable(false);
        String introduction;
        if (getMUserHomeInfo().getIntroduction().length() == 0) {
            if (isMySelf()) {
                tvIntroduction.setClickable(true);
                introduction = "点击添加简介，让大家认识你";
            } else {
                introduction = "未填写个人简介";
            }
        } else {
            introduction = getMUserHomeInfo().getIntroduction();
        }
        tvIntroduction.setText(introduction);
        Collection<UserHomeInfo.Identity>listIdentity = getMUserHomeInfo().getIdentityList();
        // clIdentity goes INVISIBLE rather than GONE, so it keeps its layout space while the
        // not-certified row is shown in its place. The owner also gets a prompt and an arrow.
        if (listIdentity == null || listIdentity.isEmpty()) {
            it.clIdentity.setVisibility(View.INVISIBLE);
            it.llNotIdentity.setVisibility(View.VISIBLE);
            if (isMySelf()) {
                it.tvNotIdentity.setText("暂未认证，去认证");
                it.ivNotIdentity.setVisibility(View.VISIBLE);
            } else {
                it.tvNotIdentity.setText("暂未认证");
                it.ivNotIdentity.setVisibility(View.GONE);
            }
        } else {
            it.clIdentity.setVisibility(View.VISIBLE);
            View ivIdentityRight = it.ivIdentityRight;
            Intrinsics.checkNotNullExpressionValue(ivIdentityRight, "ivIdentityRight");
            if (isMySelf()) {
                i = 0;
            }
            ivIdentityRight.setVisibility(i);
            it.llNotIdentity.setVisibility(View.INVISIBLE);
            // Only the first identity is shown. Its name is HTML-unescaped, so "&amp;" becomes
            // "&", and its identityNo picks the icon.
            it.tvIdentityName.setText(StringEscapeUtils.unescapeHtml4(getMUserHomeInfo().getIdentityList().get(0).getName()));
            it.ivIdentity.setImageDrawable(ValuesUtils.Companion.getDrawableById(UserIdentityIconUtils.getIdentityIcon(getMUserHomeInfo().getIdentityList().get(0).getIdentityNo())));
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final UserAccountPageFragment newInstance(long uid, @Nullable UserPageTypeEnum defaultPage) {
            // The uid is always stored. The defaultPage key is written only when a page is given,
            // and getInitTab reads it back with getSerializable.
            Bundle bundle = new Bundle();
            bundle.putLong("uid", uid);
            if (defaultPage != null) {
                bundle.putSerializable("defaultPage", defaultPage);
            }
            UserAccountPageFragment fragment = new UserAccountPageFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
