/*
 * A full-width dialog pinned to the bottom of the screen for typing a live-room comment, with an
 * emoji grid that can take the soft keyboard's place. getInstance packs the default text, hint,
 * max length and an optional mentioned user into arguments, and onCreate reads them back.
 * onViewCreated seeds the field, wires the text watcher and buttons, and builds the emoji grid.
 * Each edit toggles the commit controls and reports the text plus the mentioned users through
 * textChangeCallback. submit hides the keyboard, dismisses, then hands the text and mentions to
 * submitCallback. The binding only exists between onCreateView and onDestroyView.
 */
package com.elvovel.app.florida.modules.live.customView

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.InputFilterUtils
import com.elvovel.app.florida.commonlib.utils.SystemUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.DialogLiveroomCommentBinding
import com.elvovel.app.florida.models.beans.chat.EmojiDisplayRules
import com.elvovel.app.nc_core.common.span.MentionUserSpan
import com.elvovel.app.nc_core.common.span.MentionUserSpan.MentionUser
import com.elvovel.app.nc_core.utils.NCFeatureUtils

import java.util.ArrayList

import kotlinx.coroutines.launch

import unnamed.ScreenUtils
import unnamed.VibrateHelper
import unnamed.withMain

class LiveRoomAddCommentDialog : DialogFragment() {
    private var _binding: DialogLiveroomCommentBinding? = null
    /**
     * Filled from the "mention" argument in onCreate and read only by initInput to seed the field.
     */
    private var mentionedUser: MentionUser? = null

    /**
     * Receives the final text and the users of every MentionUserSpan in it; the list is null only
     * if getSpans returns null.
     */
    var submitCallback: ((String, List<MentionUser>?) -> Unit)? = null
    // 文本变化时回调当前文本及其中@的用户
    var textChangeCallback: ((String, List<MentionUser>?) -> Unit)? = null
    var defaultInfo: String = ""
    var hint: String = ""

    private val initInput: CharSequence?
        get() {
            val defaultMentionedUser = mentionedUser
            return if (defaultInfo.isNotEmpty() || defaultMentionedUser != null) {
                SpannableStringBuilder().apply {
                    if (defaultMentionedUser != null && defaultInfo.isNotEmpty()) {
                        append(defaultInfo)
                        val start = defaultMentionedUser.rangeStart
                        val end = defaultMentionedUser.rangeEnd
                        replace(start, end, MentionUserSpan(defaultMentionedUser).getSpannableString())
                    } else if (defaultMentionedUser != null) {
                        append(MentionUserSpan(defaultMentionedUser).getSpannableString())
                    } else if (defaultInfo.isNotEmpty()) {
                        append(defaultInfo)
                    }
                }
            } else {
                null
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.dialog_fragment_full_width_fade)
        // Bundle.getString with a default also returns "" when getInstance stored a null
        // defaultInfo.
        defaultInfo = arguments?.getString("defaultInfo", "") ?: ""
        hint = arguments?.getString("hint", "") ?: ""
        mentionedUser = arguments?.getParcelable("mention")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dialog = dialog
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(true)
        _binding = DialogLiveroomCommentBinding.inflate(inflater, container, false)
        return mBinding.root;
    }

    /**
     * After this, any read of mBinding throws, so callbacks that run later must not touch the
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is started. It is made transparent,
        // bottom-gravity and as wide as the screen, and decor padding is cleared so the panel
        // spans edge to edge.
        dialog?.window?.let { window ->
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val windowParams = window.attributes
            windowParams.gravity = Gravity.BOTTOM
            windowParams.width = ScreenUtils.getScreenWidth(requireActivity())
            window.attributes = windowParams
            window.decorView.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Loads the emoji list once per adapter; each cell inserts its emoji into the comment field.
     */
    inner class EmojiAdapter : RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder>() {
        val emojis: ArrayList<String> = NCFeatureUtils.getIOSEmoji()
        override fun getItemCount(): Int {
            return emojis.size
        }

        override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
            holder.emojiTV.text = this.emojis[position]
            holder.itemView.setOnClickListener(holder)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
            return EmojiViewHolder(
                LayoutInflater.from(context)
                    .inflate(
                        R.layout.item_liveroom_emoji, parent, false
                    )
            )
        }

