/*
 * Builds the RemoteViews for a list-style home-screen widget: an optional header (title text or
 * image, icon, divider, more button, background) taken from the subclass's NCListAppWidgetConfig,
 * and a ListView whose rows are supplied by the subclass's dataService. The config is parcelled
 * into the service intent, so the row side reads the same settings. Row taps come back to this
 * provider as a broadcast, and onReceive turns each one into a launch of NCWidgetTransformActivity
 * using a parameter from the model. The model is created lazily on first use. An options change
 * first makes sure data exists through syncData, then refreshes only the list.
 */
package com.elvovel.app.appwidget.provider

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.elvovel.app.appwidget.NCAppWidgetConstants
import com.elvovel.app.appwidget.NCWidgetTransformActivity
import com.elvovel.app.appwidget.R
import com.elvovel.app.appwidget.entity.NCWidgetTrackEntity
import com.elvovel.app.appwidget.model.NCAppWidgetBaseModel
import com.elvovel.app.appwidget.widgetService.NCBaseListWidgetService
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.ReflectUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils

abstract class NCBaseListWidgetProvider<T : Any, Model : NCAppWidgetBaseModel<T>> : NCBaseWidgetProvider() {

    companion object {

        val TAG = NCBaseListWidgetProvider::class.java.simpleName

        const val HEADER_HEIGHT_PERCENT = 0.25f

        /**
         * Key under which buildLayout stores the config in the bundle extra of the list service
         * intent.
         */
        const val EXTRA_LIST_WIDGET_CONFIG = "com.elvovel.app.appwidget.provider.EXTRA_LIST_WIDGET_CONFIG"
        /**
         * Key for the item string that onReceive reads from a row-click intent and passes to
         * model.buildItemLaunchParam.
         */
        const val EXTRA_ITEM = "extra_app_widget_list_item"
    }

