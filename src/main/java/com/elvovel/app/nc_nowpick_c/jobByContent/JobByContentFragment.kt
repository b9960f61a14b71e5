/*
 * Shows a list of jobs tied to one content entity inside a fixed-height bottom sheet and lets the
 * user collect or deliver to the jobs they select. Launcher.show builds the fragment with its
 * arguments and opens it in an NCBottomSheetDialog. The view model owns the list adapter, the
 * selection and three live data streams, which this fragment turns into visibility, text and
 * enabled state. Taps on the two action views go to the view model or to DeliverManager. A null
 * detail result shows a reusable ErrorTip whose retry asks the view model to load again.
 */
package com.elvovel.app.nc_nowpick_c.jobByContent

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.gyf.immersionbar.ImmersionBar
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.GestureUtils
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.florida.commonlib.utils.setNoFastClickListener
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_nowpick_c.databinding.FragmentRecommendJobByContentBinding
import com.elvovel.app.nc_nowpick_c.deliver.DeliverManager
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheetDialog
import kotlin.collections.arrayListOf
import kotlin.collections.mapOf
import kotlin.to
import unnamed.AppConfig
import unnamed.Dismissible
import unnamed.ViewUtils

class JobByContentFragment : NCBaseFragment<FragmentRecommendJobByContentBinding, JobByContentViewModel>(),
    Dismissible {
    companion object Launcher {
        /**
         * Returns without showing anything on a fast double click. The sheet height is the screen
         * height minus the status bar minus 88dp. For example, a 2400px screen with an 80px status
         * bar at density 3 gives 2400 - 80 - 264 = 2056px.
         */
        fun show(
            context: Context,
            fm: FragmentManager,
            entityId: String, contentId: String, entityType: Int, from: String,
        ) {
            if (GestureUtils.isFastDoubleClick()) {
                return
            }
            val height = ScreenUtils.getScreenHeight(context) -
                    ImmersionBar.getStatusBarHeight(context) -
                    DensityUtils.dp2px(88f, context)

            val dialog = NCBottomSheetDialog
                .withFixedHeight()
                .height(
                    height
                )
                .wrapHeight(false)
                .content(createFragment(entityId, contentId, entityType, from))
                .build()
            // The autotrack injector gets the same dialog, manager and tag just before the real
            // show call.
            WindowShowInjector.dialogFragmentShow(dialog, fm, "JobByContentFragment")
            dialog.show(fm, "JobByContentFragment")
        }

        /**
         * Packs the four launch values into the fragment arguments under fixed keys. Of these
         * keys, only "from" is read back in this class, when delivering.
         */
        private fun createFragment(
            entityId: String, contentId: String, entityType: Int, from: String,
        ) = JobByContentFragment().apply {
            arguments = Bundle().apply {
                putString("entityId", entityId)
                putString("contentId", contentId)
                putInt("entityType", entityType)
                putString("from", from)
            }
        }
    }

    /**
     * Created on the first failure and reused after that. It is dismissed whenever a non-null
     * detail arrives.
     */
    private var errorTip: ErrorTip? = null

    /**
     * Supplies this fragment as the Dismissible target.
     */
    override fun getCurrent(): Fragment = this

    override fun buildView() {
        super.buildView()
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mViewModel.jobByContentAdapter
            // Exposure tracking is bound to the same RecyclerView after its adapter is set.
            mViewModel.bindRVExposure(this)

        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.recommendDetailLiveData.observe(this) {
            // A null detail is treated as a failed load. The tab check below then also hides the
            // bottom container.
            if (it == null) {
                showErrorTip()
            } else {
                // A non-empty followMessage replaces the button row with bottomLayout and shows
                // the message in collectText. Otherwise the button row shows and bottomLayout is
                // hidden.
                if (!it.followMessage.isNullOrEmpty()) {
                    ViewUtils.gone(mBinding.buttonContainer)
                    ViewUtils.visible(mBinding.bottomLayout)
                    mBinding.collectText.text = it.followMessage
                    ViewUtils.visible(mBinding.bottomContainer)
                } else {
                    ViewUtils.gone(mBinding.bottomLayout)
                    ViewUtils.visible(mBinding.buttonContainer)
                    ViewUtils.visible(mBinding.bottomContainer)

                }
                // This only has an effect if an error tip was shown earlier.
                errorTip?.dismiss()
            }
            // The bottom bar is only shown when the first job tab has sub tabs
            if (it?.jobTabList.isNullOrEmpty()) {
                ViewUtils.gone(mBinding.bottomContainer)
                return@observe
            }
            // This runs after the branch above, so it decides the final visibility of mBinding.bottomContainer.
            it?.jobTabList?.get(0)?.subTabList.isNullOrEmpty().apply {
                if (!this) {
                    ViewUtils.visible(mBinding.bottomContainer)
                } else {
                    ViewUtils.gone(mBinding.bottomContainer)
                }
            }
        }
        mViewModel.deliverButtonStatusLiveData.observe(this) {
            if (it == null) return@observe
            // When first is true, mBinding.deliverDisableMask is hidden; second is always used as the text.
            mBinding.deliverDisableMask.visibility = if (it.first) View.GONE else View.VISIBLE
            mBinding.deliverNoCollectText.text = it.second
        }
        mViewModel.selectCountStatusLiveData.observe(this) {
            if (it == null) return@observe
            // When first is false, mBinding.buttonsLayout is dimmed to 33% and both action views stop taking
            // clicks.
            if (it.first) {
                mBinding.buttonsLayout.alpha = 1f
                mBinding.collectText.isEnabled = true
                mBinding.deliverText.isEnabled = true
            } else {
                mBinding.buttonsLayout.alpha = 0.33f
                mBinding.collectText.isEnabled = false
                mBinding.deliverText.isEnabled = false
            }
            mBinding.selectedCountText.text = it.second
        }
    }

    override fun setListener() {
        super.setListener()
        // Collect clicks closer than 500ms apart are dropped. The deliver listener below has no
        // such throttle.
        mBinding.collectText.setNoFastClickListener(500L, onClickListener = { view ->
            ViewClickInjector.viewOnClick(null, view)
            mViewModel.doJobsCollect()
        })
        mBinding.deliverText.setOnClickListener { view ->
            ViewClickInjector.viewOnClick(null, view)
            val allSelectedJobIds = mViewModel.getAllSelectedJobIds()
            // Nothing is delivered when no job is selected or when ac is null.
            if (allSelectedJobIds.isEmpty() || ac == null) {
                return@setOnClickListener
            }
            val deliverInfo = DeliverManager.DeliverInfo(
                /* deliverFrom = */arguments?.getString("from", "") ?: "",
                /* deliverFromPage = */"contentDetail",
                /* deliverJobIds = */allSelectedJobIds,
                /* deliverFromPageEnum = */DeliverManager.DeliverFromPageEnum.NORMAL,
                /* action = */0,
                /* otherParams = */mapOf(
                    "contentID_var" to mViewModel.contentId,
                    "contentType_var" to when (mViewModel.entityType) {
                        EntityTypeEnum.CONTENT.value -> "帖子"
                        EntityTypeEnum.FEED.value -> "动态"
                        else -> mViewModel.entityType.toString()
                    }
                )
            )
            // The deliver callback forwards its result to notifyJobsDelivered. The click report on
            // the next statement runs as soon as deliverToJobs returns, not when that callback
            // fires.
            DeliverManager.deliverToJobs(
                ac = ac!!,
                fm = childFragmentManager,
                deliverInfo = deliverInfo,
                zj = {
                    mViewModel.notifyJobsDelivered(it)
                }
            )
            mViewModel.reportDeliverButtonClick()
        }
    }

    private fun showErrorTip() {
        // The network state picks both the tip type and its message: a data-error tip when
        // connected, a no-network tip otherwise.
        val isNetworkConnected = AppConfig.hasNetwork(AppKit.getContext())
        if (errorTip == null) {
            errorTip = ErrorTip()
        }
        errorTip!!
            .type(if (isNetworkConnected) {
                ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR
            } else {
                ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
            })
            .message(if (isNetworkConnected) {
                "数据错误"
            } else {
                "网络飞走啦~刷新试一试"
            })
            .callback { retryLoad() }
            .into(mBinding.root)
            .hide(arrayListOf(mBinding.recyclerContainer, mBinding.bottomContainer))
            .show()
    }

    private fun retryLoad() {
        // Reloads with the entityId and entityType stored in the view model rather than the
        // fragment arguments. contentId is not passed.
        mViewModel.getRecommendJobByContent(
            entityId = mViewModel.entityId,
            entityType = mViewModel.entityType
        )
    }
}
