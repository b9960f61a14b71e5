/*
 * Shows the comments-and-mentions message list. CommentAtViewModel owns the list and sends
 * navigation and reply requests through LiveData. This activity observes them, opening a user
 * page, a URL or a reply dialog whose submitted text goes back to the view model's submit.
 */
package com.elvovel.app.florida.modules.message.comment

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.common.UrlDispatcher
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.florida.databinding.ActivityMessageLikeCommentBinding
import com.elvovel.app.florida.modules.hybridSpeed.BaseAddCommentDialog
import com.elvovel.app.florida.modules.userPage.UserPageActivity
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller
import com.elvovel.app.florida.R

/**
 * The "comments and @" messages, laid out like the likes page (CommentAtViewModel loads them).
 */
@Route(path = "/commentAndAt/list")
class CommentAtActivity : NCBaseActivity<ActivityMessageLikeCommentBinding, CommentAtViewModel>() {

    override fun buildView() {
        super.buildView()
        mBinding.titleTv.text = "评论和@"
        mBinding.loadMoreRv.layoutManager = LinearLayoutManagerWithSmoothScroller(this)
        mViewModel.initListController(mBinding.loadMoreRv, mBinding.refreshContainer)
        mBinding.loadMoreRv.addItemDecoration(
            NCDividerDecoration.Builder(this)
                .height(1f)
                .around(NCItemDecorationConfig.Around.NORMAL)
                .color(R.color.divider_with_white_bg)
                .startPadding(54f)
                .endOffset(2)
                .build()
        )
    }

    override fun getViewBelowStatusBar(): View? = mBinding.root

    override fun initLiveDataObserver() {
        mViewModel.gotoUserPageLiveData.observe(this) {
            // A null uid ends the observer without starting any page.
            startActivity(Intent(this, UserPageActivity::class.java).putExtra("uid", it ?: return@observe))
        }
        mViewModel.gotoHybridPageLiveData.observe(this) {
            UrlDispatcher.openUrl(this, it)
        }
        // The reply button: the reply dialog, its text sent as a reply to that comment
        mViewModel.commentToDataLiveData.observe(this) { data ->
            mViewModel.discussAddCommentDialog = BaseAddCommentDialog().apply {
                setActivity(this@CommentAtActivity)
                // A null placeholder becomes an empty string; the quick comments pass through as
                // given.
                oData = BaseAddCommentDialog.BaseAddCommentDialogConfig(placeholder = data.placeholder ?: "", quickCommentList = data.quickCommentList)
                mListener = object : BaseAddCommentDialog.OnInputOperationListener {
                    override fun submit(comment: BaseAddCommentDialog.CommentData?) {
                        // The text is written twice: as plain commentContent and as JSON in
                        // contentV2 under pureText, e.g. {"pureText":"ok"} for the text ok. A null
                        // comment sets commentContent and extra to null.
                        data.commentContent = comment?.content
                        data.contentV2 = JsonUtils.toJsonString(hashMapOf("pureText" to comment?.content))
                        data.extra = comment?.extra
                        // The same data object that opened the dialog is submitted, now carrying
                        // the reply fields.
                        mViewModel.submit(data)
                    }
                    override fun checked(isChecked: Boolean) {}
                    override fun onDestroy() {}
                }
                show(supportFragmentManager, "reply")
            }
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.backIv.setOnClickListener { finish() }
    }
}
