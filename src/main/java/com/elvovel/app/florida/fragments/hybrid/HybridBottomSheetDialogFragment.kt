/*
 * Wraps an NCHybridBottomSheetFragment, built from path and data, in a bottom-sheet dialog that
 * dismisses itself when a CloseNCHybridBottomSheetEvent is posted on the default EventBus. It
 * registers in onCreate and unregisters in onDestroy, so events only reach a live dialog.
 */
package com.elvovel.app.florida.fragments.hybrid

import android.os.Bundle

import com.elvovel.app.florida.common.view.bottomSheet.NCBottomSheetDialogFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HybridBottomSheetDialogFragment(path: String, data: HashMap<*, *>?) : NCBottomSheetDialogFragment(
    NCHybridBottomSheetFragment.newInstance(path, data)
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The event carries no target, so every registered instance dismisses. MAIN mode runs dismiss
     * on the UI thread even when the event comes from a bridge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CloseNCHybridBottomSheetEvent) {
        dismiss()
    }

    class CloseNCHybridBottomSheetEvent
}
