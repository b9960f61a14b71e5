/*
 * Turns URLs and explicit configs into hybrid page launches. interceptHybridPageWithOpenMode
 * handles a URL whose path HybridBaseActivity can transform and which carries "_nc_open_mode". It
 * copies every query parameter into a data map, chooses a WebPageOpenModeDepr, and passes both to
 * openHybridPageByConfig. That method shows a draggable bottom sheet for the two bottom sheet
 * modes and starts HybridBaseActivity for all other modes. A URL without an open mode is only
 * tracked, and false is returned to the caller.
 */
package com.elvovel.app.florida.common

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import com.elvovel.app.florida.activity.common.HybridBaseActivity
import com.elvovel.app.florida.fragments.hybrid.HybridBottomSheetDialogFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.ncweb.common.WebPageOpenModeDepr

import java.util.HashMap

object OpenHybridPageHelper {

    fun openHybridPageByConfig(
        context: Context,
        path: String,
        data: HashMap<String, Any> = hashMapOf(),
        config: HashMap<String, Any> = hashMapOf()
    ) {
        // The cast requires config to map "_nc_open_mode" to a WebPageOpenModeDepr.
        // interceptHybridPageWithOpenMode always sets it.
        val openMode = config["_nc_open_mode"] as WebPageOpenModeDepr
        when (openMode) {
            WebPageOpenModeDepr.BOTTOM_SHEET,
            WebPageOpenModeDepr.BOTTOM_SHEET_FILL-> {
                // A bottom sheet needs a supportFragmentManager, so a context that is not an
                // AppCompatActivity opens nothing.
                val currentActivity = context as? AppCompatActivity
                currentActivity?.let {
                    val fragment = HybridBottomSheetDialogFragment(path, data)
                    fragment.canDrag = true
                    fragment.show(currentActivity.supportFragmentManager, currentActivity::class.java.simpleName)
                }
            }
            else -> {
                // Every other mode passes the path, the data map and the mode's displayType as
                // extras.
                Intent(context, HybridBaseActivity::class.java).apply {
                    putExtra("path", path)
                    putExtra("data", data)
                    putExtra("displayType", openMode.displayType)
                    context.startActivity(this)
                }
            }

        }
    }

    /**
     * Opens the url as a hybrid page when it carries an open mode parameter.
     * Returns true when the page was opened here.
     */
    fun interceptHybridPageWithOpenMode(context: Context, url: String?): Boolean {
        val uri = Uri.parse(url ?: return false)
        val path = uri.path
        if (path.isNullOrEmpty()) return false
        // Drops the leading slash. For example, "/discuss/salaryQuery" becomes
        // "discuss/salaryQuery", the form the fragments use for "path".
        val formatPath = path.substring(1, path.length)
        if (HybridBaseActivity.canTransform(formatPath)) {
            // Each of these three reads falls back to "" on any exception, so an unreadable
            // parameter is treated as absent.
            val controlOpenModeString = try {
                uri.getQueryParameter("_nc_open_mode").orEmpty()
            } catch (e: Exception) {
                ""
            }
            val ncWithTitle = try {
                uri.getQueryParameter("_nc_with_title").orEmpty()
            } catch (e: Exception) {
                ""
            }
            val ncFullScreen = try {
                uri.getQueryParameter("_nc_param_full_screen").orEmpty()
            } catch (e: Exception) {
                ""
            }
            // Without an open mode, the route is only logged, so isChange_var is always false at
            // this point.
            if (controlOpenModeString.isEmpty()) {
                Gio.track(
                    "ncOldRoute",
                    hashMapOf<String, Any>(
                        "operatePath_var" to formatPath,
                        "pageSource_var" to "OpenHybridPageHelper",
                        "contentType_var" to "http",
                        "isChange_var" to controlOpenModeString.isNotEmpty(),
                    )
                )
                return false
            }
            val dataMap = hashMapOf<String, Any>()
            // All query parameters go into the page data, including the "_nc_" control ones.
            uri.queryParameterNames.forEach {
                uri.getQueryParameter(it)?.let { value->
                    dataMap[it] = value
                }
            }
            val configMap = hashMapOf<String, Any>()
            // A mode equal to BOTTOM_SHEET.mode becomes BOTTOM_SHEET_FILL when any non-empty
            // "_nc_param_full_screen" is present, even "0". Any other mode picks full screen
            // first, then ACTIVITY_NO_TITLE when "_nc_with_title" equals its displayType, and
            // otherwise ACTIVITY_WITH_TITLE.
            val openMode = when(controlOpenModeString) {
                WebPageOpenModeDepr.BOTTOM_SHEET.mode -> {
                    if (ncFullScreen.isNotEmpty()) {
                        WebPageOpenModeDepr.BOTTOM_SHEET_FILL
                    } else {
                        WebPageOpenModeDepr.BOTTOM_SHEET
                    }
                }
                else -> {
                    if (ncFullScreen.isNotEmpty()) {
                        WebPageOpenModeDepr.ACTIVITY_FULL_SCREEN
                    } else if (ncWithTitle.isNotEmpty()) {
                        if (ncWithTitle == WebPageOpenModeDepr.ACTIVITY_NO_TITLE.displayType) {
                            WebPageOpenModeDepr.ACTIVITY_NO_TITLE
                        } else {
                            WebPageOpenModeDepr.ACTIVITY_WITH_TITLE
                        }
                    } else {
                        WebPageOpenModeDepr.ACTIVITY_WITH_TITLE
                    }
                }
            }
            configMap["_nc_open_mode"] = openMode
            openHybridPageByConfig(context, formatPath, dataMap, configMap)
            return true
        } else {
            return false
        }
    }

}
