/*
 * Shows one question, or a swipeable list of questions, as pages of a ViewPager, and handles the
 * actions around the current question: analytics, sharing, error reports, a topic-list sheet and a
 * tag panel for following it. onCreate reads the intent extras and, when a topic id is given, asks
 * the view model for the list. Pages come from the inner adapter, one fragment per question.
 * Observers fill in mQuestionList, mCurQuestionInfo and the tag list. Each page change clears the
 * current question and fetches its details again, so menu actions and analytics follow whichever
 * page is shown.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.newgeneration

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.activity.common.CommonInputActivity
import com.elvovel.app.florida.activity.question.JiucuoActivity
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.common.share.ShareData
import com.elvovel.app.florida.common.share.ShareHelper
import com.elvovel.app.florida.common.view.NCBottomSheetV2
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ScreenAdaptationUtils
import com.elvovel.app.florida.commonlib.utils.SplitUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.databinding.ActivityTopicTerminalLayoutBinding
import com.elvovel.app.florida.models.beans.common.ChooseItem
import com.elvovel.app.florida.models.beans.question.FollowTag
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionInfo
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionList
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.newgeneration.fragment.TopicTerminalFragment
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.viewmodel.TopicTerminalViewModel
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.florida.views.adapter.common.CollectTagFlowAdapter
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.flutter.QuestionFlutterFragment
import com.elvovel.app.nc_core.entity.NC_SHARE_MEDIA
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.trace.Gio
import com.umeng.analytics.MobclickAgent
import com.zhy.view.flowlayout.TagFlowLayout
import java.util.ArrayList
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BottomSheetListItem
import unnamed.PageStackTracker
import unnamed.QuestionBankTrackHelper
import unnamed.QuestionSelectedEvent
import unnamed.UserInfoManager2
import unnamed.visibleOrGone

class TopicTerminalGenerationActivity : BaseActivity() {
    private val mViewModel: TopicTerminalViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        ).get(TopicTerminalViewModel::class.java)
    }
    private var mCurQuestionInfo: QuestionInfo? = null
    /**
     * Topic id from the intent; 0 means single-question mode with one page and the topic-list
     * button hidden, and any other value means list mode.
     */
    private var mTaId = 0

    // 题目id
    private var mQuestionId = 0

    /**
     * Type 1 is reported as the interview bank in analytics and is the only type for which viewing
     * time is tracked; every other value counts as a topic.
     */
    private var mType = 0

    /**
     * Passed unchanged to question fetches and to each page fragment.
     */
    private var mSubType = 0

    private var mQuestionList: QuestionList? = null

    // 进入页面的时间戳
    private var entranceTimestamp: Long = 0
    /**
     * Used only in the initial list request; a missing extra becomes an empty string.
     */
    private var mSubjectTagId = ""
    /**
     * Sends one interaction event for the current question; fields stay null-safe, so the event is
     * still sent with "null" or empty values when no question info is loaded yet.
     */
    private fun gioData(operationType: String) {
        // Local copy of the property so the null check below smart-casts and the whole event reads
        // one consistent snapshot.
        val mCurQuestionInfo = mCurQuestionInfo
        var questionTagName = ""
        if (mCurQuestionInfo != null) {
            val tags: List<QuestionInfo.QuestionTag>? = mCurQuestionInfo.questionTags
            if (tags != null) {
                // Joins tag names with a full-width comma in list order, e.g. tags A and B give
                // "A，B"; no tags leave the name empty.
                for (tag in tags) {
                    if (questionTagName == "") {
                        questionTagName = tag.name
                    } else {
                        questionTagName = questionTagName + "，" + tag.name
                    }
                }
            }
        }
        // Difficulty indexes the six-entry label array directly, e.g. difficulty 3 picks the
        // fourth label, and a null question or null difficulty picks index 0.
        Gio.track(
            "questionInteractive",
            mapOf(
                "authorID_var" to userInfo?.userId.toString(),
                "operationType_var" to operationType,
                "questionBankType_var" to if (mType == 1) "面试题库" else "专题",
                "topicID_var" to mCurQuestionInfo?.taId.toString(),
                "pageEnter_var" to PageStackTracker.getLastPathName(),
                "questionID_var" to mCurQuestionInfo?.uuid.toString(),
                "questionName_var" to (mCurQuestionInfo?.title ?: ""),
                "knowledgePoint_var" to (mCurQuestionInfo?.knowledgePoint ?: ""),
                "questionType_var" to if (mCurQuestionInfo?.topicType == "program") "编程题" else "问答题",
                "questionMode_var" to "练习模式",
                "difficulty_var" to arrayOf(
                    "不限",
                    "入门",
                    "简单",
                    "中等",
                    "较难",
                    "困难"
                )[mCurQuestionInfo?.difficulty ?: 0],
                "pageName_var" to "答题页面",
                "questionBankcategory1_var" to QuestionBankTrackHelper.jobLevelName(
                    mCurQuestionInfo?.questionJobInfo?.jobLevelNames,
                    1
                ),
                "questionBankcategory2_var" to QuestionBankTrackHelper.jobLevelName(
                    mCurQuestionInfo?.questionJobInfo?.jobLevelNames,
                    2
                ),
                "questionBankcategory3_var" to QuestionBankTrackHelper.jobLevelName(
                    mCurQuestionInfo?.questionJobInfo?.jobLevelNames,
                    3
                )
            )
        )
    }

    lateinit var mBinding: ActivityTopicTerminalLayoutBinding

    /**
     * Keeps the new list and moves the pager to the question the page was opened with. If that id
     * is absent, the pager falls back to page 0; e.g. ids [5, 8, 9] with mQuestionId 8 select
     * index 1. A null list is stored but the pager is left untouched.
     */
    private fun topicQuestionListHandle(questionList: QuestionList?) {
        mQuestionList = questionList
        var selectedIndex = 0
        questionList?.problemList?.let { list ->
            for ((index, problem) in list.withIndex()) {
                if (problem.questionId == mQuestionId) {
                    selectedIndex = index
                    break
                }
            }

            // The adapter's count reads mQuestionList, so it is notified before setCurrentItem;
            // otherwise the pager would still report the old count.
            mBinding.vpViewPager.adapter?.notifyDataSetChanged()
            // For an empty list the default index 0 is not below size 0, so no page is selected.
            if (selectedIndex < list.size) {
                mBinding.vpViewPager.setCurrentItem(selectedIndex, false)
            }
        }
    }

    /**
     * Jumps to the question chosen elsewhere by id, using the same lookup and page-0 fallback as
     * the list handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: QuestionSelectedEvent) {
        mQuestionList?.problemList?.let { list ->
            var selectedIndex = 0
            for ((index, problem) in list.withIndex()) {
                if (problem.questionId == event.questionId) {
                    selectedIndex = index
                    break
                }
            }
            if (selectedIndex < list.size) {
                mBinding.vpViewPager.setCurrentItem(selectedIndex, false)
            }
        }
        // Posted in every case, even when no list is loaded or the pager did not move.
        EventBus.getDefault().post(NCFlutterBottomSheet.BottomSheetEvent())
    }

    override fun onResume() {
        super.onResume()
        // Restarted on each resume, so each duration measures only the span since the latest
        // resume.
        entranceTimestamp = System.currentTimeMillis()
    }

    /**
     * Reports viewing time in minutes with one decimal, e.g. 90 000 ms gives 1.5. The return
     * inside let leaves the whole method, so nothing is sent unless a question is loaded and the
     * type is 1.
     */
    private fun viewTimeDuration() {
        mCurQuestionInfo?.let {
            if (mType != 1) return
            val timeDuration = String.format("%.1f", ((System.currentTimeMillis() - entranceTimestamp) * 1f / 1000 / 60))
            Gio.track(
                "questionPageViewDuring", mapOf(
                    "questionBankType_var" to if (mType == 1) "面试题库" else "专题",
                    "topicID_var" to it.taId.toString(),
                    "TimeView_var" to timeDuration,
                    "questionBankcategory1_var" to QuestionBankTrackHelper.jobLevelName(it.questionJobInfo?.jobLevelNames, 1),
                    "questionBankcategory2_var" to QuestionBankTrackHelper.jobLevelName(it.questionJobInfo?.jobLevelNames, 2),
                    "questionBankcategory3_var" to QuestionBankTrackHelper.jobLevelName(it.questionJobInfo?.jobLevelNames, 3)
                )
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, so leaving and coming back produces one event per visible stretch.
        viewTimeDuration()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the adaptation applied at the start of onCreate.
        ScreenAdaptationUtils.resetScreen(this)
    }

    override fun setListener() {
        mBinding.ivBack.setOnClickListener { onBackPressed() }
        mBinding.ivTopicList.setOnClickListener {
            // All values are strings; the question id becomes "null" while no details are loaded,
            // e.g. right after a page change.
            val map = hashMapOf<String, Any>(
                "taId" to mTaId.toString(),
                "questionId" to (mCurQuestionInfo?.questionId?.toString() ?: "null"),
                "topicType" to (mCurQuestionInfo?.topicType).toString(),
                "type" to mType.toString()
            )
            val fragment = NCFlutterBottomSheet.getInstance(
                QuestionFlutterFragment::class.java,
                "question/taSearch",
                map
            )
            fragment.show(supportFragmentManager, "QuestionFlutterFragment")
        }
        // The second field of each item is the value that the when below switches on: 0 shares, 1
        // opens error reporting.
        var shareData: ArrayList<BottomSheetListItem> = arrayListOf(
            BottomSheetListItem("分享", 0),
            BottomSheetListItem("纠错", 1)
        )
        //操作 更多
        mBinding.ivTopicActionMore.setOnClickListener {
            NCBottomSheetV2.showListBottomSheet(
                ac,
                shareData,
                null
            ) {
                when (it.value) {
                    0 -> {//分享
                        // Tracked before the null check, so the event is sent even when there is
                        // no question to share.
                        gioData("分享")
                        val mCurQuestionInfo = mCurQuestionInfo ?: return@showListBottomSheet
                        try {
                            // The non-greedy pattern removes each tag separately, e.g.
                            // "<p>a</p><b>c</b>" becomes "ac" and not an empty string.
                            val content = mCurQuestionInfo.content.replace(("<.*?>").toRegex(), "")
                            val title = mCurQuestionInfo.title
                            val uuid = mCurQuestionInfo.uuid
                            val link = ShareData.shareDataForLink(
                                StringUtil.truncationStr(title, 100),
                                content,
                                "http://m.questionbank.example/questions?uuid=$uuid",
                                ""
                            )
                            val jsonObject = JSONObject()
                            jsonObject["source_var"] = "面试题库_题目详情页右上角"
                            jsonObject["entityID_var"] = mCurQuestionInfo.questionId
                            jsonObject["entityType_var"] = EntityTypeEnum.PROBLEM.value
                            link.gioExtra = jsonObject
                            ShareHelper(ac, link)
                                .media(
                                    arrayListOf(
                                        NC_SHARE_MEDIA.WEIXIN,
                                        NC_SHARE_MEDIA.WEIXIN_CIRCLE,
                                        NC_SHARE_MEDIA.QQ,
                                        NC_SHARE_MEDIA.SINA,
                                        NC_SHARE_MEDIA.COPY_LINK
                                    )
                                )
                                .go()
                        } catch (e: Exception) {
                            // Any failure while building or launching the share only logs and
                            // shows a generic error toast.
                            e.printStackTrace()
                            showToast(resources.getString(R.string.error_message_data))
                        }
                    }
                    1 -> {//纠错
                        // Runs only for a logged-in user. It uses mQuestionId, which is set on
                        // page change before details arrive, so it does not wait for
                        // mCurQuestionInfo.
                        LoginUtils.ensureLoginDo {
                            val intent = Intent(this@TopicTerminalGenerationActivity, JiucuoActivity::class.java)
                            intent.putExtra("entityId", mQuestionId.toLong())
                            intent.putExtra("entityType", EntityTypeEnum.PROBLEM.value)
                            startActivity(intent)
                        }
                    }
                    else -> {}
                }
            }
        }
        mBinding.ncTvCancel.setOnClickListener {
            mBinding.flBgList.visibility = View.GONE
        }
        // 拦截点击，避免穿透到下层
        mBinding.flBgList.setOnClickListener {
        }
        // Sends the names of selected tags in list order and hides the panel at once, without
        // waiting for the save result.
        mBinding.ncTvSureAdd.setOnClickListener {
            // 点击发请求保存关注的内容
            val list: MutableList<String> = ArrayList()
            mCollectTags.forEach { item ->
                if (item.isSelected) {
                    list.add(item.tagName)
                }
            }
            mViewModel.saveFollowTags(mQuestionId, list)
            mBinding.flBgList.visibility = View.GONE
        }

        // The last position is always the create-tag entry added by the follow-tag observer, so it
        // opens text input instead of toggling. Request code 92 is matched in onActivityResult.
        mBinding.tflTagFlow.setOnTagClickListener(TagFlowLayout.OnTagClickListener { view, position, parent ->
            if (position == mCollectTagAdapter.count - 1) {
                // 点击了新建
                val intent = Intent(ac, CommonInputActivity::class.java)
                val chooseItem = ChooseItem(
                    0,
                    "",
                    "",
                    true
                )
                intent.putExtra("inputItem", chooseItem)
                intent.putExtra("title", "新建标签")
                ac.startActivityForResult(intent, 92)
                return@OnTagClickListener true
            }
            // Any other tag flips its selection and redraws; nothing is saved until the confirm
            // button is pressed.
            val tag = mCollectTags[position]
            tag.isSelected = !tag.isSelected
            mCollectTagAdapter.notifyDataChanged()
            true
        })
        mBinding.vpViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Clears the current question first so share, analytics and the topic sheet don't act
            // on the previous page's question until the new details arrive via
            // curQuestionInfoLiveData.
            override fun onPageSelected(position: Int) {
                mQuestionList?.problemList?.let {
                    mCurQuestionInfo = null
                    mQuestionId = it[position].questionId
                    mViewModel.getQuestionInfo(mQuestionId, mTaId, mType, mSubType)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Binding, adapters and visibility are set here. The title padding is deferred via post so it
     * is applied after the current setup pass rather than during it.
     */
    override fun loadViewLayout() {
        super.loadViewLayout()
        mBinding = ActivityTopicTerminalLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        StatusBarUtils.setGradientColor(this)
        mBinding.clTitle.let {
            it.post {
                StatusBarUtils.setPaddingTop(this, it)
            }
        }
        mBinding.vpViewPager.adapter = TopicTerminalFragmentAdapter(supportFragmentManager)
        mBinding.tflTagFlow.adapter = mCollectTagAdapter
        // mTaId is already set because onCreate reads the extras before calling super.
        if (mTaId == 0) {
            mBinding.ivTopicList.visibility = View.GONE
        }
    }

    override fun initLiveDataObserver() {
        // Questions and the current question's details arrive separately; the details observer
        // only records them.
        mViewModel.questionList.observe(this) { data -> topicQuestionListHandle(data) }

        mViewModel.curQuestionInfoLiveData.observe(this) { data ->
            mCurQuestionInfo = data
            PalLog.printD(
                "mCurQuestionInfo id " + (data?.questionId?.toString() ?: "null")
            )
        }


        // Rebuilds the whole tag list: every tag from allTags, marked selected when draftTags
        // holds it, then the trailing create-tag entry that the click handler depends on. Showing
        // the panel happens only here, once data arrives.
        mViewModel.questionFollowTag.observe(this) { data ->
            val allTags: List<String> =
                SplitUtils.splitStringToList(data.allTags)
            val draftTags: List<String> =
                SplitUtils.splitStringToList(data.draftTags)
            mCollectTags.clear()
            for (tag in allTags) {
                val item = FollowTag(tag, draftTags.contains(tag))
                mCollectTags.add(item)
            }
            mCollectTags.add(FollowTag("新建标签", false))
            mCollectTagAdapter.notifyDataChanged()
            mBinding.flBgList.elevation = DensityUtils.dp2px(ac, 25f).toFloat()
            mBinding.flBgList.visibility = View.VISIBLE
            mBinding.clCollectTags.visibility = View.VISIBLE
        }
        // Shows the success toast on every emitted result; the value itself is not inspected.
        mViewModel.saveTagsResult.observe(this) { data ->
            ac.showToast(
                resources.getString(R.string.followed_sucess)
            )
        }
        // Only an explicit false hides the button; true and null both show it.
        mViewModel.showMoreActions.observe(this) { data ->
            mBinding.ivTopicActionMore.visibleOrGone(data != false)
        }
    }

    /**
     * The same list instance is passed to the adapter, so each change here must be followed by
     * notifyDataChanged to appear.
     */
    private val mCollectTags: ArrayList<FollowTag> = arrayListOf()

    private val mCollectTagAdapter: CollectTagFlowAdapter by lazy {
        CollectTagFlowAdapter(this@TopicTerminalGenerationActivity, mCollectTags)
    }

    /**
     * Invoked by each page fragment through its app-bar callback, so the title bar and status bar
     * follow the visible page's scroll state.
     */
    fun setTitleColorByAppBarState(title: String, color: Int) {
        mBinding.tvTitle.text = title
        mBinding.clTitle.setBackgroundColor(color)
        StatusBarUtils.setColor(this, color)
    }

    /**
     * Adds a new tag typed in the input screen, provided it is 20 characters or fewer and not
     * already present; a null name counts as length 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 92) {
            data?.getParcelableExtra<ChooseItem>("inputItem")?.let {
                val name: String? = it.name
                if (StringUtils.length(name) > 20) {
                    showToast("标签长度在20个字符以内")
                    return
                }
                mCollectTags.forEach { tag ->
                    if (StringUtils.equals(tag.tagName, name)) {
                        showToast("该标签已存在，请勿重复添加。")
                        return
                    }
                }
                // Counts the leading run of selected tags, e.g. [x✓, y✓, z, create] gives 2. The
                // new selected tag is inserted there, so it joins the end of the selected block
                // and lands before the create-tag entry, which is never selected.
                var allSelected: Int = 0
                for (tag in mCollectTags) {
                    if (!tag.isSelected) {
                        break
                    }
                    allSelected += 1
                }
                mCollectTags.add(allSelected, FollowTag(name, true))
                mCollectTagAdapter.notifyDataChanged()
            }
        }
    }

    /**
     * onEvent depends on this activity being registered with EventBus.
     */
    override fun registerEventbus(): Boolean {
        return true
    }

    /**
     * Extras are parsed before super.onCreate, so any code reached from it already sees them.
     * Missing string extras fall back to "0". The list request is made only in list mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ScreenAdaptationUtils.adapterScreen(this)
        mTaId = (intent.getStringExtra("taId") ?: "0").toInt()
        mQuestionId = (intent.getStringExtra("questionId") ?: "0").toInt()
        mType = (intent.getStringExtra("type") ?: "0").toInt()
        mSubType = intent.getIntExtra("subType", 0)
        mSubjectTagId = intent.getStringExtra("subjectTagId").orEmpty()
        if (mTaId != 0) {
            mViewModel.getQuestionList(mTaId, 0, 0, mType, mSubjectTagId)
        }
        super.onCreate(savedInstanceState)
    }

    // 题目列表的页面
    @SuppressLint("WrongConstant")
    inner class TopicTerminalFragmentAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * FragmentPagerAdapter calls this only when the fragment manager has no fragment for the
         * position. Each new fragment gets the title-bar and collect-analytics callbacks, plus the
         * ids it needs to load its question.
         */
        override fun getItem(position: Int): Fragment {
            val fragment = TopicTerminalFragment.getInstance()
            fragment.appBarStateChangeListener = { title, color ->
                setTitleColorByAppBarState(title ?: "", color)
            }
            fragment.collectListener = { gioData(it) }
            val args = Bundle()
            args.putInt("taId", mTaId)
            args.putInt("type", mType)
            args.putInt("subType", mSubType)
            // In list mode the question id comes from the list at this position and the index is
            // also passed. In single mode the intent's question id is used and no index is given.
            if (mTaId != 0) {
                mQuestionList?.problemList?.get(position)?.let {
                    args.putInt("questionId", it.questionId)
                }
                args.putInt("index", position)
            } else {
                args.putInt("questionId", mQuestionId)
            }
            fragment.arguments = args
            // Counts one browse event per created page, split by login state.
            if (UserInfoManager2.isLogin()) {
                MobclickAgent.onEvent(fragment.ac, "browseQuestion_login")
            } else {
                MobclickAgent.onEvent(fragment.ac, "browseQuestion_unlogin")
            }
            return fragment
        }

        /**
         * List mode shows one page per question, or none until the list arrives; single mode
         * always shows exactly one page.
         */
        override fun getCount(): Int {
            if (mTaId != 0) {
                return mQuestionList?.problemList?.size ?: 0
            }
            return 1
        }
    }
}
