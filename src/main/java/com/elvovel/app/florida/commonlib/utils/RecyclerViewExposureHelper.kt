package com.elvovel.app.florida.commonlib.utils

import android.graphics.Rect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.immomo.framework.cement.CementAdapter
import java.util.UUID

/**
 * Reports when list items come into view (at least exposureRatio of their area visible) and when they
 * leave it. With inScreen, scrolling is only evaluated once the list comes to rest.
 */
class RecyclerViewExposureHelper(
    private val recyclerView: RecyclerView,
    private val exposureRatio: Float = 1f,
    private val inScreen: Boolean = false,
    lifecycleOwner: LifecycleOwner? = null,
    private val onExposure: (ExposureItemData, Boolean) -> Unit
) {
    enum class ExposureTypeEnum { SCROLL, COVER, REFRESH }

    class ExposureItemData(
        val exposureData: Any?,
        val position: Int,
        val exposureId: String,
        val startType: ExposureTypeEnum,
        var endType: ExposureTypeEnum = ExposureTypeEnum.SCROLL
    )

    /**
     * Position to its open exposure; every entry has had a true callback and gets exactly one
     * false callback when it ends.
     */
    private val exposed = LinkedHashMap<Int, ExposureItemData>()
    private var visibleToUser = true

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // With inScreen this is where scrolling is evaluated, once the list comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) check(ExposureTypeEnum.SCROLL)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Without inScreen every scroll frame is checked; with it, only scrolls reported
                // while idle, such as layout or programmatic jumps.
                if (!inScreen || recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) check(ExposureTypeEnum.SCROLL)
            }
        })
        // Observes the adapter set at this moment; only onChanged (notifyDataSetChanged) restarts
        // exposures.
        recyclerView.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // Ended at once since positions may now hold other items; the recheck is posted to
                // wait for the new layout.
                endAll(ExposureTypeEnum.REFRESH)
                recyclerView.post { check(ExposureTypeEnum.REFRESH) }
            }
        })
        lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> onReVisible()
                Lifecycle.Event.ON_PAUSE -> onInvisible()
                else -> {}
            }
        })
        // Posted so the first check runs after the list has been laid out.
        recyclerView.post { check(ExposureTypeEnum.REFRESH) }
    }

    /** The page is hidden: every shown item ends its exposure. */
    fun onInvisible() {
        visibleToUser = false
        endAll(ExposureTypeEnum.COVER)
    }

    /** The page shows again: the items in view start a new exposure. */
    fun onReVisible() {
        visibleToUser = true
        check(ExposureTypeEnum.COVER)
    }

    private fun endAll(type: ExposureTypeEnum) {
        // Copied and cleared before the callbacks, so a callback that leads to a check sees an
        // empty map.
        val items = exposed.values.toList()
        exposed.clear()
        items.forEach {
            it.endType = type
            onExposure(it, false)
        }
    }

    private fun check(type: ExposureTypeEnum) {
        // While hidden nothing starts; open exposures stay open until endAll or a later check.
        if (!visibleToUser || !recyclerView.isShown) return
        val visible = HashSet<Int>()
        val rect = Rect()
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val position = recyclerView.getChildAdapterPosition(child)
            // Unbound or unmeasured children are skipped; the zero sizes also keep the division
            // below finite.
            if (position == RecyclerView.NO_POSITION || child.width == 0 || child.height == 0) continue
            // False when the child is clipped fully out of view.
            if (!child.getLocalVisibleRect(rect)) continue
            // Visible share of the area, e.g. 100x50 visible of 100x200 gives 0.25; the default
            // ratio 1 needs the whole item in view.
            val ratio = rect.width().toFloat() * rect.height() / (child.width.toFloat() * child.height)
            if (ratio >= exposureRatio) visible.add(position)
        }
        // Ends are reported before starts, so a callback sees an item leave before the next one
        // enters.
        exposed.keys.filter { it !in visible }.forEach { position ->
            exposed.remove(position)?.let {
                it.endType = type
                onExposure(it, false)
            }
        }
        // New exposures start in position order, each with a fresh id that pairs its start with
        // its end.
        visible.sorted().filter { it !in exposed }.forEach { position ->
            val data = ExposureItemData(itemAt(position), position, UUID.randomUUID().toString(), type)
            exposed[position] = data
            onExposure(data, true)
        }
    }

    private fun itemAt(position: Int): Any? = when (val adapter = recyclerView.adapter) {
        is BaseQuickAdapter<*, *> -> adapter.data.getOrNull(position - adapter.headerLayoutCount)
        is CementAdapter -> adapter.getModel(position)
        else -> null
    }

    companion object {
        fun bind(
            recyclerView: RecyclerView,
            exposureRatio: Float = 1f,
            inScreen: Boolean = false,
            lifecycleOwner: LifecycleOwner? = null,
            onExposure: (ExposureItemData, Boolean) -> Unit
        ): RecyclerViewExposureHelper =
            RecyclerViewExposureHelper(recyclerView, exposureRatio, inScreen, lifecycleOwner, onExposure)
    }
}
