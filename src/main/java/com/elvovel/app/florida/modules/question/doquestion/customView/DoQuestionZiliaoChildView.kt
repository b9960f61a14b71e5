/*
 * Shows the child questions of one material question as a swipeable pager of question fragments
 * under a tab strip. setData takes a new ParentPack on a later main-thread turn, builds one
 * fragment per child pack into mFragments, attaches or refreshes the pager adapter, refreshes the
 * tab navigator and then moves to a pending default page. The activity-scoped DoQuestionViewModel
 * is linked both ways: a page selection reports the child's paper position through
 * updateCurrentPosition. A childJumpPosition value either switches the page at once or is kept in
 * mDefaultPosition until this parent is set. The inner pager adapter reads mFragments, so that
 * list decides the pages.
 */
package com.elvovel.app.florida.modules.question.doquestion.customView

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
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.question.doquestion.view.questionFragment.DoQuestionQuestionFragment
import com.elvovel.app.florida.modules.question.doquestion.viewmodel.DoQuestionViewModel
import com.elvovel.app.nc_core.common.indicator.tab.GreenGradientLineIndicator
import com.elvovel.app.nc_core.common.indicator.tab.NCIndicator
import com.elvovel.app.nc_core.common.view.CustomScaleTransitionPagerTitleView
import com.elvovel.app.ncquestionbank.databinding.LayoutDoquestionAboveBinding
import com.elvovel.app.picture.R
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

/**
 * 做题-材料题-子题
 */
