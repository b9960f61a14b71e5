/*
 * Holds the state of a timed exam-answering screen. handleQuestionPackList turns a QuestionsDoneVo
 * into a flat questionPacks list and an allPacks display list, where questions that share material
 * are grouped under a ParentPack. The other methods read those two lists and report changes
 * through LiveData. Each QuestionPack keeps its answered, marked and shielded status as ITEM_STATE
 * bits in one Int, changed through ExpandFunction. Answer submissions run as IO coroutines stored
 * per position in mSubmitSparseArray, and finishTest checks those jobs and judgeErrorList before
 * calling finishTestToServer. startTimer chooses either a count-up executor or a CountDownTimer,
 * and stopTime, also called from onCleared, shuts down both.
 */
package com.elvovel.app.florida.modules.question.doquestion.viewmodel

import android.app.Application
import android.os.CountDownTimer
import android.util.SparseArray
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.launchNet
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.models.beans.question.FollowTagVo
import com.elvovel.app.florida.models.beans.test.QuestionsDoneVo
import com.elvovel.app.florida.modules.question.doquestion.bean.DoQuestionFinishResp
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.ncquestionbank.common.entity.Question
import com.elvovel.app.ncquestionbank.common.entity.QuestionTypeEnum
import com.elvovel.app.router.collection.service.CollectionService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.QuestionBankPagerHelper
import unnamed.ServiceRouter
import java.io.Serializable
import java.util.Locale
import java.util.LinkedList
import java.util.TimerTask
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class DoQuestionViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        /**
         * finishTest posts FINISH_TEST_STATE_START when submission begins and
         * FINISH_TEST_STATE_ERROR when a forced retry still finds a pending submission job.
         */
        const val FINISH_TEST_STATE_START = 0
        const val FINISH_TEST_STATE_SUCCESS = 1
        const val FINISH_TEST_STATE_ERROR = 2

        const val QUESTION_OPTION_SHIELD = 1
        const val QUESTION_OPTION_MARK = 2
        const val QUESTION_OPTION_FOLLOW = 3

        /**
         * These flags are distinct powers of two (1, 2, 4, 8), so one state Int can hold several
         * at once; for example, answered plus shielded is 2 + 8 = 10.
         */
        const val ITEM_STATE_SELECTED = 0x00000001
        const val ITEM_STATE_ANSWERED = 0x00000001 shl 1
        const val ITEM_STATE_MARKED = 0x00000001 shl 2
        const val ITEM_STATE_SHIELD = 0x00000001 shl 3
    }

    //启动时间计时器
    private var mTimeCount: TimeCount? = null

    //初始化启动时间
    var mTimerStartTime = 0L

    //定时任务，更新页面
    private var mScheduledExecutorService: ScheduledExecutorService? = null

    /**
     * getQuestions sets this value. finishTest uses it as the default tid, updateTime uses it for
     * the replacement countdown, and tracking reports it as the paper id.
     */
    internal var mTid = 0
    var hasZiliao = false
    var currentPosition = 0
    var positionBeforeChangeMode = 0
    var startTimeBeforeChangeMode = 0L
    /**
     * getMarketFreeCount sets this value, or resets it to 0 on failure, and each successful
     * reportUnlockMarketQuestion decrements it by one.
     */
    var freeVipQuestionCount = 0

    // 试卷问题列表数据源
    val questions = MutableLiveData<QuestionsDoneVo>()

    val timerString = MutableLiveData<String>()
    val getQuestionErrorMessage = MutableLiveData<String>()
    val questionMarkResult = MutableLiveData<Int>()
    val questionAnsweredResult = MutableLiveData<Int>()
    val questionShieldResult = MutableLiveData<Pair<Int, Boolean>>()
    val questionFollowResult = MutableLiveData<Pair<Int, Boolean>>()
    val questionFollowTag = MutableLiveData<FollowTagVo>()
    val parentJumpPosition = MutableLiveData<Int>()
    val childJumpPosition = MutableLiveData<Int>()
    val finishTestResultLiveData = MutableLiveData<Int>()
    val answeredCount = MutableLiveData<Int>()
    val currentPositionLiveData = MutableLiveData<Int>()
    val answerSheetExpand = MutableLiveData<Boolean>()
    val exitPageLiveData = MutableLiveData<Boolean>()
    val unlockMarketQuestion = MutableLiveData<Int>()

    /**
     * The index of each entry equals the question's index in vo.allQuestion and its
     * QuestionPack.position, and jumpToPosition, markQuestion and finishTest index into this list.
     */
    var questionPacks = ArrayList<QuestionPack>(10) //唯一数据源
        private set
    /**
     * Each entry is either a standalone QuestionPack or a ParentPack for one material group, and
     * an entry's index equals the parentPosition of the questions it holds.
     */
    val allPacks = ArrayList<AllPack>(10) //展示列表，有父亲和儿子
    var finishTestResult: DoQuestionFinishResp? = null

    /**
     * finishTest pops every entry and resubmits it before a normal (non-forced) submission.
     */
    internal val judgeErrorList = LinkedList<QuestionPack>() //判卷异常的题目，交卷前重新提交
    /**
     * put replaces any earlier job for the same position without cancelling it, so only the most
     * recent submission is checked when finishing.
     */
    internal val mSubmitSparseArray = SparseArray<Job>(10) //记录当前提交的题目（同一题目可能会提交多次,也只保留最后一次）  position <-> job
    /**
     * Keys are the 1-based positions from the server. handleQuestionPackList does not clear this
     * array, so entries from an earlier call stay and are read again.
     */
    private val mUserAnswers = SparseArray<String>(10) //已经做过的答案

    /**
     * questionSerial is the number shown for an entry: "3" for a standalone question, or "2-1" for
     * the first child of the second group.
     */
    open class AllPack(var questionSerial: String = "") : Serializable

    data class ParentPack(
        val position: Int,
        val content: String,
        var childQuestionPacks: ArrayList<QuestionPack> = arrayListOf()
    ) : AllPack(), Serializable

    /**
     * position is 0-based; parentPosition and childPosition locate the pack in allPacks and inside
     * its ParentPack.
     */
    data class QuestionPack(
        val question: Question,
        val position: Int,
        var state: Int = 0, //记录当前题目的状态，包括已做，标记，屏蔽
        var answer: String = "",
        var summitTryTimes: Int = 0,
        var parentPosition: Int = 0,
        var childPosition: Int = 0,
    ) : AllPack(), Serializable


    //根据所有问题列表生成完整的问题列表
    internal fun handleQuestionPackList(vo: QuestionsDoneVo) {
        //分离用户已做题目
        vo.userAnswers.forEach {
            // Server positions are 1-based, which is why the lookup below uses index + 1.
            mUserAnswers.put(it.pos, it.userAnswer)
        }

        // Clearing first means a repeated call rebuilds the lists instead of appending duplicates,
        // and hasZiliao is worked out again from scratch.
        questionPacks.clear()
        allPacks.clear()
        hasZiliao = false

        vo.allQuestion.forEachIndexed { index, questionRelation ->
            var questionState = 0
            // 处理屏蔽和已做
            if (questionRelation.isShielded) {
                questionState = ExpandFunction.addState(questionState, ITEM_STATE_SHIELD)
            }
            // For fill-in (TIANKONG) questions, the literal "[$##$]" substrings are stripped so
            // that an answer made only of that token counts as empty. This is the same rule
            // questionAnswered applies.
            var answer = mUserAnswers.get(index + 1) ?: ""
            if (questionRelation.question.type == QuestionTypeEnum.TIANKONG.value && answer.isNotEmpty()) {
                answer = answer.replace("[\$##\$]", "")
            }
            if (answer.isNotEmpty()) {
                questionState = ExpandFunction.addState(questionState, ITEM_STATE_ANSWERED)
            }

            questionPacks.add(
                QuestionPack(
                    question = questionRelation.question,
                    position = index,
                    state = questionState,
                    answer = answer
                )
            )
        }

        // Both counters start at -1 so the first increment gives index 0.
        var currentParentPosition = -1
        var currentChildPosition = -1
        val questionSnap = questionPacks.size
        for (index in 0 until questionSnap) {
            val content = questionPacks[index].question.parentContent

            //存在资料，分情况 儿子 or 父亲
            if (!content.isNullOrEmpty()) {
                hasZiliao = true

                // A new group starts whenever the material differs from the previous question's.
                // Only adjacent questions merge: contents [A, A, none, A] give group 0 with "1-1"
                // and "1-2", standalone "2", and a new group 2 with "3-1".
                if (index == 0 || questionPacks[index].question.parentContent != questionPacks[index - 1].question.parentContent) {//父亲
                    currentParentPosition++
                    currentChildPosition = 0 //儿子总是跟在父亲后面
                    questionPacks[index].apply {
                        questionSerial = "${currentParentPosition + 1}-${currentChildPosition + 1}"
                        parentPosition = currentParentPosition
                        childPosition = currentChildPosition
                    }.let {
                        // Every increment of currentParentPosition adds exactly one allPacks
                        // entry, so the ParentPack's position equals its index in allPacks.
                        allPacks.add(ParentPack(
                            position = currentParentPosition,
                            content = content,
                            childQuestionPacks = arrayListOf(it)
                        ))
                    }
                } else {//儿子
                    currentChildPosition++
                    //儿子父亲为allPacks的最后一个资料题目
                    (allPacks[currentParentPosition] as ParentPack).childQuestionPacks.add(
                        questionPacks[index].apply {
                            questionSerial = "${currentParentPosition + 1}-${currentChildPosition + 1}"
                            parentPosition = currentParentPosition
                            childPosition = currentChildPosition
                        }
                    )
                }
            } else {
                // A question without material takes its own top-level slot, and its childPosition
                // stays at the default 0.
                currentParentPosition ++
                allPacks.add(
                    questionPacks[index].apply {
                        questionSerial = "${currentParentPosition + 1}"
                        parentPosition = currentParentPosition
                    }
                )
            }
        }

    }

    /**
     * Negative positions are ignored. A position past the end posts questionPacks.size as the
     * parent jump and leaves childJumpPosition unchanged.
     */
    fun jumpToPosition(position: Int) {
        if (position < 0) return
        if (position < questionPacks.size) {
            parentJumpPosition.value = questionPacks[position].parentPosition
            childJumpPosition.value = questionPacks[position].childPosition
        } else {
            parentJumpPosition.value = questionPacks.size
        }
    }


    fun updateAnswerSheetExpand() {
        answerSheetExpand.value = true
    }

    fun updateCurrentPosition(currentPosition: Int) {
        this.currentPosition = currentPosition
        currentPositionLiveData.value = this.currentPosition
    }

    fun updateAnsweredCount() {
        // The count comes from the answer text through questionAnswered, not from the
        // ITEM_STATE_ANSWERED bit.
        answeredCount.value = questionPacks.count { questionPack -> questionAnswered(questionPack) }
    }

    fun getQuestions(tid: Int) {
        mTid = tid
        viewModelScope.launch(Dispatchers.IO) {
            getQuestions(tid, this@DoQuestionViewModel)
        }
    }

    /**
     * The id and the answer string are captured before the launch, so the request sends the answer
     * as it was when this call was made. The state bit and the questionAnsweredResult notice are
     * updated at once on the caller's thread.
     */
    fun setAnswer(questionPack: QuestionPack) {
        val id = questionPack.question.id
        val userAnswer = questionPack.answer
        questionPack.apply {
            state = if (questionAnswered(questionPack)) {
                ExpandFunction.addState(state, ITEM_STATE_ANSWERED) //当前状态标记做过了
            } else {
                ExpandFunction.removeState(state, ITEM_STATE_ANSWERED)
            }
        }
        questionAnsweredResult.value = questionPack.position //通知页面更新
        // A later submission for the same position overwrites this entry, and finishTest then
        // waits only on that newest job.
        mSubmitSparseArray.put(
            questionPack.position,//一个记录标识
            viewModelScope.launch(Dispatchers.IO) {
                setAnswer(id, this@DoQuestionViewModel, userAnswer, questionPack)
            }
        )
    }

    /**
     * toggle receives the current follow flag. On success the flag is flipped locally, tags are
     * fetched only after a new follow, and (id, new flag) is posted.
     */
    fun changeQuestionFollowState(questionPack: QuestionPack) {
        val id = questionPack.question.id
        val isFollow = questionPack.question.isFollow
        ServiceRouter.getServiceProvider(CollectionService::class.java)?.toggle(
            isFollow,
            id.toString(),
            EntityTypeEnum.PROBLEM.value.toString(),
            onSuccess = {
                questionPack.question.isFollow = !isFollow
                if (!isFollow) {
                    getFollowTags(id)
                }
                questionFollowResult.value = Pair(id, !isFollow)
            }
        )
        // The event is tracked right away, whatever the outcome of the toggle.
        trackQuestionInteractive(questionPack, if (isFollow) "取消收藏" else "收藏")
    }

    /**
     * This overload sends the mark request; the position-based overload below changes only the
     * local state bit.
     */
    fun markQuestion(tid: Int, questionId: Int, marked: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            markQuestionRequest(questionId, tid, marked)
        }
    }

    fun shieldQuestion(questionId: Int, shield: Boolean, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            requestShieldQuestion(questionId, shield, position)
        }
    }

    fun getMarketFreeCount() {
        launchNet {
            requestMarketFreeCount()
        }.success {
            // A success with null data leaves the current count unchanged.
            it.data?.apply {
                freeVipQuestionCount = this
            }
        }.failed {
            freeVipQuestionCount = 0
        }.launch()
    }

    fun reportUnlockMarketQuestion(position: Int) {
        launchNet {
            reportUnlockMarketQuestion(position, this@DoQuestionViewModel)
        }.success {
            unlockMarketQuestion.value = position
            freeVipQuestionCount--
        }.failed {
            Toaster.showToast(it.errorMsg)
        }.launch()
    }

    /**
     * position must be a valid index into questionPacks, because it is used directly.
     */
    fun markQuestion(position: Int, marked: Boolean) {
        if (marked) {
            questionPacks[position].state = ExpandFunction.addState(questionPacks[position].state, ITEM_STATE_MARKED)
        } else {
            questionPacks[position].state = ExpandFunction.removeState(questionPacks[position].state, ITEM_STATE_MARKED)
        }
        questionMarkResult.value = position
    }

    /**
     * A normal call drains judgeErrorList. If any submission job is still active, it schedules one
     * forced retry 3500 ms later. The forced retry skips the drain, runs checkAnswerAll again and
     * posts START again, and posts ERROR if a job is still active.
     */
    fun finishTest(tid: Int = mTid, isForceFinish: Boolean = false) {
        if (!checkAnswerAll()) return
        finishTestResultLiveData.value = FINISH_TEST_STATE_START
        if (!isForceFinish) {
            //交卷前将判卷异常的题目重新提交
            while (judgeErrorList.isNotEmpty()) {
                // Each popped pack's try count is reset before resubmitting. setAnswer registers a
                // new job, and the loop below then waits for it.
                judgeErrorList.pop().apply {
                    summitTryTimes = 0
                    setAnswer(this)
                }
            }
        }

        //检查是否有任务挂起，有则延迟交卷
        questionPacks.forEach {
            val job = mSubmitSparseArray.get(it.position)
            if (job != null && job.isActive) {
                //防止卡住，等待3500ms后再次检查，仍未完成则交卷失败
                if (!isForceFinish) {
                    viewModelScope.launch {
                        delay(3500)
                        finishTest(tid, true)
                    }
                } else {
                    finishTestResultLiveData.value = FINISH_TEST_STATE_ERROR
                }
                // The method stops at the first active job, so each call schedules at most one
                // retry.
                return
            }
        }

        finishTestToServer(tid)
    }


    /**
     * The check applies only when the paper requires every question. It counts objective questions
     * without the ANSWERED bit, so with three such questions it shows a toast and returns false.
     */
    private fun checkAnswerAll(): Boolean {
        if (questions.value?.paper?.mustDoAllQuestions == true) {
            val noFinishedNumber =
                questionPacks.filter { it.question.isObjectiveQuestion && !ExpandFunction.hasState(it.state, ITEM_STATE_ANSWERED) }
                    .size
            if (noFinishedNumber > 0) {
                Toaster.showToast("您有" + noFinishedNumber + "题未做，请答完全部题目后交卷")
                return false
            }
        }
        return true
    }

    fun stopTime() {
        // Either timer may be null, depending on which branch startTimer took.
        mScheduledExecutorService?.shutdownNow()
        mTimeCount?.cancel()
    }

    private fun finishTestToServer(tid: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            finishTestToServerRequest(tid)
        }
    }
    fun markNotShowMarketDialogDate() {
        // isShowMarketQuestionDialog reads this flag with a default of false, so the dialog is
        // shown until this method has been called once.
        SPUtils.putData("cache_no_market_dialog", true)
    }

    val isShowMarketQuestionDialog get() = !SPUtils.getBoolean("cache_no_market_dialog", false)



    override fun onCleared() {
        super.onCleared()
        // Timers are stopped so they stop posting to LiveData once the ViewModel is cleared.
        stopTime()
    }

    /**
     * 开始计时：智能组卷正计时，其余试卷按时长倒计时
     */
    internal fun startTimer(vo: QuestionsDoneVo, tid: Int) {
        // Elapsed time is measured from mTimerStartTime, so that value must be set before this
        // runs.
        if (vo.paper.isIntelligentPaper) {//随机生成的试卷
            // The task runs at once and then every 1000 ms on executor threads until shutdownNow.
            mScheduledExecutorService = ScheduledThreadPoolExecutor(2)
            //每秒运行一次
            mScheduledExecutorService?.scheduleAtFixedRate(
                RequestTimerTask(),
                0, 1000, TimeUnit.MILLISECONDS,
            )
        } else {
            //按试卷时长倒计时
            mTimeCount = TimeCount(vo.paper.duration.toLong() * 60 * 1000, 1000, tid)
            mTimeCount?.start()
        }
    }

    //倒计时，结束时按需强制交卷
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long,val tid: Int) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // For example, 3,725,000 ms gives a = 3725 and formats as "01:02:05".
            val a = millisUntilFinished / 1000
            val t = String.format(
                Locale.getDefault(),
                "%02d:%02d:%02d",
                a / 3600,
                a % 3600 / 60,
                a % 60
            )
            timerString.value = t
        }

        override fun onFinish() {
            // A forced submission happens only when the paper sets mustCountDown; otherwise the
            // countdown simply ends.
            if (questions.value?.paper?.mustCountDown == true) {
                ToastUtils.showToast("时间到，系统强制交卷")
                finishTest(tid)
            }
        }
    }

    //用于定时操作
    private inner class RequestTimerTask : TimerTask() {
        /**
         * This runs on an executor thread, so the formatted text is handed over through a
         * coroutine on Dispatchers.Main.
         */
        override fun run() {
            val t =
                (System.currentTimeMillis() - mTimerStartTime) / 1000

            val time = String.format(
                Locale.getDefault(),
                "%02d:%02d:%02d",
                t / 3600,
                t % 3600 / 60,
                t % 60
            )

            viewModelScope.launch(Dispatchers.Main) {
                updateTimerString(time)
            }
        }
    }

    /**
     * A value of zero or less keeps the current countdown. Otherwise the countdown restarts with
     * the remaining seconds, so 600 gives a 600,000 ms timer.
     */
    internal fun updateTime(timeStaySeconds: Int) {
        if (timeStaySeconds > 0) {
            mTimeCount?.cancel()
            mTimeCount = TimeCount((timeStaySeconds * 1000).toLong(), 1000, mTid)
            mTimeCount?.start()
        }
    }

    private fun getFollowTags(questionId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            getFollowTagsRequest(questionId)
        }
    }

    fun questionAnswered(questionPack: QuestionPack): Boolean {
        // A question counts as answered when its answer is non-empty; for fill-in questions the
        // literal "[$##$]" substrings are removed first.
        val answer = if (questionPack.question.type == QuestionTypeEnum.TIANKONG.value) {
            questionPack.answer.replace("[\$##\$]", "")
        } else {
            questionPack.answer
        }
        return answer.isNotEmpty()
    }

    internal fun trackQuestionInteractive(questionPack: QuestionPack, operationType: String) {
        // The bank type comes from the helper's name for the page type. When that is null, it
        // falls back to a label chosen by isIntelligentPaper, and the bank level falls back to "".
        Gio.track(
            "questionInteractive",
            mutableMapOf(
                "operationType_var" to operationType,
                "questionBankType_var" to (QuestionBankPagerHelper.INSTANCE.getSubTabNameByType(questions.value?.paper?.pageType)
                    ?: if (questions.value?.paper?.isIntelligentPaper == true) {
                        "专项练习"
                    } else {
                        "笔试真题"
                    }),
                "questionID_var" to questionPack.question.id.toString(),
                "pageName_var" to "答题页面",
                "questionBankcategory3_var" to (questions.value?.questionJobInfo?.getTrackParamsBankLevelValue(3) ?: ""),
                "testPaperID_var" to mTid.toString()
            )
        )
    }
}
