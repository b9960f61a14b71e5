package com.elvovel.app.florida.modules.feed.publish.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.elvovel.app.florida.databinding.LayoutPublishGuideTipV2Binding

/**
 * 发布页的引导气泡，点气泡或点外部即关闭
 */
class PublishGuideTipV2Popup(context: Context) : PopupWindow(
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
) {
    val mBinding: LayoutPublishGuideTipV2Binding = LayoutPublishGuideTipV2Binding.inflate(LayoutInflater.from(context))

    init {
        contentView = mBinding.root
        isOutsideTouchable = true
        // On older Android versions PopupWindow only dismisses on an outside touch when it has a
        // background. A transparent one keeps the layout's own look.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mBinding.root.setOnClickListener { dismiss() }
    }

    fun setText(text: String?) {
        mBinding.tvContent.text = text
    }
}
