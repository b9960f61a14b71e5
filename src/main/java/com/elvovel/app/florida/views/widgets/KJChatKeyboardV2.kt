/*
 * Implements a chat and comment input bar as a LinearLayout that inflates chat_tool_box_v2 and
 * wires an edit box, toolbar buttons (photo, @, subject, emoji toggle), an emoji panel, a
 * recent-emoji strip, quick-comment tags and an animated send button. Every text or photo change
 * runs checkContent and checkInputLayout, which grow or shrink the send button and the input box.
 * Toolbar clicks reach the OnOperationListener installed by setSendCallback, which opens the user
 * picker, the picture picker with upload, or the subject page. The host sets the activity and
 * fragment, then calls initAfterSetContext; onDetachedFromWindow releases what it registered.
 */
package com.elvovel.app.florida.views.widgets

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.animation.addListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.android.material.tabs.TabLayout
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.message.queryuser.QueryUserActivityV2
import com.elvovel.app.florida.activity.message.queryuser.QueryUserInfo
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.KeyboardUtil
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ChatToolBoxV2Binding
import com.elvovel.app.florida.models.beans.chat.EmojiDisplayRules
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmojiVo
import com.elvovel.app.florida.models.beans.common.Photo
import com.elvovel.app.florida.views.common.SoftKeyboardStateHelper
import com.elvovel.app.florida.views.pannel.KPSwitchPanelFrameLayout
import com.elvovel.app.florida.views.widgets.commentPanel.adapter.CommentPanelEmojiItemModel
import com.elvovel.app.florida.views.widgets.commentPanel.adapter.QuickSendCommentItemModel
import com.elvovel.app.florida.views.widgets.commentPanel.entity.QuickSendComment
import com.elvovel.app.florida.views.widgets.keyboard.KeyboardHeightObserver
import com.elvovel.app.florida.views.widgets.keyboard.KeyboardHeightProvider
import com.elvovel.app.nc_core.emoji.bean.InputButtonTypeEnum
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmoji
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.router.app.biz.entity.UploadImageResult
import java.util.Random
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.http.Headers
import retrofit2.http.Query
import unnamed.EmojiItem
import unnamed.HybridEvent
import unnamed.ImageUploadTask
import unnamed.NetworkManager
import unnamed.OnFaceSelectedListener
import unnamed.OnOperationListener
import unnamed.PictureSelectHelper
import unnamed.RecentEmojiManager
import retrofit2.http.GET
import unnamed.WebPageOpener
import unnamed.WebPageOptions
import unnamed.gone
import unnamed.visible

/**
 * Gets keyboard events from two sources: SoftKeyboardStateHelper calls onSoftKeyboardOpened and
 * onSoftKeyboardClosed, and KeyboardHeightProvider calls the KeyboardHeightObserver methods. Only
 * onSoftKeyboardOpened and onKeyboardClose do any work.
 */
