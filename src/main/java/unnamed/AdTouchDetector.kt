package unnamed

import android.view.MotionEvent

/**
 * Decides when a touch sequence on an ad counts as a click: a press that ends with the finger
 * lifted (a tap or a swipe) reports [onClick] once; a cancelled sequence reports nothing.
 */
class AdTouchDetector(private val onClick: () -> Unit) {
    private var pressed = false

    fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> pressed = true
            // An UP without an earlier DOWN does nothing, so each press reports at most one click.
            MotionEvent.ACTION_UP -> if (pressed) {
                pressed = false
                onClick()
            }
            MotionEvent.ACTION_CANCEL -> pressed = false
        }
        // Always consumes the event, so the detector keeps receiving the rest of the sequence
        // after DOWN.
        return true
    }
}