class DoQuestionZiliaoChildView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * The ViewModel is taken from the hosting activity, so it is shared with every view of that
     * activity, and the cast requires the context to be a BaseActivity.
     */
    private val mViewModel: DoQuestionViewModel by lazy {
        ViewModelProvider(context as BaseActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(MobileApplication.myApplication)).get(
            DoQuestionViewModel::class.java)
    }

    // 存放本页出现的fragment
    private val mFragments = ArrayList<DoQuestionQuestionFragment>(5)
    /**
     * A placeholder pack until the first setData; setData compares the incoming pack with it to
     * decide whether to rebuild.
     */
    private var mParentPack = DoQuestionViewModel.ParentPack(0, "")
    /**
     * The child index to open after the next rebuild. It is set when a jump arrives while another
     * parent is bound here, and reset to 0 once used.
     */
    private var mDefaultPosition = 0
    private var mIsIntelligentPaper = false
    private lateinit var mBinding: LayoutDoquestionAboveBinding
    private lateinit var mViewPager: ViewPager
    /**
     * Created on first use in setData; with adjust mode off, tabs keep their own width and the
     * strip scrolls rather than splitting the width evenly.
     */
    private val mTabNavigator: CommonNavigator by lazy {
        val navigator = CommonNavigator(context)
        navigator.isAdjustMode = false
        navigator.adapter = miAdapter
        navigator
    }
    private val miAdapter: CommonNavigatorAdapter by lazy {
        object : CommonNavigatorAdapter() {
            val dp12 = DensityUtils.dp2px(context, 12F)
            override fun getCount(): Int {
                // The tab count follows the current pack, so miAdapter.notifyDataSetChanged must
                // run after mParentPack is replaced.
                return mParentPack.childQuestionPacks.size
            }

            override fun getTitleView(
                context: Context?,
                index: Int
            ): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView = CustomScaleTransitionPagerTitleView(context, true)
                // For example, parent position 2 and tab index 0 give the title "3-1".
                simplePagerTitleView.text = "${mParentPack.position + 1}-${index + 1}"
                simplePagerTitleView.textSize = 14F
                simplePagerTitleView.minScale = 1f
                simplePagerTitleView.setPadding(dp12, simplePagerTitleView.paddingTop, dp12, simplePagerTitleView.paddingBottom)
                simplePagerTitleView.normalColor = ValuesUtils.getColor(com.elvovel.app.picture.R.color.gray)
                simplePagerTitleView.selectedColor = ValuesUtils.getColor(R.color.common_title_text)

                simplePagerTitleView.setOnClickListener {
                    // A tap only moves the pager; the resulting selection is reported through
                    // onPageSelected.
                    mViewPager.currentItem = index
                }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator: NCIndicator = GreenGradientLineIndicator(context)
                indicator.mYOffset = DensityUtils.dp2px(context, 8F)
                // The negative padding makes the line wider than the title.
                indicator.itemPadding = -DensityUtils.dp2px(context, 4F) // 梯形左右延伸距离
                return indicator
            }

        }
    }

    init {
        orientation = VERTICAL
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mBinding = LayoutDoquestionAboveBinding.inflate(LayoutInflater.from(context), this)
        mViewPager = mBinding.pager
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            // The pager index equals the child index because mFragments is built in
            // childQuestionPacks order. It is mapped to the child's position in the whole paper.
            override fun onPageSelected(position: Int) {
                // 更新当前显示的题目
                mViewModel.updateCurrentPosition(mParentPack.childQuestionPacks[position].position)
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })
        // The observer lives as long as the activity. A jump aimed at another parent is stored for
        // the next setData; a jump for this parent switches the page with animation.
        mViewModel.childJumpPosition.observe(context as BaseActivity) {
            if (mViewModel.parentJumpPosition.value != mParentPack.position) {
                mDefaultPosition = it
            } else {
                mViewPager.setCurrentItem(it, true)
            }
        }
    }

    fun setData(parentPack: DoQuestionViewModel.ParentPack, isIntelligentPaper: Boolean) {

        // If the same pack is passed again, nothing is rebuilt and only the current child's
        // position is reported.
        if (parentPack != mParentPack) {  // 相同的跳转回去不会重新分配回去
            // The rebuild runs in a posted block, so code reading mParentPack before it runs still
            // sees the old pack.
            mBinding.pager.post {
                if (mBinding.pager == null) return@post // 防止退出报错

                mParentPack = parentPack
                mIsIntelligentPaper = isIntelligentPaper
                // The navigator is attached once and reused for later packs.
                if (mBinding.indicator.navigator == null)  mBinding.indicator.navigator = mTabNavigator
                /**
                 * 数据初始化
                 */
                mFragments.clear()
                // There is one fragment per child pack, in the same order.
                for (i in mParentPack.childQuestionPacks) {
                    mFragments.add(DoQuestionQuestionFragment.getInstance(i, mIsIntelligentPaper))
                }
                /**
                 * 设置面板，这两步顺序不可颠倒
                 */
                // 1、设置pagerAdapter，和viewpager联系在一起
                if (mBinding.pager.adapter == null) {
                    // The adapter is created once with the activity's fragment manager, and
                    // ViewPagerHelper.bind makes the tab indicator follow pager scrolling.
                    mBinding.pager.adapter =
                        DoQuestionAbovePagerAdapter((context as FragmentActivity).supportFragmentManager)
                    ViewPagerHelper.bind(mBinding.indicator, mViewPager)
                } else {
                    // 设置adapter只会进行一次初始化,向数据源添加内容需要进行notifyDataSetChanged()才可以更新手动更新显示
                    mBinding.pager.adapter?.notifyDataSetChanged()
                }
                // 2、根据题目个数刷新页面
                miAdapter.notifyDataSetChanged()
                // For example, a stored jump to child 2 opens page 2; otherwise the pager opens
                // page 0.
                mBinding.pager.setCurrentItem(mDefaultPosition, true)

                // The reset makes later rebuilds start at the first child unless a new jump is
                // stored.
                mDefaultPosition = 0
            }
        } else {
            // 更新当前显示的题目
            mViewModel.updateCurrentPosition((mParentPack.childQuestionPacks[mViewPager.currentItem]).position)
        }
    }

    /**
     * The inner adapter reads mFragments of the enclosing view, and with
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page's fragment is resumed.
     */
    @SuppressLint("WrongConstant")
    inner class DoQuestionAbovePagerAdapter internal constructor(fm: FragmentManager) : FragmentStatePagerAdapter(
        fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }
        /**
         * POSITION_NONE makes every page be dropped and rebuilt on notifyDataSetChanged, so
         * fragments built for a new pack replace the old ones.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }


}
