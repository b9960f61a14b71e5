/*
 * Receives user-setting calls from Flutter and turns each known method name into an EventBus
 * event, converting loosely typed argument maps into entity objects on the way. Replies go back
 * through the channel result, either at once or later through a callback carried by the event.
 * Unknown method names are ignored.
 */
package unnamed

import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.ncchannel.BaseFlutterPlugin
import com.elvovel.app.florida.ncchannel.NCFlutterPluginName
import com.elvovel.app.flutterbusiness.event.SelectJobsEvent
import com.elvovel.app.nc_core.entity.account.CareerJob
import com.elvovel.app.nc_core.entity.account.NPJob
import io.flutter.plugin.common.MethodChannel

open class UserSettingPlugin(pluginId: String) : BaseFlutterPlugin(pluginId) {
    override val name: NCFlutterPluginName
        get() = NCFlutterPluginName.USER_SETTING

    override fun handler(methodName: String, arguments: HashMap<*, *>?, result: MethodChannel.Result) {
        // Catches and logs any error from result.success, for replies that come later from an
        // event subscriber.
        fun replySuccess(isGranted: Boolean) {
            try {
                result.success(isGranted)
            } catch (e: Exception) {
                Logger.logE(e.message.toString())
            }
        }
        when (methodName) {
            "closeSchoolSearchPage" -> {
                // Closing the search page is answered at once with true.
                EventBus.getDefault().post(NCUserCloseSearchPageEvent())
                result.success(true)
            }
            "selectedMajor" -> {
                // A missing or non-map major posts nothing; id must be an Int, while level and
                // name default to 0 and empty text.
                val major = arguments?.get("major") as? HashMap<*, *>
                major?.let {
                    EventBus.getDefault().post(MajorEvent(MajorBean(
                        id = it["id"] as Int,
                        level = it["level"] as Int? ?: 0,
                        name = it["name"] as String? ?: ""
                    )))
                }
            }
            "changeSchool" -> {
                val schoolName = arguments?.get("schoolName").toString()
                // type defaults to 0 when the key is absent.
                val type = if (arguments?.get("type") != null) arguments["type"] as Int else 0
                EventBus.getDefault().post(NCUserChangeSchoolEvent(schoolName, type))
            }
            "schoolLocationPermission" -> {
                // The event carries a callback, and the Flutter caller gets its reply only when a
                // subscriber invokes it with the permission result.
                EventBus.getDefault().post(NCUserSchoolLocationPermissionEvent {
                    replySuccess(it)
                })
            }
            "selectedJobs" -> {
                // Each entry holds level1, level2 and level3 maps; each level becomes a CareerJob
                // whose numeric fields default to 0 and whose name is the value's text, and the
                // three together form one NPJob.
                val jobList = arguments?.get("jobs") as List<Map<String, Map<String, Any>>>
                val npJobs = arrayListOf<NPJob>()
                jobList.forEach { jobItem ->
                    val level1Map = jobItem["level1"] as Map<String, Any>
                    val level2Map = jobItem["level2"] as Map<String, Any>
                    val level3Map = jobItem["level3"] as Map<String, Any>
                    val level1 = CareerJob(
                        creatorId = level1Map["creatorId"] as Int? ?: 0,
                        id = level1Map["id"] as Int? ?: 0,
                        level = level1Map["level"] as Int? ?: 0,
                        name = level1Map["name"].toString(),
                        parentId = level1Map["parentId"] as Int? ?: 0
                    )
                    val level2 = CareerJob(
                        creatorId = level2Map["creatorId"] as Int? ?: 0,
                        id = level2Map["id"] as Int? ?: 0,
                        level = level2Map["level"] as Int? ?: 0,
                        name = level2Map["name"].toString(),
                        parentId = level2Map["parentId"] as Int? ?: 0
                    )
                    val level3 = CareerJob(
                        creatorId = level3Map["creatorId"] as Int? ?: 0,
                        id = level3Map["id"] as Int? ?: 0,
                        level = level3Map["level"] as Int? ?: 0,
                        name = level3Map["name"].toString(),
                        parentId = level3Map["parentId"] as Int? ?: 0
                    )
                    npJobs.add(NPJob(
                        level1 = level1,
                        level2 = level2,
                        level3 = level3
                    ))
                }
                Logger.logD("选择jobs $npJobs")
                // Starts a user info sync whose callback ignores the result.
                UserInfoManager2.syncUserInfo(UserInfoSyncCallback)
                // Posted sticky so that subscribers registered after this call still receive the
                // latest selection.
                EventBus.getDefault().postSticky(SelectJobsEvent(npJobs))
            }
        }
    }

}
