/*
 * Creates a DiscussSalaryQueryFragment whose arguments hold the "path" "discuss/salaryQuery" and
 * the given map under "data". The map is stored even when it is empty, so "data" is always
 * present.
 */
package com.elvovel.app.florida.activity.discuss

import android.os.Bundle

import com.elvovel.app.florida.fragments.common.BridgeBaseFragment

import java.util.HashMap

class DiscussSalaryQueryFragment : BridgeBaseFragment() {

    companion object {
        fun newInstance(data: HashMap<String, String>) = DiscussSalaryQueryFragment().also {
            it.arguments = Bundle().apply {
                putString("path", "discuss/salaryQuery")
                // HashMap implements Serializable, so the map can be stored with putSerializable
                // without converting it.
                putSerializable("data", data)
            }
        }
    }

}
