/*
 * Hosts two tab pages, campus arrangement and progress discussion, inside a container view,
 * switched through the `cti` indicator. `getInstance` stores `companyId`, an optional `creditCode`
 * and `tabName` as arguments. On the first `onResume`, `tabName` chooses the starting tab. After
 * that, clicks on the indicator pick the tab. The binding exists only between `onCreateView` and
 * `onDestroyView`.
 */
package com.elvovel.app.florida.modules.company.schedule.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvovel.app.florida.R
import com.elvovel.app.florida.databinding.FragmentCompanyTerminalScheduleBinding
import com.elvovel.app.florida.modules.company.schedule.arrange.ArrangeFragment
import com.elvovel.app.florida.modules.company.schedule.jobProgress.view.CompanyTerminalJobProgressFragment
import com.elvovel.app.florida.modules.company.view.BaseTabGroupFragment

class CompanyTerminalScheduleFragment : BaseTabGroupFragment() {

    /**
     * Falls back to "" when there are no arguments or the key is absent; this value is forwarded
     * to both tab pages.
     */
    private val companyId: String
        get() = arguments?.getString("companyId") ?: ""

    /**
     * Is "" whenever `getInstance` received a null or empty `creditCode`, because the key is then
     * never stored.
     */
    private val creditCode: String
        get() = arguments?.getString("creditCode") ?: ""

    private var _binding: FragmentCompanyTerminalScheduleBinding? = null

    /**
     * Throws if touched before `onCreateView` or after `onDestroyView`, so it must only be used
     * while the view exists.
     */
    private val mBinding get() = _binding!!

    override fun containerId(): Int = R.id.fl_fragment

    // The initial tab is selected only on the first resume
    private var isFirstResumed = false
    override fun buildView() {
        super.buildView()
        mBinding.llCompanyTerminalSchedule.tag = 0
        mBinding.cti.setData(tabNames)
    }

    /**
     * Array order defines tab indices: 0 is the arrangement page and 1 is progress, which
     * `onResume` relies on. Each page gets only `companyId`.
     */
    override fun getTabInfos(): Array<TabInfo>
        = arrayOf(
            TabInfo(
                ArrangeFragment::class.java, null, false, Bundle().apply {
                    putString("companyId", companyId)
                }, "校招安排"
            ),
            TabInfo(
                CompanyTerminalJobProgressFragment::class.java, null, false, Bundle().apply {
                    putString("companyId", companyId)
                }, "进度讨论"
            ),
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attachToRoot because the fragment manager attaches the returned view
        // itself.
        _binding = FragmentCompanyTerminalScheduleBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // A plain field, not saved state, so the user's tab is not reset when they return to this
        // screen.
        if (!isFirstResumed) {
            isFirstResumed = true
            // For example, "jobSchedule" selects index 1 (progress), and any other value,
            // including a missing one, selects index 0.
            if (arguments?.getString("tabName") == "jobSchedule") {
                mBinding.cti.setCurrIndex(1, true)
            } else {
                mBinding.cti.setCurrIndex(0, true)
            }
        }

    }

    override fun setListener() {
        super.setListener()
        // The callback's first value is handed straight to `showFragment` as the tab position.
        mBinding.cti.setOnItemClickCallback { type, _ ->
            showFragment(type)
        }
    }

    companion object {
        fun getInstance(companyId: String, creditCode: String?, tabName: String): CompanyTerminalScheduleFragment =
            CompanyTerminalScheduleFragment().also { f ->
                f.arguments = Bundle().apply {
                    putString("companyId", companyId)
                    // Leaving the key out when the value is null or empty is what makes the
                    // `creditCode` getter return "".
                    if (!creditCode.isNullOrEmpty()) {
                        putString("creditCode", creditCode)
                    }
                    putString("tabName", tabName)
                }
            }
    }
}
