/*
 * Shows a fill-in-the-blank question as a question header above a vertical list with one text
 * field per blank. setData splits the stored answer string on a separator into one slot per blank
 * in mAnswers. The adapter binds each slot to an EditText whose watcher writes edits back into
 * that slot. When a field loses focus, setAnswer joins the slots again and passes the pack to the
 * activity-scoped view model, but only if the joined string changed.
 */
package com.elvovel.app.florida.modules.question.doquestion.customView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.common.view.NCTextView
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.ItemDoquestionv2TiankongBinding
import com.elvovel.app.florida.databinding.LayoutDoquestionTiankongBinding
import com.elvovel.app.florida.modules.question.doquestion.viewmodel.DoQuestionViewModel

class DoQuestionTiankongView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr : Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Scoped to the host activity, so every view in that activity shares this instance. The cast
     * fails if the view is inflated with a context that is not a BaseActivity.
     */
    private val mViewModel: DoQuestionViewModel by lazy {
        ViewModelProvider(
            (context as BaseActivity),
            ViewModelProvider.AndroidViewModelFactory.getInstance(MobileApplication.myApplication),
        )[DoQuestionViewModel::class.java]
    }

    private var mQuestionPack: DoQuestionViewModel.QuestionPack? = null

    private val SPLIT_STRING = "[$##$]"
    private val mAdapter : TiankongAdapter by lazy {
        TiankongAdapter()
    }

    /**
     * One entry per blank, in display order; the adapter's item count is this list's size. The 10
     * is only the starting capacity, not a limit.
     */
    private val mAnswers = ArrayList<String>(10)

    /**
     * The answer last stored in or sent to the view model; setAnswer compares against it to avoid
     * pushing the same answer again.
     */
    private var mLastAnswer = ""

    private var mBinding : LayoutDoquestionTiankongBinding

    init {
        orientation = VERTICAL
        layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mBinding = LayoutDoquestionTiankongBinding.inflate(LayoutInflater.from(context),this)
    }

    fun setAnswer() {
        // Joins the slots with SPLIT_STRING, for example ["a", "", "c"] gives "a[$##$][$##$]c". No
        // slots gives an empty string.
        val ans = StringBuilder()
        if (mAnswers.isNotEmpty()) {
            ans.append(mAnswers[0])
            for (i in 1 until mAnswers.size) {
                ans.append(SPLIT_STRING).append(mAnswers[i])
            }
        }
        mQuestionPack?.let {
            it.answer = ans.toString()
            // Only a changed answer reaches the view model, so moving focus without editing
            // triggers no update.
            if (mLastAnswer != it.answer) {
                mViewModel.setAnswer(it)
                mViewModel.updateAnsweredCount()
                mLastAnswer = it.answer
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(questionPack: DoQuestionViewModel.QuestionPack){
        mQuestionPack = questionPack
        mLastAnswer = questionPack.answer
        mAnswers.clear()
        // The number of blanks is one less than the number of content pieces, for example 4 pieces
        // give 3 blanks. Null contents give -1, so the loop below adds nothing.
        val size = (questionPack.question.contents?.size ?: 0) - 1
        for (i in 0 until size) {
            mAnswers.add("")
        }
        if (questionPack.answer.isNotEmpty()) {
            // Kotlin's split(String) matches the separator literally, not as a regex. Stored
            // pieces beyond the blank count are dropped, and missing ones stay empty.
            val ans = questionPack.answer.split(SPLIT_STRING)
            for (i in ans.indices) {
                if (i < mAnswers.size) {
                    mAnswers[i] = ans[i]
                }
            }
        }
        mBinding.questionviewDoquestion.setQuestionInfo(questionPack.question)

        mBinding.rvDoquestionTiankong.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            // setData can run more than once on the same view; this check stops decorations from
            // stacking and multiplying the spacing.
            if(itemDecorationCount == 0) {
                addItemDecoration(TiankongItemDecoration())
            }
        }
    }

    private inner class TiankongItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            parent.adapter?.let { adapter ->
                if (parent.getChildAdapterPosition(view) < adapter.itemCount - 1) {
                    // Adds a 16dp bottom gap under every row except the last.
                    outRect.bottom = DensityUtils.dp2px(context,16f)
                }
            }
        }
    }

    inner class TiankongAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return TiankongViewHolder(
                ItemDoquestionv2TiankongBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as TiankongViewHolder
            holder.indexTextView.text = "${position + 1}."
            // A recycled holder still carries the watcher from its previous position. Removing it
            // before setText stops that watcher from writing this text into another slot. The new
            // watcher is attached only after setText, so filling the field does not write back
            // into mAnswers.
            holder.textWatcher?.let { holder.answerEditText.removeTextChangedListener(it) }
            holder.textWatcher = null
            holder.answerEditText.setText(
                Html.fromHtml(
                    ExpandFunction.forHtml(
                        mAnswers[position]
                    )
                )
            )
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    holder.indexTextView.isSelected = !charSequence.isNullOrEmpty()
                    holder.answerEditText.isSelected = !charSequence.isNullOrEmpty()
                    // The position captured at bind time picks the slot; each keystroke updates
                    // only the in-memory list. Nothing reaches the view model until focus leaves
                    // the field.
                    mAnswers[position] = charSequence.toString()
                }

                override fun afterTextChanged(editable: Editable?) {}
            }
            holder.answerEditText.addTextChangedListener(watcher)
            holder.textWatcher = watcher
            holder.answerEditText.setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    // Losing focus commits all blanks at once, not just this field's.
                    setAnswer()
                }
            }
        }

        override fun getItemCount(): Int {
            return mAnswers.size
        }

        inner class TiankongViewHolder(itemBinding: ItemDoquestionv2TiankongBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
            val indexTextView: NCTextView
            val answerEditText: EditText
            var textWatcher: TextWatcher? = null

            init {
                indexTextView = itemBinding.tvItemDoquestionv2ChoiceOption
                answerEditText = itemBinding.etItemDoquestionv2Tiankong
            }
        }
    }

}
