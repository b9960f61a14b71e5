/*
 * Puts plain text on the system clipboard and reads back its first item's text, copying through
 * the caller's context and pasting through MobileApplication's.
 */
package com.elvovel.app.florida.commonlib.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils

import com.elvovel.app.florida.MobileApplication

/** 剪切板工具类 */
object ClipBoardUtil {
  /**
   * Null text becomes an empty clip, and if the service is not a ClipboardManager nothing is
   * copied.
   */
  fun copyText(context: Context, text: String?) {
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
      ?.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
  }

  /**
   * Returns an empty string when there is no clip, no item, empty text, or an exception.
   */
  fun paste(): String {
    try {
      val clipboard: ClipboardManager? = MobileApplication.myApplication.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
      if (clipboard?.hasPrimaryClip() == true) {
        val data = clipboard.primaryClip
        if (data != null && data.itemCount > 0) {
          val text = clipboard.primaryClip!!.getItemAt(0).text.toString()
          if (!TextUtils.isEmpty(text)) {
            return text
          }
        }
      }
    } catch (ex: Exception) {
      ex.printStackTrace()
    }
    return ""
  }
}
