package com.elvovel.app.nc_feed.card.unit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.nc_core.entity.feed.v2.SalaryCard
import com.elvovel.app.nc_feed.databinding.LayoutCardSalaryBinding
import unnamed.ConfigBindable
import unnamed.DividerConfig

/**
 * The salary card of a feed item: company and job as title, the salary with education and city
 * below. A click on the card goes to areaCallback.
 */
class NCCardSalaryView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet), ConfigBindable<NCCardSalaryView.NCCardSalaryConfig> {

    private val binding: LayoutCardSalaryBinding

    /**
     * Starts with an empty config rather than null.
     */
    override var config: NCCardSalaryConfig? = NCCardSalaryConfig()

    init {
        layoutParams = ViewGroup.MarginLayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(DensityUtils.dp2px(context, 12f), DensityUtils.dp2px(context, 10f), DensityUtils.dp2px(context, 12f), 0)
        }
        binding = LayoutCardSalaryBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun setData(config: NCCardSalaryConfig) {
        this.config = config
        val card = config.salaryCard
        // Empty parts are dropped, so no separator hangs at either end; with both parts empty, the
        // title is "".
        binding.tvTitle.text = listOf(card?.company, card?.job).filter { !it.isNullOrEmpty() }.joinToString("·")
        binding.tvSalary.text = listOf(card?.salary, card?.eduLevel, card?.city).filter { !it.isNullOrEmpty() }.joinToString(" | ")
        // The whole card is the click area; each bind replaces the listener.
        setOnClickListener { config.areaCallback?.invoke() }
    }

    data class NCCardSalaryConfig(
        val salaryCard: SalaryCard? = null,
        val areaCallback: (() -> Unit)? = null
    ) : DividerConfig
}
