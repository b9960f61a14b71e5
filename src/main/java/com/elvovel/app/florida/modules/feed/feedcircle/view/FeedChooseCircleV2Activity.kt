package com.elvovel.app.florida.modules.feed.feedcircle.view

import androidx.recyclerview.widget.LinearLayoutManager
import com.elvovel.app.florida.databinding.ActivityFeedChooseCircleBinding
import com.elvovel.app.florida.modules.feed.feedcircle.viewmodel.FeedChooseCircleV2ViewModel
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import unnamed.CommonDialog

/**
 * Picks the circle a post is published to and returns it as the "circle" result
 * (FeedChooseCircleV2ViewModel). For a daily clock post another circle is only taken after the
 * user confirms that the post then no longer counts for the clock.
 */
class FeedChooseCircleV2Activity : NCBaseActivity<ActivityFeedChooseCircleBinding, FeedChooseCircleV2ViewModel>() {

    override fun buildView() {
        super.buildView()
        // Pull to refresh is off; the spinner is driven only by loadingLiveData.
        mBinding.srlChooseCircle.isEnabled = false
        mBinding.rvChooseCircle.layoutManager = LinearLayoutManager(this)
        mBinding.rvChooseCircle.adapter = mViewModel.adapter
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.loadingLiveData.observe(this) {
            // A null value counts as not loading.
            mBinding.srlChooseCircle.isRefreshing = it == true
        }
        // The emitted circle is only taken when the user presses confirm. Cancel or dismissal
        // leaves the current circle as it was.
        mViewModel.circleConflictLiveData.observe(this) { circle ->
            CommonDialog.with(this)
                .title("更换圈子")
                .content("打卡帖发布到其他圈子后将不计入本次打卡，确定更换吗？")
                .cancel("取消")
                .confirm("确定") { mViewModel.chooseCircle(circle) }
                .dismissOnBtnClick(true)
                .show()
        }
    }
}
