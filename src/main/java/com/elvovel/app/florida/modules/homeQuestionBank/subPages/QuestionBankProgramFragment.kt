/*
 * Shows a programming question bank page: a horizontal grid of topics above a filterable, sortable
 * problem list, with a radio group switching among four question categories. Each filter keeps a
 * pair of lists: the options and the current selection. A pop-up or bottom-sheet callback rewrites
 * the selection, restyles its tab and calls getProgramList, which turns all selections into
 * request arguments for QuestionBankViewModel. refresh resets the filters and reloads through
 * getProgramInfo, and results come back through LiveData observed in initLiveDataObserver, which
 * fills the adapters and option lists. The loaded flag makes onResume refresh only when no refresh
 * has run, or when a page refresh arrived while the fragment was not resumed.
 */
package com.elvovel.app.florida.modules.homeQuestionBank.subPages

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.view.HardLevelTextView
import com.elvovel.app.florida.common.view.NCBottomSheetV1
import com.elvovel.app.florida.common.view.NCCommonItemTypeAndDataView
import com.elvovel.app.florida.common.view.TopFlowPopWindow
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.flutter.utils.PageRouter
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.homeQuestionBank.QuestionBankViewModel
import com.elvovel.app.florida.modules.homeQuestionBank.bean.CompanyAndJobsBean
import com.elvovel.app.florida.modules.homeQuestionBank.bean.KnowledgePointsBean
import com.elvovel.app.florida.modules.homeQuestionBank.bean.ProgramListBean
import com.elvovel.app.florida.modules.homeQuestionBank.bean.ProgramTopicBean
import com.elvovel.app.florida.modules.homeQuestionBank.customView.QuestionBankProgramNestedScrollView
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.newgeneration.TopicTerminalGenerationActivity
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.florida.utils.StatusBarUtils


import kotlin.math.ceil

import unnamed.BottomSheetItem
import org.greenrobot.eventbus.EventBus
import unnamed.ImageLoader
import unnamed.RefreshEvent
import org.greenrobot.eventbus.Subscribe

/**
 * The fragment's root view must be a QuestionBankProgramNestedScrollView, because
 * nsv_questionbank_program casts requireView() to that type.
 */
