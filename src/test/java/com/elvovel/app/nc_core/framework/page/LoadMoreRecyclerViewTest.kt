package com.elvovel.app.nc_core.framework.page

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.nc_core.framework.page.itemmodel.LoadMoreItemModel
import com.elvovel.app.ncquestionbank.essayTerminal.itemModel.DoQuestionAnswerSheetItemModel
import com.immomo.framework.cement.SimpleCementAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A list page loads its next page when scrolled to the end; the load-more footer shows the state the
 * page reports (loading, failed) and a tap on a failed footer retries.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoadMoreRecyclerViewTest {

    @Test
    fun scrollingToTheEndLoadsTheNextPageAndTheFooterFollowsItsState() {
        AppKit.initContext(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = LoadMoreRecyclerView(ContextThemeWrapper(activity, R.style.NowcoderLightAppTheme))
        list.layoutManager = LinearLayoutManager(activity)
        val adapter = SimpleCementAdapter()
        var retries = 0
        adapter.setLoadMoreModel(LoadMoreItemModel { retries++ })
        // 40 rows overflow the 800 px list, so it can be scrolled to the end.
        adapter.updateDataList((1..40).map { DoQuestionAnswerSheetItemModel(DoQuestionAnswerSheetItemModel.AnswerSheetItem("$it"), 1) }, true)
        list.adapter = adapter
        var loads = 0
        list.setOnLoadMoreListener {
            loads++
            list.setLoadMoreStart()
        }
        // A fixed 480 × 800 size, so only part of the 40 rows is laid out at first.
        activity.setContentView(list, ViewGroup.LayoutParams(480, 800))
        shadowOf(Looper.getMainLooper()).idle()

        // Scrolls far past the end; RecyclerView clamps this to the last item.
        list.scrollBy(0, 1_000_000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, loads)
        // A small nudge up and back re-runs the end-of-list check without leaving the end.
        list.scrollBy(0, -10)
        list.scrollBy(0, 10)
        assertEquals("no second request while one is running", 1, loads)
        // The footer is always the adapter's last position.
        val footer = list.findViewHolderForAdapterPosition(adapter.itemCount - 1) as LoadMoreItemModel.ViewHolder
        assertEquals(View.VISIBLE, footer.mBinding.progressBar.visibility)

        list.setLoadMoreFailed()
        // Idled so the footer is rebound with the failed state.
        shadowOf(Looper.getMainLooper()).idle()
        val failed = list.findViewHolderForAdapterPosition(adapter.itemCount - 1) as LoadMoreItemModel.ViewHolder
        assertEquals("加载失败，请点击重试", failed.mBinding.tvLoading.text.toString())
        assertEquals(View.GONE, failed.mBinding.progressBar.visibility)
        // A tap on the failed footer calls the retry lambda given to LoadMoreItemModel.
        failed.itemView.performClick()
        assertEquals(1, retries)

        list.scrollBy(0, -10)
        list.scrollBy(0, 10)
        // Once a load has failed, reaching the end again sends a new request.
        assertEquals("a failed page is asked for again", 2, loads)
    }
}
