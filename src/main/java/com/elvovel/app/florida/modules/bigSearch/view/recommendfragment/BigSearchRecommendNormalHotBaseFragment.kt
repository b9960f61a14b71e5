/*
 * Shows a ranked list of hot search terms in a RecyclerView and reports exposure and click events
 * through Gio. Subclasses supply the item count, per-row binding, per-position tracking map and
 * page type, and the adapter reads these on demand. scrollPosition reports each fully visible
 * position past PitManager's mark for the page type after layout, scroll-state changes and view
 * recycling. It calls PitManager.addPit once per reported position. buildView must run first,
 * because it sets up the layout manager that scrollPosition casts and reads.
 */
package com.elvovel.app.florida.modules.bigSearch.view.recommendfragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.FragmentBigsearchRecommendHotBinding
import com.elvovel.app.florida.databinding.ItemBigsearchRecommendHotsearchBinding
import com.elvovel.app.florida.modules.bigSearch.viewmodel.BigSearchRecommendViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager

/**
 * 搜索推荐页热词曝光
 */
abstract class BigSearchRecommendNormalHotBaseFragment : BigSearchRecommendHotBaseFragment<FragmentBigsearchRecommendHotBinding>() {
    /**
     * Created on first use; as an inner class it reads the subclass's abstract members on every
     * call, so the count and content come from the subclass.
     */
    protected val mAdapter: HotSearchAdapter by lazy {
        HotSearchAdapter()
    }

    override fun buildView() {
        super.buildView()
        mBinding.rvBigsearchRecommendHot.layoutManager = LinearLayoutManager(ac)
        mBinding.rvBigsearchRecommendHot.addItemDecoration(BigSearchRecommendItemDecoration(requireContext()))
        mBinding.rvBigsearchRecommendHot.adapter = mAdapter
        // Called with the page type before the exposure listeners are attached.
        PitManager.updateLogMap(gioType)
        //首次曝光
        mBinding.rvBigsearchRecommendHot.viewTreeObserver.addOnGlobalLayoutListener(object:
            ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                val lastVisibleItemPosition = scrollPosition()
                // The listener removes itself only once the last fully visible index is above 0,
                // meaning at least two rows are fully shown. With an empty list (-1) or only the
                // first row visible, it keeps reporting on every layout pass.
                if(lastVisibleItemPosition > 0){
                    mBinding.rvBigsearchRecommendHot.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
        //滚动曝光
        mBinding.rvBigsearchRecommendHot.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Runs on every scroll state change, not only when scrolling stops.
                scrollPosition()
            }
        })
    }

    //滚动曝光
    private fun scrollPosition() : Int{
        val currentPageType = gioType
        // Returns -1 when no row is fully visible, which makes the loop range below empty.
        val lastVisibleItemPosition = (mBinding.rvBigsearchRecommendHot.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        // The range starts one past PitManager's mark. For example, if startPit returns 2 and
        // position 5 is the last fully visible row, positions 3, 4 and 5 are tracked, and each is
        // followed by addPit.
        for (i in PitManager.startPit(currentPageType)+1..lastVisibleItemPosition) {
            //曝光埋点
            val map = hotListMap(i).apply {
                put("pit_var", "${i}")
                put("logid_var", PitManager.getLogId(currentPageType))
            }
            Gio.track("hotSearchListView", map)
            PitManager.addPit(currentPageType)
        }
        return lastVisibleItemPosition;
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        (mViewModel as BigSearchRecommendViewModel).recommendFragmentSelectedLiveData.observe(this) {
            // Each time the recommend page is selected, the list returns to the top.
            mBinding.rvBigsearchRecommendHot.scrollToPosition(0)
        }
    }

    abstract fun bindHotSearchViewHolder(hotItem: HotSearchViewHolder, position: Int)

    /**
     * 热词数量，由子类提供
     */
    abstract val searchAdapterItemCount : Int;

    abstract fun hotListMap(position: Int): MutableMap<String, String>

    /**
     * 页面类型
     */
    abstract val gioType: Gio.PageType;

    //搜索热词Item点击
    fun itemClick(position: Int) {
        // Carries the same fields as the exposure event, but with the clicked position as pit_var.
        val map = hotListMap(position).apply {
            put("pit_var", "${position}")
            put("logid_var", PitManager.getLogId(gioType))
        }
        Gio.track("hotSearchListClick",map)
    }

    inner class HotSearchAdapter : RecyclerView.Adapter<HotSearchViewHolder>(){

        override fun getItemCount(): Int {
            return searchAdapterItemCount
        }

        override fun onBindViewHolder(holder: HotSearchViewHolder, position: Int) {
            // Positions 0 to 2 show rank images; later rows show a one-based number, so position 3
            // shows "4".
            if(position > 2) {
                holder.numberImageView.visibility = View.GONE
                holder.numberTextView.visibility = View.VISIBLE
                holder.numberTextView.text = "${position + 1}"
            }else {
                holder.numberImageView.visibility = View.VISIBLE
                holder.numberTextView.visibility = View.GONE
                when (position) {
                    0 -> {
                        holder.numberImageView.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_study_rank1))
                    }
                    1 -> {
                        holder.numberImageView.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_study_rank2))
                    }
                    2 -> {
                        holder.numberImageView.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_study_rank3))
                    }
                }
            }
            // Runs after the rank badge is set, so the subclass binding can still change those
            // views.
            bindHotSearchViewHolder(holder, position)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): HotSearchViewHolder {
            return HotSearchViewHolder(
                LayoutInflater.from(ac).inflate(
                    R.layout.item_bigsearch_recommend_hotsearch,
                    parent,
                    false
                )
            )
        }

        override fun onViewRecycled(holder: HotSearchViewHolder) {
            super.onViewRecycled(holder)
            // Recycling a row also triggers an exposure check, catching rows revealed while the
            // list moves.
            scrollPosition()
        }
    }

    /**
     * Exposes the row's bound views so subclasses can fill them in bindHotSearchViewHolder.
     */
    inner class HotSearchViewHolder(val view: View): RecyclerView.ViewHolder(view) {
        val binding: ItemBigsearchRecommendHotsearchBinding = ItemBigsearchRecommendHotsearchBinding.bind(view)
        val numberImageView: ImageView = binding.ivItemBigsearchRecommendHotsearchNumber
        val numberTextView: TextView = binding.tvItemBigsearchRecommendHotsearchNumber
        val contentTextView: TextView = binding.tvItemBigsearchRecommendHotsearchContent
        val frameLayoutRight: FrameLayout = binding.flFrameLayoutRight
    }


}
