/*
 * Shows a vertical list of recent activity items, loaded by a view model for the ad id passed in
 * the launch intent. processLogic reads that id and asks the view model to load.
 * initLiveDataObserver subscribes to the results, so each list the view model emits replaces every
 * row in the adapter. Each row shows the item's image, company logo, title, description and
 * company name, and tapping a row opens the item's url in WebViewActivity. Screen adaptation is
 * switched on before creation and reset on destroy.
 */
package com.elvovel.app.florida.modules.recentActivitys

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.CommonToolbarBaseActivity
import com.elvovel.app.florida.activity.common.WebViewActivity
import com.elvovel.app.florida.modules.homePage.bean.RecentActivitiesBeanItem
import com.elvovel.app.florida.modules.recentActivitys.viewmodel.RecentActivitiesViewModel
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.florida.utils.ScreenAdaptationUtils
import com.elvovel.app.florida.views.widgets.HeaderView


import unnamed.ImageLoader

/**
 * These getters run findViewById on every access with no caching, so the ViewHolder reads each one
 * once and keeps the result in a field.
 */
private val View.iv_home_ad_content: ImageView get() = findViewById(R.id.iv_home_ad_content)
private val View.iv_home_ad_header: HeaderView get() = findViewById(R.id.iv_home_ad_header)
private val View.tv_home_ad_title: TextView get() = findViewById(R.id.tv_home_ad_title)
private val View.tv_home_ad_content: TextView get() = findViewById(R.id.tv_home_ad_content)
private val View.tv_home_ad_name: TextView get() = findViewById(R.id.tv_home_ad_name)

/**
 * description: 近期活动页面
 */
class RecentActivitiesActivity : CommonToolbarBaseActivity() {

    // Built lazily on first access, so the provider and factory run once for each activity
    // instance.
    private val mViewModel by lazy {
        ViewModelProvider(ac, ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application))
            .get(RecentActivitiesViewModel::class.java)
    }

    private val adapter by lazy {
        RecentActivitiesAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the adaptation is already in place when the base class's
        // creation logic runs; onDestroy undoes it.
        ScreenAdaptationUtils.adapterScreen(this)
        super.onCreate(savedInstanceState)
    }
    override fun onDestroy() {
        ScreenAdaptationUtils.resetScreen(this)
        super.onDestroy()
    }

    // Stays 0 when the intent has no "fromAdId" extra, and that 0 is passed to the view model
    // unchanged.
    private var fromAdId = 0
    private val rv_recent_activities: RecyclerView get() = findViewById(R.id.rv_recent_activities)

    override fun processLogic() {
        super.processLogic()
        fromAdId = intent.getIntExtra("fromAdId", 0)
        mViewModel.getRecentActivitiesData(fromAdId)
    }

    override fun getMainPartView() = R.layout.activity_recent_activies

    override fun showMenu(): Boolean {
        return false
    }

    override fun findViewById() {
        super.findViewById()
        // addItemDecoration adds to any existing decorations, so this setup must run once per view
        // hierarchy or the bottom gaps would add up.
        rv_recent_activities.layoutManager = LinearLayoutManager(this)
        rv_recent_activities.addItemDecoration(Decoration(context))
        rv_recent_activities.adapter = adapter
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // The observer is bound to this activity's lifecycle and hands the whole emitted list to
        // the adapter.
        mViewModel.recentActivities.observe(this) {
            adapter.setData(it)
        }
    }

    override fun getToolbarTitle(): String {
        return "近期活动"
    }

    class RecentActivitiesAdapter(val context: Context) :
        RecyclerView.Adapter<RecentActivitiesAdapter.ActivityViewHolder>() {

        private val activitiesList = mutableListOf<RecentActivitiesBeanItem>()


        /**
         * Copies the data into a private list, so changes to the caller's list show only after the
         * next setData; an empty list removes all rows, and every call redraws every row.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun setData(data: List<RecentActivitiesBeanItem>) {
            activitiesList.clear()
            activitiesList.addAll(data)
            notifyDataSetChanged()
        }

        class ActivityViewHolder(val item: View) : RecyclerView.ViewHolder(item) {
            val activityImageView: ImageView = item.iv_home_ad_content
            val headerView: HeaderView = item.iv_home_ad_header
            val titleTextView: TextView = item.tv_home_ad_title
            val contentTextView: TextView = item.tv_home_ad_content
            val nameTextView: TextView = item.tv_home_ad_name
        }

        override fun onBindViewHolder(holder: ActivityViewHolder, position: Int) {
            val data = activitiesList[position]
            ImageLoader.displayImage(data.imageUrl,holder.activityImageView)
            holder.headerView.setImg(data.companyImg, "")
            holder.titleTextView.text = data.adTitle
            holder.contentTextView.text = data.adDesc
            // The listener is set again on each bind and captures this position's item, so a
            // recycled row opens the url of the item it now shows.
            holder.item.setOnClickListener {
                WebViewActivity.openUrl(this@RecentActivitiesAdapter.context, data.url)
            }
            holder.nameTextView.text = data.companyName
        }

        /**
         * attachToRoot is false because RecyclerView attaches the row itself; parent is passed
         * only so the row gets the right layout params.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityViewHolder {
            return ActivityViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.layout_home_ad,
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int {
            return activitiesList.size
        }
    }

    class Decoration(val context: Context) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every row, the last one included, gets a bottom gap of 10 dp, converted to pixels
            // for this context.
            outRect.bottom = DensityUtil.dip2px(context, 10f)
        }
    }
}
