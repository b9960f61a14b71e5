/*
 * Hosts the VIP panel bottom sheet and closes itself around it. open puts the type and page source
 * into the intent, and onCreate shows the panel from those extras after dropping any restored
 * copy. The activity finishes when a bottom sheet fragment is destroyed or when a pay-success
 * event arrives. The EventBus subscription runs from onCreate until onDestroy.
 */
package com.elvovel.app.florida.modules.vip.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvovel.app.florida.R
import com.elvovel.app.florida.modules.vip.fragment.VIPPanelDialogFragment
import com.elvovel.baselib.structure.base.view.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventMessage

class VipPanelDialogActivity : BaseActivity() {

    fun buildVipDialog() {
        VIPPanelDialogFragment.show(
            this,
            intent.getStringExtra("extra_key_type"),
            intent.getStringExtra("extra_key_page_source") ?: ""
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Close this host activity once the bottom sheet dialog is destroyed
        supportFragmentManager.fragments.forEach {
            if (it is BottomSheetDialogFragment){
                it.lifecycle.addObserver(object :DefaultLifecycleObserver{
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
            // commitNow removes the old sheet at once, before buildVipDialog adds its replacement.
            supportFragmentManager.beginTransaction().remove(it).commitNow()
        }
        buildVipDialog()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery means finish is called on the UI thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // TextUtils.equals also accepts a null event name, which simply fails to match.
        if (TextUtils.equals(event.eventName, "ncPayVIPSuccess")) {
            finish()
        }
    }

    companion object {

        /**
         * Callers that pass no type get "1".
         */
        fun open(
            context: Context,
            pageSource: String,
            type: String = "1"
        ) {
            val intent = Intent(context, VipPanelDialogActivity::class.java)
            intent.putExtra("extra_key_type", type)
            intent.putExtra("extra_key_page_source", pageSource)
            context.startActivity(intent)
        }
    }

}
