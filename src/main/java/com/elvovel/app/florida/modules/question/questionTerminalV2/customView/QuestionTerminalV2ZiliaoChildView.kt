/*
 * Shows the child questions of one parent group as swipeable pages, with a tab strip above them.
 * setData rebuilds the list of original child numbers from the shared ViewModel's testResultInfos.
 * On the pager's next queued run it then creates one fragment per child, attaches or refreshes
 * both adapters, and selects a page. Jumps arrive through childPositionJumpLiveData and through
 * childPositionJump, and each maps an original child number to a page index via
 * mChildOriginPosition. The context must be castable to BaseActivity and FragmentActivity, since
 * the ViewModel, observer owner and fragment manager all come from it.
 */
package com.elvovel.app.florida.modules.question.questionTerminalV2.customView

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.question.questionTerminalV2.QuestionTerminalV2ViewModel
import com.elvovel.app.florida.modules.question.questionTerminalV2.QuestionTerminalV2ZiliaoChildFragment
import com.elvovel.app.ncquestionbank.databinding.LayoutDoquestionAboveBinding
import com.elvovel.app.nc_core.common.indicator.tab.GreenGradientLineIndicator
import com.elvovel.app.nc_core.common.indicator.tab.NCIndicator
import com.elvovel.app.nc_core.common.view.CustomScaleTransitionPagerTitleView
import com.elvovel.app.picture.R
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

