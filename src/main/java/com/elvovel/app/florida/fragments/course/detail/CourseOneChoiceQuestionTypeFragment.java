/*
 * Shows one single-choice course question and judges the learner's pick against a server.
 * onCreateView inflates the root layout, the list and a header view. buildView reads the question
 * and its HTML content from the arguments. processLogic renders a type label plus the content into
 * the header, through a WebView or a TextView. setListener fills the list with the options and a
 * trailing blank row. The adapter draws option rows, a result row and a button row from three
 * fields: mAnswer (the pick), mResult (the verdict, null until judged) and mSubmitting (blocks
 * double submits).
 */
package com.elvovel.app.florida.fragments.course.detail;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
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

import org.apache.commons.lang3.StringUtils;

import unnamed.NcHtmlTemplateHelper;
import unnamed.TokenManager;

public class CourseOneChoiceQuestionTypeFragment extends BaseFragment {

	/**
	 * Read from the arguments in buildView; its answers are copied into mAnswerList, and its id is
	 * sent when judging.
	 */
	private Question        mQuestion;

	private OneChoiceTypeAdapter mAdapter;
	private Answer mAnswer;
	private JudgeResult mResult;
	private ViewGroup mHeader;
	private ListView mListView;
	/**
	 * Stops a second judge request while one is pending. It is set in the button listener and
	 * cleared on every outcome of judgeAnswer.
	 */
	private boolean mSubmitting = false;
	/**
	 * Holds the question's options plus blank Answer rows: one before judging, two after. Rows
	 * that fail the id > 0 test act as the result row and the button row.
	 */
	private final List<Answer> mAnswerList = new ArrayList<>();
	private View mRootView;
	private NCRefreshLayout mRefreshLayout;
	private TextView        mQuestionContentTextView;
	private WebView         mQuestionContentWebView;
	private String mQuestionContent;


	public CourseOneChoiceQuestionTypeFragment() {
	}

