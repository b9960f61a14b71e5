/*
 * Shows one choice question as a question header, a list of lettered options and, once answers
 * exist, an analysis row that compares the user's letters with the correct ones. setData stores
 * the pack, sets the header and attaches a new adapter to the list. The adapter reads the stored
 * pack and the activity-scoped view model's type each time a row binds. In TEST_ANALYSIS mode,
 * rows come from doneAnswers and are marked by correctness and by the user's choice. Otherwise,
 * rows come from the question's answer list. Option content that needs a web view is rendered in a
 * web view kept inside the row's frame; any other content goes through Html.fromHtml into a
 * TextView.
 */
package com.elvovel.app.florida.modules.question.questionTerminalV2.customView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ItemDoquestionv2ChoiceBinding
import com.elvovel.app.florida.databinding.LayoutDoquestionChoiceBinding
import com.elvovel.app.florida.models.enums.ViewQuestionTypeEnum
import com.elvovel.app.florida.modules.question.questionTerminalV2.QuestionTerminalV2ViewModel
import com.elvovel.app.florida.utils.HtmlUtl
import com.elvovel.app.florida.utils.ViewHtmlUtils
import com.elvovel.app.nc_core.common.web.view.NowcoderWebView
import com.elvovel.app.ncquestionbank.common.entity.QuestionTypeEnum
import com.elvovel.app.picture.R
import unnamed.NcHtmlTemplateHelper
import unnamed.NightModeHelper

/**
 * A vertical layout that inflates its own layout into itself. It must be hosted in a BaseActivity,
 * because the view model lookup casts the context to that type.
 */
