package com.elvovel.app.florida.common.widget.subunit

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * The rounded frame of a video card: the player view and its overlays are placed inside it.
 */
class CardVodCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CardView(context, attrs, defStyleAttr) {

    init {
        // The 8dp radius is converted to pixels; at density 3 it is 24px.
        radius = 8 * resources.displayMetrics.density
        cardElevation = 0f
    }
}
