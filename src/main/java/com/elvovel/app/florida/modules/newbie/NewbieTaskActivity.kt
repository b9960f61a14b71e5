/*
 * Runs a five-question onboarding quiz. The question set comes from the launching intent, and
 * completePosition picks the panel to show: start, in progress, or finished. A correct answer
 * submits through the view model, raises completePosition and the score by one step, and loads the
 * next question after 1.5 seconds. A wrong answer only shows the result overlay, so the same
 * question stays open for another try. questionList and score are filled in before super.onCreate,
 * and findViewById reads both; pressing back posts the reached position on EventBus.
 */
package com.elvovel.app.florida.modules.newbie

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.models.enums.FeedPubType
import com.elvovel.app.florida.modules.feed.feedpublish.view.FeedPublishActivity
import com.elvovel.app.florida.modules.newbie.bean.NewbieQuestionList
import com.elvovel.app.florida.modules.newbie.customView.NewbieAnswerResultLayout
import com.elvovel.app.florida.modules.newbie.customView.NewbieTaskBadgeLayout
import com.elvovel.app.florida.modules.newbie.customView.NewbieTaskRadioButton
import com.elvovel.app.florida.modules.newbie.dialog.NewbieTaskDialogManager
import com.elvovel.app.florida.utils.StatusBarUtils
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import unnamed.LoginStateManager

