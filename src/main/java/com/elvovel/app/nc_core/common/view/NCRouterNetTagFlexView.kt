/*
 * A tag flex view that turns each tag into a clickable router link. setData rebuilds one
 * NCNetTagView per tag in the config. Only tags that have an external onClick or a non-empty
 * router get a listener. A click prefers config.onClick and otherwise opens the tag's router URL
 * through UrlDispatcherService.
 */
package com.elvovel.app.nc_core.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.app.tag.NCNetTagFlexView
import com.elvovel.app.tag.NCNetTagView
import com.elvovel.app.tag.entity.BaseNetTag
import com.elvovel.app.tag.entity.INCNetTag
import unnamed.RouterServiceProvider

class NCRouterNetTagFlexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): NCNetTagFlexView(context, attrs) {

    private companion object {

        private fun handleTagClick(
            config: NCNetTagFlexView.NCNetTagFlexViewConfig,
            tag: INCNetTag,
            tagView: NCNetTagView,
            v: View
        ) {
            // When onClick is set, invoke returns Unit, which is non-null, so the router branch is
            // skipped. When no UrlDispatcherService is registered, the click does nothing.
            config.onClick?.invoke(tag) ?: run {
                RouterServiceProvider.getServiceProvider(UrlDispatcherService::class.java)?.apply {
                    openUrl(tagView.context, (tag as? BaseNetTag)?.router)
                }
            }
        }
    }


    override fun setData(config: NCNetTagFlexView.NCNetTagFlexViewConfig) {
        this.config = config

        // Clears the views from earlier calls so that repeated setData calls do not stack
        // duplicate tags.
        removeAllViews()
        // A null list leaves the view empty.
        config.list?.forEach {
            val tagView = NCNetTagView.get(
                context,
                it,
                config.lineHeight,
                config.tagPadding,
                textSize = config.textSize
            )
            // 有外部点击回调或标签带路由时才响应点击
            if (config.onClick != null || !(it as? BaseNetTag)?.router.isNullOrEmpty()) {
                tagView.setOnClickListener { v ->
                    handleTagClick(config, it, tagView, v)
                }
            }
            addView(tagView)
        }
    }
}
