/*
 * Hosts a tab group with one page, ArrangeFragment, which receives this fragment's companyId.
 * getInstance packs companyId, an optional creditCode and tabName into the arguments. getTabInfos,
 * containerId and buildView feed the base class, which shows the pages in fl_fragment. The
 * indicator cti is filled with the tab names and then hidden; the first resume picks its index
 * from tabName, and clicks call showFragment with the chosen index.
 */
package com.elvovel.app.florida.modules.company.schedule.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.FragmentCompanyTerminalScheduleBinding
import com.elvovel.app.florida.modules.company.schedule.arrange.ArrangeFragment
import com.elvovel.app.florida.modules.company.view.BaseTabGroupFragment
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardIndicatorItemModel
import unnamed.gone

class CompanyTerminalSchoolScheduleFragment : BaseTabGroupFragment() {

    companion object {
        fun getInstance(companyId: String, creditCode: String?, tabName: String): CompanyTerminalSchoolScheduleFragment {
            val fragment = CompanyTerminalSchoolScheduleFragment()
            val args = Bundle()
            args.putString("companyId", companyId)
            // A null or empty creditCode leaves the key out, so the creditCode getter then returns
            // its fallback.
            if (!creditCode.isNullOrEmpty()) {
                args.putString("creditCode", creditCode)
            }
            args.putString("tabName", tabName)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read from the arguments on every access; it falls back when the arguments or the key are
     * missing.
     */
    private val companyId: String
        get() = arguments?.getString("companyId") ?: ""

    private val creditCode: String
        get() = arguments?.getString("creditCode") ?: ""

    // View Binding
    private var _binding: FragmentCompanyTerminalScheduleBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val mBinding get() = _binding!!

    /**
     * Makes the initial tab selection run once per fragment instance, not each time the fragment
     * comes back to the foreground.
     */
    private var isFirstResumed = false

    override fun getTabInfos(): Array<TabInfo> = arrayOf(
        TabInfo(
            ArrangeFragment::class.java, null, false,
            Bundle().apply {
                putString("companyId", companyId)
            },
            "校招日程"
        )
    )

    override fun containerId(): Int = com.elvovel.app.florida.R.id.fl_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCompanyTerminalScheduleBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun buildView() {
        super.buildView()
        mBinding.llCompanyTerminalSchedule.tag = 0
        val tabName = getTabNames()
        mBinding.cti.setData(tabName, 0, CardIndicatorItemModel.ColorConfig(
            selectBgColor = ValuesUtils.getColor(R.color.button_tag_white_bg)
        ))
        mBinding.cti.gone()
    }

    override fun onResume() {
        super.onResume()
        if (!isFirstResumed) {
            isFirstResumed = true
            // "jobSchedule" selects indicator index 1; any other tabName, or none at all, selects
            // index 0.
            when(arguments?.getString("tabName")) {
                "jobSchedule" -> mBinding.cti.setCurrIndex(1, true)
                else -> mBinding.cti.setCurrIndex(0, true)
            }
        }
    }


    override fun setListener() {
        super.setListener()
        // A tap switches the page the base class shows to the tapped index; the name argument is
        // not used.
        mBinding.cti.setOnItemClickCallback { index, name ->
            showFragment(index)
        }

    }
}