class KJChatKeyboardV2 : LinearLayout, SoftKeyboardStateHelper.SoftKeyboardStateListener,
    KeyboardHeightObserver {

    private lateinit var editTextBox: EditText
    /**
     * Set by initWidget from button_area. setButtons dereferences it with !!, so initWidget must
     * run before setButtons.
     */
    @JvmField var mButtonArea: ViewGroup? = null
    private var iconBtnArea: ViewGroup? = null

    //点击切换 表情按钮
    private var mFaceListener: OnToolBoxListener? = null

    private var selectedPhotoView: SelectedPhotoView? = null

    /**
     * PanelSwitchLayout
     */
    @JvmField var mPanelRoot: KPSwitchPanelFrameLayout? = null
    /**
     * Holds the panel type chosen by the last function-button click. getFunctionBtnListener
     * compares it with the clicked type to decide between closing and switching.
     */
    private var layoutType: Int = LAYOUT_TYPE_HIDE
    private var listener: OnOperationListener? = null
    // 表情view横向滚动条指示器
    protected var mEmojiTab: TabLayout? = null

    /**
     * 发送回调
     */
    private var sendCallback: SendCallback? = null

    /**
     * Called with (position in headerNicknameList, "radio", true) each time the header area is
     * tapped.
     */
    private var switchAnonymousCallback: ((Int, String, Boolean) -> Unit)? = null

    private var onSoftKeyBoardCloseListener: (() -> Unit)? = null

    /**
     * Called with (whole text, cursor position after the edit, number of inserted characters) on
     * every text change.
     */
    private var onTextChangedListener: ((String, Int, Int) -> Unit)? = null

    private var mKeyboardHelper: SoftKeyboardStateHelper? = null
    /**
     * Set by setActivity. It is the launching context for the user picker, the picture picker and
     * the subject page, so those actions need it set, and it is cleared on detach.
     */
    private var activity: AppCompatActivity? = null

    /**
     * Owns the registration of choseUserRequestDataLauncher. If it is null when initLauncher runs,
     * the launcher stays null and @ picking does nothing.
     */
    private var fragment: Fragment? = null

    private var fragmentLifecycleCallbacks: FragmentManager.FragmentLifecycleCallbacks? = null

    internal lateinit var binding: ChatToolBoxV2Binding

    /**
     * True while a page opened from this bar is in front (user picker, picture picker, subject
     * page, photo preview). It stops onKeyboardClose from reporting the close that the jump
     * causes, and the lifecycle observer clears it on resume.
     */
    internal var isInnerJump = false

    private var isFirstMeasure = false

    private var choseUserRequestDataLauncher: ActivityResultLauncher<Intent>? = null

    var keyboardHeightProvider: KeyboardHeightProvider? = null

    /**
     * Counts header taps. It is only read modulo headerNicknameList.size, and setAnonymous does
     * not reset it.
     */
    private var index = 0

    private var scope: Any? = null

    private var onMeasureHeightListener: ((Int) -> Unit)? = null

    /**
     * Passes height to onMeasureHeightListener on every pass; height is the size from the last
     * layout, not this pass's measurement. The first pass only also measures submitTv against the
     * bar's own specs and keeps its natural width in sendTvMeasureWith.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        onMeasureHeightListener?.invoke(height)
        if (!isFirstMeasure) {
            measureChild(binding.submitTv, widthMeasureSpec, heightMeasureSpec)
            sendTvMeasureWith = binding.submitTv.measuredWidth
            isFirstMeasure = true
        }
    }

    companion object {
        /**
         * Preference key that getKJHeight reads from the "key_soft_keyboard_cache" store. It holds
         * a panel height in pixels, and 0 means none has been stored.
         */
        const val KJ_KEY_BOARD_HEIGHT = "kj_key_board_height"
        /**
         * Values for layoutType. Only LAYOUT_TYPE_FACE is passed to getFunctionBtnListener here.
         */
        const val LAYOUT_TYPE_HIDE = 0
        const val LAYOUT_TYPE_FACE = 1
        const val LAYOUT_TYPE_MORE = 2

    }

    // 是否是展开状态
    private var isInputExpended = false

    private var sendTvMeasureWith = 0

    /**
     * emoji组件
     */
    val mBtnFace: CheckBox? by lazy {
        getCheckBox()
    }

    private val mBtnPhoto: ImageView? by lazy {
        getToolBoxImgView(
            InputButtonTypeEnum.IMAGE
        )
    }

    private val mBtnAt: ImageView? by lazy {
        getToolBoxImgView(
            InputButtonTypeEnum.AT
        )
    }

    private val mBtnSubject: ImageView? by lazy {
        getToolBoxImgView(
            InputButtonTypeEnum.SUBJECT
        )
    }

    /**
     * Shared by every toggleSendBtn call, which cancels it and swaps its listeners each time, so
     * only one send-button transition runs at once.
     */
    private val btnAnim: ValueAnimator by lazy {
        ValueAnimator().apply {
            setFloatValues(0f, 1f)
            duration = 200
        }
    }

    /**
     * Only cancelled in toggleInput. The padding and background switch there happen at once,
     * without animation.
     */
    private val inputExpendAnim: ValueAnimator by lazy {
        ValueAnimator().apply {
            setFloatValues(0f, 1f)
            duration = 180
        }
    }

    /**
     * Shadows View.getContext(). init fills it by casting the constructor context, so the bar must
     * be created with an AppCompatActivity context, because any other context fails the cast.
     */
    private var context: AppCompatActivity? = null

    /**
     * Width bounds for the send-button animation, which grows from 0 dp to 60 dp. BTN_MAX_WIDTH is
     * also held back as space when expendInputIfNeed checks whether the text fits on one line.
     */
    private val BTN_MIN_WIDTH = DensityUtils.dp2px(0f, context)
    private val BTN_MAX_WIDTH = DensityUtils.dp2px(60f, context)

    /**
     * Replaced by initVcid with a time-based id. It is sent to the subject page and matched
     * against HybridEvent targets, so only events meant for this bar's instance are applied.
     */
    @JvmField var vcid = ""

    /**
     * One identity in the header switcher. When drawable is set it replaces the avatar image;
     * selected, id and isAnonymous are not read in this class.
     */
    data class HeaderNicknameInfo(
        val avatar: String? = null,
        val name: String? = null,
        val decoration: String? = null,
        val selected: Boolean = true,
        val id: String? = null,
        val isAnonymous: Boolean = false,
        val drawable: Drawable? = null
    )

    /**
     * Filled by setAnonymous and cycled by taps on clHeaderNickname.
     */
    private val headerNicknameList = arrayListOf<HeaderNicknameInfo>()

    /**
     * Every constructor ends in init, so inflation and the cached panel height are applied however
     * the view is created.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * 用于控制输入框按钮的列表
     */
    fun setButtons(list: List<InputButtonTypeEnum?>?) {
        // Removes all four buttons and then adds them back in list order, so the list order is the
        // on-screen order and types left out stay removed. Each type should appear at most once,
        // since adding a view that already has a parent throws. A null or empty list leaves the
        // button area's visibility as it was.
        binding.iconBtnArea.removeView(mBtnFace)
        binding.iconBtnArea.removeView(mBtnAt)
        binding.iconBtnArea.removeView(mBtnSubject)
        binding.iconBtnArea.removeView(mBtnPhoto)

        if (!list.isNullOrEmpty()) {
            mButtonArea!!.visibility = View.VISIBLE
        }

        list?.forEach {
            when (it) {
                InputButtonTypeEnum.IMAGE -> {
                    binding.iconBtnArea.addView(mBtnPhoto)
                }

                InputButtonTypeEnum.AT -> {
                    binding.iconBtnArea.addView(mBtnAt)
                }

                InputButtonTypeEnum.EMOJI -> {
                    binding.iconBtnArea.addView(mBtnFace)
                }

                InputButtonTypeEnum.SUBJECT -> {
                    binding.iconBtnArea.addView(mBtnSubject)
                }

                else -> {}
            }
        }
    }

    fun setButtonsGone() {
        // Hides the buttons without removing them from iconBtnArea, so a later setButtons still
        // removes and re-adds them, but they stay GONE until made visible again.
        mButtonArea?.visibility = View.GONE
        mBtnFace?.visibility = View.GONE
        mBtnAt?.visibility = View.GONE
        mBtnSubject?.visibility = View.GONE
        mBtnPhoto?.visibility = View.GONE
    }

    private fun getLayout(): Int {
        return R.layout.chat_tool_box_v2
    }

    /**
     * View.inflate with this as root attaches the layout's children to the bar, and the binding is
     * made from that root. A cached keyboard height above 0 sizes the bottom panel to it; with 0
     * the panel keeps its layout height.
     */
    private fun init(context: Context?) {
        this.context = context as AppCompatActivity?
        binding =
            ChatToolBoxV2Binding.bind(View.inflate(context, getLayout(), this))


        val height = getKJHeight()
        if (height > 0) {
            setKJHeight()
        }
    }

    fun initAfterSetContext() {
        // Repeats the keyboard, widget and data setup from onFinishInflate, now with the activity
        // and fragment set. Only this path runs setListener, initVcid and EventBus registration,
        // so without this call the bar has no click handling and gets no subject events. Call it
        // once, since EventBus rejects a second registration of the same subscriber.
        initKeyboardListener()//键盘收起事件监听回调
        initWidget()//初始化小部件
        setListener()//设置一些点击事件
        initData()
        initVcid()
        EventBus.getDefault().register(this)
    }

    override fun onFinishInflate() {
        // Runs only when the bar comes from XML. The fragment is usually not set yet, so
        // initLauncher leaves the launcher null on this pass.
        super.onFinishInflate()
        initKeyboardListener()//键盘收起事件监听回调
        initWidget()//初始化小部件
        initData()
    }

    fun initData() {}

    private fun initKeyboardListener() {
        // Activity最外层的Layout视图
        val activityRootView = (getContext() as Activity).window.decorView

        // 监听虚拟键盘状态
        mKeyboardHelper = SoftKeyboardStateHelper(activityRootView).also {
            it.addSoftKeyboardStateListener(this)
        }

        // A view inflated from a layout runs this twice (onFinishInflate, initAfterSetContext): the
        // first provider is kept, so no second popup is left open.
        keyboardHeightProvider = keyboardHeightProvider ?: KeyboardHeightProvider(context as Activity)
        keyboardHeightProvider?.setKeyboardHeightObserver(this)
        keyboardHeightProvider?.start()
    }

    /**
     * 初始化小部件
     */
    protected fun initWidget() {
        // Looks up the child views from the inflated layout. The emoji tab, panel root and button
        // area are then used by the visibility methods below.
        editTextBox = binding.toolboxEtMessage
        mButtonArea = findViewById(R.id.button_area)
        iconBtnArea = findViewById(R.id.icon_btn_area) as ViewGroup
        selectedPhotoView = binding.selectedPhotoView

        mPanelRoot = findViewById(R.id.feed_bottom_fl)
        // Sends panel-show notifications to onPanelShow, which has an empty body.
        binding.feedBottomFl.setPanelShowListener {
            onPanelShow()
        }
        mEmojiTab = findViewById(R.id.toolbox_tabs)


        initWidgetOther()
    }

    private fun initVcid() {
        // nextInt(9999) gives 0..9998, % 9000 gives 0..8999, and + 1000 gives 1000..9999, so the
        // suffix is always four digits. For example, 9500 becomes 500 and then 1500, so vcid is
        // the current milliseconds followed by 1500.
        val one = Random().nextInt(9999) % 9000 + 1000
        vcid = "${System.currentTimeMillis()}$one"
    }

    /**
     * 注册点击事件
     */

    private fun setListener() {
        binding.submitTv.setOnClickListener {
            // Sends the text with an empty commentSource_var and then clears the box. Clearing
            // runs afterTextChanged, which collapses the send button unless photos are still
            // selected. Photos are not passed here.
            sendCallback(
                editTextBox.text.toString(),
                mapOf("gioData" to mapOf("commentSource_var" to ""))
            )
            editTextBox.setText("")
            hideKeyboard(context)
        }


        //发送图片
        mBtnPhoto?.setOnClickListener {
            // 如果已有9张图片，提示不能再继续添加
            val photoArr = selectedPhotoView?.photoArr

            // photoArr is only read here; picking and uploading happen through
            // listener.selectInputBtn, which the internal listener handles.
            when {
                photoArr != null && photoArr.size >= 9 -> {
                    // todo 多语言
                    Toaster.showToast("最多可上传9张图片")
                }

                else -> {
                    listener?.selectInputBtn(InputButtonTypeEnum.IMAGE)
                }
            }
        }

        // @好友
        mBtnAt?.setOnClickListener {
            listener?.selectInputBtn(InputButtonTypeEnum.AT)
        }

        // 话题
        mBtnSubject?.setOnClickListener {
            listener?.selectInputBtn(InputButtonTypeEnum.SUBJECT)
        }


        // emoji
        mBtnFace?.setOnClickListener(getFunctionBtnListener(LAYOUT_TYPE_FACE))


        // Tapping the row toggles the check box itself, then colors tvPublish green when checked
        // and with the level-0 color otherwise.
        binding.checkBoxLl.setOnClickListener {
            binding.toolboxFeedCheck.isChecked = !binding.toolboxFeedCheck.isChecked
            if (binding.toolboxFeedCheck.isChecked) {
                binding.tvPublish.setTextColor(
                    ValuesUtils.getColor(
                        com.elvovel.app.picture.R.color.common_green_text
                    )
                )
            } else {
                binding.tvPublish.setTextColor(
                    ValuesUtils.getColor(
                        R.color.user_level_0
                    )
                )
            }
        }

        // A direct tap on the CheckBox has already flipped its state, so this handler only
        // repaints the label to match.
        binding.toolboxFeedCheck.setOnClickListener {
            if (binding.toolboxFeedCheck.isChecked) {
                binding.tvPublish.setTextColor(
                    ValuesUtils.getColor(
                        com.elvovel.app.picture.R.color.common_green_text
                    )
                )
            } else {
                binding.tvPublish.setTextColor(
                    ValuesUtils.getColor(
                        R.color.user_level_0
                    )
                )
            }
        }

        // editText
        editTextBox.setOnClickListener {
            // Tapping the input closes the emoji panel so the soft keyboard can take its place.
            hideLayout()
        }

        /**
         * 输入框文本变化监听
         */
        editTextBox.addTextChangedListener(object : TextWatcher {
            // Runs after every edit, including setText calls from code, so the send button and
            // input size always follow the current content.
            override fun afterTextChanged(s: Editable) {
                checkContent()
                checkInputLayout()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Opens the user picker when characters were just inserted and the whole text now
                // ends with "@". A setText whose value ends in "@" triggers it as well.
                // isInnerJump stops the resulting keyboard close from being reported.
                if (count > 0 && s.toString().endsWith("@")) {
                    val intent = Intent(getActivity(), QueryUserActivityV2::class.java)
                    choseUserRequestDataLauncher?.launch(intent)
                    isInnerJump = true
                }
                // start + count is the cursor end after the insert. For example, typing "ab" at
                // index 3 passes (text, 5, 2).
                onTextChangedListener?.invoke(s.toString(), start + count, count)
            }
        })

        // Adding or removing a photo can change whether there is anything to send and whether the
        // photo strip should show, so both checks run.
        selectedPhotoView?.setListener(object : SelectedPhotoView.PhotoSelectedViewListener {
            override fun onPhotoAdded() {
                checkContent()
                checkPhotoView()
            }

            override fun onPhotoDeleted() {
                checkContent()
                checkPhotoView()
            }
        })

        // Opening a photo item leaves the page, so it counts as an inner jump.
        selectedPhotoView?.setOnItemClickListener {
            isInnerJump = true
        }

        // An empty click handler makes the root clickable, so taps on the bar's blank space are
        // consumed and do not reach the views behind it.
        binding.root.setOnClickListener {}

        binding.clHeaderNickname.setOnClickListener {
            // The header shows headerNicknameList[0] after setAnonymous, so each tap moves to the
            // next entry and wraps around. With 3 entries, taps show 1, 2, 0, 1. The drawable,
            // when present, overrides the avatar just set.
            if (headerNicknameList.isNotEmpty()) {
                index ++
                binding.ivHeader.setImg(
                    headerNicknameList[index % headerNicknameList.size].avatar,
                    headerNicknameList[index % headerNicknameList.size].decoration
                )
                if (headerNicknameList[index % headerNicknameList.size].drawable != null) binding.ivHeader.setImg(headerNicknameList[index % headerNicknameList.size].drawable!!)
                binding.tvNickname.text = headerNicknameList[index % headerNicknameList.size].name

                switchAnonymousCallback?.invoke(index % headerNicknameList.size, "radio", true)
            }
        }
    }

    private fun sendCallback(content: String?, map: Map<String, Any>? = null) {
        // Wraps the plain text in a SpannableStringBuilder to match SendCallback's Editable
        // parameter. With no callback set, nothing is sent.
        getSendCallback()?.send(SpannableStringBuilder(content), map)
    }

    private fun checkPhotoView() {
        // Only changes visibility when it disagrees with the photo count: shown for one or more
        // photos, gone for none.
        selectedPhotoView?.let {
            if (it.photoArr.size > 0 && it.visibility != VISIBLE) {
                it.visible()
            } else if (it.photoArr.size == 0 && it.visibility == VISIBLE) {
                it.gone()
            }
        }
    }

    private fun gotoSubjectPage() {
        // The subject page gets vcid so its selection event can be routed back to this bar through
        // onEvent. _nc_with_title is 1 while the native title is hidden.
        val params = JSONObject()
        params["vcid"] = vcid
        params["_nc_with_title"] = 1
        WebPageOpener.openHybridPage(
            getActivity(),
            "richText/subject",
            params,
            options = WebPageOptions.Builder()
                .hideTitle(true).get()
        )

        isInnerJump = true
    }

    @SuppressLint("SetTextI18n")
    private fun initLauncher() {
        // Registers with the fragment, which AndroidX only allows before the fragment reaches
        // STARTED. A null fragment leaves the launcher null.
        choseUserRequestDataLauncher = fragment?.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                // From TIRAMISU on, the typed getParcelableExtra overload is used; older versions
                // use the untyped one.
                val user = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.data?.getParcelableExtra("user", QueryUserInfo::class.java)
                } else {
                    it.data?.getParcelableExtra<QueryUserInfo>("user")
                }
                if (!StringUtil.isEmpty(user?.nickname)) {
                    var editTextBoxContentTemp = binding.toolboxEtMessage.text.toString()
                    // Drops the "@" that opened the picker before the mention is added. For
                    // example, "hello@" becomes "hello", and after the post the text is "hello
                    // @Tom " with the cursor at the end.
                    if (StringUtils.endsWith(binding.toolboxEtMessage.text, "@")) {
                        editTextBoxContentTemp = editTextBoxContentTemp.substring(
                            0,
                            editTextBoxContentTemp.length - 1
                        )
                    }

                    val editTextBoxContent = editTextBoxContentTemp
                    // Posted so the text is set on a later main-loop pass instead of inside the
                    // result callback.
                    post {
                        binding.toolboxEtMessage.setText("$editTextBoxContent @${user?.nickname} ")
                        binding.toolboxEtMessage.setSelection(binding.toolboxEtMessage.text.length)
                    }
                }
            }
        }
    }

    private fun initLifecycleObserve() {
        // Each attach adds another lifecycle observer to the view tree's owner. Every one of them
        // only clears isInnerJump on resume, so extra copies change nothing.
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                this@KJChatKeyboardV2.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(
                    object : DefaultLifecycleObserver {
                        override fun onResume(owner: LifecycleOwner) {
                            // 从内部跳转的页面返回后重置标记
                            isInnerJump = false
                        }
                    }
                )
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }

    /**
     * Puts the quick-comment tags in a horizontal list with an 8-unit transparent divider. The
     * items come later from setQuickComments.
     */
    private fun initHotCommentWords() {
        //热词
        binding.rvCommentTags.layoutManager =
            LinearLayoutManager(binding.rvCommentTags.context, RecyclerView.HORIZONTAL, false)
        binding.rvCommentTags.adapter = quickSendCommentAdapter
        binding.rvCommentTags.addItemDecoration(
            NCDividerDecoration.Builder(binding.rvCommentTags.context)
                .color(R.color.transparent)
                .height(8.0f)
                .orientation(RecyclerView.HORIZONTAL)
                .build()
        )
    }

    /**
     * Sets up a horizontal list of recently used emoji with a 24-unit transparent divider, then
     * fills it from RecentEmojiManager.
     */
    private fun initRecentUsedEmoji() {
        binding.rvRecentEmoji.layoutManager =
            LinearLayoutManager(binding.rvRecentEmoji.context, RecyclerView.HORIZONTAL, false)
        binding.rvRecentEmoji.adapter = recentEmojiAdapter
        binding.rvRecentEmoji.addItemDecoration(
            NCDividerDecoration.Builder(binding.rvRecentEmoji.context)
                .color(R.color.transparent)
                .height(24f)
                .orientation(RecyclerView.HORIZONTAL)
                .build()
        )

        RecentEmojiManager.getRecentEmoji {
            val dataList = it.map { item -> CommentPanelEmojiItemModel(item) }
            // An empty recent list leaves the adapter as it is.
            if (dataList.isNotEmpty()) {
                recentEmojiAdapter.updateDataList(dataList)
            }
        }
    }

    private val recentEmojiAdapter: SimpleCementAdapter by lazy {
        // A tapped recent emoji goes to listener.selectedFace like a panel pick, and
        // RecentEmojiManager is told it was used.
        SimpleCementAdapter().apply {
            setOnItemClickListener { _, _, _, model ->
                (model as? CommentPanelEmojiItemModel)?.emoji?.let {
                    listener?.selectedFace(it)
                    RecentEmojiManager.updateRecentEmoji(it)
                }
            }
        }
    }

    private val quickSendCommentAdapter: SimpleCementAdapter by lazy {
        // A tapped tag is sent at once with its own source value and the QuickSendComment object
        // under "quickComment". The edit box is left unchanged.
        SimpleCementAdapter().apply {
            setOnItemClickListener { _, _, _, model ->
                (model as? QuickSendCommentItemModel)?.word?.let {
                    sendCallback(
                        it.comment,
                        mapOf("gioData" to mapOf("commentSource_var" to it.typeGioVal()), "quickComment" to it)
                    )
                }
            }
        }
    }


    /**
     * 初始化小部件的其他方法
     */
    protected fun initWidgetOther() {
        // Runs the remaining setup in a fixed order. initLauncher depends on the fragment, so it
        // only gets a working launcher on the pass after setFragment.
        initRecentUsedEmoji()
        initHotCommentWords()
        initLauncher()
        initLifecycleObserve()
    }

    private fun onPanelShow() {}

    override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
        // When the soft keyboard opens, the emoji panel is closed so the two never show together.
        hideLayout()
    }
    override fun onKeyboardOpen() {

    }

    override fun onKeyboardHeightChanged(i: Int, orientation: Int) {

    }

    override fun onKeyboardClose() {
        Logger.logD("KJChatKeyboardV2", "onKeyboardClose")
        // A close caused by an inner jump, or by switching to the emoji panel (face button
        // checked), is not reported to the host. Other closes call onSoftKeyBoardCloseListener.
        if (!isInnerJump && !isSwitchEmojiFace()) {
            onSoftKeyBoardCloseListener?.invoke()
        }
    }

    override fun onSoftKeyboardClosed() {
    }

    override fun onDetachedFromWindow() {
        // isRegistered is checked because only initAfterSetContext registers; a bar that never got
        // that call would otherwise fail to unregister. setSendCallback(null) also installs the
        // built-in operation listener again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        listener = null
        mFaceListener = null
        mKeyboardHelper?.removeSoftKeyboardStateListener(this)
        mKeyboardHelper = null
        keyboardHeightProvider?.close()
        keyboardHeightProvider = null
        fragmentLifecycleCallbacks?.let {
            activity?.supportFragmentManager?.unregisterFragmentLifecycleCallbacks(it)
        }
        activity = null
        onTextChangedListener = null
        setSendCallback(null)
        fragment = null
        fragmentLifecycleCallbacks = null
        choseUserRequestDataLauncher = null
        super.onDetachedFromWindow()
    }

    /**
     * 话题页选中话题后回填到输入框
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HybridEvent) {
        // Applies only to events named "onPublishSubjectSelected" that target this bar's vcid,
        // ignoring case, and carry a JSON object with non-empty content. The content is added as
        // "#content#".
        if (event.to != null && event.to.isNotEmpty()) {
            for (to in event.to) {
                if (vcid.equals(to, true) && "onPublishSubjectSelected" == event.name && event.rawData is JSONObject) {
                    val data = event.rawData as JSONObject
                    if (!StringUtil.isEmpty(data.getString("content"))) {
                        var content = editTextBox.text.toString()
                        // A trailing "#" typed to start the topic is dropped first. For example,
                        // "hi #" plus "Jobs" becomes "hi  #Jobs# " with the cursor at the end.
                        if (content.endsWith("#")) {
                            content = content.substring(0, content.length - 1)
                        }
                        requestFocus()
                        editTextBox.setText("$content #${data.getString("content")}# ")
                        editTextBox.setSelection(editTextBox.text.length)
                    }
                }
            }
        }
    }

    /**
     * 隐藏键盘
     *
     * @param context
     */
    fun hideKeyboard(context: Context?) {
        // Works only when the given context is an Activity or null; null does nothing. Both
        // branches send the same hide request through the edit box's window token, so it runs
        // whenever the input method is active, with or without a focused view.
        val activity = context as Activity?
        if (activity != null) {
            val im: InputMethodManager = activity
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            if (im.isActive && activity.currentFocus != null) {
                im.hideSoftInputFromWindow(
                    editTextBox.windowToken,
                    0
                )
            }
            // edit hide
            else if (im.isActive) {
                im.hideSoftInputFromWindow(
                    editTextBox.windowToken,
                    0
                )
            }
        }
    }

    protected fun getFunctionBtnListener(funType: Int): OnClickListener {
        // Clicking the type whose panel is open closes the panel and brings the keyboard back. Any
        // other click records the type and opens the panel.
        return OnClickListener {
            if (isShow() && funType == layoutType) {
                hideLayout()
                editRequestFocus()//拿回焦点
                showKeyboard()//弹出键盘
            } else {
                changeLayout(funType)//变更布局
                showLayout()
                // The CheckBox has already toggled itself on click, so its state is set here to
                // match the chosen layout.
                mBtnFace!!.isChecked = layoutType == LAYOUT_TYPE_FACE
            }
        }
    }

    protected fun changeLayout(type: Int) {
        layoutType = type
    }

    /**
     * 设置hint文字
     *
     * @param hint
     */
    fun setHint(hint: String?) {
        editTextBox.hint = hint
    }

    /**
     * 设置Text
     *
     * @param text
     */
    fun setText(text: String?) {
        editTextBox.setText(text)
    }

    /**
     * 设置软键盘事件监听
     *
     * @param listener
     */
    fun setOnOperationListener(listener: OnOperationListener?) {
        this.listener = listener
        // The emoji panel needs an OnFaceSelectedListener, so the caller's listener is wrapped in
        // an object that delegates all OnOperationListener calls to it. A null listener clears the
        // panel's listener.
        binding.emojiPanel.setOnOperationListener(listener?.let { object : OnFaceSelectedListener, OnOperationListener by it {} })

    }

    /**
     * 弹出键盘
     */
    fun showKeyboard() {
        Logger.logD("KJChatKeyboardV2", "showKeyboard")
        // The panel root stays visible to keep the space. The keyboard is asked for after 200 ms,
        // once the focus and layout changes from hideLayout have settled.
        mPanelRoot?.visibility = VISIBLE
        postDelayed({
            KeyboardUtil.showKeyboard(
                editTextBox
            )
        }, 200)
    }


    /**
     * 设置sendcallback
     *
     * @param sendCallback
     */
    fun setSendCallback(sendCallback: SendCallback?) {
        // Installs the built-in OnOperationListener, which replaces any listener set earlier. A
        // custom listener must therefore be set after this call.
        this.sendCallback = sendCallback
        setOnOperationListener()
    }

    private fun setOnOperationListener() {
        setOnOperationListener(object : OnOperationListener {
            override fun selectedFace(face: NowcoderEmoji?) {
                // Inserts at the cursor. With a null face, nothing is inserted, because
                // Editable.insert ignores a null text.
                binding.toolboxEtMessage.text.insert(binding.toolboxEtMessage.selectionStart, face?.name)
            }

            override fun selectedBackSpace(backSpace: EmojiItem?) {
                // EmojiDisplayRules decides how much text one backspace removes.
                EmojiDisplayRules.backspace(binding.toolboxEtMessage)
            }

            override fun selectedEmoji(emoji: EmojiItem?) {
                binding.toolboxEtMessage.text.insert(binding.toolboxEtMessage.selectionStart, emoji?.value)
            }

            override fun selectedFunction(value: Int) {}

            override fun selectInputBtn(type: InputButtonTypeEnum) {
                // The keyboard is hidden first so the picker or page opens without it.
                hideKeyboard(context)

                if (type == InputButtonTypeEnum.IMAGE) {
                    getActivity()?.apply {
                        isInnerJump = true
                        // Asks for at most 9 minus the current photo count. If more come back,
                        // only the first 9 - originSize are uploaded and a toast follows: with 7
                        // photos and 4 picked, 2 are uploaded.
                        PictureSelectHelper.selectPicture(
                            this,
                            9 - (selectedPhotoView?.photoArr?.size ?: 0),
                            onSelected = { imgUrls ->
                                if (imgUrls.isEmpty()) {
                                    // An empty pick uploads nothing and shows nothing.
                                    return@selectPicture
                                }
                                val originSize = selectedPhotoView?.photoArr?.size!!
                                val urls = if (imgUrls.size + originSize > 9) {
                                    // 如果超过9张的处理
                                    imgUrls.subList(0, 9 - originSize)
                                } else {
                                    imgUrls
                                }

                                // 上传所有的图片
                                ImageUploadTask(
                                    filePaths = urls.toList(),
                                    cb = { imageResultList: List<UploadImageResult>? ->
                                        selectedPhotoView?.apply {
                                            // Each upload result becomes a Photo with its url,
                                            // size and original name, and all of them are added in
                                            // one call, which fires onPhotoAdded. A null result
                                            // list adds an empty array.
                                            val resultList = mutableListOf<Photo>()
                                            imageResultList?.forEach { uploadResult ->
                                                resultList.add(
                                                    Photo(
                                                        uploadResult.url,
                                                        uploadResult.width.toLong(),
                                                        uploadResult.height.toLong(),
                                                        uploadResult.originName
                                                    )
                                                )
                                            }
                                            resultList.toTypedArray().apply {
                                                addPhotos(this)
                                            }
                                            if (originSize + imgUrls.size > 9) {
                                                Toaster.showToast("最多可上传9张图片")
                                            }

                                        }
                                    }
                                ).execute(true)
                            },
                        )
                    }

                }

                if (type == InputButtonTypeEnum.AT) {
                    val intent = Intent(getActivity(), QueryUserActivityV2::class.java)
                    // Extra "type" = 1 opens the picker for mentioning a user. The result arrives
                    // in initLauncher's callback.
                    intent.putExtra("type", 1)// 1:代表是@某个人
                    choseUserRequestDataLauncher?.launch(intent)
                    isInnerJump = true
                }

                if (type == InputButtonTypeEnum.SUBJECT) {
                    gotoSubjectPage()
                }
            }

            override fun send(text: String) {

            }


        })
    }

    fun editTextContent(): String {
        return editTextBox.text.toString()
    }

    fun editTextLength(): Int {
        return editTextBox.text.length
    }

    fun setSelection(selection: Int) {
        editTextBox.setSelection(selection)
    }

    fun editRequestFocus() {
        editTextBox.requestFocus()
    }

    interface OnToolBoxListener {
        /**
         * 软键盘显示的时候隐藏emoji项
         */
        fun onShowFace()
    }

    fun setActivity(activity: AppCompatActivity?) {
        this.activity = activity
    }

    fun getActivity(): AppCompatActivity? {
        return activity
    }

    fun setFragment(fragment: Fragment?) {
        this.fragment = fragment
    }

    fun getFragment(): Fragment? {
        return fragment
    }

    fun hideLayout() {
        // Turns a GONE panel root back on so the bottom space stays, hides the emoji panel and
        // unchecks the face button. onKeyboardClose then no longer treats a close as an emoji
        // switch.
        mPanelRoot?.apply {
            if (this.visibility == GONE) this.visibility = VISIBLE
        }
        binding.emojiPanel.visibility = GONE
        if (mBtnFace?.isChecked == true) {
            mBtnFace?.isChecked = false
        }
    }

    fun showLayout() {
        // shouldDo is read before the 50 ms delay, so the panel only opens if it was closed when
        // this was called. The keyboard hide has that delay to take effect.
        hideKeyboard(context)
        val shouldDo = (!isShow())
        postDelayed({
            if (shouldDo) {
                binding.emojiPanel.visibility = VISIBLE
            }
            mFaceListener?.onShowFace()
        }, 50)
    }

    /**
     * emoji容器布局是否显示
     *
     * @return
     */
    fun isShow(): Boolean {
        return binding.emojiPanel.visibility == VISIBLE
    }

    /**
     * 表情按钮是否处于选中状态
     */
    private fun isSwitchEmojiFace(): Boolean {
        // A null face button counts as unchecked.
        return mBtnFace?.isChecked ?: false
    }


    /**
     * 发送回调接口
     */
    interface SendCallback {
        /**
         * map carries extras such as gioData and quickComment. It is null when the caller passes
         * none.
         */
        fun send(content: Editable?, map: Map<String, Any>? = null)
    }

    fun getOnTextChangedListener(): ((String, Int, Int) -> Unit)? {
        return onTextChangedListener
    }

    fun setOnTextChangedListener(onTextChangedListener: ((String, Int, Int) -> Unit)?) {
        this.onTextChangedListener = onTextChangedListener
    }

    fun getOnSoftKeyBoardCloseListener(): (() -> Unit)? {
        return onSoftKeyBoardCloseListener
    }

    fun setOnSoftKeyBoardCloseListener(onSoftKeyBoardCloseListener: (() -> Unit)?) {
        this.onSoftKeyBoardCloseListener = onSoftKeyBoardCloseListener
    }

    fun getSendCallback(): SendCallback? {
        return this.sendCallback
    }

    fun getOnMeasureHeightListener(): ((Int) -> Unit)? {
        return onMeasureHeightListener
    }

    fun setOnMeasureHeightListener(onMeasureHeightListener: ((Int) -> Unit)?) {
        this.onMeasureHeightListener = onMeasureHeightListener
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        binding.toolboxFeedCheck.setOnCheckedChangeListener(listener)
    }

    private fun checkContent() {
        //发送按钮展开收起处理
        val canSendText = editTextBox.text.isNotEmpty()
        if (canSendText || selectedPhotoView!!.photoArr.isNotEmpty()) {
            toggleSendBtn(true)
        } else {
            toggleSendBtn(false)
        }
    }

    private fun checkInputLayout() {
        // Text of 5 characters or fewer always collapses the box, and more than one line always
        // expands it. Otherwise the text width is measured, after the next layout if the container
        // or icon area has not been measured yet.
        val curContent = binding.toolboxEtMessage.text.toString()
        if (curContent.length <= 5) {
            toggleInput(false)
            return
        } else {
            if (binding.toolboxEtMessage.lineCount > 1) {
                toggleInput(true)
                return
            }
            if (binding.messageToolBox.measuredWidth > 0 && binding.iconBtnArea.measuredWidth > 0) {
                expendInputIfNeed(curContent)
                return
            }
        }
        binding.messageToolBox.post {
            expendInputIfNeed(curContent)
        }
    }

    private fun expendInputIfNeed(s: String) {
        // Space held back is the full send button, the icon area and the send button's end margin.
        // For example, with a 1000 px container, 180 + 200 + 30 held back and 36 px padding on
        // each side, text 518 px wide or wider expands the box.
        val resv = BTN_MAX_WIDTH + binding.iconBtnArea.measuredWidth + ((binding.submitTv.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
        val avaliableWidth =
            binding.messageToolBox.measuredWidth - resv - binding.toolboxEtMessage.paddingStart - binding.toolboxEtMessage.paddingEnd
        if (binding.toolboxEtMessage.paint.measureText(s) >= avaliableWidth) {
            toggleInput(true)
        } else {
            toggleInput(false)
        }
    }


    private fun toggleInput(isInputExpended: Boolean) {
        // Does nothing when the state is unchanged, so repeated checks on each keystroke do not
        // reset padding and background.
        if (this.isInputExpended == isInputExpended) return
        this.isInputExpended = isInputExpended
        if (inputExpendAnim.isRunning) {
            inputExpendAnim.cancel()
        }
        // Expanded mode leaves 45 dp below the text instead of 8 dp and swaps the rounded-pill
        // background for a 10-corner one.
        binding.toolboxEtMessage.setPadding(
            DensityUtils.dp2px(12f, context),
            DensityUtils.dp2px(8f, context),
            DensityUtils.dp2px(12f, context),
            if (isInputExpended) DensityUtils.dp2px(45f, context) else DensityUtils.dp2px(
                8f,
                context
            ),
        )

        binding.messageToolBox.setBackgroundResource(
            if (isInputExpended) com.elvovel.app.picture.R.drawable.bg_corner_10 else com.elvovel.app.picture.R.drawable.bg_circle_corner
        )
    }

    /**
     * 展示发布按钮
     */
    private fun toggleSendBtn(display: Boolean) {
        // 原来是展开的，本来就是要展开
        if (display && binding.submitTv.visibility == VISIBLE) return

        // 原来是隐藏的，本来就是收起
        if (!display && binding.submitTv.visibility != VISIBLE) return

        // Cancelling first lets the previous run's onEnd fire before its listeners are removed. A
        // collapse cut short hides the button, and the new expand's onStart shows it again.
        if (btnAnim.isRunning) {
            btnAnim.cancel()
        }
        btnAnim.removeAllListeners()
        btnAnim.removeAllUpdateListeners()

        // Alpha and width follow the animated fraction. At 0.5 while expanding, alpha is 0.5 and
        // the width is halfway from BTN_MIN_WIDTH to BTN_MAX_WIDTH; collapsing runs the same path
        // backwards.
        btnAnim.addUpdateListener { animation ->
            val animVal = animation.animatedValue as Float

            binding.submitTv.alpha = if (display) animVal else 1 - animVal

            val params = binding.submitTv.layoutParams
            val curWidth = if (display) {
                BTN_MIN_WIDTH + (BTN_MAX_WIDTH - BTN_MIN_WIDTH) * animVal
            } else {
                BTN_MAX_WIDTH - (BTN_MAX_WIDTH - BTN_MIN_WIDTH) * animVal
            }
            params.width = curWidth.toInt()
            binding.submitTv.layoutParams = params
        }
        btnAnim.addListener(
            onEnd = {
                // 收起动画结束后隐藏按钮
                if (!display) binding.submitTv.visibility = GONE
            },
            onStart = {
                // 展开动画开始时显示按钮
                if (display) binding.submitTv.visibility = VISIBLE
            }
        )

        btnAnim.start()
    }

    interface DismissListener {
        fun dismiss()
    }

    fun getOnOperationListener(): OnOperationListener? {
        return this.listener
    }


    fun getMPanelRoot(): KPSwitchPanelFrameLayout? {
        return this.mPanelRoot
    }

    fun setMPanelRoot(mPanelRoot: KPSwitchPanelFrameLayout?) {
        this.mPanelRoot = mPanelRoot
    }

    fun getMButtonArea(): ViewGroup? {
        return this.mButtonArea
    }

    fun setMButtonArea(mButtonArea: ViewGroup?) {
        this.mButtonArea = mButtonArea
    }

    fun getKJHeight(): Int {
        // Returns 0 when nothing is stored, which init treats as "keep the layout height".
        return SPUtils.getSP("key_soft_keyboard_cache").getInt(
            KJ_KEY_BOARD_HEIGHT,
            0
        )
    }

    private fun setKJHeight() {
        // Sets the panel height directly in pixels from the cache, so it matches the keyboard
        // height stored earlier.
        binding.feedBottomFl.layoutParams = binding.feedBottomFl.layoutParams.apply {
            height = getKJHeight()
        }
    }

    fun isInnerJump(): Boolean {
        return isInnerJump
    }

    fun setInnerJump(isInnerJump: Boolean) {
        this.isInnerJump = isInnerJump
    }

    fun getVcid(): String {
        return this.vcid
    }

    fun setVcid(vcid: String) {
        this.vcid = vcid
    }

    fun getSwitchAnonymousCallback(): ((Int, String, Boolean) -> Unit)? {
        return this.switchAnonymousCallback
    }

    fun setSwitchAnonymousCallback(switchAnonymousCallback: ((Int, String, Boolean) -> Unit)?) {
        this.switchAnonymousCallback = switchAnonymousCallback
    }

    fun getSelectedPhotoView(): SelectedPhotoView? {
        return this.selectedPhotoView
    }

    fun setSelectedPhotoView(selectedPhotoView: SelectedPhotoView?) {
        this.selectedPhotoView = selectedPhotoView
    }

    fun setQuickComments(datas: List<QuickSendComment>?) {
        // A null or empty list hides the tag row. Entries with empty comments are dropped, and if
        // all are dropped the row is still shown with an empty list.
        if (datas.isNullOrEmpty()) {
            binding.clCommentTags.gone()
            return
        }
        quickSendCommentAdapter.updateDataList(datas.filter { !it.comment.isNullOrEmpty() }.map { QuickSendCommentItemModel(it) })
        binding.clCommentTags.visible()
    }

    fun showCheckBox(checkBoxText: JSONArray?) {
        if (checkBoxText != null) {
            var checkBoxTitle = ""
            if (checkBoxText.isNotEmpty()) {
                // Only the first entry is used, with its first two characters removed, so that
                // entry needs at least two characters. For example, "xyText" gives "Text". An
                // empty array still shows the row with the label's current text.
                checkBoxTitle = checkBoxText[0].toString().substring(2)
            }
            binding.checkBoxLl.visible()
            if(!TextUtils.isEmpty(checkBoxTitle)) {
                binding.tvPublish.text = checkBoxTitle
            }
        }
    }

    fun setAnonymous(nickList: List<HeaderNicknameInfo>) {
        // An empty list hides the header but keeps the previous entries. A non-empty list replaces
        // them and shows entry 0.
        val isListEmpty = nickList.isEmpty()
        if (!isListEmpty) {
            headerNicknameList.clear()
            headerNicknameList.addAll(nickList)
            binding.clHeaderNickname.visibility = View.VISIBLE
            binding.ivHeader.setImg(headerNicknameList[0].avatar, headerNicknameList[0].decoration)
            if (headerNicknameList[0].drawable != null) {
                binding.ivHeader.setImg(headerNicknameList[0].drawable!!)
            }
            binding.tvNickname.text = nickList[0].name
        } else {
            binding.clHeaderNickname.visibility = View.GONE
        }

    }


    private fun setTextViewSelected(textView: TextView?, isSelected: Boolean) {
        if (textView == null) {
            return
        }
        // Selected text gets the title color and fake bold, and unselected text the other color
        // without bold.
        if (isSelected) {
            textView.setTextColor(
                ValuesUtils.getColor(
                    com.elvovel.app.picture.R.color.common_title_text
                )
            )
            textView.paint.isFakeBoldText = true
        } else {
            textView.setTextColor(
                ValuesUtils.getColor(
                    2131099766
                )
            )
            textView.paint.isFakeBoldText = false
        }
    }


    /**
     * Retrofit service built on NetworkManager's shared instance. getNCEmojiData is a suspend call
     * to GET /emoji/data whose type query defaults to 1, and it must be called from a coroutine.
     */
    interface KJChatAPI {

        companion object {
            fun service(): KJChatAPI {
                return NetworkManager.get().retrofit.create(KJChatAPI::class.java)
            }
        }

        @GET("/emoji/data")
        @Headers("KEY_HOST:main-v1")
        suspend fun getNCEmojiData(@Query("type") type: Int = 1): NCBaseResponse<List<NowcoderEmojiVo>>?

    }

    private fun getCheckBox(): CheckBox {
        // A 20 dp square with a 14 dp right margin. The top and bottom values resolve to 0 because
        // the new view has no layout params while the block runs. buttonDrawable is null so only
        // the tinted selector background shows.
        return CheckBox(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                DensityUtils.dp2px(20f, context),
                DensityUtils.dp2px(20f, context)
            ).apply {
                // 上下左右的margin
                setMargins(
                    this.marginStart,
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                    DensityUtils.dp2px(14f, context),
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                )

            }
            background = ValuesUtils.getDrawableById(R.drawable.selector_chat_face_v2)
            backgroundTintList =
                ColorStateList.valueOf(ValuesUtils.getColor(2131099766))
            buttonDrawable = null
            isChecked = false
            // todo 修改内部的ic的属性bound的大小以及宽高
        }
    }

    private fun getToolBoxImgView(ibte: InputButtonTypeEnum): ImageView {
        // Types other than IMAGE, AT and SUBJECT get no drawable. The view uses the same 20 dp
        // size, margins and tint as the emoji check box.
        val drawable = when (ibte) {
            InputButtonTypeEnum.IMAGE -> ValuesUtils.getDrawableById(R.drawable.ic_input_img_v2)

            InputButtonTypeEnum.AT -> ValuesUtils.getDrawableById(R.drawable.ic_input_at_v2)

            InputButtonTypeEnum.SUBJECT -> ValuesUtils.getDrawableById(R.drawable.ic_subject_v2)

            else -> null
        }
        return ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                DensityUtils.dp2px(20f, context),
                DensityUtils.dp2px(20f, context)
            ).apply {
                // 上下左右的margin
                setMargins(
                    this.marginStart,
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                    DensityUtils.dp2px(14f, context),
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                )
            }
            // todo 修改内部的ic的属性bound的大小以及宽高
            setImageDrawable(drawable)
            imageTintList =
                ColorStateList.valueOf(ValuesUtils.getColor(2131099766))
        }
    }
}
