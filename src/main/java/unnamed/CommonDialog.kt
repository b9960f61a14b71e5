/*
 * Shows a dialog with an optional top image, a body text (rich or plain), a hint and a close
 * button. Callers chain Builder setters that fill a CommonDialogConfigEntity; createDialog makes
 * the CommonDialog, and setDialogData then applies that entity to views inflated in
 * getContentView. mBinding is lateinit, so getContentView must run before setDialogData or any
 * view access throws.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutDialogWithOptBinding
import com.elvovel.app.nowcoderuilibrary.dialog.classes.entity.BaseDialogConfigEntity
import com.elvovel.app.nowcoderuilibrary.dialog.classes.entity.CommonDialogConfigEntity

/**
 * 通用弹框 基类
 */
open class CommonDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = R.style.NCDialog
) : NCBaseDialog(context, themeResId) {

    companion object {
        const val DEFAULT_WIDTH = 380F
        private const val MAX_HEIGHT = 480F
        private const val MIN_HEIGHT = 100F

        /**
         * The star-projected Builder<Nothing> still chains, but every `this as B` cast in the
         * setters is unchecked, so the returned type is only as accurate as the caller's generic
         * use.
         */
        fun with(context: Context): Builder<*> {
            return Builder<Nothing>(context)
        }
    }

    protected lateinit var mBinding: LayoutDialogWithOptBinding

    override fun getContentView(): View {
        mBinding = LayoutDialogWithOptBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    /**
     * Copies the current constraints of clContent, caps only the scroll view's height, and
     * reapplies them, so the other constraints stay as the layout defined them. maxHeight is in
     * pixels.
     */
    private fun setContentMaxHeight(maxHeight: Int) {
        with(ConstraintSet()) {
            clone(mBinding.clContent)
            constrainMaxHeight(mBinding.svContent.id, maxHeight)
            applyTo(mBinding.clContent)
        }
    }

    /**
     * Any entity that is not a CommonDialogConfigEntity returns here and leaves every view
     * untouched. closeIv is assigned before super.setDialogData runs, so the base call sees the
     * close view chosen for the current mode.
     */
    override fun setDialogData(confEntity: BaseDialogConfigEntity?) {
        if (confEntity !is CommonDialogConfigEntity) return

        val closeView = if (confEntity.isImageModel) mBinding.ivCloseBottom else mBinding.ivClose
        closeView.setOnClickListener {
            dismiss()
        }
        closeIv = closeView

        super.setDialogData(confEntity)

        mBinding.tvContent.apply {
            var isTvContentVisible = true
            // richContent takes precedence over content. If both are null or empty, the text view
            // is hidden and keeps its old text.
            if (confEntity.content.isNullOrEmpty() && confEntity.richContent.isNullOrEmpty()) {
                isTvContentVisible = false
            } else {
                text = if (!confEntity.richContent.isNullOrEmpty()) {
                    HtmlUtils.fromHtml(confEntity.richContent!!)
                } else {
                    confEntity.content!!
                }
            }
            isVisible = isTvContentVisible
        }

        mBinding.tvHint.apply {
            val isVisible =
                if (confEntity.hint.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (isVisible == View.VISIBLE) {
                mBinding.tvHint.text = confEntity.hint!!
            }
            visibility = isVisible
        }

        mBinding.ivTop.isVisible = confEntity.isImageModel
        if (confEntity.isImageModel) {
            // A positive imageHeight overrides the layout height. The default -2 and any
            // non-positive value leave the XML height unchanged.
            confEntity.imageHeight.let {
                if (it > 0) {
                    mBinding.ivTop.layoutParams.height = it
                }
            }

            ImageUtils.displayImageAsRound(
                confEntity.imageSrc,
                mBinding.ivTop,
                radiusTopLeft = DensityUtils.dp2px(16F, context),
                radiusTopRight = DensityUtils.dp2px(16F, context)
            )

            // The body's maximum height is 480dp minus the image height, with a floor of 100dp.
            // For example, at density 2 with imageHeight 300, the cap is 960 - 300 = 660px. With
            // imageHeight 900 it would be 60px, so it is raised to 200px.
            setContentMaxHeight(
                (DensityUtils.dp2px(480F, context) - confEntity.imageHeight.let { if (it <= 0) 0 else it })
                    .coerceAtLeast(DensityUtils.dp2px(100F, context))
            )
        } else {
            setContentMaxHeight(
                DensityUtils.dp2px(480F, context)
            )
        }
    }

    /**
     * Self-typed builder: each setter returns the subclass type so chains keep subclass methods.
     * Null arguments are ignored. If config is not a CommonDialogConfigEntity, the safe cast drops
     * the value silently.
     */
    open class Builder<B : Builder<B>>(
        var context: Context,
    ) : NCBaseDialog.Builder<B>(context) {

        /**
         * The CharSequence overload keeps spans. The String overload below stores the same field.
         */
        fun content(content: CharSequence?): B {
            content?.let {
                (config as? CommonDialogConfigEntity)?.content = it
            }

            return this as B
        }

        override fun createConfig(): BaseDialogConfigEntity {
            return CommonDialogConfigEntity()
        }

        override fun createDialog(): NCBaseDialog {
            return CommonDialog(context)
        }

        fun hint(hint: String?): B {
            hint?.let {
                (config as? CommonDialogConfigEntity)?.hint = it
            }

            return this as B
        }

        /**
         * Resource ids that are zero or negative are ignored, and imageHeight is left as it was.
         */
        fun image(resId: Int, height: Int = -2): B {
            if (resId > 0) {
                (config as? CommonDialogConfigEntity)?.apply {
                    imgResId = resId
                    imageHeight = height
                }
            }

            return this as B
        }

        fun richContent(richContent: String?): B {
            richContent?.let {
                (config as? CommonDialogConfigEntity)?.richContent = it
            }

            return this as B
        }

        fun content(content: String?): B {
            content?.let {
                (config as? CommonDialogConfigEntity)?.content = it
            }

            return this as B
        }

        /**
         * A null src changes nothing. Otherwise the URL and height are stored together.
         */
        fun image(src: String?, height: Int = -2): B {
            src?.let {
                (config as? CommonDialogConfigEntity)?.apply {
                    imgUrl = it
                    imageHeight = height
                }
            }

            return this as B
        }
    }
}
