/*
 * Shows one article collection: a header with the collection's cover, title, count, author and
 * introduction, then a paged list of its items. buildView inflates the header and wires the
 * adapter's load-more; processLogic requests the first page. Each articleList emission flows
 * through setData, which advances pageInfo. Each collectionMsg emission clears the error tip and
 * fills the header. The header binding is only assigned in buildView, so buildHeadView must not
 * run before it.
 */
package com.elvovel.app.florida.modules.userPage.articleCollection

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.ActivityArticleCollectionBinding
import com.elvovel.app.florida.databinding.ViewArticleCollectionHeaderBinding
import com.elvovel.app.florida.modules.userPage.UserPageActivity
import com.elvovel.app.florida.modules.userPage.articleCollection.entity.ArticleCollectionMsg
import com.elvovel.app.florida.network.NetUtil
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip.Companion.ErrorTipsType
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import unnamed.ImageLoader2
import unnamed.NCLoadMoreView
import unnamed.NightModeHelper
import unnamed.PagingInfo

class ArticleCollectionActivity : NCBaseActivity<ActivityArticleCollectionBinding, ArticleCollectionViewModel>() {

    val mAdapter: ArticleCollectionAdapter by lazy { ArticleCollectionAdapter(this) }
    private lateinit var headerBinding: ViewArticleCollectionHeaderBinding
    protected val mErrorTip: ErrorTip by lazy { ErrorTip() }

    /**
     * Holds the page to request next. It is shared by the first load, each load-more request and
     * the error-tip retry.
     */
    val pageInfo = PagingInfo()

    /**
     * Sets pageInfo.page before testing isFirstPage, so the page passed in decides between
     * replacing and appending. A null list on the first page shows the full error layout. A null
     * list on a later page only marks that load-more attempt as failed.
     */
    private fun setData(list: List<NCCommonItemBean>?, page: Int, totalPage: Int) {
        pageInfo.page = page
        // The adapter starts with its empty view disabled, so "no data" can only appear once a
        // response has arrived.
        mAdapter.isUseEmpty = true
        if (list == null) {
            if (pageInfo.isFirstPage) {
                showErrorLayout()
            } else {
                setEnableLoadMore(true)
                mAdapter.loadMoreModule?.loadMoreFail()
            }
        } else {
            setEnableLoadMore(true)
            if (pageInfo.isFirstPage) {
                mAdapter.setList(list)
            } else {
                mAdapter.addData(list)
            }
            // With current=2 and totalPage=2 the footer shows the end state and stops further
            // requests. With current=1 and totalPage=3 it resets so the next scroll loads again.
            if (page >= totalPage) {
                mAdapter.loadMoreModule?.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule?.loadMoreComplete()
            }
            // Runs only on success, so a failed page is requested again with the same number.
            pageInfo.nextPage()
        }
    }

    fun buildHeadView(collection: ArticleCollectionMsg) {
        headerBinding.apply {
            ImageLoader2.displayImage(collection.failarmy.cover.src, ivHeader)
            tvCollectionTitle.text = collection.failarmy.title
            tvArticleNumber.text = collection.failarmy.count.toString() + "个内容"
            ImageLoader2.displayImage(collection.userBrief.headImgUrl, ivCompanyAccountLogo)
            tvCompanyAccountName.text = collection.userBrief.nickname
            tvIntroduction.text = collection.failarmy.introduction
        }
        // When opened from the user page, finishing returns there instead of stacking another
        // copy. Otherwise the author is read from the view model at click time, not from the
        // collection passed in.
        headerBinding.llEnterpriseName.setOnClickListener {
            if (intent.getBooleanExtra("fromUserPage", false)) {
                finish()
            } else {
                mViewModel.collectionMsg.value?.userBrief?.let {
                    UserPageActivity.launch(
                        ac,
                        it.userId.toString(),
                        it.nickname.toString()
                    )
                }
            }
        }
    }