class QuestionTerminalV2ZiliaoChildView @JvmOverloads constructor(context: Context,
                                                                   attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Scoped to the host activity, so this view shares one ViewModel instance and its state with
     * anything else asking the same activity; the cast throws if context is not a BaseActivity.
     */
    private val mViewModel by lazy {
        ViewModelProvider(context as BaseActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(MobileApplication.myApplication))
            .get(QuestionTerminalV2ViewModel::class.java)
    }

    /**
     * Original child numbers (the part after "-" in positionTitle) of the current group, in list
     * order; a number's index here is its page index. E.g. titles "2-1" and "2-3" give [1, 3], so
     * child 3 is page 1; indexOf gives -1 for an absent number.
     */
    private val mChildOriginPosition = ArrayList<Int>(5)

    /**
     * Page fragments, cleared and rebuilt inside the posted block whenever setData receives a
     * different pack.
     */
    private val mFragments: ArrayList<QuestionTerminalV2ZiliaoChildFragment> = ArrayList(5)

    /**
     * Page selected after a rebuild, then reset to 0; nothing here assigns any other value.
     */
    private var mDefaultPosition = 0

    /**
     * Last pack applied; compared with != in setData so an equal pack skips the rebuild.
     */
    private var mParentPack = QuestionTerminalV2ViewModel.ParentPack(0,0,"")

    private lateinit var mBinding: LayoutDoquestionAboveBinding

    private lateinit var mViewPager: ViewPager

    init {
        orientation = LinearLayoutCompat.VERTICAL
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)

        // Passing this as parent attaches the inflated pager and indicator as children of this
        // layout.
        mBinding = LayoutDoquestionAboveBinding.inflate(LayoutInflater.from(context), this)

        mViewPager = mBinding.pager

        // 实际没啥用
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            }

        })

        // Observed with the activity as lifecycle owner, so the observer lives as long as the
        // activity, not this view; an unknown child number yields -1, which ViewPager clamps to
        // page 0.
        mViewModel.childPositionJumpLiveData.observe((context as BaseActivity), {
            mViewPager.setCurrentItem(mChildOriginPosition.indexOf(it))
        })
    }

    fun setData(parentPack: QuestionTerminalV2ViewModel.ParentPack) {
        if (parentPack != mParentPack) {
            mParentPack = parentPack

            mChildOriginPosition.clear()
            mViewModel.testResultInfos.forEachIndexed { _, info ->
                val parentPosition = info.positionTitle.substringBefore("-", info.positionTitle).toInt()
                val childPosition = info.positionTitle.substringAfter("-", "-1").toInt()
                if (mParentPack.parentPosition + 1 == parentPosition) {
                    mChildOriginPosition.add(childPosition)
                }
            }

            // Posted so fragment and adapter work runs later on the pager's message queue rather
            // than inside the caller.
            mBinding.pager.post {
                if (mBinding.pager == null) {
                    return@post
                }
                // The navigator is attached once; later rebuilds only notify miAdapter.
                if (mBinding.indicator.navigator == null) {
                    mBinding.indicator.setNavigator(mTabNavigator)
                }

                mFragments.clear()
                // Fragment i gets realToOriginSparseArray[parentPosition] + i + 1 and the title at
                // testResultInfos[position + i - 1], or "1-1" out of range. E.g. offset 10,
                // position 5, i 0 gives 11 and the title at index 4.
                for (i in 0 until parentPack.childCount) {
                    mFragments.add(
                        QuestionTerminalV2ZiliaoChildFragment.getInstance(
                            mViewModel.realToOriginSparseArray.get(parentPack.parentPosition) + i + 1,
                            if (mParentPack.position + i - 1 >= 0 && mParentPack.position + i - 1 < mViewModel.testResultInfos.size)
                                mViewModel.testResultInfos[mParentPack.position + i - 1].positionTitle
                            else
                                "1-1"
                        )
                    )
                }
                // Adapter and indicator binding happen only the first time; afterwards
                // notifyDataSetChanged, with getItemPosition returning POSITION_NONE, makes the
                // pager discard its pages and rebuild them from the new mFragments.
                if (mBinding.pager.adapter == null) {
                    mBinding.pager.adapter =
                        DoQuestionAbovePagerAdapter((context as FragmentActivity).supportFragmentManager)

                    ViewPagerHelper.bind(mBinding.indicator, mViewPager)
                } else {
                    mBinding.pager.adapter?.notifyDataSetChanged()
                }

                // The tab adapter reads count and titles from mParentPack, which was already
                // updated before this block ran.
                miAdapter.notifyDataSetChanged()

                mBinding.pager.setCurrentItem(mDefaultPosition, true)
                mDefaultPosition = 0
            }

        }

        // Checked on every call, even when the pack is unchanged: the parent jump target must fall
        // in [offset, offset + childCount). E.g. offset 10 and childCount 3 accept 10 to 12; a
        // null value counts as 0.
        if (
            (mViewModel.parentPositionJumpLiveData.value ?: 0) >= (mViewModel.realToOriginSparseArray[mParentPack.parentPosition]) &&
            (mViewModel.parentPositionJumpLiveData.value ?: 0) < (mViewModel.realToOriginSparseArray[mParentPack.parentPosition]) + mParentPack.childCount
        ) {
            // 需要处理下如果跳转后element，还需要滚动到跳转前tab的情况
            if (mViewModel.childPositionJump > 0) {
                // Queued after the rebuild block from the same call, so it runs once the new pages
                // and mChildOriginPosition are in place.
                mBinding.pager.post {
                    mBinding.pager?.setCurrentItem(mChildOriginPosition.indexOf(mViewModel.childPositionJump))
                }
            }
        }
    }

    @SuppressLint("WrongConstant")
    inner class DoQuestionAbovePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = mFragments.size

        /**
         * Returns the prebuilt fragment, so pages always reflect the list from the last rebuild.
         */
        override fun getItem(i: Int): Fragment = mFragments[i]

        override fun getItemPosition(`object`: Any): Int {
            //这样可以刷新Fragment
            return POSITION_NONE
        }
    }

    /**
     * Tab count comes from mParentPack.childCount, which equals mFragments.size once the posted
     * rebuild has run.
     */
    private val miAdapter: CommonNavigatorAdapter by lazy {
        object : CommonNavigatorAdapter() {
            val dp12 = DensityUtils.dp2px(context, 12.0F)
            override fun getCount(): Int {
                return mParentPack.childCount
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = BadgePagerTitleView(context)

                val colorTransitionPagerTitleView = CustomScaleTransitionPagerTitleView(context, true)
                // Uses the same index formula and fallback as the fragments, so tab i and page i
                // show the same positionTitle.
                colorTransitionPagerTitleView.text = if (mParentPack.position + index - 1 >= 0 && mParentPack.position + index - 1 < mViewModel.testResultInfos.size)
                        mViewModel.testResultInfos[mParentPack.position + index - 1].positionTitle
                    else
                        "1-1"

                colorTransitionPagerTitleView.textSize = 14F
                colorTransitionPagerTitleView.minScale = 1.0F
                colorTransitionPagerTitleView.setPadding(dp12, colorTransitionPagerTitleView.paddingTop, dp12, colorTransitionPagerTitleView.paddingBottom)
                colorTransitionPagerTitleView.setNormalColor(ValuesUtils.getColor(R.color.common_3))
                colorTransitionPagerTitleView.setSelectedColor(ValuesUtils.getColor(R.color.common_title_text))
                // A tap selects the matching page; ViewPagerHelper.bind moves the tab selection on
                // swipes.
                colorTransitionPagerTitleView.setOnClickListener {
                    mViewPager.currentItem = index
                }
                titleView.setInnerPagerTitleView(colorTransitionPagerTitleView)
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator : NCIndicator = GreenGradientLineIndicator(context)
                // Offsets are converted from dp so the line's placement scales with screen
                // density.
                indicator.setMYOffset(DensityUtils.dp2px(context, 7F))
                indicator.setItemPadding(-DensityUtils.dp2px(context, 4F))
                return indicator
            }
        }
    }

    private val mTabNavigator: CommonNavigator by lazy {
        val commonNavigatorX = CommonNavigator(context)
        // With adjust mode off, tabs keep their own width and the strip scrolls instead of
        // splitting the width evenly.
        commonNavigatorX.isAdjustMode = false
        commonNavigatorX.adapter = miAdapter
        commonNavigatorX
    }
}
