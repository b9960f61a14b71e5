/*
 * Hosts the old feed publish page or forwards to PublishActivity, depending on an ABTest flag.
 * onCreate registers the shared view model with EventBus, and onDestroy unregisters it.
 * getChildFragment first runs supportLink, which turns link-style string extras into the typed
 * extras the rest of the code reads. It then copies those extras into the bundle for
 * FeedPublishFragment and sets fields on the view model. Toolbar clicks on the post item reach
 * listeners as a FeedRightMenuEvent.
 */
package com.elvovel.app.florida.modules.feed.feedpublish.view

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.CommonToolbarActivity
import com.elvovel.app.florida.event.feed.FeedRightMenuEvent
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.models.beans.feed.FeedBackVo
import com.elvovel.app.florida.models.enums.FeedPubType
import com.elvovel.app.florida.modules.feed.feedpublish.FeedPublishViewModel
import com.elvovel.app.florida.modules.feed.publish.PublishActivity
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.ABTest
import org.greenrobot.eventbus.EventBus
import unnamed.PathTracker

@Route(path = "/feed/publish")
class FeedPublishActivity : CommonToolbarActivity() {

    private var mFromActivityFinishCallback: ((Boolean) -> Unit)? = null

    /**
     * Created on first access with the application-level AndroidViewModelFactory and scoped to
     * this activity. The instance registered with EventBus is the same one getChildFragment
     * configures.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        )[FeedPublishViewModel::class.java]
    }

    private fun submitGio() {
        // If "type" is missing or is not a FeedPubType, such as the raw string form a link
        // supplies, the tracked type falls back to NORMAL.
        val type = if (intent.getSerializableExtra("type") != null && intent.getSerializableExtra("type") is FeedPubType) {
            intent.getSerializableExtra("type") as FeedPubType
        } else {
            FeedPubType.NORMAL
        }

        val position = intent.getStringExtra("entrance")
        // The entrance label takes one value for CLOCK and another for every other type. A missing
        // "entrance" extra is replaced by the last tracked path name.
        Gio.track(
            "publishbuttonClick",
            mapOf(
                "publishEntrance_var" to if (type == FeedPubType.CLOCK) "打卡" else "发动态",
                "publishEntrancePage_var" to (position ?: PathTracker.getLastPathName())
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityAgent.onTrace("com.elvovel.app.florida.modules.feed.feedpublish.view.FeedPublishActivity", "onCreate", true)
        super.onCreate(savedInstanceState)
        // EventBus rejects registering the same subscriber twice, so the check keeps repeated
        // onCreate calls from failing.
        if (!EventBus.getDefault().isRegistered(mViewModel)) {
            EventBus.getDefault().register(mViewModel)
        }
        //根据ABTest跳转新发布页面
        if (ABTest.isNewPublish()){
            // Intent(intent) copies every extra, so the new page gets the same inputs. Only
            // entrance, with the usual fallback, and circle are set again explicitly.
            val intentPublish = Intent(intent).setClass(this, PublishActivity::class.java)

            val position = intent.getStringExtra("entrance")
            intentPublish.putExtra("entrance",position ?:PathTracker.getLastPathName())
            intentPublish.putExtra("circle",intent.getSerializableExtra("circle"))
            startActivity(intentPublish)
            // Closing here takes this page out of the back stack. It also means the old-page
            // tracking in the else branch is skipped.
            finish()
        }else{
            //老页面Gio埋点
            submitGio()
        }
        ActivityAgent.onTrace("com.elvovel.app.florida.modules.feed.feedpublish.view.FeedPublishActivity", "onCreate", false)
    }

    data class FeedPublishBitmapEvent(
        val bitmap: Bitmap,
        val finishCallback: (isSuccess: Boolean) -> Unit
    )

    override fun onDestroy() {
        if (mViewModel.feedPubType == FeedPubType.ACTIVITY) mFromActivityFinishCallback?.invoke(mViewModel.publishSuccess)
        super.onDestroy()
        /**
         * This matches the registration in onCreate and runs after the base teardown.
         */
        EventBus.getDefault().unregister(mViewModel)
    }

    data class FeedPublishSuccessEvent(val feedBackVo: FeedBackVo?)

    override fun setListener() {
        super.setListener()
        /**
         * Returns true for every item, so all menu clicks are consumed. Only the post item
         * produces an event, and it carries the item id.
         */
        setOnMenuItemClickListener {
            if (it.itemId == R.id.action_post) {
                EventBus.getDefault().post(FeedRightMenuEvent(it.itemId))
            }
            true
        }
    }

    private fun supportLink() {
        // A null extra gives null != false, which is true, so the method returns. An empty extra
        // also returns. Only a non-empty value such as "1" continues.
        if (intent.getStringExtra("fromAlink")?.isEmpty() != false) return
        val subject = intent.getStringExtra("subject")
        val link = intent.getStringExtra("link")
        val circleId = intent.getStringExtra("circleId")
        val circleName = intent.getStringExtra("circleName")
        val text = intent.getStringExtra("text")
        // "a.jpg,b.jpg" gives two entries and a missing extra gives none. An empty string splits
        // into one empty entry.
        val photos = intent.getStringExtra("photos")?.split(",") ?: ArrayList()
        // Converts the list into an Array<String> so it can be stored as a Serializable in the
        // bundle.
        val photoArray = arrayOf<String>() + photos

        val data = hashMapOf(
            Pair("subject", subject),
            Pair("link", link),
        )
        val oData = hashMapOf(
            Pair("subject", subject),
        )
        val circle = hashMapOf(
            Pair("circleId", circleId),
            Pair("circleName", circleName)
        )
        val bundle = Bundle().apply {
            putString("text", text)
            putSerializable("photos", photoArray)
        }

        // Maps the link's string type to the enum; any unknown or missing value becomes NORMAL.
        val type = when (intent.getStringExtra("type")) {
            "clock" -> FeedPubType.CLOCK
            "image" -> FeedPubType.IMAGELINKS
            "link" -> FeedPubType.LINK
            "activity" -> FeedPubType.ACTIVITY
            "subject" -> FeedPubType.SUBJECT
            else -> FeedPubType.NORMAL
        }
        // Replacing the string "type" with the enum lets the cast in getChildFragment succeed.
        // Without it, a link would always open as NORMAL.
        intent.putExtra("type", type)
        intent.putExtra("data", data)
        intent.putExtra("bundle", bundle)
        intent.putExtra("oData", oData)
        intent.putExtra("circle", circle)
    }

    override fun getChildFragment(): BaseFragment {
        // This must run before any extra is read below, because it rewrites type, data, bundle,
        // oData and circle.
        supportLink()
        val type = intent.getSerializableExtra("type") as? FeedPubType ?: FeedPubType.NORMAL
        mViewModel.feedPubType = type
        mViewModel.channel = intent.getStringExtra("channel") ?: ""
        mViewModel.contentTag = intent.getStringExtra("contentTag") ?: ""
        val data = intent.getSerializableExtra("data")
        val bundle = Bundle()

        bundle.putSerializable("circle", intent.getSerializableExtra("circle"))
        // Only the ACTIVITY type passes a subject, taken from oData. A missing map or a non-String
        // value gives a null subject.
        if (type == FeedPubType.ACTIVITY) {
            val oData = intent.getSerializableExtra("oData") as? HashMap<*, *>
            bundle.putString("subject", oData?.get("subject") as? String)
        }
        bundle.putSerializable("data", data)
        // The fragment receives the enum's int code, not the enum itself.
        bundle.putInt("type", type.type)
        bundle.putSerializable("activity", intent.getSerializableExtra("activity"))
        val position = intent.getStringExtra("entrance")
        bundle.putString("entrance",position ?:PathTracker.getLastPathName())

        bundle.putBundle("bundle", intent.getBundleExtra("bundle"))

        return FeedPublishFragment.newInstance(bundle)

    }

    override fun getMenu() = R.menu.menu_new_discuss_setting

    override fun getToolbarTitle() = resources.getString(R.string.menu_feed_title)

    override fun registerEventbus() = true

    /**
     * Each lifecycle override calls ActivityAgent.onTrace with true before the super call and
     * false after it, naming this class and method.
     */
    override fun onRestart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.modules.feed.feedpublish.view.FeedPublishActivity", "onRestart", true)
        super.onRestart()
        ActivityAgent.onTrace("com.elvovel.app.florida.modules.feed.feedpublish.view.FeedPublishActivity", "onRestart", false)
    }

    override fun onResume() {
        ActivityAgent.onTrace("com.elvovel.app.florida.modules.feed.feedpublish.view.FeedPublishActivity", "onResume", true)
        super.onResume()
        ActivityAgent.onTrace("com.elvovel.app.florida.modules.feed.feedpublish.view.FeedPublishActivity", "onResume", false)
    }

    override fun onStart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.modules.feed.feedpublish.view.FeedPublishActivity", "onStart", true)
        super.onStart()
        ActivityAgent.onTrace("com.elvovel.app.florida.modules.feed.feedpublish.view.FeedPublishActivity", "onStart", false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivityAgent.onTrace("com.elvovel.app.florida.modules.feed.feedpublish.view.FeedPublishActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
    }
}
