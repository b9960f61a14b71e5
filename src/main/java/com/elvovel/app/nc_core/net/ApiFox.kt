/*
 * Supplies a base URL and a map from host keys to Config entries, each pairing a mock path segment
 * with an optional token. Config implements Parcelable so entries can be passed through Android
 * Parcels; writeToParcel and CREATOR must keep the same field order, path first and token second.
 */
package com.elvovel.app.nc_core.net

import android.os.Parcel
import android.os.Parcelable

class ApiFox {
    data class Config(
        val path: String = "",
        val token: String? = null,
    ): Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Config> = object : Parcelable.Creator<Config> {
                override fun createFromParcel(parcel: Parcel): Config {
                    // Path is written from a non-null String, so the first read is forced
                    // non-null, while the token read may return null; the read order mirrors
                    // writeToParcel.
                    return Config(parcel.readString()!!, parcel.readString())
                }

                override fun newArray(size: Int): Array<Config?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Zero means the parcel holds no file descriptors, only two strings.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(path)
            dest.writeString(token)
        }
    }

    companion object {
        const val baseUrl = "https://apifoxmock.com/"

        // Mock path and optional token for each host key
        val hostMapping: Map<String, Config> = mapOf(
            "api_fox_command_api" to Config(path = "m1/1164632-2217409-default/"),
            "api_fox_command" to Config(path = "m1/1069479-1383808-de73f44a/"),
            "apiFoxDomain" to Config(path = "m1/845713-0-default/", token = "YOUR_APIFOX_TOKEN_1"),
            "apiFoxMainV2Domain" to Config(path = "m1/1069479-0-de73f44a/", token = "YOUR_APIFOX_TOKEN_1"),
            "apiFoxNowpick" to Config(path = "m1/1069479-0-de73f44a/", token = "YOUR_APIFOX_TOKEN_2"),
        )
    }
}
