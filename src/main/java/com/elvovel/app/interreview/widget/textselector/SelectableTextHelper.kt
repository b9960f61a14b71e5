package com.elvovel.app.interreview.widget.textselector

import android.os.Build
import android.text.Selection
import android.text.Spannable
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

/**
 * Makes the text of a TextView selectable: the selection is drawn in selectedColor, the handles
 * in cursorHandleColor, the selection menu gets a custom button (OnCustomBtnClickedListener gets
 * the selection start and text) and every change of the selection is reported to the
 * OnSelectListener.
 */
class SelectableTextHelper private constructor(builder: Builder) {

    fun interface OnSelectListener {
        fun onTextSelected(content: CharSequence)
    }

    fun interface OnCustomBtnClickedListener {
        fun onClicked(position: Int, text: CharSequence)
    }

    private val textView: TextView = builder.textView
    private val customBtnClickedListener = builder.customBtnClickedListener
    private var selectListener: OnSelectListener? = null

    init {
        textView.setTextIsSelectable(true)
        textView.highlightColor = builder.selectedColor
        // The handle drawable getters exist only from API 29; on older versions the system handle
        // colour stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            textView.textSelectHandleLeft?.setTint(builder.cursorHandleColor)
            textView.textSelectHandleRight?.setTint(builder.cursorHandleColor)
            textView.textSelectHandle?.setTint(builder.cursorHandleColor)
        }
        textView.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                // The custom button appears only when a listener was given.
                if (customBtnClickedListener != null) menu.add(Menu.NONE, MENU_CUSTOM, 0, "选中")
                // Reports the selection the menu opened with.
                notifySelection()
                return true
            }

            override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                // Called again as the selection changes, so the listener follows dragging; false
                // means the menu itself is unchanged.
                notifySelection()
                return false
            }

            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                if (item.itemId != MENU_CUSTOM) return false
                // The position is selectionStart, which is after selectionEnd when the selection
                // was dragged backwards.
                customBtnClickedListener?.onClicked(textView.selectionStart, selectedText())
                // Closes the menu after the custom action; true marks the item as handled.
                mode.finish()
                return true
            }

            override fun onDestroyActionMode(mode: ActionMode) {}
        }
    }

    private fun selectedText(): CharSequence {
        // Sorted and clamped at 0, so a backwards selection gives a valid range and no selection
        // (-1) gives an empty text.
        val start = minOf(textView.selectionStart, textView.selectionEnd).coerceAtLeast(0)
        val end = maxOf(textView.selectionStart, textView.selectionEnd).coerceAtLeast(0)
        return textView.text.subSequence(start, end)
    }

    private fun notifySelection() {
        selectListener?.onTextSelected(selectedText())
    }

    fun setSelectListener(listener: OnSelectListener?) {
        selectListener = listener
    }

    /**
     * Removes the selection, which also closes its menu.
     */
    fun clear() {
        (textView.text as? Spannable)?.let { Selection.removeSelection(it) }
        // Dropping focus as well keeps the view from holding a selection state.
        textView.clearFocus()
    }

    class Builder(internal val textView: TextView) {
        internal var selectedColor = 0x66AFE1F4
        internal var cursorHandleColor = 0xFF0D7AFF.toInt()
        internal var cursorHandleSizeInDp = 24f
        internal var customBtnClickedListener: OnCustomBtnClickedListener? = null

        fun setSelectedColor(color: Int) = apply { selectedColor = color }

        fun setCursorHandleColor(color: Int) = apply { cursorHandleColor = color }

        fun setCursorHandleSizeInDp(size: Float) = apply { cursorHandleSizeInDp = size }

        fun setCustomBtnClickedListener(listener: OnCustomBtnClickedListener) = apply { customBtnClickedListener = listener }

        fun build() = SelectableTextHelper(this)
    }

    private companion object {
        /**
         * Only has to differ from the system menu item ids.
         */
        const val MENU_CUSTOM = 0x5e1
    }
}
