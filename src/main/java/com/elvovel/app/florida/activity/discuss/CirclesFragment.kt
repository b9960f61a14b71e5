/*
 * Builds a CirclesFragment in a fresh Bundle whose only argument is "path" set to "circle/center".
 * No data map is passed.
 */
package com.elvovel.app.florida.activity.discuss

import android.os.Bundle

import com.elvovel.app.florida.fragments.common.BridgeBaseFragment

class CirclesFragment : BridgeBaseFragment() {

    companion object {
        fun newInstance() = CirclesFragment().also {
            it.arguments = Bundle().apply {
                putString("path", "circle/center")
            }
        }
    }
}
