/*
 * A FrameLayout that starts hidden and previews a share image, either as a rounded bitmap in an
 * image view or as a page loaded into a web view, as chosen from the ShareData given to setData.
 * setData keeps the data only when validImage() returns true, then picks a mode and switches child
 * visibility. getBitmap returns the cached bitmap if there is one. Otherwise it loads from src on
 * ApplicationScope, or captures the web view. A bitmap loaded for display is written back into
 * shareData, so later getBitmap calls reuse it.
 */
package com.elvovel.app.florida.common.moreactions.board

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import unnamed.ApplicationScope
import com.elvovel.app.florida.common.share.ShareData
import unnamed.BitmapUtils
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import unnamed.ViewUtils
import com.elvovel.app.florida.databinding.LayoutShareImgPreviewBoardBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareImgPreviewBoard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var shareData: ShareData? = null
    private val mBinding: LayoutShareImgPreviewBoardBinding = LayoutShareImgPreviewBoardBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * 获取预览图片当前的bitmap（尽可能从缓存中获取，再做处理）
     */
    fun getBitmap(cb: (Bitmap?) -> Unit) {
        if (shareData?.bitmap != null) {
            cb(shareData?.bitmap)
            return
        }
        // 尝试从资源获取，否则从webView做截图
        if (isDirectImg()) {
            loadImg(cb)
        } else {
            // Reached when shareData has neither src nor bitmap, including before any valid
            // setData call.
            mBinding.wvPreview.capture { cb(it) }
        }

    }


    fun setData(shareData: ShareData?) {
        // Null or invalid data returns early, leaving the earlier shareData and the view state
        // untouched.
        if (shareData?.validImage() != true) return
        this.shareData = shareData
        setModel(
            when {
                // Checked first, so data with both src and downloadImgUrl is shown as DIRECT_IMG.
                isDirectImg() -> {
                    // 直接使用图片
                    ShareImgPreviewModel.DIRECT_IMG
                }
                isWebImg() -> {
                    // 截图webView并展示
                    ShareImgPreviewModel.WEB_IMG
                }
                else -> null
            }
        )
    }

    init {
        ViewUtils.gone(this)
    }

    // region 分析shareData

    /**
     * src不为空，或已有bitmap
     */
    private fun isDirectImg(): Boolean {
        return !shareData?.src.isNullOrEmpty() || shareData?.bitmap != null
    }

    private fun isWebImg(): Boolean {
        return !shareData?.downloadImgUrl.isNullOrEmpty()
    }

    // endregion

    private fun loadImg(cb: (Bitmap?) -> Unit) {
        ApplicationScope.launch {
            // A null shareData or src passes an empty path, and the target height is the screen
            // height.
            val bitmap = BitmapUtils.getBitmapByPath(
                shareData?.src ?: "",
                context,
                targetHeight = ScreenUtils.getScreenHeight(context)
            )
            if (bitmap != null) {
                // Both branches deliver on Dispatchers.Main, so callers may touch views in cb; a
                // failed load yields null.
                withContext(Dispatchers.Main) {
                    cb(bitmap)
                }
            } else {
                withContext(Dispatchers.Main) {
                    cb(null)
                }
            }
        }
    }

    private fun setModel(model: ShareImgPreviewModel?) {
        when (model) {
            null -> {
                // Hides only the board; the children keep their last visibility.
                ViewUtils.gone(this)
            }
            ShareImgPreviewModel.DIRECT_IMG -> {
                ViewUtils.gone(mBinding.wvPreview)
                ViewUtils.visible(mBinding.ivPreview)
                if (shareData?.bitmap != null) {
                    mBinding.ivPreview.setImageDrawable(
                        RoundedBitmapDrawableFactory.create(context.resources, shareData?.bitmap).apply {
                            // Uses the same 12dp radius as the loaded-bitmap path below.
                            cornerRadius = DensityUtils.dp2px(12f, context).toFloat()
                        }
                    )
                } else {
                    loadImg { bitmap ->
                        mBinding.ivPreview.setImageDrawable(
                            RoundedBitmapDrawableFactory.create(context.resources, bitmap).apply {
                                cornerRadius = DensityUtils.dp2px(12f, context).toFloat()
                            }
                        )
                        // Caches the result so getBitmap skips a second load; a null result is
                        // stored as well.
                        shareData?.bitmap = bitmap
                    }
                }

                ViewUtils.visible(this)
            }
            ShareImgPreviewModel.WEB_IMG -> {
                ViewUtils.gone(mBinding.ivPreview)
                ViewUtils.visible(mBinding.wvPreview)
                // WEB_IMG is chosen only when downloadImgUrl is non-empty, which the non-null
                // assertion relies on.
                mBinding.wvPreview.loadUrl(shareData?.downloadImgUrl!!)
                ViewUtils.visible(this)
            }
        }
    }

    enum class ShareImgPreviewModel {
        DIRECT_IMG,
        WEB_IMG
    }

}