    /**
     * Immutable header and list settings for one widget type. It is sent across processes as a
     * Parcelable, so writeToParcel and Creator.createFromParcel must keep exactly the same field
     * order.
     */
    data class NCListAppWidgetConfig(
        val title: String?,
        @DrawableRes val titleRes: Int = 0,
        val iconBitmap: Bitmap?,
        @DrawableRes val iconRes: Int = 0,
        val showHeaderDivider: Boolean = true,
        val headerBgBitmap: Bitmap?,
        @DrawableRes val headerBgRes: Int = 0,
        val moreBtn: String? = "查看更多",

        val fixedModel: Boolean = true,

        // 最大项数
        val maxCount: Int = 3,
        @ColorInt val moreBtnColor: Int = Color.WHITE,
    ) : Parcelable {
        companion object {
            /**
             * Returns a new all-defaults config on each access, built through the Builder.
             */
            val default: NCListAppWidgetConfig
                @SuppressLint("NCSafeParcelable")
                get() {
                    return Builder().build()
                }

            @JvmField
            @SuppressLint("NCSafeParcelable")
            val CREATOR: Parcelable.Creator<NCListAppWidgetConfig> = Creator()
        }

        /**
         * Mutable collector whose defaults match the constructor defaults; each setter returns the
         * same Builder so calls can be chained.
         */
        class Builder {

            private var title: String? = null
            @DrawableRes
            private var titleRes: Int = 0
            private var iconBitmap: Bitmap? = null
            @DrawableRes
            private var iconRes: Int = 0
            private var headerBgBitmap: Bitmap? = null
            @DrawableRes
            private var headerBgRes: Int = 0
            private var showHeaderDivider: Boolean = true
            private var moreBtn: String? = "查看更多"
            private var fixedModel: Boolean = true
            private var maxCount: Int = 3
            @ColorInt
            var moreBtnColor: Int = Color.WHITE
                private set

            fun setTitle(title: String?): Builder {
                this.title = title
                return this
            }

            fun setTitleRes(@DrawableRes titleRes: Int): Builder {
                this.titleRes = titleRes
                return this
            }

            fun setIconBitmap(iconBitmap: Bitmap?): Builder {
                this.iconBitmap = iconBitmap
                return this
            }

            fun setIconRes(@DrawableRes iconRes: Int): Builder {
                this.iconRes = iconRes
                return this
            }

            fun setHeaderBgBitmap(headerBgBitmap: Bitmap?): Builder {
                this.headerBgBitmap = headerBgBitmap
                return this
            }

            fun setHeaderBgRes(@DrawableRes headerBgRes: Int): Builder {
                this.headerBgRes = headerBgRes
                return this
            }

            fun setShowHeaderDivider(showHeaderDivider: Boolean): Builder {
                this.showHeaderDivider = showHeaderDivider
                return this
            }

            fun setMoreBtn(moreBtn: String?): Builder {
                this.moreBtn = moreBtn
                return this
            }

            fun setFixedModel(fixedModel: Boolean): Builder {
                this.fixedModel = fixedModel
                return this
            }

            fun setMaxCount(maxCount: Int): Builder {
                this.maxCount = maxCount
                return this
            }

            fun setMoreBtnColor(@ColorInt moreBtnColor: Int): Builder {
                this.moreBtnColor = moreBtnColor
                return this
            }

            /**
             * Copies the current builder state into a new config. Later setter calls do not change
             * configs that were already built.
             */
            fun build(): NCListAppWidgetConfig {
                return NCListAppWidgetConfig(
                    title = title,
                    titleRes = titleRes,
                    iconBitmap = iconBitmap,
                    iconRes = iconRes,
                    headerBgBitmap = headerBgBitmap,
                    headerBgRes = headerBgRes,
                    showHeaderDivider = showHeaderDivider,
                    moreBtn = moreBtn,
                    fixedModel = fixedModel,
                    maxCount = maxCount,
                    moreBtnColor = moreBtnColor
                )
            }
        }

        class Creator : Parcelable.Creator<NCListAppWidgetConfig> {
            /**
             * Reads values in the same order writeToParcel writes them; any mismatch would shift
             * every later field.
             */
            override fun createFromParcel(parcel: Parcel): NCListAppWidgetConfig {
                val title = parcel.readString()
                val titleRes = parcel.readInt()
                val iconBitmap = parcel.readParcelable<Bitmap>(NCListAppWidgetConfig::class.java.classLoader)
                val iconRes = parcel.readInt()
                // Booleans travel as ints: 0 is false and any other value is true.
                val showHeaderDivider = parcel.readInt() != 0
                val headerBgBitmap = parcel.readParcelable<Bitmap>(NCListAppWidgetConfig::class.java.classLoader)
                val headerBgRes = parcel.readInt()
                val moreBtn = parcel.readString()
                val fixedModel = parcel.readInt() != 0
                val maxCount = parcel.readInt()
                val moreBtnColor = parcel.readInt()
                return NCListAppWidgetConfig(
                    title = title,
                    titleRes = titleRes,
                    iconBitmap = iconBitmap,
                    iconRes = iconRes,
                    showHeaderDivider = showHeaderDivider,
                    headerBgBitmap = headerBgBitmap,
                    headerBgRes = headerBgRes,
                    moreBtn = moreBtn,
                    fixedModel = fixedModel,
                    maxCount = maxCount,
                    moreBtnColor = moreBtnColor,
                )
            }

            /**
             * Parcelable array factory; every slot starts as null.
             */
            override fun newArray(size: Int): Array<NCListAppWidgetConfig?> {
                return arrayOfNulls(size)
            }

        }
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each boolean is written as 1 or 0, matching the `!= 0` checks in createFromParcel.
         */
        @SuppressLint("NCSafeParcelable")
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeInt(titleRes)
            out.writeParcelable(iconBitmap, flags)
            out.writeInt(iconRes)
            out.writeInt(if (showHeaderDivider) 1 else 0)
            out.writeParcelable(headerBgBitmap, flags)
            out.writeInt(headerBgRes)
            out.writeString(moreBtn)
            out.writeInt(if (fixedModel) 1 else 0)
            out.writeInt(maxCount)
            out.writeInt(moreBtnColor)
        }

