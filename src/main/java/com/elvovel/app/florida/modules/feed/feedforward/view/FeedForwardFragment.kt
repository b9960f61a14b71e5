/*
 * Lets the user write the forwarding text for a feed item, with a 1000-character cap, topic tags
 * written as #name# and an emoji panel that takes the soft keyboard's place. Each edit goes
 * through the TextWatcher. Its afterTextChanged trims overflow. It then calls checkEndToSubject,
 * which may open the topic picker, and refreshTopicSignedText, which pads and colors the tags. A
 * topic picked in the picker comes back through forwardSubjectLiveData into onClickSubjectTag. The
 * isEditing flag marks the fragment's own setText calls so the watcher does not process them
 * again. The binding is only valid between onCreateView and onDestroyView.
 */
package com.elvovel.app.florida.modules.feed.feedforward.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.RegexpUtils
import com.elvovel.app.florida.commonlib.utils.SystemUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.FragmentFeedForwardBinding
import com.elvovel.app.florida.fragments.common.CommonBaseFragment
import com.elvovel.app.florida.models.beans.chat.EmojiDisplayRules
import com.elvovel.app.florida.modules.feed.feedforward.bean.ShareMiddleInfo
import com.elvovel.app.florida.modules.feed.feedforward.viewmodel.FeedForwardViewModel
import com.elvovel.app.nc_core.emoji.bean.InputButtonTypeEnum
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmoji
import unnamed.CommonDialog
import unnamed.EmojiItem
import unnamed.OnFaceSelectedListener