    override fun buildView() {
        super.buildView()
        mBinding.ivCover.visibility = if (NightModeHelper.isNight()) View.GONE else View.VISIBLE
        mBinding.toolbar.apply {
            setTitle("文章合集")
            setTitleStyle(Typeface.DEFAULT_BOLD)
            setIcons(
                arrayListOf(
                    NCCommonSimpleToolbar.ToolbarIcon(com.elvovel.app.picture.R.drawable.backarrow, "back")
                )
            ) { s, _ ->
                when (s) {
                    "back" -> finish()
                }
            }
        }

        mBinding.rvArticle.apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter.apply {
                // Must be assigned here before any collectionMsg emission reaches buildHeadView,
                // or the lateinit access throws.
                headerBinding = ViewArticleCollectionHeaderBinding.inflate(layoutInflater)
                addHeaderView(headerBinding.root)
                loadMoreModule?.apply {
                    // Requests pageInfo.page, which the last successful setData already advanced.
                    setOnLoadMoreListener {
                        mViewModel.loadArticleList(pageInfo.page)
                    }
                    isAutoLoadMore = true
                    // Load-more is not triggered while the loaded items do not fill the screen.
                    isEnableLoadMoreIfNotFullPage = false
                    loadMoreView = NCLoadMoreView(ac)
                }
            }
            adapter = mAdapter
            addItemDecoration(
                NCDividerDecoration.Builder(this@ArticleCollectionActivity)
                    .color(R.color.transparent)
                    .height(12F).build()
            )
        }
    }

    override fun getViewBelowStatusBar(): View {
        return mBinding.toolbar
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.articleList.observe(this) {
            if (it == null) {
                // A null response passes the current page as both page and total, then takes
                // setData's failure path.
                setData(null, pageInfo.page, pageInfo.page)
            } else {
                val list = arrayListOf<NCCommonItemBean>()
                it.records?.let { records ->
                    records.forEach {
                        val itemData = it.getData()
                        if(itemData != null) {
                            list.add(itemData)
                        }
                    }

                    // Items whose getData() is null are dropped. An empty records list still goes
                    // through the success path, so the adapter's empty view can appear.
                    setData(list,  it.current,  it.totalPage)
                } ?: setData(null, pageInfo.page, it.totalPage)
            }
        }

        // Any header response dismisses the error tip, but only a non-null message rebuilds the
        // header.
        mViewModel.collectionMsg.observe(this) {
            mErrorTip.dismiss()
            it?.let {
                buildHeadView(it)
            }
        }
    }

    override fun processLogic() {
        super.processLogic()
        mViewModel.loadArticleList(pageInfo.page)
    }

    /**
     * 控制加载更多
     * @param enable Boolean
     */
    protected fun setEnableLoadMore(enable: Boolean) {
        mAdapter.loadMoreModule?.apply {
            isEnableLoadMore = enable
        }
    }

    protected fun showErrorLayout(isEmpty: Boolean = false) {
        // No network takes priority over the empty/failure choice. Retry reloads both the header
        // and the current page, and the error tip hides the list while shown.
        mErrorTip.gioExtraMessage(if (isEmpty) "没有更多内容" else "请求失败")
            .type(
                if (!NetUtil.hasNetwork(AppKit.getContext())) ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
                else if (isEmpty) ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA
                else ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR
            )
            .callback {
                mViewModel.launchCollectionMsg()
                mViewModel.loadArticleList(pageInfo.page)
            }
            .paddingTop(DensityUtils.dp2px(ac, 50f))
            .into(mBinding.flArticleContainer)
            .hide(arrayListOf(mBinding.rvArticle))
            .show()
    }

    companion object {
        /**
         * fromUserPage decides what the header's author row does when tapped.
         */
        fun launch(ctx: Context, failarmyId: String, fromUserPage: Boolean = false) {
            Intent(ctx, ArticleCollectionActivity::class.java).apply {
                putExtra("failarmyId", failarmyId)
                putExtra("fromUserPage", fromUserPage)
            }.run {
                ctx.startActivity(this)
            }
        }
    }
}
