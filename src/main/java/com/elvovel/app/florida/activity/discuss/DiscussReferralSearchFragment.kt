/*
 * Creates a DiscussReferralSearchFragment whose arguments hold only the "path" string
 * "discuss/referralSearch". No data map is added.
 */
package com.elvovel.app.florida.activity.discuss

import android.os.Bundle

import com.elvovel.app.florida.fragments.common.BridgeBaseFragment

class DiscussReferralSearchFragment : BridgeBaseFragment() {

    companion object {
        fun newInstance() = DiscussReferralSearchFragment().also {
            it.arguments = Bundle().apply {
                putString("path", "discuss/referralSearch")
            }
        }
    }
}
