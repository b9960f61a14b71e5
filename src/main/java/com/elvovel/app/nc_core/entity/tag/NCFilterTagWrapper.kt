/*
 * Wraps a filter tag that carries an optional JSON parameter, and makes it Parcelable. Only
 * transParam crosses the parcel. writeToParcel writes it as a Serializable, and Creator reads it
 * back into a new wrapper.
 */
package com.elvovel.app.nc_core.entity.tag

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.tag.entity.BaseNetTag

data class NCFilterTagWrapper<T: BaseNetTag>(
    val transParam: JSONObject? = null
): NCTagWrapper<T>(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NCFilterTagWrapper<*>> = Creator()
    }

    class Creator : Parcelable.Creator<NCFilterTagWrapper<*>> {
        override fun createFromParcel(parcel: Parcel): NCFilterTagWrapper<*> {
            // The rebuilt wrapper keeps only transParam, so its tagType and tag are the inherited
            // defaults.
            return NCFilterTagWrapper<BaseNetTag>(parcel.readSerializable() as JSONObject?)
        }

        override fun newArray(size: Int): Array<NCFilterTagWrapper<*>?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(transParam)
    }
}
