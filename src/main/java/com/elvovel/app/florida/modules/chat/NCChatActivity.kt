/*
 * Runs a single chat conversation screen: it sets up the message list and input bar, draws a
 * header from the conversation info and handles image sending, copying a message and a settings
 * menu. NCBaseActivity supplies mBinding and mViewModel, and the view model does the data work.
 * buildView hands the RecyclerView and a keyboard callback to the view model. initLiveDataObserver
 * then turns view-model LiveData into UI actions: redrawing the header, opening the image picker
 * or showing the copy popup. The cached conversation info is shared state, read again by the block
 * observer and by the More menu.
 */
package com.elvovel.app.florida.modules.chat

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.common.UrlDispatcher
import com.elvovel.app.florida.common.view.NCBottomSheetV2
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ActivityChatBinding
import com.elvovel.app.florida.modules.chat.entity.NCConversationInfo
import com.elvovel.app.florida.modules.chat.enums.NCChatSettingTypeEnum
import com.elvovel.app.florida.modules.chat.utils.NCChatUtils
import com.elvovel.app.florida.modules.chat.viewModel.NCChatViewModel
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nc_core.utils.user.UserIdentityIconUtils
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller
import com.elvovel.app.nowpick.biz.cChat.entity.CopyDeleteMsg
import com.elvovel.app.router.app.service.UploadImageService
import kotlin.math.max
import unnamed.BottomSheetItem
import unnamed.DialogUtil
import unnamed.MessageMenuCallback
import unnamed.PictureSelector
import unnamed.RevokedPopup
import unnamed.RouterServiceHolder
import unnamed.ViewUtils

@Route(path = "/message/subscribe")
class NCChatActivity: NCBaseActivity<ActivityChatBinding, NCChatViewModel>() {

