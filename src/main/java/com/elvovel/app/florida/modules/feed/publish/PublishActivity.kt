/*
 * Hosts the post-publishing screen as a tabbed activity whose two tabs are both built as
 * PostTextFragment, and reads its intent extras to decide the publish type, entrance id and
 * arguments for the first fragment. Deep-link extras are first rewritten by supportLink into the
 * same map and bundle shape the launch helpers produce, and getPostTextFragment then reads that
 * shape. The toolbar, submit button and back key all find the first PostTextFragment through
 * getIndex and call it, choosing edit or normal actions from the shared `type` field. Choosing any
 * tab after the first saves a draft, opens NewDiscussActivity and finishes. EventBus events show a
 * guide popup, route after a successful publish, and load a mood background image.
 */
package com.elvovel.app.florida.modules.feed.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.widget.PopupWindow

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.elvovel.app.content_terminal.speed.NCMomentSpeedActivity
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.CommonToolbarTabLayoutActivity
import com.elvovel.app.florida.activity.discuss.NewDiscussActivity
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutPublishGuideTopicTipBinding
import com.elvovel.app.florida.models.beans.feed.FeedBackVo
import com.elvovel.app.florida.models.enums.FeedPubType
import com.elvovel.app.florida.modules.feed.mood.view.NCMoodHomeActivity
import com.elvovel.app.florida.modules.feed.publish.posttext.view.PostTextFragment
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.views.widgets.FeedMoodView
import com.elvovel.app.nc_core.entity.feed.v1.SubjectCard
import com.elvovel.app.nc_core.trace.Gio
import com.google.gson.reflect.TypeToken

import java.io.Serializable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.PagePathTracker

/**
 * Registered with ARouter under this path, so it can be opened by route as well as through the
 * launch helpers below.
 */
@Route(path = "/feed/publishv1")
class PublishActivity: CommonToolbarTabLayoutActivity() {

    companion object {

        /**
         * A non-null subjectContent sets type SUBJECT and a "data" map holding subject, subjectId
         * and voteOptionTitle; getEntranceId later reads subjectId from that map. isVoteSubject is
         * always written, and processBackEvent uses it together with selectedSubjects.
         */
        fun launch(
            context: Context,
            entrance: String?,
            subjectId: String = "0",
            subjectContent: String? = null,
            subject: String? = null,
            isVoteSubject: Boolean? = false,
            voteOptionTitle: String = "",
            cb: ((String) -> Unit)? = null,

            ) {
            val intent = Intent(context, PublishActivity::class.java)
            intent.putExtra("entrance", StringUtil.check(entrance))
            if (subjectContent != null) {
                intent.putExtra("type", FeedPubType.SUBJECT)
                val data = hashMapOf("subject" to subjectContent, "subjectId" to subjectId, "voteOptionTitle" to voteOptionTitle)
                intent.putExtra("data", data)
            }
            if (!StringUtil.isEmpty(subject)) {
                intent.putExtra("selectedSubjects", subject)
            }
            intent.putExtra("isVoteSubject", isVoteSubject)
            // The intent is started only inside the block handed to LoginUtils.ensureLoginDo, so
            // this helper does not start the screen directly.
            LoginUtils.ensureLoginDo {
                context.startActivity(intent)
            }
        }


        /**
         * Unlike launch, the data map here holds only "subject". A non-null type is written after
         * SUBJECT under the same key and overrides it: for example, subjectContent "x" with type
         * CLOCK ends with type CLOCK while "data" still carries the subject.
         */
        fun launchMomentPublish(context: Context, entrance: String?,
                                subject: String? = null,
                                subjectContent: String? = null,
                                type: FeedPubType? = null,
                                resultCode: Int = -1) {
            val intent = Intent()
            intent.setClass(context, PublishActivity::class.java)
            intent.putExtra("entrance", StringUtil.check(entrance))
            if (subjectContent != null) {
                intent.putExtra("type", FeedPubType.SUBJECT)
                val data = hashMapOf("subject" to subjectContent)
                intent.putExtra("data", data)
            }
            if (!StringUtil.isEmpty(subject)) {
                intent.putExtra("selectedSubjects", subject)
            }
            if (type != null) {
                intent.putExtra("type", type)
            }
            LoginUtils.ensureLoginDo {
                // A positive resultCode starts for a result only when context is an Activity;
                // otherwise the as? cast yields null and nothing starts. The default of -1 takes
                // the plain startActivity path.
                if (resultCode > 0) {
                    (context as? Activity)?.startActivityForResult(intent, resultCode)
                } else {
                    context.startActivity(intent)
                }
            }
        }

    }

