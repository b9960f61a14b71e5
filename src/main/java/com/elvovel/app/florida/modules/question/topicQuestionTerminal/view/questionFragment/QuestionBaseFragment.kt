/*
 * Base for the fragments that each show one question of the topic terminal, sharing an
 * activity-scoped TopicQuestionTerminalViewModel with their sibling pages. processLogic reads
 * questionId and taId, then requests the question; the questionInfo observer keeps only the
 * emission whose id matches, stores it and hands it to the subclass's handleQuestionInfo.
 * Subclasses supply the layout, their NestedScrollView and any extra observers. The current page
 * is reported through questionPageChange from onResume when data is already present, or once from
 * the observer if the data arrives while resumed. A scroll listener installed in onResume reports
 * reaching the bottom for the elastic pull.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.view.questionFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionInfo
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.viewmodel.TopicQuestionTerminalViewModel

/**
 * - 题目碎片基类
 */
abstract class QuestionBaseFragment : BaseFragment() {

    /**
     * Stays 0 until processLogic reads the arguments.
     */
    protected var mQuestionId = 0
    protected var mTaId = 0
    protected lateinit var mNestedScrollView: NestedScrollView

    /**
     * Scoped to the activity ac, so every question fragment in that activity shares one instance
     * and its LiveData; created on first access.
     */
    protected val mViewModel: TopicQuestionTerminalViewModel by lazy {
        ViewModelProvider(ac,
                ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application)
        ).get(TopicQuestionTerminalViewModel::class.java)
    }
    //题目信息
    protected var mQuestionInfo: QuestionInfo? = null

    /**
     * Becomes true once questionPageChange has been called, so the observer reports at most once;
     * onResume reports on every resume regardless.
     */
    private var resumeAdded = false

    /**
     * 观察LiveData，但不包括[mViewModel.questionInfo]
     */
    abstract fun observeLiveData()

    /**
     * 布局
     */
    @get:LayoutRes
    abstract val layout: Int

    /**
     * NestedScrollView
     */
    abstract val nestedScrollView: NestedScrollView

    /**
     * 处理 [QuestionInfo] 的额外逻辑
     */
    abstract fun handleQuestionInfo(questionInfo: QuestionInfo)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layout, container, false)
    }

    override fun buildView() {
        super.buildView()
        // The subclass getter may look the view up on each call, so it is cached here; the
        // observers and onResume use this field.
        mNestedScrollView = nestedScrollView
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Any emission of questionInfoNow scrolls this page back to the top.
        mViewModel.questionInfoNow.observe(this) {
            //这里需要将 [NestedScrollView.scrollY] 置0
            mNestedScrollView.scrollTo(0, 0)
        }
        //观察当前问题Id的mQuestionInfo
        mViewModel.questionInfo.observe(this) {
            // The shared view model emits the questions of all pages, so the id check keeps this
            // fragment to its own.
            if (it.questionId == mQuestionId) {
                mQuestionInfo = it
                // A reply with taId 0 takes the taId from the arguments; the emitted object itself
                // is changed, since mQuestionInfo holds the same reference.
                if (it.taId == 0) mQuestionInfo!!.taId = mTaId
                // If the fragment was already resumed when the data arrived, onResume found
                // mQuestionInfo null and did not report, so the report is made here.
                if (isResumed && !resumeAdded) {
                    resumeAdded = true
                    mViewModel.questionPageChange(it)
                }
                handleQuestionInfo(it)
                // After each layout pass, while resumed, the height of the scroll content's first
                // child is published.
                mNestedScrollView.viewTreeObserver.addOnGlobalLayoutListener {
                    //仅在 [isResumed] 的条件下才执行
                    if (isResumed)
                        //设置当前内容区域高度
                        mViewModel.questionFragmentContentHeight.value = mNestedScrollView.getChildAt(0).height
                    //滑动监听在 [onResume] 中处理
                }
            }
        }
        // Subclass observers are registered after the base ones.
        observeLiveData()
    }

    override fun onResume() {
        super.onResume()
        // With the data not yet loaded this is skipped, and the observer reports later.
        if (mQuestionInfo != null) {
            //当前界面展示
            mViewModel.questionPageChange(mQuestionInfo!!)
            resumeAdded = true
        }
        //滑动监听
        mNestedScrollView.post {
            mNestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                //处理未滑出屏幕的上弹详情效果
                if (mViewModel.questionFragmentShouldHandleElasticPull && scrollY >= v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    //滑到底部时，把滑动事件还给父布局
                    v.parent.requestDisallowInterceptTouchEvent(false)
                    //触发上弹事件
                    mViewModel.setScrollViewBottom(true)
                    // Returning here skips the "not at bottom" report below.
                    return@OnScrollChangeListener
                }
                //没有滑到底
                mViewModel.setScrollViewBottom(false)
            })
        }
    }


    override fun processLogic() {
        super.processLogic()
        //读取参数
        if (arguments != null) {
            // getInt returns 0 when a key is missing.
            mQuestionId = arguments!!.getInt("questionId")
            mTaId = arguments!!.getInt("taId")
        }
        //请求题目信息
        mViewModel.getQuestionInfo(mQuestionId, mTaId)
    }
}