class QuestionTerminalV2ChoiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private val mBinding: LayoutDoquestionChoiceBinding
    /**
     * Created on first use, which is the first bind. The context cast throws if the host isn't a
     * BaseActivity. Using the activity as the store owner means this view gets the same view model
     * instance as the rest of that activity.
     */
    private val mViewModel by lazy {
        val viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(MobileApplication.myApplication)
        val viewModelStoreOwner = context as BaseActivity
        ViewModelProvider(viewModelStoreOwner, viewModelFactory)[QuestionTerminalV2ViewModel::class.java]
    }
    private var mQuestionPack: QuestionTerminalV2ViewModel.QuestionPack? = null
    private var mIsSingleChoose = true
    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Passing this as the parent attaches the inflated children directly to this layout.
        mBinding = LayoutDoquestionChoiceBinding.inflate(LayoutInflater.from(getContext()), this)
    }
    fun setData(questionPack: QuestionTerminalV2ViewModel.QuestionPack) {
        mQuestionPack = questionPack
        // True only when the question's type equals the SINGLE_CHOICE value.
        mIsSingleChoose = questionPack.viewQuestionInfo.question.type == QuestionTypeEnum.SINGLE_CHOICE.value
        mBinding.questionviewDoquestion.setQuestionInfo(questionPack.viewQuestionInfo.question)
        mBinding.rvDoquestionChoice.run {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            // A new adapter on every call, so binding a different pack rebuilds every row against
            // the new data.
            adapter = QuestionTerminalV2ChoiceAdapter()
            // Guards against repeated setData calls adding another decoration each time, which
            // would stack the bottom gaps.
            if (itemDecorationCount == 0) {
                addItemDecoration(ChooseItemDecoration())
            }
        }
        mBinding.tvDoquestionChoiceIsmulti.visibility = View.GONE
        // With no done answers there is nothing to analyse, so the analysis row is hidden and the
        // method stops before reading the answers.
        if (questionPack.viewQuestionInfo.doneAnswers == null) {
            mBinding.llDoquestionChoiseAnalysis.visibility = View.GONE
            return
        } else {
            mBinding.llDoquestionChoiseAnalysis.visibility = View.VISIBLE
        }
        // Only correct options are checked: allRight becomes false as soon as a correct option is
        // not marked isUserDoneRight. An option that isn't right can never make it false here.
        var allRight = true
        for (a in questionPack.viewQuestionInfo.doneAnswers) {
            if (a.isRight && !a.isUserDoneRight) {
                allRight = false
                break
            }
        }
        // This is the base colour of the whole "your answer" text. Letters appended below keep it
        // unless they get their own green span.
        mBinding.tvDoquestionChoiceAnalysisYouranswer.setTextColor(ValuesUtils.getColor(if (allRight) R.color.common_green_text else 2131099890, context))
        // 【你】的答案：A
        mBinding.tvDoquestionChoiceAnalysisYouranswer.text = "你的答案："
        var rightAnswer = "正确答案："
        var hasSelect = false
        // Index i maps to letter 'A' + i, so 0 gives A and 2 gives C. Correct letters are joined
        // with no separator: correct options at 0 and 2 give "正确答案：AC".
        for (i in 0 until questionPack.viewQuestionInfo.doneAnswers.size) {
            val answer = questionPack.viewQuestionInfo.doneAnswers[i]
            if (answer.isRight) {
                rightAnswer += ('A'.code + i).toChar()
            }
            if (answer.isUserChosen) {
                hasSelect = true
                // Each chosen letter is appended as its own span. A right pick is coloured green;
                // a wrong pick keeps the base colour set above.
                val ss = SpannableString(('A'.code + i).toChar().toString())
                if (answer.isRight) {
                    ss.setSpan(ForegroundColorSpan(ValuesUtils.getColor(R.color.common_green_text, context)), 0, ss.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                mBinding.tvDoquestionChoiceAnalysisYouranswer.append(ss)
            }
        }
        // When nothing was chosen, the whole text is replaced with the "empty" marker and
        // recoloured, discarding the letters and the colour set earlier.
        if (!hasSelect) {
            mBinding.tvDoquestionChoiceAnalysisYouranswer.setTextColor(ValuesUtils.getColor(2131099766))
            mBinding.tvDoquestionChoiceAnalysisYouranswer.text = "你的答案：空"
        }
        mBinding.tvDoquestionChoiceAnalysisRightanswer.text = rightAnswer
    }
    //设置item的间距
    private inner class ChooseItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Adds a 16dp bottom gap below every row except the last one. With 4 rows, positions 0 to
         * 2 get the gap and position 3 gets none.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val adapter = parent.adapter
            if (adapter != null) {
                if (parent.getChildAdapterPosition(view) < adapter.itemCount - 1) {
                    outRect.bottom = DensityUtils.dp2px(context, 16f)
                }
            }
        }
    }
    /**
     * Chooses the row source by the view model's mode. In TEST_ANALYSIS mode the count comes from
     * doneAnswers; otherwise it comes from the question's answer list. A missing pack or a null
     * list gives 0 rows.
     */
    private inner class QuestionTerminalV2ChoiceAdapter : RecyclerView.Adapter<QuestionTerminalV2ChoiceAdapter.ChoiceItemViewHolder>() {
        override fun getItemCount(): Int {
            if (mViewModel.type == ViewQuestionTypeEnum.TEST_ANALYSIS.value) {
                return mQuestionPack?.viewQuestionInfo?.doneAnswers?.size ?: 0
            }
            return mQuestionPack?.viewQuestionInfo?.question?.answer?.size ?: 0
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ChoiceItemViewHolder, position: Int) {
            with(holder) {
                mQuestionPack?.viewQuestionInfo?.let {
                    if (mViewModel.type == ViewQuestionTypeEnum.TEST_ANALYSIS.value) {
                        // In analysis mode the position indexes doneAnswers, the same list that
                        // getItemCount counted.
                        val answer = it.doneAnswers[position]
                        optionTextView.text = "${('A'.code + position).toChar()}."
                        //判断后的颜色
                        if (mViewModel.type == ViewQuestionTypeEnum.TEST_ANALYSIS.value) {
                            val doneAnswer = it.doneAnswers[position]
                            // Both the correct option and a wrong user pick are marked selected.
                            // Only isEnabled differs between them, so it is what separates their
                            // two selected appearances.
                            if (doneAnswer.isRight) {
                                // 选项是正确的则是绿色
                                selectedHolder(true, holder)
                                itemFL.isEnabled = true
                            } else if (doneAnswer.isUserChosen) {
                                // 选项的错的 且是用户选的 为红色
                                selectedHolder(true, holder)
                                itemFL.isEnabled = false
                            } else {
                                // 其他情况 选项默认
                                selectedHolder(false, holder)
                            }
                        }
                        // On the web view path, the text is cleared and the frame is shown.
                        if (HtmlUtl.needUseWebView(answer.content)) {
                            contentTextView.text = ""
                            contentFL.visibility = View.VISIBLE

                            var webView: NowcoderWebView
                            // A recycled row reuses the web view it already holds. One is created
                            // only on the row's first web bind, so repeated binds don't add more
                            // children.
                            if (contentFL.childCount == 0) {
                                webView = NowcoderWebView(this@QuestionTerminalV2ChoiceView.context)
                                val layoutParams = FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                webView.layoutParams = layoutParams
                                contentFL.addView(webView)
                            } else {
                                webView = contentFL.getChildAt(0) as NowcoderWebView
                            }
                            // The answer content replaces #{html} in the template. In night mode,
                            // the colour, code-theme and image placeholders are filled with dark
                            // values; in day mode the template goes to the theme helper unchanged.
                            val result = ViewHtmlUtils.getWebViewRenderStringForTheme(
                                NcHtmlTemplateHelper.getNCHtmlTemplate(null).replace("#{html}",answer.content)
                                    .run {
                                        if (NightModeHelper.isNight()) {
                                            replace("#{GeneralBgColor}","background-color: #0F0F0F")
                                            .replace("#{GeneralFontColor}","color:#7A7A7A")
                                            .replace("#{CodeTheme}","dark")
                                            .replace("#{ImageInvert}","filter: invert(1);")
                                        } else {
                                            this
                                        }
                                    }
                            )
                            // JavaScript is enabled before the page is loaded. The string is
                            // loaded as HTML with no base URL.
                            webView.run {
                                settings.javaScriptEnabled = true
                                loadDataWithBaseURL(null, result, "text/html", "UTF-8", null)
                            }
                        } else {
                            // Hiding the frame stops a web view left in a recycled row from
                            // showing beside the text.
                            contentTextView.visibility = View.VISIBLE
                            contentFL.visibility = View.GONE
                            contentTextView.text = Html.fromHtml(
                                ExpandFunction.forHtml(answer.content)
                            )
                        }
                    } else {
                        // Outside analysis mode, an option is marked selected when its answer type
                        // equals 1; any other type is shown unselected.
                        val answer = it.question.answer[position]
                        optionTextView.text = "${('A'.code + position).toChar()}."

                        if (answer.type == 1) {
                            selectedHolder(true, holder)
                        } else {
                            selectedHolder(false, holder)
                        }
                        if (HtmlUtl.needUseWebView(answer.content)) {
                            contentTextView.text = ""
                            contentFL.visibility = View.VISIBLE
                            var webView: NowcoderWebView
                            if (contentFL.childCount == 0) {
                                webView = NowcoderWebView(this@QuestionTerminalV2ChoiceView.context)
                                val layoutParams = FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                webView.layoutParams = layoutParams
                                contentFL.addView(webView)
                            } else {
                                webView = contentFL.getChildAt(0) as NowcoderWebView
                            }
                            val result = ViewHtmlUtils.getWebViewRenderStringForTheme(
                                NcHtmlTemplateHelper.getNCHtmlTemplate(null).replace("#{html}",answer.content ?: "")
                                    .run {
                                        if (NightModeHelper.isNight()) {
                                            replace("#{GeneralBgColor}","background-color: #0F0F0F")
                                                .replace("#{GeneralFontColor}","color:#7A7A7A")
                                                .replace("#{CodeTheme}","dark")
                                                .replace("#{ImageInvert}","filter: invert(1);")
                                        } else {
                                            this
                                        }
                                    }
                            )
                            webView.run {
                                settings.javaScriptEnabled = true
                                loadDataWithBaseURL(null, result, "text/html", "UTF-8", null)
                            }
                        } else {
                            contentTextView.visibility = View.VISIBLE
                            contentFL.visibility = View.GONE
                            contentTextView.text = Html.fromHtml(
                                answer.content?.let { content -> ExpandFunction.forHtml(content) } ?: ""
                            )
                        }
                    }

                }


            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceItemViewHolder {
            // attachToRoot is false because the RecyclerView adds the row view itself.
            val binding = ItemDoquestionv2ChoiceBinding.inflate(LayoutInflater.from(context), parent, false)
            return ChoiceItemViewHolder(binding)
        }

        /**
         * Applies one selected state to all four row views together, so each state-based
         * background and text colour in the row matches.
         */
        private fun selectedHolder(selected: Boolean, holder: ChoiceItemViewHolder) = with(holder) {
            itemCL.isSelected = selected
            optionTextView.isSelected = selected
            contentTextView.isSelected = selected
            itemFL.isSelected = selected
        }


        /**
         * Holds references to the row's views so each bind can use them without looking them up
         * again.
         */
        inner class ChoiceItemViewHolder(binding: ItemDoquestionv2ChoiceBinding) : RecyclerView.ViewHolder(binding.root) {
            val optionTextView: TextView = binding.tvItemDoquestionv2ChoiceOption
            val contentTextView: TextView = binding.tvItemDoquestionv2ChoiceContent
            val contentFL: FrameLayout = binding.flItemDoquestionv2Choice
            val itemCL: ConstraintLayout = binding.clItemDoquestionv2Choice
            val itemFL: FrameLayout = binding.flItemDoquestionv2ChoiceRoot
        }
    }
}
