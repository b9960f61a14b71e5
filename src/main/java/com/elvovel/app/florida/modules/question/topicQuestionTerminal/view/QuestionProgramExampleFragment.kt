/*
 * Shows one sample of a programming question: its input, its output and an optional note, read
 * from the QuestionInfo.Sample passed under the "sample" argument. Every text has its "\n" turned
 * into "<br>" before Html.fromHtml, so line breaks survive HTML parsing. The note goes through one
 * of two paths: if HtmlUtl.needUseWebView accepts it, it is rendered in a NowcoderWebView from the
 * application template; otherwise it is shown as HTML text in a TextView. The title, TextView and
 * FrameLayout visibilities are switched together so that only the chosen path is visible. With no
 * arguments, nothing is filled in.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.view

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.models.callback.OpenWebViewJavascriptInterface
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionInfo
import com.elvovel.app.florida.utils.HtmlUtl
import com.elvovel.app.florida.views.widgets.NowcoderWebView

/**
 * 题目例子碎片
 */
class QuestionProgramExampleFragment : BaseFragment() {

    /**
     * Set only in buildView when arguments exist; reading it before that throws an
     * uninitialized-property error.
     */
    private lateinit var mSample: QuestionInfo.Sample

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_question_example, container, false)
    }

    override fun buildView() {
        super.buildView()
        if (arguments != null) {
            // The cast throws if "sample" is missing or holds another type.
            mSample = arguments!!.getSerializable("sample") as QuestionInfo.Sample
            // Html.fromHtml folds raw newlines into spaces, so they become "<br>"; for example, "1
            // 2\n3" shows as two lines.
            view!!.findViewById<TextView>(R.id.tv_question_program_example_input).text = Html.fromHtml(mSample.input.replace("\n", "<br>"))
            // If the output ends with a newline, that one trailing newline is dropped;
            // e.g. "3\n" becomes "3", while "1\n2" stays "1\n2".
            view!!.findViewById<TextView>(R.id.tv_question_program_example_output).text = Html.fromHtml((if (!mSample.output.endsWith("\n"))
                mSample.output
            else
                mSample.output.substring(0, mSample.output.length - 1)).replace("\n", "<br>"))

            // isEmpty is true for both null and "", so either case hides the whole description
            // block.
            if (!TextUtils.isEmpty(mSample.note)) {

                view!!.findViewById<TextView>(R.id.tv_question_program_example_desc_title).visibility = View.VISIBLE
                // The TextView is hidden and the FrameLayout holding the web view is shown, so the
                // note never appears twice.
                if (HtmlUtl.needUseWebView(mSample.note)) {
                    //使用webView

                    view!!.findViewById<TextView>(R.id.tv_question_program_example_desc).visibility = View.GONE
                    view!!.findViewById<FrameLayout>(R.id.fl_question_program_example_desc).visibility = View.VISIBLE

                    // The note is inserted last, so the "1em" to "0.75em" rewrite and the color
                    // placeholder touch only the template text and never the note itself.
                    val html = MobileApplication.myApplication.template
                            .replace("#{GeneralFontColor}", "color:#333333;")
                            .replace("1em", "0.75em")
                            .replace("#{html}", mSample.note)

                    val wv = view!!.findViewById<NowcoderWebView>(R.id.wv_question_program_example_desc)
                    wv.visibility = View.VISIBLE
                    val webSettings = wv.settings
                    webSettings.loadsImagesAutomatically = true  //自动加载图片
                    // Scripts in the loaded page can reach this object under the name
                    // "imageListener".
                    wv.addJavascriptInterface(OpenWebViewJavascriptInterface(ac), "imageListener")
                    wv.isHorizontalScrollBarEnabled = false
                    wv.isVerticalScrollBarEnabled = false
                    // The base URL is null and the HTML string is given as UTF-8 text/html.
                    wv.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)

                } else {
                    //使用textView

                    view!!.findViewById<FrameLayout>(R.id.fl_question_program_example_desc).visibility = View.GONE

                    // Plain path: the FrameLayout is hidden and the note is parsed as HTML in the
                    // TextView, with its newlines converted first.
                    view!!.findViewById<TextView>(R.id.tv_question_program_example_desc).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.tv_question_program_example_desc).text = Html.fromHtml(mSample.note.replace("\n", "<br>"))

                }


            } else {
                // An empty note hides the title, the TextView and the web view container together.
                view!!.findViewById<TextView>(R.id.tv_question_program_example_desc_title).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tv_question_program_example_desc).visibility = View.GONE
                view!!.findViewById<FrameLayout>(R.id.fl_question_program_example_desc).visibility = View.GONE
            }

        }
    }

}
