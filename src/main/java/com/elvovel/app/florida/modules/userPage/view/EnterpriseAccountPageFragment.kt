/*
 * Builds the profile page for an enterprise account on top of AccountPageFragment, which supplies
 * the binding and the loaded mHeadInfo, mTabInfo, mUserHomeInfo and mUid. Header data decides the
 * layout: the header image is resized, the live decoration and company details are shown, and the
 * tab list and starting tab come from the content and job counts. newInstance stores uid and an
 * optional defaultPage in the arguments, and initTab reads defaultPage back from them. Page views
 * and taps on the live decoration go out to analytics and the live room.
 */
package com.elvovel.app.florida.modules.userPage.view

import android.os.Bundle
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.modules.live.LiveRoomActivity
import com.elvovel.app.florida.modules.userPage.UserPageTypeEnum
import com.elvovel.app.florida.modules.userPage.UserPageUtil
import com.elvovel.app.florida.modules.userPage.entity.UserHeadInfo
import com.elvovel.app.florida.modules.userPage.viewModel.CompanyAccountPageViewModel
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.nc_core.trace.Gio
import unnamed.PageStackTracker
import org.libpag.PAGFile

class EnterpriseAccountPageFragment : AccountPageFragment<CompanyAccountPageViewModel>() {

    // 非平板时按宽度固定头图高度，并让信息容器填满头图区域
    private fun fixBgShow() {
        // Tablets keep the layout's own header size and skip both adjustments.
        if (!UserPageUtil.isPad(requireContext())) {
            // Posting defers the work until after layout, so measuredWidth and llToolbar.height
            // hold real values instead of 0.
            mBinding.ivHeader.post {
                // 1. 头图高度 = 宽度 * 0.77
                val lp = mBinding.ivHeader.layoutParams as ConstraintLayout.LayoutParams
                // For example, a measured width of 1080 px gives 831 px, because 831.6 is
                // truncated by toInt.
                lp.height = (mBinding.ivHeader.measuredWidth * 0.77f).toInt()
                mBinding.ivHeader.layoutParams = lp

                // 2. 调整信息容器高度
                val infoLp = mBinding.info.root.layoutParams as LinearLayout.LayoutParams

                // 容器高度 = 图片总高度 - 状态栏 - 顶部Toolbar - 容器底部内边距 - 10dp
                val targetHeight = mBinding.ivHeader.layoutParams.height -
                        StatusBarUtils.getStatusBarHeight(context) -
                        mBinding.llToolbar.height -
                        mBinding.llInfoContainer.paddingBottom -
                        DensityUtils.dp2px(10f, context)

                // With a header of 831, a status bar of 72, a toolbar of 132, a bottom padding of
                // 30 and 10dp of 30, the result is 831 - 264 = 567 px.
                infoLp.height = targetHeight
                mBinding.info.root.layoutParams = infoLp
            }
        }
    }

    private fun showLivingInfo() {
        val isLiving = mHeadInfo.userLiveInfoVO.isLiving
        mBinding.info.apply {
            pagHeadViewDecorate.isVisible = isLiving
            tvLiving.isVisible = isLiving

            // 直播中：调整头像尺寸与位置，并播放直播装饰动画
            if (isLiving) {
                // The avatar is only resized in the living case, so a non-living page keeps the
                // avatar size from the layout.
                val lp = headViewUser.layoutParams as ConstraintLayout.LayoutParams
                lp.width = DensityUtils.dp2px(64f, context)
                lp.height = DensityUtils.dp2px(64f, context)
                lp.topMargin = DensityUtils.dp2px(21f, context)
                headViewUser.layoutParams = lp

                pagHeadViewDecorate.apply {
                    // The animation is loaded from the app assets each time this runs, and ac!!
                    // throws if the fragment has no activity at that point.
                    composition = PAGFile.Load(ac!!.assets, "pag/enterprise_living.pag")
                    setRepeatCount(-1)
                    play()
                }
            }
        }
    }

    override fun buildView() {
        // The base class runs first so the binding exists before fixBgShow posts its resize.
        super.buildView()
        fixBgShow()
    }

