/*
 * Shows the paged list of like and collect messages. buildView gives the RecyclerView its layout
 * manager and divider and hands it, with the refresh container, to the view model's list
 * controller, which does the paging. The view model reports navigation requests through two
 * LiveData, which the activity turns into a user page launch or a URL dispatch.
 */
package com.elvovel.app.florida.modules.message.praiseCollect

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
import com.elvovel.app.picture.R

@Route(path = "/likeAndCollect/list")
class PraiseAndCollectActivity :
    NCBaseActivity<ActivityMessageLikeCommentBinding, PraiseAndCollectViewModel>() {

    override fun buildView() {
        super.buildView()
        // The layout manager is set here, just before the RecyclerView is handed to the list
        // controller below.
        mBinding.loadMoreRv.layoutManager = LinearLayoutManagerWithSmoothScroller(this)
        // 初始化Controller
        mViewModel.initListController(mBinding.loadMoreRv, mBinding.refreshContainer)

        // Decoration
        val decoration = NCDividerDecoration.Builder(this)
            .height(1f)
            .around(NCItemDecorationConfig.Around.NORMAL)
            .color(R.color.divider_with_white_bg)
            .startPadding(54f)
            .endOffset(2)
            .build()
        // Each row gets a divider of height 1 in the white-background divider colour, inset 54 at
        // its start; the endOffset value of 2 goes to the builder unchanged.
        mBinding.loadMoreRv.addItemDecoration(decoration)
    }

    /**
     * The root layout is returned here, so the whole screen, back button included, is the view
     * placed below the status bar.
     */
    override fun getViewBelowStatusBar(): View? = mBinding.root

    override fun initLiveDataObserver() {
        with(mViewModel) {
            // The view model emits a Long user id, possibly null; a non-null one is passed as the
            // "uid" extra.
            gotoUserPageLiveData.observe(this@PraiseAndCollectActivity) {
                val intent = Intent(this@PraiseAndCollectActivity, UserPageActivity::class.java)
                // A null id returns from the observer before startActivity, so the intent is
                // dropped and nothing opens.
                intent.putExtra("uid", it ?: return@observe)
                startActivity(intent)
            }
            gotoHybridPageLiveData.observe(this@PraiseAndCollectActivity) {
                // Each emitted URL goes straight to the dispatcher, which chooses how to open it.
                UrlDispatcher.openUrl(this@PraiseAndCollectActivity, it)
            }
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.backIv.setOnClickListener {
            finish()
        }
    }

}
