/*
 * Draws one vote option row: a title, a count-and-percent label, and a bar whose width follows the
 * option's percent. setData stores the config and, when it holds an option, sets the selected
 * state, picks text colours by selection, and shows or hides the result. The bar width is applied
 * by cloning the constraints of R.id.parent_layout, switching the bar to percent width and
 * applying them back. A config whose option is null leaves every child as it was.
 */
package com.elvovel.app.nowcoderuilibrary.CardUnit.Classes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutVoteViewV2OptionBinding
import com.elvovel.app.nowcoderuilibrary.entity.VoteOption
import kotlin.math.min
import unnamed.ConfigBindable
import unnamed.DividerConfig

class NCVoteOptionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs),ConfigBindable<NCVoteOptionItemView.NCVoteOptionItemConfig>{
    data class NCVoteOptionItemConfig(
        var option: VoteOption? = null,
        var isShowResult: Boolean = false,
        var isOptionSelected : Boolean = false,
    ): DividerConfig
    override var config: NCVoteOptionItemConfig? = NCVoteOptionItemConfig()
    private val binding : LayoutVoteViewV2OptionBinding

    init {
        // attachToParent is true, so the inflated layout becomes a child of this ConstraintLayout.
        binding = LayoutVoteViewV2OptionBinding.inflate(LayoutInflater.from(context),this,true)
    }

    override fun onRecycle() {
        super<ConfigBindable>.onRecycle()
    }

    override fun setData(config: NCVoteOptionItemConfig) {
        this.config = config
        val option = config.option
        if (option !=null){
            binding.run {
                tvTitle.text = option.title
                // For count 12 and percent "35.5", this reads "12人 | 35.5%".
                tvResult.text = "${option.count}人".plus(" | ").plus("${option.percent}%")
                ivSelect.isSelected = config.isOptionSelected
                // Selection is set on the row itself, on ivSelect and on percentView, so all three
                // follow config.isOptionSelected.
                this@NCVoteOptionItemView.isSelected = config.isOptionSelected
                percentView.isSelected = config.isOptionSelected
                // Selected rows use green for both texts. Unselected rows use the content colour
                // for the title and the assist colour for the result.
                if (config.isOptionSelected){
                    tvTitle.setTextColor(ValuesUtils.getColor(R.color.common_green_text))
                    tvResult.setTextColor(ValuesUtils.getColor(R.color.common_green_text))
                }else{
                    tvTitle.setTextColor(ValuesUtils.getColor(R.color.common_content_text))
                    tvResult.setTextColor(ValuesUtils.getColor(R.color.common_assist_text))
                }
                // When results are hidden tvResult is hidden and the bar width is set to 0.
                if (config.isShowResult){
                    tvResult.visibility = View.VISIBLE
                }else{
                    tvResult.visibility = View.GONE
                }
                // A null or unparsable percent counts as 0, and the bar width is then set to 0.
                val progress= if (config.isShowResult) option.percent?.toFloatOrNull()?:0f else 0f
                run {
                    // 用约束布局按百分比设置进度条宽度
                    val constraintLayout = findViewById<ConstraintLayout>(R.id.parent_layout)
                    val view = percentView
                    val constraintSet = androidx.constraintlayout.widget.ConstraintSet()
                    // Cloning the current constraints first means applyTo changes only the bar's
                    // width rules and leaves the others intact.
                    constraintSet.clone(constraintLayout) // 克隆当前布局
                    constraintSet.constrainDefaultWidth(view.id, androidx.constraintlayout.widget.ConstraintSet.MATCH_CONSTRAINT_PERCENT)
                    // The percent is scaled to a fraction and capped: "35.5" gives 0.355, and
                    // "100" gives 1.0, which is capped to 0.999. A value of 0 or below, or hidden
                    // results, gives 0.
                    constraintSet.constrainPercentWidth(view.id, if (progress > 0.0f) min(progress/100,0.999f) else 0f)
                    constraintSet.applyTo(constraintLayout)
                    // A layout pass is requested so the new width takes effect.
                    constraintLayout.requestLayout()
                }
            }
        }
    }
}
