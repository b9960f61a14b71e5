/*
 * Shows the sub-questions of one main essay question as ViewPager pages, with a row of numbered
 * tabs above them, and keeps both in step with EssayTerminalVM. Once attached, the view observes
 * the view model's current position. When the main question changes, it refills pages and tabs
 * through setData. Every page the user lands on is reported back to the view model together with
 * the main index.
 */
package com.elvovel.app.ncquestionbank.essayTerminal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.common.indicator.tab.GreenGradientLineIndicator
import com.elvovel.app.nc_core.common.indicator.tab.NCIndicator
import com.elvovel.app.nc_core.common.view.CustomScaleTransitionPagerTitleView
import com.elvovel.app.ncquestionbank.databinding.LayoutDoquestionVp2AboveBinding
import com.elvovel.app.ncquestionbank.essayTerminal.adapter.EssayQuestionPageAdapter
import com.elvovel.app.ncquestionbank.essayTerminal.entity.EssayPaperQuestion
import com.elvovel.app.ncquestionbank.essayTerminal.vm.EssayTerminalVM
import com.elvovel.app.nowcoderuilibrary.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import unnamed.generateViewModel

/**
 * 问答题子题的 ViewPager 及其题号指示器
 */
class DoQuestionEssayChildView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) :
	LinearLayoutCompat(context, attrs, defStyleAttr) {
	/**
	 * Inflated with this view as parent, so the layout's pager and indicator become children of
	 * this LinearLayoutCompat. It must be declared before viewPager, which reads it during
	 * construction.
	 */
	private val binding =
		com.elvovel.app.ncquestionbank.databinding.LayoutDoquestionVp2AboveBinding.inflate(
			LayoutInflater.from(context),
			this
		)
	/**
	 * Resolved on first use rather than at construction, from the hosting AppCompatActivity
	 * through generateViewModel.
	 */
	private val viewModel by lazy {
		val activity = context as AppCompatActivity
		generateViewModel(activity, activity.application, EssayTerminalVM::class.java)
	}

	private val viewPager: ViewPager = binding.pager
	/**
	 * -1 matches no real main position, so the first setData call with any valid position always
	 * loads sub-questions.
	 */
	private var mainIndex = -1
	/**
	 * The context is cast eagerly here, so constructing this view with a context that is not an
	 * AppCompatActivity throws ClassCastException.
	 */
	private val pageAdapter =
		EssayQuestionPageAdapter(
			EssayQuestionPageAdapter.AdapterType.SUB_QUESTION,
			(context as AppCompatActivity).supportFragmentManager
		)
	private var mainQuestion: EssayPaperQuestion? = null
	/**
	 * Reads mainQuestion and mainIndex from this view whenever the navigator asks for the tab
	 * count or titles.
	 */
	private val tabAdapter = SubQuestionTabAdapter(context, this)
	private val tabNavigator = lazy {
		CommonNavigator(context).apply {
			adjustMode = false
			adapter = tabAdapter
		}
	}


	init {
		this.orientation = LinearLayoutCompat.VERTICAL
		this.layoutParams =
			FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT
			)

		// Scroll events go to the tab indicator so its line follows the pager. A selection also
		// goes to the view model, whether it came from a swipe, a tab click or a move made by
		// setData.
		viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
			override fun onPageScrollStateChanged(state: Int) {
				binding.indicator.onPageScrollStateChanged(state)
			}

			override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
				binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
			}

			override fun onPageSelected(position: Int) {
				viewModel.updateCurrentPosition(mainIndex, position)
				binding.indicator.onPageSelected(position)
			}

		})
		viewPager.setAdapter(pageAdapter)
		binding.indicator.setNavigator(tabNavigator.value)
	}

	/**
	 * The emitted value is ignored, because the main question and both positions are read from the
	 * view model. Main questions without sub-questions are skipped, so the pager keeps its
	 * previous pages.
	 */
	private fun onPositionChanged(integer: Int?) {
		viewModel.currMainQuestion?.let {
			if (it.subQuestionCount() > 0) {
				setData(it, viewModel.currentMainPosition, viewModel.currentPositionOfMain)
			}
		}
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// Observation is bound to the view tree's lifecycle owner; if none is found, nothing is
		// observed.
		findViewTreeLifecycleOwner()?.let {
			viewModel.currentPositionLiveData.observe(it, this::onPositionChanged)
		}
	}

	/**
	 * position is the main question's index and page is the sub-question to show. For example,
	 * going from main 2 to main 3 with page 0 reloads pages and tabs, then animates to page 0 only
	 * if the pager is not already on it.
	 */
	fun setData(question: EssayPaperQuestion?, position: Int, page: Int) {
		// 只有切换到另一道主题时才重新填充子题
		if (mainIndex != position) {
			mainQuestion = question
			mainIndex = position
			pageAdapter.setQuestions(question?.childQuestionList)
			// mainQuestion is assigned before this call because getCount reads it when the tabs
			// refresh.
			tabAdapter.notifyDataSetChanged()
			Logger.logD("DoQuestionEssayChildView", "setData: $position")
		}
		if (page != binding.pager.currentItem) {
			binding.pager.setCurrentItem(page, true)
		}
	}

	private class SubQuestionTabAdapter(context: Context, private val parent: DoQuestionEssayChildView) :
		CommonNavigatorAdapter() {
		/**
		 * Horizontal padding for every tab title, converted from dp once per adapter.
		 */
		val dp12 = DensityUtils.dp2px(context, 12f)

		override fun getCount(): Int {
			// Without a main question there are no tabs.
			return parent.mainQuestion?.subQuestionCount() ?: 0
		}

		override fun getIndicator(context: Context): IPagerIndicator {
			val indicator: NCIndicator = GreenGradientLineIndicator(context)
			// Offsets and padding are given in pixels converted from dp for the indicator's
			// context.
			indicator.mYOffset = DensityUtils.dp2px(context, 8f)
			indicator.itemPadding = -DensityUtils.dp2px(context, 4f)
			return indicator
		}

		override fun getTitleView(context: Context, i: Int): IPagerTitleView {
			val badgeView = BadgePagerTitleView(context)
			val titleView = CustomScaleTransitionPagerTitleView(context, true).apply {
				// Titles are numbered main-sub from 1; for example, mainIndex 2 and tab 0 give
				// "3-1".
				text = "${this@SubQuestionTabAdapter.parent.mainIndex + 1}-${i + 1}"
				textSize = 14f
				minScale = 1f
				setPadding(dp12, paddingTop, dp12, paddingBottom)
				normalColor = ValuesUtils.getColor(R.color.common_assist_text)
				selectedColor = ValuesUtils.getColor(R.color.common_title_text)
				// A click is reported to ViewClickInjector and then moves the pager; the resulting
				// onPageSelected updates the view model.
				setOnClickListener { view ->
					ViewClickInjector.viewOnClick(null, view)
					this@SubQuestionTabAdapter.parent.binding.pager.setCurrentItem(i)
				}
			}
			badgeView.setInnerPagerTitleView(titleView)
			return badgeView
		}
	}
}