    /**
     * Filled only when guidePup is first evaluated, so it stays null until the popup is built.
     */
    private var guideBinding: LayoutPublishGuideTopicTipBinding? = null
    /**
     * Built once from ac. If ac is null, the lazy value is cached as null and the popup never
     * appears for this activity's lifetime. The transparent background together with
     * outside-touchable lets a tap outside dismiss it.
     */
    private val guidePup: PopupWindow? by lazy {
        ac?.let {
            val pup = PopupWindow(it)
            guideBinding = LayoutPublishGuideTopicTipBinding.inflate(layoutInflater)
            pup.contentView = guideBinding!!.root
            pup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            pup.isFocusable = true
            pup.isOutsideTouchable = true
            return@lazy pup
        } ?: run { null }
    }

    /**
     * Posted after a publish succeeds and handled by the MAIN-thread onEvent below.
     */
    data class FeedPublishSuccessEvent(val feedBackVo: FeedBackVo?)

    data class FeedPublishBitmapEvent(val bitmap: Bitmap, val finishCallback: (Boolean) -> Unit)

    /**
     * Marker event with no fields; receiving it shows the topic guide popup.
     */
    class FeedPublishGuideTopicEvent

    enum class GuideStage{TITLE, VOTE, TOPIC, MOOD, INTERNAL_REFERRAL}

    /**
     * Starts as NORMAL. getPostTextFragment overwrites it from the extras and may switch NORMAL to
     * EDIT, and the toolbar, submit and back handlers read whatever value it holds when they fire.
     */
    private var type = FeedPubType.NORMAL

    /**
     * Priority is circleId, then data.subjectId, then the plain entranceId extra. A circle map
     * without "circleId" falls through to the data map.
     */
    private fun getEntranceId(): String {
        var entranceId = ""
        (intent.getSerializableExtra("circle") as HashMap<*, *>?)?.let {
            if (it["circleId"] != null) {
                entranceId = it["circleId"].toString()
                // The circleId value is converted with toString, so non-String values are accepted
                // as well.
                return@getEntranceId entranceId
            }
        }
        (intent.getSerializableExtra("data") as HashMap<*, *>?)?.let {
            // Example: data = {subject: "a"} with no subjectId sets "" here, the check below
            // fails, and the plain entranceId extra is used instead.
            entranceId = it["subjectId"]?.toString() ?: ""
            if (it["subjectId"]?.toString() != null) {
                return@getEntranceId entranceId
            }
        }
        entranceId = intent.getStringExtra("entranceId") ?: ""
        return entranceId
    }

    /**
     * Returns the position of the first PostTextFragment in the manager's current fragment list,
     * or 0 if there is none. Both tabs create PostTextFragment, so whichever one the manager lists
     * first is chosen.
     */
    private fun getIndex(): Int {
        val size = supportFragmentManager.fragments.size
        for (i in 0 until size) {
            if (supportFragmentManager.fragments[i] is PostTextFragment) {
                return i
            }
        }
        return 0
    }

    @Subscribe
    fun onEvent(event: FeedPublishGuideTopicEvent) {
        // Skipped while the popup is already showing. The work is posted to tabLayout so that tab
        // views are laid out before their positions are read.
        if (guidePup?.isShowing != true) {
            tabLayout?.post {
                tabLayout?.let {
                    // Needs a second tab, because the popup's tail points at tab index 1.
                    if (it.tabCount > 1) {
                        val token = it.getTabAt(1)
                        val tabSubmitView = token?.view ?: return@post
                        val screenWidthNew = ScreenUtils.getScreenWidth(AppKit.getContext())
                        // Centres the 270dp popup when toolbarContainer starts at the screen's
                        // left edge. For example, a 1080px screen at density 3 gives 270dp =
                        // 810px, so the offset is (1080-810)/2 = 135px; the popup is also lifted
                        // by 10dp.
                        val offset = (screenWidthNew - DensityUtils.dp2px(context, 270f)) / 2
                        guidePup?.showAsDropDown(toolbarContainer,offset,-DensityUtils.dp2px(context, 10f))
                        guideBinding?.flContent?.let {
                            val location = IntArray(2)
                            tabSubmitView.getLocationOnScreen(location)
                            val screenWidthNew2 = ScreenUtils.getScreenWidth(AppKit.getContext())
                            // Computes the tab's centre measured from the popup's left edge.
                            // Example: screen 1080, tab left 600, tab width 200, popup 810 gives
                            // (600-540)+405+100 = 565, which equals the tab centre 700 minus the
                            // popup left 135.
                            it.viewConfig.tailPosition = ((location[0] - screenWidthNew2 / 2) + DensityUtils.dp2px(it.context, 270f)/2 + tabSubmitView.measuredWidth / 2)
                            it.viewConfig.tailStartClockwise = true
                            it.invalidate()
                        }
                    }
                }
            }
        }
    }

