/*
 * Shows a paged list of a user's follow relations. buildView sets the toolbar title and back icon,
 * has the view model attach its list controller to the load-more view, and then requests the first
 * data load; the title comes from the view model's uid and type.
 */
package com.elvovel.app.florida.modules.follow

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.R
import com.elvovel.app.florida.databinding.ActivityFollowListBinding
import com.elvovel.app.florida.modules.follow.viewModel.FollowListViewModel
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import unnamed.UserInfoManager2

@Route(path = "/user/fans")
class FollowListActivity : NCBaseActivity<ActivityFollowListBinding, FollowListViewModel>() {

    /**
     * Set only as a side effect of reading toolbarTitle, and false until then.
     */
    private var isMySelf = false

    override fun buildView() {
        super.buildView()

        mBinding.toolbar.apply {
            setTitle(toolbarTitle)
            setIcons(
                arrayListOf(
                    NCCommonSimpleToolbar.ToolbarIcon(R.drawable.ub_ic_arrow_back_white_24dp, "back")
                )
            ) { _, _ ->
                this@FollowListActivity.finish()
            }
        }

        mViewModel.buildListController(mBinding.rvLoadMore)
        mViewModel.refreshListData()
    }

    /**
     * Reading this has side effects: a uid of "0" shows an error toast and finishes the activity,
     * but still marks isMySelf and returns a title. Type 0 picks the my/their follow text and any
     * other type the follow-me/follow-them text; a null resource gives "".
     */
    val toolbarTitle: String
        get() {
            val uid = mViewModel.uid
            val type = mViewModel.type

            if (uid == "0") {
                showToast(resources?.getString(R.string.error_message_data) ?: "")
                finish()
            }

            isMySelf = uid == "0" || uid == UserInfoManager2.getUserId().toString()
            return if (type == 0) {
                if (isMySelf) resources?.getString(R.string.info_follow_myFollow) else resources?.getString(
                    R.string.info_follow_thierFollow
                )
            } else {
                if (isMySelf) resources?.getString(R.string.info_follow_followMe) else resources?.getString(
                    R.string.info_follow_followThem
                )
            } ?: ""
        }

    override fun getViewBelowStatusBar(): View = mBinding.toolbar
}
