package com.elvovel.app.florida.fragments.course.detail;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.utils.HtmlUtl;
import com.elvovel.app.florida.utils.ViewHtmlUtils;
import com.elvovel.app.ncquestionbank.common.entity.Question;
import com.elvovel.app.ncquestionbank.common.entity.QuestionTypeEnum;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import org.apache.commons.lang3.StringUtils;

import unnamed.NcHtmlTemplateHelper;

/**
 * 编程题、问答题、数据挖掘题（类型 4 到 6）：课程里只展示题干和题型，不在这里作答。
 */
public class CourseOtherQuestionTypeFragment extends BaseFragment {

	private Question mQuestion;
	private String mQuestionContent;
	private View mRootView;
	private ViewGroup mHeader;
	private ListView mListView;

	public static CourseOtherQuestionTypeFragment getInstance(Question question, String content) {
		CourseOtherQuestionTypeFragment fragment = new CourseOtherQuestionTypeFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("question", question);
		bundle.putString("content", content);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		mRootView = inflater.inflate(R.layout.fragment_exercise_course_list, container, false);
		mListView = (ListView) mRootView.findViewById(R.id.list);
		// The list is passed only for layout params; false keeps the header detached until
		// setListener adds it.
		mHeader = (ViewGroup) inflater.inflate(R.layout.list_view_course_question_content_header, mListView, false);
		return mRootView;
	}

	@Override
	protected void buildView() {
		// processLogic reads these values, so it must run after buildView.
		mQuestion = (Question) getArguments().getSerializable("question");
		mQuestionContent = getArguments().getString("content");
		((NCRefreshLayout) mRootView.findViewById(R.id.swipe_container)).setEnabled(false);
	}

	@Override
	protected void processLogic() {
		QuestionTypeEnum type = QuestionTypeEnum.findByValue(mQuestion.getType());
		// An unknown type gives "( )", so the label keeps its shape.
		String label = "(" + (type == null ? " " : type.getDesc()) + ")";
		WebView webView = (WebView) mHeader.findViewById(R.id.question_content_webview);
		TextView textView = (TextView) mHeader.findViewById(R.id.question_content_text_view);
		// Content that needs a WebView gets the label in a green span inside the HTML template;
		// otherwise the TextView shows the label followed by the parsed HTML.
		if (HtmlUtl.needUseWebView(mQuestionContent)) {
			webView.setVisibility(View.VISIBLE);
			textView.setVisibility(View.GONE);
			webView.getSettings().setJavaScriptEnabled(true);
			String html = "<span class=\"green\">" + label + "</span>" + mQuestionContent;
			// The template's "#{html}" placeholder receives the label followed by the content.
			String htmlData = StringUtils.replace(NcHtmlTemplateHelper.Companion.getNCHtmlTemplate(null), "#{html}", html);
			// The page passes through theme rendering before loading, with no base URL.
			webView.loadDataWithBaseURL(null, ViewHtmlUtils.getWebViewRenderStringForTheme(htmlData), "text/html", "UTF-8", null);
		} else {
			webView.setVisibility(View.GONE);
			textView.setVisibility(View.VISIBLE);
			textView.setText(label);
			textView.append(Html.fromHtml(mQuestionContent));
		}
	}

	@Override
	protected void setListener() {
		// Added before setAdapter and not selectable, so tapping the question does nothing.
		mListView.addHeaderView(mHeader, null, false);
		// The adapter is empty; the list exists only to show the header.
		mListView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.test_list_item));
	}
}
