/*
 * Lets the user search for and pick a circle from a list. processLogic reads the intent extra,
 * builds the adapter, attaches it to the RecyclerView and loads. onResume loads again. Results
 * arrive through circleListLiveData, whose observer hides the no-network layout and hands the data
 * to the adapter. The failure callback passed to getCircleList shows the no-network layout with a
 * reload button. Search events from EventBus reload the list with their query.
 */
package com.elvovel.app.florida.modules.feed.feedcircle.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.CommonSearchBaseActivity
import com.elvovel.app.florida.event.common.CommonSearchEvent
import com.elvovel.app.florida.modules.feed.feedcircle.adapter.CircleListAdapter
import com.elvovel.app.florida.modules.feed.feedcircle.viewmodel.FeedChooseCircleViewModel
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout

import org.greenrobot.eventbus.Subscribe

class FeedChooseCircleActivity: CommonSearchBaseActivity() {

    private val mViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(FeedChooseCircleViewModel::class.java)
    }

    private lateinit var mCircleListAdapter: CircleListAdapter

    /**
     * Stays -1 when the intent has no "circleForDailyClock" extra.
     */
    private var circleForDailyClockId: Int = -1
    
    /**
     * Reads mCircleListAdapter, so it must run after processLogic has assigned the lateinit
     * adapter, or Kotlin throws UninitializedPropertyAccessException.
     */
    private fun getData(){
        // Posting runs the block later on the UI thread, after the view's queued work.
        findViewById<NCRefreshLayout>(R.id.srl_choose_circle).post {
            // The spinner shows only when the list is empty, so reloading a list that already has
            // rows does not flash the indicator.
            if (mCircleListAdapter.itemCount == 0) {
                findViewById<NCRefreshLayout>(R.id.srl_choose_circle).isRefreshing = true
            }

            // Only exceptions thrown synchronously by load are caught here. Errors the view model
            // reports go to the failure lambda instead.
            try {
                load()
            } catch (e: Exception) {
                e.printStackTrace()
                findViewById<NCRefreshLayout>(R.id.srl_choose_circle).isRefreshing = false
            }
        }
    }

    /**
     * The default empty keyword means getData and the reload button always fetch the unfiltered
     * list, whatever is typed in the search box.
     */
    private fun load(keyword: String = "") {
        // on failure: show the no-network layout and offer a reload
        mViewModel.getCircleList(keyword) {
            findViewById<ImageView>(R.id.empty_no_content_view).visibility = View.GONE
            findViewById<LinearLayout>(R.id.no_network_layout).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_choose_circle).visibility = View.GONE
            findViewById<NCRefreshLayout>(R.id.srl_choose_circle).isRefreshing = false
            findViewById<TextView>(R.id.reload_btn).text = resources.getString(R.string.reload)
        }
    }

    override fun findViewById() {
        super.findViewById()
        // Turns off the pull gesture. isRefreshing is still set by code to show a loading spinner.
        findViewById<NCRefreshLayout>(R.id.srl_choose_circle).isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    override fun processLogic() {
        super.processLogic()
        circleForDailyClockId = intent.getIntExtra("circleForDailyClock",-1)
        mCircleListAdapter = CircleListAdapter(this, mViewModel, circleForDailyClockId)
        findViewById<RecyclerView>(R.id.rv_choose_circle).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_choose_circle).adapter = mCircleListAdapter
        getData()
    }

    override fun setListener() {
        super.setListener()
        findViewById<TextView>(R.id.reload_btn).setOnClickListener {
            // The failure lambda in load sets the text back to "reload". On success the text stays
            // as is, but the no-network layout holding the button is hidden.
            findViewById<TextView>(R.id.reload_btn).text = resources.getString(R.string.loading)
            try {
                load()
            } catch (e: Exception) {
                e.printStackTrace()
                findViewById<NCRefreshLayout>(R.id.srl_choose_circle).isRefreshing = false
            }
        }
    }

    override fun getMainPartView(): Int {
        return R.layout.activity_feed_choose_circle
    }

    override fun getSearchHint(): String {
        return "请输入想要搜索的圈子"
    }

    override fun initLiveDataObserver() {
        mViewModel.circleListLiveData.observe(this, Observer {
            // Cleared on every emission, null included. A null value leaves all other views
            // unchanged.
            findViewById<NCRefreshLayout>(R.id.srl_choose_circle).isRefreshing = false
            it?.let {
                findViewById<LinearLayout>(R.id.no_network_layout).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rv_choose_circle).visibility = View.VISIBLE
                // Passes both parts of the pair and the current search text to the adapter.
                mCircleListAdapter.setData(it.first, it.second, mSearchEditText.text.toString())
            }
        })
    }

    override fun registerEventbus(): Boolean {
        return true
    }

    /**
     * Called only because registerEventbus returns true. The query becomes the keyword for load.
     */
    @Subscribe
    fun onEvent(event: CommonSearchEvent) {
        var keyword = event.query
        load(keyword)
    }
}
