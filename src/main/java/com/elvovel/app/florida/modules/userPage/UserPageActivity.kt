/*
 * Shows a user's home page. launch checks the uid, sends one fixed id to a web page instead, and
 * otherwise routes to this screen once login is ensured. processLogic shows the loading view and
 * asks the view model to load. The userPageInfo observer then either shows the error tip or puts
 * in an enterprise or personal account fragment and hides the loading and error views. The tip's
 * retry callback runs the same load sequence again, and the back buttons on both the loading and
 * failed screens close the activity.
 */
package com.elvovel.app.florida.modules.userPage

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.databinding.ActivityUserPageBinding
import com.elvovel.app.florida.modules.userPage.entity.UserPageInfo
import com.elvovel.app.florida.modules.userPage.entity.UserTabNum
import com.elvovel.app.florida.modules.userPage.view.EnterpriseAccountPageFragment
import com.elvovel.app.florida.modules.userPage.view.UserAccountPageFragment
import com.elvovel.app.florida.modules.userPage.viewModel.UserPageViewModel
import com.elvovel.app.florida.network.NetUtil
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.baselib.structure.base.view.BaseFragment
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.WebPageOpener

@Route(path = "/user/index")
class UserPageActivity : NCBaseActivity<ActivityUserPageBinding, UserPageViewModel>() {

    companion object {
        fun launch(
            ctx: Context,
            uid: String?,
            userName: String? = null,
            defaultPage: UserPageTypeEnum? = null,
            flag: Int? = null
        ) {
            // A null or empty uid returns without opening anything.
            if (uid.isNullOrEmpty()) return

            // A uid that is not numeric becomes 0L and is still routed, so "abc" opens the page
            // with uid 0.
            val userId = uid.toLongOrNull() ?: 0L
            // this account opens a fixed web page instead of the user page
            if (userId == 1030037872L) {
                WebPageOpener.openWebPage(
                    ctx,
                    "https://www.site.example/discuss/353156414929575936",
                    null,
                    null
                )
                return
            }

            // The route is built only inside the login block. Optional extras are added only when
            // present, so the receiving side sees missing keys rather than null values.
            LoginUtils.ensureLoginDo {
                val postcard = ARouter.getInstance().build("/user/index")
                postcard.withLong("uid", userId)
                if (!userName.isNullOrEmpty()) {
                    postcard.withString("userName", userName)
                }
                if (defaultPage != null) {
                    postcard.withSerializable("defaultPage", defaultPage)
                }
                if (flag != null) {
                    postcard.withFlags(flag)
                }
                postcard.navigation(ctx)
            }
        }
    }
    
    /**
     * defaultPage is read back from the extra that launch writes. The safe cast yields null when
     * the extra is missing or of another type, and the enterprise flag decides which fragment gets
     * it.
     */
    private fun childFragment(info: UserPageInfo): BaseFragment {
        val uid = mViewModel.mUid
        val defaultPage = intent.getSerializableExtra("defaultPage") as? UserPageTypeEnum
        return if (info.headInfo?.userHomeInfo?.isEnterpriseAccount() == true) {
            EnterpriseAccountPageFragment.newInstance(uid, defaultPage)
        } else {
            UserAccountPageFragment.newInstance(uid, defaultPage)
        }
    }

    private fun showErrorPage(show: Boolean) = with(mBinding) {
        llFailedContainer.visibility = if (show) View.VISIBLE else View.GONE
        // The padding is queued with post, so it is applied after the pending layout work rather
        // than immediately.
        flFailedBack.post {
            StatusBarUtils.setPaddingTop(ac, flFailedBack)
        }
        if (show) {
            mErrorTip.show()
        } else {
            mErrorTip.dismiss()
        }
    }

    private fun showLoadingPage(show: Boolean) {
        // Skips all view work when isValid() is false, so a late callback does not touch the
        // views.
        if (!isValid()) return
        with(mBinding) {
            llLoading.visibility = if (show) View.VISIBLE else View.GONE
            llLoading.post {
                StatusBarUtils.setPaddingTop(ac, flLoadingBack)
            }

            if (show) {
                Glide.with(llLoading)
                    .asGif()
                    .load(com.elvovel.app.florida.R.drawable.ic_loading_4)
                    .into(ivLoading)
                (ivLoading.drawable as? GifDrawable)?.let {
                    if (!it.isRunning) {
                        it.start()
                    }
                }
            } else {
                (ivLoading.drawable as? GifDrawable)?.let {
                    if (it.isRunning) {
                        it.stop()
                    }
                }
            }
        }
    }

    private fun showNetErrorInfo() = with(mBinding) {
        showLoadingPage(false)
        showErrorPage(true)
    }

    private fun toggleFragment(info: UserPageInfo) = with(mBinding) {
        // Each emission replaces whatever fragment is in the container. commitAllowingStateLoss
        // lets the commit go through even after the activity state has been saved.
        supportFragmentManager.beginTransaction()
            .replace(
                com.elvovel.app.florida.R.id.user_fragment,
                childFragment(info)
            ).commitAllowingStateLoss()
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.userPageInfo.observe(this) {
            // A response without headInfo is treated as a failed load and shows the error view.
            if (it.headInfo == null) {
                showNetErrorInfo()
            } else {
                // A missing tabInfo is filled with an empty UserTabNum before the fragment is
                // built, so later reads see a non-null value.
                it.tabInfo ?: it.apply {
                    tabInfo = UserTabNum()
                }
                toggleFragment(it)
                showErrorPage(false)
                showLoadingPage(false)
            }
        }
    }

    override fun processLogic() {
        super.processLogic()
        StatusBarUtils.setGradientColor(this)

        showLoadingPage(true)
        mViewModel.loadData()
    }

    override fun setListener() {
        super.setListener()
        mBinding.apply {
            flLoadingBack.setOnClickListener {
                finish()
            }

            flFailedBack.setOnClickListener {
                finish()
            }
        }
    }

    override fun setStatusBar() {
        StatusBarUtils.setGradientColor(this)
    }

    /**
     * The tip is created lazily on the first showErrorPage call. Its network or data error type is
     * chosen only once at that moment, so later retries keep that first type.
     */
    private val mErrorTip: ErrorTip by lazy {
        ErrorTip().gioExtraMessage("网络出错啦，耐心等一小会")
            .type(
                if (!NetUtil.hasNetwork(MobileApplication.myApplication)) {
                    ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
                } else {
                    ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR
                },
            )
            .callback {
                // Retry repeats the processLogic sequence: show loading, hide the error view, then
                // load again.
                showLoadingPage(true)
                showErrorPage(false)
                mViewModel.loadData()
            }
            .paddingTop(1)
            .into(mBinding.llFailed)
    }
}
