/*
 * Turns double taps and long presses on the barrage fragment into its report and reply sheets,
 * acting only while the fragment's mTouchedMsg is non-null.
 */
package com.elvovel.app.florida.modules.live.fragments

import android.view.GestureDetector
import android.view.MotionEvent

internal class LiveRoomBarrageMsgGestureListener(
    private val fragment: LiveRoomBarrageFragment
) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        if (fragment.mTouchedMsg == null) {
            // Without a touched message, the base listener's result is returned and the tap is not
            // consumed.
            return super.onDoubleTap(e)
        }
        fragment.showReportBottomSheet()
        return true
    }

    override fun onLongPress(e: MotionEvent) {
        super.onLongPress(e)
        if (fragment.mTouchedMsg != null) {
            fragment.showReplayBottomSheet(fragment.mTouchedMsg!!)
        }
    }
}
