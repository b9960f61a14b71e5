/*
 * Describes one hybrid business entry as Gson deserializes it and copies its constructor fields
 * through a Parcel. It adds a per-business environment kept in HybridEnvManager and a display
 * string for the resource version now in use.
 */
package com.elvovel.app.hybrid.update.qaui.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elvovel.app.hybrid.update.qaui.HybridEnv
import unnamed.HybridEnvManager
import unnamed.HybridResVersionStore

data class HybridBiz(
    @SerializedName("androidStoreAddress")
    val androidStoreAddress: String? = null,
    @SerializedName("beginVersionNum")
    val beginVersionNum: String? = null,
    @SerializedName("hybridStoreAddress")
    val hybridStoreAddress: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("iosStoreAddress")
    val iosStoreAddress: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("desc")
    val descName: String? = null
) : Parcelable {
    /**
     * Declared in the class body, so this and env are left out of equals, hashCode, copy and the
     * parcel; a recreated instance starts unselected.
     */
    var selected: Boolean = false

    // The effective env is always read back from HybridEnvManager, not from the backing field
    var env: String = ""
        get() {
            // The key is name.toString(), so a null name is looked up under the string "null".
            return HybridEnvManager.getHybridBizLoadEnv(name.toString())
        }
        set(value) {
            field = value
            HybridEnvManager.setHybridBizEnv(name.toString(), value)
        }

    val curVersion: String
        get() {
            // One label goes with HybridEnv.TEST and the other with any other env value.
            val envDesc = if (env == HybridEnv.TEST.value) {
                "本地测试"
            } else {
                "本地正式"
            }
            // The order is the local valid version for the current env, then the built-in version,
            // then beginVersionNum. For example, no local version and a built-in "1.2.0" gives
            // "1.2.0" followed by the built-in label.
            val validVersion =
                HybridResVersionStore.getResLocalValidVersion(name, env)
            if (validVersion.isNotEmpty()) {
                return "${validVersion}(${envDesc})"
            }
            val inBuildVersion =
                HybridResVersionStore.getResBuildVersion(name)
            if (inBuildVersion.isNotEmpty()) {
                return "${inBuildVersion}(内置)"
            }
            // A null beginVersionNum puts the text "null" in front of the label.
            return "${beginVersionNum}(线上)"
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(androidStoreAddress)
        parcel.writeString(beginVersionNum)
        parcel.writeString(hybridStoreAddress)
        // Only the id takes a presence flag; writeString and readString carry nulls themselves,
        // and createFromParcel must read the fields in this same order.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(iosStoreAddress)
        parcel.writeString(name)
        parcel.writeString(descName)
    }

    companion object CREATOR : Parcelable.Creator<HybridBiz> {
        override fun createFromParcel(parcel: Parcel): HybridBiz {
            return HybridBiz(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HybridBiz?> {
            return arrayOfNulls(size)
        }
    }

}
