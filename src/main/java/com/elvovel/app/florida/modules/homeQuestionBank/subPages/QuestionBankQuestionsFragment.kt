/*
 * Shows the problem list for one question-bank topic type, with topic types taken from a ViewModel
 * scoped to the host activity. The first four topic types become radio buttons and any others go
 * in a drop-down pop window. Each selection sets questionTypeNow, whose setter reloads the list,
 * and ViewModel LiveData then fills the adapter and the "continue last time" row. Tapping a
 * problem opens TopicTerminalGenerationActivity for a result, and the returned id and title update
 * that row. EventBus stays registered from onCreate to onDestroy, and a RefreshEvent hides the
 * row.
 */
package com.elvovel.app.florida.modules.homeQuestionBank.subPages

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.common.view.TopFlowPopWindow
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.homeQuestionBank.QuestionBankViewModel
import com.elvovel.app.florida.modules.homeQuestionBank.bean.ProgramListBean
import com.elvovel.app.florida.modules.homeQuestionBank.customView.QuestionBankRadioButton
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.newgeneration.TopicTerminalGenerationActivity
import com.elvovel.app.nc_core.utils.NCFeatureUtils

import java.util.ArrayList

import unnamed.BottomSheetItem
import org.greenrobot.eventbus.EventBus
import unnamed.RefreshEvent
import org.greenrobot.eventbus.Subscribe

class QuestionBankQuestionsFragment: BaseFragment() {

