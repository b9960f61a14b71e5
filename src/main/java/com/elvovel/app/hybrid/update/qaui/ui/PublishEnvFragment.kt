/*
 * One page of publish history for a single PublishEnvTab. The tab arrives in the arguments bundle
 * written by newInstance. The page reads the selected business from a HybridQATestPageVM obtained
 * through the host activity. When currentBiz changes, paging resets and the first page loads
 * again. Scrolling to the fully visible last row while idle loads the next page if hasMore is set.
 * Download notices are copied into the activity-level view model, where the activity observes them
 * to redraw the business row.
 */
package com.elvovel.app.hybrid.update.qaui.ui

import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.hybrid.update.databinding.FragmentHybridPublishLayoutBinding
import com.elvovel.app.hybrid.update.qaui.PublishEnvTab
import com.elvovel.app.hybrid.update.qaui.model.HybridBiz
import com.elvovel.app.hybrid.update.qaui.viewmodel.HybridQAFragmentVM
import com.elvovel.app.hybrid.update.qaui.viewmodel.HybridQATestPageVM
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.baselib.structure.mvvm.view.BaseMVVMFragment
import unnamed.generateViewModel

internal class PublishEnvFragment: BaseMVVMFragment<FragmentHybridPublishLayoutBinding, HybridQAFragmentVM>() {

    /**
     * This is looked up against the host activity rather than this fragment. If ac is null on
     * first access, the lazy caches that null for the fragment's lifetime.
     */
    private val hybridViewModel: HybridQATestPageVM? by lazy {
        ac?.let { activity ->
            generateViewModel(activity, activity.application, HybridQATestPageVM::class.java)
        }
    }
    @RequiresApi(33)
    override fun buildView() {
        // requireArguments throws if no bundle was set, so instances should come from newInstance.
        // A missing tab falls back to PUBLISH_TEST.
        val type = requireArguments().getParcelable<PublishEnvTab>(PUBLISH_ENV_KEY) ?: PublishEnvTab.PUBLISH_TEST
        mViewModel.apply {
            currentPublishEnvTab = type
        }

        mBinding.rvPublishList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mViewModel.adapter

            // This guard stops a second divider from being added if buildView runs again on the
            // same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    NCDividerDecoration.Builder(context)
                        .height(8.0f)
                        .build()
                )
            }
        }
    }

    override fun initLiveDataObserver() {
        // Paging is reset before reading pageInfo.page, so the load starts over for the new
        // business. An item with a null id loads nothing.
        hybridViewModel?.currentBiz?.observe(this) { biz: HybridBiz ->
            mViewModel.pageInfo.reset()
            biz.id?.let { id ->
                mViewModel.getPublishHistory(id.toInt(), mViewModel.pageInfo.page)
            }
        }

        // This copies the name into the activity-level view model, whose resDownloaded observer
        // redraws the matching business row.
        mViewModel.resDownloaded.observe(this) { resName ->
            hybridViewModel?.resDownloaded?.value = resName
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.adapter.apply {
            // Every row is rebound on resume. With empty data the range is 0 items.
            notifyItemRangeChanged(0, data.size)
        }
    }

    override fun setListener() {
        super.setListener()

        mBinding.rvPublishList.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The cast relies on the LinearLayoutManager set in buildView.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                // The next page loads only when all three conditions hold. For example, with 20
                // rows the scroll must be idle, the last fully visible position must be 19, and
                // hasMore must be true. The id comes from bizId, not currentBiz.
                if (newState == 0 &&
                    lastCompletelyVisibleItemPosition == mViewModel.adapter.itemCount - 1
                    && mViewModel.hasMore) {
                    // SCROLL_STATE_IDLE = 0
                    hybridViewModel?.bizId?.let { id ->
                        mViewModel.getPublishHistory(id.toInt(), mViewModel.pageInfo.page)
                    }
                }
            }
        })
    }

    companion object {
        private const val PUBLISH_ENV_KEY = "PUBLISH_ENV"

        @JvmStatic
        fun newInstance(
            publishEnvTab: PublishEnvTab
        ): PublishEnvFragment {
            val fragment = PublishEnvFragment()
            val args = Bundle()
            // This is read back under the same key in buildView.
            args.putParcelable(PUBLISH_ENV_KEY, publishEnvTab)
            fragment.arguments = args
            return fragment
        }
    }
}
