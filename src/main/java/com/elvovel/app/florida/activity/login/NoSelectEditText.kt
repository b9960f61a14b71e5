/*
 * Keeps the caret pinned to the end of the text after every selection change, and consumes any
 * touch-down that comes less than 500 ms after the previous one.
 */
package com.elvovel.app.florida.activity.login

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

class NoSelectEditText constructor(context: Context, attributeSet: AttributeSet) :
    AppCompatEditText(context, attributeSet) {
    /**
     * Each selection change, such as a tap or a drag, is undone by moving the caret back to the
     * end of the current text.
     */
    protected override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        if (text != null) {
            val t: Editable = getText()!!
            setSelection(t.length)
        }
    }

    private var lastTime: Long = 0

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val curTime: Long = System.currentTimeMillis()
            // Example: downs at 1000, 1300 and 1700 ms. The second and third are swallowed,
            // because lastTime moves on every down and each gap is under 500.
            if (curTime - lastTime < 500) {
                lastTime = curTime
                return true
            } else {
                lastTime = curTime
            }
        }
        return super.onTouchEvent(event)
    }
}
