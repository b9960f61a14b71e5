/*
 * Provides a routed screen that hosts a BridgeBaseFragment built from the intent's "path" and
 * "data" extras, with title and title-bar visibility also read from extras. processLogic stores
 * navType, which onEvent later checks to decide whether a MessageEvent closes the screen. Back
 * presses go through onCloseInterceptor before the default handling. setDynamicMenu rebuilds the
 * toolbar menu from a DynamicMenuEvent and sends clicks back through the event's listener.
 */
package com.elvovel.app.florida.activity.common

import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.fragments.common.BridgeBaseFragment
import com.elvovel.app.ncweb.common.WebPageOpenModeDepr
import com.elvovel.app.ncweb.entity.DynamicMenuEvent
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MessageEvent
import unnamed.NightModeHelper
import unnamed.HybridPathUtil
import unnamed.ColorStringUtils as y70

@Route(path = "/hybrid/page")
open class HybridBaseActivity : CommonToolbarActivity() {

    /**
     * Called on back; returning true consumes the event and keeps the activity open, while null or
     * false falls through to the default back handling.
     */
    @JvmField
    var onCloseInterceptor: (() -> Boolean)? = null
    /**
     * Stays null until processLogic runs, so an event arriving earlier does not finish the
     * activity.
     */
    var navType: String? = null

    companion object {

        @JvmStatic
        fun canTransform(path: String?): Boolean {
            // Delegates entirely to HybridPathUtil.isValidatePath; a null path is passed through unchanged.
            return HybridPathUtil.isValidatePath(path);
        }

    }


    /**
     * Opts this activity into EventBus registration, which the onEvent subscriber needs.
     */
    override fun registerEventbus(): Boolean {
        return true
    }

    override fun findViewById() {
        super.findViewById()
        val displayType = intent.getStringExtra("displayType")

        // Both no-title and full-screen modes hide the title bar, and full-screen also makes the
        // status bar transparent with dark icons.
        if (WebPageOpenModeDepr.ACTIVITY_NO_TITLE.displayType == displayType || WebPageOpenModeDepr.ACTIVITY_FULL_SCREEN.displayType == displayType) {
            findViewById<View>(R.id.title_bar).visibility = View.GONE
        }

        if (WebPageOpenModeDepr.ACTIVITY_FULL_SCREEN.displayType == displayType) {
            ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init()
        }

    }

    // Pages opened in "present" mode close themselves on this event
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(evt: MessageEvent?) {
        // The event's contents are ignored; any MessageEvent, even null, finishes a page opened
        // with navType "present".
        if (navType == "present") {
            finish()
        }
    }

    override fun processBackEvent() {
        if (this.onCloseInterceptor?.invoke() == true) {
            return
        }
        super.processBackEvent()

    }

    override fun processLogic() {
        super.processLogic()
        // A missing or blank extra, such as null, "" or "  ", becomes "push".
        navType = StringUtils.defaultIfBlank(intent.getStringExtra("navType"), "push")
    }

    override fun getChildFragment(): Fragment? {
        val path = this.intent.getStringExtra("path")
        // Without a path, no bridge fragment is created.
        if (TextUtils.isEmpty(path)) {
            return null
        }

        // A missing extra gives null, while a value that is not a HashMap throws
        // ClassCastException.
        val data = this.intent.getSerializableExtra("data") as HashMap<*, *>?
        return BridgeBaseFragment.newInstance(path, data);
    }

    override fun getToolbarTitle(): String? {
        val title = intent.getStringExtra("title")
        // An empty title is turned into null.
        return if (TextUtils.isEmpty(title)) null else title
    }

    fun setDynamicMenu(evt: DynamicMenuEvent) {
        val menu = toolbar!!.menu
        menu.clear()
        // The counter is both item id and order, so the third entry in menuVoList reports itemId 2
        // to menuSelected.
        var i = 0
        evt.menuVoList.forEach {
            // A positive iconRes produces an icon-only item, and any other value produces a text
            // item.
            if (it.iconRes > 0) {
                menu.add(0, i, i, "")
                    .setIcon(
                        ac
                            ?.let { context -> ContextCompat.getDrawable(context, it.iconRes) }
                            ?.mutate()
                            ?.apply {
                                setTint(
                                    y70.parseColor(
                                        NightModeHelper.adapterColor(it.rgb),
                                        ValuesUtils.getColor(R.color.common_title_text)
                                    )
                                )
                            }
                    ).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            } else {
                menu.add(0, i, i, it.text)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }
            i++
        }
        if (toolbar != null) {
            // This replaces any previous listener, so only the latest event's menuSelectedListener
            // receives clicks.
            setOnMenuItemClickListener { item ->
                evt.menuSelectedListener.menuSelected(item.itemId)
                true
            }
        }
    }


}
