/*
 * Shows one tab of the user's collection as a paged feed, with a horizontal tag filter strip above
 * it and multi-select deletion. Two ViewModel instances cooperate: mViewModel is scoped to this
 * fragment and holds the tags, the selected tag and the list pages, while mAcViewModel is scoped
 * to the activity and is shared with sibling tabs for edit mode, selected items and delete
 * requests and results. onCreate reads the tab type from arguments, processLogic requests tags,
 * and loadData requests pages filtered by tagNames. Observers pass list pages to setData and tag
 * results to the strip. A delete request shows a confirmation dialog only in the tab whose type
 * matches, and deleteObserve applies the result.
 */
package com.elvovel.app.florida.modules.collection.fragment

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.util.remove
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.common.fragment.NCCommonLoadMoreFragment
import com.elvovel.app.florida.common.gio.GioCommonData
import com.elvovel.app.florida.common.gio.GioPageData
import com.elvovel.app.florida.common.widget.NCCommonCompanyItemProvider
import com.elvovel.app.florida.common.widget.NCCommonContentItemProvider
import com.elvovel.app.florida.common.widget.NCCommonMomentItemProvider
import com.elvovel.app.florida.common.widget.NCCommonQuestionV2ItemProvider
import com.elvovel.app.florida.common.widget.NCCommonSubjectItemProviderV2
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.LayoutCollectionFiltrateBinding
import com.elvovel.app.florida.modules.collection.model.CollectionPageBean
import com.elvovel.app.florida.modules.collection.model.DeleteBean
import com.elvovel.app.florida.modules.collection.model.TagsBean
import com.elvovel.app.florida.modules.collection.popupwindowview.CollectionBottomSheet
import com.elvovel.app.florida.modules.collection.viewmodel.CollectionPageViewModel
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.common.view.RecyclerViewMultiCheckHelper
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v1.SubjectCard
import com.elvovel.app.nc_core.entity.feed.v1.TagToCompany
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.ncquestionbank.common.entity.ListQuestion
import com.elvovel.app.nowcoderuilibrary.widgets.RecyclerViewAtViewPager2
import com.elvovel.app.router.app.service.AppCollectionService.CollectionPageTabEnum
import unnamed.CommonDialog
import unnamed.FeedItemBinder
import unnamed.NCCommonJobItemProvider
import unnamed.PathTracker

class CollectionContentFragment : NCCommonLoadMoreFragment() {

