/*
 * Holds one company entry of a hot content ranking, with its related posts, and converts it to and
 * from an Android Parcel. writeToParcel lays the fields out in a fixed order, and createFromParcel
 * reads them back in exactly that order. Nullable ints carry a presence flag, the tag goes through
 * writeParcelable, and the related posts are written inline after a count.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.entity.tag.NCTagWrapper

data class HotContentCompanyInfo(
    val type: Int = 0,
    val id: Int? = null,
    val hotValue: Int? = null,
    val title: String? = null,
    val frontIcon: String? = null,
    val insertIndex: Int = 0,
    val companyId: Int = 0,
    val router: String? = null,
    val tag: NCTagWrapper<*>? = null,
    val relateContents: List<HotContentCompanyPost> = listOf(),
    val desc: String? = null,
) : Parcelable, HotRankBaseItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        // A nullable int takes one or two ints: id = 7 writes 1 then 7, while null writes only 0.
        // The reader checks that first int before reading a value.
        id.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        hotValue.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(title)
        parcel.writeString(frontIcon)
        parcel.writeInt(insertIndex)
        parcel.writeInt(companyId)
        parcel.writeString(router)
        // writeParcelable records the tag's class along with its data, and the reader resolves
        // that class with this class's class loader.
        parcel.writeParcelable(tag, flags)
        // The size goes first so the reader knows how many posts follow. Each post writes its
        // fields inline, with no null marker, so every element must be non-null.
        relateContents.apply {
            parcel.writeInt(size)
            for (relateContent in this) {
                relateContent.writeToParcel(parcel, flags)
            }
        }
        // desc comes after the whole post list, so the reader must consume every post before it
        // reaches this string.
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotContentCompanyInfo> {
            override fun createFromParcel(parcel: Parcel): HotContentCompanyInfo {
                // Arguments are read positionally in the exact order writeToParcel wrote them, so
                // any mismatch shifts every field after it.
                return HotContentCompanyInfo(
                    parcel.readInt(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readParcelable(HotContentCompanyInfo::class.java.classLoader),
                    mutableListOf<HotContentCompanyPost>().apply {
                        // A count of 0 yields an empty list, never null.
                        repeat(parcel.readInt()) {
                            add(HotContentCompanyPost.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<HotContentCompanyInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