    /**
     * The back key is handled here without calling super: the fragment at getIndex gets pageBack
     * in EDIT mode and sureBackup otherwise. Every other key goes to the base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val index = getIndex()
        val handled: Boolean
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val fragment: Fragment = supportFragmentManager.fragments[index]
            if (fragment is PostTextFragment) run {
                if (type == FeedPubType.EDIT) {
                    fragment.pageBack()
                } else {
                    fragment.sureBackup()
                }
            }
            handled = false
        } else {
            handled = super.onKeyDown(keyCode, event)
        }
        return handled
    }

    override fun processBackEvent() {
        val selectedSubjects: String? = intent.getStringExtra("selectedSubjects")
        val isVoteSubject: Boolean = intent.getBooleanExtra("isVoteSubject", false)
        // Only a vote-subject launch that carries selectedSubjects JSON opens the first subject's
        // index page before the base back handling runs.
        if (isVoteSubject && selectedSubjects.isNotNullAndNotEmpty()) {

            val subjectList: List<SubjectCard.Subject>? = try {
                Gson().fromJson(selectedSubjects, object : TypeToken<List<SubjectCard.Subject>>() {}.type)
            }catch (e: Exception){ emptyList() }
            if (subjectList!!.isNotEmpty()) {
                val subject = subjectList[0]
                ARouter.getInstance().build("/feed/subjectIndex").withString("uuid", subject.uuid).withInt("tagType", subject.subjectType).withString("tagId", subject.tagId.toString()).navigation(mAc)
            }
        }
        super.processBackEvent()
    }

    override fun processLogic() {
        super.processLogic()
        // When ensureLoginDo, called with an empty block, returns false, the activity finishes;
        // otherwise the publish-button click is tracked.
        LoginUtils.ensureLoginDo {}.not().let {
            if (it) {
                finish()
            } else {
                submitGio()
            }
        }
    }

    /**
     * Position 0 is the configured post fragment and position 1 an argument-less one;
     * handleTabClick leaves this screen whenever a position above 0 is chosen.
     */
    override fun getFragments(): MutableList<Fragment> {
        val data: MutableList<Fragment> = mutableListOf()
        data.add(getPostTextFragment())
        data.add(getNewDiscussFragment())
        return data
    }

    override fun setListener() {
        super.setListener()
        // Toolbar clicks mirror the back key, and submit clicks call commitEdit in EDIT mode and
        // commit otherwise. Both act only when the fragment at getIndex is a PostTextFragment.
        toolbar?.setOnClickListener {
            val index = getIndex()
            val baseFragment = supportFragmentManager.fragments[index]
            if (baseFragment is PostTextFragment) {
                if (type == FeedPubType.EDIT) {
                    baseFragment.pageBack()
                } else {
                    baseFragment.sureBackup()
                }
            }
        }
        submitView?.setOnClickListener {
            val index = getIndex()
            val baseFragment = supportFragmentManager.fragments[index]
            if (baseFragment is PostTextFragment) {
                if (type == FeedPubType.EDIT) {
                    baseFragment.commitEdit()
                } else {
                    baseFragment.commit()
                }
            }
        }
    }

    override fun getToolbarTitle(): Array<String>? {
        val editId = intent.getStringExtra("editId")
        // This is the same editId extra that getPostTextFragment uses to switch the type to EDIT,
        // so the titles and the behaviour change together.
        if (editId.isNotNullAndNotEmpty()) {
            return resources.getStringArray(R.array.publish_tab_edit_titles)
        } else {
            return resources.getStringArray(R.array.publish_tab_titles)
        }
    }

