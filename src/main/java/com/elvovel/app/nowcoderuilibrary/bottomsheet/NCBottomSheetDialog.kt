/*
 * Shows a bottom sheet that hosts another fragment. A Builder collects height, wrap, outside-touch
 * and back-key settings into a Config and hands it, with the content fragment, to the sheet in
 * build. onCreateDialog turns the Config into a FixedHeightBottomSheetDialog, and onViewCreated
 * puts the content into the FrameLayout made by onCreateView. Config and content live only in
 * fields, so build must set them before the sheet is shown.
 */
package com.elvovel.app.nowcoderuilibrary.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.Dismissible
import unnamed.BaseDismissible

/**
 * Bottom sheet that shows a content fragment, either at a fixed height (withFixedHeight) or peeking
 * and expandable up to a maximum (withCollapsibleHeight). The content closes the sheet through its
 * Dismissible.dismiss, which reaches this sheet as its parent fragment.
 */
class NCBottomSheetDialog : BottomSheetDialogFragment(), BaseDismissible {

    private var content: Fragment? = null
    /**
     * An instance not made by build, such as one the system recreates, keeps this default Config
     * and null content, because neither field is stored in arguments.
     */
    private var config = Config()

    internal class Config {
        var collapsible = false
        var height = ViewGroup.LayoutParams.MATCH_PARENT
        var peekHeight = -1
        var maxHeight = ViewGroup.LayoutParams.MATCH_PARENT
        var wrapHeight = false
        var expand = true
        var canWrap = true
        var cancelOnTouchOutside = true
        var onBackPress: (() -> Unit)? = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = config
        // Collapsible sheets pass maxHeight and peekHeight, and fixed sheets pass height for both.
        // For example, height 600 gives 600 and 600, while peekHeight 300 with maxHeight 800 gives
        // expanded 800 and fixed 300. Wrapping is asked for only when wrapHeight and canWrap are
        // both true.
        val expanded = if (c.collapsible) c.maxHeight else c.height
        val fixed = if (c.collapsible) c.peekHeight else c.height
        return FixedHeightBottomSheetDialog(requireContext(), theme, expanded, fixed, c.expand, c.wrapHeight && c.canWrap, true).apply {
            setCanceledOnTouchOutside(c.cancelOnTouchOutside)
            // With onBackPress set, the listener returns true for both the down and up events, so
            // the back key never closes the sheet, and the callback runs only on the up event,
            // once per press. Without it the key falls through to the dialog's own handling.
            setOnKeyListener { _, keyCode, event ->
                val back = c.onBackPress
                if (keyCode == KeyEvent.KEYCODE_BACK && back != null) {
                    if (event.action == KeyEvent.ACTION_UP) back()
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragment = content
        if (fragment == null) {
            // Recreated by the system without its content: nothing to show.
            if (childFragmentManager.fragments.isEmpty()) dismissAllowingStateLoss()
            return
        }
        // A fragment that is already added is not replaced again. commitNowAllowingStateLoss
        // attaches it before this method returns, even after state has been saved.
        if (!fragment.isAdded) {
            childFragmentManager.beginTransaction().replace(view.id, fragment).commitNowAllowingStateLoss()
        }
    }

    /**
     * B is the concrete builder, so the shared setters return the subclass and a chain can still
     * reach height, peekHeight or maxHeight. The unchecked casts hold because each subclass passes
     * itself as B.
     */
    @Suppress("UNCHECKED_CAST")
    abstract class Builder<B : Builder<B>> internal constructor(internal val collapsible: Boolean) {
        private val config = Config().also { it.collapsible = collapsible }
        private var content: Fragment? = null

        fun content(content: Dismissible?): B = apply {
            // A null Dismissible, or one that yields no fragment, leaves content null, and the
            // built sheet then dismisses itself when its view is created.
            this.content = (content as? Fragment) ?: content?.current
        } as B


        /** Lets the sheet follow its content's height instead of forcing it. */
        fun wrapHeight(wrap: Boolean): B = apply { config.wrapHeight = wrap } as B

        fun canWrap(canWrap: Boolean): B = apply { config.canWrap = canWrap } as B

        fun cancelOnTouchOutsize(cancel: Boolean): B = apply { config.cancelOnTouchOutside = cancel } as B

        /** Back key handling of the content instead of closing the sheet. */
        fun onBackPressCb(cb: (() -> Unit)?): B = apply { config.onBackPress = cb } as B

        internal fun config(block: Config.() -> Unit): B = apply { config.block() } as B

        /**
         * The sheet receives the builder's own Config object, so setters called on the builder
         * afterwards also change every sheet it has built.
         */
        fun build(): NCBottomSheetDialog = NCBottomSheetDialog().also {
            it.config = config
            it.content = content
        }

        companion object {
            fun withFixedHeight(): FixedHeightBuilder = FixedHeightBuilder()
        }
    }

    class FixedHeightBuilder internal constructor() : Builder<FixedHeightBuilder>(false) {
        fun height(height: Int): FixedHeightBuilder = config { this.height = height }
    }

    class CollapsibleHeightBuilder internal constructor() : Builder<CollapsibleHeightBuilder>(true) {
        /** Opens fully expanded instead of at the peek height. */
        fun expend(expand: Boolean): CollapsibleHeightBuilder = config { this.expand = expand }

        fun peekHeight(height: Int): CollapsibleHeightBuilder = config { peekHeight = height }

        fun maxHeight(height: Int): CollapsibleHeightBuilder = config { maxHeight = height }
    }

    companion object {
        @JvmStatic
        fun withFixedHeight(): FixedHeightBuilder = FixedHeightBuilder()

        @JvmStatic
        fun withCollapsibleHeight(): CollapsibleHeightBuilder = CollapsibleHeightBuilder()
    }
}
