/*
 * Renders the "mine" screen: avatar, nickname, identity, a membership card, an online job count
 * and a list, and sends taps to other activities or web pages. User data is read from
 * UserInfoManager in bindViewWithUserData. That method runs once in buildView and again on each
 * emission of the view model's user-update LiveData or each UserInfoChangeEvent from EventBus. The
 * view model supplies the list adapter and the job count.
 */
package com.elvovel.app.nowpick.biz.mine.main.fragment

import android.content.Intent
import android.graphics.Color
import android.text.format.DateFormat
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig
import com.elvovel.app.nowcoderuilibrary.widgets.TextViewFixLinkTouchConsume
import com.elvovel.app.nowpick.R
import com.elvovel.app.nowpick.biz.jobManage.view.NPJobManageActivity
import com.elvovel.app.nowpick.biz.mine.main.vm.NPMineViewModel
import com.elvovel.app.nowpick.biz.mine.user.entity.NPUserInfoEntity
import com.elvovel.app.nowpick.biz.mine.user.entity.RealTypeEnum
import com.elvovel.app.nowpick.biz.mine.user.entity.VIPTypeEnum
import com.elvovel.app.nowpick.biz.setting.NPSettingActivity
import com.elvovel.app.nowpick.biz.togger.view.NPRoleToggleActivity
import com.elvovel.app.nowpick.databinding.FragmentNpMineBinding
import com.elvovel.app.router.qrcode.service.QRCodeService
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.DocumentStringUtil
import unnamed.DomainConfig
import unnamed.Refreshable
import com.elvovel.app.florida.utils.StatusBarUtils
import org.greenrobot.eventbus.Subscribe
import unnamed.UserInfoChangeEvent
import unnamed.UserInfoManager
import unnamed.WebPageOpener
import unnamed.WebPageOptions

class NPMineFragment : NCBaseFragment<FragmentNpMineBinding, NPMineViewModel>(), Refreshable {

    /**
     * Holds vipRealType from the latest bind, or the NOT_VIP code when the user or field is null.
     * Within this class it is written only in buildVipView.
     */
    var mVipCode: Int = RealTypeEnum.NOT_VIP.code

    /**
     * Created once when the fragment object is built, then reused by every scan-icon tap.
     */
    private var scanLauncher: ActivityResultLauncher<Intent> = ARouter.getInstance().navigation(QRCodeService::class.java)
        .registerScanLauncherWithDefaultHandler(context, this)

    override fun buildView() {
        super.buildView()

        // 为状态栏留出顶部空间
        mBinding.toolBarLayout.post {
            // This runs inside post, after layout. The toolbar's top margin is set to the status
            // bar height, so a 24px bar gives a 24px margin. Reassigning layoutParams is what
            // makes the view lay out again; changing the object alone does not.
            val toolBarLayoutParams = mBinding.toolBarLayout.layoutParams as ConstraintLayout.LayoutParams
            toolBarLayoutParams.topMargin = StatusBarUtils.getStatusBarHeight(ac)
            mBinding.toolBarLayout.layoutParams = toolBarLayoutParams

            // documentCenterText 只调整底部 paddingBottom
            mBinding.documentCenterText.setPadding(
                mBinding.documentCenterText.paddingLeft,
                mBinding.documentCenterText.paddingTop,
                mBinding.documentCenterText.paddingRight,
                StatusBarUtils.getStatusBarHeight(ac)
            )
        }

        // Covers the first display; later updates arrive through the observers and the EventBus
        // handler.
        bindViewWithUserData()

        mBinding.recycler.apply {
            adapter = mViewModel.adapter
            // A transparent 12f divider works purely as spacing around and between list items.
            addItemDecoration(
                NCDividerDecoration.Builder(context)
                    .height(12f)
                    .around(NCItemDecorationConfig.Around.NORMAL)
                    .color(com.elvovel.app.nowcoderuilibrary.R.color.transparent)
                    .build()
            )
        }
    }

    private fun bindDocumentText() {
        mBinding.documentCenterText.apply {
            // This movement method lets clickable spans in the document text respond to taps. The
            // transparent highlight removes the pressed tint.
            movementMethod = TextViewFixLinkTouchConsume.LinkTouchMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
            text = DocumentStringUtil.getDocumentString(context)
        }
    }

    fun bindViewWithUserData() {
        // May be null. Each text then becomes null, and buildVipView receives null, which shows
        // the non-member card.
        val userEntity = UserInfoManager.getUserInfo()
        mBinding.headView.setImg(userEntity?.ownerMainHead, "")
        mBinding.nicknameText.text = userEntity?.ownerName
        mBinding.identityText.text = userEntity?.bossUser?.identityName

        buildVipView(userEntity)
        bindDocumentText()
    }

