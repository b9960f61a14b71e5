/*
 * A bottom-anchored dialog that hosts a KJChatKeyboardV2 input panel and turns its send action
 * into a CommentData for mListener. Callers assign hostActivity through setActivity, and
 * optionally oData, before the dialog is shown. onCreate builds a KeyboardHeightProvider from that
 * activity, onCreateView adds the lazily built keyboard to the layout, and onViewCreated posts the
 * setup that applies oData. While resumed, the fragment receives keyboard height changes and grows
 * the keyboard's panel to match, caching the height in shared preferences. Submitting reads the
 * text and selected photos, notifies the listener, clears the photos and dismisses.
 */
package com.elvovel.app.florida.modules.hybridSpeed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.databinding.DialogCommentInputBinding
import com.elvovel.app.florida.models.beans.common.Photo
import com.elvovel.app.florida.views.widgets.KJChatKeyboardV2
import com.elvovel.app.florida.views.widgets.KJChatKeyboardV2.HeaderNicknameInfo
import com.elvovel.app.florida.views.widgets.commentPanel.entity.QuickSendComment
import com.elvovel.app.florida.views.widgets.keyboard.KeyboardHeightObserver
import com.elvovel.app.florida.views.widgets.keyboard.KeyboardHeightProvider
import com.elvovel.app.nc_core.emoji.bean.InputButtonTypeEnum
import kotlin.jvm.functions.Function3
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ChatMessageEvent
import unnamed.ScreenSizeUtils
import com.elvovel.app.florida.utils.StatusBarUtils

/**
 * 发送消息的弹窗。
 */
open class BaseAddCommentDialog : DialogFragment(), KeyboardHeightObserver {

    /**
     * Read only once, inside the setup posted from onViewCreated, so it must be assigned before
     * that runs; later changes are not applied to the keyboard.
     */
    var oData: BaseAddCommentDialogConfig? = null

    open var mListener: OnInputOperationListener? = null
    lateinit var hostActivity: AppCompatActivity
    private var mCurrentPhotoPath: String? = null
    /**
     * Sent as CommentData.id by submit; nothing in this class assigns it.
     */
    private var toId: Long = 0
    private lateinit var binding: DialogCommentInputBinding
    /**
     * Overwritten by the switch-anonymous callback from the chosen headerNicknameList entry and
     * copied into every submitted CommentData.
     */
    var isAnonymous = false
    var onTextChangedListener: Function3<String, Int?, Int?, Unit>? = null

    /**
     * Each string in buttons is mapped through InputButtonTypeEnum.findByValue, and
     * headerNicknameList is indexed by the position the anonymous switch reports.
     */
    data class BaseAddCommentDialogConfig(
        var placeholder: String = "",
        var text: String = "",
        var buttons: MutableList<String> = mutableListOf(),
        var checkBox: JSONArray = JSONArray(),
        var headerNicknameList: ArrayList<HeaderNicknameInfo> = ArrayList(),
        var quickCommentList: List<QuickSendComment>? = null
    )

    /**
     * submit receives the composed comment, and onDestroy is called from this fragment's own
     * onDestroy.
     */
    interface OnInputOperationListener {
        fun submit(data: CommentData?)
        fun checked(isChecked: Boolean)
        fun onDestroy()
    }

    data class CommentData(
        val content: String = "",
        val id: Long = 0,
        val images: ArrayList<Photo>? = arrayListOf(),
        var isAnonymous: Boolean = false,
        var extra: Map<String, Any>? = null
    )


    private var keyboardHeightProvider: KeyboardHeightProvider? = null

    /**
     * Built on first access, which happens in onCreateView; it calls requireContext and reads
     * hostActivity, so the fragment must be attached and setActivity already called, or the
     * lateinit read throws.
     */
    private val mKJChatKeyboard: KJChatKeyboardV2 by lazy {
        KJChatKeyboardV2(requireContext()).apply {
            layoutParams = LinearLayout
                .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            setFragment(this@BaseAddCommentDialog)
            setActivity(hostActivity)
            initAfterSetContext()

        }
    }

    /**
     * Registration happens at construction, before attach, and lasts until onDestroy; the
     * isRegistered check avoids registering the same subscriber twice.
     */
    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Routes the keyboard's send action, with its extra map, into submit, then calls hideLayout so
     * setup starts from the keyboard's hidden-layout state.
     */
    private fun initMessageInputToolBox() {
        mKJChatKeyboard.setSendCallback(object : KJChatKeyboardV2.SendCallback {
            override fun send(editable: Editable?, extra: Map<String, Any>?) {
                submit(editable, extra)
            }

        })
        mKJChatKeyboard.hideLayout()
    }

