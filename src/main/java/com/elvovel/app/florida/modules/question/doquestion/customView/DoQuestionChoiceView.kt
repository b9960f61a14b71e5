/*
 * Shows one choice question: the question header on top, then a list of options labelled A., B.,
 * C. and so on, each drawn either in a WebView from an HTML template or in a TextView. The
 * selected option ids live in the answer string of the current QuestionPack. Tapping an option
 * rewrites that string and reports it to the DoQuestionViewModel shared with the hosting
 * BaseActivity. A single-choice tap also moves to the next question after 100 ms, while analysis
 * mode binds no tap handling at all. Nothing is listed until setData has supplied a pack.
 */
package com.elvovel.app.florida.modules.question.doquestion.customView

import android.content.Context
import android.graphics.Rect
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WebViewInjector
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.common.ExpandFunction.Companion.forHtml
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.SplitUtils
import com.elvovel.app.florida.databinding.ItemDoquestionv2ChoiceBinding
import com.elvovel.app.florida.databinding.LayoutDoquestionChoiceBinding
import com.elvovel.app.florida.modules.question.doquestion.viewmodel.DoQuestionViewModel
import com.elvovel.app.florida.utils.HtmlUtl
import com.elvovel.app.florida.utils.ViewHtmlUtils
import com.elvovel.app.ncquestionbank.common.entity.QuestionTypeEnum
import com.elvovel.app.florida.modules.question.doquestion.customView.NoTouchWebView
import unnamed.NcHtmlTemplateHelper
import unnamed.NightModeHelper

/**
 * 选择题
 */

class DoQuestionChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Scoped to the hosting activity, so the view must be inflated with a BaseActivity context or
     * the cast throws; being lazy, it is first fetched on the first option tap.
     */
    private val mViewModel by lazy {
        ViewModelProvider(
            context as BaseActivity,
            ViewModelProvider.AndroidViewModelFactory.getInstance(MobileApplication.myApplication),
        ).get(DoQuestionViewModel::class.java)
    }

    private lateinit var mBinding: LayoutDoquestionChoiceBinding
    /**
     * Stays null until setData, and the adapter reports zero rows while it is null.
     */
    private var mQuestionPack: DoQuestionViewModel.QuestionPack? = null
    /**
     * Only SINGLE_CHOICE counts as single; every other question type is handled as multiple
     * choice.
     */
    private var mIsSingleChoose = true
    private var mIsAnalysis = false

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        mBinding = LayoutDoquestionChoiceBinding.inflate(LayoutInflater.from(context), this)
        // The tips container must declare a LayoutTransition in its layout, because it is used
        // here without a null check.
        mBinding.flDoquestionChoiseTips.layoutTransition.apply {
            setAnimateParentHierarchy(false) // 如果为true，对父布局添加动画，false，不对父布局添加动画
        }
    }

    /**
     * Installs a new adapter on every call, so all rows are bound again from the new pack.
     */
    fun setData(questionPack: DoQuestionViewModel.QuestionPack, isAnalysis: Boolean) {
        mIsAnalysis = isAnalysis
        mQuestionPack = questionPack
        this.mIsSingleChoose = questionPack.question.type == QuestionTypeEnum.SINGLE_CHOICE.value
        this.mBinding.questionviewDoquestion.setQuestionInfo(questionPack.question)
        mBinding.rvDoquestionChoice.run {
            isNestedScrollingEnabled = false

            layoutManager = LinearLayoutManager(this.context)
            adapter = DoQuestionChoiceAdapter()

            // setData can run more than once on the same view, and without this check each call
            // would add another decoration and stack the gaps.
            if (itemDecorationCount == 0) {
                addItemDecoration(ChooseItemDecoration())
            }
        }
    }


    private inner class DoQuestionChoiceAdapter :
        RecyclerView.Adapter<DoQuestionChoiceAdapter.ChoiceItemViewHolder>() {

        inner class ChoiceItemViewHolder(binding: ItemDoquestionv2ChoiceBinding) :
            RecyclerView.ViewHolder(binding.root) {
            val optionTextView: TextView = binding.tvItemDoquestionv2ChoiceOption
            val contentTextView: TextView = binding.tvItemDoquestionv2ChoiceContent
            val contentFL: FrameLayout = binding.flItemDoquestionv2Choice
            val itemFl: FrameLayout = binding.flItemDoquestionv2ChoiceRoot
        }

        /**
         * One row per answer option of the question.
         */
        override fun getItemCount(): Int = mQuestionPack?.question?.answer?.size ?: 0

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ChoiceItemViewHolder =
            ChoiceItemViewHolder(
                ItemDoquestionv2ChoiceBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false,
                ),
            )

        override fun onBindViewHolder(holder: ChoiceItemViewHolder, position: Int) {
            val question = mQuestionPack?.question ?: return
            val answer = question.answer[position]
            // The label is built from the row position, so position 2 gives "C.".
            holder.optionTextView.text = "${('A' + position)}."


            // The stored answer is parsed again on each bind, and this list is the one the click
            // handler below edits. For example, if it holds ids 12 and 15, the rows whose option
            // id is 12 or 15 are shown as selected.
            val choiceIds = SplitUtils.splitStringToList(mQuestionPack!!.answer)

            // The root, the label and the content view all carry the selected state so each can
            // style itself.
            holder.itemFl.isSelected = choiceIds.contains(answer.id.toString())
            holder.optionTextView.isSelected = choiceIds.contains(answer.id.toString())
            holder.contentTextView.isSelected = choiceIds.contains(answer.id.toString())

            // The text view is cleared so a recycled holder does not show text left over from an
            // earlier option.
            if (HtmlUtl.needUseWebView(answer.content)) {
                holder.contentTextView.text = ""
                holder.contentFL.visibility = View.VISIBLE
                // A holder gets at most one WebView, created on its first HTML bind and reused on
                // every later bind.
                val wv = if (holder.contentFL.childCount == 0) {
                    NoTouchWebView(context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                        )

                        holder.contentFL.addView(this)
                    }
                } else {
                    holder.contentFL.getChildAt(0) as NoTouchWebView
                }

                // The option HTML is placed into the template. In night mode the colour, code
                // theme and image filter placeholders are filled in; in day mode the template goes
                // on unchanged.
                val htmlContent = NcHtmlTemplateHelper.getNCHtmlTemplate(null).replace(
                    "#{html}",
                    answer.content ?: "",
                ).run {
                    if (NightModeHelper.isNight()) {
                        replace("#{GeneralBgColor}", "background-color: #0F0F0F")
                            .replace("#{GeneralFontColor}", "color:#7A7A7A")
                            .replace("#{CodeTheme}", "dark")
                            .replace("#{ImageInvert}", "filter: invert(1);")
                    } else {
                        this
                    }
                }.run {
                    ViewHtmlUtils.getWebViewRenderStringForTheme(this)
                }

                wv.apply {
                    settings.javaScriptEnabled = true
                    WebViewInjector.webkitWebViewLoadDataWithBaseURL(
                        this,
                        null,
                        htmlContent,
                        "text/html",
                        "UTF-8",
                        null
                    )
                    loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
                }
            } else {
                // Plain options hide the web container, which a recycled holder may still have
                // visible, and render through Html.fromHtml.
                holder.contentFL.visibility = View.GONE
                holder.contentTextView.text =
                    Html.fromHtml(
                        answer.content?.forHtml() ?: "",
                    )
            }

            // Analysis mode shows the stored selection read-only.
            if (!mIsAnalysis) {
                holder.itemView.setOnClickListener {
                    ViewClickInjector.viewOnClick(null, it)
                    // Tapping a new option replaces the selection and then jumps to position + 1.
                    // Tapping the already chosen option changes nothing, though the answer is
                    // still written back below.
                    if (mIsSingleChoose) { // 单选
                        if (!choiceIds.contains(answer.id.toString())) {
                            choiceIds.clear()
                            choiceIds.add(answer.id.toString())
                            holder.itemView.postDelayed(
                                {
                                    if (mBinding.rvDoquestionChoice != null) {
                                        mViewModel.jumpToPosition(mQuestionPack!!.position + 1)
                                    }
                                },
                                100L,
                            )
                        }
                    } else { // 多选
                        // The label's selected flag mirrors choiceIds as it was at bind time, so
                        // this toggles the tapped option in or out.
                        if (holder.optionTextView.isSelected) {
                            choiceIds.remove(answer.id.toString())
                        } else {
                            if (!choiceIds.contains(answer.id.toString())) {
                                choiceIds.add(answer.id.toString())
                            }
                        }
                        // The multi-choice hint shows exactly while one option is chosen: 0 hides
                        // it, 1 shows it, 2 hides it.
                        if (choiceIds.size == 1) {
                            mBinding.tvDoquestionChoiceIsmulti.visibility = View.VISIBLE
                        } else {
                            mBinding.tvDoquestionChoiceIsmulti.visibility = View.GONE
                        }
                    }
                    // The joined ids go back into the pack before the view model is told, so the
                    // count update and setAnswer both see the new answer.
                    mQuestionPack!!.answer = SplitUtils.appendListToString(choiceIds)
                    mViewModel.updateAnsweredCount()
                    mViewModel.setAnswer(mQuestionPack!!)
                    // Rebinding every row refreshes the selection styling and gives each listener
                    // a freshly parsed choiceIds.
                    notifyDataSetChanged()
                }
            }
        }
    }

    private inner class ChooseItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            val adapter = parent.adapter ?: return
            // Every row except the last gets a 16 dp bottom gap. With 4 options, rows 0 to 2 get
            // it and row 3 does not.
            if (parent.getChildAdapterPosition(view) < adapter.itemCount - 1) {
                outRect.bottom = DensityUtils.dp2px(context, 16f)
            }
        }
    }
}
