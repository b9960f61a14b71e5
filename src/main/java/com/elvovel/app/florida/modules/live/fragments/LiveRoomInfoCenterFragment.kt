/*
 * Shows the live room's information center: a row of tab titles above a ViewPager whose pages are
 * child fragments picked by tab title. The tab list is fixed once from the shared
 * LiveRoomViewModel's enableAD, giving three tabs, or four with the job tab last. A tab click
 * moves the pager, and the pager's page listener moves the tab highlight back, so the two stay in
 * step; switchTab uses the same path from outside. The first page comes from the "index" argument
 * set by getInstance, and the binding may only be used between onCreateView and onDestroyView.
 */
package com.elvovel.app.florida.modules.live.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.FragmentLiveroomInfocenterBinding
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.live.bean.LiveTerminalInfoBean
import com.elvovel.app.florida.modules.live.job.LiveRoomJobFragment
import com.elvovel.app.florida.modules.live.viewModel.LiveRoomViewModel
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardIndicatorItemModel

/**
 * 类描述： 直播间信息中心
 */
class LiveRoomInfoCenterFragment: BaseFragment() {
    /**
     * Backing binding, set in onCreateView and cleared in onDestroyView; mBinding throws if it is
     * read outside that window.
     */
    private var _binding: FragmentLiveroomInfocenterBinding? = null
    private val mBinding: FragmentLiveroomInfocenterBinding
        get() = _binding!!

    /**
     * Asked for from the same ViewModelProvider owner as the other live-room fragments, so they
     * all share one LiveRoomViewModel instance and its data.
     */
    private val mLiveViewModel: LiveRoomViewModel by lazy {
        ViewModelProvider(
            ac,
            ViewModelProvider.AndroidViewModelFactory.getInstance(MobileApplication.myApplication)
        ).get(LiveRoomViewModel::class.java)
    }
    /**
     * Built on first use only, so later changes to enableAD do not change the tabs. A null
     * enableAD or the out-link ad type gives three tabs; any other type adds TAB_JOB as index 3.
     */
    private val tabList: ArrayList<String> by lazy {
        if (mLiveViewModel.enableAD == null || mLiveViewModel.enableAD?.type == LiveTerminalInfoBean.LiveAdTypeEnum.AD_TYPE_OUTLINK.value) {
            arrayListOf(
                TAB_INFO,
                TAB_FLOW,
                TAB_DISCUSS
            )
        } else {
            arrayListOf(
                TAB_INFO,
                TAB_FLOW,
                TAB_DISCUSS,
                TAB_JOB
            )
        }
    }

    companion object {
        const val TAB_INFO = "职播介绍"
        const val TAB_FLOW = "职播流程"
        const val TAB_DISCUSS = "热议"
        const val TAB_JOB = "热招岗位"
        /**
         * The tag is stored under "index" and read back in buildView as the page to open first.
         */
        fun getInstance(tag: Int): LiveRoomInfoCenterFragment {
            val bundle = Bundle().apply {
                putInt("index", tag)
            }
            return LiveRoomInfoCenterFragment().apply {
                arguments = bundle
            }
        }
    }
    override fun buildView() {
        super.buildView()

        // The tab row starts at 0; the saved index is applied at the end of buildView, after the
        // pager has its adapter.
        mBinding.rvTabList.setData(tabList, 0, CardIndicatorItemModel.ColorConfig(
            ValuesUtils.getColor(R.color.color_9E9E9E),
            Color.parseColor("#1A00DCC2"),
            ValuesUtils.getColor(R.color.color_3D3D3D),
            Color.parseColor("#2B2B2B"),
        ))
        mBinding.rvTabList.setOnItemClickCallback { index, model ->
            mBinding.vpInfoCenter.currentItem = index
        }
        mBinding.vpInfoCenter.adapter = InfoCenterPagerAdapter(childFragmentManager)
        // There are at most four pages, so a limit of 4 keeps every visited page alive; with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed.
        mBinding.vpInfoCenter.offscreenPageLimit = 4
        // getInt returns 0 for a missing key, so ?: 0 only covers absent arguments; ViewPager
        // clamps an index past the last page.
        mBinding.vpInfoCenter.currentItem = arguments?.getInt("index") ?: 0
        mBinding.rvTabList.setCurrIndex((arguments?.getInt("index") ?: 0))
    }

    override fun setListener() {
        super.setListener()
        mBinding.vpInfoCenter.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }
            override fun onPageSelected(position: Int) {
                // Keeps the tab highlight in step for swipes, tab clicks and switchTab alike.
                mBinding.rvTabList.setCurrIndex(position)
                // Index 3 exists only in the four-tab list, where it is TAB_JOB, so this reports
                // that the job tab was opened.
                if (position == 3) {
                    mLiveViewModel.gioReportLiveInteraction("点击热招岗位")
                }
            }
            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLiveroomInfocenterBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view tree is not held while the fragment instance
        // lives on.
        _binding = null
    }
    @SuppressLint("WrongConstant")
    inner class InfoCenterPagerAdapter(fm: FragmentManager): FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return tabList.size
        }

        /**
         * The page is chosen by title rather than by position, so both the three-tab and the
         * four-tab lists map correctly; each page receives its own index.
         */
        override fun getItem(position: Int): Fragment {
            return when(tabList[position]) {
                TAB_INFO -> LiveRoomIntroduceFragment.getInstance(position)
                TAB_FLOW -> LiveRoomFlowFragment.getInstance(position)
                TAB_DISCUSS -> LiveRoomDiscussFragment.getInstance(position)
                TAB_JOB -> LiveRoomJobFragment.getInstance(position)
                else -> LiveRoomIntroduceFragment.getInstance(position)
            }
        }

    }

    /**
     * Goes through the pager, so the page listener also updates the tab row.
     */
    fun switchTab(index: Int) {
        mBinding.vpInfoCenter.currentItem = index
    }
}
