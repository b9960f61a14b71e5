package com.elvovel.app.florida.modules.vip

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.modules.vip.fragment.VIPPanelDialogFragment
import com.elvovel.app.florida.modules.vip.view.VipPanelDialogActivity
import com.elvovel.app.router.vip.service.VIPService

/**
 * Opens the membership purchase panel. In the dialog overloads source is the VIP type
 * (VIPConstants.TYPE_VIP_*) and moduleId the page source; in the in-page variant it is the reverse.
 */
@Route(path = VIPService.PATH)
class VIPServiceImpl : VIPService {

    /**
     * ARouter calls this when the service is first fetched. There is nothing to prepare.
     */
    override fun init(context: Context?) {
    }

    override fun showVIPDialog(activity: FragmentActivity, source: String?, moduleId: String) {
        VIPPanelDialogFragment.show(activity, source, moduleId)
    }

    override fun showVIPDialog(fmManager: FragmentManager, source: String?, moduleId: String) {
        VIPPanelDialogFragment.show(fmManager, source, moduleId)
    }

    override fun showVIPDialogInPage(context: Context, source: String, moduleId: String?) {
        // A null moduleId falls back to TYPE_VIP_VIDEO, so the activity always receives a VIP
        // type.
        VipPanelDialogActivity.open(context, source, moduleId ?: VIPConstants.TYPE_VIP_VIDEO)
    }
}
