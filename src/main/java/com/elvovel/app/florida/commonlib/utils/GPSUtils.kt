/*
 * Reads the device's location from cached fixes and turns coordinates into a short address string.
 * getLocation checks permissions, stores the LocationManager in the shared field and picks the
 * most accurate last-known fix across every provider; getCoordinate reduces that fix to a
 * latitude/longitude pair. gotoOpenGPS reuses the stored manager once getLocation has run,
 * otherwise it fetches one, and opens the system location settings when the GPS provider is off.
 * getAddress reverse-geocodes coordinates independently of the other methods.
 */
package com.elvovel.app.florida.commonlib.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import java.io.IOException

class GPSUtils {
    private var locationManager: LocationManager? = null
    /**
     * 获取精准定位（经纬度）
     */
    fun getCoordinate(context: Context): Pair<Double, Double>? {
        // Gives null when getLocation does, meaning neither location permission is granted or no
        // provider has a cached fix.
        getLocation(context)?.run {
            return this.latitude to this.longitude
        } ?: return null
    }
    /**
     * 判断Gps是否可用，不可用跳转至开启Gps页面
     */
    fun gotoOpenGPS(context: Context) {
        (locationManager ?: context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).run {
            if (!isProviderEnabled(LocationManager.GPS_PROVIDER)){
                context.startActivity(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
                        // The context may not be an Activity, and starting an activity from a
                        // non-Activity context needs this flag.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                )
            }
        }
    }

    /**
     * 通过经纬度获取位置信息
     */
    fun getAddress(latitude: Double, longitude: Double, context: Context): String {
        val result = StringBuffer()
        val geocoder = Geocoder(context)
        val addressList: List<Address>? = try {
            // At most one result is requested, so the loop below runs once at most; an IOException
            // leads to an empty string.
            geocoder.getFromLocation(latitude, longitude, 1)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        if (addressList == null || addressList.isEmpty()) return ""
        for (i in addressList.indices) {
            val address = addressList[i]
            result.apply {
                // Null parts become empty but their separators stay, e.g. country "A", null
                // locality, sub-locality "B" gives "A  B".
                append(address.countryName ?: "").append(" ")
                append(address.locality ?: "").append(" ")
                append(address.subLocality ?: "")
            }
        }
        return result.toString()
    }
    fun getLocation(context: Context): Location? {
        //权限判断
        if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) && PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            // Either coarse or fine permission alone is enough to continue.
            return null
        }
        locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var location: Location? = null
        locationManager?.run {
            val providerList: List<String> = this.allProviders
            for (provider in providerList) {
                //得到该方式的定位
                val curLocation = this.getLastKnownLocation(provider) ?: continue
                // A smaller accuracy value is a smaller error radius, so a 12 m fix replaces a 30
                // m one.
                if (location == null || curLocation.accuracy < location.accuracy) {
                    location = curLocation
                }
            }
        }
        return location
    }
}
