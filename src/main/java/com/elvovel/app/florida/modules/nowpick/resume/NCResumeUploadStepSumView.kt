/*
 * Shows three resume-parsing step rows stacked in a container and animates them in turn. The init
 * block builds one NCResumeUploadStepInfoView per config. startAnimation launches a main-thread
 * coroutine that advances index every 2000 ms, marking the current row as loading and all earlier
 * rows as finished. endAnimationAll, or detaching from the window, cancels that job, and
 * endAnimationAll also finishes every row.
 */
package com.elvovel.app.florida.modules.nowpick.resume

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.elvovel.app.florida.databinding.LayoutResumeUploadStepSumViewBinding
import com.elvovel.app.florida.modules.nowpick.resume.NCResumeUploadStepInfoView.NCResumeUploadStepInfoViewConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NCResumeUploadStepSumView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    private var stepInfoConfigArray = ArrayList<NCResumeUploadStepInfoViewConfig>()
    private var stepInfoViewArray: ArrayList<NCResumeUploadStepInfoView> = ArrayList()
    /**
     * Position of the row currently loading. startAnimation resets it to 0, and the timer loop
     * increments it after each delay.
     */
    private var index = 0
    private var timerJob: Job? = null
    /**
     * Uses the main dispatcher so the loop can touch views directly. The SupervisorJob keeps a
     * failed timer job from cancelling the scope, so startTimer can launch again later.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private var viewBinding = LayoutResumeUploadStepSumViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val baseInfo = NCResumeUploadStepInfoViewConfig("教育经历", "解析院校、专业、学历")
        val jobInfo = NCResumeUploadStepInfoViewConfig("工作经历", "解析所在公司、岗位、工作内容")
        val projectInfo = NCResumeUploadStepInfoViewConfig("项目经历", "解析项目名称、项目角色、项目内容", false)
        stepInfoConfigArray.add(baseInfo)
        stepInfoConfigArray.add(jobInfo)
        stepInfoConfigArray.add(projectInfo)
        // Row order follows list order, which is also the order the timer walks through.
        for (config in stepInfoConfigArray) {
            val view = NCResumeUploadStepInfoView(context, attrs)
            view.config = config
            viewBinding.llContainer.addView(view)
            stepInfoViewArray.add(view)
        }
    }

    private fun startLoading(index: Int) {
        // Out-of-range indices are ignored. For index 2 the third row starts loading and rows 0
        // and 1 are marked finished.
        if (index < 0 || index >= stepInfoViewArray.size) return
        stepInfoViewArray.getOrNull(index)?.startLoading()
        for (i in 0 until index) {
            stepInfoViewArray.getOrNull(i)?.finishLoading()
        }
    }

    private fun startTimer() {
        // Cancels any running loop first so two coroutines never advance index at once.
        stopTimer()
        timerJob = coroutineScope.launch {
            // With three rows this runs for indices 0, 1 and 2, about 6 seconds in total. When the
            // loop ends the last row is left loading until endAnimationAll finishes it.
            while (index < stepInfoViewArray.size) {
                startLoading(index)
                delay(2000)
                index++
            }
            // 设置停止
            stopTimer()
        }
    }

    private fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    fun endAnimationAll() {
        for (i in 0 until stepInfoViewArray.size) {
            stepInfoViewArray.getOrNull(i)?.finishLoading()
        }
        stopTimer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTimer()
    }

    fun startAnimation() {
        index = 0
        startTimer()
    }

}
