/*
 * Renders one tag as either a text label with an optional icon or an image, on a colored, rounded
 * background. Data enters through setData or the companion factory, and the mTag setter triggers
 * refresh. refresh sizes the view, hands off to setTextModel or setImgModel, then sets the outline
 * and background. Height, padding, corner radius and text size are read only inside refresh, so
 * they must be set before setData. Image tags of unknown size are measured on a background
 * coroutine, then sized and loaded on the main thread only if that tag is still current.
 */
package com.elvovel.app.tag

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutTagBinding
import com.elvovel.app.tag.entity.BaseNetTag
import com.elvovel.app.tag.entity.INCNetTag
import com.elvovel.app.tag.entity.NCImgTag
import com.elvovel.app.tag.entity.NCTextTag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BitmapUtils
import unnamed.ColorStringUtils
import unnamed.ConfigBindable
import unnamed.FallbackScopeHolder
import unnamed.ImageLoader2

@Suppress("unused")
class NCNetTagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), ConfigBindable<INCNetTag> {

    companion object {
        /**
         * The setters run before setData because refresh reads their values. Passing -1 for
         * cornerRadius keeps the 3dp default, since negatives are ignored, and -1 for textSize
         * leaves the layout's text size as it is.
         */
        operator fun get(
            context: Context, tag: INCNetTag, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
            paddingHorizontal: Int, cornerRadius: Int = -1,
            textSize: Int = -1
        ): NCNetTagView {
            val tagView = NCNetTagView(context)
            tagView.setHeight(height)
            tagView.setPaddingHorizontal(paddingHorizontal)
            tagView.setCornerRadius(cornerRadius)
            tagView.setTextSize(textSize)
            tagView.setData(tag)
            return tagView
        }
    }

    private val binding = LayoutTagBinding.inflate(LayoutInflater.from(context), this)

    override var config: INCNetTag? = NCTextTag()

    // Setting a new tag re-renders the view
    private var mTag: INCNetTag? = null
        set(value) {
            field = value
            refresh()
        }

    // -2
    private var height = ViewGroup.LayoutParams.WRAP_CONTENT

    // 5
    private var paddingHorizontal = DensityUtils.dp2px(5f, context)

    // 3
    private var cornerRadius = DensityUtils.dp2px(3f, context)

    /**
     * Only values above zero are applied in setTextModel, through TextView.textSize, which takes
     * sp units.
     */
    private var textSize = -1

    @JvmOverloads
    fun setCornerRadius(cornerRadius: Int) {
        // A negative value is ignored, so the current radius stays in place.
        if (cornerRadius >= 0) {
            this.cornerRadius = cornerRadius
        }
    }

    @JvmOverloads
    fun setHeight(height: Int) {
        // Unlike the other setters this does no range check, so layout constants such as
        // WRAP_CONTENT are passed through to the layout params as they are.
        this.height = height
    }

    @JvmOverloads
    fun setPaddingHorizontal(paddingHorizontal: Int) {
        if (paddingHorizontal >= 0) {
            this.paddingHorizontal = paddingHorizontal
        }
    }

    @JvmOverloads
    fun setTextSize(fontSize: Int) {
        this.textSize = fontSize
    }

    override fun setData(tag: INCNetTag) {
        mTag = tag
    }

    override fun onRecycle() {
        super.onRecycle()
    }

    private fun applyRoundOutline(v: View, corner: Int) {
        // Clipping itself is switched on by the provider when the outline is first computed.
        v.outlineProvider = RoundOutlineProvider(corner)
    }

    private fun hideContent() {
        binding.ivImg.visibility = View.GONE
        binding.txt.visibility = View.GONE
    }

    private fun loadIcon(url: String, borderColor: String?) {
        // A border uses the rounded loader with cornerRadius and a 0.5dp stroke, and the color
        // falls back to the main green if it cannot be parsed. Without a border the image loads
        // unrounded.
        val hasBorder = !borderColor.isNullOrEmpty()
        if (hasBorder) {
            ImageLoader2.displayImageAsRoundWithBorder(
                url, binding.ivImg, radius = cornerRadius, borderWidth = DensityUtils.dp2px(0.5f, context),
                borderColor = ColorStringUtils.parseColor(borderColor, ValuesUtils.getColor(R.color.common_main_green))
            )
        } else {
            ImageLoader2.displayImage(url, binding.ivImg)
        }
    }

    private fun adjustImageSize(tag: NCImgTag): Boolean {
        if (tag.isSizeKnown) {
            // The width scales with the image's aspect ratio at the fixed height, using a float
            // ratio to avoid integer truncation. For example, height 48 and a 3x2 image give 48 *
            // 1.5 = 72, where integer division would give 48.
            val width = height * (tag.width.toFloat() / tag.height)
            val widthInt = width.toInt()
            if (binding.ivImg.layoutParams != null) {
                binding.ivImg.layoutParams.height = height
                binding.ivImg.layoutParams.width = widthInt
            } else {
                // With no params on ivImg, the computed size is applied to this whole view
                // instead.
                layoutParams = ViewGroup.LayoutParams(widthInt, height)
            }
        }
        // The caller uses false to decide that the bitmap must be fetched first to learn its size.
        return tag.isSizeKnown
    }

