/*
 * Fetches share material for a job from the server and hands its poster to the share service.
 * shareJob takes the current top activity and launches a NetScope request with a loading
 * indicator. On success, shareJobPoster checks the poster URL and that the activity is still alive
 * before sharing. JobShareApi declares the Retrofit endpoint, built from the retrofit held by
 * ServerTimeSync.
 */
package unnamed

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.nowpick.biz.share.entity.ShareJobMaterialEntity
import com.elvovel.app.router.app.service.ShareService
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

object JobShareHelper {

    const val jobSharePath = "/h/job/share"

   private  val logTag = JobShareHelper::class.java.simpleName

    private fun shareJobPoster(
        activity: AppCompatActivity,
        jobId: String?,
        resp: NCBaseResponse<ShareJobMaterialEntity>
    ) {
        val imageUrl = resp.data?.posterUrl
        if (imageUrl.isNullOrEmpty()) {
            Toaster.showToast("获取图片失败")
            return
        }
        // The response arrives asynchronously, so the activity may have closed meanwhile; sharing
        // is then skipped silently.
        if (!activity.isFinishing && !activity.isDestroyed) {
            // If no ShareService provider is registered, the safe call skips sharing and shows no
            // message.
            ServiceRouter.getServiceProvider(ShareService::class.java)?.shareImage(
                activity = activity,
                type = resp.data?.title,
                source = resp.data?.content,
                mediaUrl = resp.data?.posterUrl,
                channel = jobId,
                merge = mapOf("source_var" to "分享职位海报")
            )
        }
    }

    fun shareJob(
        jobId: String?,
        source: String?,
    ) {
        // A null or empty id returns at once, with no request and no message.
        if (jobId.isNullOrEmpty()) {
            return
        }

        val acp: Activity? = ActivityManager.getCurrentActivity()
        // A top activity that is not an AppCompatActivity is treated the same as having none.
        val act = if (acp is AppCompatActivity) acp else null
        // Report a failure when there is no usable top activity or the request could not be launched
        if (
            act == null || NetScope.scopeNet {
                // Because of the short-circuit in the condition, this only runs when act is
                // non-null, so act can be passed to shareJobPoster without a null check.
                JobShareApi.service().getJobShareMaterial(
                    jobId = jobId,
                    source = source,
                )
            }.success {
                shareJobPoster(
                    activity = act,
                    jobId = jobId,
                    resp = it,
                )
            }.showLoading(true).launch() == null
        ) {
            ("获取可用栈顶页面失败").apply {
                Toaster.debug(this)
                Logger.logE(logTag, this)
            }
        }
    }

    internal interface JobShareApi {

        companion object {

            fun service(): JobShareApi {
                // Builds a new Retrofit proxy on every call.
                return ServerTimeSync.instance.get().retrofit.create(JobShareApi::class.java)
            }
        }

        @GET(jobSharePath)
        @Headers("KEY_HOST:nowpick")
        suspend fun getJobShareMaterial(
            @Query("jobId")
            jobId: String?,
            @Query("source")
            source: String?,
        ): NCBaseResponse<ShareJobMaterialEntity>
    }

}