    /**
     * 构建 vip 的 view
     * 1. 判断 vip 的 classifyType 获取当前 vip 的类型（企业、个人或者非 vip）
     * 2. 设置 vip 到期日期
     * 3. 设置 vip 的 logo
     */
    fun buildVipView(info: NPUserInfoEntity?) {
        // All three cards are hidden and the icon is shown first, so after a rebind only the
        // branch below leaves one card visible.
        mBinding.run {
            companyVipBinding.root.isVisible = false
            normalVipBinding.root.isVisible = false
            notVipBinding.root.isVisible = false
            vipIcon.isVisible = true
        }

        // A missing expiry time falls back to now, giving today's date. The date is only shown in
        // the two member branches.
        val vipExpireFormat = DateFormat.format(
            "yyyy-MM-dd",
            info?.vipExpireTime ?: System.currentTimeMillis()
        )
        val vipClassifyType = info?.vipClassifyType
        // Company and normal codes each show their own card, deadline text and logo. Any other
        // value, including null, shows the non-member card and hides the icon.
        when (vipClassifyType) {
            VIPTypeEnum.COMPANY_VIP.code -> {
                mBinding.run {
                    companyVipBinding.root.isVisible = true
                    companyVipBinding.vipDeadlineText.text = "会员到期时间：$vipExpireFormat"
                    vipIcon.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.icon_mine_company_vip_logo))
                }
            }

            VIPTypeEnum.NORMAL_VIP.code -> {
                mBinding.run {
                    normalVipBinding.root.isVisible = true
                    normalVipBinding.vipDeadlineText.text = "会员到期时间：$vipExpireFormat"
                    vipIcon.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.icon_mine_normal_vip_logo))
                }
            }

            else -> {
                mBinding.run {
                    notVipBinding.root.isVisible = true
                    vipIcon.isVisible = false
                }
            }
        }

        // Comes from vipRealType, a different field from the vipClassifyType that chose the card
        // above.
        this.mVipCode = info?.vipRealType ?: RealTypeEnum.NOT_VIP.code
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Observed with the fragment as lifecycle owner. The count is shown through toString.
        mViewModel.onLineJobCountLiveData.observe(this) {
            mBinding.jobOnlineNumberText.text = it.toString()
        }
        // The emitted value is ignored; the rebind reads UserInfoManager again.
        mViewModel.userInfoUpdateLiveData.observe(this) {
            bindViewWithUserData()
        }
    }

    override fun isEventBusEnable() = true

    @Subscribe
    fun onEvent(event: UserInfoChangeEvent) {
        bindViewWithUserData()
    }

    override fun setListener() {
        super.setListener()

        // 角色切换
        mBinding.toggleLayout.setOnClickListener {
            // "np_mine" is passed to the role toggle screen as the launch source.
            NPRoleToggleActivity.launch(context, "np_mine")
        }

        // 扫一扫
        mBinding.scanIcon.setOnClickListener {
            // The launcher created at construction is passed here, so scan results go to its
            // registered handler.
            ARouter.getInstance().navigation(QRCodeService::class.java).launchScanPage(context, scanLauncher)
        }

        // 设置
        mBinding.settingIcon.setOnClickListener {
            NPSettingActivity.launch(ac)
        }

        // 职位管理
        mBinding.jobEnterLayout.setOnClickListener {
            mViewModel.reportElementClick("职位管理")
            NPJobManageActivity.launch(ac)
        }

        // 反馈
        mBinding.assistantLayout.setOnClickListener {
            // ac can be null when the fragment is detached, and the page is then not opened. The
            // URL is the configured domain plus a fixed path.
            ac?.let {
                WebPageOpener.openWebPage(it, "${DomainConfig.getNowpickDomain()}/m-b/feedback")
            }
        }

        // 我的权益
        mBinding.vipContainer.setOnClickListener {
            mViewModel.reportElementClick("我的权益")
            ac?.let {
                // hideTitle is set on the web view extras, so the rights page opens without a
                // title.
                WebPageOpener.openWebPage(
                    it,
                    "${DomainConfig.getNowpickDomain()}/m-b/my-rights",
                    options = WebPageOptions.WebViewExtra().apply { hideTitle = true }
                )
            }
        }

        // 账号设置
        mBinding.userInfoContainer.setOnClickListener {
            ac?.let { WebPageOpener.openWebPage(it, "${DomainConfig.getNowpickDomain()}/m-b/account-setting") }
        }

    }

    override fun refresh() {
    }
}
