/*
 * Runs a one-to-one chat screen, reached either through the "/nowpick/chat" route or through
 * launch() with conversation and HR extras. The layout shows the HR header, a reversed message
 * list and a bottom input panel. The list controller and the keyboard callbacks are both built by
 * NPCChatViewModel. The activity reacts to that view model's LiveData: it renders the conversation
 * header and safety banner, shows a copy popup for a message, opens a resume filter page, and
 * starts image picking and upload. It also keeps the input panel closed when the list is touched,
 * when the activity pauses and on the first back press.
 */
package com.elvovel.app.nowpick.biz.cChat

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.nc_core.framework.routerText.RouterText
import com.elvovel.app.nc_core.framework.routerText.RouterTextPeriod
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller
import com.elvovel.app.nowcoderuilibrary.widgets.TextViewFixLinkTouchConsume
import com.elvovel.app.nowpick.biz.cChat.entity.ConversationInfoEntity
import com.elvovel.app.nowpick.biz.cChat.entity.CopyDeleteMsg
import com.elvovel.app.nowpick.biz.cChat.vm.NPCChatViewModel
import com.elvovel.app.nowpick.databinding.ActivityNpcchatBinding
import com.elvovel.app.router.app.service.FlutterPageService
import com.elvovel.app.router.app.service.UploadImageService
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.DialogUtil
import unnamed.MessageMenuListener
import unnamed.PictureSelectHelper
import unnamed.RevokedPopup
import unnamed.ServiceRouter

@Route(path = "/nowpick/chat")
class NPCChatActivity : NCBaseActivity<ActivityNpcchatBinding, NPCChatViewModel>() {

    /**
     * Set once the user taps the safety banner. After that, refreshSafeWarning keeps the banner
     * hidden for the rest of this activity's life, even when new conversation info arrives.
     */
    var closeWarningEnable: Boolean = false;

    companion object {
        fun launch(context: Context, conversationId: String, hrId: String, hrName: String?=null) {
            val intent = Intent(context, NPCChatActivity::class.java)
            intent.putExtra("conversationId", conversationId)
            intent.putExtra("hrId", hrId)
            intent.putExtra("hrName", hrName)
            context.startActivity(intent)
        }
    }