    override fun handleTabClick(tab: TabLayout.Tab): Boolean {
        // Position 0 returns false and is left to the caller. Any later tab saves the draft with
        // saveLastData, forwards selectedSubjects, contentHint, entranceId and entrance to
        // NewDiscussActivity, and returns true.
        if (tab.position > 0) {
            //跳转到新的发帖页面
            val index = getIndex()
            val baseFragment = supportFragmentManager.fragments[index]
            (baseFragment as? PostTextFragment)?.saveLastData()
            LoginUtils.ensureLoginDo {
                val intent = Intent(ac, NewDiscussActivity::class.java)
                val selectedSubjects = this@PublishActivity.intent.getStringExtra("selectedSubjects")
                if (selectedSubjects != null) {
                    intent.putExtra("selectedSubjects", selectedSubjects)
                }
                var contentHint = this@PublishActivity.intent.getStringExtra("contentHint")
                if (contentHint != null) intent.putExtra("contentHint", contentHint)
                intent.putExtra("entranceId", getEntranceId())
                // Unlike getPostTextFragment, a missing entrance here falls back to "" rather than
                // to PagePathTracker.
                var entrance = this@PublishActivity.intent?.getStringExtra("entrance")
                if (entrance == null) {
                    entrance = ""
                }
                intent.putExtra("entrance", entrance)
                this@PublishActivity.startActivity(intent)
            }
            // Runs right after the ensureLoginDo call, whether or not its block started
            // NewDiscussActivity.
            finish()
            return true
        } else {
            return false
        }
    }

    fun getPostTextFragment(): Fragment {
        // Must run first, because it rewrites the type, data, circle, oData and bundle extras that
        // the rest of this method reads.
        supportLink()
        val data: Serializable?
        if (intent.getSerializableExtra("type") != null && intent.getSerializableExtra("type") is FeedPubType) {
            this.type = intent.getSerializableExtra("type") as FeedPubType
        } else if (intent.getIntExtra("type", -1) > 0) {
            this.type = FeedPubType.getType(intent.getIntExtra("type", -1))
        }
        data = intent.getSerializableExtra("data")
        val bundle = Bundle()
        bundle.putSerializable("circle", intent.getSerializableExtra("circle"))
        // A snapshot of the field. In the NORMAL branch the field can become EDIT, and the "type"
        // bundle entry below reads the field, not this snapshot.
        val type = this.type
        if (type == FeedPubType.ACTIVITY) {
            // The ACTIVITY type reads its subject from the oData map, which supportLink fills for
            // deep links.
            val second: HashMap<*, *>? = intent.getSerializableExtra("oData") as? HashMap<*, *>
            val data1 = second?.get("subject")
            bundle.putString("subject", data1 as? String)
        } else if (type == FeedPubType.NORMAL) {
            val editId = intent.getStringExtra("editId")
            if (editId.isNotNullAndNotEmpty()) {
                this.type = FeedPubType.EDIT
                bundle.putString("editId", editId)
            }
        }
        bundle.putSerializable("data", data)
        bundle.putInt("type", this.type.type)
        val contentHint = intent.getStringExtra("contentHint")
        if (contentHint != null) {
            bundle.putString("contentHint", contentHint)
        }
        bundle.putString("entranceId", getEntranceId())
        // Passed as a string, so a missing moodId arrives as "0".
        bundle.putString("moodId", intent.getIntExtra("moodId", 0).toString())
        bundle.putSerializable("activity", intent.getSerializableExtra("activity"))
        bundle.putString("entranceName", intent.getStringExtra("entranceName"))
        // Fallback order is entrancePageName, then entrance, then the last tracked page path;
        // submitGio uses the same chain.
        var entrance = intent.getStringExtra("entrancePageName")
        if (entrance == null) {
            entrance = intent.getStringExtra("entrance")
            if (entrance == null) {
                entrance = PagePathTracker.getLastPathName()
            }
        }
        bundle.putString("entrance", entrance)
        bundle.putBoolean("isVoteSubject", intent.getBooleanExtra("isVoteSubject", false))
        bundle.putString("title", intent.getStringExtra("title"))
        bundle.putString("content", intent.getStringExtra("content"))
        bundle.putBundle("bundle", intent.getBundleExtra("bundle"))
        return PostTextFragment.newInstance(bundle)
    }

    fun getNewDiscussFragment(): Fragment {
        // An empty bundle, so none of the intent extras reach this fragment.
        val bundle = Bundle()
        return PostTextFragment.newInstance(bundle)
    }

    private fun submitGio() {
        // Reads the type only from a Serializable extra, so an int type or the EDIT switch does
        // not affect the label; CLOCK gets one label and every other type gets the other.
        var type: FeedPubType = FeedPubType.NORMAL
        if (intent.getSerializableExtra("type") != null && intent.getSerializableExtra("type") is FeedPubType) {
            type = intent.getSerializableExtra("type") as FeedPubType
        }
        var entrance = intent.getStringExtra("entrancePageName")
        if (entrance == null) {
            entrance = intent.getStringExtra("entrance")
            if (entrance == null) {
                entrance = PagePathTracker.getLastPathName()
            }
        }
        Gio.track("publishbuttonClick", mapOf(
            "publishEntrance_var" to if (type == FeedPubType.CLOCK) "打卡"else "发动态",
            "publishEntrancePage_var" to entrance!!))
    }

