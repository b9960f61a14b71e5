/*
 * Opens bottom sheet dialogs for city selection and job filtering, backed by Flutter. Each one is
 * built by NCFlutterBottomSheet.getInstance from a fragment class, a route string and a parameter
 * map, then shown under a fixed fragment tag.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.flutterbusiness.fm.CitySelectFragment
import com.elvovel.app.flutterbusiness.fm.JobFilterFragment

fun openCityFilter(
    fragmentManager: FragmentManager,
    currentCity: String?,
    showAllCity: Boolean = false,
    displaySyncSwitchForce: Int = 0,
    requestFrom: Int = 1,
    recruitType: Int = 0,
) {
    // A null currentCity becomes an empty string, and showAllCity is sent as the text true or
    // false while the other options stay Int.
    val bundle = HashMap<String, Any>().apply {
        put("currentCity", currentCity ?: "")
        put("showAllCity", showAllCity.toString())
        put("displaySyncSwitchForce", displaySyncSwitchForce)
        put("requestFrom", requestFrom)
        put("recruitType", recruitType)
    }

    val dialogFragment = NCFlutterBottomSheet.getInstance(
        CitySelectFragment::class.java,
        "city/search",
        bundle
    )

    dialogFragment.show(fragmentManager, "citySelect")
}

fun openJobFilter(
    fragmentManager: FragmentManager,
    params: HashMap<String, Any>
) {
    val dialogFragment = NCFlutterBottomSheet.getInstance(
        JobFilterFragment::class.java,
        "job/filter",
        params
    )

    dialogFragment.show(fragmentManager, "jobFilter")
}
