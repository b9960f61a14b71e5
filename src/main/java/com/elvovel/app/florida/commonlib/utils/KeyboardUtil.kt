package com.elvovel.app.florida.commonlib.utils

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.view.inputmethod.InputMethodManager

/**
 * Shows or hides the soft keyboard for a view.
 */
object KeyboardUtil {
    fun showKeyboard(view: View?) {
        view ?: return
        // The IME serves the focused view, so focus is taken before asking for the keyboard.
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Hides the keyboard when a touch lands outside the focused text field. */
    fun hideKeyboard(ev: MotionEvent, focused: View?) {
        // Touches are ignored unless a text field has focus.
        if (focused !is EditText) return
        val rect = Rect()
        // Screen coordinates, to compare with rawX and rawY, which are screen coordinates too.
        focused.getGlobalVisibleRect(rect)
        if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) hideKeyboard(focused)
    }

    fun hideKeyboard(view: View?) {
        view ?: return
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
