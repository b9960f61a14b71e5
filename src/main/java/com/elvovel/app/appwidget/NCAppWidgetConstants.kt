/*
 * Shared helpers for the app's home-screen widgets: filling the header of a list widget's
 * RemoteViews, caching list data and per-widget sizes in SPUtils as JSON, and refreshing placed
 * widgets. Provider classes must be passed to registerWidget before initAppWidget, because the
 * broadcast refresh only walks the registered map and appWidgetModelClz reads the model classes
 * stored there. updateListWidget writes the cache first and then asks the platform to reload the
 * list view, which getFromCache can then read back. The remaining functions cover the add-widget
 * guide, the hourly sync worker, pin requests, tracking gated by privacy consent, and process and
 * launcher checks.
 */
package com.elvovel.app.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Size
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.alibaba.fastjson.TypeReference
import com.elvovel.app.appwidget.entity.NCListWidgetDataWrapper
import com.elvovel.app.appwidget.entity.NCWidgetTrackEntity
import com.elvovel.app.appwidget.model.NCAppWidgetBaseModel
import com.elvovel.app.appwidget.model.NCAppWidgetSyncDataWorker
import com.elvovel.app.appwidget.provider.NCBaseListWidgetProvider
import com.elvovel.app.appwidget.provider.NCBaseListWidgetProviderV2
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ProcessUtil
import com.elvovel.app.florida.commonlib.utils.ReflectUtils
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.router.app.service.GioTrackService

import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

import kotlin.math.min

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken

object NCAppWidgetConstants {

    var isMiuiWidgetDetailPageOpenRemote: Boolean = false

    /**
     * Default number of list items a widget shows.
     */
    const val DEFAULT_LIST_MAX_SIZE = 3

    /**
     * 1000 ms × 60 × 10 = 600,000 ms, which is ten minutes.
     */
    const val DEFAULT_LIST_CACHE_DURATION = 1000L * 60 * 10

    /**
     * Intent extra key under which widget tracking info is carried.
     */
    const val EXTRA_WIDGET_TRACK_INFO = "extra_widget_track_info"

    /**
     * Format key; %s is filled with the widget id, so each placed widget keeps its own size entry.
     */
    private const val CACHE_KEY_NC_APPWIDGET_SIZE_OF_WIDGET_ID
            = "cache_key_nc_appwidget_size_of_widgetid_%s"

    /**
     * Format key; %s is filled with the guide's unique key, or "default" when that key is null.
     */
    private const val CACHE_KEY_NC_APPWIDGET_GUIDE_TIMESTAMP
            = "cache_key_nc_appwidget_guide_timestamp_%s"

    /**
     * Maps each registered provider class to its model class, or to null when the provider is not
     * a NCBaseListWidgetProvider. Registering the same provider again replaces its entry.
     */
    private val widgetClzSet = mutableMapOf<Class<out AppWidgetProvider>, Class<out NCAppWidgetBaseModel<*>>?>()

