/*
 * Channel handler for the interview-experience filter sheet, registered under the INTERVIEW_EXP
 * name. On "selectedResult" it forwards the whole argument map as a MianjingFilterEvent, then
 * posts a BottomSheetEvent. Other method names are ignored, and no reply is sent on result.
 */
package com.elvovel.app.flutterbusiness.fm

import com.elvovel.app.florida.ncchannel.BaseFlutterPlugin
import com.elvovel.app.florida.ncchannel.NCFlutterPluginName
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import io.flutter.plugin.common.MethodChannel
import org.greenrobot.eventbus.EventBus

internal class MianjingFilterPlugin(pluginId: String) : BaseFlutterPlugin(pluginId) {
    override val name: NCFlutterPluginName
        get() = NCFlutterPluginName.INTERVIEW_EXP

    override fun handler(
        methodName: String,
        para: HashMap<*, *>?,
        result: MethodChannel.Result
    ) {
        when (methodName) {
            "selectedResult" -> {
                // The filter event is posted before the bottom-sheet event, so subscribers get the
                // selection before the sheet event goes out.
                EventBus.getDefault().post(MianjingFilterFragment.MianjingFilterEvent(mianjingFilter = para as HashMap<String, Any>))
                EventBus.getDefault().post(NCFlutterBottomSheet.BottomSheetEvent())
            }
        }
    }
}
