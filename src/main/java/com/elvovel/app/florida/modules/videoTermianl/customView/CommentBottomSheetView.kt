package com.elvovel.app.florida.modules.videoTermianl.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elvovel.app.florida.databinding.LayoutCommentBottomsheetBinding

/**
 * 视频终端页底部评论面板：评论列表容器、关闭、关注、点赞与输入框，由页面的 BottomSheetBehavior 控制展开收起。
 */
class CommentBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout to this view, so its views become children of
     * this FrameLayout.
     */
    val mBinding: LayoutCommentBottomsheetBinding =
        LayoutCommentBottomsheetBinding.inflate(LayoutInflater.from(context), this)
}
