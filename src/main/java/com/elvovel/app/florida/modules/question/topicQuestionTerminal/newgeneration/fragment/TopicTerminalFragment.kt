/*
 * Shows one question's detail page: a collapsible header with title, sequence number, tags, three
 * statistics and a collect button, and a pager with question, solution and discussion tabs.
 * processLogic asks the shared view model for the question. questionInfoHandle receives the result
 * through LiveData, fills the header, rebuilds the tab list and hides the loading GIF. EventBus
 * events for added or deleted answers update the reply count and the tab titles. AppBar offset
 * changes are turned into a title and a status-bar colour for the host, and writing a comment goes
 * through gotoAddComment's dialogs.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.newgeneration.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.android.material.appbar.AppBarLayout
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.common.view.NCTextView
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.FragmentTopicTerminalLayoutBinding
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.question.questionTerminalV2.QuestionTerminalV2ViewModel
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionInfo
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.event.TopicCollectStateEvent
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.viewmodel.TopicTerminalViewModel
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.ncquestionbank.common.widget.QuestionTerminalV2CommentDialog
import com.elvovel.app.ncquestionbank.event.DeleteAnswerEvent
import com.elvovel.app.florida.modules.homeSocial.customView.ScaleTransitionPagerTitleView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

import org.greenrobot.eventbus.ThreadMode

import unnamed.DialogUtil
import net.lucode.hackware.magicindicator.buildins.UIUtil
import unnamed.PageStackTracker
import unnamed.QuestionBankTrackHelper
import unnamed.UserInfoManager2
import unnamed.ViewUtils
import org.greenrobot.eventbus.Subscribe
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import org.greenrobot.eventbus.EventBus
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Description: 题目详情页
 */
class TopicTerminalFragment : BaseFragment() {

    /** AppBar状态 */
    enum class AppBarState {
        /**
         * setListener picks the state from the AppBar offset. EXPANDED is offset 0, COLLAPSED is
         * an absolute offset of at least totalScrollRange, and IDLE covers the rest. Callbacks
         * fire only when the state changes, so the stored value must always be the last state that
         * was reported.
         */
        EXPANDED, // 完全展开
        COLLAPSED, // 折叠
        IDLE // 中间状态
    }

    /**
     * One display entry for a difficulty tag. Both colours are resource ids, and a backgroundColor
     * of 0 leaves the tag drawable untinted in createQueTag.
     */
    data class TagColorInfo(
        val name: String,
        @ColorRes val textColor: Int,
        @ColorRes val backgroundColor: Int,
    )

    /**
     * One pager tab. num is shown in brackets for every tab except index 0, so the question tab's
     * -1 never appears.
     */
    data class TabInfo(val name: String, val num: Int = 0)

    /**
     * Holds the tab names and the difficulty colour table shared by every instance of this
     * fragment.
     */
    companion object {

        /** 各个坑位的字符串常量 */
        const val TAB_NAME_TOPIC_MAIN = "题目"
        /**
         * Tab names serve as visible titles and as keys. getItem and onPageSelected match them
         * with contains, so renaming one changes which page is built and when the add-comment bar
         * appears.
         */
        const val TAB_NAME_TOPIC_SOLUTION = "题解"
        const val TAB_NAME_TOPIC_DISCUSS = "讨论"

        /** 难度对应的tag颜色 */
        val difficultyColorHashMap = hashMapOf(
            0 to TagColorInfo("", R.color.topic_terminal_difficult_tag_not_limit,
                R.color.topic_terminal_difficult_tag_beginner_bg),
            1 to TagColorInfo("入门", R.color.topic_terminal_difficult_tag_not_limit,
                R.color.topic_terminal_difficult_tag_beginner_bg),
            2 to TagColorInfo("简单", R.color.topic_terminal_difficult_tag_blue_text,
                R.color.topic_terminal_difficult_tag_blue_bg),
            3 to TagColorInfo("中等", R.color.topic_terminal_difficult_tag_green_text,
                R.color.topic_terminal_difficult_tag_green_bg),
            4 to TagColorInfo("较难", R.color.topic_terminal_difficult_tag_yellow_text,
                R.color.topic_terminal_difficult_tag_yellow_bg),
            5 to TagColorInfo("困难", R.color.topic_terminal_difficult_tag_red_text,
                R.color.topic_terminal_difficult_tag_red_bg),
        )

        /**
         * Returns a fragment with no arguments. Callers must set the questionId, taId, type,
         * subType and index arguments themselves, because onCreate reads each missing key as 0.
         */
        fun getInstance(): TopicTerminalFragment {
            return TopicTerminalFragment()
        }

    }

