/*
 * Shows a vertical panel with a tab strip above a view pager: a discussion page always, plus a
 * second page only when the blog count is non-zero. The caller drives it through initTabIndicator,
 * which rebuilds the fragment and title arrays and then either installs the pager and tab adapters
 * or, on later calls, tells the existing adapters to refresh. Both adapters read the same arrays,
 * so pages and tab titles stay in step. The ViewPagerHelper binding lets pager scrolling move the
 * tab indicator, and tapping a tab moves the pager.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.customView

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.homeSocial.customView.ScaleTransitionPagerTitleView
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.view.QuestionBlogFragment
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.view.QuestionCommentFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

class QuestionCommentLayout : LinearLayout {
  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  /**
   * Inflation happens here, so mViewPager is assigned before any caller can reach
   * initTabIndicator.
   */
  init {
    orientation = VERTICAL
    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    initView()
  }

  private fun initView() {
    LayoutInflater.from(context).inflate(R.layout.layout_question_comment, this)
    mViewPager = findViewById(R.id.vp_comment_or_blog)
  }

  /**
   * Lazy creation means repeated initTabIndicator calls reuse this fragment instance rather than
   * building a new one.
   */
  private val mQuestionCommentFragment: QuestionCommentFragment by lazy {
    QuestionCommentFragment.getInstance()
  }

  private val mQuestionBlogFragment: QuestionBlogFragment by lazy {
    QuestionBlogFragment.getInstance()
  }

  private lateinit var mFragmentArray: Array<BaseFragment>

  private lateinit var mTitleArray: Array<String>
  private lateinit var mViewPager: ViewPager
  private var mDiscussCount = 0
  private var mBlogCount = 0

  /**
   * Can be called again with new counts. For example, a blog count of 0 gives one page and one
   * title, and a count of 3 gives two of each.
   */
  fun initTabIndicator(mDiscussCount: Int, mBlogCount: Int, pageSelectedCallBack: () -> Unit) {
    this.mDiscussCount = mDiscussCount
    this.mBlogCount = mBlogCount
    mFragmentArray = if (mBlogCount == 0) {
      arrayOf(mQuestionCommentFragment)
    } else {
      arrayOf(mQuestionCommentFragment, mQuestionBlogFragment)
    }
    if (mBlogCount == 0) {
      mTitleArray = arrayOf(context.resources.getString(R.string.question_bottom_list_title_discuss, this.mDiscussCount.toString()))
    } else {
      mTitleArray = arrayOf(context.resources.getString(R.string.question_bottom_list_title_discuss, this.mDiscussCount.toString()), context.resources.getString(R.string.question_bottom_list_title_solution, this.mBlogCount.toString()))
    }

    // A null adapter marks the first call. The page listener is added only then, so the callback
    // given on that first call is the one invoked on page changes.
    if (mViewPager.adapter == null) {
      // The cast requires this view's context to be a BaseActivity. The pages are handled by that
      // activity's support fragment manager.
      mViewPager.adapter = QuestionFragmentPagerAdapter((context as BaseActivity).supportFragmentManager)
      mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
          // mark the child view with the selected page index
          mViewPager.getChildAt(position).tag = position
          pageSelectedCallBack.invoke()
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
      })
    } else {
      // On later calls, the adapter's count is re-read from the rebuilt mFragmentArray.
      mViewPager.adapter!!.notifyDataSetChanged()
    }
    // The navigator is created lazily on this first access, and its adapter is set only once.
    if (mTabNavigator.adapter == null) {
      mTabNavigator.isAdjustMode = false
      mTabNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
          // Reads mTitleArray at call time, so the tab count follows the latest initTabIndicator
          // call.
          return mTitleArray.size
        }

        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
          val badgePagerTitleView = BadgePagerTitleView(context)
          val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
          // Each title is the formatted string built from the count passed in, such as the
          // discussion count.
          simplePagerTitleView.text = mTitleArray[index]
          simplePagerTitleView.textSize = 16f
          simplePagerTitleView.minScale = 0.9f
          simplePagerTitleView.normalColor = ValuesUtils.getColor(R.color.standard_font_secondary)
          simplePagerTitleView.selectedColor = ValuesUtils.getColor(R.color.standard_font_important)
          simplePagerTitleView.setOnClickListener {
            // Tapping a tab selects the matching page, and the binding then moves the indicator.
            mViewPager.currentItem = index
          }
          // The plain title view is wrapped in a badge container, which is what the navigator
          // receives.
          badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
          return badgePagerTitleView
        }

        override fun getIndicator(context: Context?): IPagerIndicator {
          val indicator = LinePagerIndicator(context)
          indicator.startInterpolator = AccelerateInterpolator()
          indicator.endInterpolator = DecelerateInterpolator(0.6f)
          indicator.lineWidth = UIUtil.dip2px(context, 40.0).toFloat()
          // MODE_EXACTLY draws the line at the fixed 40dp lineWidth set above.
          indicator.mode = LinePagerIndicator.MODE_EXACTLY
          indicator.yOffset = UIUtil.dip2px(context, 5.0).toFloat()
          indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
          // The two colors given here are applied to the indicator line.
          indicator.setColors(Color.parseColor("#20E7D5"), Color.parseColor("#0ECBAA"))
          return indicator
        }
      }
      val indicator = findViewById<MagicIndicator>(R.id.tab_comment_or_blog)
      indicator.navigator = mTabNavigator
      // Forwards pager scroll and selection events to the indicator so it follows swipes.
      ViewPagerHelper.bind(indicator, mViewPager)
    } else {
      mTabNavigator.adapter.notifyDataSetChanged()
    }
  }

  private val mTabNavigator: CommonNavigator by lazy {
    CustomCommonNavigator(context)
  }

  private class CustomCommonNavigator(context: Context?) : CommonNavigator(context)

  /**
   * Declared as an inner class so it can read the enclosing mFragmentArray. Page count and order
   * match that array.
   */
  private inner class QuestionFragmentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
      return mFragmentArray.size
    }

    override fun getItem(position: Int): Fragment {
      return mFragmentArray[position]
    }
  }
}
