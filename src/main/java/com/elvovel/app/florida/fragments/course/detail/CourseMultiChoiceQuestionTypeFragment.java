/*
 * Shows one multiple-choice course question and lets the user pick options, submit them to the
 * server for judging, and then retry. onCreateView inflates the list and a header. buildView reads
 * the question and its content from the arguments, processLogic renders that content into the
 * header, and setListener fills the adapter with the question's options plus one placeholder row.
 * mSavedAnswer holds the selected option ids and mResult holds the judged result; together they
 * decide how MultiChoiceTypeAdapter draws every row. A successful judge call adds a second
 * placeholder, so the list then ends with a summary row and a retry button.
 */
package com.elvovel.app.florida.fragments.course.detail;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.UtilsInjector;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.growingio.android.sdk.autotrack.inject.WebViewInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.utils.SplitUtils;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.models.beans.common.JudgeResult;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.HtmlUtl;
import com.elvovel.app.florida.utils.PrefUtils;
import com.elvovel.app.florida.utils.ViewHtmlUtils;
import com.elvovel.app.ncquestionbank.common.entity.Answer;
import com.elvovel.app.ncquestionbank.common.entity.Question;
import com.elvovel.app.ncquestionbank.common.entity.QuestionTypeEnum;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.NcHtmlTemplateHelper;
import unnamed.TokenManager;

public class CourseMultiChoiceQuestionTypeFragment extends BaseFragment {
    private Question mQuestion;
    private View mRootView;
    /**
     * Null until a judge call succeeds. Once it is set, option clicks are locked and the trailing
     * rows switch to summary and retry.
     */
    private JudgeResult mResult;
    private String mQuestionContent;
    private MultiChoiceTypeAdapter mAdapter;
    private NCRefreshLayout mRefreshLayout;
    private WebView mQuestionContentWebView;
    private TextView mQuestionContentTextView;
    private ListView mListView;
    private ViewGroup mHeader;
    /**
     * Ids of the selected options as decimal strings, in click order. Option clicks toggle entries
     * here, and retry clears the list.
     */
    private final List<String> mSavedAnswer = new ArrayList<>();
    /**
     * Set while a judge request is pending, so repeated taps on the submit row send only one
     * request.
     */
    private boolean mSubmiting = false;
    /**
     * Holds the question's options followed by one placeholder row before judging, or two after.
     * The adapter wraps this same list, so changes show up after notifyDataSetChanged.
     */
    private final List<Answer> mAnswerList = new ArrayList<>();

    private void judgeAnswer() {
        // An empty selection stops here with a toast and clears the submitting flag, so the user
        // can tap submit again.
        if (CollectionUtils.isEmpty(mSavedAnswer)) {
            showToast(getResources().getString(  R.string.error_course_empty_answer ));
            mSubmiting = false;
            return;
        }
        // Posts the question id, the joined selected ids and the current token to the judge
        // endpoint, and parses the response as JudgeResult.
        RequestVo mRequestVo = new RequestVo();
        mRequestVo.setRequestUrl("/judge/question");
        mRequestVo.requestDataMap = new HashMap<>(8);
        mRequestVo.requestDataMap.put("qid", String.valueOf(mQuestion.getId()));
        mRequestVo.requestDataMap.put("content", SplitUtils.appendListToString(mSavedAnswer));
        mRequestVo.requestDataMap.put("t", TokenManager.INSTANCE.getToken());
        mRequestVo.type = "post";
        mRequestVo.obj = JudgeResult.class;
        Query.queryDataFromServer(mRequestVo, new DataCallback<JudgeResult>() {
            @Override
            public void processError(String code, String message) {
                // The callback may arrive after the fragment is detached; returning early avoids
                // touching views or resources then.
                if (!isAdded()) {
                    return;
                }
                System.out.println("error code==="+code);
                showToast(message);
                mSubmiting = false;
            }

            @Override
            public void processData(JudgeResult data) {
                if (!isAdded()) {
                    return;
                }
                mResult = data;
                // The extra placeholder makes the list end with two non-option rows: getView draws
                // the first as the answer summary and the last as the retry button.
                mAnswerList.add(new Answer());
                mAdapter.notifyDataSetChanged();
                mSubmiting = false;
            }
        });
    }

