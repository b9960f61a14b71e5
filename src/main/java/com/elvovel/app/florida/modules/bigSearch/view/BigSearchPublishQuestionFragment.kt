/*
 * Shows a bottom sheet where the user writes a text post, prefilled with a search keyword, and
 * publishes it under a fixed subject tag. The companion's show builds the sheet with the keyword
 * in the arguments; buildView fills the editor and restores a cached keyboard height. A panel
 * under the editor is sized to the keyboard height so the emoji grid can take the keyboard's
 * place. emojiModel is shared between the toggle button and KeyboardHeightListener, and together
 * they decide whether that panel stays visible. Publishing goes through the login service, and
 * leaving with text in the editor asks for confirmation first.
 */
package com.elvovel.app.florida.modules.bigSearch.view

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.KeyboardUtil
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.FragmentBigsearchPublishQuestionBinding
import com.elvovel.app.florida.models.beans.chat.EmojiDisplayRules
import com.elvovel.app.florida.modules.feed.publish.FeedPublishApi
import com.elvovel.app.florida.modules.feed.publish.posttext.bean.FeedCreateMomentRequestBeanV2
import com.elvovel.app.florida.views.widgets.keyboard.KeyboardHeightObserver
import com.elvovel.app.florida.views.widgets.keyboard.KeyboardHeightProvider
import com.elvovel.app.nc_core.emoji.bean.InputButtonTypeEnum
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmoji
import com.elvovel.app.nc_core.entity.feed.common.FeedMomentTypeEnum
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheetDialog
import com.elvovel.app.nowcoderuilibrary.button.classes.enum_.NCNormalButtonStatusEnum
import com.elvovel.baselib.structure.base.view.BaseBindingFragment
import kotlin.math.max
import kotlin.math.min
import unnamed.CommonDialog
import unnamed.Dismissible
import unnamed.EmojiItem
import unnamed.OnFaceSelectedListener
import unnamed.ServiceRouter
import com.elvovel.app.florida.utils.StatusBarUtils
import unnamed.gone
import unnamed.scopeNet
import unnamed.visible

