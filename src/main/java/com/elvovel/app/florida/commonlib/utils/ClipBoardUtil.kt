package com.elvovel.app.florida.commonlib.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.elvovel.app.florida.commonlib.ability.AppKit

/**
 * Copies to and reads from the system clipboard.
 */
object ClipBoardUtil {
    fun copyText(context: Context?, text: String?) {
        val cm = (context ?: AppKit.getContext()).getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        cm.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }

    /** The clipboard's first text, or null. */
    fun paste(): String? {
        val cm = AppKit.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return null
        val clip = cm.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        return clip.getItemAt(0).coerceToText(AppKit.getContext())?.toString()
    }
}
