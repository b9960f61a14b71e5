/*
 * Turns selection results from the Flutter job, major and school search pages, sent under the
 * USER_SETTING name, into EventBus events for native subscribers. handler dispatches on
 * methodName. Job lists and majors are parsed into NPJob and MajorBean objects, while school
 * changes and page closing are posted as plain events. For the location-permission request, the
 * Flutter result travels inside the event, so a subscriber answers later. Of the matched methods,
 * only "closeSchoolSearchPage" replies directly.
 */
package com.elvovel.app.florida.modules.userInfo

import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.fragments.profile.flutter.SchoolChangeEvent
import com.elvovel.app.florida.fragments.profile.flutter.SchoolLocationPermissionEvent
import com.elvovel.app.florida.fragments.profile.flutter.SchoolSearchCloseEvent
import com.elvovel.app.florida.modules.userInfo.event.MajorBean
import com.elvovel.app.florida.modules.userInfo.event.SelectJobsEvent
import com.elvovel.app.florida.modules.userInfo.event.SelectMajorEvent
import com.elvovel.app.florida.ncchannel.BaseFlutterPlugin
import com.elvovel.app.florida.ncchannel.NCFlutterPluginName
import com.elvovel.app.nc_core.entity.account.CareerJob
import com.elvovel.app.nc_core.entity.account.NPJob

import io.flutter.plugin.common.MethodChannel

import org.greenrobot.eventbus.EventBus
import unnamed.LoginStateManager

open class UserSettingFlutterPlugin(pluginId: String) : BaseFlutterPlugin(pluginId) {

    override val name: NCFlutterPluginName get() {
        return NCFlutterPluginName.USER_SETTING
    }

    override fun handler(methodName: String, map: HashMap<*, *>?, result: MethodChannel.Result) {
        when (methodName) {
            "selectedJobs" -> {
                selectedJobs(map)
            }

            "changeSchool" -> {
                //学校搜索页面的选择结果回调
                var schoolName = map?.get("schoolName").toString()
                var type = 0
                // type defaults to 0 when absent. A present value is cast straight to Int, so a
                // value of any other type throws.
                if (map?.get("type") != null) {
                    type = map["type"] as Int
                }

                EventBus.getDefault().post(
                    SchoolChangeEvent(schoolName, type)
                )
            }

            // 专业
            "selectedMajor" -> {
                selectedMajor(map)
            }

            // 关闭学校搜索页面
            "closeSchoolSearchPage" -> {
                EventBus.getDefault().post(SchoolSearchCloseEvent())
                result.success(true)
            }

            "schoolLocationPermission" -> {
                // The event carries a callback that answers the Flutter call, so the subscriber
                // decides the reply. An exception from result.success is logged rather than
                // thrown.
                val event = SchoolLocationPermissionEvent {
                    try {
                        result.success(it)
                    } catch (e: Exception) {
                        PalLog.printE(e.message)
                    }
                }
                EventBus.getDefault().post(event)
            }
        }
    }

    /**
     * Expects map["jobs"] to be a list whose entries hold maps under "level1", "level2" and
     * "level3". A null map, a missing list or a missing level fails its cast and throws.
     */
    private fun selectedJobs(map: HashMap<*, *>?) {
        // 单选多选之后的回调方法
        val list = map?.get("jobs") as List<Map<String, Map<String, Any>>>
        val selectJobs = ArrayList<NPJob>()

        list.forEach { flutterItem ->
            val leval1 = flutterItem["level1"] as Map<String, Any>
            val leval2 = flutterItem["level2"] as Map<String, Any>
            val leval3 = flutterItem["level3"] as Map<String, Any>
            // Missing numeric fields become 0, but a missing name becomes the text "null", because
            // toString is called on the null value. For example, {"id": 5, "name": "Dev"} gives
            // creatorId 0, id 5, level 0, name "Dev", parentId 0.
            val level1 = CareerJob(
                leval1["creatorId"] as Int? ?: 0,
                leval1["id"] as Int? ?: 0,
                leval1["level"] as Int? ?: 0,
                leval1["name"].toString(),
                leval1["parentId"] as Int? ?: 0,
            )
            val level2 = CareerJob(
                leval2["creatorId"] as Int? ?: 0,
                leval2["id"] as Int? ?: 0,
                leval2["level"] as Int? ?: 0,
                leval2["name"].toString(),
                leval2["parentId"] as Int? ?: 0,
            )
            val level3 = CareerJob(
                leval3["creatorId"] as Int? ?: 0,
                leval3["id"] as Int? ?: 0,
                leval3["level"] as Int? ?: 0,
                leval3["name"].toString(),
                leval3["parentId"] as Int? ?: 0,
            )
            selectJobs.add(NPJob(level1, level2, level3))
        }
        PalLog.printD("选择jobs $selectJobs")
        // A user-info sync is started, but its callback does nothing, so the event below is posted
        // without waiting for it.
        LoginStateManager.syncUserInfo {

        }
        // Posted sticky, so a subscriber that registers after this call still receives the latest
        // job selection.
        EventBus.getDefault().postSticky(SelectJobsEvent(selectJobs))
    }

    private fun selectedMajor(map: HashMap<*, *>?) {
        // Only a HashMap under "major" is used. Any other value, or none, gives null, and no event
        // is posted.
        val majorBean = when(val major = map?.get("major")) {
            is HashMap<*, *> -> {
                major
            }

            else -> {
                null
            }
        }
        // id is required and throws if absent or not an Int, while level falls back to 0 and name
        // to "".
        majorBean?.let {
            EventBus.getDefault().post(
                SelectMajorEvent(
                    MajorBean(
                        it["id"] as Int,
                        it["level"] as Int? ?: 0,
                        it["name"] as String? ?: ""
                    )
                )
            )
        }
    }
}
