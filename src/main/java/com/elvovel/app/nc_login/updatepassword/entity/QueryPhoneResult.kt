/*
 * Holds whether an account has a bound phone and what that phone is, and lets it travel in a
 * Parcel. The nullable flag is written first, then the phone string, and createFromParcel reads
 * them back in that same order.
 */
package com.elvovel.app.nc_login.updatepassword.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QueryPhoneResult(
        @SerializedName("isBindPhone") val isBindPhone: Boolean? = null,
        @SerializedName("phone") val phone: String? = null
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR:Parcelable.Creator<QueryPhoneResult>{

        override fun createFromParcel(parcel: Parcel):QueryPhoneResult {
            return parcel.run {
                QueryPhoneResult(
                        if (readInt()==0) null else readInt()!=0,
                        readString())
            }
        }

        override fun newArray(size: Int): Array<QueryPhoneResult?> {

            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if(isBindPhone==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(if (isBindPhone!=null&&isBindPhone) 1 else 0)
            }
            writeString(phone)
        }

    }


}