    override val childPageList: MutableList<UserPageUtil.UserPageTabData> get() {
        // Each read of this getter builds a new list with new child fragments. The publish and
        // introduction tabs are always present, and the job tab sits between them only when
        // pubJobCount is above 0.
        return mutableListOf<UserPageUtil.UserPageTabData>().apply {
            add(
                UserPageUtil.UserPageTabData(
                    "发布${UserPageUtil.getTabDecorateText(mTabInfo.pubContentCount)}",
                    UserCreationV2Fragment.newInstance(mUid, AccountType.ENTERPRISE),
                    UserPageTypeEnum.PUBLISH
                )
            )
            if (mTabInfo.pubJobCount > 0) {
                add(
                    UserPageUtil.UserPageTabData(
                        "职位${UserPageUtil.getTabDecorateText(mTabInfo.pubJobCount)}",
                        EnterpriseJobFragment.getInstance(
                            mHeadInfo.userHomeInfo.enterpriseInfo?.companyId.toString(),
                            mUid.toString()
                        ),
                        UserPageTypeEnum.JOB
                    )
                )
            }
            add(
                UserPageUtil.UserPageTabData(
                    "简介",
                    EnterpriseIntroductionFragment.newInstance(
                        mUid,
                        mHeadInfo.userHomeInfo.enterpriseInfo?.companyId.toString()
                    ),
                    UserPageTypeEnum.INTRODUCTION
                )
            )
        }
    }

    override val initTab: UserPageTypeEnum get() {
        val defaultPage = arguments?.getSerializable("defaultPage")
        // The counts are checked before defaultPage, so a requested INTRODUCTION only wins when
        // both counts are 0. For example, a content count of 0, a job count of 3 and no
        // defaultPage give JOB.
        if (mTabInfo.pubContentCount > 0 || defaultPage == UserPageTypeEnum.PUBLISH) {
            return UserPageTypeEnum.PUBLISH
        }
        if (mTabInfo.pubJobCount > 0 || defaultPage == UserPageTypeEnum.JOB) {
            return UserPageTypeEnum.JOB
        }
        return UserPageTypeEnum.INTRODUCTION
    }

    override fun reportPageView(data: UserHeadInfo) {
        Gio.track("newUserPageView", HashMap<String, Any>().apply {
            put("accessState_var", if (isMySelf()) "主态" else "客态")
            put("beVisitedUserID_var", mUid.toString())
            put("userPageParentPage_var", PageStackTracker.getLastPathName())
            put("followState_var", if (data.userHomeInfo.followed) "已关注" else "未关注")
            // The counts are sent as Double values, while the other properties are strings.
            put("invitationNumber_var", data.userStatistic.pubLongContentCount.toDouble())
            put("dynamicNumber_var", data.userStatistic.pubMomentCount.toDouble())
            put("pageType_var", "企业号主页")
        })
    }

    override fun setListener() {
        super.setListener()
        // 点击头像直播装饰进入直播间
        mBinding.info.pagHeadViewDecorate.setOnClickListener {
            // Taps on the decoration open the live room for the liveId in the current header info.
            LiveRoomActivity.launch(
                ac!!,
                mHeadInfo.userLiveInfoVO.liveId,
                pageSource = "站内进入-企业号头像"
            )

        }
    }

    /**
     * The company group is shown here unconditionally, and then the live state and the future list
     * from enterpriseInfo are applied.
     */
    override fun showChildUserInfo() {
        mBinding.info.groupCompanyAccount.isVisible = true
        mBinding.info.tvCompanyAccountDesc.text = mUserHomeInfo.introduction

        showLivingInfo()
        mBinding.info.vNfuture.setData(mUserHomeInfo.enterpriseInfo?.nowcoderFutureList)
    }

    companion object {
        fun newInstance(uid: Long, defaultPage: UserPageTypeEnum?): EnterpriseAccountPageFragment {
            val bundle = Bundle()
            bundle.putLong("uid", uid)
            // With a null defaultPage the key is left out, so initTab reads null and falls back to
            // the counts.
            defaultPage?.let {
                bundle.putSerializable("defaultPage", it)
            }
            return EnterpriseAccountPageFragment().apply {
                arguments = bundle
            }
        }
    }

}