    /**
     * Every LiveData and EventBus result is compared with this id, and results for any other
     * question are ignored.
     */
    private var mQuestionId = 0

    /**
     * Used as the taId when the loaded question reports 0. A value of 0 also hides the sequence
     * number in questionInfoHandle.
     */
    private var mTaId = 0

    /**
     * Sent with the detail request. For tracking, a value of 1 is labelled as the interview bank
     * and anything else as a topic.
     */
    private var mType = 0
    private var mSubType = 0

    private var mIndex = 0

    /**
     * Starts as IDLE, so the first callback at offset 0 still counts as a change and notifies the
     * host.
     */
    private var mCurrentState = AppBarState.IDLE

    /**
     * Inflated in onCreateView. Every later use, including the event handlers, assumes the view
     * already exists.
     */
    lateinit var mBinding: FragmentTopicTerminalLayoutBinding

    /**
     * Stays null until a result with a matching id arrives. Most handlers check for null first and
     * do nothing until then.
     */
    internal var mQuestionInfo: QuestionInfo? = null

    /**
     * Created on first use from a provider built on ac rather than on this fragment, so its
     * LiveData can carry results for other question ids.
     */
    val mViewModel: TopicTerminalViewModel by lazy {
        ViewModelProvider(ac,
            ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application))[TopicTerminalViewModel::class.java]
    }

    /**
     * Holds whichever alert is open. The delete confirmation replaces the first dialog in this
     * field, so each callback dismisses the dialog that is actually on screen.
     */
    internal var mDialog: Dialog? = null

    /**
     * Receives either an empty title or the question title, together with a resolved colour int
     * (not a resource id).
     */
    var appBarStateChangeListener: ((title: String?, statusBarColor: Int) -> Unit)? = null
    /**
     * Receives "收藏" when the tap is a collect and "取消收藏" when it is an uncollect. The text is
     * chosen from isFavor before the request result comes back.
     */
    var collectListener: ((btnText: String) -> Unit)? = null
    /**
     * Becomes true once questionPageChange has fired. After that, questionInfoHandle never fires
     * it again, and later firings come only from onResume.
     */
    private var resumed = false

    /**
     * Builds one bold 12sp tag. Its 4dp right and bottom margins space the tags apart. When
     * bgColor is 0 the background drawable keeps its own colour.
     */
    private fun createQueTag(
        text: String,
        @ColorRes textColor: Int,
        @ColorRes bgColor: Int = 0,
    ) = NCTextView(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            setMargins(
                0,
                0,
                DensityUtils.dp2px(context, 4f),
                DensityUtils.dp2px(context, 4f),
            )
        }
        setPadding(
            DensityUtils.dp2px(context, 4f),
            DensityUtils.dp2px(context, 1f),
            DensityUtils.dp2px(context, 4f),
            DensityUtils.dp2px(context, 1f),
        )
        background = ContextCompat.getDrawable(context, R.drawable.bg_topic_terminal_tag)
        // Valid resource ids are positive, so 0 means no tint.
        if (bgColor > 0) {
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, bgColor))
        }
        setTextColor(ContextCompat.getColor(context, textColor))
        textSize = 12f
        this.typeface = Typeface.DEFAULT_BOLD

        this.text = text
    }

    /**
     * Decides between two flows: managing the user's existing comment (delete or edit), or writing
     * a new one. A dialog is shown in every case.
     */
    private fun gotoAddComment() {
        // 当前用户已经发布过一条内容，可进行删除/编辑
        if (mQuestionInfo?.commentRet?.id ?: 0 > 0) {
            // In this dialog, onDialogCancel leads to deletion and onDialogOK leads to editing.
            mDialog = DialogUtil.createAlertDialogWithButtonTitle(ac,
                0,
                "",
                "你已经发布过一条内容，你可以进行以下操作：",
                "删除",
                "编辑",
                object : DialogUtil.DialogCallback {
                    override fun onDialogCancel(index: Int) {
                        mDialog?.dismiss()
                        // The confirmation replaces the first dialog. deleteComment is only called
                        // from its OK callback.
                        mDialog = DialogUtil.createAlertDialogWithButtonTitle(ac,
                            0,
                            ac.resources.getString(R.string.warning_answer_delete_title),
                            ac.resources.getString(R.string.warning_answer_delete_content),
                            ac.resources.getString(R.string.info_dialog_cancel),
                            ac.resources.getString(R.string.info_dialog_ok),
                            object : DialogUtil.DialogCallback {
                                override fun onDialogCancel(index: Int) {
                                    mDialog?.dismiss()
                                }

                                override fun onDialogOK(index: Int) {
                                    mDialog?.dismiss()
                                    mQuestionInfo?.let {
                                        mViewModel.deleteComment(it,
                                            questionId = it.questionId)
                                    }
                                }
                            })

                        // Every dialog in this file is passed to WindowShowInjector.dialogShow
                        // right before show(), and dialog fragments go through dialogFragmentShow.
                        mDialog?.let {
                            WindowShowInjector.dialogShow(it)
                            it.show()
                        }
                    }

                    override fun onDialogOK(index: Int) {
                        mDialog?.dismiss()
                        QuestionTerminalV2CommentDialog().apply {
                            // apply is inline, so this return leaves onDialogOK. If no question is
                            // loaded, the editor is never shown.
                            val questionInfo = mQuestionInfo ?: return
                            defaultInfo = questionInfo.commentRet?.content ?: ""
                            // An edit sends commentId and content with addComment=false. The id is
                            // read from mQuestionInfo when submit runs, not when the dialog opens.
                            submitCallback = {
                                mViewModel.submitComment(addComment = false,
                                    hashMapOf(
                                        "commentId" to mQuestionInfo?.commentRet?.id.toString(),
                                        "content" to it,
                                    ),
                                    questionInfo)
                            }
                            this@TopicTerminalFragment.ac.supportFragmentManager.let {
                                WindowShowInjector.dialogFragmentShow(this, it, "TopicTerminalFragment")
                                show(it, "TopicTerminalFragment")
                            }
                        }
                    }
                })
            mDialog?.let {
                WindowShowInjector.dialogShow(it)
                it.show()
            }
        } else {
            // A new comment starts from the draft stored under this question id. Each text change
            // is written back through updateUnsubmitComment, so reopening the dialog restores the
            // text.
            QuestionTerminalV2CommentDialog().apply {
                val questionInfo = mQuestionInfo
                // If no question is loaded, the dialog still opens, but with no default text and
                // no callbacks.
                if (questionInfo != null) {
                    defaultInfo = (mViewModel.unSubmitCommentSparseArray.get(questionInfo.questionId)
                        ?: "")
                    textChangeCallback = {
                        mViewModel.updateUnsubmitComment(questionInfo.questionId, it)
                    }
                    // A new comment sends entityId, entityType and commentContent with
                    // addComment=true, unlike the edit payload.
                    submitCallback = {
                        mViewModel.submitComment(addComment = true,
                            hashMapOf("entityId" to questionInfo.questionId.toString(),
                                "entityType" to "3",
                                "commentContent" to it),
                            questionInfo)
                    }
                }
                PalLog.printD("QuestionTerminalV2CommentDialog try show")
                this@TopicTerminalFragment.ac.supportFragmentManager.let {
                    WindowShowInjector.dialogFragmentShow(this, it, "TopicTerminalFragment")
                    show(it, "TopicTerminalFragment")
                }
            }
        }
    }

    // 题目详情的tab指示器控制
    internal val tabs = mutableListOf<TabInfo>()

    /**
     * Created once and reused for every view this fragment builds, which is why buildView first
     * detaches it from any previous parent.
     */
    private val mTabNavigator: CommonNavigator by lazy {
        CommonNavigator(ac).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return tabs.size
                }

                override fun getTitleWeight(context: Context, index: Int): Float {
                    return 1f
                }

                // Wraps a scaling title inside a badge view. Example: TabInfo("题解", 12) shows
                // "题解(12)", while index 0 shows only its name.
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val commonPagerTitleView = BadgePagerTitleView(context)

                    val simplePagerTitleView = ScaleTransitionPagerTitleView(context).apply {
                        val titleName = tabs[index].name
                        val displayName = if (index == 0) {
                            titleName
                        } else {
                            "$titleName(${tabs[index].num})"
                        }
                        text = displayName
                        // initTabIndicator always puts the solution tab, when present, at index 1.
                        // The badge icon goes only there, and any other tab has its drawables
                        // cleared.
                        if (index == 1 && tabs[index].name == TAB_NAME_TOPIC_SOLUTION) {
                            compoundDrawablePadding = DensityUtils.dp2px(2F, context)
                            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vip_badge_54,
                                0,
                                0,
                                0)
                        } else {
                            compoundDrawablePadding = 0
                            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        }
                        textSize = 16f
                        minScale = 1f
                        normalColor = ValuesUtils.getColor(R.color.topic_terminal_difficult_tag_not_limit)
                        selectedColor = ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_title_text)
                        // The tap only moves the pager. ViewPagerHelper's binding then moves the
                        // indicator.
                        setOnClickListener {
                            mBinding.vpSubFragment.currentItem = index
                        }
                    }
                    commonPagerTitleView.innerPagerTitleView = simplePagerTitleView
                    return commonPagerTitleView
                }

                // An 18dp by 4dp line with 2dp rounded ends. It speeds up at the start and slows
                // down at the end of each move.
                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context).apply {
                        startInterpolator = AccelerateInterpolator()
                        endInterpolator = DecelerateInterpolator(0.6f)
                        lineWidth = UIUtil.dip2px(context, 18.0).toFloat()
                        mode = LinePagerIndicator.MODE_EXACTLY
                        yOffset = UIUtil.dip2px(context, 0.0).toFloat()
                        lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                        roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                        setColors(Color.parseColor("#29D9A0"), Color.parseColor("#00B88F"))
                    }
                    return indicator
                }
            }
        }
    }

    /**
     * Rebuilds the tabs from the loaded counts. Example: blogCnt=3, interactive, commentCnt=5
     * gives [题目, 题解(3), 讨论(5)]. With blogCnt=0 it gives [题目, 讨论(5)], so discussion moves to index
     * 1. If no question is loaded, the tab list is left unchanged, but both adapters are still
     * refreshed.
     */
    private fun initTabIndicator() {
        mQuestionInfo?.apply {
            tabs.clear()
            // The literal equals TAB_NAME_TOPIC_MAIN, which getItem relies on to build
            // TopicMainFragment.
            tabs.add(TabInfo("题目", -1))
            if (blogCnt > 0) {
                tabs.add(TabInfo(TAB_NAME_TOPIC_SOLUTION, blogCnt))
            }
            if (isInteractive()) {
                tabs.add(TabInfo(TAB_NAME_TOPIC_DISCUSS, commentCnt))
            }
        }
        (mBinding.miIndicator.navigator as CommonNavigator).adapter.notifyDataSetChanged()
        mBinding.vpSubFragment.adapter?.notifyDataSetChanged()
        // A limit equal to the tab count keeps every page alive once it has been created.
        mBinding.vpSubFragment.offscreenPageLimit = tabs.size
    }

    /**
     * Only the visible page reaches RESUMED. FragmentPagerAdapter calls getItem only when no
     * fragment exists yet for a position, so each position's page type is fixed by tabs at that
     * moment.
     */
    @SuppressLint("WrongConstant")
    private inner class TerminalGenerationPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount() = tabs.size

        override fun getItem(position: Int): Fragment {
            // Chooses the page by tab name, not position. The question check runs first, and
            // neither of the other two names contains its text.
            return if (tabs[position].name.contains(TAB_NAME_TOPIC_MAIN)) {
                TopicMainFragment.newInstance(mQuestionId)
            } else if (tabs[position].name.contains(TAB_NAME_TOPIC_SOLUTION)) {
                TopicSolutionFragment.newInstance(mQuestionId)
            } else {
                TopicDiscussFragment.newInstance(mQuestionId)
            }
        }
    }

    /**
     * Fills the header from a loaded question, rebuilds the tabs and ends the loading state.
     */
    @SuppressLint("SetTextI18n")
    private fun questionInfoHandle(questionInfo: QuestionInfo?) {
        // A null result, or one for another question, leaves the loading state and all header
        // fields unchanged.
        if (questionInfo == null || questionInfo.questionId != mQuestionId) return
        PalLog.printI("questionId=$mQuestionId 开始加载头部信息 ")
        mQuestionInfo = questionInfo
        if (mQuestionInfo?.taId == 0) {
            mQuestionInfo?.taId = mTaId
        }
        // 如果视图恢复一次且未触发过进入页面埋点，则触发进入页面埋点
        if (isResumed && !resumed) {
            // Covers a result that arrives after onResume has already run with no data. Setting
            // the flag stops this path from firing again.
            resumed = true
            mViewModel.questionPageChange(questionInfo)
        }
        mQuestionInfo?.run {
            // 有题解时查询题解标签
            if (blogCnt > 0) {
                // The tag list is fetched only when solutions exist.
                mViewModel.getBlogTagList(questionId)
            }
            // 设置是否支持互动
            mViewModel.showMoreActions.value = isInteractive()
            ViewUtils.visibleOrGone(mBinding.clInteractiveInfo, isInteractive())

            // Must run after mQuestionInfo is assigned, because it reads blogCnt and commentCnt
            // from it.
            initTabIndicator()
            // 常规信息加载
            mBinding.ncTvSeq.run {
                // 不是塔则 无 序号
                if (mTaId == 0) {
                    visibility = View.GONE
                } else {
                    // 题号只展示给编程 topic
                    if (topicType == "program") {
                        if (problemNo.isNullOrEmpty()) {
                            this.visibility = View.GONE
                        } else {
                            this.text = problemNo
                            this.visibility = View.VISIBLE
                        }
                    } else {
                        // For a non-program question, curNo=3 and totalNum=null show "3/0".
                        this.text = "${curNo}/${totalNum ?: 0}"
                        this.visibility = View.VISIBLE
                    }
                }
            }
            mBinding.ncTvTitle.text = title
            // Sets the collect text and selected state from isFavor. The follow-result observer
            // later toggles both.
            if (isFavor) {
                mBinding.ncTvCollect.text = "已收藏"
                mBinding.ncTvCollect.isSelected = true
            } else {
                mBinding.ncTvCollect.text = "收藏"
                mBinding.ncTvCollect.isSelected = false
            }
            // Collects every tag shown so that an empty result hides the whole tag row.
            val tagList = arrayListOf<QuestionInfo.QuestionTag>()
            // Clears earlier tags so that a repeated load does not show duplicates.
            mBinding.flQuestionTag.removeAllViews()
            // 公司标签
            if (!companyTags.isNullOrEmpty()) {
                tagList.addAll(companyTags)
                companyTags.forEach {
                    mBinding.flQuestionTag.addView(createQueTag(it.name,
                        com.elvovel.app.picture.R.color.common_green_text,
                        R.color.main_common_translation_bg_90))
                }
            }
            // 难度标签
            if (difficulty > 0) {
                // Only difficulties above 0 get a tag, so the table's entry for 0 is never shown
                // here. An unknown level gets an entry with an empty name and colour ids of 0.
                val difficultyColorInfo = difficultyColorHashMap[difficulty] ?: TagColorInfo("", 0, 0)
                val difficultyTag = QuestionInfo.QuestionTag(difficultyColorInfo.name, 0)
                tagList.add(difficultyTag)
                mBinding.flQuestionTag.addView(createQueTag(difficultyTag.name,
                    difficultyColorInfo.textColor,
                    difficultyColorInfo.backgroundColor))
            }
            // 其它标签
            if (!questionTags.isNullOrEmpty()) {
                tagList.addAll(questionTags)
                questionTags.forEach {
                    mBinding.flQuestionTag.addView(
                        createQueTag(it.name, R.color.topic_terminal_difficult_tag_not_limit)
                    )
                }
            }
            if (tagList.isEmpty()) {
                mBinding.flQuestionTag.visibility = View.GONE
            } else {
                mBinding.flQuestionTag.visibility = View.VISIBLE
            }

            if (topicType == "program") {
                // Program questions show acceptRate with a % sign. Other questions show the view
                // count instead.
                mBinding.ncTvPassRate.text = "${acceptRate}%"
                mBinding.ncTvPassRateLabel.text = "通过率"
            } else {
                // Counts of 1000 or more are divided by 1000 and given a k suffix. For an integer
                // count, 2500 shows as 2k and 999 shows as 999.
                mBinding.ncTvPassRate.text =
                    if (viewCnt >= 1000) "${viewCnt / 1000}k" else "$viewCnt"
                mBinding.ncTvPassRateLabel.text = "浏览量"
            }

            if (topicType == "program") {
                mBinding.ncTvCommitNum.text =
                    if (submissionCount >= 1000) "${submissionCount / 1000}k" else submissionCount.toString()
                mBinding.ncTvCommitNumLabel.text = "提交次数"
            } else {
                mBinding.ncTvCommitNum.text =
                    if (likeCnt >= 1000) "${likeCnt / 1000}k" else likeCnt.toString()
                mBinding.ncTvCommitNumLabel.text = "收藏人数"
            }

            // For program questions the third statistic is the user's status: "--" when logged
            // out, "未作答" with no submission, and otherwise passed or failed according to
            // hasAccept.
            if (topicType == "program") {
                if (UserInfoManager2.isLogin()) {
                    if (hasSubmission) {
                        if (hasAccept) {
                            mBinding.ncTvReplyNum.setTextColor(ContextCompat.getColor(context,
                                R.color.green))
                            mBinding.ncTvReplyNum.text = "已通过"
                        } else {
                            mBinding.ncTvReplyNum.setTextColor(ContextCompat.getColor(context,
                                R.color.topic_terminal_commit_not_pass))
                            mBinding.ncTvReplyNum.text = "未通过"
                        }
                    } else {
                        mBinding.ncTvReplyNum.setTextColor(ContextCompat.getColor(context,
                            R.color.standard_font_weak))
                        mBinding.ncTvReplyNum.text = "未作答"
                    }
                } else {
                    mBinding.ncTvReplyNum.setTextColor(ContextCompat.getColor(context,
                        R.color.standard_font_weak))
                    mBinding.ncTvReplyNum.text = "--"
                }
                mBinding.ncTvReplyNumLabel.text = "做题情况"
            } else {
                // Other questions show the reply count here. The answer events refresh this figure
                // only when topicType is "question".
                mBinding.ncTvReplyNum.text =
                    if (commentCnt >= 1000) "${commentCnt / 1000}k" else commentCnt.toString()
                mBinding.ncTvReplyNumLabel.text = "回复数"
            }
            // difficulty indexes a six-label array, so it must be between 0 and 5. The three
            // category fields come from job levels 1 to 3.
            Gio.track("questionPage", mapOf(
                "questionBankType_var" to if (mType == 1) "面试题库" else "专题",
                "topicID_var" to taId.toString(),
                "pageEnter_var" to PageStackTracker.instance.lastPathName,
                "questionID_var" to uuid,
                "questionName_var" to title,
                "knowledgePoint_var" to knowledgePoint,
                "questionType_var" to (if (topicType == "program") "编程题" else "问答题"),
                "questionMode_var" to "练习模式",
                "difficulty_var" to arrayOf("不限",
                    "入门",
                    "简单",
                    "中等",
                    "较难",
                    "困难")[difficulty],
                "questionBankcategory1_var" to QuestionBankTrackHelper.jobLevelName(questionJobInfo?.jobLevelNames,
                    1),
                "questionBankcategory2_var" to QuestionBankTrackHelper.jobLevelName(questionJobInfo?.jobLevelNames,
                    2),
                "questionBankcategory3_var" to QuestionBankTrackHelper.jobLevelName(questionJobInfo?.jobLevelNames,
                    3)
            ))
        }
        mBinding.clTopicTerminalRoot.visibility = View.VISIBLE
        // The GIF is stopped in a posted runnable, which is skipped when ac is finishing or
        // destroyed. The view is hidden at once.
        mBinding.ivLoading.apply {
            post {
                if (ac.isFinishing || ac.isDestroyed) {
                    return@post
                }
                (drawable as? GifDrawable)?.run {
                    if (isRunning) {
                        stop()
                    }
                }
            }
            visibility = View.GONE
        }
    }

    /**
     * Shows the loading GIF in place of the content, attaches the pager adapter and connects the
     * reused navigator to the indicator.
     */
    override fun buildView() {
        // 页面开始隐藏题目主视图，展示加载动画
        mBinding.clTopicTerminalRoot.visibility = View.GONE
        mBinding.ivLoading.apply {
            visibility = View.VISIBLE
            post {
                if (!ac.isFinishing && !ac.isDestroyed) {
                    // The load is posted and skipped when ac is finishing or destroyed.
                    Glide.with(context).asGif().load(R.drawable.ic_loading_4).into(this)
                }
            }
        }

        mBinding.vpSubFragment.adapter = TerminalGenerationPagerAdapter(childFragmentManager)

        // A view that already has a parent cannot be added to another ViewGroup, so the navigator
        // is detached from the indicator of the previous view first.
        if (mTabNavigator.parent != null) {
            (mTabNavigator.parent as ViewGroup).removeView(mTabNavigator)
        }
        mBinding.miIndicator.navigator = mTabNavigator
        // Forwards pager scrolls and selections to the indicator so the line follows the pager.
        ViewPagerHelper.bind(mBinding.miIndicator,
            mBinding.vpSubFragment)
    }

    /**
     * Both observers use this fragment as lifecycle owner, and each checks the question id before
     * using a result.
     */
    override fun initLiveDataObserver() {
        mViewModel.questionInfoLiveData.observe(this) {
            questionInfoHandle(it)
        }

        // 收藏结果
        mViewModel.questionFollowChangeResult.observe(this) { (questionId, isSuccess) ->
            if (questionId != mQuestionId) {
                return@observe
            }
            if (isSuccess) {
                // 已收藏
                mBinding.ncTvCollect.run {
                    isSelected = true
                    text = "已收藏"
                    mQuestionInfo?.isFavor = true

                    EventBus.getDefault().post(TopicCollectStateEvent(mQuestionInfo?.taId,
                        mQuestionInfo?.questionId, 1))
                }
            } else {
                // 取消收藏
                ac.showToast("已取消收藏")
                mBinding.ncTvCollect.run {
                    isSelected = false
                    text = "收藏"
                    mQuestionInfo?.isFavor = false

                    EventBus.getDefault().post(TopicCollectStateEvent(mQuestionInfo?.taId,
                        mQuestionInfo?.questionId, 0))
                }
            }
        }
    }

    /**
     * Missing arguments read as 0. EventBus is registered here and unregistered in onDestroy.
     * Until mQuestionInfo is set, the handlers do nothing, so they never touch a view that does
     * not yet exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            mQuestionId = getInt("questionId")
            mTaId = getInt("taId")
            mType = getInt("type")
            mSubType = getInt("subType")
            mIndex = getInt("index")
        }

        registerEventBus()
    }

    /**
     * Shows commentCnt as currently held in mQuestionInfo, since this handler does not change it,
     * and then rebuilds the tabs so the discussion count updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: QuestionTerminalV2ViewModel.AddAnswerSuccessEvent) {
        mQuestionInfo?.let {
            if (it.questionId != event.questionId) return@let
            if (it.topicType == "question") {
                mBinding.ncTvReplyNum.text =
                    if (it.commentCnt >= 1000) "${it.commentCnt / 1000}k" else it.commentCnt.toString()
            }
            initTabIndicator()
            Gio.track("questionDiscussion", mapOf(
                "operationType_var" to "提交评论",
                "questionBankType_var" to if (mType == 1) "面试题库" else "专题",
                "topicID_var" to it.taId.toString(),
                "pageEnter_var" to PageStackTracker.instance.lastPageByNum(2),
                "questionID_var" to it.uuid,
                "questionName_var" to it.title,
                "knowledgePoint_var" to it.knowledgePoint,
                "questionType_var" to (if (mQuestionInfo?.topicType == "program") "编程题" else "问答题"),
                "questionMode_var" to "练习模式",
                "difficulty_var" to arrayOf("不限",
                    "入门",
                    "简单",
                    "中等",
                    "较难",
                    "困难")[it.difficulty],
                "questionBankcategory1_var" to QuestionBankTrackHelper.jobLevelName(it.questionJobInfo?.jobLevelNames,
                    1),
                "questionBankcategory2_var" to QuestionBankTrackHelper.jobLevelName(it.questionJobInfo?.jobLevelNames,
                    2),
                "questionBankcategory3_var" to QuestionBankTrackHelper.jobLevelName(it.questionJobInfo?.jobLevelNames,
                    3)
            ))

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeleteAnswerEvent) {
        mQuestionInfo?.let { questionInfo ->
            if (questionInfo.questionId != event.questionId) return@let
            // The reply count goes down by one. If the deleted comment is the user's own, the
            // stored comment is cleared, so gotoAddComment offers a new comment next time.
            questionInfo.commentCnt--
            if (mQuestionInfo?.commentRet?.id == event.commentId?.toInt()) {
                mQuestionInfo?.commentRet?.apply {
                    id = 0
                    content = ""
                }
            }
            if (questionInfo.topicType == "question") {
                mBinding.ncTvReplyNum.text =
                    if (questionInfo.commentCnt >= 1000) "${questionInfo.commentCnt / 1000}k" else questionInfo.commentCnt.toString()
            }
            initTabIndicator()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container. The fragment machinery adds the returned
        // root view.
        mBinding = FragmentTopicTerminalLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        unregisterEventBus()
    }

    /**
     * Reports a page change on every resume once a question is loaded. If nothing is loaded yet,
     * questionInfoHandle reports it later.
     */
    override fun onResume() {
        super.onResume()
        mQuestionInfo?.apply {
            mViewModel.questionPageChange(this)
            resumed = true
        }
    }

    /**
     * Starts the detail request. The result comes back through questionInfoLiveData into
     * questionInfoHandle.
     */
    override fun processLogic() {
        super.processLogic()
        PalLog.printI("questionId=$mQuestionId 开始请求题目详情 ")
        mViewModel.getQuestionInfo(mQuestionId, mTaId, mType, mSubType)
    }

    /**
     * verticalOffset is 0 when fully expanded and grows more negative as the AppBar collapses.
     * Example with a title bottom of 200px and a totalScrollRange of 600px: 0 means EXPANDED, -100
     * means IDLE, -300 pushes the title on every callback, and -600 means COLLAPSED with a white
     * colour.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setListener() {
        // 根据AppBar滚动状态通知外部更新标题与状态栏背景色
        mBinding.ablAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            when {
                verticalOffset == 0 -> {
                    if (mCurrentState != AppBarState.EXPANDED) {
                        appBarStateChangeListener?.invoke("",
                            ContextCompat.getColor(context, com.elvovel.app.picture.R.color.common_page_gray_bg))
                        mViewModel.setParentAppbarFold(false)
                    }
                    mCurrentState = AppBarState.EXPANDED
                }

                // Between the title's bottom edge and full collapse, the title text is pushed on
                // every offset. Leaving full collapse clears the collapsed state, so collapsing
                // again and leaving this range are both reported.
                Math.abs(verticalOffset) >= mBinding.ncTvTitle.bottom && Math.abs(verticalOffset) < appBarLayout!!.totalScrollRange -> {
                    if (mCurrentState == AppBarState.COLLAPSED) {
                        mCurrentState = AppBarState.EXPANDED
                    }
                    // 展示题目名称
                    appBarStateChangeListener?.invoke(mQuestionInfo?.title ?: "",
                        ContextCompat.getColor(context, com.elvovel.app.picture.R.color.common_page_gray_bg))
                }

                // Reached only at or past the full range, because the previous branch covers
                // everything below it.
                Math.abs(verticalOffset) >= appBarLayout!!.totalScrollRange -> {
                    if (mCurrentState != AppBarState.COLLAPSED) {
                        appBarStateChangeListener?.invoke(mQuestionInfo?.title ?: "",
                            ContextCompat.getColor(context, R.color.white))
                        mViewModel.setParentAppbarFold(true)
                    }
                    mCurrentState = AppBarState.COLLAPSED
                }

                else -> {
                    if (mCurrentState != AppBarState.IDLE) {
                        appBarStateChangeListener?.invoke("",
                            ContextCompat.getColor(context, com.elvovel.app.picture.R.color.common_page_gray_bg))
                        mViewModel.setParentAppbarFold(false)
                    }
                    mCurrentState = AppBarState.IDLE
                }
            }
        })
        // Returning false lets the touch continue through normal handling. The view model is only
        // told that the AppBar was touched.
        mBinding.ablAppBar.setOnTouchListener { _, _ ->
            mViewModel.appBarWarsTouched(true)
            false
        }
        mBinding.vpSubFragment.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float,
                positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}

            // The add-comment bar is shown only while the discussion tab is selected.
            override fun onPageSelected(position: Int) {
                // 讨论tab才展示写评底部按钮
                val tab = tabs[position]
                if (tab.name.contains(TAB_NAME_TOPIC_DISCUSS)) {
                    mBinding.flAddComment.visibility = View.VISIBLE
                } else {
                    mBinding.flAddComment.visibility = View.GONE
                }
            }
        })

        // The current isFavor is passed so the view model can choose between collecting and
        // uncollecting. The header updates only when the follow-result observer fires.
        mBinding.ncTvCollect.setOnClickListener {
            LoginUtils.ensureLoginDo {
                mViewModel.changeQuestionFollowState(mQuestionId,
                    mQuestionInfo?.isFavor == true)
                if (mQuestionInfo?.isFavor == false) {
                    collectListener?.invoke("收藏")
                } else if (mQuestionInfo?.isFavor == true) {
                    collectListener?.invoke("取消收藏")
                }
            }
        }

        // 登录后打开写评论弹窗
        mBinding.flAddComment.setOnClickListener {
            // The comment dialogs open only after the user is logged in.
            LoginUtils.ensureLoginDo {
                gotoAddComment()
            }
        }
    }

}