class FeedForwardFragment : CommonBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; mBinding throws if read outside that
     * window.
     */
    private var _binding: FragmentFeedForwardBinding? = null

    private val mBinding get() = _binding!!

    /**
     * Set by onTextChanged when a '#' is typed just before the cursor, and consumed by
     * checkEndToSubject in the same edit's afterTextChanged.
     */
    private var needGotoSubject = false

    /**
     * Last topic list that RegexpUtils.getTopicList returned for the text being processed.
     */
    private var subjects = ArrayList<String>()

    /**
     * False while the fragment replaces the text itself. The synchronous afterTextChanged that
     * follows then just sets it back to true instead of processing the text again, which keeps
     * setText from recursing.
     */
    private var isEditing: Boolean = true

    /**
     * String form of the last formatted topic list; refreshTopicSignedText does nothing when the
     * list is unchanged, unless the text is exactly maxNum long.
     */
    private var subjectString = ""

    /**
     * Scoped to the host activity ac, so its state outlives this fragment's view.
     */
    private val mViewModel by lazy {
        ViewModelProvider(ac, ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application)).get(FeedForwardViewModel::class.java)
    }

    /**
     * Decides whether a freshly typed '#' closes an existing tag or starts a new one. If the
     * cursor sits right after some #topic#, it counts as a closing mark. Example: "hi #a#" with
     * the cursor at 6 finds "#a#" ending at 6, so nothing happens. "hi #" has no topic, so the
     * picker opens with the current text.
     */
    private fun checkEndToSubject(inputText: String) {
        subjects = RegexpUtils.getTopicList(inputText)
        val selection = mBinding.etFeedForward.selectionEnd
        var currentSelection = 0
        if (needGotoSubject) {
            subjects.forEach {
                val subject = "#${it}#"
                // Each search starts where the previous match ended, so repeated topic names map
                // to successive occurrences.
                currentSelection = inputText.indexOf(subject, currentSelection) + subject.length
                if (currentSelection == selection) {
                    needGotoSubject = false
                }
            }
            if (needGotoSubject) {
                mViewModel.gotoSubjectPage(ac, "选择话题", "", mBinding.etFeedForward.text.toString())
                needGotoSubject = false
            }
        }
    }

    /**
     * Hides the keyboard only when the context is an Activity, the input method is active and some
     * view holds focus.
     */
    private fun hideKeyboard(context: Context?) {
        val myActivity = context as Activity?
        if (myActivity != null) {
            val imm: InputMethodManager =
                myActivity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive && myActivity.currentFocus != null) {
                imm.hideSoftInputFromWindow(myActivity.currentFocus!!.windowToken, 0)
            }
        }
    }

    /**
     * Inserts a topic picked in the picker at the cursor. If the text before the cursor already
     * ends in '#', as when typing '#' opened the picker, only "name#" is added; otherwise "#name#"
     * is. Example: "hi #" with cursor 4 and topic "java" becomes "hi #java#" with cursor 9. If the
     * added characters plus one would exceed 1000, a toast is shown instead.
     */
    private fun onClickSubjectTag(subject: String) {
        mBinding.etFeedForward.requestFocus()
        val text = mBinding.etFeedForward.text.toString()
        val headString = text.substring(0, mBinding.etFeedForward.selectionEnd)
        val endString = text.substring(mBinding.etFeedForward.selectionEnd)
        // Makes the watcher ignore the setText below, so checkEndToSubject cannot reopen the
        // picker for the inserted '#'.
        isEditing = false
        if (headString.endsWith("#")) {
            if (text.length + subject.length + 2 + 1 > 1000) {
                showToast(getString(R.string.text_feed_max_length))
            } else {
                mBinding.etFeedForward.setText(headString + subject + "#" + endString)
                mBinding.etFeedForward.setSelection((headString + subject + "#").length)
            }
        } else {
            if (text.length + subject.length + 3 + 1 > 1000) {
                showToast(getString(R.string.text_feed_max_length))
            } else {
                mBinding.etFeedForward.setText(headString + "#" + subject + "#" + endString)
                mBinding.etFeedForward.setSelection((headString + "#" + subject + "#").length)
            }
        }
        // Called directly because the watcher skipped formatting for this change.
        refreshTopicSignedText(mBinding.etFeedForward.text.toString())
    }

    /**
     * Rewrites the text so every #topic# has a space before it (unless it starts the text) and
     * after it (unless it ends the text). The cursor moves one place for each space inserted at or
     * before it. The result is then cut to 1000 characters and each tag is colored green. Example:
     * "a#b#c" with cursor 5 becomes "a #b#c" (cursor 6), then "a #b# c" (cursor 7).
     */
    private fun refreshTopicSignedText(inputText: String) {
        subjects = RegexpUtils.getTopicList(inputText)
        if (subjectString != subjects.toString() || inputText.length == maxNum) {
            isEditing = false
            subjectString = subjects.toString()
            var selection = mBinding.etFeedForward.selectionEnd
            var currentSelection = 0
            val oldText = inputText.toString()
            var dealtText = oldText
            subjects.forEach {
                val topic = "#${it}#"
                currentSelection = dealtText.indexOf(topic, currentSelection)
                currentSelection += topic.length
                // currentSelection now points just past the tag, so the tag starts at
                // currentSelection - topic.length.
                if (currentSelection - topic.length != 0 && dealtText[currentSelection - topic.length - 1] != ' ') {    // #前不为空增加空格
                    dealtText = dealtText.substring(0, currentSelection - topic.length) + ' ' + topic + dealtText.substring(currentSelection)
                    if (selection >= (currentSelection - topic.length)) {
                        selection++
                    }
                    currentSelection++
                }
                if (currentSelection != dealtText.length && (currentSelection >= dealtText.length || dealtText[currentSelection] != ' ')) { // #后不为空增加空格
                    dealtText = dealtText.substring(0, currentSelection) + ' ' + dealtText.substring(currentSelection)
                    if (selection >= (currentSelection)) {
                        selection++
                    }
                    currentSelection++
                }
            }
            // Padding can push the text past the cap, so it and the cursor are clamped to 1000.
            if (dealtText.length > 1000) {
                dealtText = dealtText.substring(0, 1000)
            }
            if (selection > 1000) {
                selection = 1000
            }
            // All old spans are dropped and the green spans are rebuilt on the padded text. A
            // topic that is not found is skipped without moving the search start.
            val spannable: SpannableString =
                run {
                    currentSelection = 0
                    val spannableString = SpannableString(dealtText)
                    val what = spannableString.getSpans(
                        0,
                        spannableString.length,
                        Any::class.java
                    )
                    for (obj in what) {
                        spannableString.removeSpan(obj)
                    }
                    subjects.forEach {
                        val subject = "#${it}#"
                        val found = dealtText.indexOf(subject, currentSelection)
                        if (found < 0) return@forEach
                        currentSelection = found + subject.length
                        spannableString.setSpan(
                            ForegroundColorSpan(ValuesUtils.getColor(R.color.green)),
                            currentSelection - subject.length,
                            currentSelection,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    spannableString
                }
            // isEditing is false here, so the watcher only resets the flag for this setText.
            mBinding.etFeedForward.setText(spannable)
            mBinding.etFeedForward.setSelection(selection)
        }
    }

    /**
     * Shows the remaining count, or when over the cap, an overstep message with the excess colored
     * red. The span covers the count's digits on the assumption that they start at character 3 of
     * the formatted string. Example: 1005 characters gives 5, colored over 3..4.
     */
    private fun setNumberOfWord() {
        val inputLength = mBinding.etFeedForward.text.length
        if (inputLength > maxNum) {
            val overStepNum = inputLength - maxNum
            val overStepString =
                ac.getString(R.string.feed_forward_text_number_overstep, overStepNum.toString())
            val ss = SpannableStringBuilder(overStepString)
            ss.setSpan(
                ForegroundColorSpan(ValuesUtils.getColor(R.color.red)),
                3,
                3 + overStepNum.toString().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mBinding.tvForwardTextRemain.text = ss
        } else {
            mBinding.tvForwardTextRemain.text =
                ac.getString(
                    R.string.feed_forward_text_number_remain,
                    (maxNum - inputLength).toString()
                )
        }
    }

    /**
     * Asks for the keyboard to hide, then shows the panel and the keyboard icon 50 ms later
     * through a post on the panel view.
     */
    private fun showLayout() {
        hideKeyboard(context)
        mBinding.emojiPanel.postDelayed({
            mBinding.emojiPanel.visibility = View.VISIBLE
            mBinding.ivForwardEmoji.setBackground(ac.getDrawable(R.drawable.ic_editor_keyboard_v1))
        }, 50)
    }

    /**
     * Toggles between the emoji panel and the soft keyboard, swapping the button icon to match.
     */
    private fun switchFaceBtn() {
        if (mBinding.emojiPanel.visibility == View.VISIBLE) {
            mBinding.emojiPanel.visibility = View.GONE
            SystemUtils.showKeyboard(context)
            mBinding.ivForwardEmoji.setBackground(ac.getDrawable(R.drawable.ic_editor_emoji_v1))
        } else {
            showLayout()
        }
    }

    /**
     * Sets the counter first so it is filled before any typing, then wires the buttons, the text
     * watcher and the checkbox.
     */
    override fun buildView() {
        setNumberOfWord()
        mBinding.flForwardEmoji.setOnClickListener {
            mBinding.etFeedForward.requestFocus()
            switchFaceBtn()
        }
        // Collapses the emoji panel, then opens the topic picker with the current text.
        mBinding.flForwardTopic.setOnClickListener {
            if (mBinding.emojiPanel.visibility == View.VISIBLE) {
                mBinding.emojiPanel.visibility = View.GONE
                mBinding.ivForwardEmoji.setBackground(ac.getDrawable(R.drawable.ic_editor_emoji_v1))
            }
            mViewModel.gotoSubjectPage(
                ac,
                "选择话题",
                "",
                mBinding.etFeedForward.text.toString()
            )
        }
        // Tapping the text field closes the emoji panel, since the keyboard takes its place.
        mBinding.etFeedForward.setOnClickListener {
            if (mBinding.emojiPanel.visibility == View.VISIBLE) {
                mBinding.emojiPanel.visibility = View.GONE
                mBinding.ivForwardEmoji.setBackground(ac.getDrawable(R.drawable.ic_editor_emoji_v1))
            }
        }
        mBinding.etFeedForward.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // count > 0 means characters were inserted. Only a '#' right before the cursor, typed
            // while isEditing is true, flags the picker. The reply checkbox is enabled only for
            // non-empty text and is unchecked when the text is emptied.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (count > 0 && mBinding.etFeedForward.selectionEnd > 0 && s[mBinding.etFeedForward.selectionEnd - 1] == '#' && isEditing) {
                        needGotoSubject = true
                    }
                    mBinding.cbForwardReplyToAuthor.isEnabled = s.isNotEmpty()
                    if (s.isEmpty()) {
                        mBinding.cbForwardReplyToAuthor.isChecked = false
                    }
                }
            }

            // When over maxNum, removes the excess characters just before the cursor, which are
            // the ones just inserted. Example: 1010 characters with the cursor at 510 gives
            // newPosition 500, keeping s[0,500) plus s[510,1010). That setText re-enters this
            // watcher synchronously with the trimmed text before the code below runs.
            override fun afterTextChanged(s: Editable) {
                var checkTextContent = s.toString()
                Selection.getSelectionEnd(s)
                if (s.length > maxNum) {
                    showToast(getString(R.string.text_feed_max_length))
                    val newPosition: Int = (mBinding.etFeedForward.selectionEnd - (s.length - maxNum))
                    checkTextContent = s.subSequence(0, newPosition).toString()
                        .plus(
                            s.subSequence(
                                mBinding.etFeedForward.selectionEnd,
                                s.length
                            ).toString()
                        )
                    mBinding.etFeedForward.setText(checkTextContent)
                    mBinding.etFeedForward.setSelection(newPosition)
                }
                // Skipped once after each programmatic setText, which is when the flag is
                // restored.
                if (isEditing) {
                    checkEndToSubject(checkTextContent)
                    refreshTopicSignedText(checkTextContent)
                } else {
                    isEditing = true
                }
                setNumberOfWord()
                // The ViewModel receives the text as it stands after trimming and formatting.
                mViewModel.forwardInputText = mBinding.etFeedForward.text.toString()
            }
        })
        mBinding.cbForwardReplyToAuthor.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.replyToAuthor = isChecked
        }
    }

    /**
     * The title's prefix, from 0 through the first ':', is grayed. Example: "Re: hi" grays 0..3.
     * With no colon, or a colon at index 0, the span is empty. The content is rendered as HTML.
     */
    @SuppressLint("SetTextI18n")
    override fun initLiveDataObserver() {
        mViewModel.forwardMiddleInfoLiveData.observe(this) {
            if (it != null) {
                mBinding.tvForwardTitle.text = SpannableString(it.title).apply {
                    setSpan(
                        ForegroundColorSpan(ValuesUtils.getColor(R.color.text_title_gray)),
                        0,
                        (it.title?.indexOf(":") ?: 0).let { index -> if (index == 0) 0 else index + 1 },
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                mBinding.tvForwardContent.text = Html.fromHtml(it.content)
            }
        }
        // A topic chosen in the picker is inserted at the cursor.
        mViewModel.forwardSubjectLiveData.observe(this) {
            onClickSubjectTag(it)
        }
        // The reply-to-author checkbox appears only when the forward type is 5 or more.
        mViewModel.forwardType.observe(this) {
            mBinding.cbForwardReplyToAuthor.visibility = if (it >= 5) View.VISIBLE else View.GONE
        }
        // A detail-load error replaces the whole form with the error view and its message.
        mViewModel.forwardGetDetailErrorMessage.observe(this) {
            mBinding.clFeedForward.visibility = View.GONE
            mBinding.llFeedForwardError.visibility = View.VISIBLE
            mBinding.tvFeedForwardError.text = it
        }
        // The confirm button only dismisses the dialog, leaving the text in place for editing.
        mViewModel.violationContentLiveData.observe(this) {
            CommonDialog
                .with(ac)
                .content(it)
                .confirm("修改") { dialog ->
                    dialog.dismiss()
                }
                .title("信息安全提示")
                .cancel("关闭")
                .show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFeedForwardBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun getLayout(): Int {
        return R.layout.fragment_feed_forward
    }

    /**
     * The binding is dropped before the base class tears down the view.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun setListener() {

    }

    /**
     * Emoji edits go through the Editable, so the TextWatcher applies the cap and the topic
     * formatting to them as to typed text.
     */
    override fun processLogic() {
        mBinding.emojiPanel.setOnOperationListener(object : OnFaceSelectedListener {
            override fun selectedEmoji(item: EmojiItem?) {
                item?.let {
                    mBinding.etFeedForward.requestFocus()
                    val editable = mBinding.etFeedForward.text
                    val start = mBinding.etFeedForward.selectionStart
                    val end = mBinding.etFeedForward.selectionEnd
                    // Replaces the current selection with the emoji's value; a negative start is
                    // clamped to 0.
                    editable.replace(Math.max(start, 0), end, item.value)
                }
            }

            override fun selectedBackSpace(item: EmojiItem?) {
                // Deletion is left to EmojiDisplayRules, which receives the whole text field.
                EmojiDisplayRules.backspace(mBinding.etFeedForward)
            }

            override fun selectedFace(emoji: NowcoderEmoji?) {
                emoji?.let {
                    val start = mBinding.etFeedForward.selectionStart
                    val editable = mBinding.etFeedForward.text
                    // Inserts the emoji name at selectionStart without replacing any selected
                    // text.
                    editable.insert(start, emoji.name)
                }
            }

            override fun selectInputBtn(ibte: InputButtonTypeEnum?) {

            }

            override fun selectedFunction(index: Int) {

            }

            override fun send(content: String?) {

            }
        })
    }

    companion object {
        /**
         * Character cap; the literal 1000 in onClickSubjectTag and refreshTopicSignedText has to
         * match it.
         */
        private const val maxNum = 1000
    }

}
