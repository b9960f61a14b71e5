/*
 * Shows a toolbar screen titled "内推" that hosts a DiscussReferralSearchFragment. Its search menu
 * item opens BigSearchV2Activity. The route "/discuss/referralSearch" matches the fragment's path,
 * minus the leading slash.
 */
package com.elvovel.app.florida.activity.discuss

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.CommonToolbarActivity
import com.elvovel.app.florida.modules.bigSearch.view.BigSearchV2Activity

@Route(path = "/discuss/referralSearch")
class DiscussReferralSearchActivity : CommonToolbarActivity() {

    override fun getMenu(): Int = R.menu.menu_common_search

    override fun getToolbarTitle(): String = "内推"

    override fun getChildFragment(): Fragment = DiscussReferralSearchFragment.newInstance()

    override fun setListener() {
        // The base listeners are set up first, and the menu click listener is added after them.
        super.setListener()
        setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_search -> {
                    BigSearchV2Activity.launch(ac)
                }
            }
            // True is returned for every item, the search item or any other.
            true
        }
    }

}
