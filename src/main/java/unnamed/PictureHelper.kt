/*
 * Supports a picture-selection flow in two ways: it checks that a Context still leads to a live
 * Activity before work starts, and it builds UCrop crop options. Those options write their output
 * to the Sandbox folder and take their bar colours from the selector style. buildOptions calls
 * getSandboxPath, which creates that folder when it is missing.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

import androidx.core.content.ContextCompat

import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.picture.R

import com.luck.picture.lib.style.PictureSelectorStyle as SelectorStyle
import com.luck.picture.lib.utils.StyleUtils as StyleValidator
import com.yalantis.ucrop.UCrop

import java.io.File

object PictureHelper {
    /**
     * A null, finishing or destroyed activity counts as invalid.
     */
    private fun isActivityInvalid(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    /**
     * Returns false only when the context is, or directly wraps, a dead Activity; any other
     * context, including null, passes.
     */
    fun assertValidRequest(context: Context?): Boolean {
        if (context is Activity) {
            if (isActivityInvalid(context)) {
                return false
            }
        } else if (context is ContextWrapper) {
            // Only one wrapper level is unwrapped, so an Activity nested deeper is not checked.
            if (context.baseContext is Activity) {
                val ctx = context.baseContext
                if (isActivityInvalid(ctx as Activity)) {
                    return false
                }
            }
        }
        return true
    }

    fun buildOptions(context: Context, selectorStyle: SelectorStyle): UCrop.Options {
        val options = UCrop.Options()
        options.setCropOutputPathDir(getSandboxPath(context))
        options.isCropDragSmoothToCenter(false)
        options.isForbidSkipMultipleCrop(false)
        options.setMaxScaleMultiplier(100f)
        // White stays only when the style sets a status bar colour that fails the validity check.
        options.setStatusBarColor(ValuesUtils.getColor(R.color.white))
        // A status bar colour of 0 goes to the else branch, which uses grey bars with white
        // widgets from resources.
        if (selectorStyle.selectMainStyle.statusBarColor != 0) {
            val mainStyle = selectorStyle.selectMainStyle
            val isDarkStatusBarBlack = mainStyle.isDarkStatusBarBlack
            val mainStatusBarColor = mainStyle.statusBarColor
            options.isDarkStatusBarBlack(isDarkStatusBarBlack)
            if (StyleValidator.checkStyleValidity(mainStatusBarColor)) {
                options.setStatusBarColor(mainStatusBarColor)
                options.setToolbarColor(mainStatusBarColor)
            }
            val titleBarStyle = selectorStyle.titleBarStyle
            if (StyleValidator.checkStyleValidity(titleBarStyle.titleTextColor)) {
                options.setToolbarWidgetColor(titleBarStyle.titleTextColor)
            }
        } else {
            options.setStatusBarColor(ContextCompat.getColor(context, R.color.ps_color_grey))
            options.setToolbarColor(ContextCompat.getColor(context, R.color.ps_color_grey))
            options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.ps_color_white))
        }
        return options
    }

    // Path of the "Sandbox" folder in the app's external files dir, created if missing
    fun getSandboxPath(context: Context): String {
        val externalFilesDir = context.getExternalFilesDir("")
        // When getExternalFilesDir returns null, File ignores the absent parent and Sandbox
        // becomes a relative path.
        val customFile = File(externalFilesDir?.absolutePath, "Sandbox")
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        // The trailing separator lets callers append a file name directly.
        return customFile.absolutePath + File.separator
    }

}
