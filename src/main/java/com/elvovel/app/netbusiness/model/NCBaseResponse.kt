/*
 * Wraps a payload of any type together with optional AOPData and lets the pair cross a Parcel;
 * writeToParcel and the Creator must keep the same order: payload first, then the flagged AOPData.
 */
package com.elvovel.app.netbusiness.model

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.network.model.NetBaseResponse

data class NCBaseResponse<T>(
    val data: T? = null,
    val aopData: AOPData? = null
): NetBaseResponse(), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue accepts only types Parcel knows, such as primitives, Strings, Parcelables and
        // Serializables, and throws for any other payload type.
        dest.writeValue(data)
        if (aopData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            aopData.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NCBaseResponse<*>> {
        override fun createFromParcel(parcel: Parcel): NCBaseResponse<*> {
            // The payload's type is not recorded, so the result is typed NCBaseResponse<Any> and
            // callers must cast data themselves.
            return NCBaseResponse<Any>(
                parcel.readValue(NCBaseResponse::class.java.classLoader),
                if (parcel.readInt() == 0)
                    null
                else
                    AOPData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<NCBaseResponse<*>?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NCBaseResponse<*>> =
            Creator()
    }
}
