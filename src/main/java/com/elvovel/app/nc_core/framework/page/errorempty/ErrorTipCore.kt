/*
 * Shows an error tip inside a parent view and removes it again, with subclasses supplying the
 * actual root, text, image and button views. A self-typed Builder, itself provided by a subclass,
 * writes settings into the core it obtains through getInstance. into must run before show, because
 * show does nothing without a parent view. show attaches the root on first use, hides the listed
 * sibling views, fills text, image and button from the settings or type defaults, and may send a
 * tracking event, and dismiss reverses the visibility changes.
 */
package com.elvovel.app.nc_core.framework.page.errorempty

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.R
import com.elvovel.app.nc_core.trace.Gio
import unnamed.visibleOrGone

/**
 * 存在4种视图：
 * ① 错误提示占位View
 * ② 错误消息文字View
 * ③ 错误图片View
 * ④ 刷新按钮View，可无
 */
abstract class ErrorTipCore {

    /**
     * Supplied by subclasses. When it is null, show still hides the listed views and marks the tip
     * as showing, but isShowing reports false.
     */
    abstract var tipsRoot: ViewGroup?
    private var errorType = ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA
    private var showing = false
    abstract var errorTv: TextView?
    abstract var errorIv: ImageView?
    abstract var refreshBtn: TextView?
    private var message = ""
    private var showRefreshButton = true
    private var refreshBtnText = "刷新"
    private var errorDrawable: Drawable? = null
    private var gioExtraMessage = ""
    private var refreshCallback: (()->Unit)? = null

    protected var parentView: ViewGroup? = null
    /**
     * -1 means keep the root's current top padding, because show applies only values of 0 or more.
     */
    private var paddingTop = -1
    private var dark = false
    private var backgroundColor: Int? = null
    // 显示错误提示时隐藏、关闭时恢复的视图
    private val hiddenViews: MutableList<View> by lazy { mutableListOf<View>() }

    /**
     * Sets every listed view to VISIBLE regardless of the visibility it had before show, and
     * leaves the root attached to its parent so a later show reuses it.
     */
    fun dismiss(){
        hiddenViews.forEach {
            it.visibility = View.VISIBLE // 恢复隐藏的视图
        }
        tipsRoot?.visibility = View.GONE // 隐藏错误提示视图
        showing = false
    }

    fun isShowing(): Boolean{
        return tipsRoot != null && showing
    }

    /**
     * Does nothing until into has set a parent view. The root is added only when it has no parent,
     * so repeated calls never add it twice, and a root already attached elsewhere stays where it
     * is.
     */
    open fun show(params: HashMap<String, String>? = null){
        if(parentView != null) {
            tipsRoot?.let {
                if(it.parent == null) {
                    parentView?.addView(it) // 将错误提示视图放到所在页面中
                }
            }
            hiddenViews.forEach {
                it.visibility = View.GONE // 隐藏已经显示的视图
            }
            tipsRoot?.apply {
                backgroundColor?.let { color ->
                    setBackgroundColor(color) // 设置背景色
                }
                // Inside apply, the unqualified paddingLeft, paddingRight and paddingBottom
                // resolve to the root view's own padding, while the qualified name picks the
                // core's setting.
                if (this@ErrorTipCore.paddingTop >= 0) {
                    setPadding(paddingLeft, this@ErrorTipCore.paddingTop, paddingRight, paddingBottom)
                }

                // A blank message uses the type's default text, and a missing drawable uses the
                // type image in its dark or light variant.
                errorTv?.text = if (message.isNotBlank()) message else getDefaultMessage(errorType) // 设置提示消息
                errorIv?.setImageDrawable(errorDrawable ?: getImageForType(errorType,dark)) // 设置图片

                refreshBtn?.apply {
                    visibleOrGone(showRefreshButton) // 设置刷新按钮是否显示
                    // refreshBtnText starts non-blank, so the fallback literal appears only when a
                    // caller sets blank text.
                    text = if (refreshBtnText.isBlank()) "重试" else refreshBtnText

                    // The lambda reads refreshCallback at click time, and with no callback a click
                    // only reaches ViewClickInjector.
                    setOnClickListener {
                        ViewClickInjector.viewOnClick(null, it)
                        refreshCallback?.invoke() // 执行刷新相关的操作
                    }
                }

                this.visibility = View.VISIBLE // 显示错误提示视图
            }
            showing = true
            // Without params no event is sent. The caller's map is modified in place, gaining the
            // extra message, before it goes to Gio.track.
            params?.let {
                it["errorTips_extraMessage"] = gioExtraMessage
                Gio.track("AndroidErrorTips", it) // 埋点打点
            }
        }
    }