    /**
     * Fills the header part of a widget layout from config; when config has no header, only the
     * header box is hidden. sizeType decides whether the "more" button can appear.
     */
    fun setUpRemoteConfig(
        remoteView: RemoteViews,
        context: Context?,
        config: NCBaseListWidgetProvider.NCListAppWidgetConfig,
        sizeType: NCAppWidgetSizeStyle
    ) {
        if (config.hasHeader()) {
            remoteView.setViewVisibility(R.id.appwidget_header_box, View.VISIBLE)

            if (!config.title.isNullOrEmpty()) {
                remoteView.setTextViewText(R.id.appwidget_title_tv, config.title)
            }
            if (config.titleRes > 0) {
                // Decoded here so its size can drive the layout width below.
                val bitmap = BitmapFactory.decodeResource(context?.resources, config.titleRes)
                remoteView.setImageViewBitmap(R.id.appwidget_title_icon, bitmap)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // keep the title image 20dp high, width follows its aspect ratio
                    remoteView.setViewLayoutWidth(R.id.iv_title, 20f / (bitmap.height.toFloat() / bitmap.width.toFloat()), TypedValue.COMPLEX_UNIT_DIP)
                }
                remoteView.setImageViewResource(R.id.appwidget_title_icon, config.titleRes)
                remoteView.setViewVisibility(R.id.appwidget_title_icon, View.VISIBLE)
            } else {
                remoteView.setViewVisibility(R.id.appwidget_title_icon, View.GONE)
            }

            if (config.hasIcon()) {
                var iconBitmap: Bitmap? = null

                // A positive iconRes wins over iconBitmap; either way the chosen bitmap is kept so
                // its aspect ratio can set the width.
                if (config.iconRes > 0) {
                    remoteView.setImageViewResource(R.id.appwidget_icon, config.iconRes)
                    iconBitmap = BitmapFactory.decodeResource(AppKit.context.resources, config.iconRes)
                } else {
                    remoteView.setImageViewBitmap(R.id.appwidget_icon, config.iconBitmap)
                    iconBitmap = config.iconBitmap
                }

                if (iconBitmap != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // Same 20dp height rule as the title: an icon 60px wide and 30px high
                        // gives 20 / (30 / 60) = 40dp of width. setViewLayoutWidth exists only
                        // from API 31, so older versions keep the layout's own width.
                        remoteView.setViewLayoutWidth(R.id.appwidget_icon, 20f / (iconBitmap.height.toFloat() / iconBitmap.width.toFloat()), TypedValue.COMPLEX_UNIT_DIP)
                    }
                }
                remoteView.setViewVisibility(R.id.appwidget_icon, View.VISIBLE)
            } else {
                remoteView.setViewVisibility(R.id.appwidget_icon, View.GONE)
            }

            // Shown only when the config asks for a divider.
            remoteView.setViewVisibility(R.id.appwidget_divider, if (config.showHeaderDivider && config.hasHeader()) {
                View.VISIBLE
            } else {
                View.GONE
            })