class NewbieTaskActivity : BaseActivity() {
    private val mViewModel: NewbieTaskViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(NewbieTaskViewModel::class.java)
    }
    private val newbieTaskDialogManager by lazy {
        NewbieTaskDialogManager(this)
    }
    /**
     * Assigned in onCreate before super.onCreate. completePosition is both the count of correctly
     * answered questions and the index of the current question.
     */
    private lateinit var questionList: NewbieQuestionList
    /**
     * Id of the button last checked; after a correct answer it is the only button left enabled.
     */
    private var checkedId = 0
    /**
     * Always completePosition * 20, so three correct answers give "+60" and all five give "+100".
     */
    private var score = 0

    /**
     * Wires every click and check listener, then picks the visible panel from completePosition.
     */
    override fun findViewById() {
        findViewById<TextView>(R.id.tv_newbie_task_score).text = "+$score"
        findViewById<NewbieTaskBadgeLayout>(R.id.newbie_task_badge_layout).setData(questionList.completePosition, newbieTaskDialogManager)
        findViewById<NewbieTaskBadgeLayout>(R.id.newbie_task_badge_layout_finish).itemClickable = false
        // The finished-state badge row is always drawn with all five badges done and does not
        // react to taps.
        findViewById<NewbieTaskBadgeLayout>(R.id.newbie_task_badge_layout_finish).setData(5, newbieTaskDialogManager)
        findViewById<NewbieTaskRadioButton>(R.id.rb_newbie_answer_a).option = "A"
        findViewById<NewbieTaskRadioButton>(R.id.rb_newbie_answer_b).option = "B"
        findViewById<NewbieTaskRadioButton>(R.id.rb_newbie_answer_c).option = "C"
        findViewById<NewbieTaskRadioButton>(R.id.rb_newbie_answer_d).option = "D"
        findViewById<TextView>(R.id.tv_newbie_state_start_start).setOnClickListener {
            showNextQuestion()
            findViewById<LinearLayout>(R.id.ll_newbie_state_start).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_newbie_state_doing).visibility = View.VISIBLE
        }
        findViewById<ImageView>(R.id.iv_newbie_task_question_hint).setOnClickListener {
            // Hints exist only for indexes 0 to 4; at 5 the quiz is over and indexing questions
            // would go out of range.
            if(questionList.completePosition in 0..4) {
                newbieTaskDialogManager.showHintDialog(questionList.questions!![questionList.completePosition].questionHint)
            }
        }

        // Opens the feed publisher prefilled with fixed text, the user's avatar as the single
        // photo (an empty string when no user info is present) and the circle from questionList,
        // then leaves this screen.
        findViewById<TextView>(R.id.tv_newbie_showoff).setOnClickListener {
            val intent = Intent(ac, FeedPublishActivity::class.java)
            intent.putExtra("entrance", "新手任务")

            val uri = LoginStateManager.userInfo?.headImg ?: ""
            val uuu = arrayOf(uri)
            val bundle = Bundle()
            bundle.putString("text", "新人报道！来牛客的第一天~")
            bundle.putSerializable("photos", uuu)
            intent.putExtra("bundle", bundle)
            intent.putExtra("type", FeedPubType.IMAGELINKS)
            val circle = HashMap<String, Any>()
            circle["circleId"] = questionList.circleId
            circle["circleName"] = questionList.circleName
            intent.putExtra("circle", circle)
            startActivity(intent)
            onBackPressed()
        }
        // clearCheck in showNextQuestion makes the group report an id of -1; the positive-id test
        // ignores that call.
        findViewById<RadioGroup>(R.id.rg_newbie_question).setOnCheckedChangeListener { group, _checkedId ->
            if(_checkedId > 0) {
                val checkedRadioButton = group.findViewById<NewbieTaskRadioButton>(_checkedId)
                if(checkedRadioButton.isChecked) {
                    checkedId = _checkedId
                    if(checkedRadioButton.isRight) {
                        // completePosition still points at the answered question here, because
                        // showAnswerSelectResult increments it afterwards; swapping these calls
                        // would submit the next question's id.
                        mViewModel.submitQuestion(questionList.questions!![questionList.completePosition].questionId, checkedRadioButton.answerId, questionList.paperType, questionList.completePosition)
                        checkedRadioButton.setBackgroundResource(R.drawable.bg_newbie_task_radiobutton_right)
                        // Disables every other option so no second answer can be picked during the
                        // 1.5-second delay; showNextQuestion enables them again.
                        for(index in 0 until findViewById<RadioGroup>(R.id.rg_newbie_question).childCount) {
                            val button = findViewById<RadioGroup>(R.id.rg_newbie_question).getChildAt(index)
                            if(button.id != checkedId) {
                                button.isEnabled = false
                            }
                        }
                        showAnswerSelectResult(true)
                    } else {
                        // On a wrong answer the buttons stay enabled and completePosition is
                        // unchanged, so the user can pick again.
                        checkedRadioButton.setBackgroundResource(R.drawable.bg_newbie_task_radiobutton_wrong)
                        showAnswerSelectResult(false)
                    }
                }
            }
        }
        // 判断需要展示的页面
        if(questionList.completePosition == 0) {
            findViewById<LinearLayout>(R.id.ll_newbie_start_and_doing).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_newbie_state_finish).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_newbie_state_doing).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_newbie_state_start).visibility = View.VISIBLE
        } else if(questionList.completePosition < 5 && !questionList.isComplete) {
            findViewById<LinearLayout>(R.id.ll_newbie_start_and_doing).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_newbie_state_finish).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_newbie_state_doing).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_newbie_state_start).visibility = View.GONE
            showNextQuestion()
        } else {
            findViewById<LinearLayout>(R.id.ll_newbie_start_and_doing).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_newbie_state_finish).visibility = View.VISIBLE
        }
    }

    override fun loadViewLayout() {
        setContentView(R.layout.activity_newbie_task)
        findViewById<Toolbar>(R.id.toolbar_newbie).setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Falls back to a default NewbieQuestionList when the extra is missing.
        questionList = if(intent.getSerializableExtra("questionInfo") == null) {
            NewbieQuestionList()
        } else {
            intent.getSerializableExtra("questionInfo") as NewbieQuestionList
        }
        // Restores the score from progress already made before any view is filled.
        score = questionList.completePosition * 20
        super.onCreate(savedInstanceState)

        mViewModel.loadBadgePhotos()
        mViewModel.submitQuestionSucceed.observe(this) {

        }
        mViewModel.badgePhotos.observe(this) {
            // Both lists of the photo pair go to both badge rows; the finish row is kept
            // non-clickable here as well.
            findViewById<NewbieTaskBadgeLayout>(R.id.newbie_task_badge_layout).setPhotos(it.first as ArrayList<Int>, it.second as ArrayList<Int>)
            findViewById<NewbieTaskBadgeLayout>(R.id.newbie_task_badge_layout_finish).itemClickable = false
            findViewById<NewbieTaskBadgeLayout>(R.id.newbie_task_badge_layout_finish).setPhotos(it.first as ArrayList<Int>, it.second as ArrayList<Int>)
        }
        mViewModel.newbieTaskComplete.observe(this) {
            if(it) {
                // Sends an analytics event only when the view model reports the whole task as
                // complete.
                MobclickAgent.onEvent(ac, "newbieTaskComplete")
            }
        }
    }

    override fun processBackEvent() {
        // Passes the reached position to subscribers before the base class handles the back event.
        EventBus.getDefault().post(NewbieTaskCloseEvent(questionList.completePosition))
        super.processBackEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun setStatusBar() {
        StatusBarUtils.setGradientColor(this, findViewById<Toolbar>(R.id.toolbar_newbie))
    }

    /**
     * Each runnable is created once and reused, so the same instance can be posted to the handler
     * and later removed from it.
     */
    private val runnableNextQuestion by lazy {
        Runnable {
            showNextQuestion()
        }
    }
    private val runnableHideAnswerResult by lazy {
        Runnable {
            findViewById<NewbieAnswerResultLayout>(R.id.newbie_answer_result_view).visibility = View.INVISIBLE
        }
    }

    /**
     * A correct answer advances progress and schedules the next question; both cases show the
     * overlay and hide it 1.5 seconds later.
     */
    private fun showAnswerSelectResult(isRight: Boolean) {
        if(isRight) {
            // Example: from position 2 a correct answer moves to 3, the score becomes +60, and
            // question index 3 loads after 1.5 seconds.
            questionList.completePosition += 1
            score = questionList.completePosition * 20
            findViewById<TextView>(R.id.tv_newbie_task_score).text = "+$score"
            handler.postDelayed(runnableNextQuestion, 1500)
        }
        findViewById<NewbieAnswerResultLayout>(R.id.newbie_answer_result_view).setResult(isRight)
        findViewById<NewbieAnswerResultLayout>(R.id.newbie_answer_result_view).visibility = View.VISIBLE
        // Removing the pending hide first restarts the timer, so repeated wrong picks keep the
        // overlay up for 1.5 seconds after the latest pick.
        handler.removeCallbacks(runnableHideAnswerResult)
        handler.postDelayed(runnableHideAnswerResult, 1500L)
    }

    /**
     * Resets the options, updates the progress badge, and either switches to the finish panel or
     * fills in the question at completePosition.
     */
    private fun showNextQuestion() {
        for(index in 0 until findViewById<RadioGroup>(R.id.rg_newbie_question).childCount) {
            val button = findViewById<RadioGroup>(R.id.rg_newbie_question).getChildAt(index)
            button.isEnabled = true
        }
        findViewById<NewbieTaskBadgeLayout>(R.id.newbie_task_badge_layout).setNewComplete(questionList.completePosition)
        // After the fifth correct answer completePosition reaches 5, so the finish panel replaces
        // the quiz and no question is read.
        if(questionList.completePosition >= 5) {
            findViewById<LinearLayout>(R.id.ll_newbie_start_and_doing).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_newbie_state_finish).visibility = View.VISIBLE
            return
        }

        // 如果选中了item，还原选择状态
        if(findViewById<RadioGroup>(R.id.rg_newbie_question).checkedRadioButtonId > 0) {
            findViewById<RadioGroup>(R.id.rg_newbie_question).clearCheck()
        }
        val question = questionList.questions!![questionList.completePosition]
        findViewById<TextView>(R.id.tv_newbie_question).text = question.title
        // Each question needs at least four answers; answers 0 to 3 fill options A to D in that
        // order, along with their right/wrong flags.
        findViewById<NewbieTaskRadioButton>(R.id.rb_newbie_answer_a).setData(question.answers[0].answerId, question.answers[0].content, question.answers[0].isRight)
        findViewById<NewbieTaskRadioButton>(R.id.rb_newbie_answer_b).setData(question.answers[1].answerId, question.answers[1].content, question.answers[1].isRight)
        findViewById<NewbieTaskRadioButton>(R.id.rb_newbie_answer_c).setData(question.answers[2].answerId, question.answers[2].content, question.answers[2].isRight)
        findViewById<NewbieTaskRadioButton>(R.id.rb_newbie_answer_d).setData(question.answers[3].answerId, question.answers[3].content, question.answers[3].isRight)
    }
}