    override fun buildView() {
        super.buildView()
        // The name passed in the extras is shown until renderHrInfo replaces it with the name from
        // the loaded conversation info.
        mBinding.tvUserName.text = intent.getStringExtra("hrName")
        // reverseLayout stacks items from the bottom up, so the first item in the adapter appears
        // at the bottom of the list.
        mBinding.rvChatList.layoutManager = LinearLayoutManagerWithSmoothScroller(mBinding.rvChatList.context).apply {
            reverseLayout = true
        }
        mViewModel.buildController(mBinding.rvChatList)
        buildChatKeyboards()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setListener() {
        super.setListener()
        mBinding.apply {
            llJob.setOnClickListener {
                // The job row does nothing until conversation info has loaded, because it needs
                // that info's jobRouter.
                if (mViewModel.conversationInfoLiveData.value == null) return@setOnClickListener
                ARouter.getInstance()
                    .navigation(UrlDispatcherService::class.java)
                    .openUrl(this@NPCChatActivity, mViewModel.conversationInfoLiveData.value?.jobRouter)
            }
            ivBack.setOnClickListener { finish() }
            ivMore.setOnClickListener {
                // This checks that the common-words list has a value at all, even an empty one,
                // before opening the settings page.
                if (mViewModel.commonWordsLiveData.value?.size == null) return@setOnClickListener
                mViewModel.openChatSettingPage()
            }
            rvChatList.setOnTouchListener { _, _ ->
                if (isValid()) {
                    chatBottom.hidePanel()
                    chatBottom.clearInputFocus()
                }
                // Returning false lets the list still scroll and handle the touch after the input
                // panel has been closed.
                false
            }
            ivSafeWarning.setOnClickListener {
                closeWarningEnable = true
                refreshSafeWarning()
            }
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.apply {
            showCopyMenuPopup.observe(this@NPCChatActivity, Observer<CopyDeleteMsg> { msg ->
                showPopup(msg)
            })
            conversationInfoLiveData.observe(this@NPCChatActivity) {
                if (it != null) renderHrInfo(it)
                // The banner is refreshed even when the info is null, but refreshSafeWarning
                // returns early in that case.
                refreshSafeWarning()
            }
            openResumeSelector.observe(this@NPCChatActivity) { params ->
                ARouter.getInstance()
                    .navigation(FlutterPageService::class.java)
                    .launchResumeFilter(supportFragmentManager, params)
            }
            selectImageLiveData.observe(this@NPCChatActivity) {
                selectImage()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mBinding.chatBottom.hidePanel()
        mBinding.chatBottom.clearInputFocus()
    }

    fun buildChatKeyboards() {
        mBinding.chatBottom.init(mBinding.llBodyContainer, mViewModel.buildKeyboardCallback())
    }

    /**
     * 显示消息操作弹窗
     */
    private fun showPopup(copyDeleteMsg: CopyDeleteMsg) {
        //注意气泡的弹出方向
        val rect = Rect()
        // The visible rect covers only the on-screen part of the bubble, while the location is the
        // bubble's real top. If the bubble is clipped at the top, for example with its top at 80
        // but visible only from 150, anchor becomes false. If it is fully visible, both values are
        // equal and anchor is true. The popup uses this to pick which side to open on.
        copyDeleteMsg.contentView.getGlobalVisibleRect(rect)
        //坐标
        val location = IntArray(2)
        copyDeleteMsg.contentView.getLocationInWindow(location)
        //选择弹出方向
        val anchor = location[1] >= rect.top

        RevokedPopup.popup(ac, copyDeleteMsg.contentView, anchor, copyDeleteMsg.showCopy, copyDeleteMsg.showRevoke, object : MessageMenuListener {
            override fun revokeMessage() {

            }
            override fun copyMessage() {
                // Copies the message text to the clipboard as plain text labelled "消息" and
                // confirms with a toast.
                val cbManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("消息", copyDeleteMsg.text) // 文本消息
                cbManager.setPrimaryClip(clipData)
                Toaster.showToast("复制成功")
            }

        })
    }

    override fun processBackEvent() {
        // The first back press only closes an open panel or keyboard. The activity finishes only
        // when neither is showing.
        if (mBinding.chatBottom.isPanelOrKeyboardShow()) {
            mBinding.chatBottom.hidePanel()
        } else {
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    fun renderHrInfo(info: ConversationInfoEntity) {
        mBinding.tvUserName.text = info.hrName
        // Uses the first HR identity only. With no identities, both parts are empty and the line
        // shows just "·".
        mBinding.tvUserJobName.text = "${info.hrIdentities.getOrNull(0)?.companyName.orEmpty()}·${info.hrIdentities.getOrNull(0)?.jobName.orEmpty()}"
        mBinding.tvJobName.text = RouterText(arrayListOf(
            RouterTextPeriod("当前沟通职位："),
            RouterTextPeriod(info.jobName, "#00B88F")
        ).apply {
            // Any non-zero job status adds the "position offline" note after the green job name.
            if (info.convoCommJobStatus != 0) add(RouterTextPeriod("（职位已下线）"))
        }).text(this)

        // When the conversation is no longer connected, the input shows an offline placeholder and
        // sending is turned off.
        if (!info.hasConnected()) {
            mBinding.chatBottom.updatePlaceHolder("职位已下线")
            mBinding.chatBottom.enableSend(false)
        }
    }

    fun selectImage() {
        // Lets the user pick up to 9 pictures, then shows a progress dialog during the upload. The
        // upload callback closes that dialog.
        PictureSelectHelper.selectPicture(ac, 9) { list ->
            DialogUtil.startProgressDialog(ac)
            ServiceRouter
                .getServiceProvider(UploadImageService::class.java)
                ?.uploadImage(true, list, null, callback = { urls ->
                    DialogUtil.closeProgressDialog()
                    if (urls.isNullOrEmpty()) {
                        // A null or empty URL list counts as a failure. Otherwise, each non-empty
                        // URL is sent as its own image message, in the order returned.
                        Toaster.showToast("发送失败")
                    }else if (urls != null) {
                        urls.forEach { url ->
                            if (!url.isNullOrEmpty()) {
                                mViewModel.sendImageMessage(url)
                            }
                        }
                    }

                })
        }
    }

    private fun refreshSafeWarning() {
        val data = mViewModel.conversationInfoLiveData.value ?: return
        // The banner shows only when the server's safeWarn equals 1 and the user has not closed
        // it. Any other value hides the banner container.
        val warningEnable = if (closeWarningEnable) false else data.safeWarn == 1
        mBinding.llSafeWarningContainer.isVisible = warningEnable
        if (!warningEnable) return
        mBinding.tvSafeWarning.apply {
            // This movement method makes the links in the rich warning text clickable.
            movementMethod = TextViewFixLinkTouchConsume.LinkTouchMovementMethod.getInstance()
            text = RouterText(data.safeWarnRichContent).text(context)
        }
    }
}
