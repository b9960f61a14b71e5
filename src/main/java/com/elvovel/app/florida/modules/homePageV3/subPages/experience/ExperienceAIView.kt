/*
 * Shows a horizontal list of AI interview items under a show-all link, opens a hybrid web page
 * when the link or an item is tapped, and reports show and click events through Gio.track. The
 * caller passes items to setData, which wires the RecyclerView on its first call and then hands
 * the list to the inner adapter. The adapter's mData is shared with the scroll listener, which
 * reads it by position to report each item once as it becomes fully visible, with lastReport
 * marking how far reporting has got.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.experience

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.R
import com.elvovel.app.florida.databinding.LayoutHomev3ExperienceAiinterviewBinding
import com.elvovel.app.florida.modules.homePageV3.entity.AiItemInfo
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.ImageLoader2
import unnamed.PathTracker
import unnamed.WebPageOpener

class ExperienceAIView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val mBinding: LayoutHomev3ExperienceAiinterviewBinding
    private val mAdapter by lazy {
        AIInterviewAdapter()
    }
    // index of the last item already reported as shown
    private var lastReport:Int = -1
    init {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        // Passing this as the parent attaches the inflated layout directly to this vertical
        // LinearLayout.
        mBinding = LayoutHomev3ExperienceAiinterviewBinding.inflate(LayoutInflater.from(context), this)
        mBinding.tvAiShowAll.setOnClickListener {
            val params = JSONObject()
            // The current path name is sent as entersource so the opened page knows where it was
            // entered from.
            params["entersource"] = PathTracker.thisPathName
            WebPageOpener.openHybridPage(context,"aiInterview/homeInterview",params)
            Gio.track("aiInterviewClick", hashMapOf("pageName_var" to "面经攻略"))
        }
    }

    fun setData(aiList: List<AiItemInfo>) {
        // Resetting here means that after new data arrives, items are reported again starting from
        // index 0.
        lastReport = -1
        // The adapter is set only on the first call, so the layout manager, the divider and the
        // scroll listener are each added once; repeated setData calls would otherwise stack
        // decorations and listeners and send duplicate show events.
        if (mBinding.rvAi.adapter == null) {
            mBinding.rvAi.let {
                it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                it.adapter = mAdapter
                it.addItemDecoration(
                    NCDividerDecoration.Builder(context)
                        .orientation(LinearLayoutManager.HORIZONTAL)
                        .height(12f)
                        .color(R.color.transparent)
                        .around(NCItemDecorationConfig.Around.ALL)
                        .build()
                )

                mBinding.rvAi.addOnScrollListener(object:RecyclerView.OnScrollListener(){
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        (mBinding.rvAi.layoutManager as? LinearLayoutManager)?.run {
                            // This is -1 when no item is fully visible, which makes the range
                            // below empty while lastReport is still -1.
                            val lastVisableIndex = findLastCompletelyVisibleItemPosition()
                            // Only forward progress is reported: with lastReport 2 and index 5,
                            // items 3, 4 and 5 are sent and lastReport becomes 5; scrolling back
                            // to 3 then sends nothing.
                            if(lastVisableIndex >= lastReport){
                                for(index in (lastReport+1)..lastVisableIndex){
                                    val id:String = mAdapter.mData[index].id ?: ""
                                    Gio.track("aiListShow", hashMapOf("pageSource_var" to "首页",
                                        "interviewID_var" to id,"pageName_var" to "面经攻略","pit_var" to index.toString()))
                                }
                                lastReport = lastVisableIndex
                            }
                        }
                        super.onScrolled(recyclerView, dx, dy)
                    }
                })
            }
        }
        mAdapter.setData(aiList)
    }

    inner class AIInterviewAdapter:RecyclerView.Adapter<AIInterviewAdapter.AIInterviewViewHolder>() {
        val mData = ArrayList<AiItemInfo>(15)

        override fun getItemCount(): Int {
            return mData.size
        }

        /**
         * The list is copied into mData rather than kept, and the full refresh rebinds every
         * visible row.
         */
        fun setData(list: List<AiItemInfo>) {
            mData.clear()
            mData.addAll(list)
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: AIInterviewViewHolder, position: Int) {
            val aiItemInfo = mData[position]
            aiItemInfo.logo?.run {
                ImageLoader2.displayImage(this,holder.logoIV)
            }
            holder.nameTv.text = aiItemInfo.name
            holder.countTV.text = "题目数量：${aiItemInfo.questionNum}"
            // The listener is replaced on each bind, so it captures the item and position bound to
            // this holder now.
            holder.view.setOnClickListener {
                // A non-empty roomId opens the interviewing page; a null or empty one opens the
                // description page first.
                val url = if(!aiItemInfo.roomId.isNullOrEmpty()) "aiInterview/interviewing" else "aiInterview/descriptionQuestion"
                val params = JSONObject()
                params["entersource"] = PathTracker.thisPathName
                aiItemInfo.run {
                    params["paperId"] = this.id ?: ""
                    params["roomId"] = this.roomId ?: ""
                    params["paperName"] = this.name ?: ""
                    // Missing timing values are sent as 0 and missing strings as empty, so every
                    // key is always present in params.
                    params["interviewTotalTime"] = this.interviewTotalTime ?: 0
                    params["firstPrepareTime"] = this.firstPrepareTime ?: 0
                    params["firstRecordTime"] = this.firstRecordTime ?: 0
                }
                WebPageOpener.openHybridPage(context,url,params)
                Gio.track("aiListClick", hashMapOf("pageSource_var" to "首页",
                    "interviewID_var" to (aiItemInfo.id ?: ""),"pageName_var" to "面经攻略","pit_var" to position.toString()))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AIInterviewViewHolder {
            return AIInterviewViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_experience_ai, parent, false)
            )
        }

        inner class AIInterviewViewHolder(val view: View) : RecyclerView.ViewHolder(
            view
        ) {
            val nameTv: TextView
            val countTV: TextView
            val logoIV: CircleImageView

            init {
                // The child views are looked up once when the holder is created, so binding does
                // not search the view tree again.
                nameTv = view.findViewById(R.id.tv_company_name)
                countTV = view.findViewById(R.id.tv_count)
                logoIV = view.findViewById(R.id.iv_company_logo)
            }
        }
    }
}
