package com.elvovel.app.florida.modules.feed.publish.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvovel.app.florida.databinding.LayoutInternalReferralPublishBinding
import com.elvovel.app.florida.modules.feed.publish.internalReferral.entity.InternalReferralCompany
import unnamed.ImageLoader2

/**
 * 发布内推时展示已识别的官方公司：公司 logo、名称与职位说明
 */
class InternalReferralPublishView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = LayoutInternalReferralPublishBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null company or missing fields clear both texts and pass an empty url to the loader, so
     * the previous company's values never stay on screen.
     */
    fun setData(company: InternalReferralCompany?) {
        binding.tvTitle.text = company?.companyName ?: ""
        binding.tvContent.text = company?.desc ?: ""
        ImageLoader2.displayImage(company?.shownCompanyLogo ?: "", binding.ivIcon)
    }
}