    private var keyBoardMaxHeight = 0

    /**
     * The 200 ms AutoTransition is begun on binding.root before the panel's height changes, so the
     * next layout pass animates the resize instead of snapping. If mPanelRoot or its layoutParams
     * is null, nothing is resized, but the height is still saved.
     */
    private fun startAnimator(height: Int) {

        val transitionSet = TransitionSet()
        val autoTransition = AutoTransition()
        autoTransition.duration = 200
        transitionSet.addTransition(autoTransition)
        TransitionManager.beginDelayedTransition(binding.root, transitionSet)
        val lp: ViewGroup.LayoutParams? = mKJChatKeyboard.mPanelRoot?.layoutParams
        lp?.height = height
        mKJChatKeyboard.getMPanelRoot()?.let {
            it.layoutParams = lp
        }

        // Stores the height under "kj_key_board_height" in the "key_soft_keyboard_cache" store.
        SPUtils.putData("kj_key_board_height", height, "key_soft_keyboard_cache")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog_fragment_wrap_width)
        // hostActivity is normally set through setActivity before onCreate runs; when the system
        // recreates the dialog it falls back to the attached activity.
        if (!::hostActivity.isInitialized) {
            (activity as? AppCompatActivity)?.let { hostActivity = it }
        }
        // Without an activity the provider stays null, and every later call through
        // keyboardHeightProvider?. is skipped, so no height callbacks arrive.
        if (::hostActivity.isInitialized) {
            keyboardHeightProvider = KeyboardHeightProvider(hostActivity)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(true)
        // The view is inflated with attachToRoot false and bound, and the addView call below is
        // the first access of mKJChatKeyboard.
        val tempView = inflater.inflate(R.layout.dialog_comment_input, container, false)
        binding = DialogCommentInputBinding.bind(tempView)
        binding.llInputBoxDialogCommentInput.addView(mKJChatKeyboard)

        return binding.root
    }

    /**
     * Unregisters from EventBus, notifies the listener, detaches the keyboard's operation listener
     * and closes the height provider before handing off to super.
     */
    override fun onDestroy() {
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
        mListener?.onDestroy()
        mKJChatKeyboard.setOnOperationListener(null)
        keyboardHeightProvider?.close()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatMessageEvent) {
        if (event.to == null || event.to.isEmpty()) {
            return
        }
        val to: Array<String> = event.to
        for (s in to) {
            if (!mKJChatKeyboard.vcid.equals(s, ignoreCase = true)) {
                continue
            }
            val map = JSONObject()
            map["name"] = event.name
            map["data"] = event.rawData
            map["to"] = s
            map["from"] = event.from
        }
    }

    /**
     * 当键盘改变的时候重新处理.
     */
    override fun onKeyboardHeightChanged(keyboardHeight: Int, orientation: Int) {
        // The reported height is raised by the status bar height, and the panel only ever grows.
        // For example, on a 2400 px screen with an 80 px status bar, a report of 820 gives 900,
        // which is under half the screen (1200). If the panel is 700 px, 900 is larger and differs
        // by 200 px, more than 6 dp (18 px at density 3), so startAnimator(900) runs.
        val keyboardHeight =
            keyboardHeight + StatusBarUtils.getStatusBarHeight(context)
        if (keyboardHeight > (ScreenUtils.getScreenHeight(hostActivity) / 2)) {
            return
        }
        if (keyboardHeight <= mKJChatKeyboard.mPanelRoot!!.height) {
            return
        }
        if (mKJChatKeyboard.mButtonArea == null) {
            return
        }
        if (mKJChatKeyboard.mPanelRoot == null ||
            abs(keyboardHeight - mKJChatKeyboard.mPanelRoot!!.height) <= DensityUtils.dp2px(6f, context)) {
            return
        }
        startAnimator(keyboardHeight)
    }

    override fun onKeyboardOpen() {

    }

    override fun onKeyboardClose() {
    }

    /**
     * The observer is attached only between onResume and onPause, so height changes while paused
     * are ignored.
     */
    override fun onPause() {
        super.onPause()
        keyboardHeightProvider?.setKeyboardHeightObserver(null)
    }

