/*
 * Shows a toolbar screen titled "圈子" that hosts a CirclesFragment. Its search menu item opens
 * BigSearchV2Activity. The route "/circle/center" is the same path the fragment passes on, minus
 * the leading slash.
 */
package com.elvovel.app.florida.activity.discuss

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.CommonToolbarActivity
import com.elvovel.app.florida.modules.bigSearch.view.BigSearchV2Activity

@Route(path = "/circle/center")
class CirclesActivity : CommonToolbarActivity() {

    override fun getMenu(): Int = R.menu.menu_common_search

    override fun getToolbarTitle(): String = "圈子"

    override fun getChildFragment(): Fragment = CirclesFragment.newInstance()

    override fun setListener() {
        // The base listeners are set up first, and the menu click listener is added after them.
        super.setListener()
        setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_search -> {
                    BigSearchV2Activity.launch(ac)
                }
            }
            // The lambda returns true for every item, whether or not the item is search.
            true
        }
    }

}
