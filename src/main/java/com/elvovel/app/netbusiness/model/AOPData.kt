/*
 * Carries an optional dialog description and an optional toast text, and lets them, with the
 * dialog's up to two buttons, pass through an Android Parcel. Each level writes its fields in a
 * fixed order, and its Parcel constructor reads them back in that same order, so the two must
 * change together. A nullable nested object is preceded by an int flag, 0 for absent and 1 for
 * present, and only a present object writes its own fields after the flag.
 */
package com.elvovel.app.netbusiness.model

import android.os.Parcel
import android.os.Parcelable

data class AOPData(
    val dialogInfo: DialogInfo? = null,
    val toastInfo: String? = null // 文本吐司内容
) : Parcelable {
    data class DialogInfo(
        val btn1: Btn? = null,
        val btn2: Btn? = null,
        val content: String = "",
        val title: String = "",
        val gioKey: String = ""
    ) : Parcelable {
        /**
         * Reads in the order writeToParcel writes: btn1's flag and fields, btn2's flag and fields,
         * then content, title and gioKey; the !! holds because those three are non-null properties
         * written as they are.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0)
                null
            else
                Btn.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0)
                Btn.CREATOR.createFromParcel(parcel)
            else
                null,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        data class Btn(
            val content: String = "",
            val jump: String = "",
            val needLogin: Boolean = false
        ) : Parcelable {
            // Mirrors Btn.writeToParcel; needLogin travels as an int, so a written 1 reads back as
            // true.
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(content)
                dest.writeString(jump)
                dest.writeInt(if (needLogin) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            class Creator : Parcelable.Creator<Btn> {
                override fun createFromParcel(parcel: Parcel): Btn = Btn(parcel)
                override fun newArray(size: Int): Array<Btn?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Btn> = Creator()
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A flag of 0 tells the reader to skip that button; e.g. btn1 null and btn2 present
            // writes 0, then 1 followed by btn2's content, jump and needLogin.
            if (btn1 == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                btn1.writeToParcel(dest, flags)
            }
            if (btn2 == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                btn2.writeToParcel(dest, flags)
            }
            dest.writeString(content)
            dest.writeString(title)
            dest.writeString(gioKey)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<DialogInfo> {
            override fun createFromParcel(parcel: Parcel): DialogInfo = DialogInfo(parcel)
            override fun newArray(size: Int): Array<DialogInfo?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DialogInfo> = Creator()
        }
    }

    /**
     * toastInfo is read without !! because it may have been written as null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0)
            null
        else
            DialogInfo.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (dialogInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dialogInfo.writeToParcel(dest, flags)
        }
        dest.writeString(toastInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AOPData> {
        override fun createFromParcel(parcel: Parcel): AOPData = AOPData(parcel)
        override fun newArray(size: Int): Array<AOPData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AOPData> = Creator()
    }
}