    /**
     * Overwritten in onCreate from the "type" argument, which newInstance always writes; the
     * values 1 to 5 select a tab name there.
     */
    private var type: Int = 1
    private lateinit var mBinding: LayoutCollectionFiltrateBinding
    private val helper = RecyclerViewMultiCheckHelper()
    /**
     * Fragment-scoped, so each tab keeps its own tags, filter and pages.
     */
    private val mViewModel: CollectionPageViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application)
        ).get(CollectionPageViewModel::class.java)
    }
    /**
     * Activity-scoped, so every tab observes the same edit and delete LiveData and must check its
     * own type before acting.
     */
    private val mAcViewModel: CollectionPageViewModel by lazy {
        ViewModelProvider(
            ac,
            ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application)
        ).get(CollectionPageViewModel::class.java)
    }

    companion object {

        /**
         * Packs type, tabIndex and uid into arguments; onCreate reads type and tabIndex, and
         * processLogic reads uid.
         */
        fun newInstance(type: Int = 0, tabIndex: Int = 0, uid: String?): CollectionContentFragment {
            return CollectionContentFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putInt("tabIndex", tabIndex)
                    putString("uid", uid)
                }
            }
        }
    }

    override fun gioCommonExtraParams(): Map<String, String>? {
        // Only the TAB_POSITION tab adds the channel_var parameter; other tabs add nothing.
        return if (type == CollectionPageTabEnum.TAB_POSITION.type) {
            HashMap<String, String>().apply {
                put("channel_var", "myCollect")
            }
        } else {
            null
        }
    }

    override fun getTabIndex(): Int {
        return commonPageParams.tabIndex
    }

    override var mGioPageData: GioPageData = GioCommonData
    override var pageType: Gio.PageType = Gio.PageType.COLLECTION_CONTENT
    /**
     * pageName is captured from PathTracker once, when the fragment instance is constructed.
     */
    override var commonPageParams: GioCommonData.CommonPageParams = GioCommonData.CommonPageParams(pageType).apply {
        pageName = PathTracker.instance.getThisPathName()
    }

    /**
     * Each read of this getter inflates a new filter layout and replaces mBinding, so mBinding
     * refers to whichever layout was inflated last; reading mBinding before any inflation throws,
     * because it is lateinit.
     */
    override val aboveView: View get() {
        mBinding = LayoutCollectionFiltrateBinding.inflate(layoutInflater)
        mBinding.rvTagSift.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        //按下时阻止父控件拦截触摸事件，抬起或取消时恢复
        mBinding.rvTagSift.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                val action = e.action
                when (action) {
                    MotionEvent.ACTION_DOWN -> rv.parent?.requestDisallowInterceptTouchEvent(true)
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> rv.parent?.requestDisallowInterceptTouchEvent(false)
                }
                // Returning false leaves the touch stream with the RecyclerView, so it still
                // scrolls itself; the listener only switches parent interception on and off.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

            }

        })
        return mBinding.root
    }

    override fun setListener() {
        super.setListener()

        // The check helper works directly on mAdapter.data, and its toggle callback keeps
        // editItemList in step, keyed by adapter position. For example, tapping item 3 once stores
        // 3→bean, and tapping it again removes the pair. remove(key, value) deletes the entry only
        // if that key still maps to the same bean.
        helper.bind(
            mBaseBinding.rvNcCommonLoadMore,
            RecyclerViewMultiCheckHelper.Config(
                emptyAreaHeight = DensityUtils.dp2px(50f, context),
                list = mAdapter.data,
                checkBoxStartPadding = 0f
            ) { position, bean ->
                if (mAcViewModel.editItemList.indexOfValue(bean) >= 0) {
                    mAcViewModel.editItemList.remove(position, bean)
                } else {
                    mAcViewModel.editItemList.put(position, bean)
                }
                // The same SparseArray is reassigned to the LiveData so that observers are
                // notified after each toggle.
                mAcViewModel.editItemListLiveData.value = mAcViewModel.editItemList
            }
        )
        // Opens the full tag list, passing the current type and selected tag. The sheet reports a
        // chosen tag, or it delivers the tag list to show on the strip.
        mBinding.nctvMore.setOnClickListener {
            CollectionBottomSheet.newInstance(
                type,
                mViewModel.selectedTag,
                callback = { tag ->
                    //点击切换标签
                    mViewModel.selectedTag = tag
                    mViewModel.mSimpleTagAdapter.selectedPos(tag)
                    scrollToSelectedTag()
                    mViewModel.tagNames.clear()
                    if (tag.isEmpty()) {
                        // An empty tag clears the filter, so the refresh loads all items of this
                        // type.
                        refresh()
                    } else {
                        mViewModel.tagNames.add(tag)
                        refresh()
                    }
                },
                dataListCallback = { tags ->
                    if (ExpandFunction.isNotNullAndNotEmpty(tags)) {
                        mViewModel.mSimpleTagAdapter.setDataList(tags)
                    } else {
                        // With no tags, the strip is hidden and the 44dp top padding set in
                        // tagBeanObserve is removed.
                        mBinding.root.visibility = View.GONE
                        mBaseBinding.rvNcCommonLoadMore.setPadding(0, 0, 0, 0)
                    }
                },
            ).apply {
                isFullScreen = false
                heightIfNotIsFullScreen = DensityUtils.dp2px(515f, context)
                canDrag = true
            }.show(childFragmentManager, TAG)
        }

        // Same switching logic as the bottom-sheet callback; an empty string means no tag filter.
        mViewModel.mSimpleTagAdapter.setItemClickListener { tag ->
            //点击切换标签
            mViewModel.selectedTag = tag
            mViewModel.tagNames.clear()
            if (tag != "") {
                mViewModel.tagNames.add(tag)
            }
            scrollToSelectedTag()
            refresh()
        }

    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mAcViewModel.editState.observe(this) {
            // Check mode is enabled only once the skeleton is gone, and the list gets an 80dp
            // bottom padding while editing.
            if (it && !skeletonShowing) {
                helper.enableCheck()
                setRecycleViewPd(80f)
            } else {
                helper.disableCheck()
                setRecycleViewPd(0f)
            }
        }


        //下面几个方法为了同步删除后，刷新数据
        mAcViewModel.deleteSelectedState.observe(this) { type ->
            deletePop(type, "确定将选中的收藏删除吗？", 0)
        }
        // Like deleteSelectedState, this fires in every tab, and deletePop ignores it unless the
        // type matches.
        mAcViewModel.deletedAllSate.observe(this) { type ->
            deletePop(type, "确定将全部收藏删除吗？", 1)
        }
        // The second argument picks the branch in deleteObserve: 0 removes the selected items and
        // 1 clears the whole list.
        mAcViewModel.deleteSuccessfulBean.observe(this) {
            deleteObserve(it, 0)
        }
        mAcViewModel.deleteAllSuccessfulBean.observe(this) {
            deleteObserve(it, 1)
        }


        mViewModel.tagsBeanLiveData.observe(this) {
            tagBeanObserve(it)
        }

        mViewModel.mCollectionPageBean.observe(this) {
            collectionPageBeanObserve(it)
        }
    }

    /**
     * Uses the current tagNames, so the refresh that follows a tag change reloads page data with
     * the new filter.
     */
    override fun loadData(page: Int) {
        mViewModel.getListData(type,page, mViewModel.tagNames)
    }

    private fun addItemBinder() {

        // Writes position and feed into the shared commonPageParams before each click report;
        // extraInfo is set only for the TAB_POSITION tab.
        val gioReport = object : FeedItemBinder.GioReporter() {
            override fun gioReport(position: Int, feed: NCCommonItemBean, decorationInfo: Intent?, expId: String?) {
                commonPageParams.apply {
                    this.position = position
                    this.data = feed
                    if (this@CollectionContentFragment.type == CollectionPageTabEnum.TAB_POSITION.type) {
                        extraInfo = hashMapOf("channel_var" to "myCollect")
                    }
                }
                mGioPageData.socialDataClick(commonPageParams)
            }
        }
        // Each item class in the list is bound to its own provider, and all providers share the
        // same click reporter.
        mAdapter.addItemBinder(ContentVo::class.java, NCCommonContentItemProvider(ac, gioReport))
        mAdapter.addItemBinder(Moment::class.java, NCCommonMomentItemProvider(ac, gioReport))
        mAdapter.addItemBinder(ListQuestion::class.java, NCCommonQuestionV2ItemProvider(ac, gioReport))
        mAdapter.addItemBinder(
            Job::class.java,
            NCCommonJobItemProvider(
                gioReport,
                extraDeliverParams = {
                    hashMapOf(
                        "pageSource" to "5024",
                        "channel" to "myCollect",
                        "deliverSource" to "24"
                    )
                }
            )
        )
        mAdapter.addItemBinder(SubjectCard::class.java, NCCommonSubjectItemProviderV2(ac, gioReport))
        mAdapter.addItemBinder(TagToCompany::class.java, NCCommonCompanyItemProvider(ac, gioReport))
    }

    private fun scrollToSelectedTag() {
        if (!checkViewBinding()) {
            return
        }
        // Posted so that the scroll runs after pending adapter and layout updates; a negative
        // selectedPosition means no tag is selected, and then nothing scrolls.
        mBinding.rvTagSift.post {
            mViewModel.mSimpleTagAdapter.selectedPosition.takeIf {
                it >= 0
            }?.let {
                mBinding.rvTagSift.smoothScrollToPosition(it)
            }
        }
    }

    override fun processLogic() {
        super.processLogic()

        // uid and type are stored before getTags because tagBeanObserve later relies on isMySelf
        // to decide whether the strip is shown.
        mViewModel.uid = arguments?.getString("uid")
        mViewModel.type = type
        mViewModel.getTags(type)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read before super.onCreate, so type and the tab fields are already set
        // when base-class setup runs; a type outside 1 to 5 gives an empty tab name.
        arguments?.let {
            type = it.getInt("type")
            commonPageParams.tabName1 = when (type) {
                1 -> {
                    "内容"
                }
                2 -> {
                    "题目"
                }
                3 -> {
                    "职位"
                }
                4 -> {
                    "公司"
                }
                5 -> {
                    "话题"
                }
                else -> {
                    ""
                }
            }
            commonPageParams.tabIndex = it.getInt("tabIndex")
        }
        super.onCreate(savedInstanceState)
    }

    override fun buildView() {
        super.buildView()
        // Item binders are registered after the base view is built.
        addItemBinder()

    }

    /**
     * 数据集合
     */
    fun collectionPageBeanObserve(it: CollectionPageBean?) {
        if (!checkViewBinding()) {
            return
        }
        mErrorTip.dismiss()
        if (it != null) {
            loaded = true
            if (skeletonShowing) {
                showSkeleton(false)
            }
            // Only an empty first page shows the empty state; an empty later page is still passed
            // to setData as usual.
            if (it.current == 1 && it.ncCommonItemList.isEmpty()) {
                mErrorTip.showRefreshButton(false)
                showErrorPage("还没有收藏哦")
                mErrorTip.showRefreshButton(true)
            } else {
                mBaseBinding.rvNcCommonLoadMore.visibility = View.VISIBLE
            }
            // setData receives the total page count and the current page, and setItemCount then
            // publishes the new item count to the shared model.
            setData(it.ncCommonItemList, it.totalPage, it.current)
            setItemCount()
        } else {
            // A null page also shows the empty state, and loaded is left unchanged.
            showErrorPage("还没有收藏哦")
        }
    }

    /**
     * Changes only the bottom padding, given in dp; the other three sides keep their current
     * values.
     */
    fun setRecycleViewPd(pd:Float){
        if (!checkViewBinding()) {
            return
        }
        mBaseBinding.rvNcCommonLoadMore.apply {
            setPadding(paddingLeft,paddingTop,paddingRight,
                DensityUtils.dp2px(pd, this@CollectionContentFragment.context)
            )
        }
    }

    fun setItemCount() {
        mAcViewModel.itemCount = mAdapter.data.size
    }

    fun deleteObserve(it: HashMap<Int, DeleteBean>, deleteAllState: Int) {
        // Results are keyed by tab type, so only this tab's entry is used; if there is no entry,
        // only the dialog flag below is reset.
        if (it[type] != null && it[type]!!.result) {
            mAcViewModel.editItemList.clear()
            mAcViewModel.editItemListLiveData.value = mAcViewModel.editItemList
            if (deleteAllState == 0) {
                // Removes every adapter item equal to an element of posList, then refreshes the
                // whole list.
                mAdapter.data.removeAll(mAcViewModel.posList)
                mAdapter.notifyDataSetChanged()
                if (mAdapter.data.isEmpty()) {
                    mErrorTip.showRefreshButton(false)
                    showErrorPage("还没有收藏哦")
                    mErrorTip.showRefreshButton(true)
                }
                mAcViewModel.itemCount = mAdapter.data.size
                // After either delete branch, the tab counts are requested again and
                // switchEditState is called on the shared model.
                mAcViewModel.getTabCount()
                mAcViewModel.switchEditState()
            } else {
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
                mErrorTip.showRefreshButton(false)
                showErrorPage("还没有收藏哦")
                mErrorTip.showRefreshButton(true)
                mAcViewModel.itemCount = mAdapter.data.size
                mAcViewModel.getTabCount()
                mAcViewModel.switchEditState()
            }
        } else if (it[type] != null && !it[type]!!.result) {
            ToastUtils.showToast("删除失败，请重试")
        }
        // Runs on success, on failure and when there is no entry, so the dialog flag is always
        // cleared.
        mAcViewModel.dialogShowLiveData.value = false
    }

    fun tagBeanObserve(result: TagsBean?) {
        //只有如果是自己的时候才显示
        if (!checkViewBinding()) {
            return
        }
        // Tags are shown only on the user's own collection; for anyone else the strip is hidden
        // and nothing else is done.
        val isMySelf = mViewModel.isMySelf()
        if (!isMySelf){
            mBinding.root.visibility = View.GONE
            return
        }
        mViewModel.tagsList.clear()
        if (result != null && result.result.isNotEmpty()) {
            val rvNcCommonLoadMore: RecyclerViewAtViewPager2 = mBaseBinding.rvNcCommonLoadMore
            // Posted so that the 44dp top padding that makes room for the strip is applied, and
            // the list returns to the top, after pending view updates.
            rvNcCommonLoadMore.post {
                rvNcCommonLoadMore.setPadding(0, DensityUtils.dp2px(rvNcCommonLoadMore.context,44f), 0, 0)
                rvNcCommonLoadMore.scrollToPosition(0)
            }
            mViewModel.tagsList.addAll(result.result)
            mViewModel.mSimpleTagAdapter.setDataList(mViewModel.tagsList)
            mBinding.rvTagSift.adapter = mViewModel.mSimpleTagAdapter
            scrollToSelectedTag()
            mBinding.root.visibility = View.VISIBLE
        } else {
            mBinding.root.visibility = View.GONE
            mBaseBinding.rvNcCommonLoadMore.setPadding(0, 0, 0, 0)
        }
    }

    fun deletePop(type: Int, hintText: String, deleteAllState: Int) {
        // Every tab receives the same request, so only the tab whose type matches opens the
        // dialog.
        if (this.type == type) {
            CommonDialog.with(ac)
                .content(hintText)
                .confirm("确认") {
                    // The shared dialog flag is set before the delete call; deleteObserve clears
                    // it when the result arrives.
                    mAcViewModel.dialogShowLiveData.value = true
                    if (deleteAllState == 0) {
                        mAcViewModel.deleteListData(this.type)
                    } else {
                        mAcViewModel.deleteAllData(this.type)
                    }
                }
                .cancel("取消")
                .dismissOnBtnClick(true)
                .show()
        }
    }

}
