/*
 * Handles Flutter method calls for the INTERVIEW_EXP plugin name, and only one method,
 * interviewFilterData, does anything. Its argument map is re-posted on EventBus as a
 * CompanyExperienceFilterEvent, and then an event asking the NCFlutterBottomSheet to close is
 * posted. Any other method name, or a null map, falls through without posting anything.
 */
package com.elvovel.app.florida.modules.company.experience.view

import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.florida.ncchannel.BaseFlutterPlugin
import com.elvovel.app.florida.ncchannel.NCFlutterPluginName

import io.flutter.plugin.common.MethodChannel

import org.greenrobot.eventbus.EventBus

class CompanyExperienceFlutterPlugin(pluginId: String) : BaseFlutterPlugin(
    pluginId
) {
    override val name = NCFlutterPluginName.INTERVIEW_EXP

    override fun handler(methodName: String, map: HashMap<*, *>?, result: MethodChannel.Result) {
        when (methodName) {
            "interviewFilterData" -> {
                map?.let {
                    // The filter event is posted before the close event, and the cast to
                    // Map<String, Any> is unchecked, so key and value types are not verified here.
                    EventBus.getDefault().post(CompanyExperienceFilterEvent(filter = it as Map<String, Any>))
                    EventBus.getDefault().post(NCFlutterBottomSheet.CloseNCFlutterBottomSheetEvent())
                }
            }
        }
    }
}
