/*
 * Builds the system-notice page on BridgeBaseFragment: newInstance packs a fixed route and an
 * optional data map into the arguments, and buildView then applies a gray page background and
 * hides the host's toolbar divider.
 */
package com.elvovel.app.florida.modules.message.systemnotice

import android.os.Bundle

import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.HybridBaseActivity
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.fragments.common.BridgeBaseFragment

import java.util.HashMap

class SystemNoticeFragment : BridgeBaseFragment(){

    companion object {
        @JvmStatic
        fun newInstance(data: HashMap<*, *>?): SystemNoticeFragment {
            val fragment = SystemNoticeFragment()
            val bundle = Bundle()
            bundle.putString("path", "notifications/system")
            bundle.putSerializable("data", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun buildView() {
        super.buildView()
        mRootView.setBackgroundColor(ValuesUtils.getColor(R.color.common_page_gray_bg))
        (ac as? HybridBaseActivity)?.toolbarDividerVisibility(false)
    }


}
