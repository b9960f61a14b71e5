/*
 * Renders one question from the shared TopicTerminalViewModel, using either a plain-question
 * layout or a programming-question layout. onCreate reads the fragment's question id from its
 * arguments. onResume then calls questionInfoHandle, which renders only when the view model's
 * current question has that same id. Text that HtmlUtl.needUseWebView flags is wrapped in the
 * NcHtmlTemplateHelper template and loaded into a WebView; other text goes through Html.fromHtml
 * with newlines turned into br tags. Samples come from an inner adapter that reads mQuestionInfo,
 * and similar questions come from one shared list that both questionInfoHandle and the
 * similarQuestions observer refill.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.newgeneration.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.efs.sdk.base.core.util.Log
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WebViewInjector
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.question.QuestionTerminalActivity
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.databinding.FragmentMainTopicInfoBinding
import com.elvovel.app.florida.databinding.ItemTopicTerminalQuestionSimilarLayoutBinding
import com.elvovel.app.florida.databinding.ItemTopicTerminalSampleLayoutBinding
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.models.enums.ViewQuestionTypeEnum
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionInfo
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionSimRelation
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.viewmodel.TopicTerminalViewModel
import com.elvovel.app.florida.utils.HtmlUtl
import com.elvovel.app.florida.utils.ViewHtmlUtils
import kotlin.jvm.JvmStatic
import kotlin.math.min
import unnamed.ImageListenerBridge
import unnamed.NcHtmlTemplateHelper

class TopicMainFragment : BaseFragment() {
    /**
     * Scoped to the host activity ac rather than to this fragment, so every fragment of that
     * activity reads the same curQuestionInfo and similarQuestions; it is created on first access.
     */
    val mViewModel by lazy {
        ViewModelProvider(ac, ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application))
            .get(TopicTerminalViewModel::class.java)
    }
    /**
     * Set from the arguments in onCreate. It becomes null when the fragment has no arguments, and
     * 0 when it was built from a null QuestionInfo.
     */
    private var mQuestionId:Int?=0
    /**
     * Copied from the view model only when the ids match; the sample adapter, the similar-question
     * observer and the change button all read it.
     */
    private var mQuestionInfo:QuestionInfo?=null

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding:FragmentMainTopicInfoBinding

    /**
     * Backing list for mSimilarAdapter. It is cleared and refilled in place, so the adapter always
     * holds the same reference; the capacity of 5 is only a sizing hint.
     */
    private val mSimilarQuestions by lazy {
        ArrayList<QuestionSimRelation>(5)
    }

    private val mSimilarAdapter:SimilarQuestionAdapter by lazy {
        SimilarQuestionAdapter()
    }

    /**
     * Prepends a style block that dims images inside the formula-content div, then wraps html in a
     * grey rounded box. Since the result is appended after the question content, the style tag
     * sits in the middle of the page HTML.
     */
    private fun getDescHTML(html:String):String{
        val style = """
        <style>
        .formula-content img {
            filter: opacity(0.6) brightness(1.2);
        }
        </style>
    """.trimIndent()

        val content  ="$style<div class=\"formula-content\" style=\"background-color: #F7F8F9; padding: 12px; border-radius: 8px; margin-top: 8px; color: #9FA2A6;\">$html</div>"
        return content
    }

    /**
     * Wraps title in a paragraph with a top margin and medium weight, used as the heading above
     * each description box.
     */
    private fun getTitleHTML(title:String):String{
        return "<p style=\"margin-top: 22px; font-weight: 500;\">$title</p>"
    }

    /**
     * Branches on topicType: the value "question" shows the answer section, and any other value
     * shows the programming section. If the view model holds question 12 but this fragment was
     * made for 7, nothing runs and the views keep whatever they showed before.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun questionInfoHandle(){
        // Also true when both ids are null; mQuestionInfo then becomes null and the run block is
        // skipped.
        if(mViewModel.curQuestionInfo?.questionId == mQuestionId){
            mQuestionInfo =mViewModel.curQuestionInfo
            mQuestionInfo?.run {
                PalLog.printI("questionId=$mQuestionId 开始加载题目内容")
                if(topicType =="question"){
                    if(content.isNullOrEmpty().not()){
                        mBinding.tvQuestionAnswerContent.visibility = View.VISIBLE
                        // Html.fromHtml treats raw newlines as plain whitespace, so each newline
                        // becomes a br tag first to keep the line breaks.
                        mBinding.tvQuestionAnswerContent.text= Html.fromHtml(content.replace("\n","<br>"))
                    }else{
                        mBinding.tvQuestionAnswerContent.visibility = View.GONE
                    }
                    if(referenceAnswer.isNullOrEmpty().not()){
                        mBinding.llcQuestionReferenceAnswer.visibility = View.VISIBLE
                        if(HtmlUtl.needUseWebView(referenceAnswer)){
                            // The placeholders are filled in order, with the answer inserted last,
                            // so placeholder text that appears inside the answer itself stays
                            // literal.
                            val formatHtml = NcHtmlTemplateHelper.getNCHtmlTemplate(null)
                                .replace("#{GeneralBgColor}", "background-color: #F7F8F9")
                                .replace("#{GeneralFontColor}", "color:#999999")
                                .replace("#{html}", referenceAnswer)
                            mBinding.wvQuestionReferenceAnswer.visibility = View.VISIBLE
                            mBinding.wvQuestionReferenceAnswer.settings.loadsImagesAutomatically = true
                            // Exposes an ImageListenerBridge to the page's JavaScript under the
                            // name imageListener.
                            mBinding.wvQuestionReferenceAnswer.addJavascriptInterface(ImageListenerBridge(ac), "imageListener")
                            mBinding.wvQuestionReferenceAnswer.isHorizontalScrollBarEnabled=false
                            mBinding.wvQuestionReferenceAnswer.isVerticalScrollBarEnabled=false
                            WebViewInjector.webkitWebViewLoadDataWithBaseURL(mBinding.wvQuestionReferenceAnswer,
                                null, formatHtml, "text/html", "UTF-8", null)
                            mBinding.wvQuestionReferenceAnswer.loadDataWithBaseURL(null,formatHtml, "text/html", "UTF-8", null)
                            // Only one of the WebView and the TextView is left visible, so a
                            // question in the other format cannot leave a stale view showing.
                            mBinding.tvQuestionReferenceAnswer.visibility = View.GONE
                        }else{
                            mBinding.tvQuestionReferenceAnswer.text = Html.fromHtml(referenceAnswer.replace("\n","<br>"))
                            mBinding.tvQuestionReferenceAnswer.visibility = View.VISIBLE
                            mBinding.wvQuestionReferenceAnswer.visibility = View.GONE
                        }

                    }else{
                        mBinding.llcQuestionReferenceAnswer.visibility = View.GONE
                    }
                    mBinding.llcQuestionAnswer.visibility = View.VISIBLE
                    mBinding.llcProgram.visibility = View.GONE
                }else{
                    mBinding.llcQuestionAnswer.visibility = View.GONE
                    mBinding.llcProgram.visibility = View.VISIBLE
                    // Input and output descriptions are appended to the body, so the whole
                    // statement renders in one WebView.
                    var fullContent = content


                    // Each description adds a heading and a grey box only when it is non-empty.
                    // With only outputDesc set, fullContent is the content, then the output
                    // heading, then the output box.
                    if(!mQuestionInfo?.inputDesc.isNullOrEmpty()){
                        fullContent+=getTitleHTML("输入描述")
                        fullContent+=getDescHTML(mQuestionInfo?.inputDesc?:"")
                    }
                    if(!mQuestionInfo?.outputDesc.isNullOrEmpty()){
                        fullContent+=getTitleHTML("输出描述")
                        fullContent+=getDescHTML(mQuestionInfo?.outputDesc?:"")
                    }
                    Log.d("DoQuestionOtherTypeView TopicMainFragment","descContent: ${mQuestionInfo?.inputDesc?:""}")

                    mBinding.wvQuestionContent.visibility = View.VISIBLE

                    ViewHtmlUtils.setWebViewHTML(mBinding.wvQuestionContent,fullContent,ac)

                    // Mirrors the reference-answer branch, except that the hint WebView sits
                    // inside flQuestionDesc, which is shown and hidden along with it.
                    if(hint.isNullOrEmpty().not()){
                        mBinding.llQuestionDesc.visibility = View.VISIBLE
                        if(HtmlUtl.needUseWebView(hint)){
                            mBinding.tvQuestionDesc.visibility = View.GONE
                            val formatHtml = NcHtmlTemplateHelper.getNCHtmlTemplate(null)
                                .replace("#{GeneralBgColor}", "background-color: #F7F8F9")
                                .replace("#{GeneralFontColor}", "color:#999999")
                                .replace("#{html}", hint)
                            mBinding.wvQuestionDesc.visibility = View.VISIBLE
                            mBinding.wvQuestionDesc.settings.loadsImagesAutomatically = true
                            mBinding.wvQuestionDesc.addJavascriptInterface(ImageListenerBridge(ac), "imageListener")
                            mBinding.wvQuestionDesc.isHorizontalScrollBarEnabled=false
                            mBinding.wvQuestionDesc.isVerticalScrollBarEnabled=false
                            WebViewInjector.webkitWebViewLoadDataWithBaseURL(mBinding.wvQuestionDesc,
                                null, formatHtml, "text/html", "UTF-8", null)
                            mBinding.wvQuestionDesc.loadDataWithBaseURL(null,formatHtml, "text/html", "UTF-8", null)
                            mBinding.flQuestionDesc.visibility = View.VISIBLE
                        }else{
                            mBinding.flQuestionDesc.visibility = View.GONE
                            mBinding.tvQuestionDesc.visibility = View.VISIBLE
                            // escape markup first so the inserted line breaks stay real tags
                            mBinding.tvQuestionDesc.text = Html.fromHtml(hint.replace("<","&lt;").replace(">", "&gt;").replace("\n","<br>"))
                            mBinding.tvQuestionDesc.requestLayout()
                        }

                    }else{
                        // All three hint views are hidden, so no hint from an earlier render stays
                        // on screen.
                        mBinding.llQuestionDesc.visibility = View.GONE
                        mBinding.tvQuestionDesc.visibility = View.GONE
                        mBinding.flQuestionDesc.visibility = View.GONE
                    }

                    // A fresh SampleAdapter is attached on each render. It reads samples straight
                    // from mQuestionInfo, so it reflects the question set just above.
                    if(samples.isNullOrEmpty().not()){
                        mBinding.rvQuestionExample.visibility = View.VISIBLE
                        mBinding.rvQuestionExample.layoutManager = LinearLayoutManager(context)
                        mBinding.rvQuestionExample.adapter = SampleAdapter()
                    }else{
                        mBinding.rvQuestionExample.visibility = View.GONE
                    }

                    // Cleared before the check, so a question without similar entries does not
                    // inherit the previous question's list.
                    mSimilarQuestions.clear()
                    if(questionSimRelations.isNullOrEmpty().not() ){
                        mBinding.rvQuestionSimilar.layoutManager = LinearLayoutManager(context)
                        mBinding.rvQuestionSimilar.adapter = mSimilarAdapter
                        // The list is filled after the adapter is attached; the RecyclerView asks
                        // for the item count on its next layout pass, so the rows appear then.
                        mSimilarQuestions.addAll(questionSimRelations)
                        mBinding.llQuestionSimilar.visibility = View.VISIBLE
                    }else{
                        mBinding.llQuestionSimilar.visibility = View.GONE
                    }

                }

            }
        }
    }

    /**
     * Takes the view model's pair of question id and list. Results for another id, or results that
     * arrive before mQuestionInfo is set, are ignored. The observer is bound to this fragment's
     * lifecycle.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initLiveDataObserver() {
        mViewModel.similarQuestions.observe(this) {
            // For example, if the pair's id is 42 and this fragment shows question 42, the list is
            // replaced; if the id is 43, nothing changes.
            if(mQuestionInfo!=null && it.first == mQuestionInfo!!.questionId){
                mSimilarQuestions.clear()
                if(it.second.isNullOrEmpty().not()){
                    mSimilarQuestions.addAll(it.second!!)
                    mSimilarAdapter.notifyDataSetChanged()
                    mBinding.llQuestionSimilar.visibility = View.VISIBLE
                }else{
                    // Notified even when the list is empty, so the adapter's count drops to 0
                    // together with the cleared list.
                    mSimilarAdapter.notifyDataSetChanged()
                    mBinding.llQuestionSimilar.visibility = View.GONE
                }

            }


        }
    }

    companion object{
        private const val ARG_QUESTION_ID = "question_id"
        private const val ARG_QUESTION_INFO = "question_info"

        @JvmStatic
        fun newInstance(questionId: Int):TopicMainFragment{
            val fragment = TopicMainFragment()
            val args = Bundle()
            args.putInt(ARG_QUESTION_ID,questionId)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(questionInfo: QuestionInfo?):TopicMainFragment{
            val fragment = TopicMainFragment()
            val args = Bundle()
            args.putSerializable(ARG_QUESTION_INFO, questionInfo)
            // A null questionInfo stores id 0, which then has to match the view model's current
            // question id.
            args.putInt(ARG_QUESTION_ID, questionInfo?.questionId ?: 0)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate. Both newInstance overloads store the id argument, and the
        // id check in questionInfoHandle compares against it.
        mQuestionId = arguments?.getInt(ARG_QUESTION_ID)
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = FragmentMainTopicInfoBinding.inflate(inflater,container,false)

        return mBinding.root
    }
    /**
     * Rendering happens here rather than in onCreateView, so the view model's current question is
     * checked again each time the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        questionInfoHandle()
    }

    /**
     * Requests a new similar set for the shown question; the result arrives through the
     * similarQuestions observer. With no question loaded, id 0 is sent.
     */
    override fun setListener() {
        mBinding.tvQuestionSimilarChange.setOnClickListener {
            mViewModel.getSimilarQuestions(mQuestionInfo?.questionId?:0)
        }
    }

    /**
     * Keeps no list of its own; each call reads mQuestionInfo, whatever question that holds at the
     * time.
     */
    private inner class SampleAdapter:RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        override fun getItemCount(): Int {
            // Returns 0 when the question or its samples are null, so the list is then empty.
            return mQuestionInfo?.samples?.size?:0
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Returns without binding when the question, its samples or the entry at position is
            // null.
            val item = mQuestionInfo?.samples?.get(position)?:return
            val samplesHolder =  holder as SampleHolder
            // Labels are 1-based: position 0 shows number 1.
            samplesHolder.binding.ncTvSampleLabel.text = "示例${position+1}"
            samplesHolder.binding.ncTvSampleInput.text = Html.fromHtml(item.input.replace("\n","<br>"))
            samplesHolder.binding.ncTvSampleOutput.text = Html.fromHtml(item.output.replace("\n","<br>"))
            if(TextUtils.isEmpty(item.note)){
                samplesHolder.binding.llcDesc.visibility = View.GONE
            }else{
                samplesHolder.binding.llcDesc.visibility = View.VISIBLE
                if(HtmlUtl.needUseWebView(item.note)){
                    samplesHolder.binding.flSampleDesc.visibility= View.VISIBLE
                    samplesHolder.binding.ncTvSampleDesc.visibility = View.GONE
                    // Unlike the other templates, only the font color is set here. Every 1em in
                    // the template becomes 0.75em, so a 1em font there renders at three quarters
                    // size. Because the note is inserted after that replace, its own 1em values
                    // are left untouched.
                    val formatHtml = NcHtmlTemplateHelper.getNCHtmlTemplate(null)
                        .replace("#{GeneralFontColor}", "color:#333333")
                        .replace("1em","0.75em")
                        .replace("#{html}", item.note)
                    samplesHolder.binding.ncwvSampleDesc.visibility = View.VISIBLE
                    samplesHolder.binding.ncwvSampleDesc.settings.loadsImagesAutomatically = true
                    samplesHolder.binding.ncwvSampleDesc.addJavascriptInterface(ImageListenerBridge(ac), "imageListener")
                    samplesHolder.binding.ncwvSampleDesc.isHorizontalScrollBarEnabled=false
                    samplesHolder.binding.ncwvSampleDesc.isVerticalScrollBarEnabled=false
                    WebViewInjector.webkitWebViewLoadDataWithBaseURL(samplesHolder.binding.ncwvSampleDesc,
                        null, formatHtml, "text/html", "UTF-8", null)
                    samplesHolder.binding.ncwvSampleDesc.loadDataWithBaseURL(null,formatHtml, "text/html", "UTF-8", null)
                }else{
                    // Both branches set all three views, since a recycled holder may have shown
                    // the other format.
                    samplesHolder.binding.flSampleDesc.visibility= View.GONE
                    samplesHolder.binding.ncwvSampleDesc.visibility = View.GONE
                    samplesHolder.binding.ncTvSampleDesc.visibility = View.VISIBLE
                    samplesHolder.binding.ncTvSampleDesc.text = Html.fromHtml(item.note.replace("\n","<br>"))
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return SampleHolder(LayoutInflater.from(context).inflate(R.layout.item_topic_terminal_sample_layout,
                parent,false))
        }

        private inner class SampleHolder(view:View):RecyclerView.ViewHolder(view){
           /**
            * Binds the item layout once per holder, so onBindViewHolder reaches its views without
            * looking them up again.
            */
           val binding = ItemTopicTerminalSampleLayoutBinding.bind(view)
        }
    }

    /**
     * Binds rows from the shared mSimilarQuestions; with five entries, only positions 0 to 2 are
     * created.
     */
    private inner class SimilarQuestionAdapter:RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        // at most three similar questions are shown
        override fun getItemCount(): Int {
            return min(3,mSimilarQuestions.size)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // position is below min(3, size), so this index stays in range as long as the adapter
            // is notified after each change to the list.
            val item = mSimilarQuestions[position]
            val holderTemp = holder as SimilarItemViewHolder
            holderTemp.binding.tvSimilarTitle.text = item.title
            holderTemp.binding.tvSimilarCompany.text = item.companyName
            // The listener is set again on every bind, so a recycled row opens the question now
            // bound to it.
            holderTemp.view.setOnClickListener {
                // Starts QuestionTerminalActivity with the item's uuid and the UUID view type as
                // extras.
                val intent = Intent(ac,QuestionTerminalActivity::class.java)
                intent.putExtra("uuid",item.uuid)
                intent.putExtra("type",
                    ViewQuestionTypeEnum.UUID.value)
                ac.startActivity(intent)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return SimilarItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_topic_terminal_question_similar_layout,
                parent,false))
        }

        private inner class SimilarItemViewHolder(val view:View):RecyclerView.ViewHolder(view){
            val binding = ItemTopicTerminalQuestionSimilarLayoutBinding.bind(view)
        }
    }
}
