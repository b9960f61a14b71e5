/*
 * Base screen for a chat list that subclasses supply as a RecyclerView inside an NCRefreshLayout.
 * buildView wires the list to the view model and sets up pull-to-refresh. The view model's
 * LiveData then decides when the list scrolls to the bottom, whether pull-to-refresh is allowed,
 * and when a refresh ends. Older messages are requested through loadHistoryMsg(isInit = false),
 * either by pulling to refresh or by scrolling up near the top of the list.
 */
package com.elvovel.app.aiCopilot.resume.chat.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.elvovel.app.aiCopilot.resume.chat.vm.AIBaseResumeChatVM
import com.elvovel.app.aiCopilot.resume.chat.widget.SlowLinearSmoothScroller
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout
import com.elvovel.baselib.structure.base.view.BaseActivity

/**
 * 对话页面的基类
 */
abstract class BaseAIResumeChatActivity<Binding : ViewBinding, VM : AIBaseResumeChatVM> :
    NCBaseActivity<Binding, VM>() {

    override fun getEdge2edgeConfig() = BaseActivity.Edge2edgeConfig(
        true,
    )

    abstract val rv: RecyclerView

    abstract val refreshLayout: NCRefreshLayout

    override fun buildView() {
        initRv()
        initRefreshLayout()
    }

    override fun initLiveDataObserver() {
        // 需要滚到底部了
        mViewModel.listScrollBottomLiveData.observe(
            this
        ) {
            // The pair's first value picks smooth or instant scrolling, and a null first value
            // means instant. The second value is the delay before scrolling, and a null second
            // value means no delay.
            rv.postDelayed(
                {
                    scrollToBottom(it?.first ?: false)
                },
                it?.second?.toLong() ?: 0L
            )
        }

        // 没有更多历史记录了, 就不再允许下拉刷新
        mViewModel.loadedAllLiveData.observe(this) {
            // A null value counts as not yet all loaded, so refresh stays enabled.
            refreshLayout.setEnableRefresh(!(it ?: false))
        }

        // 刷新完成
        mViewModel.listLoadedFinishLiveData.observe(this) {
            refreshLayout.finishRefresh()
        }
    }

    private fun initRefreshLayout() {
        with(refreshLayout) {
            setEnableLoadMore(false)
            // Refresh stays off until loadedAllLiveData emits false or null.
            setEnableRefresh(false)
            setOnRefreshListener {
                mViewModel.loadHistoryMsg(isInit = false)
            }
        }
    }

    protected open fun initRv() {
        val rv = rv
        val layoutManager = LinearLayoutManager(ac)
        // Stacking from the end keeps a short list pinned to the bottom, so the latest message
        // sits above the input area.
        layoutManager.stackFromEnd = true
        rv.layoutManager = layoutManager
        // 禁止对某个item刷新时的动画 - 滑动时图闪烁
        rv.itemAnimator = null
        // 绑定数据
        mViewModel.bindList(rv)
        rv.addItemDecoration(
            NCDividerDecoration.Builder(rv.context)
                .height(16f)
                .color(R.color.transparent)
                .build()
        )

        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = rv.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Fires only while one of the first four items is visible and the user scrolls
                // toward the top. It fires on each such scroll callback, not once per gesture.
                if ((firstVisibleItemPosition in 0..3) && dy < 0) {
                    mViewModel.loadHistoryMsg(isInit = false)
                }
            }
        })
    }

    protected fun scrollToBottom(smooth: Boolean) {
        // Stops here when isValid() returns false, so no scroll is attempted.
        if (!isValid()) {
            return
        }
        val layoutManager = rv.layoutManager ?: return
        // With 5 items the target is position 4. With 0 items it is 0, not -1.
        val position = Math.max(0, layoutManager.itemCount - 1)
        scrollToPosition2(position, smooth)
    }

    protected fun scrollToPosition2(position: Int, smooth: Boolean) {
        if (!isValid()) {
            return
        }
        if (!smooth) {
            rv.scrollToPosition(position)
            return
        }

        // Smooth scrolling needs a LinearLayoutManager; with any other manager nothing happens.
        val layoutManager = rv.layoutManager as? LinearLayoutManager ?: return
        val smoothScroller: RecyclerView.SmoothScroller = SlowLinearSmoothScroller(ac).apply {
            targetPosition = position
        }
        layoutManager.startSmoothScroll(smoothScroller)
    }

}
