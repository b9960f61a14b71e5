/*
 * Screen with three switches for binding or unbinding Weibo, Weixin and QQ accounts. On start it
 * shows the bound types cached in user shared preferences, then asks the view model for the
 * current list; when that list arrives it is applied and cached again. Switching one on runs UMeng
 * OAuth and sends the token and user id to the view model's bindAccount. Switching one off opens a
 * confirmation dialog first, and unbindAccount runs only on OK. Every failure or cancel puts the
 * switch back through setToggleChecked, which changes the state without firing the switch's
 * listener.
 */
package com.elvovel.app.nc_login.bindSocialAccount

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.MainThreadExecutor
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.putData
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nc_login.databinding.ActivitySocialAccountBinding
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import com.tencent.tauth.Tencent
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.apache.commons.lang3.StringUtils
import unnamed.AppRouter
import unnamed.DialogUtil
import unnamed.getUserCommonSP

@Route(path = "/nclogin/bindAccount")
class SocialAccountActivity :
    NCBaseActivity<ActivitySocialAccountBinding, SocialAccountViewModel>() {
    /**
     * Preference key for the comma-separated list of bound type codes: read in processLogic,
     * written by the bindMsgLiveData observer.
     */
    private val bindInfoKey = "sns-account/bind-info"
    /**
     * Holds the most recent unbind dialog so its button callbacks and onDestroy can dismiss it;
     * each switch-off replaces it.
     */
    private var currentDialog: Dialog? = null

    companion object {
        /**
         * 跳转到社交账号绑定页
         */
        fun launch(context: Context?) {
            // This path must match the @Route path on this class, or the router cannot find the
            // screen.
            AppRouter.instance.route("/nclogin/bindAccount", context = context)
        }
    }

    /**
     * Takes the access token and a per-platform user id from the OAuth result map and passes them,
     * with the type code, to the view model.
     */
    private fun bindThirdAccount(
        type: Int,
        map: Map<String, String>,
        media: SHARE_MEDIA
    ) {
        val msg = map["access_token"]
        // Weixin and QQ give the id under "openid", Sina under "uid", and any other media gets an
        // empty string.
        val openid: String? = if (SHARE_MEDIA.WEIXIN == media) {
            map["openid"]
        } else {
            if (SHARE_MEDIA.SINA == media) {
                map["uid"]
            } else {
                if (SHARE_MEDIA.QQ == media) {
                    map["openid"]
                } else {
                    ""
                }
            }
        }
        // A key missing from the map reaches the view model as the text "null", because toString
        // on a null String? returns that.
        mViewModel.bindAccount(msg.toString(), openid.toString(), type)
    }

    /**
     * Each callback posts its work through MainThreadExecutor before it touches a switch or shows
     * a toast.
     */
    private fun startOauthVerify(type:Int,media:SHARE_MEDIA) {
        try {
            UMShareAPI.get(ac).doOauthVerify(ac, media, object : UMAuthListener {
                override fun onStart(share_media: SHARE_MEDIA) {

                }
                
                override fun onComplete(share_media: SHARE_MEDIA, i: Int, map: Map<String, String>) {
                    MainThreadExecutor.post{
                        try {
                            // If building the bind request throws, the switch goes back to off and
                            // the message is logged.
                            bindThirdAccount(type,map,media)
                        }catch (e:Exception) {
                            setToggleChecked(type,false)
                            Logger.logE(e.message ?: "服务器异常")
                        }
                    }
                }

                // Both error and cancel put the switch back to off; only error shows a toast.
                override fun onError(share_media: SHARE_MEDIA, i: Int, throwable: Throwable) {
                    MainThreadExecutor.post{
                        setToggleChecked(type,false)
                        showToast("授权失败")
                    }
                }
    
                override fun onCancel(share_media: SHARE_MEDIA, i: Int) {
                    MainThreadExecutor.post{
                        setToggleChecked(type,false)
                    }
                }
            })
        } catch (e: Exception) {
            // An exception while starting auth only shows a toast; the switch stays checked.
            showToast(e.message)
        }
    }

    /**
     * Checked starts OAuth to bind; unchecked asks first, because the switch is already off before
     * the user confirms.
     */
    private fun handleToggle(checked: Boolean,party: ThirdPartyEnum) {
        if(checked) {
            startOauthVerify(party.type,party.umengMedia)
        } else { // 弹框询问
            val dialog = DialogUtil.createAlertDialogWithButtonTitle(ac,0,"确定解绑${party.mediaName}吗？"," 解绑后你将不能使用${party.mediaName}登录此账号.","取消","确定",
                object : DialogUtil.DialogCallback{
                    override fun onDialogCancel(btnIndex: Int) {
                        // Cancel turns the switch back on, since nothing was unbound.
                        setToggleChecked(party.type,true)
                        currentDialog?.dismiss()
                    }
    
                    override fun onDialogOK(btnIndex: Int) {
                        // The switch stays off here; if the server reports failure, the unbind
                        // observer turns it back on.
                        mViewModel.unbindAccount(party.type)
                        currentDialog?.dismiss()
                    }
                }
            )
            currentDialog = dialog
            // The dialog can be null, and it is shown only when created; WindowShowInjector is
            // told before show.
            dialog?.also { WindowShowInjector.dialogShow(it);it.show() }
        }
    }
    
    /**
     * Detaching the listener while setting isChecked stops this programmatic change from
     * re-entering handleToggle, which would start OAuth or open another dialog. The same listener
     * field is then attached again. A type code that matches none of the three is ignored.
     */
    private fun setToggleChecked(type: Int,isChecked: Boolean){
        when(type){
            ThirdPartyEnum.Weixin.type -> {
                mBinding.weixinSwitch.setOnCheckedChangeListener(null)
                mBinding.weixinSwitch.isChecked = isChecked
                mBinding.weixinSwitch.setOnCheckedChangeListener(weixinListener)
            }
            ThirdPartyEnum.Weibo.type -> {
                mBinding.weiboSwitch.setOnCheckedChangeListener(null)
                mBinding.weiboSwitch.isChecked = isChecked
                mBinding.weiboSwitch.setOnCheckedChangeListener(weiboListener)
            }
            ThirdPartyEnum.QQ.type -> {
                mBinding.qqSwitch.setOnCheckedChangeListener(null)
                mBinding.qqSwitch.isChecked = isChecked
                mBinding.qqSwitch.setOnCheckedChangeListener(qqListener)
            }
        }
    }

    /**
     * Clears all three switches, then turns on each code in the comma-separated list. A blank
     * string leaves all off. Tokens are not trimmed, so a list such as "2, 3" turns on type 2,
     * while " 3" fails toInt and is only logged.
     */
    private fun restoreBoundStates(bindMsg: String) {
        setToggleChecked(ThirdPartyEnum.Weibo.type,false)
        setToggleChecked(ThirdPartyEnum.Weixin.type,false)
        setToggleChecked(ThirdPartyEnum.QQ.type,false)
        if(!StringUtils.isBlank(bindMsg)){
            val list = bindMsg.split(",")
            for(type in list){
                try {
                    setToggleChecked(type.toInt(),true)
                } catch (e: NumberFormatException) {
                    Logger.logE(e.message ?: "")
                }
            }
        }
    }

    override fun buildView() {
        super.buildView()
        mBinding.toolbar.also {
            it.setTitle("社交账号绑定")
            // One back icon keyed "back"; the callback matches that key to finish the screen.
            val listToolbar = arrayListOf(NCCommonSimpleToolbar.ToolbarIcon(R.drawable.backarrow,"back"))
            it.setIcons(listToolbar) { key, _ ->
                when(key){
                    "back" -> finish()
                }
            }
        }
    }

    override fun getViewBelowStatusBar(): View = mBinding.toolbar

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.also {
            // Each pair holds a success flag and a type code: a failed bind puts the switch back
            // off, a failed unbind puts it back on, and success leaves the user's choice.
            it.bindAccountSuccessLiveData.observe(this, Observer {
                if(!it.first){
                    setToggleChecked(it.second,false)
                }
            })
            it.unbindAccountSuccessLiveData.observe(this, Observer {
                if(!it.first){
                    setToggleChecked(it.second,true)
                }
            })
            // A null list is ignored. A non-null one is applied, then cached so the next launch
            // can show it before the request returns.
            it.bindMsgLiveData.observe(this, Observer {
                if(it != null){
                    restoreBoundStates(bindMsg = it)
                    try {
                        SPUtils.getUserCommonSP()?.putData(bindInfoKey,it)
                    } catch (e: Exception) {
                        Logger.logE(e.message ?: "")
                    }
                }
            })
        }
    }

    /**
     * The autotrack injector is told of the checked change before the toggle is handled.
     */
    private fun onWeiboToggle(view_checkBox: CompoundButton?, isChecked: Boolean){
        ViewClickInjector.compoundButtonOnChecked(null,view_checkBox,isChecked)
        handleToggle(isChecked,ThirdPartyEnum.Weibo)
    }

    private fun onWeixinToggle(view_checkBox: CompoundButton?, isChecked: Boolean){
        ViewClickInjector.compoundButtonOnChecked(null,view_checkBox,isChecked)
        handleToggle(isChecked,ThirdPartyEnum.Weixin)
    }

    private fun onQqToggle(view_checkBox: CompoundButton?, isChecked: Boolean) {
        ViewClickInjector.compoundButtonOnChecked(null,view_checkBox,isChecked)
        // Tencent permission is marked granted before QQ auth can start.
        Tencent.setIsPermissionGranted(true)
        handleToggle(isChecked,ThirdPartyEnum.QQ)
    }
    
    /**
     * The listeners are kept as fields so setToggleChecked can attach the same instances again
     * after a silent change.
     */
    private val weiboListener = CompoundButton.OnCheckedChangeListener { view_checkBox, isChecked -> 
        onWeiboToggle(view_checkBox,isChecked)
    }
    private val qqListener = CompoundButton.OnCheckedChangeListener { view_checkBox, isChecked -> 
        onQqToggle(view_checkBox,isChecked)
    }
    private val weixinListener = CompoundButton.OnCheckedChangeListener { view_checkBox, isChecked -> 
        onWeixinToggle(view_checkBox,isChecked)
    }
    
    /**
     * Dismissing any open unbind dialog keeps its window from outliving the activity.
     */
    override fun onDestroy() {
        currentDialog?.dismiss()
        super.onDestroy()
    }
    
    /**
     * Cached states are shown first and the network request follows; a failure reading the cache
     * is logged and skipped.
     */
    override fun processLogic() {
        try {
            SPUtils.getUserCommonSP()?.getString(bindInfoKey,null)?.also {
                restoreBoundStates(bindMsg = it)
            }
        } catch (e: Exception) {
            Logger.logE(e.message ?: "")
        }
        mViewModel.getBindAccountMsg()
    }

    /**
     * These are the same listener instances that setToggleChecked detaches and reattaches.
     */
    override fun setListener() {
        mBinding.weiboSwitch.setOnCheckedChangeListener(weiboListener)
        mBinding.qqSwitch.setOnCheckedChangeListener(qqListener)
        mBinding.weixinSwitch.setOnCheckedChangeListener(weixinListener)
    }
}
