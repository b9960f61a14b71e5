/*
 * Displays an optional header card with an image, a title, a subtitle, an action button and a
 * close icon, and hides it whenever no data is given. setData fills the views from a
 * UserCreationSubjectHeaderVo and routes button taps to its router URL. The close icon only
 * forwards to closeCallback, which the owner sets.
 */
package com.elvovel.app.florida.modules.userPage.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.LayoutUserCreationSubjectHeaderBinding
import com.elvovel.app.florida.modules.userPage.entity.UserCreationSubjectHeaderVo
import com.elvovel.app.router.app.service.UrlDispatcherService

import unnamed.ImageLoader2
import unnamed.ServiceRouter

class UserCreationSubjectHeader@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout at construction.
     */
    private val mBinding = LayoutUserCreationSubjectHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    private var currentHeaderVo: UserCreationSubjectHeaderVo? = null

    var closeCallback: (() -> Unit)? = null


    init {

        // Close handling is left to the owner; if closeCallback is unset, a tap does nothing.
        mBinding.ivClose.setOnClickListener {
            closeCallback?.invoke()
        }
    }


    fun setData(currentHeaderVo: UserCreationSubjectHeaderVo?) {
        // Null hides the whole header and clears the stored item, but the views keep their
        // previous contents.
        if (currentHeaderVo == null) {
            this.currentHeaderVo = null
            this.isVisible = false
            return
        }

        this.currentHeaderVo = currentHeaderVo
        this.isVisible = true


        // The image corners are rounded by 4dp, converted to pixels for the current screen
        // density.
        ImageLoader2.displayImageAsRound(
            currentHeaderVo.image,
            mBinding.ivHeader,
            radius = DensityUtils.dp2px(context, 4f))

        mBinding.tvTitle.text = currentHeaderVo.title
        mBinding.tvSubtitle.text = currentHeaderVo.subTitle
        mBinding.tvButton.text = currentHeaderVo.jumpBtnText

        // The listener is replaced on every call and captures this call's item, so taps open the
        // most recently set router URL.
        mBinding.tvButton.setOnClickListener {
            ServiceRouter
                .getServiceProvider(UrlDispatcherService::class.java)
                ?.openUrl(this.context, currentHeaderVo.router)
        }
    }


}
