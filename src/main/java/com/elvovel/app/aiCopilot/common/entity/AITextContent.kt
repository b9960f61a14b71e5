/*
 * Holds a message's text, which can arrive as a stream. appendSse accumulates chunks in sseText,
 * and syncSse2Content copies them into contentText. originText prefers a valid RouterText, then
 * contentText. The text and markdownText getters choose between that stored text and the streamed
 * text. TextContentAnim keeps animation state. Parceling writes the sse flag, structText, three
 * strings and then the animation fields inline.
 */
package com.elvovel.app.aiCopilot.common.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean
import com.elvovel.app.nc_core.framework.routerText.RouterText

open class AITextContent(
    var sse: Boolean = false,
    private var structText: RouterText? = null,
    private var contentText: String? = null,
    var sseText: String? = null,
    var sseAppendText: String? = null,
    var textAnim: TextContentAnim = TextContentAnim()
) : NCExtraCommonItemBean(), Parcelable {

    /**
     * TextContentAnim is read in place from the same parcel, not through readParcelable, because
     * writeToParcel writes it inline.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readParcelable(AITextContent::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        TextContentAnim(parcel)
    )

    /**
     * Copies the streamed text over contentText when force is set or no origin text exists. If a
     * valid structText supplies non-empty text, a non-forced call changes nothing.
     */
    fun syncSse2Content(force: Boolean) {
        if (force || originText().isNullOrEmpty()) {
            contentText = sseText
        }
    }

    fun appendSse(sseText: String) {
        // Appends the new chunk to what has streamed so far. For example, "Hel" followed by "lo"
        // gives "Hello".
        this.sseText = if (this.sseText.isNullOrEmpty()) sseText else "${this.sseText}$sseText"
    }

    fun clearSse() {
        sseText = null
        sseAppendText = null
    }

    /**
     * While a stream is still waiting, this returns the empty streamed text even if origin text
     * exists. Otherwise it returns non-empty origin text, falling back to sseText.
     */
    val text: CharSequence? get() {
        return if (!isSseWaiting() && !originText().isNullOrEmpty()) originText() else sseText
    }

    /**
     * Ignores structText. It returns contentText when that is non-empty, otherwise sseText.
     */
    val markdownText: CharSequence? get() {
        return if (contentText.isNullOrEmpty()) sseText else contentText
    }

    /**
     * True only when streaming is on and no chunk has arrived yet.
     */
    open fun isSseWaiting(): Boolean {
        return sse && sseText.isNullOrEmpty()
    }

    fun originText(): CharSequence? {
        // structText takes priority only when isValid returns true. Otherwise the plain
        // contentText is used.
        return if (structText?.isValid() == true) structText?.text() else contentText
    }

    fun updateStructText(structText: RouterText?) {
        this.structText = structText
    }

    fun setOriginText(text: String) {
        this.contentText = text
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (sse) 1 else 0)
        parcel.writeParcelable(structText, flags)
        parcel.writeString(contentText)
        parcel.writeString(sseText)
        parcel.writeString(sseAppendText)
        // Written inline without a class marker, so the Parcel constructor must rebuild it in
        // place, right after sseAppendText.
        textAnim.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AITextContent> {
        override fun createFromParcel(parcel: Parcel): AITextContent {
            return AITextContent(parcel)
        }

        override fun newArray(size: Int): Array<AITextContent?> {
            return arrayOfNulls(size)
        }
    }

    class TextContentAnim(
        var animUnPlayed: Boolean = false,
        var animIndex: Int = 0
    ) : Parcelable {
        /**
         * Reads the boolean as an int, where anything non-zero means true, and then the index.
         * This matches writeToParcel's order.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (animUnPlayed) 1 else 0)
            parcel.writeInt(animIndex)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TextContentAnim> {
            override fun createFromParcel(parcel: Parcel): TextContentAnim {
                return TextContentAnim(parcel)
            }

            override fun newArray(size: Int): Array<TextContentAnim?> {
                return arrayOfNulls(size)
            }
        }
    }

}
