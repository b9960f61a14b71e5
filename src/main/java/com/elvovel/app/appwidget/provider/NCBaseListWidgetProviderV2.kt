/*
 * Drives a home-screen widget that shows up to three rows of items of type T, with subclasses
 * supplying the layout, fetching, parsing and per-row binding. syncData loads the cached list and
 * then the network list on the IO dispatcher, and passes each list to a callback that replaces
 * datas. That callback ends in onDataChanged, which rebuilds RemoteViews through buildLayout for
 * each widget id. buildLayout reads datas when it runs, so the rows show whatever the last
 * finished delivery stored.
 */
package com.elvovel.app.appwidget.provider

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import com.elvovel.app.appwidget.NCAppWidgetConstants
import com.elvovel.app.appwidget.NCWidgetTransformActivity
import com.elvovel.app.appwidget.R
import com.elvovel.app.appwidget.entity.NCWidgetTrackEntity
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.ReflectUtils
import com.elvovel.app.router.app.biz.entity.HomeLaunchParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
3 行信息流类型 widget
支持重写子行的内容
 */
abstract class NCBaseListWidgetProviderV2<T> : NCBaseWidgetProvider() {

    companion object {
        val TAG: String = NCBaseListWidgetProviderV2::class.java.simpleName
    }
    /**
     * Holds the rows; written only inside the syncData(cb, s) callback, which runs on the IO
     * dispatcher, and read by buildLayout. Only indices 0 to 2 are ever displayed.
     */
    private val datas: MutableList<T> by lazy { mutableListOf() }

    /***
     * 配置字段, 比如 增加行列UI ID等
     */
    abstract val config: NCBaseListWidgetProvider.NCListAppWidgetConfig
    abstract val widgetName: String;
    abstract val cacheKey: String;

    abstract fun getLayout(context: Context?, i: Int): RemoteViews

    // 获取数据
    abstract suspend fun fetchJsonData(): String?;

    // 解析数据
    abstract fun convertData(json: String?): List<T>?;

    abstract fun buildCardLaunchParam(): HomeLaunchParam?;

    abstract fun buildItemLaunchParam(item: T?): HomeLaunchParam;

    abstract fun bindDataAt(context: Context?, remoteViews: RemoteViews, dataIndex: Int, data: T);

    /**
     * Passed with cacheKey to NCAppWidgetConstants.getFromCache to read the cached list back; open
     * so a subclass can supply it directly.
     */
    open var type = ReflectUtils.getTargetTFromObj<T>(
        this, NCBaseWidgetProvider::class.java,
        Any::class.java)

    override fun buildLayout(context: Context?, i: Int): RemoteViews {
        val remoteViews = getLayout(context, i)
        NCAppWidgetConstants.setUpRemoteConfig(
            remoteViews, context, config, mSizeType
        )

        // An empty list, including the no-privacy case where syncData delivers null, hides the
        // content container and shows the empty text instead.
        if (datas.isEmpty()) {
            remoteViews.setViewVisibility(R.id.appwidget_content, View.GONE);
            remoteViews.setViewVisibility(R.id.appwidget_empty_tv, View.VISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.appwidget_content, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.appwidget_empty_tv, View.GONE);
        }

        // There are three fixed slots: with two items, rows 0 and 1 are bound and clickable while
        // row 2 is INVISIBLE, so it keeps its space and the layout does not collapse.
        repeat(3) {
            val id = when (it) {
                0 -> R.id.appwidget_line1
                1 -> R.id.appwidget_line2
                else -> R.id.appwidget_line3
            }
            val data = datas.getOrNull(it)
            val pendingIntent: PendingIntent?
            if (data == null) {
                remoteViews.setViewVisibility(id, View.INVISIBLE);
            } else {
                remoteViews.setViewVisibility(id, View.VISIBLE);
                bindDataAt(context, remoteViews, it, data)
                Logger.logD(TAG, "bindEvent: item - $id - $data")
                // The request code differs per provider instance and row, e.g. the hash of
                // "NCBaseListWidgetProviderV2-<instance hash>-item-1" for the second row, so the
                // row and card intents stay separate PendingIntents; FLAG_UPDATE_CURRENT swaps in
                // the current item's launch param.
                val requestCode = "$TAG-${hashCode()}-item-${it}".hashCode()
                val intent = Intent(context, NCWidgetTransformActivity::class.java).apply {
                    putExtra("launch_param", buildItemLaunchParam(data))
                    putExtra(
                        "extra_widget_track_info",
                        NCWidgetTrackEntity("itemJump", widgetName, mSizeType)
                    )
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                pendingIntent = PendingIntent.getActivity(
                    context,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                remoteViews.setOnClickPendingIntent(id, pendingIntent);
            }

        }

        // The root click carries the card-level launch param and a "jump" track entity, unlike the
        // "itemJump" entity used on rows.
        val cardId = R.id.appwidget_root;
        Logger.logD(TAG, "bindEvent: card - $cardId")

        val requestCode = "$TAG-${hashCode()}-card".hashCode()
        val intent = Intent(context, NCWidgetTransformActivity::class.java).apply {
            putExtra("launch_param", buildCardLaunchParam())
            putExtra(
                "extra_widget_track_info",
                NCWidgetTrackEntity("jump", widgetName, mSizeType)
            )
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        val pendingIntent = PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        remoteViews.setOnClickPendingIntent(cardId, pendingIntent)
        return remoteViews
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle,
    ) {
        super.onAppWidgetOptionsChanged(
            context,
            appWidgetManager,
            appWidgetId,
            newOptions
        )
        // The superclass has already redrawn at the new size with the current datas; this then
        // refreshes the data and redraws only the resized id.
        syncData({
            onDataChanged(context, appWidgetManager, intArrayOf(appWidgetId))
        }, TAG)
    }

    /**
     * A null ids array or manager means nothing is redrawn.
     */
    override fun onDataChanged(context: Context?, manager: AppWidgetManager?, ids: IntArray?) {
        ids?.forEach {
            manager?.updateAppWidget(it, buildLayout(context, it));
        }
    }

    /**
     * Each delivery replaces datas wholesale, so a cache delivery followed by a network delivery
     * leaves the network list, and a null delivery empties it; cb can run twice per sync.
     */
    override fun syncData(cb: () -> Unit, s: String?) {
        syncData {
            datas.clear()
            if (!it.isNullOrEmpty()) {
                datas.addAll(it)
            }
            cb()
        }
    }

    /**
     * 1. 读 cache 同时更新UI
     * 2. 请求网络 更新 cache 再更新UI
     */
    fun syncData(
        cb: (List<T>?) -> Unit,
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            // Without privacy consent there is no cache or network access, but cb(null) still
            // fires so the widget is redrawn empty.
            if (!NCAppWidgetConstants.privacyAllowed) return@launch cb(null)
            // get data from cache
            val cacheData =
                NCAppWidgetConstants.getFromCache(cacheKey, type)
            // The cached list is shown first; a missing or empty cache delivers nothing here.
            cacheData?.data?.run {
                if (isNotEmpty()) {
                    cb(this)
                }
            }
            val jsonData = fetchJsonData()
            // transform data
            val transformData = convertData(jsonData)
            // A null parse result leaves the cache untouched and skips the second delivery, so the
            // widget keeps showing cached rows.
            if (transformData == null) {
                return@launch
            }
            // save to cache
            NCAppWidgetConstants.updateListWidgetCache(cacheKey, transformData)
            // An empty result is still written to the cache but not delivered, so the screen keeps
            // its earlier rows until a later sync reads the now-empty cache.
            if (transformData.isNotEmpty()) {
                cb(transformData)
            }
        }
    }
}
