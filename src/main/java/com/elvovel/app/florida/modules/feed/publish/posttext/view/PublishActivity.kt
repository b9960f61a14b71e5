/*
 * Hosts the text-post publishing screen: it turns launch extras into arguments for a single
 * PostTextFragment, then relays submit and back actions to that fragment according to the resolved
 * FeedPubType. Deep-link launches first have their flat string extras rewritten into the map and
 * Bundle extras that getPostTextFragment reads. A fetched first-publish guide config and the
 * canSubmit flag together decide whether the guide tip or the title is shown. Event bus handlers
 * route to a follow-up page after a successful publish and swap the background when a mood is
 * picked.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.elvovel.app.content_terminal.speed.NCMomentSpeedActivity
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.CommonToolbarTabLayoutActivity
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.databinding.ActivityFeedPublishBinding
import com.elvovel.app.florida.databinding.LayoutPubGuideTipsBinding
import com.elvovel.app.florida.models.enums.FeedPubType
import com.elvovel.app.florida.modules.feed.mood.view.NCMoodHomeActivity
import com.elvovel.app.florida.modules.feed.publish.FeedPublishApi
import com.elvovel.app.florida.modules.feed.publish.PublishUtils
import com.elvovel.app.florida.modules.feed.publish.entity.FeedFirstPublishGuideEntity
import com.elvovel.app.florida.modules.feed.publish.entity.FeedPublishSuccessEvent
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.views.widgets.FeedMoodView
import com.elvovel.app.nc_core.entity.feed.v1.SubjectCard
import com.elvovel.app.nc_core.trace.Gio

import org.greenrobot.eventbus.ThreadMode

import com.alibaba.android.arouter.launcher.ARouter
import unnamed.PathTracker
import com.google.gson.reflect.TypeToken
import unnamed.ViewUtils
import unnamed.TailPopup
import org.greenrobot.eventbus.Subscribe
import com.bumptech.glide.request.RequestOptions
import unnamed.scopeNetLife

@Route(path = "/feed/publishv1")
class PublishActivity : CommonToolbarTabLayoutActivity() {

    private var mBinding: ActivityFeedPublishBinding? = null
    private var feedPublishFragment: PostTextFragment? = null
    private var type = FeedPubType.NORMAL
    private var canSubmit: Boolean = false
    private var firstFeedPublishGuideConfig: FeedFirstPublishGuideEntity? = null
    /**
     * Fades the submit view over 200 ms: the same 0-to-1 animation runs in both directions, with
     * alpha equal to the fraction when canSubmit is true and one minus the fraction when it is
     * false. The view is made visible before a fade-in and gone after a fade-out.
     */
    private val submitBtnAnim: ValueAnimator by lazy {
        ValueAnimator().apply {
            setFloatValues(0f, 1f)
            duration = 200
            addUpdateListener { v ->
                (v.animatedValue as Float).let {
                    submitView?.alpha = if (!canSubmit) 1 - it else it
                }
            }
            addListener(object: Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    if (canSubmit) {
                        submitView?.let { ViewUtils.visible(it) }
                    }
                }

                override fun onAnimationEnd(p0: Animator) {
                    if (!canSubmit) {
                        submitView?.let { ViewUtils.gone(it) }
                    }
                }

                override fun onAnimationCancel(p0: Animator) { }

                override fun onAnimationRepeat(p0: Animator) { }

            })
        }
    }

    override fun findViewById() {
        super.findViewById()
        // The binding wraps the root content view. The close icon marks the guide closed before
        // re-running toggleFirstFeedGuide, so the closed check there hides the tip.
        mBinding = ActivityFeedPublishBinding.bind(findViewById(android.R.id.content))
        mBinding?.ivClose?.setOnClickListener {
            PublishUtils.markFirstFeedGuideClosed()
            toggleFirstFeedGuide()
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_feed_publish
    }

    /**
     * Lookup order is "circle" map circleId, then "data" map subjectId, then the "entranceId"
     * string extra; returns an empty string when none is present. A circle map with no circleId
     * falls through to the data map.
     */
    fun getEntranceId(): String {
        (intent.getSerializableExtra("circle") as HashMap<*, *>?)?.let { hashMap ->
            hashMap["circleId"]?.let {
                return it.toString()
            }
        }

        (intent.getSerializableExtra("data") as HashMap<*, *>?)?.let { hashMap ->
            hashMap["subjectId"]?.let {
                return it.toString()
            }
        }
        return intent.getStringExtra("entranceId") ?: ""
    }

    override fun getFragments(): MutableList<Fragment> {
        // Keeps a reference to the one fragment, because submit, quit and the guide logic all go
        // through feedPublishFragment. It stays null until this runs.
        return mutableListOf(getPostTextFragment().apply {
            feedPublishFragment = this
        })
    }

    override fun setListener() {
        super.setListener()
        toolbar?.setOnClickListener {
            quit()
        }
        // Reads type at click time, so a NORMAL type that getPostTextFragment switched to EDIT
        // (because an editId was present) submits through commitEdit.
        submitView?.setOnClickListener {
            feedPublishFragment?.let {
                if (type == FeedPubType.EDIT) {
                    it.commitEdit()
                } else {
                    it.commit()
                }
            }
        }
    }

    fun getPostTextFragment(): PostTextFragment {
        val intent = intent
        // Must run before any extras are read, because for deep-link launches it overwrites type,
        // data, circle, oData and bundle on the intent.
        supportLink()
        // A serializable FeedPubType wins. Otherwise an int type extra is mapped only when it is
        // above zero, so 0 or the -1 default keeps the current type.
        if (intent.getSerializableExtra("type") != null && intent.getSerializableExtra("type") is FeedPubType) {
            type = intent.getSerializableExtra("type") as FeedPubType
        } else if (intent.getIntExtra("type", -1) > 0) {
            type = FeedPubType.getType(intent.getIntExtra("type", -1))
        }
        val `object` = intent.getSerializableExtra("data")
        val isActivity = type == FeedPubType.ACTIVITY
        val circle = intent.getSerializableExtra("circle")
        val hashtag = Bundle()
        hashtag.putSerializable("circle", circle)
        if (isActivity) {
            // Activity posts take their subject from the "subject" entry of the oData map; a
            // missing map or a non-String value puts null.
            hashtag.putString("subject", (intent.getSerializableExtra("oData") as? HashMap<*, *>?)?.get("subject") as? String)
        } else {
            if (type == FeedPubType.NORMAL) {
                intent.getStringExtra("editId")?.let {
                    if (ExpandFunction.isNotNullAndNotEmpty(it)) {
                        // A NORMAL launch with a non-empty editId becomes an EDIT, and the id is
                        // passed on so the fragment can load the existing post.
                        type = FeedPubType.EDIT//改为编辑模式
                        hashtag.putString("editId", it)
                    }
                }
            }
        }
        hashtag.putSerializable("data", `object`)
        hashtag.putInt("type", type.type)
        val prefix = intent.getStringExtra("contentHint")
        if (prefix != null) {
            hashtag.putString("contentHint", prefix)
        }
        hashtag.putString("entranceId", getEntranceId())
        // moodId is sent as a string, so a missing int extra arrives as "0".
        hashtag.putString("moodId", intent.getIntExtra("moodId", 0).toString())
        hashtag.putSerializable("activity", intent.getSerializableExtra("activity"))
        hashtag.putString("entranceName", intent.getStringExtra("entranceName"))
        // Entrance falls back from entrancePageName to entrance to the last tracked path name;
        // submitGio uses the same chain.
        hashtag.putString("entrance", intent.getStringExtra("entrancePageName") ?: (intent.getStringExtra("entrance") ?: PathTracker.lastPathName))
        hashtag.putBoolean("isVoteSubject", intent.getBooleanExtra("isVoteSubject", false))
        hashtag.putString("title", intent.getStringExtra("title"))
        hashtag.putString("content", intent.getStringExtra("content"))
        hashtag.putString("openPanelDefault", intent.getStringExtra("openPanelDefault"))
        hashtag.putBundle("bundle", intent.getBundleExtra("bundle"))
        val postTextFragment = PostTextFragment.newInstance(hashtag)
        return postTextFragment
    }

    override fun processLogic() {
        super.processLogic()
        // Closes the screen at once when the login check fails, before any tracking or guide
        // request.
        if (!LoginUtils.ensureLoginDo { }) {
            finish()
            return
        }
        submitGio()
        checkFirstFeedGuide()
    }

    /**
     * A guide closed earlier is hidden without a request. Otherwise the config is fetched, and
     * toggleFirstFeedGuide decides on visibility once it arrives.
     */
    private fun checkFirstFeedGuide() {
        if (PublishUtils.isFirstFeedGuideClosed()) {
            mBinding?.llFirstFeedGuideTip?.let { ViewUtils.gone(it) }
            mBinding?.tvTitle?.let { ViewUtils.visible(it) }
        } else {
            scopeNetLife {
                FeedPublishApi.service().getFeedFirstPublishConfig()
            }.success {
                firstFeedPublishGuideConfig = it.data
                toggleFirstFeedGuide()
                return@success
            }.showErrorTip(false).launch()
        }
    }

    override fun processBackEvent() {
        // selectedSubjects holds a JSON list of subjects, as put by the launch helpers.
        val selectedSubjects = intent.getStringExtra("selectedSubjects")
        if (intent.getBooleanExtra("isVoteSubject", false) && ExpandFunction.isNotNullAndNotEmpty(selectedSubjects)) {
            // Malformed JSON becomes an empty list, so no navigation happens and the normal back
            // handling still runs.
            val subjects: List<SubjectCard.Subject> = try {
                val listType = object : TypeToken<List<SubjectCard.Subject>>() {}.type
                Gson().fromJson(selectedSubjects, listType)
            } catch (e: Exception) {
                emptyList()
            }
            if (subjects.isNotEmpty()) {
                val subject = subjects[0]
                // For a vote-subject launch, navigates to the first selected subject's index page
                // before leaving.
                ARouter.getInstance().build("/feed/subjectIndex")
                    .withString("uuid", subject.uuid)
                    .withInt("tagType", subject.subjectType)
                    .withString("tagId", subject.tagId.toString())
                    .navigation(mAc)
            }
        }
        super.processBackEvent()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is handed to quit() and super is not called, so the fragment decides
        // whether and how to leave.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            quit()
            false
        } else
            super.onKeyDown(keyCode, event)
    }

    private fun quit() {
        // Edit mode uses pageBack; every other type goes through sureBackup. Nothing happens while
        // the fragment is null.
        feedPublishFragment?.let {
            if (type == FeedPubType.EDIT) {
                it.pageBack()
            } else {
                it.sureBackup()
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FeedPublishSuccessEvent) {
        // A nonzero moodId opens the mood home page for that mood. Otherwise result is used as the
        // UUID of the new moment.
        val feedBackVo = event.feedBackVo ?: return

        if (feedBackVo.moodId != 0) {
            NCMoodHomeActivity.launch(context, feedBackVo.moodId, feedBackVo.result, 74, "发布器发布动态成功")
        } else {
            NCMomentSpeedActivity.launchWithUUID(feedBackVo.result)
        }
    }

    private fun submitGio() {
        // This local type shadows the field and reads only a serializable FeedPubType extra, so an
        // int type extra is tracked as NORMAL. Only CLOCK gets the distinct label.
        var type = FeedPubType.NORMAL
        if (intent.getSerializableExtra("type") != null && intent.getSerializableExtra("type") is FeedPubType) {
            type = intent.getSerializableExtra("type") as FeedPubType
        }
        val eventMap = mapOf(
            "publishEntrance_var" to if (type == FeedPubType.CLOCK) "打卡" else "发动态",
            "publishEntrancePage_var" to (intent.getStringExtra("entrancePageName") ?: (intent.getStringExtra("entrance") ?: PathTracker.lastPathName))!!
        )
        Gio.track("publishbuttonClick", eventMap)
    }

    private fun supportLink() {
        val platform = intent.getStringExtra("fromAlink")
        // Enabled by either a non-empty string fromAlink extra or a true boolean one.
        if (!platform.isNullOrEmpty() || intent.getBooleanExtra("fromAlink", false)) {
            //触发此Action的状态下，直接进入发布feed的状态，并且格式按照参数内容响应的。
            val subject = intent.getStringExtra("subject")
            val subjectId = intent.getStringExtra("subjectId")
            val voteOptionTitle = intent.getStringExtra("voteOptionTitle")

            val link = intent.getStringExtra("link")

            val circleId = intent.getStringExtra("circleId")
            val circleName = intent.getStringExtra("circleName")

            val text = intent.getStringExtra("text")
            val photos = intent.getStringExtra("photos")
            // photos is a comma-separated list: "a.jpg,b.jpg" gives two entries, and a missing
            // extra gives an empty array.
            val imageList: MutableList<String?> = photos?.split(",")?.toMutableList() ?: mutableListOf()

            val data = hashMapOf<String, String?>(
                "subjectId" to subjectId,
                "voteOptionTitle" to voteOptionTitle,
                "subject" to subject,
                "link" to link
            )
            val circle = hashMapOf<String, String?>(
                "circleId" to circleId,
                "circleName" to circleName
            )
            val oData = hashMapOf<String, String?>(
                "subjectId" to subjectId,
                "voteOptionTitle" to voteOptionTitle,
                "subject" to subject
            )
            val bundle = Bundle()
            bundle.putString("text", text)
            bundle.putSerializable("photos", imageList.toTypedArray())

            // Maps the string type to FeedPubType; any other value, or none, becomes NORMAL.
            // Putting it back under "type" replaces the string with the enum that
            // getPostTextFragment checks first.
            val type = when (intent.getStringExtra("type")) {
                "subject" -> FeedPubType.SUBJECT
                "activity" -> FeedPubType.ACTIVITY
                "link" -> FeedPubType.LINK
                "clock" -> FeedPubType.CLOCK
                "image" -> FeedPubType.IMAGELINKS
                else -> FeedPubType.NORMAL
            }
            intent.putExtra("type", type)
            intent.putExtra("data", data)
            intent.putExtra("bundle", bundle)
            intent.putExtra("oData", oData)
            intent.putExtra("circle", circle)
        }
    }

    fun setSubmitButtonStatus(canClick: Boolean) {
        // Repeated calls with the same value are ignored, so the fade runs only on an actual
        // change.
        if (canSubmit == canClick) return

        canSubmit = canClick

        // A running fade is cancelled so that the restart begins from fraction 0 in the new
        // direction.
        if (submitBtnAnim.isRunning) {
            submitBtnAnim.cancel()
        }
        submitBtnAnim.start()

        // 联动首次发动态引导
        toggleFirstFeedGuide()
    }

    private fun toggleFirstFeedGuide() {
        // Falls back to the plain title when there is no config, the config is invalid, or the
        // user closed the guide.
        if (firstFeedPublishGuideConfig == null || firstFeedPublishGuideConfig?.isValid() == false || PublishUtils.isFirstFeedGuideClosed()) {
            mBinding?.llFirstFeedGuideTip?.let { ViewUtils.gone(it) }
            mBinding?.tvTitle?.let { ViewUtils.visible(it) }
            return
        }
        // The short tip is shown once the post can be submitted, and the long tip before that. A
        // missing tip becomes empty text, which the check below hides.
        mBinding?.tvFirstFeedGuideTip?.text = if (canSubmit) firstFeedPublishGuideConfig?.shortTip?.text() ?: "" else firstFeedPublishGuideConfig?.longTip?.text() ?: ""
        val tip = mBinding?.tvFirstFeedGuideTip?.text
        if (tip.isNullOrEmpty()) {
            mBinding?.llFirstFeedGuideTip?.let { ViewUtils.gone(it) }
            mBinding?.tvTitle?.let { ViewUtils.visible(it) }
        } else {
            mBinding?.tvTitle?.let { ViewUtils.gone(it) }
            mBinding?.llFirstFeedGuideTip?.let { ViewUtils.visible(it) }
        }
    }


    enum class GuideStage {
        TITLE, VOTE, TOPIC, MOOD, INTERNAL_REFERRAL

    }

    fun showPubGuideTip(tip: String) {
        // Does nothing when tip is empty or the binding is not yet created. The popup is anchored
        // to the submit view.
        if (tip.isEmpty() || mBinding == null) return
        val layout = LayoutPubGuideTipsBinding.inflate(LayoutInflater.from(context))
        layout.tvTip.text = "发布后查看战绩报告"
        TailPopup.Builder(ac).anchorView(mBinding!!.submit).targetView(layout.root).show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(food: FeedMoodView.MoodItem) {
        // 更换背景图
        bgView?.let {
            // Loads the picked mood's navigation background into bgView with center crop and no
            // animation or transformation. The load is skipped when bgView is null.
            Glide.with(context)
                .setDefaultRequestOptions(RequestOptions().dontAnimate().dontTransform().centerCrop())
                .load(food.navBgImg)
                .into(it)
        }
    }

    override fun registerEventbus(): Boolean {
        // The two onEvent handlers are annotated with @Subscribe and rely on this returning true.
        return true
    }

    companion object {
        const val CACHE_FEED_FIRST_PUBLISH_GUIDE_CLOSED = "cache_feed_first_publish_guide_closed"

        /**
         * 显示发布器
         */
        fun launch(
            context: Context,
            entrance: String?,
            subjectId: String = "0",
            subjectContent: String? = null,
            subject: String? = null,
            isVoteSubject: Boolean? = false,
            voteOptionTitle: String = "",
            openPanelDefault: String? = null,
            cb: ((status: String) -> Unit)? = null
        ) {
            val intent = Intent(context, PublishActivity::class.java)
            // Every launch path passes the entrance through StringUtil.check.
            intent.putExtra("entrance", StringUtil.check(entrance))
            // A non-null subjectContent makes this a SUBJECT post and sends the subject text, id
            // and vote option as the "data" map.
            if (subjectContent != null) {
                intent.putExtra("type", FeedPubType.SUBJECT)
                val data = hashMapOf<String, String>(
                    "subject" to subjectContent,
                    "subjectId" to subjectId,
                    "voteOptionTitle" to voteOptionTitle
                )
                intent.putExtra("data", data)
            }
            // The raw subject string is passed on as selectedSubjects, which processBackEvent
            // parses as JSON when isVoteSubject is true.
            if (!StringUtil.isEmpty(subject)) {
                intent.putExtra("selectedSubjects", subject)
            }
            intent.putExtra("isVoteSubject", isVoteSubject)
            intent.putExtra("openPanelDefault", openPanelDefault)

            // The activity is started only through LoginUtils.ensureLoginDo.
            LoginUtils.ensureLoginDo {
                context.startActivity(intent)
            }
        }

        /**
         * 显示发布器发动态
         */
        fun launchMomentPublish(
            context: Context,
            entrance: String?,
            subject: String? = null,
            subjectContent: String? = null,
            type: FeedPubType? = null,
            resultCode: Int = -1
        ) {
            val intent = Intent()
            intent.setClass(context, PublishActivity::class.java)
            intent.putExtra("entrance", StringUtil.check(entrance))
            if (subjectContent != null) {
                // An explicit type argument is put later and overrides SUBJECT when both are
                // given.
                intent.putExtra("type", FeedPubType.SUBJECT)
                val data = hashMapOf<String, String>("subject" to subjectContent)
                intent.putExtra("data", data)
            }
            if (!StringUtil.isEmpty(subject)) {
                intent.putExtra("selectedSubjects", subject)
            }
            if (null != type) {
                intent.putExtra("type", type)
            }
            LoginUtils.ensureLoginDo {
                // A positive resultCode starts the screen for a result, but only when the context
                // is an Activity; with any other context nothing is started.
                if (resultCode > 0) {
                    (context as? Activity)?.startActivityForResult(intent, resultCode)
                } else {
                    context.startActivity(intent)
                }
            }
        }
    }
}
