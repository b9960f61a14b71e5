/*
 * Builds and shows the ongoing foreground notification used while recording with the microphone.
 * registerNotificationChannel must create CHANNEL_ID on Android O and later before a notification
 * built for that channel can be shown there. createForegroundNotification reads its icon, title
 * and tap target from the RecordManager's current config. sendNotification posts the result under
 * FOREGROUND_NOTIFICATION_ID.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordConfig

internal object RecordNotificationHelper {

    const val CHANNEL_ID = "CHANNEL_RECORDING"

    const val FOREGROUND_NOTIFICATION_ID = 102

    fun registerNotificationChannel(context: Context?): Boolean {
        // Below Android O there are no channels, so there is nothing to create and it reports
        // success.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true
        }

        // Returns false when the context is null or does not yield a NotificationManager.
        val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager? ?: return false
        val notificationChannel = NotificationChannel(CHANNEL_ID, "麦克风使用", NotificationManager.IMPORTANCE_HIGH)
        notificationChannel.description = "使用麦克风录制时在前台的通知"
        notificationManager.createNotificationChannel(notificationChannel)
        return true
    }

    fun createForegroundNotification(ctx: Context, contentText: String?): Notification {
        val builder = NotificationCompat.Builder(ctx, CHANNEL_ID)
        val config = RecordManager.getInstance().recordConfig
        // A missing bizInfo falls back to a default RecordBizInfo, so the icon and title still
        // come from its defaults.
        val bizInfo = config.recordBizInfo ?: RecordConfig.RecordBizInfo()
        builder.setSmallIcon(bizInfo.smallIcon)
        // The business name is used only when it is non-null and non-empty; otherwise a fixed
        // recording title is shown.
        builder.setContentTitle(if (!bizInfo.bizName.isNullOrEmpty()) bizInfo.bizName else "录音")
        builder.setContentText(contentText ?: "正在录音")
        builder.setWhen(System.currentTimeMillis())
        // A tap intent is attached only when a creator is set and returns an intent, wrapped as an
        // immutable activity PendingIntent with request code 1.
        bizInfo.landingPageIntentCreator?.invoke(ctx)?.let { intent ->
            builder.setContentIntent(
                PendingIntent.getActivity(
                    ctx,
                    1,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
        }

        builder.setOngoing(true)
        return builder.build()
    }

    fun sendNotification(ctx: Context, contentText: String?) {
        val notificationManager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification: Notification = createForegroundNotification(ctx, contentText)
        // Reusing the same id replaces any notification already shown, so repeated calls update
        // the text in place.
        notificationManager.notify(FOREGROUND_NOTIFICATION_ID, notification)
    }
}
