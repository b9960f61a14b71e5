package com.elvovel.app.florida.modules.message.summaryBox.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.florida.databinding.LayoutMsgSummayBoxBinding
import com.elvovel.app.florida.modules.message.view.NCChatSessionListActivity

/**
 * The message summary box of the profile page: message entries, a flipping banner of message
 * summaries and a "more messages" row that opens the chat session list.
 */
class MessageSummaryBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding = LayoutMsgSummayBoxBinding.inflate(LayoutInflater.from(context), this)

    init {
        mBinding.llMoreMsg.setOnClickListener {
            context.startActivity(Intent(context, NCChatSessionListActivity::class.java))
        }
    }

    /** The banner flips only while the owner is resumed, and only with two or more banners. */
    fun bindLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        // Each call adds another observer, so bind once per owner.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                // Stops only a running flip, so a pause before any start changes nothing.
                if (mBinding.vfContentBanner.isFlipping) mBinding.vfContentBanner.stopFlipping()
            }

            override fun onResume(owner: LifecycleOwner) {
                // A single banner never flips. Flipping restarts on every resume.
                if (mBinding.vfContentBanner.childCount > 1) mBinding.vfContentBanner.startFlipping()
            }
        })
    }
}
