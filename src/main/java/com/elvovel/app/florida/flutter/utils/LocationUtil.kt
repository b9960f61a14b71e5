/*
 * Reads the device position through GPSUtils and reports it through callbacks, as a raw coordinate
 * string, as two offset-corrected strings or as a province and city map parsed from the address
 * text. Missing location data is reported as empty strings or an empty map, so callers must treat
 * empty as no location.
 */
package com.elvovel.app.florida.flutter.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.commonlib.utils.GPSUtils
import java.math.BigDecimal

object LocationUtil {
   /**
    * The callback runs synchronously with "first,second" from the coordinate pair, or an empty
    * string when there is none.
    */
   fun getUserCoordinate(context: Context, callback: (String) -> Unit) {
      val coordinate = GPSUtils().getCoordinate(context)
      if (coordinate == null) {
         callback("")
      } else {
         callback("${coordinate.first},${coordinate.second}")
      }
   }

   fun getUserCoordinateBySilent(context: Context, callback: (String, String) -> Unit) {
      // Never requests permission: if there is no current activity or fine location is not
      // granted, it reports two empty strings.
      val currentActivity: Activity? = ActivityManager.currentActivity
      if (currentActivity != null) {
         val checkSelfPermission = ContextCompat.checkSelfPermission(currentActivity, Manifest.permission.ACCESS_FINE_LOCATION)
         if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
            getUserCoordinate(context) {
               if (it.contains(",")) {
                  val coordinate = it.split(",")

                  try {
                     // Fixed offsets are subtracted in BigDecimal and then narrowed to Float, so
                     // "30.5,114.3" gives about 30.494092 and 114.293332.
                     callback(
                        // 对经纬度做固定偏移纠偏
                        BigDecimal(coordinate[0].toDouble()).subtract(BigDecimal(0.005908)).toFloat().toString(),
                        BigDecimal(coordinate[1].toDouble()).subtract(BigDecimal(0.006668)).toFloat().toString(),
                     )
                  } catch (e: Exception) {
                     callback(coordinate[0], coordinate[1])
                  }
               } else {
                  callback("", "")
               }
            }
         } else {
            callback("", "")
         }
      } else {
         callback("", "")
      }
   }

   /**
    * 纯地理位置调用
    * @param context
    * @param callback 需要返回{"province": "xxx", "city": "xxx"}的格式
    */
   fun getUserLocation(context: Context, callback: (Map<String, String>) -> Unit) {
      val coordinate = GPSUtils().getCoordinate(context)
      if (coordinate == null) {
         callback(mapOf())
      } else {
         val address = GPSUtils().getAddress(coordinate.first, coordinate.second, context)
         // Splits on single spaces and skips part 0, so "X A B C" gives province A and city B;
         // fewer than three parts throws and produces an empty map.
         val addressList = address.split(" ")
         try {
            callback(mapOf(Pair("province", addressList[1]), Pair("city", addressList[2])))
         } catch (e: Exception) {
            callback(mapOf())
         }
      }
   }
}
