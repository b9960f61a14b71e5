/*
 * Shows a list of strings as a full-width card with 16dp side padding and 12dp top and bottom
 * padding. The init block inflates the layout into this FrameLayout, and setData stores the config
 * and hands its datas list to infoDividerView.
 */
package com.elvovel.app.nowcoderuilibrary.CardUnit.Classes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutNcNormalCardDataViewBinding
import unnamed.ConfigBindable
import unnamed.DividerConfig

/**
 * 通用数据展示卡片视图
 */
class NCNormalCardDataView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
): FrameLayout(context, attrs), ConfigBindable<NCNormalCardDataView.NCNormalCardDataViewConfig> {

    override var config: NCNormalCardDataViewConfig? = NCNormalCardDataViewConfig()

    private var binding: LayoutNcNormalCardDataViewBinding

    init {
        // Width MATCH_PARENT and height WRAP_CONTENT are set here as FrameLayout.LayoutParams.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setPadding(DensityUtils.dp2px(context, 16F),DensityUtils.dp2px(context, 12F),
            DensityUtils.dp2px(context, 16F),
            DensityUtils.dp2px(context, 12F)) // 设置内边距
        binding = LayoutNcNormalCardDataViewBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun setData(config: NCNormalCardDataViewConfig) {
        this.config = config
        // The config's ArrayList is passed as is, and an empty list is the default.
        binding.infoDividerView.setData(config.datas)
    }

    override fun onRecycle() {
        super.onRecycle()
    }

    data class NCNormalCardDataViewConfig(
        val datas: ArrayList<String> = ArrayList(),
    ): DividerConfig
}