    override fun onResume() {
        super.onResume()
        keyboardHeightProvider?.setKeyboardHeightObserver(this)
    }

    override fun
            onStart() {
        super.onStart()
        // Without hostActivity the window width below cannot be computed, so the dialog closes
        // itself.
        if (::hostActivity.isInitialized.not()) {
            dismissAllowingStateLoss()
            return
        }
        dialog?.window?.also { window ->
            window.attributes.run {
                // The attributes object is edited in place and then reassigned to the window,
                // which is what applies the new gravity and width; zero decor padding lets the
                // full screen width reach the content.
                window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                )
                //设置Window背景透明
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                //设置将DialogFragment贴底部显示
                gravity = Gravity.BOTTOM
                // 设置DialogFragment的宽度为屏幕宽度
                width = ScreenSizeUtils.getScreenWidth(hostActivity)
                window.attributes = this
                window.decorView.setPadding(0, 0, 0, 0)


            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so the provider starts from the view's message queue rather than during
        // onViewCreated itself.
        binding.root.post { keyboardHeightProvider?.start() }
        // The posted block runs on the keyboard view's queue after it has been added in
        // onCreateView.
        mKJChatKeyboard.post {
            // 初始化键盘设置
            initMessageInputToolBox()
            mKJChatKeyboard.editRequestFocus()
            oData?.also { data ->
                val placeholder = oData?.placeholder ?: ""
                val text = oData?.text ?: ""

                // Each button string's findByValue result is added as returned, in the same order
                // as oData.buttons.
                val functionTypes: MutableList<InputButtonTypeEnum> = ArrayList()
                data.buttons.forEach {
                    val findByValue = InputButtonTypeEnum.findByValue(it)
                    functionTypes.add(findByValue)
                }
                mKJChatKeyboard.setButtons(functionTypes)
                val checkBox = oData?.checkBox ?: JSONArray()
                mKJChatKeyboard.showCheckBox(checkBox)
                val headerNicknameList = oData?.headerNicknameList ?: arrayListOf()
                mKJChatKeyboard.setAnonymous(headerNicknameList)
                if (mKJChatKeyboard.visibility != View.VISIBLE) {
                    mKJChatKeyboard.visibility = View.VISIBLE
                    mKJChatKeyboard.requestFocus()
                }

                if (!StringUtil.isEmpty(placeholder)) {
                    mKJChatKeyboard.setHint(placeholder)
                }
                if (!StringUtil.isEmpty(text)) {
                    mKJChatKeyboard.setText(text)
                    // Puts the cursor after the prefilled text.
                    mKJChatKeyboard.setSelection(text.length)
                }
                mKJChatKeyboard.setQuickComments(oData!!.quickCommentList)
            }

            // Closing the soft keyboard from inside the panel dismisses the whole dialog.
            val mOnSoftKeyBoardClose : ()->Unit = {
                dialog?.dismiss()
            }
            mKJChatKeyboard.setOnSoftKeyBoardCloseListener(mOnSoftKeyBoardClose)
            mKJChatKeyboard.setSwitchAnonymousCallback { position: Int, type: String, selected: Boolean ->
                oData?.let {
                    // position indexes headerNicknameList directly, so it must lie within that
                    // list's bounds.
                    isAnonymous = it.headerNicknameList[position].isAnonymous
                }
            }

            // A tap on the root first hides the keyboard and dismisses 200 ms later, the same
            // length as the resize transition.
            binding.flRoot.setOnClickListener {
                mKJChatKeyboard.hideKeyboard(context)
                it.postDelayed({
                    dialog?.dismiss()
                }, 200)
            }
        }
    }

    fun setActivity(activity: AppCompatActivity) {
        hostActivity = activity
    }


    /**
     * The comment always carries toId and the isAnonymous field set by the switch callback.
     */
    open fun submit(editable: Editable?, extra: Map<String, Any>?) {
        // For a null editable, Kotlin's toString returns the text "null".
        val text = editable.toString()

        // images is whatever getPhotoArr returns, or null when there is no selected-photo view;
        // the photos are cleared only after the listener has been called.
        val data = CommentData(
            text,
            toId,
            mKJChatKeyboard.getSelectedPhotoView()?.getPhotoArr(),
            isAnonymous,
            extra
        )
        mListener?.submit(data)
        mKJChatKeyboard.getSelectedPhotoView()?.clearPhotos()
        dismiss()
    }


}
