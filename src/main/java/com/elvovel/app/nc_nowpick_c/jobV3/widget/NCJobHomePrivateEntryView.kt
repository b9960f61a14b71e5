/*
 * Entry card that fills a header icon, a title, a secondary icon and button text from one
 * NCJobPrivateEntryVo.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvovel.app.nc_nowpick_c.databinding.LayoutJobv3PrivateEntryBinding
import com.elvovel.app.nc_nowpick_c.jobV3.entity.NCJobPrivateEntryVo
import unnamed.ImageLoader2

class NCJobHomePrivateEntryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding = LayoutJobv3PrivateEntryBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initViews()
    }

    private fun initViews() {
    }

    fun setData(model: NCJobPrivateEntryVo){
        // An image loads only for a non-null, non-empty URL; otherwise the image view keeps
        // whatever it already shows.
        model.iconUrl?.let {
            if (it.isNotEmpty()) {
                ImageLoader2.displayImage(it, binding.ivHeader)
            }
        }

        // A null title leaves the name text empty.
        binding.tvName.text = model.title?.text()

        model.subIconUrl?.let {
            if (it.isNotEmpty()) {
                ImageLoader2.displayImage(it, binding.subIcon)
            }
        }
        // The button text is set without a check, so a null actionTitle clears it.
        binding.tvButtonText.text = model.actionTitle
    }
}
