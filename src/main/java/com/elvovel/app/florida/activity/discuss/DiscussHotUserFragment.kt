/*
 * Creates a DiscussHotUserFragment whose arguments hold only the "path" string "discuss/hotUser".
 * No data map is added.
 */
package com.elvovel.app.florida.activity.discuss

import android.os.Bundle

import com.elvovel.app.florida.fragments.common.BridgeBaseFragment

class DiscussHotUserFragment : BridgeBaseFragment() {

    companion object {
        fun newInstance() = DiscussHotUserFragment().also {
            it.arguments = Bundle().apply {
                putString("path", "discuss/hotUser")
            }
        }
    }

}
