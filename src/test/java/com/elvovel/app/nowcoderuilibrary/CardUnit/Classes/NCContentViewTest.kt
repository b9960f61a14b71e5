/*
 * Checks where NCContentView places title icons. With one red start drawable and one blue end
 * drawable, the TextView's text must carry a DrawableSpan that begins at offset 0 and holds red,
 * and one that ends at the text's end and holds blue.
 */
package com.elvovel.app.nowcoderuilibrary.CardUnit.Classes

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.widget.TextView
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.nowcoderuilibrary.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.DrawableSpan

/** A title's icons: those given as start icons stand before the text, the end icons after it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NCContentViewTest {

    @Test
    fun startIconsStandBeforeTheTextAndEndIconsAfterIt() {
        AppKit.initContext(RuntimeEnvironment.getApplication())
        val view = NCContentView(RuntimeEnvironment.getApplication())
        view.setData(
            NCContentView.NCContentViewConfig(
                content = "字节后端一面面经",
                drawablesStart = arrayListOf(ColorDrawable(Color.RED)),
                drawablesEnd = arrayListOf(ColorDrawable(Color.BLUE))
            )
        )
        // The text is cast to Spanned, so setData must have produced styled text rather than a
        // plain string.
        val text = view.findViewById<TextView>(R.id.tvNcContentView).text as Spanned
        // Sorting the spans by start offset makes first and last the leftmost and rightmost icons,
        // whatever order getSpans returns them in.
        val icons = text.getSpans(0, text.length, DrawableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(Color.RED, (icons.first().drawable as ColorDrawable).color)
        assertEquals(0, text.getSpanStart(icons.first()))
        assertEquals(Color.BLUE, (icons.last().drawable as ColorDrawable).color)
        assertEquals(text.length, text.getSpanEnd(icons.last()))
    }
}
