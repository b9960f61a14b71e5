/*
 * Serves as the base list factory for list app widgets, filling rows from a model that subclasses
 * pick through their Model type argument. The list settings come from a parcelled config in the
 * launching intent's "bundle" extra, and the default config is used when that is missing. On
 * creation and on each data refresh, it re-reads the widget size. On each data refresh, it also
 * reloads the local data from the model and records a "refresh" event. Because datas is filled
 * only in onDataSetChanged, the host must call that before getCount and getViewAt return rows.
 * Subclasses supply the item layout, its root view id and the per-row binding.
 */
package com.elvovel.app.appwidget.viewFractory

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Size
import android.util.TypedValue
import android.widget.RemoteViews
import android.widget.RemoteViewsService.RemoteViewsFactory

import androidx.annotation.CallSuper

import com.elvovel.app.appwidget.NCAppWidgetConstants.adaptWidgetSize
import com.elvovel.app.appwidget.NCAppWidgetConstants.getWidgetHeightDP
import com.elvovel.app.appwidget.NCAppWidgetConstants.getWidgetSize
import com.elvovel.app.appwidget.NCAppWidgetConstants.trackWidgetAction
import com.elvovel.app.appwidget.R
import com.elvovel.app.appwidget.entity.NCWidgetTrackEntity
import com.elvovel.app.appwidget.model.NCAppWidgetBaseModel
import com.elvovel.app.appwidget.provider.NCBaseListWidgetProvider
import com.elvovel.app.appwidget.provider.NCBaseListWidgetProvider.NCListAppWidgetConfig
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.ReflectUtils
import kotlin.math.min

abstract class NCBaseRemoteViewsFactory<T : Any, Model: NCAppWidgetBaseModel<T>>(
    val context: Context, val intent: Intent
): RemoteViewsFactory {

    /**
     * Rows from the last onDataSetChanged; it stays empty until the first refresh.
     */
    protected val datas = mutableListOf<T>()

    protected val widgetConfig = run {
        val bundle = intent.getBundleExtra("bundle")
        bundle?.getParcelable<NCListAppWidgetConfig?>(
            "com.elvovel.app.appwidget.provider.EXTRA_LIST_WIDGET_CONFIG"
        ) ?: NCListAppWidgetConfig.default
    }

    /**
     * Stays at zero until refreshSizeType reads the real size, so sizeType starts out from a 0x0
     * size.
     */
    protected var widgetSize = Size(0, 0)

    /**
     * Per-row height in dp for fixed mode, or 0 when no uniform height applies.
     */
    protected var fixedHeight = 0

    protected var sizeType = adaptWidgetSize(widgetSize)

    protected val appwidgetId = intent.getIntExtra(
        AppWidgetManager.EXTRA_APPWIDGET_ID, -1
    )

    /**
     * Lazy, so a missing Model type argument only fails on first use, which is in onDataSetChanged
     * or a click extra.
     */
    val model: Model by lazy { createModel() }

    // Resolves the concrete Model type argument of the subclass and instantiates it
    private fun createModel() :Model {
        // Falls back to the base model class when no type argument resolves, so the check below
        // throws instead of creating the abstract base.
        val modelClass = ReflectUtils.getTargetTFromObj(this, NCAppWidgetBaseModel::class.java) ?: NCAppWidgetBaseModel::class.java
        if (modelClass == NCAppWidgetBaseModel::class.java) {
            throw RuntimeException("model class not found for ${NCBaseListWidgetProvider::class.java.simpleName}: ${this::class.java.simpleName}")
        }
        // Needs the resolved Model class to have a public no-argument constructor.
        return modelClass.newInstance() as Model
    }

    private fun refreshSizeType() {
        widgetSize = getWidgetSize(appwidgetId)
        sizeType = adaptWidgetSize(widgetSize)
        // Takes height minus header height minus 10%, then splits it evenly over maxCount; with
        // height 200, no header and maxCount 3, that is (200 - 0 - 20) / 3 = 60.
        fixedHeight = if (widgetConfig.fixedModel && widgetSize.height > 0 && widgetConfig.maxCount > 0) (
            widgetSize.height - (
                    if (widgetConfig.hasHeader()) getWidgetHeightDP(widgetSize.height) else 0
            ) - (widgetSize.height * 0.1f).toInt()
        ) / widgetConfig.maxCount else 0
    }

    private fun trackRefresh() {
        trackWidgetAction(NCWidgetTrackEntity(
            eventType = "refresh",
            widgetName = model.widgetName(),
            sizeType = sizeType
        ))
    }

    abstract fun itemRootViewId(): Int

    abstract fun getItemLayoutId() :Int

    abstract fun bindViewAt(position: Int, data: T, views: RemoteViews)

    override fun onCreate() {
        refreshSizeType()
    }

    @CallSuper
    override fun onDataSetChanged() {
        refreshSizeType()
        datas.clear()
        // A null or empty result leaves datas empty, so getCount returns 0.
        model.getDataLocal()?.let { if (it.isNotEmpty()) datas.addAll(it)  }
        trackRefresh()
    }

    override fun onDestroy() {

    }

    override fun getCount(): Int {
        // Caps rows at maxCount; for example, 10 items with maxCount 5 give 5.
        return min(datas.size, widgetConfig.maxCount).also { Logger.logD("NCBaseRemoteViewsFactory", "getCount: $it") }
    }

    override fun getViewAt(position: Int): RemoteViews {
        Logger.logD("NCBaseRemoteViewsFactory", "getViewAt: $position")
        if (getItemLayoutId() <= 0) {
            throw IllegalArgumentException("getItemLayoutId() must be override and return a valid layout id")
        }
        val itemViews = RemoteViews(context.packageName, getItemLayoutId())

        // The position is below getCount, which never exceeds datas.size, so this index is in
        // range.
        bindViewAt(position, datas[position], itemViews)

        // Without a positive root view id, the row gets neither a fixed height nor a click intent.
        if (itemRootViewId() > 0) {
            // setViewLayoutHeight exists only from Android S, so older versions keep the layout's
            // own height.
            if (widgetConfig.fixedModel && fixedHeight > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Logger.logD("NCWidgetSize", "setItemLayoutHeight: $fixedHeight")
                itemViews.setViewLayoutHeight(itemRootViewId(), fixedHeight.toFloat(), TypedValue.COMPLEX_UNIT_DIP)
            }
            val fillInIntent = Intent()
            val extras = Bundle().apply {
                // The model turns the row into a string that the provider's click template
                // receives under this key.
                this.putString("extra_app_widget_list_item", model.itemInfoForExtra(position, datas[position]))
            }
            fillInIntent.putExtras(extras)
            itemViews.setOnClickFillInIntent(itemRootViewId(), fillInIntent)
        }

        return itemViews
    }

    override fun getLoadingView(): RemoteViews? {
        return RemoteViews(context.packageName, R.layout.layout_nc_app_loading)
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    /**
     * Uses the position as the id, so ids follow list order rather than item identity.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }
}
