/*
 * Vibrates the device through the system Vibrator, looked up on every access: from VibratorManager
 * on Android 12 and later, or from the older vibrator service before that. vibrate runs a one-shot
 * vibration for a given duration. vibrateEffect plays a predefined effect on Android 10 and later,
 * and otherwise falls back to a fixed 20 ms pulse.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context.VIBRATOR_MANAGER_SERVICE
import android.content.Context.VIBRATOR_SERVICE
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import com.elvovel.app.florida.commonlib.ability.AppKit

/**
 * des: 手机震动辅助类
 *
 */
object VibrateHelper {
    val vibrator: Vibrator
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                AppKit.context.getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            (AppKit.context.getSystemService(VIBRATOR_SERVICE)) as Vibrator
        }

    /**
     * time is in milliseconds and defaults to 50.
     */
    fun vibrate(time: Long = 50) {
        vibrator.vibrate(time)
    }

    /**
     * effect is expected to be a VibrationEffect predefined effect id; below Q it is ignored.
     */
    @SuppressLint("ObsoleteSdkInt")
    fun vibrateEffect(effect: Int) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            vibrator.vibrate(
                VibrationEffect.createPredefined(effect)
            )
        } else {
            vibrator.vibrate(20)
        }
    }
}
