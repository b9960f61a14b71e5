/*
 * Sets up the screen for the flowers and character-value message list and reacts to navigation
 * requests from its view model. buildView sets the title and layout manager, then gives the list
 * and its refresh container to FlowersListViewModel, which loads the pages. It also adds a divider
 * between rows. Two LiveData observers turn view-model events into navigation: one opens a user
 * page for a uid, the other opens a URL.
 */
package com.elvovel.app.florida.modules.message.flowers

import android.content.Intent
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.common.UrlDispatcher
import com.elvovel.app.florida.databinding.ActivityMessageLikeCommentBinding
import com.elvovel.app.florida.modules.userPage.UserPageActivity
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller

@Route(path = "/flower/list")
class FlowersListActivity : NCBaseActivity<ActivityMessageLikeCommentBinding, FlowersListViewModel>() {

    override fun buildView() {
        super.buildView()
        mBinding.titleTv.text = "花和人品值"
        mBinding.loadMoreRv.layoutManager = LinearLayoutManagerWithSmoothScroller(this)
        // From here the view model's list controller owns loading and refreshing this
        // RecyclerView, so the layout manager is set before it is handed over.
        mViewModel.initListController(mBinding.loadMoreRv, mBinding.refreshContainer)
        // The divider is 1 high and inset 54 at its start edge.
        mBinding.loadMoreRv.addItemDecoration(NCDividerDecoration.Builder(mContext)
            .height(1f)
            .around(NCItemDecorationConfig.Around.NORMAL)
            .color(com.elvovel.app.picture.R.color.divider_with_white_bg)
            .startPadding(54f)
            .startOffset(1)
            .endOffset(2)
            .build()
        )
    }

    /**
     * The toolbar is the view placed just below the status bar.
     */
    override fun getViewBelowStatusBar(): View? {
        return mBinding.toolbar
    }

    override fun initLiveDataObserver() {
        mViewModel.gotoUserPageLiveData.observe(this) {
            val intent = Intent(this, UserPageActivity::class.java)
            // A null uid ends the observer without starting the user page.
            intent.putExtra("uid", it ?: return@observe)
            startActivity(intent)
        }
        mViewModel.gotoHybridPageLiveData.observe(this) {
            UrlDispatcher.openUrl(this, it)
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.backIv.setOnClickListener {
            finish()
        }
    }
}
