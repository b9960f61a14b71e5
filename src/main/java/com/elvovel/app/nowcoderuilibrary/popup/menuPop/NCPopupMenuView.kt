package com.elvovel.app.nowcoderuilibrary.popup.menuPop

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.PopupMenuItem

/**
 * Drop-down menu under an anchor view listing PopupMenuItems; a tap reports the item and closes the
 * menu.
 */
class NCPopupMenuView(private val activity: Activity) : PopupWindow(activity) {

    private val adapter = NCPopupMenuAdapter()
    private var onItemClick: ((Int, PopupMenuItem) -> Unit)? = null

    init {
        val density = activity.resources.displayMetrics.density
        contentView = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@NCPopupMenuView.adapter
            // The rounded white shape sits on the list. The window background is cleared below, so
            // only this shape shows.
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 8 * density
            }
            setPadding(0, (4 * density).toInt(), 0, (4 * density).toInt())
        }
        // Fixed 140 dp unless setAutoWidth replaces it with WRAP_CONTENT.
        width = (140 * density).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable and outside-touchable, so a touch outside or the back key closes the menu.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(null)
        elevation = 8 * density
        adapter.setOnItemClick { position, item ->
            dismiss()
            // The menu is already dismissed when the listener runs.
            onItemClick?.invoke(position, item)
            Unit
        }
    }

    /** The menu takes the width of its longest item. */
    fun setAutoWidth(): NCPopupMenuView = apply { width = ViewGroup.LayoutParams.WRAP_CONTENT }

    fun setOnItemClickListener(listener: ((Int, PopupMenuItem) -> Unit)?): NCPopupMenuView = apply { onItemClick = listener }

    fun setData(items: List<PopupMenuItem>): NCPopupMenuView = apply { adapter.setData(items) }

    /** Shows the menu below the anchor, aligned to its start or (Gravity.END) its end. */
    fun showAtAnchor(anchor: View, xOffset: Int = 0, yOffset: Int = 0, gravity: Int = Gravity.START) {
        // Does nothing for a finishing or destroyed activity, whose window can no longer host a
        // popup.
        if (activity.isFinishing || activity.isDestroyed) return
        showAsDropDown(anchor, xOffset, yOffset, gravity)
    }
}
