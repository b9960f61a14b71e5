package com.elvovel.app.florida.modules.collection

import android.content.Context
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * Lays tags out left to right in wrapping lines, at most maxLines of them (NOT_SET: no limit).
 */
class LinesFlexBoxLayoutManager @JvmOverloads constructor(
    context: Context,
    maxLines: Int = NOT_SET
) : FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {

    init {
        // maxLine is the FlexboxLayoutManager property; with NOT_SET the lines keep wrapping with
        // no limit.
        maxLine = maxLines
    }
}