        inner class EmojiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
            val emojiTV: TextView = itemView.findViewById(R.id.tv_item_liveroom_emoji)
            /**
             * Inserts at selectionStart, so when a range is selected the emoji goes before it and
             * replaces nothing.
             */
            override fun onClick(v: View?) {
                val startPos = mBinding.etLiveroomComment.selectionStart
                // 在光标处插入点击的表情
                mBinding.etLiveroomComment.text?.insert(startPos, emojis[adapterPosition])
            }

        }
    }

    /**
     * Throws NullPointerException outside the onCreateView–onDestroyView window.
     */
    private val mBinding: DialogLiveroomCommentBinding get() = _binding!!

    /**
     * Does nothing when the context is null or the input method is inactive.
     */
    private fun hideKeyboard() {
        (context as Activity?)?.let { context ->
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive) {
                if (mBinding.etLiveroomComment != null) {
                    imm.hideSoftInputFromWindow(mBinding.etLiveroomComment.windowToken, 0)
                } else {
                    imm.hideSoftInputFromWindow(context.currentFocus!!.windowToken, 0)
                }
            }
        }
    }

    private fun showKeyboard() {
        val imm =
            (context as Activity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(
            mBinding.etLiveroomComment,
            0
        )
    }

    /**
     * Reads the text after dismiss() is called, so it depends on the view still being bound at
     * that moment. The users come straight from the spans; their ranges are whatever the last
     * text-change pass wrote.
     */
    private fun submit() {
        SystemUtils.hideKeyboard(activity)
        dismiss()
        submitCallback?.invoke(
            mBinding.etLiveroomComment.text.toString(),
            mBinding.etLiveroomComment.text?.getSpans(
                0,
                mBinding.etLiveroomComment.text!!.length,
                MentionUserSpan::class.java
            )?.map {
                it.user
            }
        )
    }

    /**
     * Hides the grid, brings the keyboard back 50 ms later and switches the toggle icon back to
     * the emoji symbol.
     */
    fun hideEmojiBoard() {

        mBinding.flLiveroomCommentEmoji.visibility = View.GONE
        mBinding.etLiveroomComment.postDelayed({ showKeyboard() }, 50)
        mBinding.ivLiveroomCommentEmoji.setImageDrawable(
            ValuesUtils.getDrawableById(
                R.drawable.ic_liveroom_keyboard_show_emoji
            )
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { arguments ->
            val count: Int = arguments.getInt("maxLength")
            // The default maxLength of -1, and also 0, installs no filters. A positive value
            // replaces the field's filter list with the warning length filter and the character
            // filter.
            if (count > 0) {
                mBinding.etLiveroomComment.filters = arrayOf<InputFilter>(
                    InputFilterUtils.WarningLengthFilter(count, "超出字数上限"),
                    InputFilterUtils.CharFilter.nrCharFilter()
                )
            }
        }
        mBinding.etLiveroomComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The frame's current enabled flag stands for the previous state, so the icon is
                // swapped only on transitions. For example, typing the first character while the
                // frame is disabled loads the enable icon.
                if (mBinding.flLiveroomCommentCommit.isEnabled && (s == null || s.isEmpty())) {
                    mBinding.ivLiveroomCommentCommit.setImageDrawable(
                        ValuesUtils.getDrawableById(
                            R.drawable.ic_liveroom_comment_commit_diasble
                        )
                    )
                } else if (!mBinding.flLiveroomCommentCommit.isEnabled && !(s == null || s.isEmpty())) {
                    mBinding.ivLiveroomCommentCommit.setImageDrawable(
                        ValuesUtils.getDrawableById(
                            R.drawable.ic_liveroom_comment_commit_enable
                        )
                    )
                }
                mBinding.flLiveroomCommentCommit.isEnabled = !(s == null || s.isEmpty())
                mBinding.tvLiveroomCommentCommit.isEnabled = !(s == null || s.isEmpty())
                // Runs in lifecycleScope and reads the field's current editable rather than s, so
                // it reflects the text as it is when the coroutine runs.
                lifecycleScope.launch {
                    mBinding.etLiveroomComment.text?.let { content ->
                        val spans = content.getSpans(
                            0, content.length,
                            MentionUserSpan::class.java
                        )?.map { span ->
                            span.user.apply {
                                // Stores each span's current position on its user, so receivers
                                // know where each mention sits in the text.
                                rangeStart = content.getSpanStart(span)
                                rangeEnd = content.getSpanEnd(span)
                            }
                        }
                        withMain {
                            textChangeCallback?.invoke(content.toString(), spans)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        if (hint.isNotBlank()) {
            mBinding.etLiveroomComment.hint = hint
        }
        // setText fires the watcher, which enables the buttons. Only the icon is set explicitly in
        // that case.
        initInput?.let {
            if (it.isNotEmpty()) {
                mBinding.etLiveroomComment.setText(it)
                mBinding.etLiveroomComment.setSelection(it.length)
                mBinding.ivLiveroomCommentCommit.setImageDrawable(
                    ValuesUtils.getDrawableById(
                        R.drawable.ic_liveroom_comment_commit_enable
                    )
                )
                // return@let yields Unit, which is non-null, so the ?: run branch below runs only
                // when initInput is null.
                return@let
            }
            mBinding.flLiveroomCommentCommit.isEnabled = false
            mBinding.tvLiveroomCommentCommit.isEnabled = false
            mBinding.ivLiveroomCommentCommit.setImageDrawable(
                ValuesUtils.getDrawableById(
                    R.drawable.ic_liveroom_comment_commit_diasble
                )
            )
        } ?: kotlin.run {
            mBinding.flLiveroomCommentCommit.isEnabled = false
            mBinding.tvLiveroomCommentCommit.isEnabled = false
            mBinding.ivLiveroomCommentCommit.setImageDrawable(
                ValuesUtils.getDrawableById(
                    R.drawable.ic_liveroom_comment_commit_diasble
                )
            )
        }

        // 稍后让输入框获取焦点并弹出软键盘
        mBinding.etLiveroomComment.postDelayed({
            // Focus is requested after a 50 ms post, once the field is laid out, so showSoftInput
            // has a focused view to target.
            mBinding.etLiveroomComment?.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
                val imm =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(mBinding.etLiveroomComment, 0)
            }
        }, 50)
        // Tapping the field always reposts showKeyboard and resets the icon, even if the grid was
        // already hidden.
        mBinding.etLiveroomComment.setOnClickListener {
            hideEmojiBoard()
        }
        mBinding.flLiveroomCommentCommit.setOnClickListener { submit() }
        mBinding.tvLiveroomCommentCommit.setOnClickListener { submit() }
        mBinding.ivLiveroomCommentEmoji.setOnClickListener {
            // Grid visibility is the only state the toggle reads.
            if (mBinding.flLiveroomCommentEmoji.visibility == View.GONE) {
                showEmojiBoard()
            } else {
                hideEmojiBoard()
            }
        }
        mBinding.flLiveroomCommentDelete.setOnClickListener {
            // Deletion is delegated to EmojiDisplayRules.backspace, followed by
            // VibrateHelper.vibrate with 10.
            EmojiDisplayRules.backspace(mBinding.etLiveroomComment)
            VibrateHelper.vibrate(10L)
        }
        // The column count of 7 must match the divisor in the decoration below.
        mBinding.rvLiveroomCommentBiaoqing.layoutManager =
            GridLayoutManager(context, 7);
        mBinding.rvLiveroomCommentBiaoqing.adapter = EmojiAdapter()
        mBinding.rvLiveroomCommentBiaoqing.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                parent.adapter?.let { adapter ->
                    // 最后一行表情底部留出空白
                    if (parent.getChildAdapterPosition(view) / 7 == (adapter.itemCount - 1) / 7) {
                        outRect.bottom = DensityUtils.dp2px(50f, context)
                    }
                }
            }
        })
    }

    /**
     * The keyboard is hidden first and the grid appears 50 ms later, while the toggle icon changes
     * at once.
     */
    fun showEmojiBoard() {
        kotlin.run { hideKeyboard() }
        mBinding.etLiveroomComment.postDelayed({
            mBinding.flLiveroomCommentEmoji.visibility = View.VISIBLE
        }, 50)
        mBinding.ivLiveroomCommentEmoji.setImageDrawable(
            ValuesUtils.getDrawableById(
                R.drawable.ic_liveroom_keyboard_hide_emoji
            )
        )
    }

    companion object {
        /**
         * The arguments are read back in onCreate and onViewCreated. Passing a null mentionUser
         * leaves initInput to rely on defaultInfo alone.
         */
        fun getInstance(
            defaultInfo: String?,
            hint: String,
            maxLength: Int = -1,
            mentionUser: MentionUser? = null,
        ): LiveRoomAddCommentDialog {
            val addCommentDialog =
                LiveRoomAddCommentDialog()
            val bundle = Bundle()
            bundle.putString("defaultInfo", defaultInfo)
            bundle.putString("hint", hint)
            bundle.putInt("maxLength",maxLength)
            bundle.putParcelable("mention", mentionUser)
            addCommentDialog.arguments = bundle
            return addCommentDialog
        }
    }
}
