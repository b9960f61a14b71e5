package com.elvovel.app.nc_nowpick_c.jobV3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.nc_nowpick_c.databinding.ItemJobRecCompanyBoardBinding
import com.elvovel.app.nc_nowpick_c.databinding.ItemJobRecCompanyInfoBinding
import com.elvovel.app.nc_nowpick_c.databinding.LayoutJobv3RecommendCompanyBoardBinding
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobRecCompanyBoardItem
import unnamed.ImageLoader2
import unnamed.SchemeRouter

/**
 * 校招职位页的推荐公司看板：两块看板（抢先投、倒计时，按服务端返回顺序），每块显示标题图、公司数，
 * 并在 ViewFlipper 里轮播其中的公司；点击看板打开它的 router。
 */
class JobRecommendCompanyBoard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutJobv3RecommendCompanyBoardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Boards pair with list items by index: item 0 goes to comingSoonBoard and item 1 to
     * closingSoonBoard. Any further items are ignored.
     */
    private val boards get() = listOf(binding.comingSoonBoard, binding.closingSoonBoard)

    /** 页面销毁时停止轮播 */
    fun bindLifecycle(lifecycle: Lifecycle?) {
        // With a null lifecycle nothing is observed, so the caller must call stopFlipping itself.
        lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                stopFlipping()
            }
        })
    }

    fun updateList(list: List<JobRecCompanyBoardItem>?) {
        // A null or short list leaves the boards without an item empty and hidden.
        boards.forEachIndexed { index, board -> bindBoard(board, list?.getOrNull(index)) }
    }

    private fun bindBoard(board: ItemJobRecCompanyBoardBinding, item: JobRecCompanyBoardItem?) {
        // INVISIBLE rather than GONE, so an empty board still keeps its space in the layout.
        board.root.visibility = if (item == null) View.INVISIBLE else View.VISIBLE
        // Stop and clear first, so a rebind never keeps the previous item's companies or flipping,
        // even when the new item is null.
        board.vfContentBanner.stopFlipping()
        board.vfContentBanner.removeAllViews()
        item ?: return
        ImageLoader2.displayImage(item.icon, board.ivTitle)
        board.tvCompanyNum.text = item.count.toString()
        item.companyList.orEmpty().forEach { company ->
            val info = ItemJobRecCompanyInfoBinding.inflate(LayoutInflater.from(context), board.vfContentBanner, false)
            ImageLoader2.displayImage(company.companyLogo, info.ivAvatar)
            info.tvName.text = company.companyName
            info.tvDesc.text = company.content ?: company.careerJobName
            info.tvTag.text = company.batchName
            info.tvTag.visibility = if (company.batchName.isNullOrEmpty()) View.GONE else View.VISIBLE
            board.vfContentBanner.addView(info.root)
        }
        // Binding never starts flipping. startFlipping has to be called afterwards.
        board.vfContentBanner.flipInterval = FLIP_INTERVAL
        // The listener is set on each bind, so a click opens the current item's router.
        board.root.setOnClickListener { SchemeRouter.open(item.router, context) }
    }

    fun startFlipping() {
        // 只有一家公司时无需轮播
        boards.forEach { if (it.vfContentBanner.childCount > 1) it.vfContentBanner.startFlipping() }
    }

    fun stopFlipping() {
        boards.forEach { it.vfContentBanner.stopFlipping() }
    }

    companion object {
        private const val FLIP_INTERVAL = 3000

        /** 有看板且看板里有公司才展示 */
        fun isValidList(list: List<JobRecCompanyBoardItem>?): Boolean =
            list?.any { !it.companyList.isNullOrEmpty() } == true
    }
}
