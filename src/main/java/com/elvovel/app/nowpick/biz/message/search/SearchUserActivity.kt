/*
 * Lets the user search contacts by name and open a chat with a chosen result. Text edits flow
 * through SearchTextWatcher into a subject, are debounced and then go to the view model's
 * searchByNickName; pressing the editor action also searches, after a short delay. The view model
 * owns the result list, which is bound to the RecyclerView in buildView. It reports clicks through
 * clickUserLiveData, and this screen turns each click into routed navigation.
 */
package com.elvovel.app.nowpick.biz.message.search

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.elvovel.app.florida.commonlib.utils.KeyboardUtil
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig
import com.elvovel.app.nowcoderuilibrary.searchLayout.NCSearchLayout
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller
import com.elvovel.app.nowpick.R
import com.elvovel.app.nowpick.databinding.ActivitySearchUserByNicknameBinding
import com.elvovel.app.router.app.service.UrlDispatcherService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import unnamed.ServiceHub
import unnamed.UserInfoManager2

class SearchUserActivity :  NCBaseActivity<ActivitySearchUserByNicknameBinding, SearchUserViewModel>() {
    override fun buildView() {
        mBinding.searchLayout.requestFocus()
        mBinding.searchLayout.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F7F8F9"))
        mBinding.searchLayout.hint = "请输入联系人姓名进行搜索"

        // Only text that stays unchanged for 500 ms reaches the search. Results are moved back to
        // the main thread, since debounce emits on its own scheduler thread.
        val searchObserver = mBinding.searchLayout
            .let { searchLayout ->
                BehaviorSubject.create<String>().also {
                    searchLayout.addTextChangedListener(SearchTextWatcher(it))
                }.debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            }
        searchObserver.subscribe { searchUser(it) }

        val searchRunnable = Runnable { searchFromEditor(mBinding.searchLayout) }
        mBinding.searchLayout.editText.setOnEditorActionListener { view, actionId, event ->
            mBinding.searchLayout.apply {
                // Removing any pending run before posting again means repeated editor actions
                // within 500 ms produce a single search; returning true marks the action as
                // handled.
                removeCallbacks(searchRunnable)
                postDelayed(searchRunnable, 500)
            }
            KeyboardUtil.hideKeyboard(mBinding.searchLayout)
            true
        }


        mBinding.llList.layoutManager = LinearLayoutManagerWithSmoothScroller(this)
        mBinding.llList.addItemDecoration(
            NCDividerDecoration.Builder(mContext).height(1f)
                .around(NCItemDecorationConfig.Around.NORMAL)
                .startPadding(16f)
                .endPadding(16f)
                .color(com.elvovel.app.nowcoderuilibrary.R.color.divider_with_white_bg)
                .build()
        )
        mViewModel.initListController(mBinding.llList)
    }

    private fun searchUser(content: String?) {
        mViewModel.searchByNickName(content.toString())
    }

    private fun searchFromEditor(searchLayout: NCSearchLayout) {
       mViewModel.searchByNickName(searchLayout.text.toString())
    }

    override fun getViewBelowStatusBar(): View {
        return mBinding.root
    }

    override fun initLiveDataObserver() {
        mViewModel.clickUserLiveData.observe(this) { card ->
            val selfSessionId = UserInfoManager2.getUserInfo()?.userId ?: 0L
            // Ids are compared as strings. When no user info is available, the own id falls back
            // to 0, so only a target id of "0" would be blocked.
            if (card.targetId == selfSessionId.toString()) {
                showToast(getString(R.string.can_not_send_message_to_yourself))
                return@observe
            }
            // If no UrlDispatcherService provider is registered, the ?. call skips navigation
            // without any message.
            ServiceHub.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(ac, card.router)
        }
    }

    override fun setListener() {
        mBinding.tvCancel.setOnClickListener {
            onCloseClick()
        }
    }

    private fun onCloseClick() {
        finish()
    }

}
