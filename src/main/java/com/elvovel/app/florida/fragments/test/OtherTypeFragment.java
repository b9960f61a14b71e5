/*
 * Shows one question as the header of a list whose rows are tip strings; getInstance supplies a
 * single tip, the question HTML, the question, the paper name and the position. The header holds a
 * navigation bar with the paper name and position/total, the question body in either a WebView or
 * a TextView, and a foldable parent section when the question has parent content. onCreateView
 * must run before buildView, which looks views up in the inflated root and header; processLogic
 * then fills them. setListener attaches the header and adapter, posts an OpenAnswerCardEvent when
 * the nav bar is tapped, and flips mFold to refold the parent section.
 */
package com.elvovel.app.florida.fragments.test;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.event.score.OpenAnswerCardEvent;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.utils.HtmlUtil;
import com.elvovel.app.florida.utils.HtmlUtl;
import com.elvovel.app.florida.utils.ViewHtmlUtils;
import com.elvovel.app.ncquestionbank.common.entity.Question;
import com.elvovel.app.ncquestionbank.common.entity.QuestionTypeEnum;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import unnamed.ImageListenerBridge;
import org.greenrobot.eventbus.EventBus;

public class OtherTypeFragment extends BaseFragment {

    private View mRootView;

    private ViewGroup mHeader;
    private ListView mOtherTypeListView;
    private OtherTypeAdapter mAdapter;

    /**
     * Caches the tip TextView in a row's tag so recycled rows skip findViewById.
     */
    static class ViewHolder {
        public TextView mTipView;
    }

    /**
     * Parent content starts folded; each tap on the fold text inverts this before re-rendering.
     */
    private boolean mFold = true;
    private final List<String> mTips = new ArrayList<>();
    private WebView mContentWebView;
    private TextView mContentTextView;
    private TextView mChildNavTitleView;
    private TextView mChildPosView;
    private RelativeLayout mChildNavLayout;
    private TextView mParentFoldTextView;
    private ImageView mParentFoldImageView;
    private RelativeLayout mParentFoldLayout;
    private WebView mParentContentWebView;
    private TextView mParentContentTextView;
    private View mDivideView;
    private int mQuestionPos;
    private int mTotalQuestionCnt;
    private String mQuestionContent;
    private Question mQuestion;

    private String mPaperName;

    /**
     * Sets fields directly on the new instance. The tip list is cleared and gets exactly one tip.
     * htmlString is what the WebView path renders, while question decides which path is used.
     */
    public static OtherTypeFragment getInstance(String tip, String htmlString, Question question, int totalPaperNum, String paperName, int pos) {
        OtherTypeFragment fragment = new OtherTypeFragment();
        fragment.mTips.clear();
        fragment.mTips.add(tip);
        fragment.mQuestionContent = htmlString;
        fragment.mQuestion = question;
        fragment.mQuestionPos = pos;
        fragment.mTotalQuestionCnt = totalPaperNum;
        fragment.mPaperName = paperName;
        return fragment;
    }

