/*
 * Watches a lifecycle for a KJChatKeyboardV2 view. On resume it shows the keyboard again and
 * clears the view's isInnerJump flag 200 ms later. On destroy it closes the view's keyboard height
 * provider if there is one. The other callbacks only run the default behaviour.
 */
package com.elvovel.app.florida.views.widgets

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.elvovel.app.florida.commonlib.ability.Logger

class KJChatKeyboardV2ViewAttachedObserver(private val mView: KJChatKeyboardV2) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // With a null provider nothing is closed.
        mView.keyboardHeightProvider?.close()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        Logger.logD("KJChatKeyboardV2", "onResume")
        super.onResume(owner)
        mView.showKeyboard()
        // The delay keeps isInnerJump true for a short time after resume, so code that reads it in
        // that window still sees it set.
        mView.postDelayed({
            mView.isInnerJump = false
        }, 200L)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
