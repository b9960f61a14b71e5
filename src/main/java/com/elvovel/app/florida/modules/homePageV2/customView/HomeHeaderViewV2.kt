/*
 * A vertical LinearLayout that inflates layout_home_header into itself and shows HomeHeadInfo in a
 * five-column grid. The constructor sets match-parent width, wrap-content height and an 8dp bottom
 * margin before inflating, so the RecyclerView exists by the time setHomeHeaderInfo runs. The
 * grid's layout manager and adapter are set on the first call only, and each call then passes the
 * new data to that adapter.
 */
package com.elvovel.app.florida.modules.homePageV2.customView

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.modules.homePageV2.bean.HomeHeadInfo
import com.elvovel.app.florida.utils.DensityUtil

class HomeHeaderViewV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set by the first setHomeHeaderInfo call so later calls reuse the existing adapter instead of
     * replacing it.
     */
    private var inited = false

    init {
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Only the bottom margin changes, to 8dp; the other margins keep the values already in
        // params.
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, DensityUtil.dip2px(context,8f))
        layoutParams = params
        orientation = VERTICAL
        initView()
    }

    fun setHomeHeaderInfo(homeHeadInfo: HomeHeadInfo, ac: BaseActivity) {
        val recyclerView = findViewById<RecyclerView>(R.id.home_recycler_view_1)
        if(!inited) {
            inited = true
            val adapter = HomeV2HeaderAdapter1(ac)
            val gridLayoutManager = GridLayoutManager(ac, 5)
            recyclerView.layoutManager = gridLayoutManager
            recyclerView.adapter = adapter
            recyclerView.isNestedScrollingEnabled = false
        }
        // The safe cast skips the update if the RecyclerView's adapter is not a
        // HomeV2HeaderAdapter1.
        val adapter = recyclerView.adapter
        (adapter as? HomeV2HeaderAdapter1)?.setData(homeHeadInfo)
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_home_header,this,true)
    }

    /**
     * Adds 9dp below the items at adapter positions 0 to 4, the first row of a five-column grid;
     * items from position 5 onward get no gap.
     */
    class ItemDecoration(context: Context): RecyclerView.ItemDecoration() {

        private val divider9 = DensityUtil.dip2px(context, 9f)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if(parent.adapter == null) return
            if(parent.getChildAdapterPosition(view) < 5) {
                outRect.bottom = divider9
            }
        }
    }

}
