/*
 * Wraps a nullable payload of type T on top of NetBaseResponse and makes it Parcelable, writing
 * only the payload with Parcel.writeValue and reading it back with this class's class loader.
 */
package com.elvovel.app.hybrid.update.qaui.model

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.network.model.NetBaseResponse

data class BaseResponse<T>(
    val data: T? = null
) : NetBaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue accepts only types Parcel knows, such as primitives, strings, lists and
        // Parcelables; any other payload type makes it throw.
        parcel.writeValue(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseResponse<*>> {
        override fun createFromParcel(parcel: Parcel): BaseResponse<*> {
            return BaseResponse(parcel.readValue(BaseResponse::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<BaseResponse<*>?> {
            return arrayOfNulls(size)
        }
    }
}
