/*
 * Describes a selection block, made of an optional list of options and their layout settings, and
 * passes it through an Android Parcel. The Parcel constructor must read values in the same order
 * that writeToParcel writes them. The nested enum turns a style string into FLEX or GRID.
 */
package com.elvovel.app.aiCopilot.common.entity

import android.os.Parcel
import android.os.Parcelable

data class AISelectionContent(
    val options: List<AISelectionOption>? = null,
    val optionsAlignStyle: String? = null, // 选项对齐方式，默认flex
    val optionsColumn: Int = 0 // 选项对齐方式grid时，列数
) : Parcelable {

    /**
     * A flag of 0 rebuilds a null list. An empty list is written as 1 then 0, so null and empty
     * lists stay distinct. Each option is read with AISelectionOption's creator, so its layout
     * must match that class's writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { AISelectionOption.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, then size and each option
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(options.size)
            options.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(optionsAlignStyle)
        parcel.writeInt(optionsColumn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AISelectionContent> {
        override fun createFromParcel(parcel: Parcel): AISelectionContent {
            return AISelectionContent(parcel)
        }

        override fun newArray(size: Int): Array<AISelectionContent?> {
            return arrayOfNulls(size)
        }
    }

    enum class OptionsAlignStyle(val style: String) {
        FLEX("flex"),
        GRID("grid");

        companion object {
            /**
             * Only an exact match of GRID's style string returns GRID. Every other value falls
             * back to FLEX.
             */
            fun of(style: String): OptionsAlignStyle {
                return when(style) {
                    GRID.style -> GRID
                    else -> FLEX
                }
            }
        }
    }

}