    private fun supportLink() {
        val fromAlink: String? = intent.getStringExtra("fromAlink")
        // Accepts either a non-empty String or a Boolean true under fromAlink. Reading a Boolean
        // extra with getStringExtra yields null, so the second check covers that form.
        if (fromAlink != null && fromAlink.isNotEmpty() || intent.getBooleanExtra("fromAlink", false)) {
            val subject = intent.getStringExtra("subject")
            val subjectId = intent.getStringExtra("subjectId")
            val voteOptionTitle = intent.getStringExtra("voteOptionTitle")
            val link = intent.getStringExtra("link")
            val circleId = intent.getStringExtra("circleId")
            val circleName = intent.getStringExtra("circleName")
            val text = intent.getStringExtra("text")
            val photos = intent.getStringExtra("photos")
            // Photos arrive comma-separated: "a.jpg,b.jpg" gives two entries, and an absent extra
            // gives an empty array.
            val photosArray = photos?.split(",") ?: emptyList()
            val photosList = arrayListOf<String>()
            photosList.addAll(photosArray)

            val data = hashMapOf("subjectId" to subjectId, "voteOptionTitle" to voteOptionTitle, "subject" to subject, "link" to link)
            // getEntranceId checks this circle map first; a null circleId falls through to
            // subjectId in the data map.
            val circle = hashMapOf("circleId" to circleId, "circleName" to circleName)
            val oData = hashMapOf("subjectId" to subjectId, "voteOptionTitle" to voteOptionTitle, "subject" to subject)
            val bundle = Bundle()
            bundle.putString("text",text)
            bundle.putSerializable("photos",photosList.toTypedArray())

            // Overwrites "type" with a FeedPubType so that getPostTextFragment's Serializable
            // check picks it up; an unknown or missing string maps to NORMAL.
            intent.putExtra("type", when(intent.getStringExtra("type")){
                "subject" -> FeedPubType.SUBJECT
                "activity" -> FeedPubType.ACTIVITY
                "link" -> FeedPubType.LINK
                "clock" -> FeedPubType.CLOCK
                "image" -> FeedPubType.IMAGELINKS
                else -> FeedPubType.NORMAL
            })
            intent.putExtra("data", data)
            intent.putExtra("bundle", bundle)
            intent.putExtra("oData",oData)
            intent.putExtra("circle",circle)
        }
    }

    fun setSubmitButtonStatus(canClick: Boolean) {
        // Enabling clears the tint; without that, the grey tint set while disabled would remain
        // over bg_feed_submit.
        if (canClick) {
            submitView?.setBackground(ValuesUtils.getDrawableById(R.drawable.bg_feed_submit))
            submitView?.setBackgroundTintList(null)
        } else {
            submitView?.setBackground(ValuesUtils.getDrawableById(com.elvovel.app.nc_core.R.drawable.bg_common_radius15))
            submitView?.setBackgroundTintList(
                ColorStateList.valueOf(ValuesUtils.getColor(R.color.ui_f0f4fd))
            )
        }
        val textColor = ValuesUtils.getColor(
            if (canClick) com.elvovel.app.picture.R.color.common_white_text
            else R.color.ui_foot_color)
        submitView?.setTextColor(textColor)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: FeedPublishSuccessEvent) {
        // A null feedBackVo does nothing. A non-zero moodId opens the mood home with that id and
        // the result; otherwise the moment page opens by the result UUID.
        val feedBackVo = data.feedBackVo
        feedBackVo?.let {
            if (it.moodId != 0) {//表示是情绪打卡后的发动态
                NCMoodHomeActivity.launch(context, it.moodId, it.result, 74, "发布器发布动态成功")
            } else {
                NCMomentSpeedActivity.launchWithUUID(it.result)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(food: FeedMoodView.MoodItem) {
        // Skipped when bgView is null. The image loads center-cropped with no animation or
        // transform.
        bgView?.let {
            Glide.with(context).setDefaultRequestOptions(RequestOptions().dontAnimate().dontTransform().centerCrop()).load(food.navBgImg).into(it)
        }
    }

    override fun registerEventbus(): Boolean = true
}
