/*
 * Drives an expandable list with exactly three groups for a course question that is shown as
 * answerable only elsewhere. Group 0 is a tip string with no children, group 1 is a button that
 * posts SeeReferenceAnswerEvent on the default EventBus, and group 2 renders the first reference
 * answer in a WebView. Groups 1 and 2 each report one child per reference string. Every child
 * renders its string as a code block inside the shared HTML template. Every group and child view
 * is inflated anew on each call, and items are identified only by position.
 */
package com.elvovel.app.florida.views.adapter.course.detail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.event.course.SeeReferenceAnswerEvent;
import com.elvovel.app.nc_core.common.web.view.NowcoderWebView;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import org.greenrobot.eventbus.EventBus;
import unnamed.NcHtmlTemplateHelper;

public class CourseOtherQuestionTypeAdapter extends BaseExpandableListAdapter {

    private BaseActivity mAc;
    /**
     * Reference answers; may be null, which every reader here treats as an empty list.
     */
    private List<String> mReferenceList;

    public CourseOtherQuestionTypeAdapter(BaseActivity mAc, List<String> referenceList) {
        this.mAc = mAc;
        mReferenceList = referenceList;
    }

    @Override
    public int getGroupCount() {
        return 3;
    }

    /**
     * Group 0 never has children, and the others each have one child per reference. With two
     * references, groups 1 and 2 each show two children; a null list gives none.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (groupPosition == 0) {
            return 0;
        }
        if (mReferenceList == null) {
            return 0;
        }
        return mReferenceList.size();
    }

    /**
     * Groups and children carry no data object, so views are built from their positions alone.
     */
    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Ids equal positions, which stay fixed because the group count is constant.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * convertView is ignored and a fresh row is inflated on every call, so no state carries over
     * between groups.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater)mAc.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.list_item_course_other_type_group_item, parent, false);
        TextView seeRightAnswerTextView = (TextView)convertView.findViewById(R.id.see_right_answer_text_view);
        TextView tipTextView = (TextView)convertView.findViewById(R.id.tip_text_view);
        if (groupPosition == 0) {
            // 提示这是pc题目
            seeRightAnswerTextView.setVisibility(View.GONE);
            tipTextView.setText(mAc.getResources().getString(R.string.tip_course_only_pc));
        } else if (groupPosition == 1) {
            tipTextView.setVisibility(View.GONE);
            seeRightAnswerTextView.setVisibility(View.VISIBLE);
            seeRightAnswerTextView.setOnClickListener( v -> {
                EventBus.getDefault().post(new SeeReferenceAnswerEvent());
            });
        } else {
            // Group 2 swaps in the code layout, inflated with no parent, and shows only the first
            // reference.
            convertView = inflater.inflate(R.layout.view_question_analysis_code, null);
            WebView webView = (NowcoderWebView)convertView.findViewById(R.id.reference_webview);
            String answer = null;
            if (!CollectionUtils.isEmpty(mReferenceList)) {
                answer = mReferenceList.get(0);
            }
            // A null or empty list, or a blank entry, falls back to a fixed placeholder text.
            if (StringUtils.isBlank(answer)) {
                answer = "略";
            }
            webView.getSettings().setJavaScriptEnabled(true);
            // The answer is inserted unescaped inside a pre tag with prettyprint lang-cpp classes,
            // then placed at the template's "#{html}" marker; JavaScript is enabled for this
            // WebView.
            String answerHtml = "<pre class=\"prettyprint lang-cpp\">" + answer +"</pre>";
            String html = NcHtmlTemplateHelper.Companion.getNCHtmlTemplate(null);
            html = StringUtils.replace(html, "#{html}", answerHtml);
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater)mAc.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.view_question_analysis_code, parent, false);
        WebView webView = (WebView)convertView.findViewById(R.id.reference_webview);
        String answer = null;
        if (!CollectionUtils.isEmpty(mReferenceList)) {
            // childPosition stays below the list size because getChildrenCount reports that size,
            // and the list is non-empty whenever children exist.
            answer = mReferenceList.get(childPosition);
        }
        if (StringUtils.isBlank(answer)) {
            answer = "略";
        }
        webView.getSettings().setJavaScriptEnabled(true);
        String answerHtml = "<pre class=\"prettyprint lang-cpp\">" + answer +"</pre>";
        String html = NcHtmlTemplateHelper.Companion.getNCHtmlTemplate(null);
        html = StringUtils.replace(html, "#{html}", answerHtml);
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
