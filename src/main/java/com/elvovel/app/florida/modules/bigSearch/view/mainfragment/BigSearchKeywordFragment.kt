/*
 * Shows the list of search suggestions for the text currently being typed. The fragment observes
 * the activity view model's suggestKeywordLiveData, which delivers a pair of the typed keyword and
 * its suggestions. It stores the keyword and hands the list to the adapter, which highlights that
 * keyword in each row. A tap on a row can open the row's router URL, run a search on the row's
 * name and send a tracking event. Tapping the current-input view searches with the view model's
 * own state instead.
 */
package com.elvovel.app.florida.modules.bigSearch.view.mainfragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.FragmentBigsearchKeywordBinding
import com.elvovel.app.florida.databinding.ItemBigsearchKeywordBinding
import com.elvovel.app.florida.modules.bigSearch.action.JumpToSearchResultTabAction
import com.elvovel.app.florida.modules.bigSearch.bean.SearchSug
import com.elvovel.app.florida.modules.bigSearch.view.BigSearchBaseFragment
import com.elvovel.app.florida.modules.bigSearch.viewmodel.BigSearchViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.router.app.service.AppSearchService
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.NCRouter
import unnamed.ServiceRouter

class BigSearchKeywordFragment :
    BigSearchBaseFragment<FragmentBigsearchKeywordBinding, BigSearchViewModel>() {

    /**
     * The adapter is created lazily, on first access, which happens when buildView attaches it to
     * the RecyclerView.
     */
    private val mAdapter by lazy { KeywordAdapter() }

    // 当前输入的关键词
    private var mKeyword: String = ""

    override fun buildView() {
        super.buildView()
        mBinding.rvBigsearchKeyword.apply {
            layoutManager = LinearLayoutManager(ac)
            addItemDecoration(BigSearchKeywordItemDecoration())
            adapter = mAdapter
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // The keyword is stored before setData on purpose, because onBindViewHolder reads mKeyword
        // while the rows are rebound and must highlight against the text that produced this list.
        acViewModel.suggestKeywordLiveData.observe(this) { (keyword, data) ->
            mKeyword = keyword
            mAdapter.setData(data)
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvSearchCurrent.setOnClickListener {
            acViewModel.searchResult()
        }
        // Registers JumpToSearchResultTabAction, built with the shared view model, on NCRouter,
        // with this fragment passed as the second argument.
        NCRouter.instance.registerBizAction(JumpToSearchResultTabAction(acViewModel), this)
    }

    inner class KeywordAdapter : RecyclerView.Adapter<KeywordAdapter.KeywordViewHolder>() {
        private val highLightColor = ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_main_green)

        /**
         * The capacity of 3 is only an initial size; the list grows to fit any suggestion count.
         */
        private val dataList = ArrayList<SearchSug>(3)

        fun setData(list: List<SearchSug>) {
            dataList.clear()
            dataList.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onBindViewHolder(holder: KeywordViewHolder, position: Int) {
            val bean = dataList[position]
            holder.mBinding.tvItemBiesearchKeyword.text =
                bean.name?.let { NCFeatureUtils.highLight(it, mKeyword, highLightColor) }
            // A typeName sent with the suggestion takes precedence. Otherwise the label comes from
            // ResultTab.getByType(bean.type), and if neither gives one the tag is hidden.
            val typeName = bean.typeName ?: AppSearchService.ResultTab.getByType(bean.type)?.value
            holder.mBinding.tvTag.visibility = if (!typeName.isNullOrEmpty()) {
                holder.mBinding.tvTag.text = typeName
                // 设置 tag 颜色
                if (!bean.colorApp.isNullOrEmpty()) {
                    // runCatching absorbs strings that parseColor rejects, so a malformed colorApp
                    // leaves the tag's existing colours in place.
                    runCatching { Color.parseColor(bean.colorApp) }.getOrNull()?.let { color ->
                        holder.mBinding.tvTag.setTextColor(color)
                        (holder.mBinding.tvTag.background as? GradientDrawable)?.apply {
                            // mutate() gives this view its own drawable state, so the stroke
                            // colour does not spread to other tags that share the same background
                            // resource.
                            mutate()
                            // The stroke width here is 3 pixels.
                            setStroke(3, color)
                        }
                    }
                }

                View.VISIBLE
            } else View.GONE
            // These steps are not exclusive: a row with both a router and a name opens the URL and
            // also starts a search, and the tracking event fires in every case.
            holder.mBinding.root.setOnClickListener {
                if (ExpandFunction.isNotNullAndNotEmpty(bean.router)) {
                    this@BigSearchKeywordFragment.context?.let {
                        ServiceRouter.instance
                            .getServiceProvider(UrlDispatcherService::class.java)
                            ?.openUrl(it, bean.router)
                    }
                }
                bean.name?.let {
                    if (ExpandFunction.isNotNullAndNotEmpty(it)) {
                        acViewModel.searchResult(it, "联想词")
                    }
                }
                // 联想词埋点
                val extraInfo = mutableMapOf<String, Any?>(
                    "pit_var" to (position + 1).toString(),
                    "logid_var" to PitManager.getLogId(Gio.PageType.SEARCH_SUG)
                ).apply {
                    if (!bean.extraInfo.isNullOrEmpty()) {
                        putAll(bean.extraInfo!!)
                    }
                }
                Gio.instance.track("searchSugItemClick", extraInfo)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeywordViewHolder {
            return KeywordViewHolder(ItemBigsearchKeywordBinding.inflate(LayoutInflater.from(ac), parent, false))
        }

        inner class KeywordViewHolder(val mBinding: ItemBigsearchKeywordBinding) :
            RecyclerView.ViewHolder(mBinding.root)
    }
}