    companion object {
        /**
         * Puts the id under the "conversationId" extra and starts the screen from the caller's
         * context. No new-task flag is added, so callers need an Activity context.
         */
        fun launch(context: Context, conversationId: String) {
            val intent = Intent(context, NCChatActivity::class.java).apply {
                putExtra("conversationId", conversationId)
            }

            context.startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun buildPageInfo(info: NCConversationInfo) {

        mBinding.apply {
            tvUserName.text = info.userName
            // The More button appears only when the setting page has items, matching the menu that
            // setListener builds from those items.
            ivMore.visibility = if (info.settingPage?.items.isNotNullAndNotEmpty()) View.VISIBLE else View.GONE
        }

        var drawable: BitmapDrawable? = null
        // Only the first identity is shown. A null or empty identity list hides the whole job-name
        // row through the ?: run branch.
        info.userIdentity?.firstOrNull()?.let {
            // A resource that is not a BitmapDrawable casts to null, which hides the icon while
            // the job name below is still shown.
            drawable = ValuesUtils.getDrawableById(
                UserIdentityIconUtils.getDetailIdentityResourceId(
                    it.level
                )
            ) as? BitmapDrawable
            if (drawable != null) {
                // The max(…, 1) guards against a zero-height bitmap. For example, a 48x24 bitmap
                // gives scale 2.0, so with 12dp at 36px the icon becomes 72px wide.
                val scale = drawable!!.bitmap.width.toFloat() / max(
                    drawable!!.bitmap.height,
                    1
                )
                // 图标高度固定为12dp，宽度按图片宽高比缩放
                mBinding.apply {
                    ivAuth.setImageDrawable(drawable)
                    ivAuth.layoutParams.apply {
                        height = DensityUtils.dp2px(12f, mBinding.ivAuth.context)
                        width = (height * scale).toInt()
                        ivAuth.layoutParams = this
                    }
                    ViewUtils.visible(ivAuth)
                }
            } else {
                ViewUtils.gone(mBinding.ivAuth)
            }
            ViewUtils.visible(mBinding.clUserJobName)
            mBinding.tvUserJobName.text = it.getIdentityInfo()
        } ?: run {
            ViewUtils.gone(mBinding.clUserJobName)
        }
    }

    /**
     * Picks the popup direction. The global visible rect covers only the on-screen part of the
     * message view. If the view's top in the window sits above that rect's top, its top is
     * clipped. For example, a top of 100 with a rect top of 180 opens the menu below instead.
     */
    private fun showPopup(msg: CopyDeleteMsg) {
        var showUp = true
        val rect = Rect()
        msg.contentView.getGlobalVisibleRect(rect)
        val positionOnScreen = IntArray(2)
        msg.contentView.getLocationInWindow(positionOnScreen)
        val top = positionOnScreen[1]
        if (top < rect.top) {
            showUp = false
        }

        RevokedPopup.popup(ac, msg.contentView, showUp, msg.showCopy, msg.showRevoke, object : MessageMenuCallback {
            override fun copyMessage() {
                // Copies the message text to the clipboard as plain text, then confirms with a
                // toast.
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("消息", msg.text)
                clipboard.setPrimaryClip(clip)
                Toaster.showToast("复制成功")
            }

            override fun revokeMessage() {

            }
        })
    }

    fun buildChatKeyboards() {
        // The bottom bar receives the body container and the view model's keyboard callback, so
        // sending is routed through the view model.
        mBinding.chatBottom.init(mBinding.llBodyContainer, mViewModel.buildKeyboardCallback())
    }

    override fun buildView() {
        super.buildView()
        val layoutManager =
            LinearLayoutManagerWithSmoothScroller(mBinding.rvChatList.context)
        // With reverse layout, item 0 sits at the bottom and the list grows upward from the input
        // bar.
        layoutManager.reverseLayout = true
        mBinding.rvChatList.layoutManager = layoutManager
        // The layout manager is attached before the view model builds its controller on this
        // RecyclerView.
        mViewModel.buildController(mBinding.rvChatList)
        buildChatKeyboards()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.conversationInfoLiveData.observe(this) {
            buildPageInfo(it)
        }
        mViewModel.selectImageLiveData.observe(this) {
            selectImage()
        }
        // Any touch on the list closes the input panel and drops focus. Returning false leaves the
        // touch unconsumed, so scrolling still works.
        mBinding.rvChatList.setOnTouchListener { _, _ ->
            if (isValid()) {
                mBinding.chatBottom.apply {
                    hidePanel()
                    clearInputFocus()
                }
            }
            false
        }
        mViewModel.showCopyMenuPopup.observe(this) {
            showPopup(it)
        }
        mViewModel.scheduleBlockedLiveData.observe(this) {
            // The block state itself is not passed in. The header is rebuilt from the last
            // conversation info, and if none has loaded yet, nothing happens.
            mViewModel.conversationInfoLiveData.value?.let { info ->
                buildPageInfo(info)
            }
        }
    }

    fun selectImage() {
        PictureSelector.selectPicture(ac, 9) { result ->
            DialogUtil.startProgressDialog(ac)
            val service = RouterServiceHolder.getServiceProvider(UploadImageService::class.java)
            service?.uploadImage(true, result, null, "8") { urlList ->
                DialogUtil.closeProgressDialog()
                // Failure is judged from the upload result; null or empty URLs are skipped one
                // by one, each successful URL sent as its own message.
                if (urlList.isNullOrEmpty()) {
                    Toaster.showToast("发送失败")
                } else urlList?.forEach { url ->
                    if (!url.isNullOrEmpty()) {
                        mViewModel.sendImageMessage(url)
                    }
                }
            }
        }
    }


    override fun setListener() {
        super.setListener()
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.ivMore.setOnClickListener {
            mViewModel.conversationInfoLiveData.value?.settingPage?.let {
                // Only the bottom-sheet setting type is handled; any other type makes the button
                // do nothing.
                if (it.type == NCChatSettingTypeEnum.BOTTOM_SHEET.value) {
                    // Copied into a mutable ArrayList so that the block or unblock entry can be
                    // appended.
                    val items = ArrayList(NCChatUtils.buildBottomList(it.items))
                    if (mViewModel.isScheduleRole()) {
                        // An unset block state counts as unblocked, so the block entry is offered.
                        val currentBlock = mViewModel.scheduleBlockedLiveData.value ?: false
                        val item = if (currentBlock) {
                            BottomSheetItem("解除消息屏蔽", "block_action_unblock")
                        } else {
                            BottomSheetItem("屏蔽消息", "block_action_block")
                        }
                        items.add(item)
                    }
                    NCBottomSheetV2.showListBottomSheet(this, items){ bottomItem ->
                        val value = bottomItem.value.toString()
                        // The two block keys are handled locally and end the lambda early. Every
                        // other item value is opened as a URL, so a setting item whose value
                        // equals one of these keys would be taken as a block action.
                        when (value) {
                            "block_action_block" -> {
                                mViewModel.blockScheduleAssistant()
                                return@showListBottomSheet
                            }
                            "block_action_unblock" -> {
                                mViewModel.unblockScheduleAssistant()
                                return@showListBottomSheet
                            }
                            else -> {
                                UrlDispatcher.openUrl(
                                    this@NCChatActivity,
                                    bottomItem.value.toString()
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
