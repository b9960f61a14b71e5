/*
 * Hosts the VIP purchase bottom sheet inside its own activity. open() starts the activity after a
 * login check, passing a type and a page source. onCreate uses these extras to show the sheet,
 * removing any restored copy first. The activity finishes itself when a bottom sheet is destroyed
 * or when a VIP payment-success event arrives on the EventBus. It is registered with the bus in
 * onCreate and unregistered in onDestroy.
 */
package com.elvovel.app.vip.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.vip.R
import com.elvovel.app.vip.fragment.VIPPanelDialogFragment
import com.elvovel.baselib.structure.base.view.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventMessage
import unnamed.ServiceRouter

class VipPanelDialogActivity : BaseActivity() {

    companion object {
        /**
         * The activity starts only inside the ensureLoginDo callback. If no login service is
         * found, the call does nothing. The type defaults to "1".
         */
        fun open(context: Context, pageSource: String, type: String = "1") {
            ServiceRouter.getServiceProvider(LoginService::class.java)?.ensureLoginDo {
                val intent = Intent(context, VipPanelDialogActivity::class.java)
                intent.putExtra("extra_key_type", type)
                intent.putExtra("extra_key_page_source", pageSource)
                context.startActivity(intent)
            }
        }
    }

    fun buildVipDialog() {
        val pageSource = intent.getStringExtra("extra_key_page_source")
        val type = intent.getStringExtra("extra_key_type")
        // A missing page source is passed on as an empty string, while a missing type is passed on
        // as null.
        VIPPanelDialogFragment.show(this, type, pageSource ?: "")
    }

    /**
     * Only bottom sheets already added when the window attaches get the observer. When such a
     * sheet is destroyed, the host activity finishes so it does not stay open without content.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val fragments = supportFragmentManager.fragments
        for (f in fragments) {
            if (f is BottomSheetDialogFragment) {
                f.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        super.onDestroy(owner)
                        finish()
                    }
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vip_panel_dialog)
        // A sheet restored after recreation has lost its content and size, so it is replaced.
        supportFragmentManager.findFragmentByTag("vipPanel")?.let {
            supportFragmentManager.beginTransaction().remove(it).commitNow()
        }
        buildVipDialog()
        // Registration comes after the sheet is built, and it is paired with the unregister call
        // in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        when (event.eventName) {
            "ncPayVIPSuccess" -> {
                val jsonObj = event.params as? JSONObject
                val payType = jsonObj?.getString("type")
                // The event params {"type":"vip"}, params with no type, or non-JSON params all
                // close the activity. A type such as "coin" leaves it open.
                if (payType.isNullOrEmpty() || payType == "vip") {
                    finish()
                }
            }
        }
    }

}
