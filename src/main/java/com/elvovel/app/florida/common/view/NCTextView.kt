package com.elvovel.app.florida.common.view

import android.content.Context
import android.util.AttributeSet

/**
 * The app's common text view; layouts and code use it like a TextView. Feed cards also use it
 * for getFeedContentText (topic colouring and the "全文" cut).
 */
open class NCTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : NCFeedContentTextView(context, attrs, defStyleAttr)