    public OtherTypeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mRootView = inflater.inflate(R.layout.fragment_test_othertype, container, false);
        // The header is inflated on its own, unattached, so setListener can add it to the ListView
        // with addHeaderView.
        mHeader = (ViewGroup) inflater.inflate(R.layout.test_webview_group_item, mOtherTypeListView, false);
        return mRootView;
    }

    /**
     * 渲染父content
     */
    private void renderQuestionParent() {
        // When folded, the parent content is stripped of tags and passed through truncationStr
        // with 20, and the button reads 展开 with a down icon. When unfolded, the full HTML is used
        // and the button reads 收起 with an up icon. Without parent content, all parent views and
        // the divider are hidden.
        if (StringUtils.isNotBlank(mQuestion.getParentContent())) {
            String content = mQuestion.getParentContent();
            if (mFold) {
                content = StringUtil.truncationStr(HtmlUtil.delHTMLTag(content), 20);
                mParentFoldTextView.setText("展开");
                mParentFoldImageView.setImageDrawable(getAc().getResources().getDrawable(R.drawable.icon_down));
            } else {
                mParentFoldTextView.setText("收起");
                mParentFoldImageView.setImageDrawable(getAc().getResources().getDrawable(R.drawable.icon_up));
            }
            // The view is chosen from the content as it now stands, so the folded preview and the
            // full text can land in different views; the unused view is hidden.
            if (HtmlUtl.needUseWebView(content)) {
                ViewHtmlUtils.setWebViewHTML(mParentContentWebView, content, getAc());
                mParentContentWebView.setVisibility(View.VISIBLE);
                mParentContentTextView.setVisibility(View.GONE);
            } else {
                ViewHtmlUtils.setTextViewHTML(mParentContentTextView, content, getAc());
                mParentContentWebView.setVisibility(View.GONE);
                mParentContentTextView.setVisibility(View.VISIBLE);
            }
            mParentFoldLayout.setVisibility(View.VISIBLE);
            mDivideView.setVisibility(View.VISIBLE);
        } else {
            mParentContentWebView.setVisibility(View.GONE);
            mParentContentTextView.setVisibility(View.GONE);
            mParentFoldLayout.setVisibility(View.GONE);
            mDivideView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void buildView() {
        mContentWebView = mHeader.findViewById(R.id.test_question_content_webview);
        mContentTextView = mHeader.findViewById(R.id.test_question_content_textview);
        mOtherTypeListView = mRootView.findViewById(R.id.otherTypeList);
        mChildNavTitleView = mHeader.findViewById(R.id.title_textview);
        mChildPosView = mHeader.findViewById(R.id.pos_textview);
        mChildNavLayout = mHeader.findViewById(R.id.child_nav_relative_layout);
        mParentFoldTextView = mHeader.findViewById(R.id.fold_textview);
        mParentFoldImageView = mHeader.findViewById(R.id.fold_icon);
        mParentFoldLayout = mHeader.findViewById(R.id.fold_layout);
        mParentContentWebView = mHeader.findViewById(R.id.parent_content_webview);
        mParentContentTextView = mHeader.findViewById(R.id.parent_content_textview);
        mDivideView = mHeader.findViewById(R.id.parent_content_divide);
    }

    @Override
    protected void processLogic() {
        mChildNavTitleView.setText(mPaperName);
        // The nav bar is filled before the null check, so it shows even with no question; in that
        // case the body and parent section stay as inflated.
        mChildPosView.setText(mQuestionPos + "/" + mTotalQuestionCnt);
        if (mQuestion == null) {
            return;
        }
        // The decision uses the question's own content, but what gets loaded is mQuestionContent
        // from getInstance, overwritten with its getWebViewRenderStringForTheme form. JavaScript
        // is enabled, and ImageListenerBridge is exposed to page scripts as imageListener.
        if (HtmlUtl.needUseWebView(mQuestion.getContent())) {
            mContentTextView.setVisibility(View.GONE);
            mContentWebView.setVisibility(View.VISIBLE);
            mContentWebView.addJavascriptInterface(new ImageListenerBridge(getAc()), "imageListener");
            WebSettings mSettings = mContentWebView.getSettings();
            mSettings.setJavaScriptEnabled(true);
            mQuestionContent = ViewHtmlUtils.getWebViewRenderStringForTheme(mQuestionContent);
            mContentWebView.loadDataWithBaseURL(null, mQuestionContent, "text/html", "UTF-8", null);
        } else {
            mContentTextView.setVisibility(View.VISIBLE);
            mContentWebView.setVisibility(View.GONE);
            String tipHeader = "";
            // Only types 1 to 6 get a prefix: the enum description in parentheses, or a single
            // space when the type has no enum entry. Other types get an empty prefix. The prefix
            // plus a trailing space is coloured with a fixed RGB span, and the content is appended
            // after it.
            if (mQuestion.getType() >= 1 && mQuestion.getType() <= 6) {
                QuestionTypeEnum e = QuestionTypeEnum.findByValue(mQuestion.getType());
                tipHeader = e == null ? " " : "(" + e.getDesc() + ")";
            }
            SpannableString span = new SpannableString(tipHeader + " ");
            span.setSpan(new ForegroundColorSpan(Color.rgb(8, 178, 146)),
                    0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mContentTextView.setText(span);
            // Newlines become <br> because Html.fromHtml treats them as plain whitespace, which
            // would join the lines.
            mContentTextView.append(Html.fromHtml(mQuestion.getContent().replaceAll("\n", "<br>")));
        }
        renderQuestionParent();
    }

    @Override
    protected void setListener() {
        // Passing false makes the header unselectable; it is added before setAdapter, which older
        // ListView versions require.
        mOtherTypeListView.addHeaderView(mHeader, null, false);
        mAdapter = new OtherTypeAdapter(mTips);
        mOtherTypeListView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mChildNavLayout.setOnClickListener(v -> {
            EventBus.getDefault().post(new OpenAnswerCardEvent());
        });
        // Toggles mFold and redraws only the parent section.
        mParentFoldTextView.setOnClickListener(v -> {
            mFold = !mFold;
            // 重绘
            renderQuestionParent();
        });
    }


    /**
     * Rows come from getView, which inflates list_item_test_other_type, so the android layout
     * passed to super is not used for rows.
     */
    private class OtherTypeAdapter extends ArrayAdapter<String> {

        public OtherTypeAdapter(List<String> tips) {
            super(getActivity(), android.R.layout.test_list_item, tips);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Inflates and tags a new row only when there is nothing to recycle; otherwise it
            // reuses the holder stored in the tag.
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(
                        R.layout.list_item_test_other_type, null);
                viewHolder = new ViewHolder();
                viewHolder.mTipView = convertView
                        .findViewById(R.id.test_item_tip);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            String tip = getItem(position);
            viewHolder.mTipView.setText(tip);
            return convertView;
        }

    }

}
