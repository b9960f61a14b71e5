/*
 * Tracks the widget's size and links the system widget callbacks to subclass hooks. On update and
 * on resize it reads the size from the options Bundle, derives mSizeType, and redraws with
 * buildLayout. It then calls syncData, whose callback calls onDataChanged to redraw again with
 * fresh data.
 */
package com.elvovel.app.appwidget.provider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle
import android.util.Size
import android.widget.RemoteViews
import com.elvovel.app.appwidget.NCAppWidgetConstants
import com.elvovel.app.appwidget.NCAppWidgetConstants.NCAppWidgetSizeStyle
import com.elvovel.app.florida.commonlib.ability.Logger

abstract class NCBaseWidgetProvider: AppWidgetProvider() {

    companion object {
        val TAG: String = NCBaseWidgetProvider::class.java.simpleName
        const val LAUNCH_APP_FOR_ITEM_ACTION = "com.elvovel.app.appwidget.provider.LAUNCH_APP_FOR_ITEM_ACTION"
    }

    /**
     * Both fields belong to the instance and are overwritten by each updateSize call, so with
     * several ids the last one processed wins; mSizeType stays W2 until options are first read.
     */
    protected var mSize = Size(0, 0);
    protected var mSizeType: NCAppWidgetSizeStyle = NCAppWidgetSizeStyle.W2
    private fun updateSize(appWidgetId: Int, newOptions: Bundle?) {
        // With no Bundle, the previous size and size type are kept.
        if (newOptions == null) return;
        val width = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        val minWidth = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
        val height = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
        val maxHeight = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        // Only the min width and max height feed the stored size and mSizeType; the other two
        // reads are only logged.
        mSize = Size(width, maxHeight)
        mSizeType = NCAppWidgetConstants.adaptWidgetSize(mSize)
        NCAppWidgetConstants.saveWidgetSize(appWidgetId, mSize)
        Logger.logD(
            "NCWidgetSize",
            "updateSize: $width $minWidth $height $maxHeight $mSizeType"
        )
    }

    /***
     * UI
     */
    abstract fun buildLayout(context: Context?, i: Int): RemoteViews;

    /***
     * 给 Manager 刷新 UI、数据同步时使用
     */
    abstract fun onDataChanged(context: Context?, manager: AppWidgetManager?, ids: IntArray?);


    /***
     * 刷新widget的时候，直接拉取最新的数据
     */
    abstract fun syncData(cb: () -> Unit, s: String? = TAG)


    /**
     * 改变大小时
     */
    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        updateSize(
            appWidgetId,
            newOptions
        )
        // This redraw comes after updateSize so buildLayout sees the new mSizeType.
        appWidgetManager.updateAppWidget(appWidgetId, buildLayout(context, appWidgetId))
    }

    /**
     * widget移除时
     */
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        Logger.logD(TAG, "onDisabled");
    }

    /**
     * widget放置
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        Logger.logD(TAG, "onEnabled");
    }

    /**
     * widget创建 或 更新
     */
    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        Logger.logD(TAG, "onUpdate");
        appWidgetIds?.forEach {
            // The size is updated for each id just before that id's buildLayout, so each layout is
            // built with its own size.
            updateSize(it, appWidgetManager?.getAppWidgetOptions(it))
            appWidgetManager?.updateAppWidget(it, buildLayout(context, it));
        }

        // One sync serves all ids, and its callback redraws the same array that was passed in;
        // with a null array nothing is redrawn.
        syncData({
            onDataChanged(context, appWidgetManager, appWidgetIds)
        }, TAG)
    }
}
