/*
 * Holds a list of styled text periods and turns it into display text in two ways. normal()
 * flattens it to a plain string, and text() hands it to RouterTextParser and keeps the non-null
 * result in a transient cache. Parceling is written by hand as a 0/1 null marker, then the size,
 * then each period's own writeToParcel, and CREATOR reads them back in that order.
 */
package com.elvovel.app.nc_core.framework.routerText

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import unnamed.RouterTextParser

data class RouterText(
    private val data: List<RouterTextPeriod>? = null
) : Parcelable {
    fun isValid() = !(data.isNullOrEmpty())
    fun normal(): CharSequence {
        data?.takeIf {
            it.isNotEmpty()
        }?.let {
            // The builder starts with the first period's text and the loop starts at index 1, so
            // the first period's img never adds a marker. A marker follows its own period's text,
            // so [a with img] + [b with img] gives "ab[图片]".
            val builder = StringBuilder(it[0].text.orEmpty())
            for (i in 1 until it.size) {
                builder.append(it[i].text.orEmpty())
                if (!it[i].img.isNullOrEmpty()) {
                    builder.append("[图片]")
                }
            }
            return builder.toString()
        }
        return ""
    }

    fun periods(): List<RouterTextPeriod>? {
        return data
    }

    /**
     * Skipped by parceling and by Java serialization, so a restored copy parses again on its first
     * text() call.
     */
    @IgnoredOnParcel
    @Transient
    private var cacheSpan: CharSequence? = null
    fun text(context: Context? = null, handler: (String.() -> Boolean)? = null): CharSequence? {
        val cache = cacheSpan
        return if (cache == null) {
            val result = RouterTextParser.parseRouterText(this, context, handler)
            // A null parse result is not cached, so later calls try the parse again. Once cached,
            // later context and handler arguments are ignored.
            if (result != null) {
                cacheSpan = result
                result
            } else {
                null
            }
        } else {
            cache
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (data == null) {
            writeInt(0)
            return@with
        }
        writeInt(1)
        writeInt(data.size)
        data.forEach {
            it.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouterText> = object : Parcelable.Creator<RouterText> {
            override fun createFromParcel(source: Parcel): RouterText = with(source) {
                // A 0 marker restores null data rather than an empty list, which keeps the null
                // case that writeToParcel recorded.
                val data: ArrayList<RouterTextPeriod>? = if (readInt() == 0) null
                else {
                    val size = readInt()
                    ArrayList<RouterTextPeriod>(size).apply {
                        repeat(size) {
                            add(RouterTextPeriod.CREATOR.createFromParcel(source))
                        }
                    }
                }
                RouterText(data)
            }

            override fun newArray(size: Int): Array<RouterText?> = arrayOfNulls(size)
        }
    }
}
