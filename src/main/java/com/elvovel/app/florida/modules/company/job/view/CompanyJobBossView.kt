/*
 * Shows a card of company referrers in a horizontal RecyclerView, with an optional "show all" link
 * and an elastic pull, both of which open the Flutter referral list page. Callers drive it through
 * setData. The first call runs initRV once, guarded by inited, using that call's hasMore. Later
 * calls update the show-all link, the pull callback and the adapter contents. The trace channel is
 * stored both here, for the referral list page, and in the adapter, for referrer profile URLs.
 * Clicks are reported through Gio.track.
 */
package com.elvovel.app.florida.modules.company.job.view

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ItemCompanyTermianlJobReferralerBinding
import com.elvovel.app.florida.databinding.LayoutCompanyTerminalJobHeaderBinding
import com.elvovel.app.florida.flutter.activity.NCFlutterActivity
import com.elvovel.app.florida.modules.company.entity.CompanyBossInfo
import com.elvovel.app.nc_core.R
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.router.app.service.UrlDispatcherService
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import unnamed.DomainConfig
import unnamed.ImageLoader2
import unnamed.ServiceRouter

class CompanyJobBossView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayoutCompat(context, attributeSet) {

    private val mAdapter by lazy {
        CompanyBossAdapter(context)
    }

    private var inited = false

    private var traceChannel = ""

    init {
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(DensityUtils.dp2px(12f, context), 0, DensityUtils.dp2px(12f, context), 0)
        }
        setPadding(0, 0, 0, DensityUtils.dp2px(16f, context))
        background = ValuesUtils.getDrawableById(R.drawable.bg_nc_common_card)
        orientation = VERTICAL
    }

    val mBinding = LayoutCompanyTerminalJobHeaderBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The scroll listener is attached only if the first setData call passes hasMore true, because
     * the RecyclerView is set up only once.
     */
    private fun initRV(hasMore:Boolean) {
        mBinding.rvCompanyBoss.apply {
            addItemDecoration(BossCustomItemDecoration(context))
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mAdapter
            if(hasMore) {
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        val layoutManager = mBinding.rvCompanyBoss.layoutManager as LinearLayoutManager
                        val lastItemPosition= layoutManager.findLastCompletelyVisibleItemPosition()

                        // Pulling is enabled only while the last item is completely visible; for
                        // example, with 5 items and position 4 fully shown it becomes true, and
                        // scrolling back turns it off.
                        mBinding.eplCompanyBoss.canElasticPull = hasMore && lastItemPosition == mAdapter.itemCount - 1
                    }
                })
            }
        }
        inited = true
    }

    fun getSize() = mAdapter.itemCount

    private class BossCustomItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

        private val divider12 = DensityUtils.dp2px(context, 12f)

        /**
         * Every item gets a 12dp left gap, and only the last one also gets a 12dp right gap, so
         * the row is inset 12dp at both ends with 12dp between items.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val adapter = parent.adapter ?: return
            outRect.left = divider12
            if (parent.getChildAdapterPosition(view) == adapter.itemCount - 1) {
                outRect.right = divider12
            }
        }
    }

    /**
     * traceChannel is read when the jump happens, so it carries the channel from the most recent
     * setData call.
     */
    private fun jumpToReferralListPage(context: Context, companyId: String, companyName: String) {
        val params = HashMap<String, Any?>()
        params["companyId"] = companyId
        params["companyName"] = companyName
        params["channel"] = traceChannel
        val intent = NCFlutterActivity.withCachedEngine()
            .url("social/referralList")
            .urlParams(params)
            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
            .build(context)
        (context as Activity).startActivity(intent)
    }

    /**
     * Listeners capture this call's bossList, companyId and companyName, and each later call
     * replaces them with new ones.
     */
    fun setData(bossList:List<CompanyBossInfo>, hasMore:Boolean, companyId: String, companyName: String, traceChannel: String) {
        if(!inited) {
            initRV(hasMore)
        }
        if(hasMore) {
            mBinding.tvShowAll.isVisible = true
            mBinding.tvShowAll.setOnClickListener {
                // The check avoids indexing an empty list; the tracked company name is taken from
                // the first referrer.
                if(bossList.isNotEmpty()) {
                    Gio.track("allPushPersonClick",
                        hashMapOf("companyName_var" to bossList[0].companyShortName))
                }
                jumpToReferralListPage(context, companyId, companyName)
            }

            mBinding.eplCompanyBoss.let {
                it.maxDistance = 50
                it.callback = {
                    jumpToReferralListPage(context, companyId, companyName)
                }
            }
        } else {
            mBinding.tvShowAll.isVisible = false
        }
        // The field is assigned after the listeners are set, but they read it only when clicked,
        // so they still get this value.
        this.traceChannel = traceChannel
        mAdapter.setData(bossList,traceChannel)
    }


    class CompanyBossAdapter(val context: Context):RecyclerView.Adapter<CompanyBossAdapter.CompanyBossViewHolder>() {

        /**
         * The initial capacity of 10 is only a sizing hint; setData can store any number of items.
         */
        private val mData = ArrayList<CompanyBossInfo>(10)
        private var channel = ""

        /**
         * Replaces the whole list and redraws every row rather than computing a diff.
         */
        fun setData(data:List<CompanyBossInfo>, channel: String) {
            this.channel = channel
            mData.clear()
            mData.addAll(data)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = mData.size

        override fun onBindViewHolder(holder: CompanyBossViewHolder, position: Int) {
            val info = mData[position]
            holder.convert(info)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyBossViewHolder {
            val binding = ItemCompanyTermianlJobReferralerBinding.inflate(LayoutInflater.from(context), parent, false)
            return CompanyBossViewHolder(binding, context)
        }

        /**
         * Being an inner class, the holder reads the adapter's current channel at click time
         * rather than at bind time.
         */
        inner class CompanyBossViewHolder(val binding: ItemCompanyTermianlJobReferralerBinding, val context: Context): RecyclerView.ViewHolder(binding.root){

            fun convert(item: CompanyBossInfo) {
                ImageLoader2.displayImage(item.userHead, binding.civHeader)

                binding.tvName.text = item.bossName
                binding.tvIdentity.text = item.userJob
                binding.root.setOnClickListener {
                    // The profile URL is the domain plus "/m/hr/", then the bossId, then
                    // "?channel=" and the channel; for example bossId 42 with channel "a" ends in
                    // "/m/hr/42?channel=a".
                    ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(context,DomainConfig.nowpickDomain+"/m/hr/"+item.bossId+"?channel="+channel)
                    // The position is reported 1-based, so the first card (layoutPosition 0) is
                    // sent as "1".
                    Gio.track(
                        "pushPersonClick",
                        hashMapOf(
                            "hrid" to item.bossId.toString(),
                            "pit_var" to (layoutPosition + 1).toString(), "companyName_var" to item.companyShortName
                        )
                    )
                }
            }
        }
    }
}
