/*
 * Hosts the salary query page under the toolbar title "查薪资". It forwards the optional
 * "recruitType" intent extra to DiscussSalaryQueryFragment inside a data map, and opens
 * BigSearchV2Activity from the search menu item. It is the only activity here that overrides
 * isReportPageViewRequired.
 */
package com.elvovel.app.florida.activity.discuss

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.CommonToolbarActivity
import com.elvovel.app.florida.modules.bigSearch.view.BigSearchV2Activity

@Route(path = "/discuss/salaryQuery")
class DiscussSalaryQueryActivity : CommonToolbarActivity() {

    override fun getMenu(): Int = R.menu.menu_common_search

    override fun getToolbarTitle(): String = "查薪资"

    override fun getChildFragment(): Fragment {
        val recruitType = intent.getStringExtra("recruitType")
        val dataMap = hashMapOf<String, String>()
        // A null or empty extra leaves the map empty. For example, an intent with no extra yields
        // {}, while an extra "x" yields {recruitType=x}.
        if (!recruitType.isNullOrEmpty()) {
            dataMap["recruitType"] = recruitType
        }
        return DiscussSalaryQueryFragment.newInstance(dataMap)
    }

    override fun setListener() {
        super.setListener()
        setOnMenuItemClickListener { menuItem ->
            when(menuItem.itemId) {
                R.id.action_search -> {
                    BigSearchV2Activity.launch(ac)
                }
            }
            true
        }
    }

    /**
     * Returns true. The other discuss activities here do not override this method.
     */
    override fun isReportPageViewRequired(): Boolean = true
}