    /**
     * The keys "question" and "content" must match those read in buildView. The content string is
     * what processLogic renders as the question text.
     */
    public static CourseMultiChoiceQuestionTypeFragment getInstance(Question q, String content) {
        CourseMultiChoiceQuestionTypeFragment fragment = new CourseMultiChoiceQuestionTypeFragment();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("question", q);
        mBundle.putString("content", content);
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    protected void buildView() {
        // Depends on mRootView and mHeader, which onCreateView inflates. The header's views are
        // looked up here, but the header is added to the list only in setListener.
        mQuestion = (Question) getArguments().getSerializable("question");
        mQuestionContent = getArguments().getString("content");
        mRefreshLayout =  mRootView.findViewById(R.id.swipe_container);
        // Pull-to-refresh is turned off for this question page.
        mRefreshLayout.setEnabled(false);
        mQuestionContentWebView = mHeader.findViewById(R.id.question_content_webview);
        mQuestionContentTextView = mHeader.findViewById(R.id.question_content_text_view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mRootView = inflater.inflate(R.layout.fragment_exercise_course_list, container, false);
        mListView = mRootView.findViewById(R.id.list);
        // The header is inflated with the list as parent, for its layout params, but it is not
        // attached here.
        mHeader = (ViewGroup) inflater.inflate(R.layout.list_view_course_question_content_header, mListView, false);
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void processLogic() {
        String preStr = "";
        QuestionTypeEnum temp;
        // Only types 1 to 6 get a label from QuestionTypeEnum. Any other type leaves the prefix
        // empty, which shows "()". A value in range with no enum match gives a single space.
        int type = mQuestion.getType();
        if (type >= 1 && type <= 6) {
            temp = QuestionTypeEnum.findByValue(type);
            preStr = temp == null ? " " : temp.getDesc();
        }
        // Content that HtmlUtl says needs a WebView is rendered as a full HTML page; any other
        // content goes into the TextView as spanned HTML.
        if (HtmlUtl.needUseWebView(mQuestionContent)) {
            mQuestionContentWebView.setVisibility(View.VISIBLE);
            mQuestionContentTextView.setVisibility(View.GONE);
            mQuestionContentWebView.getSettings().setJavaScriptEnabled(true);
            // The type label is wrapped in a span with class green and placed into the template at
            // the #{html} marker, and the page is then adapted to the current theme.
            String tempStr = "<span class=\"green\">(" + preStr + ")</span>" + mQuestionContent;
            String htmlTemplate = NcHtmlTemplateHelper.Companion.getNCHtmlTemplate(null);
            String fullHtml = StringUtils.replace(htmlTemplate, "#{html}", tempStr);
            String htmlDataString = ViewHtmlUtils.getWebViewRenderStringForTheme(fullHtml);
            // The injector call gets the same arguments as the direct load on the next line.
            WebViewInjector.webkitWebViewLoadDataWithBaseURL(mQuestionContentWebView, null, htmlDataString, "text/html", "UTF-8", null);
            mQuestionContentWebView.loadDataWithBaseURL(null, htmlDataString, "text/html", "UTF-8", null);
        } else {
            // The label uses the same RGB value as correct answers in the summary row, and the
            // question HTML is appended after it.
            SpannableString ss = new SpannableString("(" + preStr + ")");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.rgb(8, 178, 146));
            ss.setSpan(colorSpan, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mQuestionContentTextView.setText(ss);
            mQuestionContentWebView.setVisibility(View.GONE);
            mQuestionContentTextView.setVisibility(View.VISIBLE);
            mQuestionContentTextView.append(Html.fromHtml(mQuestionContent));
        }

    }

    @Override
    protected void setListener() {
        // Passing false makes the header non-selectable; it is added before setAdapter is called.
        mListView.addHeaderView(mHeader, null, false);
        mAnswerList.addAll(mQuestion.getAnswer());
        // This trailing empty Answer becomes the submit row.
        mAnswerList.add(new Answer());
        mAdapter = new MultiChoiceTypeAdapter(mAnswerList);
        mListView.setAdapter(mAdapter);
    }

    private class MultiChoiceTypeAdapter extends ArrayAdapter<Answer> {
        public MultiChoiceTypeAdapter(List<Answer> list) {
            super(getActivity(), android.R.layout.test_list_item,
                    list);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is ignored, so each row's
            // visibility and listeners are set from scratch.
            LayoutInflater mInflater = ( LayoutInflater ) getAc().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = mInflater.inflate(R.layout.list_item_multi_choice, parent, false);
            TextView mSubmitTextView = view.findViewById(R.id.submit_text_view);
            TextView mListIndex = view.findViewById(R.id.mutichoice_list_item_index);
            TextView mListContent = view.findViewById(R.id.mutichoice_list_item_content);
            LinearLayout mListItemLayout = view.findViewById(R.id.mutichoice_list_item);
            final Answer a = getItem(position);
            // Rows with a positive id are drawn as options. The placeholder Answer entries added
            // to mAnswerList are expected to fail this test and fall through to the summary or
            // button branch.
            if (a.getId() > 0) {//a不是最后一个提交item
                mSubmitTextView.setVisibility(View.GONE);
                mListIndex.setVisibility(View.VISIBLE);
                mListContent.setVisibility(View.VISIBLE);
                // The letter comes from the position: 0 gives A and 2 gives C. Only adapter rows
                // are counted, because the header is not part of the adapter.
                String indexString = String.valueOf((char)(65+position));
                mListIndex.setText(indexString);
                mListContent.setText(Html.fromHtml(a.getContent().replaceAll("\n", "<br>")));
                // Before judging, selected options are highlighted. After judging, each option of
                // type 1 shows white text on a filled background, with a different background if
                // the user also picked it. Picked options of type 0 show red. All other rows get
                // the default style for the day or night theme.
                if (CollectionUtils.isNotEmpty(mSavedAnswer) && mSavedAnswer.contains(a.getId() + "") && mResult == null) {
                    mListIndex.setTextColor(getResources().getColor(R.color.green));
                    mListIndex.setBackgroundResource(R.drawable.textview_rectangle_button_sel);
                } else if (mResult != null && a.getType()==1) {
                    mListIndex.setTextColor(getResources().getColor(R.color.white));
                    if (mSavedAnswer.contains(a.getId() + "")) {
                        mListIndex.setBackgroundResource(R.drawable.icon_half_right_half_error);
                    } else {
                        mListIndex.setBackgroundResource(R.drawable.text_view_solid_rectangle_button_green_normal);
                    }
                } else if (mResult != null && mSavedAnswer.contains(a.getId() + "") && a.getType()==0) {
                    mListIndex.setTextColor(getResources().getColor(R.color.white));
                    if (PrefUtils.isNightMode()) {
                        mListIndex.setBackgroundResource(R.drawable.text_view_solid_rectangle_button_red_night);
                    } else {
                        mListIndex.setBackgroundResource(R.drawable.text_view_solid_rectangle_button_red);
                    }
                }
                else {
                    if (PrefUtils.isNightMode()) {
                        mListIndex.setBackgroundResource(R.drawable.textview_rectangle_button_night);
                    } else {
                        mListIndex.setBackgroundResource(R.drawable.textview_rectangle_button);
                    }
                    ColorStateList colorStateList;
                    if (PrefUtils.isNightMode()) {
                        colorStateList = getResources().getColorStateList(R.color.text_color_selector_night);
                    } else {
                        colorStateList = getResources().getColorStateList(R.color.text_color_selector);
                    }
                    try {
                        mListIndex.setTextColor(colorStateList);
                    } catch (Exception e) {
                        PalLog.printE(e.getMessage());
                    }
                }
                // Clicks toggle this option's id in mSavedAnswer and redraw the list. No listener
                // is set after judging, so the choice stays locked until retry.
                if (mResult == null) {
                    mListItemLayout.setOnClickListener(view1 -> {
                        ViewClickInjector.viewOnClick(null, view1);
                        if (mSavedAnswer.contains(a.getId() + "")) {
                            mSavedAnswer.remove(a.getId() + "");
                        } else {
                            mSavedAnswer.add(a.getId() + "");
                        }
                        mAdapter.notifyDataSetChanged();
                        UtilsInjector.log("[GenerateDynamicMethod]", "lambda$getView$0$GIO0");
                    });
                }
                return view;
            }
            // After judging, every placeholder except the last becomes the summary. With the
            // single extra placeholder, that is the second-to-last row.
            if (mResult != null && position < mAnswerList.size()-1) {
                mSubmitTextView.setVisibility(View.GONE);
                mListIndex.setVisibility(View.GONE);
                mListContent.setVisibility(View.VISIBLE);
                String tempRight = "";
                String tempLeft = "";
                int j = 0;
                // Letters follow the order of mQuestion.getAnswer(), matching the option rows. For
                // example, if A and C are type 1 and the user picked A and B, this gives "AC" as
                // correct and "AB" as the user's answer.
                for (Answer an : mQuestion.getAnswer()) {
                    char c = (char) (65 + j);
                    j++;
                    if (an.getType()==1)
                        tempRight += c;
                    if (mSavedAnswer.contains(an.getId()+""))
                        tempLeft += c;
                }
                // A gray "Correct answer:" label, followed by the correct letters in the
                // correct-answer color.
                String t1 = "正确答案：";
                SpannableString ss = new SpannableString(t1);
                ss.setSpan(new ForegroundColorSpan(Color.GRAY), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mListContent.setText(ss);
                String t2 = tempRight;
                SpannableString ss2 = new SpannableString(t2);
                ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.rgb(8, 178, 146));
                ss2.setSpan(colorSpan2, 0, ss2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mListContent.append(ss2);
                t1 = "  你的答案：";
                ss = new SpannableString(t1);
                ss.setSpan(new ForegroundColorSpan(Color.GRAY), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mListContent.append(ss);
                t2 = tempLeft;
                // A result code of 1 marks the answer right and shows "(correct)" in the same
                // color; any other code shows "(wrong)" in red.
                if (mResult.getCode()==1) {
                    ss2 = new SpannableString(t2 + "(正确)");
                    ss2.setSpan(new ForegroundColorSpan(Color.rgb(8, 178, 146)), 0, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else{
                    ss2 = new SpannableString(t2 + "(错误)");
                    ss2.setSpan(new ForegroundColorSpan(Color.RED), 0, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                mListContent.append(ss2);
                return view;
            }
            else {
                // The last row is the action button, labelled "Try again" after judging and
                // "Submit" before.
                mSubmitTextView.setVisibility(View.VISIBLE);
                mListIndex.setVisibility(View.GONE);
                mListContent.setVisibility(View.GONE);
                if (mResult!=null) {
                    mSubmitTextView.setText("再做一次");
                } else {
                    mSubmitTextView.setText("提交");
                }
                mSubmitTextView.setOnClickListener(v -> {
                    ViewClickInjector.viewOnClick(null, v);
                    // Retry clears the result and the selections, then rebuilds the list with a
                    // single placeholder, which removes the summary row.
                    if (mResult!=null) {
                        mResult = null;
                        mSavedAnswer.clear();
                        mAnswerList.clear();
                        mAnswerList.addAll(mQuestion.getAnswer());
                        mAnswerList.add(new Answer());
                        mAdapter.notifyDataSetChanged();
                    } else if (!mSubmiting) {
                        mSubmiting = true;
                        judgeAnswer();
                    }
                    UtilsInjector.log("[GenerateDynamicMethod]", "lambda$getView$1$GIO1");
                });
            }
            return view;
        }
    }
}