        /**
         * True when either a background bitmap or a non-zero background resource is set.
         */
        fun hasHeaderBg(): Boolean = headerBgBitmap != null || headerBgRes != 0

        /**
         * A header is shown if there is non-empty title text, a positive title resource, or any
         * icon.
         */
        fun hasHeader(): Boolean = !title.isNullOrEmpty() || titleRes > 0 || iconBitmap != null || iconRes != 0

        /**
         * True when either an icon bitmap or a non-zero icon resource is set.
         */
        fun hasIcon(): Boolean = iconBitmap != null || iconRes != 0
    }

    /**
     * Read once at the start of buildLayout, and also parcelled to the list service.
     */
    abstract val config: NCListAppWidgetConfig
    /**
     * RemoteViewsService subclass started by the list adapter intent that fills lv_content.
     */
    abstract val dataService: Class<out NCBaseListWidgetService>

    /**
     * Created on first access, so a failure in createModel appears at whichever call first touches
     * model.
     */
    protected val model by lazy {
        createModel()
    }

    /**
     * 创建Model实例
     */
    @Suppress("UNCHECKED_CAST")
    private fun createModel(): Model {
        // Asks ReflectUtils for the concrete NCAppWidgetBaseModel subtype tied to this provider. A
        // null result is mapped to the base class so that one check below covers both cases.
        val clazz = ReflectUtils.getTargetTFromObj(this, NCAppWidgetBaseModel::class.java) ?: NCAppWidgetBaseModel::class.java
        if (clazz == NCAppWidgetBaseModel::class.java) {
            throw RuntimeException("model class not found for NCBaseListWidgetProvider: ${this.javaClass.simpleName}")
        }
        // Reflective instantiation, so the model class needs a public no-argument constructor.
        return clazz.newInstance() as Model
    }

    /**
     * Builds a fresh RemoteViews on every call. The header section is configured only when
     * hasHeader() is true; the list adapter, the row-click template, the empty view and the card
     * click are always set.
     */
    override fun buildLayout(context: Context?, appWidgetId: Int): RemoteViews {
        val config = this.config
        val views = RemoteViews(context?.packageName, R.layout.layout_nc_app_widget_card_list)
        if (config.hasHeader()) {
            views.setViewVisibility(R.id.fl_header, View.VISIBLE)

            // Per-view layout sizing is only available through RemoteViews on Android 12 and
            // above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                views.setViewLayoutHeight(
                    R.id.fl_header,
                    NCAppWidgetConstants.getWidgetHeightDP(mSize.height).toFloat(),
                    TypedValue.COMPLEX_UNIT_DIP
                )
            }

            // Title text is set only when non-empty; otherwise the layout's own text stays in
            // place.
            if (!config.title.isNullOrEmpty()) {
                views.setTextViewText(R.id.tv_title, config.title)
            }
            // The resource is decoded once only to measure its aspect ratio for the width below.
            if (config.titleRes > 0) {
                // 获取原始 Bitmap
                val bitmap = BitmapFactory.decodeResource(context?.resources, config.titleRes)

                // 设置 ImageView 的 Bitmap
                views.setImageViewBitmap(R.id.iv_title, bitmap)
                // Gives the view a width that keeps the bitmap's aspect ratio at a 20 dp height.
                // For example, a 120×40 image gives 20 / (40 / 120) = 60 dp.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && bitmap != null) {
                    views.setViewLayoutWidth(R.id.iv_title, 20f / (bitmap.height.toFloat() / bitmap.width), TypedValue.COMPLEX_UNIT_DIP)
                }

                views.setImageViewResource(R.id.iv_title, config.titleRes)
                views.setViewVisibility(R.id.iv_title, View.VISIBLE)

            } else {
                views.setViewVisibility(R.id.iv_title, View.GONE)
            }

            if (config.hasIcon()) {
                // A positive icon resource takes priority over iconBitmap. The resource path
                // decodes through AppKit.context only to get dimensions.
                var iconBitmap: Bitmap?
                if (config.iconRes > 0) {
                    views.setImageViewResource(R.id.iv_icon, config.iconRes)
                    iconBitmap = BitmapFactory.decodeResource(AppKit.context.resources, config.iconRes)
                } else {
                    views.setImageViewBitmap(R.id.iv_icon, config.iconBitmap)
                    iconBitmap = config.iconBitmap
                }
                // Uses the same 20 dp height aspect-ratio width as the title image.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && iconBitmap != null) {
                    views.setViewLayoutWidth(
                        R.id.iv_icon,
                        20f / (iconBitmap.height.toFloat() / iconBitmap.width),
                        TypedValue.COMPLEX_UNIT_DIP
                    )
                }
                views.setViewVisibility(R.id.iv_icon, View.VISIBLE)
            } else {
                views.setViewVisibility(R.id.iv_icon, View.GONE)
            }

            views.setViewVisibility(
                R.id.v_divider,
                if (config.showHeaderDivider && config.hasHeader()) View.VISIBLE else View.GONE
            )

            // The more link and its arrow appear only for the W4 size style, and only with
            // non-empty text.
            if (mSizeType == NCAppWidgetConstants.NCAppWidgetSizeStyle.W4 && !config.moreBtn.isNullOrEmpty()) {
                views.setViewVisibility(R.id.tv_more, View.VISIBLE)
                views.setViewVisibility(R.id.iv_more_arrow, View.VISIBLE)

                views.setTextViewText(R.id.tv_more, config.moreBtn)
                // Color.WHITE is the default, so a config that leaves the color at white gets the
                // common assist text color instead.
                val moreBtnColor = if (config.moreBtnColor != Color.WHITE) config.moreBtnColor else {
                    ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text)
                }
                views.setTextColor(R.id.tv_more, moreBtnColor)

                // The gray arrow drawable is decoded and then tinted so it matches the link text
                // color.
                val bit = BitmapFactory.decodeResource(
                    context?.resources,
                    com.elvovel.app.nowcoderuilibrary.R.drawable.ic_arrow_lightgray_right
                )
                views.setImageViewBitmap(R.id.iv_more_arrow, changeBitmapColor(bit, moreBtnColor))
            } else {
                views.setViewVisibility(R.id.tv_more, View.GONE)
                views.setViewVisibility(R.id.iv_more_arrow, View.GONE)
            }

            // A positive background resource wins; otherwise the bitmap is used.
            if (config.hasHeaderBg()) {
                views.setViewVisibility(R.id.iv_bg_header, View.VISIBLE)
                if (config.headerBgRes > 0) {
                    views.setImageViewResource(R.id.iv_bg_header, config.headerBgRes)
                } else {
                    views.setImageViewBitmap(R.id.iv_bg_header, config.headerBgBitmap)
                }
            } else {
                views.setViewVisibility(R.id.iv_bg_header, View.GONE)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Skipped while mSize.height is still 0, leaving the header at its layout height.
                if (mSize.height > 0) {
                    val height = NCAppWidgetConstants.getWidgetHeightDP(mSize.height).toFloat()
                    views.setViewLayoutHeight(R.id.fl_header, height, TypedValue.COMPLEX_UNIT_DIP)
                    Logger.logD("NCWidgetSize", "setHeaderHeight: $height")
                }
            }
        } else {
            // Without header content the whole header frame is hidden, and the list takes the
            // card.
            views.setViewVisibility(R.id.fl_header, View.GONE)
        }

        // 数据服务适配器
        val serviceIntent = Intent(context, dataService)
        // The appWidgetId tells the service which widget instance the rows are for.
        serviceIntent.putExtra("appWidgetId", appWidgetId)

        // 将此处的配置项打包
        val bundle = Bundle()
        bundle.putParcelable(EXTRA_LIST_WIDGET_CONFIG, config)
        serviceIntent.putExtra("bundle", bundle)
        // Putting the intent's own URI form into its data makes intents for different widget IDs
        // unequal under Intent.filterEquals. Without it, the system could reuse one row factory
        // for every instance.
        serviceIntent.data = Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME))
        // Rows for lv_content are produced by dataService through this intent.
        views.setRemoteAdapter(R.id.lv_content, serviceIntent)

        // Row taps are broadcast back to this same provider class, where onReceive checks for this
        // action.
        val jumpIntent = Intent(context, this.javaClass)
        jumpIntent.action = "com.elvovel.app.appwidget.provider.LAUNCH_APP_FOR_ITEM_ACTION"
        jumpIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // Same URI trick as above, so each widget ID gets its own PendingIntent even though the
        // request code is always 0.
        jumpIntent.data = Uri.parse(jumpIntent.toUri(Intent.URI_INTENT_SCHEME))
        views.setPendingIntentTemplate(
            R.id.lv_content,
            PendingIntent.getBroadcast(
                context,
                0,
                jumpIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // The template must be mutable on Android 12 and above so that each row's
                    // fill-in intent can add its extras, such as EXTRA_ITEM.
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )
        )

        // empty_view is shown while the adapter has no rows.
        views.setEmptyView(R.id.lv_content, R.id.empty_view)

        // A tap on the card root outside the rows opens the card-level launch parameter, tracked
        // as a "jump" event.
        views.setOnClickPendingIntent(
            R.id.ll_root,
            PendingIntent.getActivity(
                context,
                views.hashCode(),
                Intent(context, NCWidgetTransformActivity::class.java)
                    .putExtra("launch_param", model.buildCardLaunchParam())
                    .putExtra(
                        "extra_widget_track_info", NCWidgetTrackEntity(
                            "jump",
                            model.widgetName(),
                            mSizeType
                        )
                    )
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_IMMUTABLE
            )
        )
        return views
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // After the base class handles the new options, data is loaded if missing and then only
        // this widget's list is refreshed.
        this.syncData(onSyncDataDone = {
            onDataChanged(context, appWidgetManager, intArrayOf(appWidgetId))
        }, logTag = TAG)
    }

    override fun onDataChanged(context: Context?, manager: AppWidgetManager?, appWidgetIds: IntArray?) {
        // Marks lv_content stale so the row factory reloads; a null manager makes this a no-op.
        manager?.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.lv_content)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        // Only the row-click broadcast from the template above is handled here; other actions go
        // only to super.
        if (intent?.action == "com.elvovel.app.appwidget.provider.LAUNCH_APP_FOR_ITEM_ACTION") {
            // The item string comes from the row's fill-in intent; if it is absent, the model
            // receives null.
            val param = model.buildItemLaunchParam(intent.getStringExtra(EXTRA_ITEM))

            // Without a context nothing is launched. NEW_TASK is needed because a
            // BroadcastReceiver context has no activity task.
            context?.let {
                context.startActivity(
                    Intent(context, NCWidgetTransformActivity::class.java)
                        .putExtra("launch_param", param)
                        .putExtra(
                            "extra_widget_track_info", NCWidgetTrackEntity(
                                "itemJump",
                                model.widgetName(),
                                mSizeType
                            )
                        )
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }

    /**
     * Calls back right away when the model already has local data; otherwise the model fetches
     * data and calls back when it finishes.
     */
    override fun syncData(onSyncDataDone: () -> Unit, logTag: String?) {
        // 本地已有数据时直接回调，否则拉取数据
        if (!model.getDataLocal().isNullOrEmpty()) { onSyncDataDone() } else {
            model.syncData({ onSyncDataDone() }, logTag)
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size and leaves the original untouched.
     */
    private fun changeBitmapColor(originalBitmap: Bitmap, @ColorInt newColor: Int): Bitmap {
        val newBitmap = Bitmap.createBitmap(
            originalBitmap.width, originalBitmap.height,
            Bitmap.Config.ARGB_8888
        )

        val paint = Paint()
        // SRC_IN keeps the source's alpha and replaces its color, so a gray arrow on a transparent
        // background becomes an arrow of newColor with the transparency kept.
        val filter = PorterDuffColorFilter(newColor, PorterDuff.Mode.SRC_IN)
        paint.colorFilter = filter

        val canvas = Canvas(newBitmap)
        canvas.drawBitmap(originalBitmap, 0f, 0f, paint)

        return newBitmap
    }

}
