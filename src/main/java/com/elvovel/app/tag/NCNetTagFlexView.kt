/*
 * Shows a list of tags as child views inside a flex layout limited by line count. setData stores
 * the config, clears the old children and builds one NCNetTagView per tag from the config's
 * height, padding and text size. A click listener is attached only when onClick is set. Each click
 * is first passed to the GrowingIO click injector, then handed to the callback with its tag.
 */
package com.elvovel.app.tag

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.nowcoderuilibrary.layout.MaxLineFlexLayout
import com.elvovel.app.tag.entity.INCNetTag
import unnamed.ConfigBindable
import unnamed.DividerConfig

open class NCNetTagFlexView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : MaxLineFlexLayout(context, attributeSet), ConfigBindable<NCNetTagFlexView.NCNetTagFlexViewConfig> {

    override var config: NCNetTagFlexViewConfig? = NCNetTagFlexViewConfig()

    data class NCNetTagFlexViewConfig(
        val list: List<INCNetTag>? = mutableListOf(),
        val lineHeight: Int = 0,
        val tagPadding: Int = -1,
        val maxLines: Int = 1,
        val onClick: ((INCNetTag) -> Unit)? = null,
        val textSize: Int = 0
    ) :
        DividerConfig

    override fun setData(config: NCNetTagFlexViewConfig) {
        this.config = config
        // Clearing first keeps repeated setData calls from piling new tags after old ones.
        removeAllViews()
        // A null or empty list leaves the view with no children.
        config.list?.forEach { tag ->
            val tagView =
                NCNetTagView.get(
                    context,
                    tag,
                    config.lineHeight,
                    config.tagPadding,
                    textSize = config.textSize
                )
            // The listener captures this config and tag, and without onClick none is set.
            config.onClick?.let { tagView.setOnClickListener { handleTagClick(config, tag, it) } }
            addView(tagView)
        }
    }

    override fun onRecycle() {
        super.onRecycle()
    }

    companion object {
        private fun handleTagClick(
            config: NCNetTagFlexViewConfig,
            tag: INCNetTag,
            view: View,
        ) {
            // Records the click with the tracking SDK before the app callback runs.
            ViewClickInjector.viewOnClick(null, view)
            config.onClick?.invoke(tag)
        }
    }
}
