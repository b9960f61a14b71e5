package com.elvovel.app.florida.modules.homeQuestionBankV2.cunsomView

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class QuestionBankExpandRecyclerView@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    var expandHeight = 0
    var foldHeight = 0
    /**
     * Measures with an effectively unbounded AT_MOST height, so expandHeight records the full
     * content height whatever the parent offers.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // measure with a very large AT_MOST height so the full expanded height is known
        val spec = MeasureSpec.makeMeasureSpec(1 shl 29, MeasureSpec.AT_MOST)
        super.onMeasure(widthSpec, spec)
        // The view's own measured height is this full height too; foldHeight is only set from
        // outside.
        expandHeight = measuredHeight
    }

}
