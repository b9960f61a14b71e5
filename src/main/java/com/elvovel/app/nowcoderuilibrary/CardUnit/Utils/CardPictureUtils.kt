/*
 * Works out the display width and height of a single card picture from the item width, the image's
 * own pixel size, a margin and an optional ratio config. calSingleSize picks one of three private
 * paths: a default size when either dimension truncates to zero, a half-width landscape size when
 * width is at least height, and a full-width portrait size otherwise. Each path returns an
 * ImgCalculateResult, which is Parcelable and counts only positive sizes as valid.
 */
package com.elvovel.app.nowcoderuilibrary.CardUnit.Utils

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCPicturesDisplayView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.validHorizontal
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.validVertical

/**
 * 页面卡片图片计算的方法，都集合到此。
 */
object CardPictureUtils {

    // 高/宽 = 1:3
    const val TALL_RATIO = 1f / 3f
    // 高/宽 = 9:16
    const val LANDSCAPE_RATIO = 9f / 16f
    // 高/宽 = 1:1
    const val SQUARE_RATIO = 1f
    // 高/宽 = 4:3
    const val WIDE_RATIO = 4f / 3f

    /**
     * 高/宽达到多少就是长图
     */
    private const val LONG_PIC_RATIO_THRESHOLD = 4

    /**
     * 竖图中，宽/高达到多少时使用 1:3 的显示比例
     */
    private const val HORIZONTAL_RATIO_LIMIT = 2

    /**
     * 横图中，宽/高达到多少就是长图
     */
    private const val VERTICAL_RATIO_LIMIT = 2

    /**
     * 计算竖图。
     */
    private fun calculatePortraitSize(
        size: Float,
        width: Float,
        height: Float,
        config: NCPicturesDisplayView.NCPictureDisplayViewConfig.Image.RatioConfig?
    ): ImgCalculateResult {
        // Height over width; e.g. a 300x1500 image gives 5, which reaches the threshold of 4 and
        // marks a long picture.
        val heightWidthRatio = height / width
        // 长图限制 高/宽 >= 4
        val isLongPic = heightWidthRatio >= LONG_PIC_RATIO_THRESHOLD
        // A config that passes validHorizontal() supplies the height/width ratio; otherwise the
        // fallback compares width/height to 2, e.g. 300x1500 gives 0.2, so LANDSCAPE_RATIO (9/16)
        // is used.
        val defaultRatioHeight = if (config.validHorizontal()) {
            config!!.horizontal
        } else {
            // 宽/高 >= 2
            val ratio = width / height
            if (ratio >= HORIZONTAL_RATIO_LIMIT) TALL_RATIO else LANDSCAPE_RATIO
        }
        // Portrait keeps the full item width; with size 300 and ratio 9/16 the height is 168.75.
        val calHeight = size * defaultRatioHeight
        return ImgCalculateResult(size, calHeight, isLongPic)
    }

    /**
     * 计算横图。
     */
    private fun calculateLandscapeSize(
        size: Float,
        width: Float,
        height: Float,
        margin: Float,
        config: NCPicturesDisplayView.NCPictureDisplayViewConfig.Image.RatioConfig?
    ): ImgCalculateResult {
        // margin + (size - 2*margin)/2 reduces to size/2, e.g. size 300 and margin 10 give 280,
        // then 10 + 140 = 150.
        val newSize = size - margin * 2
        val calculatedSize = margin + newSize / 2
        // 未配置时为1：1
        val defaultRatioHeight = if (config.validVertical()) config!!.vertical else SQUARE_RATIO
        val defaultShowHeight = calculatedSize * defaultRatioHeight
        // 宽/高 >= 2
        val showTop = (width / height) >= VERTICAL_RATIO_LIMIT
        // The third argument fills showLongPic, so an image at least twice as wide as tall (e.g.
        // 800x400) is flagged long; showTop is set afterwards by calSingleSize.
        return ImgCalculateResult(calculatedSize, defaultShowHeight, showTop)
    }

    /**
     * 宽高未知时的默认尺寸。
     */
    private fun calculateDefaultSize(size: Float, margin: Float): ImgCalculateResult {
        val newSize = size - margin * 2
        val calculatedSize = margin + newSize / 2
        // Same half width as the landscape path, with a height 4/3 of it: size 300 and margin 10
        // give 150 by 200, and showLongPic is false.
        val defaultShowHeight = calculatedSize * WIDE_RATIO
        return ImgCalculateResult(calculatedSize, defaultShowHeight, false)
    }

    /**
     * 动态计算图片的尺寸。
     */
    /** Pixel sizes as Ints, e.g. straight from a view or a bitmap. */
    fun calSingleSize(
        perItemWidth: Int,
        width: Int,
        height: Int,
        margin: Int,
        config: NCPicturesDisplayView.NCPictureDisplayViewConfig.Image.RatioConfig?
    ) = calSingleSize(perItemWidth.toFloat(), width.toFloat(), height.toFloat(), margin.toFloat(), config)

    fun calSingleSize(
        perItemWidth: Float,
        width: Float,
        height: Float,
        margin: Float,
        config: NCPicturesDisplayView.NCPictureDisplayViewConfig.Image.RatioConfig?
    ): ImgCalculateResult {
        // Truncation means a fraction below 1, such as 0.5, also counts as unknown and takes the
        // default size.
        if (width.toInt() == 0 || height.toInt() == 0) {
            return calculateDefaultSize(perItemWidth, margin)
        }

        // Square images take the landscape path; showTop is set true for every landscape result
        // and false for every portrait one.
        if (width >= height) {
            return calculateLandscapeSize(
                perItemWidth, width, height, margin, config
            ).apply {
                showTop = true
            }
        } else {
            return calculatePortraitSize(perItemWidth, width, height, config).apply {
                showTop = false
            }
        }
    }

    /**
     * 图片计算结果
     */
    class ImgCalculateResult(
        var calWith: Float = 0f,
        var calHeight: Float = 0f,
        var showLongPic: Boolean = false,
        var showTop: Boolean = false
    ) : Parcelable {

        // 检查是否为有效结果
        fun isValid(): Boolean {
            return calWith > 0 && calHeight > 0
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order here must match the read order in createFromParcel; booleans travel as 1 or
         * 0 ints.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeFloat(calWith)
            dest.writeFloat(calHeight)
            dest.writeInt(if (showLongPic) 1 else 0)  // 将 Boolean 转为 int 存储
            dest.writeInt(if (showTop) 1 else 0)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as ImgCalculateResult
            // 验证两个计算结果都有效
            if (!isValid() || !other.isValid()) {
                // Two distinct results that are not both valid never compare equal, even with
                // identical fields; only the same instance does.
                return false
            }

            // 验证所有成员变量都相等
            return calWith == other.calWith &&
                    calHeight == other.calHeight &&
                    showLongPic == other.showLongPic &&
                    showTop == other.showTop
        }

        override fun hashCode(): Int {
            var result = calWith.hashCode()
            result = 31 * result + calHeight.hashCode()
            result = 31 * result + showLongPic.hashCode()
            result = 31 * result + showTop.hashCode()
            return result
        }
        companion object CREATOR : Parcelable.Creator<ImgCalculateResult> {
            /**
             * Reads two floats then two ints in write order; any non-zero int becomes true.
             */
            override fun createFromParcel(parcel: Parcel): ImgCalculateResult {
                return ImgCalculateResult(
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ImgCalculateResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