    /**
     * B must be the concrete builder's own type, because every setter returns this through an
     * unchecked cast to B. The setters write straight into the core's private fields.
     */
    abstract class Builder<B : Builder<B>>{ // 错误页加载类，主要对错误页进行相关配置
        /**
         * Created while Builder is being constructed, so getInstance runs before the subclass's
         * own property initializers.
         */
        protected val core:ErrorTipCore = getInstance() // 错误提示实例

        fun backgroundColor(int:Int):B{
            core.backgroundColor = int
            return this as B
        }

        /**
         * 设置消息内容
         */
        fun message(message:String):B{
            core.message = message
            return this as B
        }

        fun gioExtraMessage(message: String):B{
            core.gioExtraMessage = message
            return this as B
        }

        fun type(type: ErrorTipsType):B{
            core.errorType = type
            return this as B
        }

        /**
         * 设置是否显示刷新按钮
         */
        fun showRefreshButton(show:Boolean):B{
            core.showRefreshButton = show
            return this as B
        }

        fun callback(callback:()->Unit):B{
            core.refreshCallback = callback
            return this as B
        }

        /**
         * 设置刷新按钮文字
         */
        fun refreshBtnText(text:String):B{
            core.refreshBtnText = text
            return this as B
        }

        /**
         * 设置父页面
         */
        fun into(parent: FrameLayout):B{
            core.parentView = parent
            return this as B
        }

        /**
         * 设置父页面
         */
        fun into(parent: ViewGroup):B{
            core.parentView = parent
            return this as B
        }

        fun paddingTop(paddingTop:Int):B{
            core.paddingTop = paddingTop
            return this as B
        }

        fun dark(dark:Boolean):B{
            core.dark = dark
            return this as B
        }

        fun errorDrawable(drawable: Drawable?):B{
            core.errorDrawable = drawable
            return this as B
        }

        /**
         * Replaces the previous list instead of adding to it. These views are hidden on show and
         * restored on dismiss.
         */
        fun hide(views: List<View>):B{
            core.hiddenViews.clear()
            core.hiddenViews.addAll(views)
            return this as B
        }

        /**
         * Shows at once with the settings given so far, and setters called afterward affect only a
         * later show.
         */
        fun show(params: HashMap<String, String>? = null):B{
            core.show(params)
            return this as B
        }

        abstract fun get(): ErrorTip

        abstract fun getInstance(): ErrorTipCore
    }

    companion object{

        enum class ErrorTipsType{
            ERROR_TIPS_TYPE_NO_NETWORK, // 无网络
            ERROR_TIPS_TYPE_NO_DATA, // 无数据、 没有更多内容
            ERROR_TIPS_TYPE_DATA_ERROR // 请求失败、 数据错误等
        }

        fun getDefaultMessage(type: ErrorTipsType): String {
            return when(type){
                ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA -> "没有更多内容"
                ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK -> "网络飞走啦~刷新试一试"
                ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR -> "数据请求失败"
            }
        }
        @SuppressLint("UseCompatLoadingForDrawables")
        fun getImageForType(type: ErrorTipsType, isDark:Boolean = false): Drawable? {
            // Loads the drawable for the resource that getImageResForType selects.
            return ValuesUtils.getDrawableById(getImageResForType(type, isDark))
        }
        /**
         * NO_DATA and DATA_ERROR share the no-data image, and only NO_NETWORK has its own. Each
         * has a dark variant chosen by isDark.
         */
        fun getImageResForType(type: ErrorTipsType,isDark: Boolean = false): Int {
            return when(type) {
                ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK -> if (isDark) R.drawable.image_error_tips_nonetwork_dark else R.drawable.image_error_tips_nonetwork
                else -> if (isDark) R.drawable.image_error_tips_nodata_dark else R.drawable.image_error_tips_nodata
            }
        }
    }



}
