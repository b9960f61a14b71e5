/*
 * Hosts one fragment under a header image, a recruit-type tab strip and share and back controls,
 * all driven by the shared view model. Each non-null info emission refreshes the header image, the
 * tab data and the visibility of the share button. When the current recruit type changes, the tab
 * with the same id is selected. Tab taps go to updateCurrentRecruitType, so a selection flows from
 * the view to the view model, then through the observer back to the tab strip. Sharing reads the
 * link from the latest info value.
 */
package com.elvovel.app.activities.annualRecruit.view

import android.view.View
import androidx.fragment.app.loadFragments
import com.elvovel.app.activities.R
import com.elvovel.app.activities.annualRecruit.entity.AnnualRecruitInfo
import com.elvovel.app.activities.annualRecruit.vm.AnnualRecruitContainerVM
import com.elvovel.app.activities.databinding.ActivityAnnualRecruitBinding
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nowcoderuilibrary.entity.NCImageURL
import com.elvovel.app.router.app.service.ShareService
import com.elvovel.baselib.structure.base.view.BaseActivity
import unnamed.ImageLoader2
import unnamed.ServiceHub
import unnamed.gone
import unnamed.visible

class AnnualRecruitActivity : NCBaseActivity<ActivityAnnualRecruitBinding, AnnualRecruitContainerVM>() {

    private val edge2edgeConfig = BaseActivity.Edge2edgeConfig(true)

    override fun buildView() {
        // Puts AnnualRecruitFragment into the container, so the page content lives in that
        // fragment.
        loadFragments(R.id.fragment_container, 0, AnnualRecruitFragment.newInstance())
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()

        // Finds the tab position by matching ids in the latest info's type list. It stops when the
        // info or the list is null, and when no id matches, which gives -1. Example: ids [3, 7, 9]
        // and a type with id 7 give index 1, so tab 1 is selected.
        mViewModel.currentRecruitTypeLiveData.observe(this) { type ->
            val index = mViewModel.annualRecruitInfoLiveData.value?.recruitType?.indexOfFirst {
                it.id == type?.id
            } ?: return@observe
            if (index < 0) return@observe
            mBinding.annualRecruitTab.selectTab(index)
        }
        // Null emissions are ignored, so the header keeps what it last showed.
        mViewModel.annualRecruitInfoLiveData.observe(this) {
            it ?: return@observe
            loadHeaderImage(it)
            updateRecruitTypes(it.recruitType)

            // A null or empty link hides the share button.
            if (it.shareLink.isNullOrEmpty()) {
                mBinding.tvShare.gone()
            } else {
                mBinding.tvShare.visible()
            }
        }
    }

    override fun processLogic() {
        super.processLogic()
    }

    override fun setListener() {
        mBinding.tvShare.setOnClickListener {
            shareActivity()
        }
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun getEdge2edgeConfig(): BaseActivity.Edge2edgeConfig {
        return edge2edgeConfig
    }

    override fun getViewBelowStatusBar(): View = mBinding.toolbar

    private fun loadHeaderImage(info: AnnualRecruitInfo) {
        val uri = NCImageURL(
            info.tagHeaderBgImg,
            info.tagHeaderBgImgDark
        ).get()
        ImageLoader2.displayImage(uri, mBinding.ivHeader)
    }

    private fun updateRecruitTypes(recruitTypes: List<AnnualRecruitInfo.AnnualRecruitType>?) {
        // A null or empty list hides the strip and leaves the earlier data and listener in place.
        if (recruitTypes.isNullOrEmpty()) {
            mBinding.annualRecruitTab.visibility = View.GONE
            return
        }
        mBinding.annualRecruitTab.visibility = View.VISIBLE
        mBinding.annualRecruitTab.setData(recruitTypes)
        // The listener is set again on every info emission. Each selection is sent to the view
        // model, and the type observer above then selects the matching tab.
        mBinding.annualRecruitTab.setOnTabSelectedListener { _, recruitType ->
            mViewModel.updateCurrentRecruitType(recruitType)
        }
    }

    private fun shareActivity() {
        // If no ShareService provider is registered, the safe call does nothing. The title and
        // description are fixed text, and the link may be null when no info has arrived.
        ServiceHub.getServiceProvider(ShareService::class.java)?.shareLink(
            this,
            "云帆2025春招offer季",
            "看实时的求职交流，找靠谱的校招信息",
            mViewModel.annualRecruitInfoLiveData.value?.shareLink,
            null,
            null,
            null
        )
    }
}
