/*
 * A list adapter that renders two item types, ContentVo and Moment, through separate binders, with
 * a header and paged loading. Its empty view is inert and stays disabled until the activity
 * enables it after the first response.
 */
package com.elvovel.app.florida.modules.userPage.articleCollection

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.elvovel.app.florida.common.widget.NCCommonContentItemProvider
import com.elvovel.app.florida.common.widget.NCCommonMomentItemProvider
import com.elvovel.app.florida.common.widget.SkeletonBaseBinderAdapter
import com.elvovel.app.nc_core.databinding.LayoutErrorTipsCoreBinding
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment

class ArticleCollectionAdapter(val ac: AppCompatActivity) :
    SkeletonBaseBinderAdapter(),
    LoadMoreModule {

    private val gioReporter = null

    init {
        // Rows are dispatched by item class, so each class has its own binder. Likes are made
        // clickable only for ContentVo rows.
        addItemBinder(
            ContentVo::class.java,
            NCCommonContentItemProvider(
                ac,
                gioReporter,
            ).apply {
                customConfig.likeClickable = true
            }
        )

        addItemBinder(
            Moment::class.java,
            NCCommonMomentItemProvider(
                ac,
                gioReporter
            )
        )

        // The refresh control is hidden, so an empty result offers no retry from here.
        setEmptyView(
            LayoutErrorTipsCoreBinding.inflate(LayoutInflater.from(ac), null, false).apply {
                tvErrorTipsRefresh.visibility = View.GONE
                tvErrorTips.text = "暂无数据"
            }.root
        )
        // Keeps the collection header visible alongside the empty view.
        headerWithEmptyEnable = true
        isUseEmpty = false
    }

    override fun addLoadMoreModule(
        baseQuickAdapter: BaseQuickAdapter<*, *>
    ): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter).apply {
            // Loading of the next page starts when the list is scrolled to within 4 items of its
            // end.
            preLoadNumber = 4
        }
    }
}
