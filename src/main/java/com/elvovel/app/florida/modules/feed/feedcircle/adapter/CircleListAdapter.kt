/*
 * Adapter for a screen where the user picks a circle, showing a suggestion header row plus one row
 * per circle. Rows are typed by circle id: a circle with id -2 stands for the header, and every
 * other id is a normal row. setData swaps in a new list and search state, and the header reads
 * that state when it binds. Tapping a normal row either returns the circle to the calling activity
 * as its result and finishes, or asks the view model to apply for the circle, handing it the same
 * finishing callback. When a positive circleForDailyClockId is set, choosing any other circle
 * first shows a confirmation dialog.
 */
package com.elvovel.app.florida.modules.feed.feedcircle.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.databinding.ItemCircleListBinding
import com.elvovel.app.florida.databinding.ItemCircleListDiscoverHeaderBinding
import com.elvovel.app.florida.models.beans.feed.Circle
import com.elvovel.app.florida.modules.feed.feedcircle.viewmodel.FeedChooseCircleViewModel
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.DialogUtil
import unnamed.ImageLoader2
import unnamed.WebPageOpener

/**
 * circleForDailyClockId only matters when it is greater than zero; then it is the one circle that
 * can be picked without the confirmation dialog.
 */
@Suppress("PrivatePropertyName")
class CircleListAdapter(val mContext: BaseActivity, val mViewModel : FeedChooseCircleViewModel,
    val circleForDailyClockId:Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    override fun getItemCount(): Int = circleList.size

    /**
     * The header row is an ordinary Circle entry with id -2 in the list, so setData must include
     * it at the place where the header should appear.
     */
    override fun getItemViewType(position: Int): Int =
        if (circleList[position].id == -2)
            TYPE_DISCOVER_HEADER
        else
            TYPE_NORMAL

    /**
     * Both holder classes implement CircleListItemBinder, so every row is bound with its Circle,
     * including the header's placeholder entry.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is CircleListItemBinder) {
            holder.bindData(circleList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var viewHolder:RecyclerView.ViewHolder
        if(viewType == TYPE_DISCOVER_HEADER){
            val headerItemBinding : ItemCircleListDiscoverHeaderBinding =
                ItemCircleListDiscoverHeaderBinding.inflate(LayoutInflater.from(mContext),parent,false)
            viewHolder = DiscoverHeaderViewHolder(headerItemBinding)
        }else{
            val headerItemBinding : ItemCircleListBinding =
                ItemCircleListBinding.inflate(LayoutInflater.from(mContext),parent,false)
            viewHolder = NormalItemViewHolder(headerItemBinding)
        }
        return viewHolder
    }

    /**
     * Clears and refills the list, then calls notifyDataSetChanged so that every row rebinds, the
     * header included. This is what updates its text from emptySearchResult and searchStr.
     */
    fun setData(list : ArrayList<Circle>,
                emptySearchResult:Boolean = false,
                searchStrNow: String) {
        circleList.clear()
        circleList.addAll(list)
        this.emptySearchResult = emptySearchResult
        this.searchStr = searchStrNow
        notifyDataSetChanged()
    }

    private var emptySearchResult = false
    /**
     * 10 is only the starting capacity; the list grows as needed.
     */
    private val circleList = ArrayList< Circle >(10)
    private var searchStr = ""

    inner class NormalItemViewHolder(itemView : ItemCircleListBinding) :
            RecyclerView.ViewHolder(itemView.root), CircleListItemBinder, View.OnClickListener {
        lateinit var circle : Circle
        /**
         * Reads the holder's circle property when it runs, not when it is created, so it sends
         * back whichever circle was bound last. Calling it before bindData fails because the
         * property is lateinit.
         */
        private val afterChooseCircle = {
            val intent = Intent()
            intent.putExtra("circle", circle)
            mContext.setResult(Activity.RESULT_OK, intent)
            mContext.finish()
        }
        private val circleItemLinearLayout : LinearLayout = itemView.llCircleListItem
        private val chooseTextView : TextView = itemView.tvChoose
        private val nameTextView : TextView = itemView.tvCircleName
        private val descTextView : TextView = itemView.tvCircleDesc
        private val circleBottomDecorate : View = itemView.circleBottomDecorate
        private val circleLogoImageView : CircleImageView = itemView.ivCircleLogo

        /**
         * The result intent comes from the holder's circle property, not from this parameter;
         * onClick always passes that same property, so the two match. Members are returned at
         * once, while non-members go through applyCircle, which receives the finishing callback.
         */
        fun chooseCircle(circle : Circle) {
            if (circle.isMember) {
                afterChooseCircle.invoke()
                return
            }

            mViewModel.applyCircle(circle.id,afterChooseCircle)
        }

        @SuppressLint("SetTextI18n")
        override fun bindData(circle: Circle) {
            // Qualified because the parameter hides the property of the same name.
            this@NormalItemViewHolder.circle = circle
            chooseTextView.text = if (circle.isMember) "选择" else "加入并选择"
            nameTextView.text = Html.fromHtml(circle.name)
            // The holder itself handles both clicks, and onClick tells the two apart by view id.
            circleItemLinearLayout.setOnClickListener(this)
            circleLogoImageView.setOnClickListener(this)

            // Id -1 gets a fixed drawable, no description and a visible bottom decoration. Other
            // ids load the logo from circle.logo and show the description.
            if(circle.id == -1) {
                circleLogoImageView.setImageResource(R.drawable.ic_vector_ban)
                descTextView.visibility = View.GONE
                circleBottomDecorate.visibility = View.VISIBLE
            } else {
                ImageLoader2.defaultDisplayer.displayImage(circle.logo,circleLogoImageView)
                descTextView.visibility = View.VISIBLE
                descTextView.text = circle.description
                circleBottomDecorate.visibility = View.GONE
            }
        }

        override fun onClick(v: View?) {
            // Passes the click to the GrowingIO auto-tracking SDK before handling it.
            ViewClickInjector.viewOnClick(this@NormalItemViewHolder, v)
            when(v?.id){
                // Example: with circleForDailyClockId = 5, tapping circle 7 shows the dialog,
                // while tapping circle 5 chooses it directly. With 0, every tap chooses directly.
                R.id.ll_circle_list_item -> {
                    // 打卡动态也必须发布在'每日监督打卡'中
                    if(circleForDailyClockId > 0 && circleForDailyClockId != circle.id) {
                        val dialog = DialogUtil.createAlertDialogWithButtonTitle(mContext,0,"","打卡动态仅能发布在“每日监督打卡”圈子中，切换圈子后将无法发布打卡动态，是否确定切换","取消","确定",object :DialogUtil.DialogCallback{
                            override fun onDialogCancel(index: Int) {
                                // Cancelling closes the activity without setResult, so the caller
                                // gets the default cancelled result and not the current circle.
                                mContext.finish()
                            }

                            override fun onDialogOK(index: Int) {
                                chooseCircle(circle)
                            }
                        })
                        // Reports the dialog to GrowingIO tracking before showing it.
                        WindowShowInjector.dialogShow(dialog)
                        dialog.show()
                    }else{
                        chooseCircle(circle)
                    }
                }

                R.id.iv_circle_logo -> {
                    // Only positive ids open the circle home page, so the -1 row does nothing when
                    // its logo is tapped.
                    if(circle.id > 0) {
                        WebPageOpener.openHybridPage(mContext,"circle/home",JSONObject().apply {
                            put("id",circle.id)
                        })
                    }
                }
            }
        }
    }

    inner class DiscoverHeaderViewHolder(binding:ItemCircleListDiscoverHeaderBinding) :
            RecyclerView.ViewHolder(binding.root), CircleListItemBinder {

        /**
         * 只有发现头部data传假的进来，显示
         * “未搜索到结果，发到这些圈子试试” or
         * “发现这些圈子试试”
         */
        @SuppressLint("SetTextI18n")
        override fun bindData(circle: Circle) {
            // The "no results" wording appears only when the last search came back empty and the
            // search string has non-blank text; otherwise the plain suggestion text is shown.
            circleDiscoverHeaderTextView.text = if(emptySearchResult && searchStr.isNotBlank())
                "未搜索到结果，发到这些圈子试试" else
                "发现这些圈子试试"
            circleRefreshButton.setOnClickListener { v ->
                ViewClickInjector.viewOnClick(null, v)
                // Asks the view model for fresh suggestions. Any new list has to come back through
                // setData.
                mViewModel.requestSuggestCircle()
            }
        }

        /**
         * These are set up in the constructor, so they are ready before bindData runs, even though
         * they are written after it.
         */
        private val circleDiscoverHeaderTextView : TextView = binding.tvCircleDiscoverHeader
        private val circleRefreshButton : Button = binding.btnCircleRefresh
    }

    interface CircleListItemBinder {
        /**
         * 给不同数据，不同样式item自己定义的绑定circle数据的方法
         */
        fun bindData(circle: Circle)
    }

    companion object {
        const val TYPE_NORMAL :Int = 1
        const val TYPE_DISCOVER_HEADER :Int = 2
    }
}
