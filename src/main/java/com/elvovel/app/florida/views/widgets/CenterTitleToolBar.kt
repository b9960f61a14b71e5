package com.elvovel.app.florida.views.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.widget.Toolbar

/**
 * Toolbar that draws its title through its own TextView, so the title text appearance and color
 * are also applied to that view.
 */
open class CenterTitleToolBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    private lateinit var centerTitle: TextView

    // Made on first use: for a layout's title attribute the base constructor calls setTitle before
    // this class's own fields are set.
    val titleTextView: TextView
        get() {
            if (!::centerTitle.isInitialized) centerTitle = TextView(context)
            return centerTitle
        }

    // Shows the title in a single-line, centered TextView instead of the default start-aligned one
    override fun setTitle(charSequence: CharSequence?) {
        // Removing first keeps repeated setTitle calls from adding the same view twice, which
        // would throw.
        removeView(titleTextView)
        val layoutParams = Toolbar.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { gravity = Gravity.CENTER }
        titleTextView.apply {
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            this.layoutParams = layoutParams
            // A null title shows as empty text rather than removing the view.
            text = charSequence ?: ""
        }
        addView(titleTextView)
    }

    override fun setTitleTextAppearance(context: Context?, @StyleRes resId: Int) {
        super.setTitleTextAppearance(context, resId)
        // Mirrors the style onto the centered view, since the superclass only styles its internal
        // title view.
        titleTextView.setTextAppearance(context, resId)
    }

    override fun setTitleTextColor(color: Int) {
        super.setTitleTextColor(color)
        titleTextView.setTextColor(color)
    }
}