class QuestionBankProgramFragment : BaseFragment() {
    /**
     * The view model is obtained with the host activity (ac) as owner, so any caller using the
     * same activity and provider receives this same instance, along with its fling, scroll and
     * refresh LiveData.
     */
    private val mQuestionBankViewModel by lazy {
        ViewModelProvider(
            ac,
            ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application)
        ).get(QuestionBankViewModel::class.java)
    }
    /**
     * Inner adapter class, so its click handlers can reach ac and read taIdNow.
     */
    private val mTopicAdapter by lazy {
        ProgramTopicAdapter()
    }
    private val mListAdapter by lazy {
        ProgramListAdapter()
    }

    /**
     * Category id sent with every request and with launched question intents. The radio-group
     * listener changes it, and an unrecognised button id yields 0.
     */
    private var taIdNow = taIdSuanfa

    /**
     * Becomes true once refresh has issued its requests. It gates the topic request in refresh,
     * and pageRefreshLiveData clears it while the fragment is not resumed so that onResume
     * refreshes later.
     */
    private var loaded = false
    /**
     * These accessors look the view up by id on every read through requireView(), so reading one
     * while the fragment has no view throws IllegalStateException.
     */
    private val iv_questionbank_program_lasttime_close: ImageView get() = requireView().findViewById(R.id.iv_questionbank_program_lasttime_close)
    private val ll_questionbank_program_lasttime: LinearLayout get() = requireView().findViewById(R.id.ll_questionbank_program_lasttime)
    private val ll_questionbank_program_main: LinearLayout get() = requireView().findViewById(R.id.ll_questionbank_program_main)
    private val ll_questionbank_program_sort: View get() = requireView().findViewById(R.id.ll_questionbank_program_sort)
    private val rb_questionbank_program_suanfa: android.widget.RadioButton get() = requireView().findViewById(R.id.rb_questionbank_program_suanfa)
    private val rg_questionbank_program: android.widget.RadioGroup get() = requireView().findViewById(R.id.rg_questionbank_program)
    private val rv_questionbank_program_list: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.rv_questionbank_program_list)
    private val rv_questionbank_program_topics: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.rv_questionbank_program_topics)
    private val tv_questionbank_program_lasttime: TextView get() = requireView().findViewById(R.id.tv_questionbank_program_lasttime)
    private val tv_questionbank_program_sort: TextView get() = requireView().findViewById(R.id.tv_questionbank_program_sort)
    private val tv_questionbank_program_sort_company: TextView get() = requireView().findViewById(R.id.tv_questionbank_program_sort_company)
    private val tv_questionbank_program_sort_jobs: TextView get() = requireView().findViewById(R.id.tv_questionbank_program_sort_jobs)
    private val tv_questionbank_program_sort_point: TextView get() = requireView().findViewById(R.id.tv_questionbank_program_sort_point)
    private val tv_questionbank_program_sort_hardLevel: TextView get() = requireView().findViewById(R.id.tv_questionbank_program_sort_hard_level)
    /**
     * The root view itself, cast to the custom nested scroll view, whose scrollY and
     * maxScrollDistance steer fling routing.
     */
    private val nsv_questionbank_program: com.elvovel.app.florida.modules.homeQuestionBank.customView.QuestionBankProgramNestedScrollView get() = requireView() as com.elvovel.app.florida.modules.homeQuestionBank.customView.QuestionBankProgramNestedScrollView

    /**
     * Option lists rebuilt by the LiveData observers. The company and job lists start with a
     * sentinel item whose value is "-1".
     */
    private val mKnowledgePointsList = arrayListOf<BottomSheetItem>()
    private val mCompanyList = arrayListOf<BottomSheetItem>()
    private val mJobsList = arrayListOf<BottomSheetItem>()
    /**
     * Difficulty options with Int values 0 to 5. Index 0 is the default selection, and
     * getProgramList sends its value 0 as is.
     */
    private val mHardLevelList = arrayListOf(
        BottomSheetItem("不限", 0),
        BottomSheetItem("入门", 1),
        BottomSheetItem("简单", 2),
        BottomSheetItem("中等", 3),
        BottomSheetItem("较难", 4),
        BottomSheetItem("困难", 5)
    )
    /**
     * Sort options. Each Int value is passed straight through as the sort argument, and index 0 is
     * the default that leaves the sort tab in its secondary colour.
     */
    private val mSortTypeList = arrayListOf(
        BottomSheetItem("默认排序（题号从小到大）", 0),
        BottomSheetItem("题号从大到小", 1),
        BottomSheetItem("难度从小到大", 2),
        BottomSheetItem("难度从大到小", 3),
        BottomSheetItem("通过率从小到大", 4),
        BottomSheetItem("通过率从大到小", 5)
    )
    /**
     * Current selections. Callbacks clear and refill these same instances, and the same instances
     * are handed to TopFlowPopWindow.setData to mark what is already chosen.
     */
    private val mSelectedKnowledgePointsList = arrayListOf<BottomSheetItem>()
    private val mSelectedCompanyList = arrayListOf<BottomSheetItem>()
    private val mSelectedJobsList = arrayListOf<BottomSheetItem>()
    private val mSelectedHardLevelList = arrayListOf<BottomSheetItem>(mHardLevelList[0])
    /**
     * Assigning restyles the sort tab: green for any non-default sort, secondary for the first
     * entry. The setter touches a view, so it may only run while the view exists.
     */
    private var mSelectedSortType = mSortTypeList[0]
        set(value) {
            field = value
            if (value.value != mSortTypeList[0].value) {
                tv_questionbank_program_sort.setTextColor(
                    ValuesUtils.getColor(
                        R.color.font_green
                    )
                )
                TextViewCompat.setCompoundDrawableTintList(
                    tv_questionbank_program_sort,
                    ColorStateList.valueOf(ValuesUtils.getColor(R.color.font_green))
                )
            } else {
                tv_questionbank_program_sort.setTextColor(
                    ValuesUtils.getColor(
                        R.color.standard_font_secondary
                    )
                )
                TextViewCompat.setCompoundDrawableTintList(
                    tv_questionbank_program_sort,
                    ColorStateList.valueOf(ValuesUtils.getColor(R.color.standard_font_secondary))
                )
            }
        }

    /**
     * Joins the selected knowledge point values with commas: values "a" and "b" give "a,b". No
     * selection gives null. Every value must be a String, which holds because the observer builds
     * each item with value equal to its name.
     */
    private fun getPointsString(): String? {
        return if (mSelectedKnowledgePointsList.isNotEmpty()) {
            val stringBuilder = StringBuilder()
            (0 until mSelectedKnowledgePointsList.size).forEach {
                stringBuilder.append(mSelectedKnowledgePointsList[it].value as String)
                if (it < mSelectedKnowledgePointsList.size - 1) stringBuilder.append(",")
            }
            stringBuilder.toString()
        } else {
            null
        }
    }

    /**
     * Builds the list request from the current selections without resetting anything. An empty
     * difficulty selection gives null, otherwise its Int value. For company and job, an empty list
     * or the "-1" sentinel gives null: a selected value of "-1" becomes null, while "X" is sent as
     * "X".
     */
    internal fun getProgramList() {
        mQuestionBankViewModel.getProgramListInfo(
            taIdNow,
            mSelectedSortType.value as Int,
            if (mSelectedHardLevelList.isEmpty()) null else mSelectedHardLevelList[0].value as Int,
            getPointsString(),
            if (mSelectedCompanyList.isEmpty()) null else {
                val selectedCompany = mSelectedCompanyList[0].value as String
                if (selectedCompany == "-1") {
                    null
                } else {
                    selectedCompany
                }
            },
            if (mSelectedJobsList.isEmpty()) null else {
                val selectedJob = mSelectedJobsList[0].value as String
                if (selectedJob == "-1") {
                    null
                } else {
                    selectedJob
                }
            }
        )
    }

    /**
     * Scratch buffer for getLocationInWindow, shared by buildView and scrollToTop.
     */
    private val location = IntArray(2)
    /**
     * Distance from the status bar to the main layout, measured once after the first layout.
     * scrollToTop uses it as the full-length reference.
     */
    private var totalScrollDistance = 0

    // Animates a nested scroll that brings the main layout to the top, then runs endCallback
    private fun scrollToTop(endCallback: () -> Unit) {
        // Previous animated value, so each frame scrolls only the change since the last frame.
        var valueTmp = 0
        // Starting a nested scroll on the list lets the dispatched scroll deltas travel up to the
        // nested scroll parent.
        rv_questionbank_program_list.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
        val consumed = IntArray(2)
        ll_questionbank_program_main.getLocationInWindow(location)
        // Remaining distance between the main layout's top and the status bar at the moment of the
        // tap.
        val scrollDistance = location[1] - StatusBarUtils.getStatusBarHeight(ac)
        val valueAnim = ValueAnimator.ofInt(0, 1000)
        with(valueAnim) {
            // Duration is proportional to how much of the full distance remains. With a total of
            // 600 px and 300 px remaining, it is 300*500/600 = 250 ms. A full-distance scroll
            // takes 500 ms.
            duration = ((scrollDistance * 500) / totalScrollDistance).toLong()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                // The callback runs only on a normal end. A cancelled animation stops the nested
                // scroll but opens no pop-up.
                override fun onAnimationEnd(animation: Animator) {
                    rv_questionbank_program_list.stopNestedScroll()
                    endCallback.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                    rv_questionbank_program_list.stopNestedScroll()
                }

                override fun onAnimationStart(animation: Animator) {

                }
            })
            // Each frame converts the step in 0..1000 into a fraction of scrollDistance. Going
            // from 400 to 450 gives 0.05, and with scrollDistance 300 that is ceil(15.0) = 15 px.
            // The ceil keeps a small positive step from truncating to 0.
            addUpdateListener { animator ->
                val value = ((animator.animatedValue as Int) - valueTmp) / 1000.0
                valueTmp = animator.animatedValue as Int
                rv_questionbank_program_list.dispatchNestedScroll(
                    0,
                    0,
                    0,
                    ceil(scrollDistance * value).toInt(),
                    consumed
                )
            }
        }
        valueAnim.start()
    }

    /**
     * The tab whose arrow is currently turned up. The pop-up's dismissCallback turns it back down.
     */
    private var mPoppingMenuTv: TextView? = null
    /**
     * One pop-up window is shared by all filter tabs. It is created on first access, and the touch
     * interceptor height is read from the filter bar at that moment and not updated afterwards.
     */
    private val mTopFlowPopWindow by lazy {
        TopFlowPopWindow(ac, true) { }.apply {
            setAnchorTouchInterceptorHeight(ll_questionbank_program_sort.height)
            dismissCallback = {
                mPoppingMenuTv?.run { startNavigationAnim(this, false) }
            }
        }
    }

    /**
     * Single-choice filter pop-up with toggle behaviour. Tapping the tab that is already showing
     * dismisses the pop-up; tapping another tab retargets the open pop-up to that tab's lists and
     * callback. On selection, the chosen items replace targetList, the tab is relabelled and the
     * list is reloaded.
     */
    internal fun showSelectPopWindow(
        tv: TextView,
        sourceList: ArrayList<BottomSheetItem>,
        targetList: ArrayList<BottomSheetItem>,
        hintText: String
    ) {
        // Turns the previously active tab's arrow back down before deciding whether to toggle or
        // switch.
        if (mTopFlowPopWindow.isShowing && mPoppingMenuTv != null) {
            startNavigationAnim(mPoppingMenuTv!!, false)
        }
        if (mTopFlowPopWindow.isShowing && mPoppingMenuTv == tv) {
            mTopFlowPopWindow.dismiss()
        } else {
            mPoppingMenuTv = tv
            startNavigationAnim(tv, true)
            // The callback is reassigned on every open so it closes over this tab and these lists
            // rather than those of the previous tab.
            mTopFlowPopWindow.callback = {
                targetList.apply {
                    clear()
                    addAll(it)
                }
                if (targetList.isNotEmpty() && targetList[0].value != sourceList[0].value) {
                    val innerText = targetList[0].name
                    // Labels of up to 4 characters are shown whole. Longer labels keep the first
                    // two characters plus an ellipsis: "ABCDEF" becomes "AB…".
                    if (innerText.length <= 4) {
                        tv.text = innerText
                    } else {
                        tv.text = innerText.subSequence(0, 2).toString() + "…"
                    }
                    tv.setTextColor(ValuesUtils.getColor(R.color.font_green))
                    TextViewCompat.setCompoundDrawableTintList(
                        tv,
                        ColorStateList.valueOf(ValuesUtils.getColor(R.color.font_green))
                    )
                } else {
                    tv.text = hintText
                    tv.setTextColor(ValuesUtils.getColor(R.color.standard_font_secondary))
                    TextViewCompat.setCompoundDrawableTintList(
                        tv,
                        ColorStateList.valueOf(ValuesUtils.getColor(R.color.standard_font_secondary))
                    )
                }
                getProgramList()
            }
            // Passes the current selection so the pop-up opens with it marked.
            mTopFlowPopWindow.setData(sourceList, true, targetList)
            if (!mTopFlowPopWindow.isShowing) {
                // Every pop-up is anchored to the knowledge point tab, whichever tab was tapped,
                // so they all drop from the same place under the filter bar.
                mTopFlowPopWindow.showAsDropDown(tv_questionbank_program_sort_point)
            }
        }
    }

    /**
     * Resets sort, difficulty, company and job to their first entries, restores those tab labels,
     * then reloads the list. Topics are requested only when loaded is false. Selected knowledge
     * points are left unchanged.
     */
    private fun refresh() {
        if (!loaded) {
            mQuestionBankViewModel.getProgramTopicInfo()
        }
        mSelectedSortType = mSortTypeList[0]
        mSelectedHardLevelList.apply {
            clear()
            add(mHardLevelList[0])
        }
        mSelectedCompanyList.clear()
        // Company and job selections are refilled only when their option lists already exist;
        // otherwise they stay empty and are sent as null.
        if (mCompanyList.isNotEmpty()) mSelectedCompanyList.add(mCompanyList[0])
        mSelectedJobsList.clear()
        if (mJobsList.isNotEmpty()) mSelectedJobsList.add(mJobsList[0])
        resetTab(tv_questionbank_program_sort_hardLevel, "题目难度")
        resetTab(tv_questionbank_program_sort_company, "考过企业")
        resetTab(tv_questionbank_program_sort_jobs, "考过职位")
        // Uses getProgramInfo instead of getProgramList, with the same argument mapping as
        // getProgramList.
        mQuestionBankViewModel.getProgramInfo(
            taIdNow,
            mSelectedSortType.value as Int,
            if (mSelectedHardLevelList.isEmpty()) null else mSelectedHardLevelList[0].value as Int,
            getPointsString(),
            if (mSelectedCompanyList.isEmpty()) null else {
                val selectedCompany = mSelectedCompanyList[0].value as String
                if (selectedCompany == "-1") {
                    null
                } else {
                    selectedCompany
                }
            },
            if (mSelectedJobsList.isEmpty()) null else {
                val selectedJob = mSelectedJobsList[0].value as String
                if (selectedJob == "-1") {
                    null
                } else {
                    selectedJob
                }
            }
        )
        // The flag is set once the requests are issued, not when they succeed.
        loaded = true
    }

    /**
     * Puts a filter tab back to its hint text and secondary colour for text and arrow tint.
     */
    private fun resetTab(tv: TextView, hintText: String) {
        tv.text = hintText
        tv.setTextColor(ValuesUtils.getColor(R.color.standard_font_secondary))
        TextViewCompat.setCompoundDrawableTintList(
            tv,
            ColorStateList.valueOf(ValuesUtils.getColor(R.color.standard_font_secondary))
        )
    }

    /**
     * Chooses one of two animated drawables by isUp, installs it as the end compound drawable at
     * its intrinsic size, and starts it. This replaces any previous end drawable on the tab.
     */
    internal fun startNavigationAnim(tv: TextView, isUp: Boolean) {
        val drawable = ContextCompat.getDrawable(
            ac,
            if (isUp) {
                R.drawable.icon_navigation_down_anim
            } else {
                R.drawable.icon_navigation_up_anim
            }
        )
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            tv.setCompoundDrawables(null, null, drawable, null)
            (drawable as AnimatedVectorDrawable).start()
        }
    }

    override fun buildView() {
        super.buildView()
        // Cap on the outer scroll, 222 dp in pixels. The fling observer compares scrollY against
        // it.
        nsv_questionbank_program.maxScrollDistance =
            DensityUtil.dip2px(ac, 222f)
        rv_questionbank_program_topics.run {
            // A horizontal grid with span 2 lays the topics out in two rows that scroll sideways.
            layoutManager = GridLayoutManager(ac, 2).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = mTopicAdapter
            // Nested scrolling is off, so scrolling the topic strip does not move the outer scroll
            // view.
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }
        rv_questionbank_program_list.run {
            layoutManager = LinearLayoutManager(ac)
            setHasFixedSize(true)
            adapter = mListAdapter
            addItemDecoration(NCFeatureUtils.NCFeatureItemDecoration(ac, 1))
        }
        // The button is checked before the listener is attached, so no refresh fires here; taIdNow
        // already starts as taIdSuanfa.
        rb_questionbank_program_suanfa.isChecked = true
        // Switching category resets all filters through refresh.
        rg_questionbank_program.setOnCheckedChangeListener { _, checkedId ->
            taIdNow = when (checkedId) {
                R.id.rb_questionbank_program_shell -> taIdShell
                R.id.rb_questionbank_program_sql -> taIdSQL
                R.id.rb_questionbank_program_suanfa -> taIdSuanfa
                R.id.rb_questionbank_program_qianduan -> taIdQianduan
                else -> 0
            }
            refresh()
        }
        iv_questionbank_program_lasttime_close.setOnClickListener {
            ll_questionbank_program_lasttime.isVisible = false
        }
        // Posted so the position is read after layout. The result becomes the reference distance
        // for scrollToTop's durations.
        ll_questionbank_program_main.post {
            if (ll_questionbank_program_main != null) {
                ll_questionbank_program_main.getLocationInWindow(location)
                totalScrollDistance = location[1] - StatusBarUtils.getStatusBarHeight(ac)
            }
        }


        // Multi-select knowledge point filter. It uses the same toggle logic as
        // showSelectPopWindow, but the label shows the count (three picks give "(3)" after the
        // base text) and the pop-up gets a no-limit button. An empty selection restores the plain
        // label.
        tv_questionbank_program_sort_point.setOnClickListener {
            scrollToTop {
                if (mTopFlowPopWindow.isShowing && mPoppingMenuTv != null) {
                    startNavigationAnim(mPoppingMenuTv!!, false)
                }
                if (mTopFlowPopWindow.isShowing && mPoppingMenuTv == tv_questionbank_program_sort_point) {
                    mTopFlowPopWindow.dismiss()
                } else {
                    mPoppingMenuTv = tv_questionbank_program_sort_point
                    startNavigationAnim(tv_questionbank_program_sort_point, true)
                    mTopFlowPopWindow.run {
                        callback = {
                            mSelectedKnowledgePointsList.apply {
                                clear()
                                addAll(it)
                            }
                            if (mSelectedKnowledgePointsList.isNotEmpty()) {
                                tv_questionbank_program_sort_point.text = "知识点(${it.size})"
                                tv_questionbank_program_sort_point.setTextColor(
                                    ValuesUtils.getColor(
                                        R.color.font_green
                                    )
                                )
                                TextViewCompat.setCompoundDrawableTintList(
                                    tv_questionbank_program_sort_point,
                                    ColorStateList.valueOf(ValuesUtils.getColor(R.color.font_green))
                                )
                            } else {
                                tv_questionbank_program_sort_point.text = "知识点"
                                tv_questionbank_program_sort_point.setTextColor(
                                    ValuesUtils.getColor(
                                        R.color.standard_font_secondary
                                    )
                                )
                                TextViewCompat.setCompoundDrawableTintList(
                                    tv_questionbank_program_sort_point,
                                    ColorStateList.valueOf(ValuesUtils.getColor(R.color.standard_font_secondary))
                                )
                            }
                            getProgramList()
                        }
                        setData(mKnowledgePointsList, false, mSelectedKnowledgePointsList)
                        setNoLimitButton()
                        if (!mTopFlowPopWindow.isShowing) {
                            showAsDropDown(tv_questionbank_program_sort_point)
                        }
                    }
                }
            }
        }
        // Difficulty, company and job tabs scroll the filter bar to the top first, then open the
        // shared single-choice pop-up.
        tv_questionbank_program_sort_hardLevel.setOnClickListener {
            scrollToTop {
                showSelectPopWindow(
                    tv_questionbank_program_sort_hardLevel,
                    mHardLevelList,
                    mSelectedHardLevelList,
                    "题目难度"
                )
            }
        }
        tv_questionbank_program_sort_company.setOnClickListener {
            scrollToTop {
                showSelectPopWindow(
                    tv_questionbank_program_sort_company,
                    mCompanyList,
                    mSelectedCompanyList,
                    "考过企业"
                )
            }
        }
        tv_questionbank_program_sort_jobs.setOnClickListener {
            scrollToTop {
                showSelectPopWindow(
                    tv_questionbank_program_sort_jobs,
                    mJobsList,
                    mSelectedJobsList,
                    "考过职位"
                )
            }
        }
        // The sort tab opens a bottom sheet without scrolling. The setter restyles the tab before
        // the list reloads.
        tv_questionbank_program_sort.setOnClickListener {
            NCBottomSheetV1.showListBottomSheet(
                ac,
                mSortTypeList,
                selected = mSelectedSortType
            ) {
                mSelectedSortType = it
                getProgramList()
            }
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mQuestionBankViewModel.programTopicLiveData.observe(this) {
            mTopicAdapter.setList(it)
        }
        // The main area's height comes from the view model. A negative 10 dp top margin pulls it
        // up over the content above.
        mQuestionBankViewModel.vpHeightLiveData.observe(this) {
            ll_questionbank_program_main.run {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    it
                ).apply {
                    setMargins(0, -DensityUtil.dip2px(ac, 10f), 0, 0)
                }
            }
        }
        // Updates are ignored unless the fragment is resumed. The last-submission banner is hidden
        // when there is no lastProblemInfo or its questionId is 0.
        mQuestionBankViewModel.programListLiveData.observe(this) {
            if (isResumed) {
                if (it.lastProblemInfo == null || it.lastProblemInfo.questionId == 0) {
                    ll_questionbank_program_lasttime.isVisible = false
                } else {
                    ll_questionbank_program_lasttime.isVisible = true
                    tv_questionbank_program_lasttime.text = "上次提交：${it.lastProblemInfo.title}"
                    // The click handler captures this emission's data, so it opens that question
                    // with the category current at click time.
                    tv_questionbank_program_lasttime.setOnClickListener { _ ->
                        val intent =
                            Intent(context, TopicTerminalGenerationActivity::class.java).apply {
                                putExtra("questionId", it.lastProblemInfo.questionId.toString())
                                putExtra("taId", taIdNow.toString())
                                putExtra("fromTopicList", false)
                            }
                        context?.startActivity(intent)
                    }
                }
                mListAdapter.setList(it.problemList)
            }
        }
        // An empty company or job list hides its tab and keeps the previous options. Otherwise the
        // options are rebuilt with the "-1" sentinel first, each value set to the item's name, and
        // the selection reset to the sentinel.
        mQuestionBankViewModel.companyAndJobsLiveData.observe(this) {
            if (it.companyList.isEmpty()) {
                tv_questionbank_program_sort_company.isVisible = false
            } else {
                tv_questionbank_program_sort_company.isVisible = true
                mCompanyList.clear()
                mCompanyList.add(BottomSheetItem("不限", "-1"))
                mSelectedCompanyList.clear()
                mSelectedCompanyList.add(mCompanyList[0])
                it.companyList.forEach { item ->
                    mCompanyList.add(BottomSheetItem(item.name, item.name))
                }
            }
            if (it.jobList.isEmpty()) {
                tv_questionbank_program_sort_jobs.isVisible = false
            } else {
                tv_questionbank_program_sort_jobs.isVisible = true
                mJobsList.clear()
                mJobsList.add(BottomSheetItem("不限", "-1"))
                mSelectedJobsList.clear()
                mSelectedJobsList.add(mJobsList[0])
                it.jobList.forEach { item ->
                    mJobsList.add(BottomSheetItem(item.name, item.name))
                }
            }
        }
        // Knowledge points get no sentinel item, and the current selection is not reset here.
        mQuestionBankViewModel.knowledgePointsLiveData.observe(this) {
            if (it.knowledgePointList.isEmpty()) {
                tv_questionbank_program_sort_point.isVisible = false
            } else {
                tv_questionbank_program_sort_point.isVisible = true
                mKnowledgePointsList.clear()
                it.knowledgePointList.forEach { item ->
                    mKnowledgePointsList.add(BottomSheetItem(item, item))
                }
            }
        }
        // A fling distance moves the outer scroll until it reaches maxScrollDistance, then moves
        // the list. With scrollY 100 and a maximum of 600, the outer view scrolls.
        mQuestionBankViewModel.flingLiveData.observe(this) {
            if (isResumed) {
                if (nsv_questionbank_program.scrollY < nsv_questionbank_program.maxScrollDistance) {
                    nsv_questionbank_program.scrollBy(0, it)
                } else {
                    rv_questionbank_program_list.scrollBy(0, it)
                }
            }
        }
        mQuestionBankViewModel.nsvMainScrollToTopLiveData.observe(this) {
            nsv_questionbank_program.nsvMainScrolledToTop = it
        }
        // If resumed, the page refreshes now. Otherwise loaded is cleared so that the next
        // onResume refreshes.
        mQuestionBankViewModel.pageRefreshLiveData.observe(this) {
            if (isResumed) {
                refresh()
            } else {
                loaded = false
            }
        }
    }

    /**
     * Registers before super.onCreate. The isRegistered check stops a second registration of the
     * same subscriber.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onCreate(savedInstanceState)
    }


    /**
     * The subscription lasts until onDestroy, beyond the view's lifetime, which is why onEvent
     * checks for a view.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Loads on the first resume and after a page refresh that was deferred while the fragment was
     * not resumed.
     */
    override fun onResume() {
        super.onResume()
        if (!loaded) {
            refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_questionbank_program,
            container,
            false
        )
    }

    /**
     * Hides the last-submission banner. It returns early when there is no view, because the
     * accessors go through requireView().
     */
    @Subscribe
    fun onEvent(event: RefreshEvent) {
        if (view == null) return
        ll_questionbank_program_lasttime.isVisible = false
    }

    /**
     * Topic cells show image, name and formatted counts. A tap opens a route with the item's own
     * taId, not taIdNow.
     */
    inner class ProgramTopicAdapter :
        BaseQuickAdapter<ProgramTopicBean.ProgramTopic, BaseViewHolder>(
            layoutResId = R.layout.item_questionbank_program_topic
        ) {
        override fun convert(holder: BaseViewHolder, item: ProgramTopicBean.ProgramTopic) {
            ImageLoader.displayImage(
                item.imgUrl,
                holder.getView<ImageView>(R.id.iv_item_questionbank_program_topic)
            )
            holder.setText(R.id.tv_item_questionbank_program_topic_name, item.name)
            holder.setText(
                R.id.tv_item_questionbank_program_topic_hotvalue,
                "热度：${NCFeatureUtils.getKNumberToDisplay(item.personCount)}"
            )
            holder.setText(
                R.id.tv_item_questionbank_program_topic_questionCount,
                "题目数量：${NCFeatureUtils.getKNumberToDisplay(item.questionCount)}"
            )
            holder.getView<ConstraintLayout>(R.id.root_item_questionbank_program_topic)
                .setOnClickListener {
                    val params = HashMap<String, String>(4)
                    params["topicType"] = "program"
                    params["taId"] = item.taId.toString()
                    PageRouter.openPageByUrl(ac, "ncflutter://question/topicList", params)
                }
        }

    }

    /**
     * Problem rows show a status dot (passStatus 1, 2, or any other value mapped to one of three
     * tints), "problemNo-title" such as "12-Foo", the difficulty, the accept rate and the solution
     * count.
     */
    inner class ProgramListAdapter :
        BaseQuickAdapter<ProgramListBean.Problem, BaseViewHolder>(R.layout.item_questionbank_program_question) {
        override fun convert(holder: BaseViewHolder, item: ProgramListBean.Problem) {
            holder.getView<View>(R.id.point_program_status).background.setTint(
                when (item.passStatus) {
                    1 -> Color.parseColor("#FFEA4E07")
                    2 -> ValuesUtils.getColor(R.color.green)
                    else -> Color.parseColor("#FFBBBBBB")
                }
            )
            holder.setText(
                R.id.tv_questionbank_program_question_name,
                "${item.problemNo}-${item.title}"
            )
            holder.getView<HardLevelTextView>(R.id.tv_questionbank_program_question_hard)
                .level = item.difficulty
            holder.getView<NCCommonItemTypeAndDataView>(R.id.tadv_questionbank_program_question)
                .setData(
                    "通过率：${item.acceptRate}%",
                    "题解：${NCFeatureUtils.getKNumberToDisplay(item.blogCnt)}"
                )
            holder.getView<LinearLayout>(R.id.root_item_questionbank_program_question).setOnClickListener {
                val intent = Intent(context, TopicTerminalGenerationActivity::class.java).apply {
                    putExtra("questionId", item.questionId.toString())
                    // taIdNow is read when the row is tapped, so it reflects the category selected
                    // at that moment.
                    putExtra("taId", taIdNow.toString())
                    putExtra("fromTopicList", false)
                }
                context.startActivity(intent)
            }
        }

    }

    /**
     * Category ids mapped from the radio buttons and sent as taId.
     */
    companion object {
        const val taIdShell: Int = 195//shell
        const val taIdSQL: Int = 82//SQL
        const val taIdSuanfa: Int = 196//算法
        const val taIdQianduan: Int = 2//前端
    }
}
