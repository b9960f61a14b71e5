/*
 * Holds one page of home-list feed results plus the tab name and the recAnchor cursor, and makes
 * it Parcelable. Only those two strings are written to the parcel. Anything held by the PageResult
 * base is not written, so it is lost when the object is restored.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2

/**
 * 适配homelist的接口返回数据
 */
data class HomeRecommendResult(
    val tabName: String? = null,
    // 游标
    val recAnchor: String? = null
) : PageResult<CommonItemDataV2<*>>(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tabName)
        dest.writeString(recAnchor)
    }

    class ResultCreator : Parcelable.Creator<HomeRecommendResult> {
        override fun createFromParcel(parcel: Parcel): HomeRecommendResult {
            // Reads tabName first and recAnchor second, matching the order in which writeToParcel
            // writes them.
            return HomeRecommendResult(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<HomeRecommendResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how Android finds the Parcelable
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HomeRecommendResult> = ResultCreator()
    }
}