    /**
     * Uses the activity `ac` as the ViewModel owner, so every observer with the same activity
     * shares one instance. It is lazy, so `ac` must be attached on first access.
     */
    private val mQuestionBankViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application).let {
            ViewModelProvider(ac, it).get(QuestionBankViewModel::class.java)
        }
    }
    /**
     * Starts false and turns true when a topic list arrives. It goes back to false when a page
     * refresh comes while the fragment is not resumed, so onResume fetches the topic types again.
     */
    private var loaded = false
    private var mTopPopWindow: TopFlowPopWindow? = null
    /**
     * Filled from the list response or from an activity result, and read by the resume row's click
     * listener.
     */
    private var mLastProblemInfo: ProgramListBean.LastProblemInfo? = null
    private val questionTopicList = ArrayList<BottomSheetItem>()
    /**
     * Any non-null assignment reloads the list, even the same item again, because the setter does
     * not compare with the old value. Assigning null only stores it.
     */
    private var questionTypeNow: BottomSheetItem? = null
        set(value) {
            field = value
            if (value != null) {
                refresh()
            }
        }
    private val mAdapter by lazy { QuestionsAdapter() }

    override fun buildView() {
        super.buildView()
        // Maps button ids to child indexes 0 to 3. clearCheck makes this listener fire with -1,
        // which lands in else and keeps the current type but still runs the label reset below.
        requireView().findViewById<RadioGroup>(R.id.rg_questionbank_questions).setOnCheckedChangeListener { radioGroup, checkedId ->
            when(checkedId) {
                R.id.rb_questionbank_questions_1 -> {
                    questionTypeNow = (radioGroup.getChildAt(0) as QuestionBankRadioButton).topListItem
                }
                R.id.rb_questionbank_questions_2 -> {
                    questionTypeNow = (radioGroup.getChildAt(1) as QuestionBankRadioButton).topListItem
                }
                R.id.rb_questionbank_questions_3 -> {
                    questionTypeNow = (radioGroup.getChildAt(2) as QuestionBankRadioButton).topListItem
                }
                R.id.rb_questionbank_questions_4 -> {
                    questionTypeNow = (radioGroup.getChildAt(3) as QuestionBankRadioButton).topListItem
                }
                else -> {

                }
            }
            // Resets the more-types label on every check change, so a radio pick hides a label set
            // earlier from the pop window.
            requireView().findViewById<TextView>(R.id.tv_questionbank_questions_moretype).text = "更多"
        }

        // The null checks keep an existing layout manager and adapter if this runs again on the
        // same view.
        requireView().findViewById<RecyclerView>(R.id.rv_questionbank_questions).apply {
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(ac)
            }
            if (adapter == null) {
                adapter = mAdapter
            }
            addItemDecoration(NCFeatureUtils.NCFeatureItemDecoration(ac, 1))
        }

        // Set once here, so the resume row also opens its question when onActivityResult shows it.
        requireView().findViewById<TextView>(R.id.tv_questionbank_questions_lasttime).setOnClickListener { view ->
            if (questionTypeNow == null || mLastProblemInfo == null) {
                return@setOnClickListener
            }
            // Passes the remembered question id and the current type's value as taId. This uses
            // startActivity, not startActivityForResult, so coming back from here does not go
            // through onActivityResult.
            val intent = Intent(this@QuestionBankQuestionsFragment.context, TopicTerminalGenerationActivity::class.java)
            intent.putExtra("questionId", mLastProblemInfo!!.questionId.toString())
            intent.putExtra("taId", questionTypeNow!!.value.toString())
            intent.putExtra("fromTopicList", false)
            this@QuestionBankQuestionsFragment.context.startActivity(intent)
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Each emission replaces the whole topic list and rebuilds the type bar. The rebuild ends
        // by checking the first button, which reloads the problem list.
        mQuestionBankViewModel.questionTopicListLiveData.observe(this) {
            loaded = true
            questionTopicList.clear()
            questionTopicList.addAll(it)
            initQuestionTopicTypesLayout()
        }

        mQuestionBankViewModel.questionListLiveData.observe(this) {
            // A questionId of 0 counts as no previous problem. Hiding the row does not clear
            // mLastProblemInfo.
            if (it.lastProblemInfo == null || it.lastProblemInfo.questionId == 0) {
                requireView().findViewById<LinearLayout>(R.id.ll_questionbank_questions_lasttime).run {
                    visibility = View.GONE
                }
            }
            else {
                mLastProblemInfo = it.lastProblemInfo
                requireView().findViewById<LinearLayout>(R.id.ll_questionbank_questions_lasttime).run {
                    visibility = View.VISIBLE
                }
                requireView().findViewById<TextView>(R.id.tv_questionbank_questions_lasttime).run {
                    text = "继续上次：" + it.lastProblemInfo.title
                }
            }
            // The adapter list is replaced whether or not the resume row is shown.
            mAdapter.setList(it.problemList)
        }

        mQuestionBankViewModel.flingLiveData.observe(this) {
            // The fling value is applied as a vertical pixel offset, and only while resumed, so
            // other fragments observing the same shared ViewModel stay still.
            if (isResumed) {
                requireView().findViewById<RecyclerView>(R.id.rv_questionbank_questions).scrollBy(0, it)
            }
        }

        mQuestionBankViewModel.refreshCategoriesLiveData.observe(this) {
            // Only refetches the topic types; the result comes back through
            // questionTopicListLiveData above.
            mQuestionBankViewModel.getQuestionTopicInfo()
        }

        mQuestionBankViewModel.pageRefreshLiveData.observe(this) {
            // When hidden, the refresh is deferred: clearing loaded makes the next onResume
            // refetch the topic types. When visible, only the current type's list is reloaded.
            if (!isResumed) {
                loaded = false
            }
            else {
                refresh()
            }
        }
    }

    /**
     * Rebuilds the type bar from questionTopicList. For example, with 6 types, buttons 0 to 3 get
     * types 0 to 3, the more label shows, and its pop window offers types 4 and 5. With 3 types,
     * button 3 is hidden and there is no more label. With 1 type, the bar is hidden, but button 1
     * still gets type 0 and is checked, so its list loads.
     */
    private fun initQuestionTopicTypesLayout() {
        // Clearing first makes the final isChecked a real change, so the listener fires and
        // reloads even if button 1 was checked before.
        requireView().findViewById<RadioGroup>(R.id.rg_questionbank_questions).clearCheck()
        if (questionTopicList.size > 1) {
            requireView().findViewById<LinearLayout>(R.id.ll_questionbank_questions_type).visibility = View.VISIBLE
            for (i in 0..3) {
                if (questionTopicList.size > i) {
                    requireView().findViewById<RadioGroup>(R.id.rg_questionbank_questions).getChildAt(i).visibility = View.VISIBLE
                    (requireView().findViewById<RadioGroup>(R.id.rg_questionbank_questions).getChildAt(i) as QuestionBankRadioButton).topListItem = questionTopicList[i]
                }
                else {
                    requireView().findViewById<RadioGroup>(R.id.rg_questionbank_questions).getChildAt(i).visibility = View.GONE
                }
            }
        }
        else { //有且仅有1个
            requireView().findViewById<LinearLayout>(R.id.ll_questionbank_questions_type).visibility = View.GONE
        }

        when {
            // The else branch sets button 1's item again. This is needed in the single-type case,
            // where the loop above did not run.
            questionTopicList.size > 4 -> {
                requireView().findViewById<TextView>(R.id.tv_questionbank_questions_moretype).run {
                    visibility = View.VISIBLE

                    setOnClickListener {
                        // A tap while the pop window is showing is ignored. Otherwise a new window
                        // is built on each tap.
                        if (mTopPopWindow?.isShowing == true) {
                            return@setOnClickListener
                        }

                        mTopPopWindow = TopFlowPopWindow(ac, true) {
                            // Order matters: clearCheck fires the radio listener, which resets the
                            // label to "更多". Only after that do the type assignment, which reloads
                            // the list, and the "已选:" label run, so the label is not overwritten.
                            if (it.isNotEmpty()) {
                                requireView().findViewById<RadioGroup>(R.id.rg_questionbank_questions).clearCheck()
                                questionTypeNow = it[0]
                                requireView().findViewById<TextView>(R.id.tv_questionbank_questions_moretype).text = "已选:" + it[0].name
                            }
                        }.also {
                            // Offers the types from index 4 onward as a view of questionTopicList,
                            // with the current type, if any, preselected.
                            it.setData(questionTopicList.subList(4, questionTopicList.size), true, if (questionTypeNow == null) ArrayList() else arrayListOf(questionTypeNow!!))
                            it.showAsDropDown(requireView().findViewById<View>(R.id.divider_questionbank_questions))
                        }
                    }

                }
            }
            else -> {
                requireView().findViewById<QuestionBankRadioButton>(R.id.rb_questionbank_questions_1).topListItem = questionTopicList[0]
                requireView().findViewById<TextView>(R.id.tv_questionbank_questions_moretype).visibility = View.GONE
            }
        }
        // Checking the button fires the radio listener, which sets questionTypeNow to this
        // button's item and so calls refresh.
        requireView().findViewById<QuestionBankRadioButton>(R.id.rb_questionbank_questions_1).isChecked = true
    }

    /**
     * Expects the selected item's value to be an Int, because the cast throws for any other type.
     * With no selection, nothing is requested.
     */
    private fun refresh() {
        val value = questionTypeNow
        if (value != null) {
            mQuestionBankViewModel.getQuestionListInfo(value.value as Int)
        }
    }

    /**
     * Binds each problem's title. The click reads questionTypeNow when tapped, not when bound, so
     * it uses whichever type is selected at that moment. Request code 10010 is the one checked in
     * onActivityResult.
     */
    inner class QuestionsAdapter: BaseQuickAdapter<ProgramListBean.Problem, BaseViewHolder>(R.layout.item_questionbanks_questions) {
        override fun convert(holder: BaseViewHolder, item: ProgramListBean.Problem) {
            holder.getView<TextView>(R.id.tv_item_questionbank_questions).apply {
                text = item.title
                setOnClickListener { view ->
                    val type = questionTypeNow
                    if (type != null) {
                        val intent = Intent(context, TopicTerminalGenerationActivity::class.java)
                        intent.putExtra("questionId", item.questionId.toString())
                        intent.putExtra("taId", type.value.toString())
                        intent.putExtra("fromTopicList", false)
                        startActivityForResult(intent, 10010)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on OK results for 10010 that carry data. A missing id becomes 0 and a missing
        // title becomes an empty string.
        if (resultCode == AppCompatActivity.RESULT_OK && requestCode == 10010 && data != null) {
            val questionId = data.getIntExtra("questionId", 0)
            val questionTitle = data.getStringExtra("title") ?: ""
            // Stored so the resume row's click listener opens this question.
            mLastProblemInfo = ProgramListBean.LastProblemInfo(questionId, questionTitle)

            requireView().findViewById<LinearLayout>(R.id.ll_questionbank_questions_lasttime).run {
                visibility = View.VISIBLE
            }
            requireView().findViewById<TextView>(R.id.tv_questionbank_questions_lasttime).run {
                text = "继续上次：" + questionTitle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registers before super.onCreate. The isRegistered check keeps EventBus from throwing on
        // a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering on destroy stops events from reaching a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe
    fun onEvent(event: RefreshEvent) {
        // A RefreshEvent hides the resume row; it is skipped while no view exists.
        if (view == null) return
        requireView().findViewById<LinearLayout>(R.id.ll_questionbank_questions_lasttime).run {
            visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, because the fragment manager adds the view to the container.
        return inflater.inflate(R.layout.fragment_questionbank_questions, container, false)
    }

    override fun onResume() {
        super.onResume()
        PalLog.printE("questionTest", "QuestionbankQuestionFragment.onResume")
        // Topic types are fetched only while loaded is false, so returning to the page does not
        // reload them after they have arrived once.
        if (!loaded) {
            mQuestionBankViewModel.getQuestionTopicInfo()
        }
    }

}
