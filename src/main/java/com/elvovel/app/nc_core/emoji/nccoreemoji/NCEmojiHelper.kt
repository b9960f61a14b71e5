/*
 * Turns bracketed tokens in text into inline image spans, using a name-to-emoji map loaded from a
 * bundled JSON asset, and also holds a fixed list of four-byte emoji entries. init starts the
 * load: the map is cleared, then the JSON is read and parsed on an IO coroutine, and the parsed
 * list is written into the map on the main thread. convert scans text with EMOJI_REGEX, looks up
 * each whole match by name, and decodes the webp asset named after that emoji's id into a square
 * drawable. Until the load finishes the map is empty, so convert leaves every token as plain text.
 */
package com.elvovel.app.nc_core.emoji.nccoreemoji

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan

import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.FileUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmoji

import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.ApplicationScope
import unnamed.EmojiImageSpan
import unnamed.ThreadUtils
import com.google.gson.reflect.TypeToken

object NCEmojiHelper {

    /**
     * Keys are the names exactly as stored in the JSON; convert looks up the whole match, brackets
     * included. A later entry with a duplicate name replaces the earlier one.
     */
    private val emojiByName = mutableMapOf<String, NowcoderEmoji>()

    const val MAX_COUNT = 5


    /**
     * Each of the four ints is narrowed with toByte, which keeps its low 8 bits: 0xf0 (240)
     * becomes the signed byte -16 but keeps the same bit pattern for UTF-8 decoding.
     */
    data class SysEmoji(
        val name: String? = null,
        val value1: Int = 0,
        val value2: Int = 0,
        val value3: Int = 0,
        val value4: Int = 0
    ) : Parcelable {
        /**
         * Built once in the constructor and not written to the parcel; createFromParcel rebuilds
         * it by passing the four ints back through the constructor. As a body property it is also
         * left out of the data class equals and copy.
         */
        val value: ByteArray = byteArrayOf(
            value1.toByte(),
            value2.toByte(),
            value3.toByte(),
            value4.toByte()
        )

        // Decodes the four bytes as a UTF-8 character.
        val valueString: String
            get() = String(value, Charsets.UTF_8)

        /**
         * Writes the name and then the four ints in this order, and createFromParcel must read
         * them back in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeInt(value1)
            parcel.writeInt(value2)
            parcel.writeInt(value3)
            parcel.writeInt(value4)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static field that Android looks up to
         * recreate parcelled instances.
         */
        companion object CREATOR : Parcelable.Creator<SysEmoji> {
            override fun createFromParcel(parcel: Parcel): SysEmoji {
                return SysEmoji(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SysEmoji?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * These entries never go into emojiByName, so convert does not match them.
     */
    val sysEmoji = listOf(
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x81),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x82),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x83),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x84),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x85),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x86),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x89),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x8a),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x8b),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x8c),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x8d),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x8f),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x92),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x93),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x94),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x96),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x98),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x9a),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x9c),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x9d),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x9e),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xa0),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xa1),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xa2),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xa3),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xa4),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xa5),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xa8),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xad),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xb0),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xa9),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xaa),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xab),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xb1),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xb2),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xb3),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xb5),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xb7),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x80),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x87),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x8e),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x90),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x91),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x95),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x97),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x99),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x9b),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0x9f),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xa6),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xa7),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xac),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xae),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xaf),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xb4),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xb6),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xb8),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xb9),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xba),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xbb),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xbc),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xbd),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xbe),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x98, 0xbf),
        SysEmoji("[微笑]", 0xf0, 0x9f, 0x99, 0x80)
    )

    /**
     * Matches "[", one or more characters other than "]", then "]". In "a[ok]b[]c" only "[ok]"
     * matches, because "[]" has nothing between its brackets.
     */
    const val EMOJI_REGEX = "\\[([^\\]]+)\\]"

    /**
     * Returns null when the emoji is null or its asset can't be decoded. Otherwise the drawable is
     * bounded to a size×size pixel square at the origin.
     */
    private fun createEmojiSpan(emoji: NowcoderEmoji?, size: Int): ImageSpan? {
        if (emoji == null) return null
        loadBitmap(emoji.id.toString())?.let {
            return EmojiImageSpan(
                BitmapDrawable(AppKit.context.resources, it).apply {
                    setBounds(0, 0, size, size)
                },
                emoji.name
            )
        }
        return null
    }




    /**
     * runCatching turns a failure to open the asset into null. decodeStream itself returns null
     * for data it can't decode.
     */
    private fun loadBitmap(fileName: String): Bitmap? {
        val path = "emoji/nc_emoji/${fileName}.webp"
        return runCatching {
            BitmapFactory.decodeStream(AppKit.context.assets.open(path))
        }.getOrNull()
    }

    private fun refreshLocalEmoji() {
        // Clearing happens at once on the caller's thread, so lookups find nothing until the
        // posted main-thread write runs.
        emojiByName.clear()
        ApplicationScope.launch(Dispatchers.IO) {
            val emojiListJson = FileUtils.readAsseetFile(
                "emoji/nc_emoji/nc_emoji.json",
                AppKit.context
            )
            // The anonymous TypeToken subclass keeps the generic List<NowcoderEmoji> type so the
            // parser can build typed elements.
            val type = object : TypeToken<List<NowcoderEmoji>>() {}.type
            val emojis = JsonUtils.fromJson<List<NowcoderEmoji>>(emojiListJson, type)
            // Map writes are posted to the main thread instead of being made from the IO
            // coroutine.
            ThreadUtils.runMain {
                putAllEmojis(emojis)
            }
        }
    }

    private fun putAllEmojis(emojis: List<NowcoderEmoji>?) {
        // A null or empty parse result leaves the map empty, since refreshLocalEmoji has already
        // cleared it.
        if (emojis.isNullOrEmpty()) return
        emojis.let {
            for (emoji in it) {
                emojiByName[emoji.name] = emoji
            }
        }
    }

    /**
     * Returns null for null or empty text, and otherwise a SpannableString even when no token is
     * replaced. The default size is 18dp converted to pixels.
     */
    fun convert(
        text: CharSequence?,
        size: Int = DensityUtils.dp2px(18f, AppKit.context)
    ): SpannableString? {
        if (text.isNullOrEmpty()) return null
        val spannableText = SpannableString(text)
        val pattern = Pattern.compile(EMOJI_REGEX)
        val matcher = pattern.matcher(text)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            val emojiValue = matcher.group()
            // An unknown name or an undecodable asset yields null here, so that token stays as
            // plain text.
            val imageSpan = emojiValue
                .let {
                    getEmojiByValue(it)
                }.let {
                    createEmojiSpan(it, size)
                }
            if (imageSpan != null) {
                // With EXCLUSIVE_EXCLUSIVE, text typed right at either edge of the token is not
                // taken into the image span.
                spannableText.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannableText
    }

    /**
     * Exact, case-sensitive lookup, so the value must include its brackets, as produced by
     * convert.
     */
    fun getEmojiByValue(value: String): NowcoderEmoji? {
        return emojiByName[value]
    }

    /** The app's own emojis (from the bundled list), for the default emoji page. */
    fun getLocalEmojis(): List<NowcoderEmoji> = emojiByName.values.toList()

    /**
     * Must be called before convert can find any emoji. Calling it again clears the map and
     * reloads it asynchronously.
     */
    fun init() {
        refreshLocalEmoji()
    }

}