    private fun refresh() {
        // A null or invalid tag only hides the children, and the earlier layout params and
        // background stay as they were.
        if (mTag != null && mTag!!.isValid) {
            if (layoutParams != null) {
                // Only the height is forced here, so an existing width is kept.
                layoutParams.height = height
            } else {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
            }
            val tag = mTag
            if (tag is NCTextTag) {
                setTextModel(tag)
            } else if (tag is NCImgTag) {
                setImgModel(tag)
            } else {
                hideContent()
            }
            // This is reapplied on every refresh so that a changed cornerRadius takes effect.
            applyRoundOutline(binding.root, cornerRadius)
            (tag as? BaseNetTag)?.also {
                // A fresh drawable is built on each refresh, and an unparsable or missing bgColor
                // falls back to the tag gray.
                binding.root.background = GradientDrawable().apply {
                    setColor(
                        if (!it.bgColor.isNullOrEmpty()) {
                            ColorStringUtils.parseColor(it.bgColor, ValuesUtils.getColor(R.color.button_tag_gray_bg))
                        } else {
                            ValuesUtils.getColor(R.color.button_tag_gray_bg)
                        }
                    )
                    // The stroke and drawable radius are set only for text tags with a border, and
                    // other backgrounds rely on the outline clip for rounding.
                    if (it is NCTextTag && !it.borderColor.isNullOrEmpty()) {
                        setStroke(
                            DensityUtils.dp2px(0.5f, context),
                            ColorStringUtils.parseColor(it.borderColor, ValuesUtils.getColor(R.color.common_main_green))
                        )
                        cornerRadius = this@NCNetTagView.cornerRadius.toFloat()
                    }

                }
            }
        } else {
            hideContent()
        }
    }

    private fun setImgModel(imgTag: NCImgTag) {
        binding.ivImg.visibility = View.VISIBLE
        binding.txt.visibility = View.GONE
        // A local resource id takes precedence over the icon URL.
        if (imgTag.iconResId != 0) {
            binding.ivImg.setImageResource(imgTag.iconResId)
        } else {
            imgTag.icon?.also { url ->
                if (url.isNotEmpty()) {
                    if (adjustImageSize(imgTag)) {
                        loadIcon(url, imgTag.borderColor)
                    } else {
                        // Size unknown: load the bitmap first to learn its dimensions
                        FallbackScopeHolder.scope.launch {
                            val bitmap = BitmapUtils.getBitmapByPath(
                                url, context, targetHeight = height
                            )
                            // If decoding fails, the image view stays visible but nothing is
                            // loaded.
                            bitmap ?: return@launch
                            // Writing the size back to the tag lets a later refresh with the same
                            // tag take the known-size path without decoding again.
                            imgTag.width = bitmap.width
                            imgTag.height = bitmap.height
                            withContext(Dispatchers.Main) {
                                // The identity check drops the result if setData replaced the tag
                                // while decoding, so a stale image cannot overwrite the current
                                // one.
                                if (mTag !== imgTag) return@withContext
                                adjustImageSize(imgTag)
                                loadIcon(url, imgTag.borderColor)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setTextModel(textTag: NCTextTag) {
        binding.ivImg.visibility = View.GONE
        binding.txt.visibility = View.VISIBLE
        // Only horizontal padding is applied, and the vertical size comes from the height set in
        // refresh.
        binding.txt.setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
        if (textTag.hasIcon()) {
            binding.ivTxtIcon.visibility = View.VISIBLE
            // Only a positive resource id is used here, otherwise the icon URL is loaded if it is
            // non-empty.
            if (textTag.iconResId > 0) {
                binding.ivTxtIcon.setImageResource(textTag.iconResId)
            } else {
                textTag.icon?.let { path ->
                    if (path.isNotEmpty()) {
                        ImageLoader2.displayImage(path, binding.ivTxtIcon)
                    }
                }
            }
        } else {
            binding.ivTxtIcon.visibility = View.GONE
        }
        binding.content.text = StringUtil.check(textTag.title)
        // The text color is reset on every call, so a tag without a color does not inherit the
        // color of the previous tag.
        if (!textTag.txtColor().isNullOrEmpty()) {
            binding.content.setTextColor(
                ColorStateList.valueOf(
                    ColorStringUtils.parseColor(
                        textTag.txtColor(), ValuesUtils.getColor(R.color.common_content_text)
                    )
                )
            )
        } else {
            binding.content.setTextColor(
                ColorStateList.valueOf(
                    ValuesUtils.getColor(R.color.common_content_text)
                )
            )
        }
        if (textSize > 0) {
            binding.content.textSize = textSize.toFloat()
        }
    }

}
