/*
 * Turns bracketed tokens in text into inline image spans, and holds a fixed list of four-byte
 * emoji records. convert scans the text with EMOJI_MATCH and passes each token to getEmojiByValue,
 * which looks it up by exact url in localEmoji. getImageSpanByPattern then builds a 20dp square
 * image from a mipmap for entries of type 1. Tokens with no match, or whose match has another
 * type, stay plain text. localEmoji is shared mutable state read on each conversion, so an empty
 * list yields text with no spans.
 */
package com.elvovel.app.florida.modules.ncemoji

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.commonlib.utils.AppUtils
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmoji
import java.util.regex.Pattern

object NCEmojiHelper {
    /**
     * Matches an opening bracket, then one or more characters other than a closing bracket, then a
     * closing bracket. In "hi[abc]x" it finds "[abc]" from 2 to 7, and in "[a[b]" it takes the
     * whole string, since an inner opening bracket is allowed.
     */
    const val EMOJI_MATCH = "\\[([^\\]]+)\\]"
    const val EMOJI_PANEL_MIN_COLUMN_DEFAULT = 5

    val localEmoji = mutableListOf<NowcoderEmoji>()
    /**
     * Entries keep the order in which they are added here, which is not sorted by the last byte.
     */
    val sysEmoji = mutableListOf<SysEmoji>().apply {
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x81))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x82))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x83))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x84))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x85))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x86))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x89))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x8A))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x8B))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x8C))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x8D))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x8F))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x92))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x93))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x94))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x96))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x98))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x9A))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x9C))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x9D))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x9E))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xA0))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xA1))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xA2))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xA3))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xA4))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xA5))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xA8))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xAD))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xB0))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xA9))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xAA))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xAB))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xB1))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xB2))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xB3))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xB5))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xB7))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x80))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x87))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x8E))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x90))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x91))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x95))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x97))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x99))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x9B))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0x9F))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xA6))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xA7))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xAC))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xAE))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xAF))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xB4))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xB6))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xB8))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xB9))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xBA))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xBB))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xBC))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xBD))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xBE))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x98, 0xBF))
        add(SysEmoji("[微笑]", 0xF0, 0x9F, 0x99, 0x80))
    }

    /**
     * Holds a name and four byte values stored as Ints; the data class bases equality and hashing
     * only on these five constructor fields, not on the derived array.
     */
    data class SysEmoji(
        val name: String? = null,
        val value1: Int = 0,
        val value2: Int = 0,
        val value3: Int = 0,
        val value4: Int = 0,
    ) : Parcelable {
        // Raw UTF-8 bytes of the emoji character
        val value: ByteArray = byteArrayOf(value1.toByte(), value2.toByte(), value3.toByte(), value4.toByte())

        override fun describeContents() = 0
        /**
         * Writes the name and then the four ints; createFromParcel reads them back in this same
         * order, so the two must change together, and value is rebuilt by the constructor rather
         * than written.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeInt(value1)
            dest.writeInt(value2)
            dest.writeInt(value3)
            dest.writeInt(value4)
        }

        /**
         * Decodes the four bytes with the platform default charset, which is UTF-8 on Android;
         * toByte keeps only the low eight bits, so 0xF0 (240) is stored as -16 before decoding.
         */
        public fun getValue_2() = String(value)

        companion object CREATOR : Parcelable.Creator<SysEmoji> {
            override fun createFromParcel(parcel: Parcel) = SysEmoji(
                    parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<SysEmoji>(size)
        }
    }

    /**
     * Returns null for a null entry or for any type other than 1, which makes convert skip that
     * token.
     */
    private fun getImageSpanByPattern(nowEmoji: NowcoderEmoji?): ImageSpan? {
        if (nowEmoji == null) return null
        var span: ImageSpan? = null
        if (nowEmoji.type == 1) {
            val context = MobileApplication.myApplication
            // The url, without its surrounding brackets, is used as a mipmap resource name in
            // this app's own package.
            val resource = context.resources.getIdentifier(
                    nowEmoji.url?.removeSurrounding("[", "]"), "mipmap", AppUtils.getPackageName(context))
            val drawable = ContextCompat.getDrawable(MobileApplication.myApplication, resource)!!
            // ImageSpan draws the drawable at its bounds, so both sides are set here to the same
            // 20dp converted to pixels for the current density.
            drawable.setBounds(0, 0, DensityUtils.dp2px(context, 20.0f), DensityUtils.dp2px(context, 20.0f))
            span = ImageSpan(drawable)
        }
        return span
    }

    fun convert(source: String?): SpannableString {
        val result = SpannableString(source ?: "")
        val pattern = Pattern.compile(EMOJI_MATCH)
        // A null source is treated as empty, so the result is an empty string with no spans.
        val matcher = pattern.matcher(source ?: "")
        while (matcher.find()) {
            // group() includes the brackets, so the lookup compares the full "[abc]" token against
            // each url.
            val nowEmoji = getEmojiByValue(matcher.group())
            val imageSpan = getImageSpanByPattern(nowEmoji) ?: continue
            // The span covers the whole token, start inclusive and end exclusive, so the image
            // stands in for both brackets and the name when drawn.
            result.setSpan(imageSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return result
    }

    /**
     * Scans in list order, and when urls repeat the first entry whose url equals value wins;
     * TextUtils.equals treats a null url as unequal to any non-null value.
     */
    fun getEmojiByValue(value: String): NowcoderEmoji? {
        for (emoji in localEmoji) {
            if (TextUtils.equals(value, emoji.url)) {
                return emoji
            }
        }
        return null
    }
}
