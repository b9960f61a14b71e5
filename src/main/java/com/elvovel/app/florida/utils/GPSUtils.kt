/*
 * Reads the device's last known position and turns coordinates into a readable place name.
 * getLocation picks the most accurate cached fix across all providers and stores the
 * LocationManager it got. gotoOpenGPS reuses that LocationManager before it falls back to a fresh
 * lookup. getCoordinate reduces the fix to a latitude/longitude pair.
 */
package com.elvovel.app.florida.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import java.io.IOException
import kotlin.Pair

class GPSUtils() {
    private var locationManager: LocationManager? = null

    fun getAddress(latitude: Double, longitude: Double, context: Context): String {
        var rs = ""
        val geocoder = Geocoder(context)
        var addressList: MutableList<Address>? = null
        try {
            // At most one result is asked for. An IOException leaves the list null, and the method
            // then returns an empty string.
            addressList = geocoder.getFromLocation(latitude, longitude, 1)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        if (addressList != null && addressList.isNotEmpty()) {
            var i = 0
            val len = addressList.size
            while (i < len) {
                val address = addressList[i]
                // The parts are joined by spaces and null parts become empty, so an address with
                // only a country still ends in two spaces.
                rs = rs + (address.countryName ?: "") + " " + (address.locality ?: "") + " " + (address.subLocality ?: "")
                i++
            }
        }
        return rs
    }

    fun getCoordinate(context: Context): Pair<Double, Double>? {
        val location = getLocation(context) ?: return null
        return Pair(location.latitude, location.longitude)
    }

    /**
     * 获取坐标点
     */
    @SuppressLint("MissingPermission")
    fun getLocation(context: Context): Location? {

        // 判断是否有权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED ) {
        } else {
            // 获取坐标点
            locationManager = context.getSystemService(AppCompatActivity.LOCATION_SERVICE) as LocationManager
            // The return inside run leaves getLocation itself. Access is refused only when both
            // coarse and fine are denied, so either permission alone is enough. location stays
            // null only when no provider has a cached fix.
            locationManager?.run {
                var location: Location? = null
                val providerLists = this.getAllProviders()
                for (provider in providerLists) {
                    val loc = this.getLastKnownLocation(provider) ?: continue
                    // Accuracy is a radius in meters, so the smaller value wins; for example, a 12
                    // m network fix replaces a 40 m GPS fix.
                    if (location == null || loc.accuracy < location.accuracy) {
                        location = loc
                    }
                }
                return location
            }
        }
        return null
    }

    /**
     * 跳转定位开启设置页面
     */
    fun gotoOpenGPS(context: Context) {
        (locationManager ?: context.getSystemService(AppCompatActivity.LOCATION_SERVICE) as LocationManager).run {
            if (!this.isProviderEnabled(LocationManager.GPS_PROVIDER)) {//未开启GPS
                // 进入并设置GPS页面
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // NEW_TASK lets the settings screen start from a non-Activity context. Nothing is
                // launched when GPS is already on.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }
}