class BigSearchPublishQuestionFragment: BaseBindingFragment<FragmentBigsearchPublishQuestionBinding>(),
    Dismissible {

    companion object {
        private const val EXTRA_KEY_PAGE_SOURCE = "extra_key_page_source"
        private const val EXTRA_KEY_KEYWORD = "extra_key_keyword"
        fun show(ac: FragmentActivity, keyword: String?, pageSource: String = ""): Boolean {
            return show(ac.supportFragmentManager, keyword, pageSource)
        }

        /**
         * Reports the publish click before the sheet exists, then shows the sheet at a fixed 80%
         * of screen height. Back presses go to close() so unsent text still triggers the confirm
         * dialog. Touching outside does not cancel the sheet, and the method returns true every
         * time.
         */
        fun show(fm: FragmentManager, keyword: String?, pageSource: String): Boolean {
            Gio.track(
                "publishbuttonClick",
                mapOf(
                    "publishEntrance_var" to "发动态",
                    "publishEntrancePage_var" to "搜索"
                )
            )
            val fragment = BigSearchPublishQuestionFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_KEY_PAGE_SOURCE, pageSource)
                putString(EXTRA_KEY_KEYWORD, keyword)
            }
            NCBottomSheetDialog
                .withFixedHeight()
                .wrapHeight(false)
                .height((ScreenUtils.getScreenHeight(AppKit.getContext()) * 0.8).toInt())
                .content(fragment)
                .onBackPressCb {
                    fragment.close()
                }
                .canWrap(false)
                .cancelOnTouchOutsize(false)
                .build()
                .apply {
                    show(fm, "questionPublishPanel")
                }

            return true
        }
    }

    private val emojiOperationListener = object : OnFaceSelectedListener {
        override fun send(message: String?) {
            //nothing
        }

        // Inserts the emoji's name at the cursor without replacing any selection, unlike
        // selectedEmoji below.
        override fun selectedFace(emoji: NowcoderEmoji?) {
            val start: Int = mBinding.etQuestion.selectionStart
            val editable = mBinding.etQuestion.text
            editable.insert(start, emoji?.name)
        }

        override fun selectedBackSpace(item: EmojiItem?) {
            EmojiDisplayRules.backspace(mBinding.etQuestion)
        }

        override fun selectInputBtn(ibte: InputButtonTypeEnum?) {
            //nothing
        }

        override fun selectedEmoji(item: EmojiItem?) {
            mBinding.etQuestion.requestFocus()
            val editable = mBinding.etQuestion.text
            val start = mBinding.etQuestion.selectionStart
            val end = mBinding.etQuestion.selectionEnd
            // Replacing the selection overwrites any selected text, whichever direction it was
            // made in. max guards against a selectionStart of -1 when there is no cursor.
            editable.replace(max(min(start, end), 0), max(start, end), item?.value)
        }

        override fun selectedFunction(index: Int) {
        }
    }

    /**
     * True while the emoji grid is shown in place of the keyboard. It is flipped by
     * toggleEmojiPanel and reset to false whenever the keyboard opens.
     */
    private var emojiModel: Boolean = false
    /**
     * Panel height in pixels, including the status bar height. Zero means no height is known yet,
     * and updatePanelHeight then leaves the layout height as it is.
     */
    private var keyboardHeight: Int = 0
    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    /**
     * Created lazily, so the same observer instance is attached in every onResume.
     */
    private val keyboardHeightListener by lazy { KeyboardHeightListener(this) }

    override fun getCurrent(): BigSearchPublishQuestionFragment = this

    /**
     * The keyword is set before refreshBtnStatus so the publish button starts enabled when a
     * keyword was passed in.
     */
    override fun buildView() {
        super.buildView()
        initKeyboardListener()
        refreshEmojiIcon()
        initAlertTip()
        mBinding.tvSubject.text = "#" + ValuesUtils.getString(R.string.bigsearch_publish_question_subject)
        val keyword = arguments?.getString(EXTRA_KEY_KEYWORD)
        if (keyword != null) {
            mBinding.etQuestion.setText(keyword)
            mBinding.etQuestion.setSelection(keyword.length)
        }
        refreshBtnStatus()
        keyboardHeight = SPUtils.getSP("key_soft_keyboard_cache")
            .getInt("key_soft_keyboard_height", 0)
        updatePanelHeight()
        // 延迟弹键盘
        mBinding.etQuestion.postDelayed({
            KeyboardUtil.showKeyboard(mBinding.etQuestion)
        }, 200)
    }


    override fun setListener() {
        mBinding.ivBack.setOnClickListener {
            close()
        }
        // Publishing is attempted only with non-empty text. If the login call returns false, or no
        // LoginService is found, the input panel is hidden.
        mBinding.tvPublish.setOnClickListener {
            if (validInput()) {
                val loginOk = ServiceRouter.getServiceProvider(LoginService::class.java)?.ensureLoginDo { submitQuestionaFeed() } ?: false
                if (!loginOk) {
                    hidePanel()
                }
            }
        }
        mBinding.emojiPanel.setOnOperationListener(emojiOperationListener)
        mBinding.llEmojiIcon.setOnClickListener {
            toggleEmojiPanel()
        }
        mBinding.etQuestion.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // This runs again after checkInputLimit calls setText, but the text is then at most
            // 1000 characters, so the truncation does not repeat.
            override fun afterTextChanged(s: Editable?) {
                refreshBtnStatus()
                checkInputLimit(s)
            }
        })

    }

    /**
     * Cuts text over 1000 characters by removing the characters just before the cursor, keeping
     * the text after it. With a length of 1005 and the cursor at 500, showLastNum = 1000 - 505 =
     * 495. The result keeps [0,495) plus [500,1005), 1000 characters in all, and the cursor lands
     * on 495. When typing at the end (cursor 1005), the last five characters are dropped.
     */
    private fun checkInputLimit(s: Editable?) {
        if (s == null) return
        val str = s.toString()
        val cursorPos = Selection.getSelectionEnd(s)
        if (str.length > 1000) {
            Toaster.showToast(getString(R.string.text_feed_max_length))
            val showLastNum = 1000 - (s.length - (mBinding.etQuestion.selectionEnd))
            val newString: String = s.subSequence(0, showLastNum).toString() + s.subSequence(
                mBinding.etQuestion.selectionEnd,
                s.length
            )
                .toString()
            mBinding.etQuestion.setText(newString)
            mBinding.etQuestion.setSelection(showLastNum)
        }
    }

    private fun initAlertTip() {
        mBinding.alertBottom.config.rightIconClickCb = {
            mBinding.alertBottom.gone()
        }
    }

    /**
     * The fragment's context must be an Activity, or this cast throws. The provider started here
     * is closed in onDestroy.
     */
    private fun initKeyboardListener() {
        keyboardHeightProvider = KeyboardHeightProvider(context as Activity)
        keyboardHeightProvider?.start()
    }

    private fun refreshBtnStatus() {
        mBinding.tvPublish.setData(
            status = if (validInput()) NCNormalButtonStatusEnum.NORMAL else NCNormalButtonStatusEnum.GRAY
        )
    }

    private fun validInput(): Boolean {
        return mBinding.etQuestion.text.toString().isNotEmpty()
    }

    /**
     * The sent content is the subject wrapped in '#' on both sides, then a space, then the editor
     * text. The header only shows the leading '#'.
     */
    private fun submitQuestionaFeed() {
        val subject = "#" + ValuesUtils.getString(R.string.bigsearch_publish_question_subject) + "#"
        scopeNet {
            FeedPublishApi.service()
                .newFeed(
                    FeedCreateMomentRequestBeanV2(
                        "",
                        "$subject ${mBinding.etQuestion.text}",
                        FeedMomentTypeEnum.TEXT.value.toString(),
                        "",
                        "",
                        null,
                        false,
                        null,
                        "发动态",
                        "搜索",
                        "",
                        null
                    )
                )
        }.success {
            // Closes the sheet on success, then reports the new post's id. If the response has no
            // data, the id is the string "null".
            Toaster.showToast("发布成功")
            dismiss()
            Gio.track(
                "contentPublish",
                mutableMapOf(
                    "publishEntrance_var" to "发动态",
                    "publishEntrancePage_var" to "搜索",
                    "contentType_var" to "动态",
                    "contentId_var" to (it.data?.id.toString()),
                    "contentTopic_var" to subject,
                    "ifQuery_var" to "0"
                )
            )
        }.lifecycleOwner(this)
            .showLoading(true)
            .failed {
                // Only error code 4011 gets a dialog here, and its confirm button just closes the
                // dialog so the user can edit. Other failures show nothing from this block.
                if (it.errorCode == 4011) {
                    ac?.apply {
                        CommonDialog.with(this).content(it.errorMsg).cancel("关闭")
                            .confirm("修改") {
                                it.dismiss()
                            }.title("信息安全提示")
                            .show()
                    }
                }
            }
            .launch()
    }

    /**
     * When switching to emoji, the panel and grid are made visible before the keyboard is hidden.
     * By the time onKeyboardClose runs, emojiModel is already true, so the panel stays. Switching
     * back hides the grid and lets onKeyboardOpen restore the rest.
     */
    private fun toggleEmojiPanel() {
        emojiModel = !emojiModel
        refreshEmojiIcon()
        if (emojiModel) {
            showPanel()
            showEmojiPanel()
            KeyboardUtil.hideKeyboard(mBinding.etQuestion)
        } else {
            hideEmojiPanel()
            KeyboardUtil.showKeyboard(mBinding.etQuestion)
        }
    }

    private fun refreshEmojiIcon() {
        if (emojiModel) {
            mBinding.ivEmoji.setImageResource(R.drawable.ic_editor_keyboard_v1)
            mBinding.tvEmoji.text = "键盘"
        } else {
            mBinding.ivEmoji.setImageResource(R.drawable.ic_editor_emoji_v1)
            mBinding.tvEmoji.text = "表情"
        }
    }

    /**
     * Leaves the panel at its layout height until a positive height is known, either from the
     * cache read in buildView or from KeyboardHeightListener.
     */
    internal fun updatePanelHeight() {
        if (keyboardHeight <= 0) {
            return
        }
        val lp = mBinding.panel.layoutParams
        lp?.height = keyboardHeight
        mBinding.panel.layoutParams = lp
    }

    /**
     * Hides the emoji grid as well as the panel, so the grid is never left visible inside a hidden
     * panel.
     */
    internal fun hidePanel() {
        hideEmojiPanel()
        mBinding.panel.gone()
    }

    internal fun showPanel() {
        mBinding.panel.visible()
    }

    fun showEmojiPanel() {
        mBinding.emojiPanel.visible()
    }

    fun hideEmojiPanel() {
        mBinding.emojiPanel.gone()
    }

    /**
     * Non-empty text needs confirmation before dismissing. Without a context the sheet is
     * dismissed at once, and empty text dismisses directly.
     */
    fun close() {
        if (mBinding.etQuestion.text.toString().isNotEmpty()) {
            context?.let {
                CommonDialog.with(it)
                    .content("发布后会获得AI牛可乐与牛友解答，确定放弃？")
                    .cancel(ValuesUtils.getString(R.string.btn_str_cancel))
                    .confirm(ValuesUtils.getString(R.string.bigsearch_question_dialog_confirm)) {
                        this@BigSearchPublishQuestionFragment.dismiss()
                    }
                    .show()
            } ?: dismiss()
        } else {
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        keyboardHeightProvider?.close()
    }

    /**
     * The observer is detached while paused and attached again in onResume, so keyboard callbacks
     * reach the fragment only while it is resumed.
     */
    override fun onPause() {
        super.onPause()
        keyboardHeightProvider?.setKeyboardHeightObserver(null)
    }

    override fun onResume() {
        super.onResume()
        keyboardHeightProvider?.setKeyboardHeightObserver(keyboardHeightListener)
    }

    /**
     * Holds the fragment to write its keyboardHeight and emojiModel directly and to drive the
     * panel from keyboard events.
     */
    internal class KeyboardHeightListener(private val fragment: BigSearchPublishQuestionFragment): KeyboardHeightObserver {
        /**
         * Adds the status bar height, then accepts the value only if it lies between a quarter and
         * three quarters of the screen height and differs from the stored one. On a 2400 px screen
         * the range is 600 to 1800. A reported 800 plus an 80 px status bar gives 880, which is
         * stored and applied to the panel. A reported 0 gives 80, which is ignored.
         */
        override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
            var keyboardHeight = height
            keyboardHeight += StatusBarUtils.getStatusBarHeight(fragment.context)
            val min = ScreenUtils.getScreenHeight(AppKit.getContext()) / 4
            val max = min * 3

            if (keyboardHeight <= max && keyboardHeight >= min && keyboardHeight > 0 && fragment.keyboardHeight != keyboardHeight) {
                fragment.keyboardHeight = keyboardHeight
                fragment.updatePanelHeight()
            }
        }

        /**
         * An open keyboard always wins over the emoji grid: the panel stays visible, the grid is
         * hidden and the icon goes back to the emoji state.
         */
        override fun onKeyboardOpen() {
            fragment.showPanel()
            fragment.emojiModel = false
            fragment.hideEmojiPanel()
            fragment.refreshEmojiIcon()
        }

        /**
         * In emoji mode the keyboard closes on purpose, so the panel is kept. Otherwise the panel
         * and grid are hidden along with the keyboard.
         */
        override fun onKeyboardClose() {
            if (!fragment.emojiModel) {
                fragment.hidePanel()
            }
        }
    }
}