	/**
	 * Packs the question (Serializable) and its content string into the arguments, so buildView
	 * can read them again after the fragment is recreated.
	 */
	public static CourseOneChoiceQuestionTypeFragment getInstance(Question question, String content) {
		CourseOneChoiceQuestionTypeFragment fragment = new CourseOneChoiceQuestionTypeFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("question", question);
		bundle.putString("content", content);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Depends on mRootView and mHeader from onCreateView, so it must run after that method.
	 */
	@Override
	protected void buildView() {
		mQuestion = (Question) getArguments().getSerializable("question");
		mQuestionContent = getArguments().getString("content");

		mRefreshLayout = (NCRefreshLayout) mRootView.findViewById(R.id.swipe_container);
		// Pull-to-refresh is turned off; the layout only hosts the list.
		mRefreshLayout.setEnabled(false);

		mQuestionContentWebView = ((WebView) mHeader.findViewById(R.id.question_content_webview));
		mQuestionContentTextView = (TextView) mHeader.findViewById(R.id.question_content_text_view);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		mRootView = inflater.inflate(R.layout.fragment_exercise_course_list, container, false);
		mListView = (ListView) mRootView.findViewById(R.id.list);
		// Inflated against mListView with attachToRoot false, so it gets list layout params
		// without being attached. setListener adds it as a non-selectable header.
		mHeader = (ViewGroup)inflater.inflate(R.layout.list_view_course_question_content_header, mListView, false);
		return mRootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void processLogic() {
		// The label stays "" unless the type is 1 to 6, and is " " when the enum has no match. For
		// example, type 9 gives "()" before the content.
		int typeInt = mQuestion.getType();
		String result = "";

		if (typeInt >= 1 && typeInt <= 6) {
			QuestionTypeEnum type = null;

			type = QuestionTypeEnum.findByValue(typeInt);
			if (type == null) {
				result = String.format(" ");
			} else {
				result = String.format("%s", type.getDesc());
			}
		}

		// Content that needs a WebView is wrapped in a green span with the label and put in place
		// of the template's #{html} placeholder. Otherwise the label is colored rgb(8,178,146) and
		// the content is appended to the TextView as parsed HTML.
		if (HtmlUtl.needUseWebView(mQuestionContent)) {
			mQuestionContentWebView.setVisibility(View.VISIBLE);
			mQuestionContentTextView.setVisibility(View.GONE);
			mQuestionContentWebView.getSettings().setJavaScriptEnabled(true);
			String html = String.format("<span class=\"green\">(%s)</span>",
					result) + mQuestionContent;

			String htmlData = StringUtils.replace(NcHtmlTemplateHelper.Companion.getNCHtmlTemplate(
					null), "#{html}", html);

			htmlData = ViewHtmlUtils.getWebViewRenderStringForTheme(htmlData);
			WebViewInjector.webkitWebViewLoadDataWithBaseURL(mQuestionContentWebView, null, htmlData, "text/html", "UTF-8", null);
			mQuestionContentWebView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
		} else {
			SpannableString message = new SpannableString("(" + result + ")");
			message.setSpan(new ForegroundColorSpan(Color.rgb(8,178,146)), 0,
							message.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

			mQuestionContentTextView.setText(message);

			mQuestionContentWebView.setVisibility(View.GONE);
			mQuestionContentTextView.setVisibility(View.VISIBLE);

			mQuestionContentTextView.append(Html.fromHtml(mQuestionContent));
		}
	}

	@Override
	protected void setListener() {
		// The header is added before setAdapter, and isSelectable false keeps it from taking
		// clicks.
		mListView.addHeaderView(mHeader, null, false);
		mAnswerList.addAll(mQuestion.getAnswer());
		// Blank row that is drawn as the submit button, because it fails the id > 0 test in
		// getView.
		mAnswerList.add(new Answer());
		mAdapter = new OneChoiceTypeAdapter(mAnswerList);
		mListView.setAdapter(mAdapter);
	}

	private class OneChoiceTypeAdapter extends ArrayAdapter<Answer> {

		public OneChoiceTypeAdapter(List<Answer> list) {
			super(getActivity(), android.R.layout.test_list_item, list);
		}

		/**
		 * A new row is inflated on each call and convertView is ignored, so every row is rebuilt
		 * with fresh listeners after each notifyDataSetChanged.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater lif = (LayoutInflater) getAc().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = lif.inflate(R.layout.list_item_one_choice, parent, false);

			TextView btn = (TextView) convertView.findViewById(R.id.submit_text_view);
			TextView index = (TextView) convertView.findViewById(R.id.onechoice_list_item_index);
			TextView content = (TextView) convertView.findViewById(R.id.onechoice_list_item_content);

			LinearLayout l_one = (LinearLayout) convertView.findViewById(R.id.onechoice_list_item);

			final Answer item = this.getItem(position);
			// Real options take the first positions in question order, so position + 65 gives
			// letters: position 0 is 'A', position 2 is 'C'.
			if (item.getId() > 0) {
				btn.setVisibility(View.GONE);

				index.setVisibility(View.VISIBLE);
				content.setVisibility(View.VISIBLE);

				index.setText(String.valueOf((char) (position + 65)));
				content.setText(Html.fromHtml(item.getContent().replaceAll("\n", "<br>")));

				// The branches are checked in order. Before judging, only the picked option gets
				// the outlined highlight. After judging, every correct option (type 1) is solid
				// green, even if it was the pick. A wrong pick is solid red. All other rows keep
				// the default style.
				if (mAnswer != null && mAnswer.getId() == item.getId() && mResult == null) {
					index.setTextColor(getResources().getColor(R.color.green));
					index.setBackgroundResource(R.drawable.textview_circle_button_sel);
				} else if (mResult != null && item.getType() == 1) {
					index.setTextColor(getResources().getColor(R.color.white));
					index.setBackgroundResource(R.drawable.text_view_solid_circle_button_green);
				} else if (mResult != null && mAnswer.getId() == item.getId()) {
					index.setTextColor(getResources().getColor(R.color.white));
					if (PrefUtils.isNightMode()) {
						index.setBackgroundResource(R.drawable.text_view_solid_circle_button_red_night);
					} else {
						index.setBackgroundResource(R.drawable.text_view_solid_circle_button_red);
					}
				} else {
					if (PrefUtils.isNightMode()) {
						index.setBackgroundResource(R.drawable.textview_circle_button_night);
					} else {
						index.setBackgroundResource(R.drawable.textview_circle_button);
					}
					ColorStateList s;
					if (PrefUtils.isNightMode()) {
						s = getResources().getColorStateList(R.color.text_color_selector_night);
					} else {
						s = getResources().getColorStateList(R.color.text_color_selector);
					}

					try {
						index.setTextColor(s);
					} catch (Exception e) {
						PalLog.printE(e.getMessage());
					}
				}

				// Options can only be picked before a verdict exists. Each click moves mAnswer and
				// redraws the list so the highlight follows it.
				if (mResult == null) {
					l_one.setOnClickListener((view -> {
						ViewClickInjector.viewOnClick(null, view);
						mAnswer = item;
						mAdapter.notifyDataSetChanged();
						UtilsInjector.log("[GenerateDynamicMethod]", "lambda$getView$0$GIO0");
					}));
				}
			} else {
				// After judging the list ends in two blank rows. The first one (position < size -
				// 1) becomes the summary. For example, with 4 options, position 4 is the summary
				// and position 5 is the button.
				if (mResult != null && position < mAnswerList.size() - 1) {
					btn.setVisibility(View.GONE);

					index.setVisibility(View.GONE);
					content.setVisibility(View.VISIBLE);

					String correctIndex = "";
					String usernameIndex = "";

					// k walks the question's answers in the same order as the option rows, so the
					// letters match. Every type-1 option is concatenated, so two correct options
					// at 0 and 2 give "AC". The pick is matched by id.
					int k = 0;
					for (Answer a : mQuestion.getAnswer()) {
						char ci = ((char) (k + 65));
						if (a.getType() == 1) {
							correctIndex += ci;
						}
						if (a.getId() == mAnswer.getId()) {
							usernameIndex += ci;
						}
						k += 1;
					}

					SpannableString message = new SpannableString("\u6b63\u786e\u7b54\u6848\uff1a");
					message.setSpan(new ForegroundColorSpan(Color.GRAY), 0,
							message.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
					content.setText(message);

					SpannableString message2 = new SpannableString(
							correctIndex);
					message2.setSpan(new ForegroundColorSpan(Color.rgb(8,178,146)), 0,
							message2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
					content.append(message2);

					SpannableString message3 = new SpannableString("  \u4f60\u7684\u7b54\u6848\uff1a");
					message3.setSpan(new ForegroundColorSpan(Color.GRAY), 0,
							message3.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
					content.append(message3);
					SpannableString message4;

					// A result code of 1 shows the pick with the first suffix in green. Any other
					// code shows it with the second suffix in red.
					if (mResult.getCode() == 1) {
						message4 = new SpannableString(usernameIndex + "(\u6b63\u786e)");
						message4.setSpan(new ForegroundColorSpan(Color.rgb(8,178,146)), 0,
								message4.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
					} else {
						message4 = new SpannableString(usernameIndex + "(\u9519\u8bef)");
						message4.setSpan(new ForegroundColorSpan(Color.RED), 0,
								message4.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
					}
					content.append(message4);
				} else {
					btn.setVisibility(View.VISIBLE);

					index.setVisibility(View.GONE);
					content.setVisibility(View.GONE);

					// The button text depends on mResult: one label to try again after judging,
					// another to submit before.
					if (mResult != null) {
						btn.setText("\u518d\u505a\u4e00\u6b21");
					} else {
						btn.setText("\u63d0\u4ea4");
					}

					btn.setOnClickListener((view -> {
						ViewClickInjector.viewOnClick(null, view);
						// Trying again drops the verdict and the pick, and rebuilds the list with
						// a single blank row, which removes the summary row.
						if (mResult != null) {
							mResult = null;
							mAnswer = null;
							mAnswerList.clear();
							mAnswerList.addAll(mQuestion.getAnswer());
							mAnswerList.add(new Answer());
							mAdapter.notifyDataSetChanged();
						} else {
							if (!mSubmitting) {
								mSubmitting = true;
								judgeAnswer();
							}
						}
						UtilsInjector.log("[GenerateDynamicMethod]", "lambda$getView$1$GIO1");
					}));
				}
			}

			return convertView;
		}

	}

	/**
	 * Posts the question id, the picked answer's id as "content" and the token "t" to
	 * /judge/question, expecting a JudgeResult.
	 */
	private void judgeAnswer() {
		// With no pick, only a toast is shown. mSubmitting is cleared so the button works again.
		if (mAnswer == null) {
			showToast(getResources().getString(R.string.error_course_empty_answer));
			mSubmitting = false;
			return;
		}
		RequestVo request = new RequestVo();
		request.setRequestUrl("/judge/question");
		request.requestDataMap = new HashMap<>();
		request.requestDataMap.put("qid", String.valueOf(mQuestion.getId()));
		request.requestDataMap.put("content", "" + mAnswer.getId());
		request.requestDataMap.put("t", TokenManager.INSTANCE.getToken());
		request.type = "post";
		request.obj = JudgeResult.class;
		Query.queryDataFromServer(request, new DataCallback<JudgeResult>() {
			@Override
			public void processError(String code, String msg) {
				// Callbacks can arrive after the fragment is detached. The isAdded check keeps it
				// from using resources or views it no longer has.
				if (!CourseOneChoiceQuestionTypeFragment.this.isAdded()) {
					return;
				}
				System.out.println("error code===" + code);
				CourseOneChoiceQuestionTypeFragment.this.showToast(msg);
				mSubmitting = false;
			}

			@Override
			public void processData(JudgeResult data) {
				if (!CourseOneChoiceQuestionTypeFragment.this.isAdded()) {
					return;
				}
				mResult = data;
				// The second blank row is added here, at the end of the list, which turns the
				// first blank into the summary row and moves the button to the last position.
				mAnswerList.add(new Answer());
				mAdapter.notifyDataSetChanged();
				mSubmitting = false;
			}
		});
	}
}
