/*
 * Builds a row of clickable bottom tags for a feed content item and routes each tag click.
 * createBottomTagListView turns every entry of leftDownTagList into an NCTagViewV2 whose click
 * goes to onTagClicked, then fills an NCTagFlexView taken from UnitViewPool or newly built. On
 * click, a tag with a router opens it through NCRouter; otherwise handleBottomTagEnum sends it to
 * the caller's callbacks by its enum. The fallback callback runs only when the tag has neither a
 * router nor an enum. Every click, whatever the branch, ends with a "mountCardClick" Gio event.
 */
package unnamed

import android.content.Context
import android.content.MutableContextWrapper
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.UnitViewPool
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.entity.feed.v2.BaseContent
import com.elvovel.app.nc_core.entity.feed.v2.CardBottomTagListItem
import com.elvovel.app.nc_core.entity.feed.v2.FeedCardBottomTagEnum
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagFlexView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagViewV2
import com.elvovel.app.nowcoderuilibrary.R

class FeedBottomTagListHelper {

    /**
     * When called from createBottomTagListView, helper is the same instance that builds the view.
     */
    private fun onTagClicked(
        item: CardBottomTagListItem,
        context: Context,
        routerCallback: ((HashMap<String, String>) -> Unit)?,
        helper: FeedBottomTagListHelper,
        content: BaseContent,
        booleanCallback: ((Boolean, HashMap<String, String>) -> Unit)?,
        interviewCallback: ((HashMap<String, String>) -> Unit)?,
        fallbackCallback: ((HashMap<String, String>) -> Unit)?
    ) {
        // A null or empty router sends the click down the enum path; any other value is opened as
        // a route.
        if (item.router.isNullOrEmpty()) {
            val isHandled = helper.handleBottomTagEnum(
                content,
                item,
                booleanCallback,
                interviewCallback
            )

            // isHandled is false only when the tag has no enum, so fallbackCallback never runs for
            // a tag that has an enum.
            if (!isHandled && fallbackCallback != null) {
                val map = hashMapOf("areaType_var" to (item.typeDesc ?: ""))
                fallbackCallback.invoke(map)
            }
        } else {
            NCRouter.instance.open(item.router, context)

            // Receives the same areaType_var map that the enum and fallback callbacks get.
            routerCallback?.invoke(hashMapOf("areaType_var" to (item.typeDesc ?: "")))
        }

        // This event is tracked after either branch, including when no callback was invoked.
        Gio.track(
            eventName = "mountCardClick",
            variable = mutableMapOf<String, Any>(
                "mountType_var" to (item.typeDesc ?: ""),
                "collectionId_var" to (item.id ?: ""),
            ).also {
                // The extraInfo entries are added last, so a key named mountType_var or
                // collectionId_var in extraInfo replaces the tag's own value.
                content.extraInfo?.let { extra -> it.putAll(extra) }
            }
        )
    }

    /**
     * 用于处理 bottomTagEnum 的逻辑
     *
     * @return 是否处理了 enum
     */
    private fun handleBottomTagEnum(
        content: BaseContent,
        tagItem: CardBottomTagListItem,
        booleanCallback: ((Boolean, HashMap<String, String>) -> Unit)?,
        interviewCallback: ((HashMap<String, String>) -> Unit)?,
    ): Boolean {
        // Returning false here is the only path by which onTagClicked calls the fallback.
        val bottomTagItemEnum = tagItem.bottomTagEnum ?: return false

        val extraInfo = hashMapOf("areaType_var" to (tagItem.typeDesc ?: ""))

        when(bottomTagItemEnum) {
            FeedCardBottomTagEnum.jobSubscript -> {
                println("处理职位图标的逻辑")
                // processSubscript uses this same callback with a different flag, so the receiver
                // can only tell the two cases apart by the flag and areaType_var.
                booleanCallback?.invoke(content.allowJobSubscript(), extraInfo)
            }
            FeedCardBottomTagEnum.interviewExp -> {
                println("处理公司真题图标的逻辑")
                interviewCallback?.invoke(extraInfo)
            }
            FeedCardBottomTagEnum.processSubscript -> {
                println("处理公司进度图标的逻辑")
                booleanCallback?.invoke(content.allowJobInProcessSubscript(), extraInfo)
            }
        }

        // Returns true for any non-null enum, even when the matching callback is null.
        return true
    }

    /**
     * @param booleanCallback 参数里面包含 areaType_var
     * @return 如果 leftDownTagList 不为空，返回 NCTagFlexView 视图，否则返回 null，这个 tagList 带点击跳转功能
     */
    fun createBottomTagListView(
        context: Context,
        baseContent: BaseContent,
        booleanCallback: ((Boolean, HashMap<String, String>) -> Unit)? = null,
        interviewCallback: ((HashMap<String, String>) -> Unit)? = null,
        fallbackCallback: ((HashMap<String, String>) -> Unit)? = null,
        routerCallback: ((HashMap<String, String>) -> Unit)? = null
    ): NCTagFlexView? {
        // A null or empty list returns null before any view is created or taken from the pool.
        if (baseContent.leftDownTagList.isNullOrEmpty()) {
            return null
        }
        val helper = this

        val tagList: MutableList<NCTagViewV2> = mutableListOf()
        // Tag views are created one per entry and keep the list's order.
        baseContent.leftDownTagList.forEach {
            tagList.add(
                NCTagViewV2(context).apply {
                    setData(
                        NCTagViewV2.NCTabViewV2Config(
                            drawableStart = it.icon.toString(),
                            content = it.message,
                            contentColor = ValuesUtils.getColor(R.color.common_assist_text),
                            clickCallback = {
                                onTagClicked(
                                    it,
                                    context,
                                    routerCallback,
                                    helper,
                                    baseContent,
                                    booleanCallback,
                                    interviewCallback,
                                    fallbackCallback
                                )
                            }
                        )
                    )
                }
            )
        }

        // a cached view is reused only if its context can be rebound to the caller's context
        val cachedView = UnitViewPool.getViewFromCache(
            NCTagFlexView::class.java.simpleName,
            context
        ) as? NCTagFlexView
        // A pooled view is reused only when its context is a MutableContextWrapper, because its
        // base context is then swapped to the caller's context.
        val view = if (cachedView != null && cachedView.context is MutableContextWrapper) {
            (cachedView.context as? MutableContextWrapper)?.baseContext = context
            cachedView
        } else {
            // A new view is built around a wrapper of the application context, with the caller's
            // context set as its base.
            NCTagFlexView::class.java.getConstructor(Context::class.java).newInstance(MutableContextWrapper(AppKit.context)).apply {
                (this.context as? MutableContextWrapper)?.baseContext = context
            }
        }

        // Each call hands the view a fresh list of tag views built above.
        view.setData(
            NCTagFlexView.NCTagFlexViewConfig(list = ArrayList<TagItem>(tagList))
        )

        return view
    }
}
