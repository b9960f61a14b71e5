/*
 * Defines the last "more" row that NCVoteViewV2 adds under the vote options. It is a
 * ConstraintLayout that inflates its layout into itself and exposes the binding, so the caller
 * writes the row's text directly. setData only turns clicking off.
 */
package com.elvovel.app.nowcoderuilibrary.CardUnit.Classes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutVoteViewOptionMoreBinding
import unnamed.ConfigBindable
import unnamed.DividerConfig

class NCVoteOptionMoreItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), ConfigBindable<NCVoteOptionMoreItemView.NCVoteOptionMoreConfig> {

    /**
     * Public so NCVoteViewV2 can write optionText after setData; assigned once in init.
     */
    var viewBinding: LayoutVoteViewOptionMoreBinding

    override var config: NCVoteOptionMoreConfig? = NCVoteOptionMoreConfig()

    init {
        viewBinding = LayoutVoteViewOptionMoreBinding.inflate(LayoutInflater.from(context), this,true)
    }


    @CallSuper
    override fun onRecycle() {
        super.onRecycle()
    }

    /**
     * Only resets the click flags. The row's text is never taken from the config; the caller sets
     * it through viewBinding.
     */
    override fun setData(config: NCVoteOptionMoreConfig) {
        isClickable = false
        isLongClickable = false
    }

    // ================================================================================

    data class NCVoteOptionMoreConfig(
        var option: String? = null
    ): DividerConfig

}