            // The "more" button appears only on the wide W4 style and only when it has text.
            if (sizeType == NCAppWidgetSizeStyle.W4 && !config.moreBtn.isNullOrEmpty()) {
                remoteView.setViewVisibility(R.id.appwidget_more_tv, View.VISIBLE)
                remoteView.setViewVisibility(R.id.appwidget_more_icon, View.VISIBLE)
                remoteView.setTextViewText(R.id.appwidget_more_tv, config.moreBtn)
                // A moreBtnColor of -1 means no custom color, so the library's assist text color
                // is used instead.
                val color = if (config.moreBtnColor != -1) {
                    config.moreBtnColor
                } else {
                    ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text)
                }
                remoteView.setTextColor(R.id.appwidget_more_tv, color)
                val originBitmap = BitmapFactory.decodeResource((context?.resources ?: null), com.elvovel.app.nowcoderuilibrary.R.drawable.ic_arrow_lightgray_right)
                // The arrow is tinted to the same color as the text so that the two match.
                val tintedBitmap = changeBitmapColor(originBitmap, color)
                remoteView.setImageViewBitmap(R.id.appwidget_more_icon, tintedBitmap)
            } else {
                remoteView.setViewVisibility(R.id.appwidget_more_tv, View.GONE)
                remoteView.setViewVisibility(R.id.appwidget_more_icon, View.GONE)
            }

            if (config.hasHeaderBg()) {
                remoteView.setViewVisibility(R.id.appwidget_header_bg, View.VISIBLE)
                // A positive headerBgRes is used as a resource; otherwise headerBgBitmap is set.
                if (config.headerBgRes > 0) {
                    remoteView.setImageViewResource(R.id.appwidget_header_bg, if (config.headerBgRes > 0) {
                        config.headerBgRes
                    } else {
                        config.headerBgRes
                    })
                } else {
                    remoteView.setImageViewBitmap(R.id.appwidget_header_bg, if (config.headerBgRes > 0) {
                        config.headerBgBitmap
                    } else {
                        config.headerBgBitmap
                    })
                }
            } else {
                remoteView.setViewVisibility(R.id.appwidget_header_bg, View.GONE)
            }
        } else {
            remoteView.setViewVisibility(R.id.appwidget_header_box, View.GONE)
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size. SRC_IN keeps the source's alpha and
     * replaces its pixels' color with color, so a grey arrow comes out as a solid arrow in the
     * given color.
     */
    private fun changeBitmapColor(sourceBitmap: Bitmap, color: Int): Bitmap {
        val resultBitmap = Bitmap.createBitmap(
            sourceBitmap.width,
            sourceBitmap.height,
            Bitmap.Config.ARGB_8888
        )
        val paint = Paint()
        val porFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        paint.setColorFilter(porFilter)
        val canvas = Canvas(resultBitmap)
        canvas.drawBitmap(sourceBitmap, 0f, 0f, paint)
        return resultBitmap
    }

    /**
     * Only registered providers are refreshed, so registerWidget calls must come first.
     */
    fun initAppWidget(ctx: Context) {
        notifyAllWidgets(ctx)
    }

    /**
     * Stores the current time, which shouldShowAddGuide later compares against.
     */
    fun markGuideShowed(uniqueKey: String?) {
        val key = String.format(CACHE_KEY_NC_APPWIDGET_GUIDE_TIMESTAMP, uniqueKey ?: "default")
        SPUtils.putData(key, System.currentTimeMillis())
    }

    /**
     * The guide may show if it was never marked (stored time 0), or if cacheDuration is positive
     * and more than cacheDuration ms have passed since the mark. With cacheDuration ≤ 0 it shows
     * only once. When clz is given, the guide is also hidden as long as any widget of that
     * provider is already placed.
     */
    fun shouldShowAddGuide(uniqueKey: String?, cacheDuration: Long, clz: Class<out NCBaseListWidgetProviderV2<*>>?): Boolean {
        val key = String.format(CACHE_KEY_NC_APPWIDGET_GUIDE_TIMESTAMP, uniqueKey ?: "default")
        val time = SPUtils.getLong(key, 0L)
        val canShowGuide = time == 0L || (cacheDuration > 0 && System.currentTimeMillis() - time > cacheDuration)

        if (clz != null) {
            val manager = AppWidgetManager.getInstance(AppKit.context)
            val ids = manager.getAppWidgetIds(ComponentName(AppKit.context, clz))
            val notExists = ids == null || ids.isEmpty()
            return canShowGuide && notExists
        }

        return canShowGuide
    }

    /**
     * Returns null when nothing is cached under cacheKey or clz is null.
     */
    fun <T> getFromCache(cacheKey: String, clz: Class<T>?): NCListWidgetDataWrapper<T>? {
        val data = SPUtils.getString(cacheKey, "")
        if (data.isNotEmpty() && clz != null) {
            // build NCListWidgetDataWrapper<clz> at runtime so the items keep their element type
            return JsonUtils.fromJson<NCListWidgetDataWrapper<T>>(data, TypeToken.getParameterized(NCListWidgetDataWrapper::class.java, clz).type)
        }

        return null
    }

    /**
     * The cache is written before the notification, so a list reload triggered for lv_content
     * reads the new data. Nothing is notified when no widget of widgetClz is placed.
     */
    fun updateListWidget(cacheKey: String, list: List<*>?, widgetClz: Class<out NCBaseListWidgetProviderV2<*>>) {
        updateListWidgetCache(cacheKey, list)
        val manager = AppWidgetManager.getInstance(AppKit.context)
        val ids = manager.getAppWidgetIds(ComponentName(AppKit.context, widgetClz))
        if (ids != null && ids.isNotEmpty()) {
            Logger.logD("NCWidget", "updateAddedWidget: ${widgetClz.simpleName}")
            manager.notifyAppWidgetViewDataChanged(ids, R.id.lv_content)
        }
    }

    fun updateListWidgetCache(cacheKey: String, list: List<*>?) {
        // An empty key is ignored rather than written.
        if (cacheKey.isEmpty()) {
            return
        }

        // A null or empty list leaves the previous cache untouched, so widgets keep showing the
        // last good data. The list is stored with the current time.
        if (!list.isNullOrEmpty()) {
            val data = NCListWidgetDataWrapper<Any>(list, System.currentTimeMillis())
            SPUtils.putData(cacheKey, JsonUtils.toJsonString(data) ?: "")
        }
    }

    /**
     * For list providers the model class is read by reflection from the provider's type argument
     * for NCBaseListWidgetProvider and NCAppWidgetBaseModel.
     */
    fun registerWidget(providerClz: Class<out AppWidgetProvider>) {
        val modelClz = if (NCBaseListWidgetProvider::class.java.isAssignableFrom(providerClz)) {
            ReflectUtils.getTargetTFromObj<NCAppWidgetBaseModel<*>>(providerClz, NCBaseListWidgetProvider::class.java, NCAppWidgetBaseModel::class.java)
        } else {
            null
        }

        widgetClzSet[providerClz] = modelClz
    }

    /**
     * Null entries are dropped and duplicates merged, because several providers can share one
     * model class.
     */
    val appWidgetModelClz
        get() = widgetClzSet.values.filterNotNull().toSet()

    /**
     * Sends each registered provider that has placed instances an explicit ACTION_APPWIDGET_UPDATE
     * broadcast carrying its own widget ids, the same as a system update; providers with no placed
     * widgets are skipped.
     */
    private fun notifyAllWidgets(context: Context) {
        widgetClzSet.keys.forEach { clz ->
            val manager = AppWidgetManager.getInstance(context)
            val ids = manager.getAppWidgetIds(ComponentName(context, clz))
            if (ids != null && ids.isNotEmpty()) {
                Logger.logD("NCWidget", "notifyAddWidgetUpdate: ${clz.simpleName}")
                val intent = Intent(context, clz)
                intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                context.sendBroadcast(intent)
            }
        }
    }

    /**
     * Stored as a JSON map with "width" and "height" keys under a key built from the widget id.
     */
    fun saveWidgetSize(widgetId: Int, sizeType: Size) {
        val key = String.format(CACHE_KEY_NC_APPWIDGET_SIZE_OF_WIDGET_ID, widgetId)
        SPUtils.putData(key, JsonUtils.toJsonString(mutableMapOf("width" to sizeType.width, "height" to sizeType.height)) ?: "")
    }

    /**
     * A missing entry gives Size(0, 0), and a missing key inside the map gives 0 for that side.
     */
    fun getWidgetSize(widgetId: Int): Size {
        val key = String.format(CACHE_KEY_NC_APPWIDGET_SIZE_OF_WIDGET_ID, widgetId)
        val sizeMap = JsonUtils.fromJson<Map<String, Int>>(SPUtils.getString(key), object : TypeReference<Map<String, Int>>() {}.type)
        if (sizeMap != null) {
            return Size(sizeMap["width"] ?: 0, sizeMap["height"] ?: 0)
        }

        return Size(0, 0)
    }

    /**
     * Example: a 1080px screen at density 3 is 360dp, whose three fifths are 216, so a widget 250
     * wide gets W4 and one 180 wide gets W2. size.width is compared as dp.
     */
    fun adaptWidgetSize(size: Size): NCAppWidgetSizeStyle {
        // widgets at least 3/5 of the screen width use the wide style
        val dp = DensityUtils.px2dp(AppKit.context, ScreenUtils.getScreenWidth(AppKit.context).toFloat())
        if (size.width >= dp / 5 * 3) {
            return NCAppWidgetSizeStyle.W4
        } else {
            return NCAppWidgetSizeStyle.W2
        }
    }

    fun getWidgetHeightDP(widgetHeightPx: Int): Int {
        // Takes a quarter of the pixel height, capped at 50: 400px gives 100, so 50 is returned;
        // 120px gives 30.
        val h = (widgetHeightPx * 0.25F).toInt()
        val min = min(50, h)
        Logger.logD("NCWidgetSize", "getWidgetHeightDP: $min, $h, $widgetHeightPx, 0.25")
        return min
    }

    enum class NCAppWidgetSizeStyle {
        W2, W4
    }

    /**
     * Adds platform_var to the caller's map in place before passing it to the tracking service.
     */
    fun track(eventName: String, variable: MutableMap<String, Any>) {
        variable["platform_var"] = "app"
        ARouter.getInstance().navigation(GioTrackService::class.java).track(eventName, variable)
    }

    fun trackWidgetAction(trackInfo: NCWidgetTrackEntity) {
        // Nothing is tracked unless the stored privacy flag equals 1.
        if (!privacyAllowed) return
        track("smallWidgetAction", mutableMapOf(
            "eventType_var" to trackInfo.eventType,
            "category_var" to trackInfo.widgetName,
            "productType_var" to when(trackInfo.sizeType) {
                // W2 is reported as "small" and every other style as "medium".
                NCAppWidgetSizeStyle.W2 -> {
                    "small"
                }
                else -> {
                    "medium"
                }
            },
        ))
    }

    val privacyAllowed
        get() = SPUtils.getInt("pref_privacy_allowed", 0) == 1

    @Throws(InterruptedException::class, ExecutionException::class)
    fun startDataSyncWorker(context: Context?) {
        // Falls back to the application context when context is null.
        val workManager = WorkManager.getInstance(context ?: AppKit.context)
        // get() blocks the calling thread until WorkManager answers, which is why the function
        // declares InterruptedException and ExecutionException.
        val works = workManager.getWorkInfosByTag(NCAppWidgetSyncDataWorker.TAG).get()
        // Existing work is only logged; enqueueing still goes ahead below.
        if (!works.isNullOrEmpty()) {
            val size = works.size
            val states = works.joinToString(separator = ",") {
                it.state.toString()
            }
            val err = "NCAppWidgetSyncDataWorker is already running: size=$size, states=$states"
            Logger.logD(err)
        }
        // Runs every hour, with the first run delayed by one hour.
        val syncRequest = PeriodicWorkRequest.Builder(
            NCAppWidgetSyncDataWorker::class.java,
            1,
            TimeUnit.HOURS
        ).setInitialDelay(1, TimeUnit.HOURS)
            .addTag(NCAppWidgetSyncDataWorker.TAG).build()
        // KEEP leaves an already scheduled unique work with this name unchanged, so repeated calls
        // do not reset its schedule.
        workManager.enqueueUniquePeriodicWork(NCAppWidgetSyncDataWorker.TAG, ExistingPeriodicWorkPolicy.KEEP, syncRequest)
        Logger.logD("add NCAppWidgetSyncDataWorker to manager")
    }

    fun addAppWidget(ctx: Context, clz: Class<out AppWidgetProvider>, extras: Bundle?) {
        val manager = AppWidgetManager.getInstance(ctx)
        // Pin requests exist only from API 26 and only when the launcher supports them; otherwise
        // the call does nothing. The null callback means no result is reported back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (manager.isRequestPinAppWidgetSupported) {
                manager.requestPinAppWidget(ComponentName(ctx, clz), extras, null)
            }
        }
    }

    fun isMiuiWidgetDetailPageSupported(context: Context): Boolean {
        // Any exception, or a null Bundle from the provider call, gives false.
        val result = runCatching {
            val results = context.contentResolver.call(
                Uri.parse("content://com.miui.personalassistant.widget.external"),
                "isMiuiWidgetDetailPageSupported",
                null,
                null
            )?.getBoolean("isMiuiWidgetDetailPageSupported") ?: false
            results
        }.getOrDefault(false)

        Logger.logD("NCWidget", "isMiuiWidgetDetailPageSupported: $result")

        // The provider's answer counts only on API 26 or later.
        return result && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    fun isCurrentProcessAppWidget(context: Context): Boolean {
        // True only in the process whose name is the package name followed by ":widgetProvider".
        return ProcessUtil.getCurrentProcessName(context) == context.packageName + ":widgetProvider"
    }

}
