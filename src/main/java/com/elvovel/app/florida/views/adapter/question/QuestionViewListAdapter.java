/*
 * Feeds an Android ExpandableListView with a fixed three-group page for one question. Group 0 is a
 * navigation header, which is empty in UUID mode. Group 1 holds the question body with its
 * foldable parent passage; its children depend on question type and viewing mode (choices, the
 * user's results, reference answers) and end in a tag row whenever the group has children. Group 2
 * lists comments. getChildrenCount and getChild decide how many rows group 1 has and what each row
 * maps to, and getChildView dispatches on group, question type and mType to render methods that
 * must agree with those counts. Shared state links the parts: displayRightInfo is switched on from
 * the group 2 header and changes both counts and rendering, mFold and the mParent view fields
 * connect getGroupView with renderQuestionParent, and two position-keyed caches short-circuit view
 * building.
 */
package com.elvovel.app.florida.views.adapter.question;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.DialogInjector;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.activity.question.AddAnswerActivity;
import com.elvovel.app.florida.activity.question.CommentTerminalActivity;
import com.elvovel.app.florida.activity.question.NavQuestionActivity;
import com.elvovel.app.florida.common.Constant;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.event.question.ToDeleteAnswerEvent;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.question.Comment;
import com.elvovel.app.florida.models.beans.question.DoneAnswer;
import com.elvovel.app.florida.models.beans.question.NowcoderTag;
import com.elvovel.app.florida.models.beans.question.ViewQuestionInfo;
import com.elvovel.app.florida.models.callback.ICommentCallBack;
import com.elvovel.app.florida.models.callback.IQuestionTerminalListener;
import com.elvovel.app.florida.models.enums.DoneQuestionStatusEnum;
import com.elvovel.app.florida.models.enums.ViewQuestionTypeEnum;
import com.elvovel.app.florida.modules.question.doquestion.view.DoQuestionActivity;
import com.elvovel.app.florida.modules.question.utils.QuestionUtil;
import com.elvovel.app.florida.modules.userPage.UserPageActivity;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CommonUtil;
import com.elvovel.app.florida.utils.HtmlUtil;
import com.elvovel.app.florida.utils.HtmlUtl;
import com.elvovel.app.florida.utils.LoginUtils;
import com.elvovel.app.florida.utils.PrefUtils;
import com.elvovel.app.florida.utils.ViewHtmlUtils;
import com.elvovel.app.florida.views.widgets.NonClickNowcoderWebView;
import com.elvovel.app.nc_core.common.web.view.NowcoderWebView;
import com.elvovel.app.nc_core.utils.user.UserIdentityIconUtils;
import com.elvovel.app.ncquestionbank.common.entity.Answer;
import com.elvovel.app.ncquestionbank.common.entity.Question;
import com.elvovel.app.ncquestionbank.common.entity.QuestionTypeEnum;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.AesCipher;
import unnamed.DialogUtil;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImageLoader2;
import unnamed.UserInfoManager2;

/*
 * function: 讨论的Adapter
 */
public class QuestionViewListAdapter extends BaseExpandableListAdapter {
    /**
     * Hosting activity. It serves as the Context for inflating and resources, shows toasts, starts
     * every activity launched here, and owns the progress and alert dialogs.
     */
    private final BaseActivity mContext;
    /**
     * Payload shared by every renderer: the question, the timestamp used to decrypt it, the user's
     * done answers and done code, the reference answer and the title.
     */
    private final ViewQuestionInfo mViewQuestionInfo;

    /**
     * Discussion answers. Their size is the base of every group 1 child count, and in getChild the
     * rows below that size map to these entries.
     */
    private final List<Answer> mAnswerList;
    /**
     * Group 2 rows, one per entry. An entry with id 0 is drawn as a "show more" row rather than a
     * comment.
     */
    private final List<Comment> mCommentList;
    /**
     * Together with mHasRecommendAnswer, picks the group 2 header text and decides whether
     * clicking it loads comments or opens the page for adding a first answer.
     */
    private final boolean mHasComment;
    /**
     * When true, one slot of mCommentList is taken by the recommended answer; getPreCommentId
     * accounts for it, and the group 2 header shows the recommend icon.
     */
    private final boolean mHasRecommendAnswer;
    /**
     * Receives requests to load more comments (loadAnswer with a starting id) and to load the
     * recommended answer.
     */
    private final ICommentCallBack mCallBack;
    /**
     * Parent-passage views for group 1. They are assigned only while the group 1 header is built,
     * and renderQuestionParent writes to them, so it must not run before that.
     */
    private TextView mParentContentTextView;
    /**
     * HTML page template. Content is substituted for its "#{html}" marker before loading into a
     * WebView, and it is also passed to CommentTerminalActivity.
     */
    private final String mTemplate;
    private WebView mParentContentWebView;
    /**
     * Tags drawn by renderTagInfo, one TextView each. getChild returns this list for the last row
     * of group 1.
     */
    private List<NowcoderTag> mTags = new ArrayList<>();
    /**
     * Passed through Integer.parseInt in enterIntelliTest, so it has to hold a decimal number when
     * final review offers the practice paper.
     */
    private final String mTagId;
    /**
     * A ViewQuestionTypeEnum value that selects the viewing mode; most of the counts and renderers
     * below branch on it.
     */
    private final int mType;
    private final int mTotalQuestionCount;
    /**
     * Zero-based index of this question. The header shows it plus one, and it is sent as
     * "currentPos" to the navigation page.
     */
    private final int mPos;
    /**
     * Header title text. When blank outside final review, it is overwritten with the question
     * title the first time group 0 is built.
     */
    private String mTagName;
    private final IQuestionTerminalListener mQuestionTerminalListener;
    private TextView mParentFoldTextView;
    private ImageView mParentFoldImageView;
    private RelativeLayout mParentFoldLayout;
    private View mDivideView;
    /**
     * Kept in a field so the dialog's own callbacks can dismiss it. Each delete request creates a
     * new dialog and replaces the old reference.
     */
    private Dialog mConfirmDialog;

    /**
     * Starts false and is set true only by the group 2 header click, when hasWrightAnswer accepts
     * the question; nothing here resets it. Once true, group 1 counts gain the answer rows and
     * renderers mark correct options, whatever mType is.
     */
    private boolean displayRightInfo = false;
    /**
     * True means the parent passage is shown shortened with "展开"; each tap on the fold text flips
     * it and re-renders.
     */
    private boolean mFold = true;
    /**
     * In practice only group 1 is ever stored, so that header is inflated once and the mParent
     * fields keep pointing at the same views.
     */
    private final SparseArray<View> cacheGroupViewMap = new SparseArray<>(); // 缓存GroupView
    /**
     * Filled only by renderCodeInfo and the WebView branch of renderDesign, so loaded WebViews are
     * reused instead of rebuilt. getChildView trims it once it holds more than eight entries.
     */
    private final Map<Pair<Integer, Integer>, View> cacheChildViewMap = new HashMap<>(); // 缓存ChildView

    /**
     * Indexed by question type minus one in getQuestionContentForWebView: type 1 gives the first
     * name and type 6 the last.
     */
    private final String[] questionTypeName = new String[]{"单选题", "不定项选题", "填空题", "编程题", "问答题", "数据挖掘题"};

    public QuestionViewListAdapter(BaseActivity context,
                                   ViewQuestionInfo viewQuestionInfo,
                                   List<Answer> answerList,
                                   List<Comment> commentList,
                                   boolean hasComment,
                                   boolean hasRecommendAnswer,
                                   ICommentCallBack callBack,
                                   String template,
                                   List<NowcoderTag> tags,
                                   String tagId,
                                   int type,
                                   int pos,
                                   int totalQuestionCount,
                                   String tagName,
                                   IQuestionTerminalListener qListener) {
        // Only stores references. Nothing is rendered until the list asks for groups and children.
        mContext = context;
        mAnswerList = answerList;
        mCommentList = commentList;
        mHasComment = hasComment;
        mHasRecommendAnswer = hasRecommendAnswer;
        mCallBack = callBack;
        mTemplate = template;
        mViewQuestionInfo = viewQuestionInfo;
        mTags = tags;
        mTagId = tagId;
        mType = type;
        mPos = pos;
        mTagName = tagName;
        mTotalQuestionCount = totalQuestionCount;
        mQuestionTerminalListener = qListener;
    }

    /**
     * Builds a practice paper for the current tag and opens it. Logged-out users are sent to the
     * login page, and no request is made.
     */
    private void enterIntelliTest() {
        if (!UserInfoManager2.INSTANCE.isLogin()) {
            LoginUtils.INSTANCE.showLoginPage();
            return;
        }
        // The progress dialog stays up until the request ends; both callbacks close it before
        // doing anything else.
        DialogUtil.startProgressDialog(mContext, mContext.getResources().getString(R.string.intelli_make_papering));
        RequestVo vo = new RequestVo();
        // The path is the tag id placed into "/review/{chapterId}/practice-v2"; the same id also
        // goes in the POST body as "tagId".
        vo.setRequestUrl("/review/{chapterId}/practice-v2".replace("{chapterId}", String.valueOf(mTagId)));
        vo.requestDataMap = new HashMap<>();
        vo.requestDataMap.put("tagId", String.valueOf(mTagId));
        // The number of questions for the paper comes from the user's stored preference.
        vo.requestDataMap.put("questionCount", String.valueOf(PrefUtils.getIntelliQuestionNum()));
        vo.type = "post";
        vo.obj = String.class;
        Query.queryDataFromServer(vo, new DataCallback<String>() {
            @Override
            public void processError(String code, String msg) {
                DialogUtil.closeProgressDialog();
                // Only the error code is printed; the server's message is what the user sees as a
                // toast.
                System.out.println("error code===" + code); // SUPPRESS CHECKSTYLE
                mContext.showToast(msg);
            }

            @Override
            public void processData(String data) {
                DialogUtil.closeProgressDialog();
                // The response body is read as the id of the new done-question record. A
                // non-numeric body makes parseInt throw inside this callback.
                int doneQuestionId = Integer.parseInt(data);
                // An id of 0 means no paper was produced, so a server error toast is shown instead
                // of opening the question page.
                if (doneQuestionId == 0) {
                    mContext.showToast(mContext.getResources().getString(R.string.server_error));
                    return;
                }
                // Opens the question-answering screen with the new record id and the numeric tag
                // id; the remaining constants go through as given.
                DoQuestionActivity.Companion.launch(mContext, doneQuestionId, Integer.parseInt(mTagId), 4, 0, 0);
            }
        });
    }

    /**
     * Gives the id after which the next page of comments is loaded. A trailing id-0 row is only a
     * "show more" marker, so its predecessor's id is used. Example: [5, 9, 0] gives 9. It returns
     * 0 when the list is empty, holds only the marker, or holds just the recommended answer plus
     * the marker, e.g. [r, 0] with mHasRecommendAnswer.
     */
    private int getPreCommentId() {
        if (mCommentList.size() == 0) {
            return 0;
        }
        // 拿到最后一个元素
        Comment comment = mCommentList.get(mCommentList.size() - 1);
        // The last entry is a real comment, which happens when no "show more" marker follows it.
        if (comment.getId() != 0) {
            // 如果除去推荐答案的正常数据为一条，并且有推荐答案，返回0
            if ((mCommentList.size() == 1) && mHasRecommendAnswer) {
                return 0;
            }
            // 当不是point评论时，取得当前评论的id
            return comment.getId();
        }

        // 是point评论时，因为不能使用point评论的id取后续评论，所以去前一个数据的id
        if (mCommentList.size() > 1) {
            if ((mCommentList.size() == 2) && mHasRecommendAnswer) {
                return 0;
            }
            return mCommentList.get(mCommentList.size() - 2).getId();
        }

        return 0;
    }

    /**
     * Plain-HTML body for the TextView path. The question is rendered with the payload's
     * timestamp, and getGroupView adds the type label separately.
     */
    private String getQuestionContentForTextView(Question question) {
        return QuestionUtil.getQuestionContentForRender(question, mViewQuestionInfo.getTimeStamp());
    }

    /**
     * Body for the WebView path, prefixed with the type name in a span of class "green". Example:
     * type 4 gives "(编程题)" followed by the body. A blank body returns "" with no label, and the
     * type must be 1 to 6 to index the names.
     */
    private String getQuestionContentForWebView(Question question) {
        String body = QuestionUtil.getQuestionContentForRender(question, mViewQuestionInfo.getTimeStamp());

        if (StringUtils.isNotBlank(body)) {
            String typeName = questionTypeName[question.getType() - 1];
            return "<span class=\"green\">" + "(" + typeName + ")" + "</span>" + body;
        }

        return "";
    }

    /**
     * Decides whether revealing answers has anything to show. Choice questions need an answer
     * whose type is 1. Fill-in questions need a non-empty answer list on the payload's question,
     * not on the argument. Code and design questions always qualify, and every other type never
     * does.
     */
    private boolean hasWrightAnswer(Question question) {
        if (question == null) {
            return false;
        }
        if (QuestionUtil.isChoice(question.getType())) {
            List<Answer> answers = question.getAnswer();
            if (CollectionUtils.isEmpty(answers)) {
                return false;
            }
            for (Answer answer : answers) {
                if (answer.getType() == 1) {
                    return true;
                }
            }
            return false;
        }

        if (QuestionUtil.isTiankong(question.getType())) {
            return CollectionUtils.isNotEmpty(mViewQuestionInfo.getQuestion().getAnswer());
        }

        if (QuestionUtil.isCode(question.getType()) || QuestionUtil.isDesign(question.getType())) {
            return true;
        }

        return false;
    }

    // 渲染评论

    private class AnswerHolderView {
        /**
         * Holds the looked-up views of one comment row and is stored as the row view's tag, so a
         * recycled convertView skips inflation and the findViewById calls.
         */
        LinearLayout commentLayout; //评论和点赞转发的布局

        LinearLayout normalCommentArea;
        TextView showMoreComment;
        CircleImageView authorHeadImg; // 作者头像
        TextView authorName;  // 作者姓名
        TextView commentDate; // 评论日期
        TextView commentContent; // 评论内容

        ImageView mLikeImgView;
        TextView mLikeCntTextView;
        ImageView mReplyImgView;
        TextView mReplyCntTextView;

        NonClickNowcoderWebView commentWebview;

        ImageView mIdentityImage;
    }

    private View renderAnswerInfo(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                                  ViewGroup parent) {
        // A convertView without a tag is treated like no view, and a fresh layout and holder are
        // created.
        AnswerHolderView holderView = null;
        if (convertView == null || (convertView.getTag() == null)) {
            holderView = new AnswerHolderView();
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.view_question_comment_child_item, parent, false);
            holderView.commentLayout = (LinearLayout) (convertView.findViewById(R.id.comment_layout));
            holderView.normalCommentArea = convertView.findViewById(R.id.normal_comment_area);
            holderView.showMoreComment = convertView.findViewById(R.id.show_more_comment_text_view);
            holderView.authorHeadImg = (CircleImageView) (convertView.findViewById(R.id.comment_author_img));
            holderView.authorName = (TextView) (convertView.findViewById(R.id.comment_author_name));
            holderView.commentDate = (TextView) (convertView.findViewById(R.id.comment_time));
            holderView.commentContent = (TextView) (convertView.findViewById(R.id.comment_content));
            holderView.mLikeImgView = convertView.findViewById(R.id.like_image_view);
            holderView.mLikeCntTextView = convertView.findViewById(R.id.like_cnt);
            holderView.mReplyImgView = convertView.findViewById(R.id.reply_cnt_image_view);
            holderView.mReplyCntTextView = convertView.findViewById(R.id.reply_cnt);
            holderView.commentWebview = (NonClickNowcoderWebView) (convertView.findViewById(R.id.comment_content_webview));
            holderView.mIdentityImage = convertView.findViewById(R.id.identity_image);
            convertView.setTag(holderView);
        }else {
            holderView = (AnswerHolderView) convertView.getTag();
        }

        // Group 2 children resolve to Comment objects through getChild.
        final Comment comment = (Comment) getChild(groupPosition, childPosition);
        TextView moreComment = holderView.showMoreComment;
        // An id of 0 marks the "show more" row. Only that label is shown, and tapping it asks the
        // callback for the page after getPreCommentId.
        if (comment.getId() == 0) {
            holderView.normalCommentArea.setVisibility(View.GONE);
            holderView.showMoreComment.setVisibility(View.VISIBLE);

            holderView.commentLayout.setOnClickListener(v -> {
                // Double taps are dropped so a single tap issues one load request. The label
                // switches to the loading text right away.
                if (!CommonUtil.isFastDoubleClick()) {
                    moreComment.setText(mContext.getResources().getString(R.string.loading));
                    mCallBack.loadAnswer(getPreCommentId());
                }
            });

            // Returns before any comment binding; the row's long-press handler from earlier use of
            // this view is left as it was.
            return convertView;
        }

        holderView.normalCommentArea.setVisibility(View.VISIBLE);
        holderView.showMoreComment.setVisibility(View.GONE);

        // Name colour follows the author's honor level, and a separate icon shows their identity.
        UserIdentityIconUtils.changeTextColorByHonorLevel(holderView.authorName, comment.getHonorLevel(), mContext);
        UserIdentityIconUtils.setIdentityIcon(holderView.mIdentityImage, comment.getIdentity(), mContext);
        // Tapping the name or the avatar opens the author's user page with "uid" and "userName".
        // The activity starts only through ensureLoginDo.
        holderView.authorName.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, UserPageActivity.class);
            intent.putExtra("uid", comment.getAuthorId()); // 被查看的用户的ID
            intent.putExtra("userName", comment.getAuthorName());//将要跳转的用户名称

            LoginUtils.INSTANCE.ensureLoginDo(isLogin -> {
                mContext.startActivity(intent);
                return null;
            });
        });
        holderView.authorHeadImg.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, UserPageActivity.class);
            intent.putExtra("uid", comment.getAuthorId()); // 被查看的用户的ID
            intent.putExtra("userName", comment.getAuthorName());
            LoginUtils.INSTANCE.ensureLoginDo(isLogin -> {
                mContext.startActivity(intent);
                return null;
            });
        });

        // 点评论进入终端
        holderView.commentLayout.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CommentTerminalActivity.class);
            intent.putExtra("comment", comment); // 评论
            intent.putExtra("template", mTemplate);
            intent.putExtra("question", mViewQuestionInfo);
            mContext.startActivity(intent);
        });

        // 长按能修改添加，删除评论
        holderView.commentLayout.setOnLongClickListener(v -> {
            // Admins and the comment's author get the option list; everyone else falls through to
            // the same detail page that a tap opens.
            if (UserInfoManager2.INSTANCE.isAdmin() || UserInfoManager2.INSTANCE.getUserId() == comment.getAuthorId()) { // 自己的才可以修改,添加，删除。管理员可以删除
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setItems(R.array.owner_answer_operations, (dialog, which) -> {
                    // Option 0 opens the add-answer page as a reply, passing this comment's id and
                    // content as the host answer.
                    if (which == 0) { // 添加新评论
                        Intent intent = new Intent(mContext, AddAnswerActivity.class);
                        intent.putExtra("qid", mViewQuestionInfo.getQuestion().getId());
                        intent.putExtra("hostAnswerId", comment.getId());
                        intent.putExtra("hostAnswerContent", comment.getContent());
                        mContext.startActivity(intent);

                    } else if (which == 1) { // 删除
                        // Option 1 asks for confirmation first. Only OK posts the delete event,
                        // which carries the comment id and the question id.
                        mConfirmDialog = DialogUtil.createAlertDialogWithButtonTitle(mContext,
                                0,
                                mContext.getResources().getString(R.string.warning_comment_delete_title),
                                mContext.getResources().getString(R.string.warning_comment_delete_content),
                                mContext.getResources().getString(R.string.info_dialog_cancel),
                                mContext.getResources().getString(R.string.info_dialog_ok),
                                new DialogUtil.DialogCallback() {
                                    @Override
                                    public void onDialogCancel(int callerType) {
                                        mConfirmDialog.dismiss();
                                    }

                                    @Override
                                    public void onDialogOK(int callerType) {
                                        EventBus.getDefault().post(new ToDeleteAnswerEvent(comment.getId(), mViewQuestionInfo.getQuestion().getId()));
                                        mConfirmDialog.dismiss();
                                    }
                                });
                        // The injector call is made alongside show() for the confirm dialog, and
                        // in the same way for the option dialog below.
                        WindowShowInjector.dialogShow(mConfirmDialog);
                        mConfirmDialog.show();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                DialogInjector.alertDialogShow(alertDialog);
                // Returning true consumes the long press, so no click fires after it.
                return true;
            }
            Intent intent = new Intent(mContext, CommentTerminalActivity.class);
            intent.putExtra("comment", comment); // 评论
            intent.putExtra("template", mTemplate);
            intent.putExtra("question", mViewQuestionInfo);
            mContext.startActivity(intent);
            return true;
        });

        CircleImageView authorImageView = holderView.authorHeadImg;
        ImageLoader2.INSTANCE.displayImage(comment.getHeadImg(), authorImageView);

        // Names longer than six characters are cut to six plus "...". Example: a nine-character
        // name shows its first six characters and "...". StringUtils.length treats a null name as
        // length 0, so it is left untouched.
        String authorNmae = comment.getAuthorName();
        if (StringUtils.length(comment.getAuthorName()) > 6) {
            authorNmae = authorNmae.substring(0, 6) + "...";
        }
        holderView.authorName.setText(authorNmae);


        // Formatting failures, such as a missing create time, are only logged, and the date text
        // is not set.
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String dateStr = dateFormat.format(comment.getCreateTime());
            holderView.commentDate.setText(dateStr);
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
        }

        String content = comment.getContent();
        // Recommended comments arrive encrypted. They are decrypted with AesCipher using
        // Constant.getDesPwd() joined with the comment's timestamp, and the result is written back
        // into the comment. The WebView branch, which reads comment.getContent(), and the detail
        // page intent therefore get the decrypted text. On failure the error is logged and the
        // stored content is used.
        if (comment.isRecommend()) {
            try {
                content = AesCipher.decrypt(comment.getContent(), Constant.getDesPwd() + comment.getTimeStamp());
                comment.setContent(content);
            } catch (Exception e) {
                PalLog.printE(e.getMessage());
            }
        }

        // HtmlUtl.needUseWebView chooses between a JavaScript-enabled WebView filled from the
        // template and a TextView showing Html.fromHtml; the other view is hidden.
        if (HtmlUtl.needUseWebView(content)) {
            holderView.commentWebview.setVisibility(View.VISIBLE);
            holderView.commentContent.setVisibility(View.GONE);
            holderView.commentWebview.getSettings().setJavaScriptEnabled(true);
            String render = StringUtils.replace(mTemplate, "#{html}", comment.getContent());
            render = ViewHtmlUtils.getWebViewRenderStringForTheme(render);

            holderView.commentWebview.loadDataWithBaseURL(null, render, "text/html",
                    "UTF-8", null);
        } else {
            holderView.commentWebview.setVisibility(View.GONE);
            holderView.commentContent.setVisibility(View.VISIBLE);
            holderView.commentContent.setText(Html.fromHtml(content));
        }

        // The like and reply icons show the filled variant when the comment is liked or is a host
        // comment; the counts are shown as plain numbers.
        if (comment.isLiked()) {
            holderView.mLikeImgView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_zan_number));
        } else {
            holderView.mLikeImgView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_nozan_number));
        }
        holderView.mLikeCntTextView.setText(String.valueOf(comment.getLikes()));

        if (comment.isHostComment()) {
            holderView.mReplyImgView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_reply_number));
        } else {
            holderView.mReplyImgView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_noreply_number));
        }
        holderView.mReplyCntTextView.setText(String.valueOf(comment.getCommentCnt()));

        return convertView;
    }

    // 渲染选择题信息 1.在discussMode下：选择题没有其他提示信息。 2. 在测试分析，最终检验，回答问题中：选择题，选择的对则显示正确后面的选择题为绿色框，选择错，在选项后
    // 面显示（错误）
    private View renderChoiceInfo(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                                  ViewGroup parent) {
        // Inflates a new row on every call; convertView is ignored. Option content is drawn in a
        // WebView or a TextView, as HtmlUtl.needUseWebView decides.
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.view_question_choice_child_item, parent, false);
        TextView choiceIndex = (TextView) (convertView.findViewById(R.id.viewquestion_choice_list_item_index));
        TextView choiceContent = (TextView) (convertView.findViewById(R.id.viewquestion_choicee_list_item_content));
        WebView choiceContentWebview = (WebView) convertView.findViewById(R.id.viewquestion_choicee_list_item_content_webview);
        String content;
        // For group 1 rows below mAnswerList's size, getChild yields the option as an Answer.
        Answer answer = (Answer) getChild(groupPosition, childPosition);
        try {
            content = answer.getContent();
            if (HtmlUtl.needUseWebView(content)) {
                choiceContent.setVisibility(View.GONE);
                choiceContentWebview.setVisibility(View.VISIBLE);

                String render = StringUtils.replace(mTemplate, "#{html}", content);
                render = ViewHtmlUtils.getWebViewRenderStringForTheme(render);
                choiceContentWebview.getSettings().setJavaScriptEnabled(true);
                choiceContentWebview.loadDataWithBaseURL(null, render, "text/html",
                        "UTF-8", null);
            } else {
                choiceContent.setVisibility(View.VISIBLE);
                choiceContentWebview.setVisibility(View.GONE);

                ViewHtmlUtils.setTextViewHTML(choiceContent, content, mContext);
            }
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
        }

        // The option letter comes from the row position: 0 gives "A", 2 gives "C".
        choiceIndex.setText(String.valueOf((char) (childPosition + 'A')));
        // 根据不同状态显示不同的提示信息
        // 1. 测试分析
        if (QuestionUtil.isChoice(mViewQuestionInfo.getQuestion().getType())) {
            // In test analysis each option is coloured by the user's done answer at the same
            // position. Single-choice right options get a green circle. Multi-choice right options
            // get a green square unless the user chose them without doing the question right,
            // which shows the half-right icon. Wrong options the user chose turn red, with a night
            // variant; the rest keep the neutral outline.
            if (mType == ViewQuestionTypeEnum.TEST_ANALYSIS.getValue()) {
                List<DoneAnswer> doneAnswers = mViewQuestionInfo.getDoneAnswers();
                int type = mViewQuestionInfo.getQuestion().getType();
                DoneAnswer userAnswer = doneAnswers.get(childPosition);
                if (userAnswer.isRight()) {
                    if (type == QuestionTypeEnum.SINGLE_CHOICE.getValue()) {
                        choiceIndex.setBackgroundResource(R.drawable.text_view_solid_circle_button_green);
                    } else { // 本选项的正确性,一对一错
                        if (userAnswer.isUserChosen()) {
                            if (userAnswer.isUserDoneRight()) {
                                choiceIndex.setBackgroundResource(R.drawable.text_view_solid_rectangle_button_green_normal);
                            } else {
                                choiceIndex.setBackgroundResource(R.drawable.icon_half_right_half_error);
                            }
                        } else {
                            choiceIndex.setBackgroundResource(R.drawable.text_view_solid_rectangle_button_green_normal);
                        }
                    }
                    choiceIndex.setTextColor(mContext.getResources().getColor(R.color.white));
                } // 若answer全对或全错是否能模糊显示：答案一致的content全部显示绿色，选错的全部红色。待定
                else {
                    if (userAnswer.isUserChosen()) {
                        if (type == QuestionTypeEnum.SINGLE_CHOICE.getValue()) {
                            if (PrefUtils.isNightMode()) {
                                choiceIndex.setBackgroundResource(R.drawable.text_view_solid_circle_button_red_night);
                            } else {
                                choiceIndex.setBackgroundResource(R.drawable.text_view_solid_circle_button_red);
                            }

                        } else { // 不定项选择
                            if (PrefUtils.isNightMode()) {
                                choiceIndex.setBackgroundResource(R.drawable.text_view_solid_rectangle_button_red_night);
                            } else {
                                choiceIndex.setBackgroundResource(R.drawable.text_view_solid_rectangle_button_red);
                            }
                        }

                        choiceIndex.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        if (type == QuestionTypeEnum.SINGLE_CHOICE.getValue()) {
                            choiceIndex.setBackgroundResource(R.drawable.text_view_circle_button_current);
                        } else { // 不定项选择
                            choiceIndex.setBackgroundResource(R.drawable.text_view_rectangle_button_current);
                        }
                    }
                }
            }

            // 2. 最终检验，回答问题
            else if ((mType == ViewQuestionTypeEnum.FINAL_REVIEW.getValue()) || (mType == ViewQuestionTypeEnum.ANSWER_QUESTION.getValue())
                    || (mType == ViewQuestionTypeEnum.FOLLOWING_QUESTION.getValue())
                    || (mType == ViewQuestionTypeEnum.TOPIC.getValue()) || displayRightInfo) {
                // In these modes only the key is shown: options whose Answer type is 1 are drawn
                // green. With no answers at all, the row keeps its default look.
                List<Answer> answers = mViewQuestionInfo.getQuestion().getAnswer();
                if (CollectionUtils.isEmpty(answers)) {
                    return convertView;
                }

                int type = mViewQuestionInfo.getQuestion().getType();
                if (answers.get(childPosition).getType() == 1) {
                    if (type == QuestionTypeEnum.SINGLE_CHOICE.getValue()) {
                        choiceIndex.setBackgroundResource(R.drawable.text_view_solid_circle_button_green);
                    } else { // 不定项选择

                        choiceIndex.setBackgroundResource(R.drawable.text_view_solid_rectangle_button_green_normal);
                    }
                    choiceIndex.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    if (type == QuestionTypeEnum.SINGLE_CHOICE.getValue()) {
                        choiceIndex.setBackgroundResource(R.drawable.text_view_circle_button_current);
                    } else { // 不定项选择
                        choiceIndex.setBackgroundResource(R.drawable.text_view_rectangle_button_current);
                    }
                }
            }
        }
        return convertView;
    }

    // 针对多选题，选择题的最后一个子项不属于渲染选项题，需要特殊渲染，渲染用户分析信息
    private View renderChoseLastUserDoneInfo(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                                             ViewGroup parent) {
        // Summary row under the options in test analysis, with the letter column hidden. It builds
        // the correct letters from isRight and the user's letters from isUserChosen. Example:
        // [right], [chosen], [right and chosen] gives "AC" and "BC".
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.view_question_choice_child_item, parent, false);
        TextView choiceIndex = (TextView) (convertView.findViewById(R.id.viewquestion_choice_list_item_index));
        TextView choiceContent = (TextView) (convertView.findViewById(R.id.viewquestion_choicee_list_item_content));

        choiceIndex.setVisibility(View.GONE);

        // 获取用户选择的答案和标准答案
        List<DoneAnswer> doneAnswers = mViewQuestionInfo.getDoneAnswers();
        String standardAnswers = "";
        String userAnswers = "";
        int i = 0;
        for (DoneAnswer userAnswer : doneAnswers) {
            char currentAnswer = (char) (i + 'A');
            i++;
            if (userAnswer.isRight()) {
                standardAnswers += currentAnswer;
            }
            if (userAnswer.isUserChosen()) {
                userAnswers += currentAnswer;
            }
        }
        SpannableString title = new SpannableString("正确答案：");
        title.setSpan(new ForegroundColorSpan(Color.GRAY), 0, title.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        choiceContent.setText(title);
        SpannableString standardAnswer = new SpannableString(standardAnswers);
        standardAnswer.setSpan(new ForegroundColorSpan(Color.rgb(8, 178, 146)), 0, standardAnswer.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        choiceContent.append(standardAnswer);

        SpannableString userAnswerTitle = new SpannableString("  你的答案：");
        userAnswerTitle.setSpan(new ForegroundColorSpan(Color.GRAY), 0, userAnswerTitle.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        choiceContent.append(userAnswerTitle);

        // The "(正确)" or "(错误)" suffix follows the payload's done code, not a comparison of the two
        // letter strings. Wrong answers use a darker red at night.
        if (mViewQuestionInfo.getDoneCode() == DoneQuestionStatusEnum.RIGHT.getValue()) {
            SpannableString doneDescription = new SpannableString(userAnswers + "(正确)");
            doneDescription.setSpan(new ForegroundColorSpan(Color.rgb(8, 178, 146)), 0, doneDescription.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            choiceContent.append(doneDescription);
        } else {
            SpannableString doneDescription = new SpannableString(userAnswers + "(错误)");
            if (PrefUtils.isNightMode()) {
                doneDescription.setSpan(new ForegroundColorSpan(Color.rgb(112, 0, 0)), 0, doneDescription.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                doneDescription.setSpan(new ForegroundColorSpan(Color.RED), 0, doneDescription.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            choiceContent.append(doneDescription);
        }

        return convertView;
    }

    // 针对多选题，选择题的最后一个子项不属于渲染选项题，需要特殊渲染，渲染用户分析信息
    private View renderChoseLastUserDoneInfoForFinalReview(int groupPosition, int childPosition,
                                                           boolean isLastChild, View convertView,
                                                           ViewGroup parent) {
        // Key-only summary for modes without user results. It lists letters of options whose
        // Answer type is 1, using the same green as correct options.
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.view_question_choice_child_item, parent, false);
        TextView choiceIndex = (TextView) (convertView.findViewById(R.id.viewquestion_choice_list_item_index));
        TextView choiceContent = (TextView) (convertView.findViewById(R.id.viewquestion_choicee_list_item_content));

        choiceIndex.setVisibility(View.GONE);

        // 获取标准答案
        List<Answer> answers = mViewQuestionInfo.getQuestion().getAnswer();
        String standardAnswers = "";
        int i = 0;
        for (Answer answer : answers) {
            char currentAnswer = (char) (i + 'A');
            i++;
            if (answer.getType()==1) {
                standardAnswers += currentAnswer;
            }
        }
        // With no correct option found, the whole item layout is hidden, so the row takes no
        // visible space.
        if (StringUtils.isBlank(standardAnswers)) {
            LinearLayout layout = (LinearLayout) convertView.findViewById(R.id.item_layout);
            layout.setVisibility(View.GONE);

            return convertView;
        }
        SpannableString title = new SpannableString("正确答案：");
        title.setSpan(new ForegroundColorSpan(Color.GRAY), 0, title.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        choiceContent.setText(title);
        SpannableString standardAnswer = new SpannableString(standardAnswers);
        standardAnswer.setSpan(new ForegroundColorSpan(Color.rgb(8, 178, 146)), 0, standardAnswer.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        choiceContent.append(standardAnswer);

        return convertView;
    }

    // 渲染编程题
    private View renderCodeInfo(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                                ViewGroup parent) {

        // Row 0 is the "recommended answer" caption. Every later row shows the reference answer as
        // code in a JavaScript-enabled WebView, and "略" is shown when it is blank.
        if (childPosition == 0) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.view_question_analysis_tiankong_1, parent, false);
            TextView participle = (TextView) convertView.findViewById(R.id.text_paragraph_title);
            participle.setText(mContext.getResources().getString(R.string.view_question_analysis_recommend_answer));
            return convertView;
        }

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.view_question_analysis_code, parent, false);
        NowcoderWebView nowcoderWebView = (NowcoderWebView) convertView.findViewById(R.id.reference_webview);
        nowcoderWebView.getSettings().setJavaScriptEnabled(true);
        String referenceText;
        if (StringUtils.isBlank(mViewQuestionInfo.getReferenceAnswer())) {
            referenceText = "略";
        } else {
            referenceText = mViewQuestionInfo.getReferenceAnswer();
        }
        // The answer is wrapped in a pre block with prettyprint classes before it is put into the
        // template.
        String render = StringUtils.replace(mTemplate, "#{html}",
                "<pre class=\"prettyprint lang-cpp\">" + referenceText + "</pre>");
        render = ViewHtmlUtils.getWebViewRenderStringForTheme(render);
        nowcoderWebView.loadDataWithBaseURL(null, render, "text/html", "UTF-8", null);

        // The loaded WebView row is cached under its group and position, so later scrolling reuses
        // it instead of reloading.
        cacheChildViewMap.put(Pair.create(groupPosition, childPosition), convertView);
        return convertView;
    }

    // 渲染技术题 第一个子项：  推荐答案：第二个子项推荐答案的正文
    private View renderDesign(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                              ViewGroup parent) {
        // Row 0 is the caption. Later rows show the reference answer in a WebView when it needs
        // one, and in a TextView otherwise, with "略" as the blank placeholder in both.
        if (childPosition == 0) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.view_question_analysis_tiankong_1, parent, false);
            TextView participle = (TextView) convertView.findViewById(R.id.text_paragraph_title);
            participle.setText(mContext.getResources().getString(R.string.view_question_analysis_recommend_answer));
            return convertView;
        }
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.view_question_analysis_design, parent, false);
        TextView referenceTextView = (TextView) convertView
                .findViewById(R.id.reference_textview);
        String referenceAnswer = mViewQuestionInfo.getReferenceAnswer();
        if (HtmlUtl.needUseWebView(referenceAnswer)) {
            NowcoderWebView nowcoderWebView = (NowcoderWebView) convertView.findViewById(R.id.reference_webview);
            String referenceText;
            if (StringUtils.isBlank(referenceAnswer)) {
                referenceText = "略";
            } else {
                referenceText = referenceAnswer;
            }
            String render = StringUtils.replace(mTemplate, "#{html}", referenceText);
            render = ViewHtmlUtils.getWebViewRenderStringForTheme(render);
            nowcoderWebView.getSettings().setJavaScriptEnabled(true);
            nowcoderWebView.loadDataWithBaseURL(null, render, "text/html",
                    "UTF-8", null);

            referenceTextView.setVisibility(View.GONE);
            nowcoderWebView.setVisibility(View.VISIBLE);

            // Only the WebView form is cached; the TextView form is rebuilt on each call.
            cacheChildViewMap.put(Pair.create(groupPosition, childPosition), convertView);
            return convertView;
        }

        String html;
        if (StringUtils.isBlank(referenceAnswer)) {
            html = "略";
        } else {
            html = referenceAnswer;
        }
        referenceTextView.setText(Html.fromHtml(html));
        return convertView;
    }


    // 渲染填空题（最终检验、回答问题等界面显示推荐答案）
    private View renderTiankongInfoForFinalReview(int groupPosition, int childPosition, boolean isLastChild,
                                                  View convertView, ViewGroup parent) {
        // 最终检验，回答问题,显示推荐答案
        if ((mType == ViewQuestionTypeEnum.FINAL_REVIEW.getValue()) || (mType == ViewQuestionTypeEnum.ANSWER_QUESTION.getValue())
                || (mType == ViewQuestionTypeEnum.FOLLOWING_QUESTION.getValue())
                || (mType == ViewQuestionTypeEnum.TOPIC.getValue()) || displayRightInfo) {
            // The rows come from the question's own answers. Row 0 is the caption and rows 1 to
            // that count show answer number n from index n - 1. Example: two blanks give rows 1
            // and 2 labelled "(1)" and "(2)". Outside these modes, convertView is returned as
            // passed.
            int tiankongCount = mViewQuestionInfo.getQuestion().getAnswer().size();

            if (childPosition == 0) {
                LayoutInflater inflater = (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.view_question_analysis_tiankong_1, parent, false);
                TextView participle = (TextView) convertView.findViewById(R.id.text_paragraph_title);
                participle.setText(mContext.getResources().getString(R.string.view_question_analysis_recommend_answer));
                return convertView;
            }
            if (childPosition <= tiankongCount) {

                LayoutInflater inflater = (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.view_question_analysis_tiankong_2, parent, false);
                Answer answer = mViewQuestionInfo.getQuestion().getAnswer().get(childPosition - 1);// 参照推荐答案
                if (answer == null) {
                    return convertView;
                }
                try {
                    String content = "(" + childPosition + ")" + "  " + answer.getContent();
                    TextView index = (TextView) convertView.findViewById(R.id.answer_content);
                    index.setText(content);
                } catch (Exception e) {
                    PalLog.printE(e.getMessage());
                }

                // The right/wrong mark is hidden because these rows show the key, not the user's
                // work.
                TextView wrightTip = (TextView) convertView.findViewById(R.id.wright_tip);
                wrightTip.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Test-analysis layout for fill-in questions with k blanks. Row 0 is an untitled caption, rows
     * 1..k are the user's answers, row k+1 is the "recommended answer" caption, and rows k+2..2k+1
     * are reference answers. Example with k = 2: row 4 reads done answer 0 and is labelled "(1)",
     * and row 5 reads done answer 1 and is labelled "(2)".
     */
    private View renderTiankongInfo(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                                    ViewGroup parent) {
        if (mType == ViewQuestionTypeEnum.TEST_ANALYSIS.getValue()) { // 测试分析
            int tiankongCount = mViewQuestionInfo.getDoneAnswers().size();

            if ((childPosition == 0) || (childPosition == tiankongCount + 1)) {
                LayoutInflater inflater = (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.view_question_analysis_tiankong_1, parent, false);
                TextView participle = (TextView) convertView.findViewById(R.id.text_paragraph_title);
                if (childPosition == tiankongCount + 1) {
                    participle.setText(mContext.getResources().getString(R.string.view_question_analysis_recommend_answer));
                }

                return convertView;
            }

            if (childPosition <= tiankongCount) {

                LayoutInflater inflater = (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.view_question_analysis_tiankong_2, parent, false);
                DoneAnswer userDoneAnswer = mViewQuestionInfo.getDoneAnswers().get(childPosition - 1);
                if (userDoneAnswer == null) {
                    return convertView;
                }
                String content = "(" + childPosition + ")" + "  " + userDoneAnswer.getUserContent();
                TextView index = (TextView) convertView.findViewById(R.id.answer_content);
                index.setText(content);

                TextView wrightTip = (TextView) convertView.findViewById(R.id.wright_tip);
                // The mark is shown for user rows: "√" on a small green circle when correct.
                // Otherwise the divider and the mark turn red, with night variants.
                wrightTip.setVisibility(View.VISIBLE);

                // 若用户没有做对，则添加显示用户的回答、对做填空的反馈
                if (userDoneAnswer.isUserDoneRight()) {
                    wrightTip.setText("√");
                    wrightTip.setBackgroundResource(R.drawable.text_view_solid_circle_button_green_small);
                } else {
                    View divide = convertView.findViewById(R.id.divide);
                    if (PrefUtils.isNightMode()) {
                        divide.setBackgroundResource(R.color.night_red);
                        wrightTip.setBackgroundResource(R.drawable.text_view_solid_circle_button_red_small_night);
                    } else {
                        divide.setBackgroundResource(R.color.red);
                        wrightTip.setBackgroundResource(R.drawable.text_view_solid_circle_button_red_small);
                    }


                }

                return convertView;
            }

            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.view_question_analysis_tiankong_2, parent, false);
            // Reference rows read the same done-answer list as the user rows, but take its content
            // instead of the user content.
            DoneAnswer referenceAnswer = mViewQuestionInfo.getDoneAnswers().get((childPosition - 2) - tiankongCount);// 参照推荐答案
            if (referenceAnswer == null) {
                return convertView;
            }
            String content = "(" + (childPosition - 1 - tiankongCount) + ")" + "  " + referenceAnswer.getContent();
            TextView index = (TextView) convertView.findViewById(R.id.answer_content);
            index.setText(content);

            TextView wrightTip = (TextView) convertView.findViewById(R.id.wright_tip);
            wrightTip.setVisibility(View.GONE);

            return convertView;
        }
        return convertView;
    }

    /**
     * Fills the parent-passage views from the current mFold. Folded text has its HTML tags
     * stripped and is cut with truncationStr at 20, and the icon and label switch between down and
     * up. With no parent content, every parent view and the divider are hidden.
     */
    private void renderQuestionParent(Question question) {
        if (StringUtils.isNotBlank(question.getParentContent())) {


            String parentStr = question.getParentContent();

            if (mFold) {
                parentStr = HtmlUtil.delHTMLTag(parentStr);
                parentStr = StringUtil.truncationStr(parentStr, 20);
                mParentFoldTextView.setText("展开");
                mParentFoldImageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_down));
            } else {
                mParentFoldTextView.setText("收起");
                mParentFoldImageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_up));
            }

            // The test is run on the possibly shortened text, so a folded passage without its tags
            // can land in the TextView even when the full one would use the WebView.
            if (HtmlUtl.needUseWebView(parentStr)) {
                ViewHtmlUtils.setWebViewHTML(mParentContentWebView, parentStr, mContext);
                mParentContentWebView.setVisibility(View.VISIBLE);
                mParentContentTextView.setVisibility(View.GONE);
            } else {
                ViewHtmlUtils.setTextViewHTML(mParentContentTextView, parentStr, mContext);
                mParentContentWebView.setVisibility(View.GONE);
                mParentContentTextView.setVisibility(View.VISIBLE);
            }

            mParentFoldLayout.setVisibility(View.VISIBLE);
            mDivideView.setVisibility(View.VISIBLE);
            return;
        }
        mParentContentWebView.setVisibility(View.GONE);
        mParentContentTextView.setVisibility(View.GONE);
        mParentFoldLayout.setVisibility(View.GONE);
        mDivideView.setVisibility(View.GONE);
    }


    // 渲染最后一个标签分组
    private View renderTagInfo(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                               ViewGroup parent) {

        // Inflates a new row with one TextView per tag, placed by RelativeLayout rules in a loop.
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.view_question_tag_child_item, parent, false);
        RelativeLayout tagLayout = (RelativeLayout) convertView.findViewById(R.id.tag_item_layout);

        int i = 0;
        int previousViewId = 0;
        int previousLevelId = 0;
        for (NowcoderTag tag : mTags) {
            TextView textView = new TextView(mContext);
            textView.setText(tag.getName());
            i++;
            // View ids count up from 1. The anchors previousViewId and previousLevelId start at 0,
            // which no tag uses, so the first row begins at the top-left.
            textView.setId(i);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // 每第4个标签换行
            if (i % 4 == 0) {
                params.addRule(RelativeLayout.BELOW, previousViewId);
                previousLevelId = previousViewId;
            } else {
                params.addRule(RelativeLayout.RIGHT_OF, previousViewId);
                params.addRule(RelativeLayout.BELOW, previousLevelId);
            }
            previousViewId = i;
            params.setMargins(10, 10, 10, 10);
            textView.setBackgroundResource(R.drawable.text_view_rectangle_tag);
            textView.setPadding(10, 10, 10, 10);
            textView.setLayoutParams(params);
            // Text colour comes from the theme attribute nk_font_black, falling back to the
            // font_black colour; the TypedArray is recycled after reading.
            int[] attrs = new int[]{com.elvovel.app.nc_core.R.attr.nk_font_black};
            TypedArray ta = mContext.obtainStyledAttributes(attrs);
            if (ta != null) {
                textView.setTextColor(ta.getColor(0, mContext.getResources().getColor(
                        R.color.font_black)));
                ta.recycle();
            }
            tagLayout.addView(textView);
        }
        return convertView;
    }


    /**
     * Group 0 has no children and returns 0. In group 1, rows below mAnswerList's size give an
     * Answer and every later row gives the tag list. In group 2 the row's Comment is returned, or
     * null when the list is empty.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (groupPosition == 0) {
            return 0;
        }
        // 第二组讨论项
        if (groupPosition == 1) {
            if (childPosition < mAnswerList.size()) {
                return mAnswerList.get(childPosition);
            }

            // 最后一项是标签
            return mTags;
        }
        // 第三组留言项
        else {
            if (CollectionUtils.isEmpty(mCommentList)) {
                return null;
            }
            return mCommentList.get(childPosition);
        }
    }

    /**
     * Ids repeat across groups; only the position inside one group is encoded.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * A cached row is returned before any type dispatch. Otherwise group 1 is routed by row and
     * question type, and group 2 goes to renderAnswerInfo; a group 1 question outside the four
     * handled types gets convertView back unchanged.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        Pair<Integer, Integer> cacheEntry = Pair.create(groupPosition, childPosition);
        View cachedGroupView = cacheChildViewMap.get(cacheEntry);
        // Once more than eight entries build up, the cache is emptied, keeping only the row being
        // asked for. Example: nine entries and a cached current row leave exactly one entry.
        if (cacheChildViewMap.size() > 8) {
            cacheChildViewMap.clear();
            // 清空缓存时保留当前项
            if (cachedGroupView != null) {
                cacheChildViewMap.put(cacheEntry, cachedGroupView);
            }
        }
        if (cachedGroupView != null) {
            return cachedGroupView;
        }

        // 讨论
        if (groupPosition == 1) {
            // 最后一项是标签
            if (childPosition == getChildrenCount(groupPosition) - 1) {
                return renderTagInfo(groupPosition, childPosition, isLastChild, convertView, parent);
            }
            // 倒数第二项是最终检验时的用户答题信息
            else if (QuestionUtil.isChoice(mViewQuestionInfo.getQuestion().getType())) {
                if ((mType == ViewQuestionTypeEnum.TEST_ANALYSIS.getValue()) || (mType == ViewQuestionTypeEnum.FINAL_REVIEW.getValue())
                        || (mType == ViewQuestionTypeEnum.ANSWER_QUESTION.getValue())
                        || (mType == ViewQuestionTypeEnum.FOLLOWING_QUESTION.getValue())
                        || (mType == ViewQuestionTypeEnum.TOPIC.getValue()) || displayRightInfo) { // 只有选择题属于这里渲染用户分析信息
                    // The second-to-last row holds the summary: with user results in test
                    // analysis, and key-only in the other modes listed above.
                    if (childPosition == getChildrenCount(groupPosition) - 2) {
                        if (mType == ViewQuestionTypeEnum.TEST_ANALYSIS.getValue()) {
                            return renderChoseLastUserDoneInfo(groupPosition, childPosition, isLastChild,
                                    convertView, parent);
                        }
                        return renderChoseLastUserDoneInfoForFinalReview(groupPosition, childPosition,
                                isLastChild, convertView, parent);
                    }
                }

                return renderChoiceInfo(groupPosition, childPosition, isLastChild, convertView, parent);
            } else if (QuestionUtil.isTiankong(mViewQuestionInfo.getQuestion().getType())) {
                // Fill-in rows use the user-result layout only in test analysis; every other mode
                // uses the key-only layout.
                if (mType == ViewQuestionTypeEnum.TEST_ANALYSIS.getValue()) { // 测试分析
                    return renderTiankongInfo(groupPosition, childPosition, isLastChild, convertView, parent);
                }
                // 最终检验和回答问题
                return renderTiankongInfoForFinalReview(groupPosition, childPosition, isLastChild, convertView, parent);
            } else if (QuestionUtil.isCode(mViewQuestionInfo.getQuestion().getType())) {
                return renderCodeInfo(groupPosition, childPosition, isLastChild, convertView, parent);
            } else if (QuestionUtil.isDesign(mViewQuestionInfo.getQuestion().getType())) {
                return renderDesign(groupPosition, childPosition, isLastChild, convertView, parent);
            }


        } else if (groupPosition == 2) {
            return renderAnswerInfo(groupPosition, childPosition, isLastChild, convertView, parent);
        }
        return convertView;
    }

    /**
     * Group 1 counts must match the row layouts that getChildView dispatches to. Groups 0 and 2
     * have no children and one row per comment.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (groupPosition == 0) {
            return 0;
        }
        if (groupPosition == 1) {
            // Choice questions in test analysis: options, one summary row and one tag row, e.g.
            // four options give 6.
            if (mType == ViewQuestionTypeEnum.TEST_ANALYSIS.getValue()) { // 测试分析
                if (QuestionUtil.isChoice(mViewQuestionInfo.getQuestion().getType())) { //单选不定项选择
                    // 选项，用户答题信息，讨论项数量，最后一个是标签
                    return mAnswerList.size() + 1 + 1;
                }
                // Fill-in questions in test analysis: 2k + 2 result and caption rows for k done
                // answers, plus the tag row. With no done answers the group shows nothing at all.
                if (QuestionUtil.isTiankong(mViewQuestionInfo.getQuestion().getType())) {
                    // 填空再追问的时候，会有问题，因为是没有正常做题目的，所以不考虑
                    if (CollectionUtils.isEmpty(mViewQuestionInfo.getDoneAnswers())) {
                        return 0;
                    }

                    int answerCount = mViewQuestionInfo.getDoneAnswers().size();
                    return mAnswerList.size() + 1 + (answerCount * 2 + 2);
                } else if (QuestionUtil.isDesignOrCode(mViewQuestionInfo.getQuestion().getType())) {
                    // Code and design questions: a caption row, an answer row and the tag row.
                    return mAnswerList.size() + 3;
                }
                // 讨论项数量，最后一个是标签
                return mAnswerList.size() + 1;
            }
            // 题库最终检验、回答问题界面
            else if ((mType == ViewQuestionTypeEnum.FINAL_REVIEW.getValue()) || (mType == ViewQuestionTypeEnum.ANSWER_QUESTION.getValue())
                    || (mType == ViewQuestionTypeEnum.FOLLOWING_QUESTION.getValue())
                    || (mType == ViewQuestionTypeEnum.TOPIC.getValue())) {
                // 讨论中是否有选择题
                if (QuestionUtil.isChoice(mViewQuestionInfo.getQuestion().getType())) {
                    // 选项，问题，讨论项数量，最后一个是标签
                    return mAnswerList.size() + 1 + 1;
                } else if (QuestionUtil.isTiankong(mViewQuestionInfo.getQuestion().getType())) {
                    // In these modes a fill-in question without key answers shows no children.
                    // Otherwise it gets one caption row, one row per blank and the tag row.
                    if (CollectionUtils.isEmpty(mViewQuestionInfo.getQuestion().getAnswer())) {
                        return 0;
                    }
                    int tiankongCount = mViewQuestionInfo.getQuestion().getAnswer().size();
                    return mAnswerList.size() + 1 + (tiankongCount + 1);
                } else if (QuestionUtil.isDesignOrCode(mViewQuestionInfo.getQuestion().getType())) {
                    return mAnswerList.size() + 3;
                }

                // 其他题型
                return mAnswerList.size() + 1;
            } else {
                // 如果有表示出正确答案的需求，就加上答案项
                if (displayRightInfo) {
                    // Other modes reach the same counts as the review modes only after
                    // displayRightInfo has been switched on; until then only the tag row is added.
                    if (QuestionUtil.isChoice(mViewQuestionInfo.getQuestion().getType())) {
                        // 选项，问题，讨论项数量，最后一个是标签
                        return mAnswerList.size() + 1 + 1;
                    } else if (QuestionUtil.isTiankong(mViewQuestionInfo.getQuestion().getType())) {
                        if (CollectionUtils.isEmpty(mViewQuestionInfo.getQuestion().getAnswer())) {
                            return 0;
                        }
                        int tiankongCount = mViewQuestionInfo.getQuestion().getAnswer().size();
                        return mAnswerList.size() + 1 + (tiankongCount + 1);
                    } else if (QuestionUtil.isDesign(mViewQuestionInfo.getQuestion().getType()) ||
                            QuestionUtil.isCode(mViewQuestionInfo.getQuestion().getType())) {
                        return mAnswerList.size() + 3;
                    }

                    // 其他题型
                    return mAnswerList.size() + 1;
                }

                // 讨论项数量，最后一个是标签
                return mAnswerList.size() + 1;
            }

        } else {
            // Groups above 1 show one row per comment, including any "show more" marker entry.
            return mCommentList.size();
        }

    }


    /**
     * Only the comments group has a title object: "see answers" when comments or a recommended
     * answer exist, "no answer" otherwise. The other groups return null.
     */
    @Override
    public Object getGroup(int groupPosition) {
        if (groupPosition == 2) { // 留言
            if (mHasComment || mHasRecommendAnswer) {
                return mContext.getResources().getString(R.string.view_question_see_answers);
            }
            return mContext.getResources().getString(R.string.view_question_no_answer);
        }
        return null;
    }

    /**
     * The group count is fixed at three; positions 0, 1 and 2 are what every method here branches
     * on.
     */
    @Override
    public int getGroupCount() {
        return 3;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        // A cached header is reused as is; only the group 1 header is ever put into the cache.
        if (cacheGroupViewMap.get(groupPosition) != null) {
            return cacheGroupViewMap.get(groupPosition);
        }

        // 等于0的组标题
        if (groupPosition == 0) {


            // UUID mode has no navigation header, so an empty layout is returned; it is not
            // cached.
            if (mType == ViewQuestionTypeEnum.UUID.getValue()) {
                LayoutInflater inflater = (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.null_item, parent, false);
                return convertView;
            }

            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.view_question_nav_group_item, parent,
                    false);
            TextView textView = (TextView) convertView.findViewById(R.id.tiitle_textview);
            TextView positionTextView = (TextView) convertView.findViewById(R.id.pos_textview);
            RelativeLayout relativeLayout = (RelativeLayout) convertView
                    .findViewById(R.id.child_nav_relative_layout);
            // Tapping the header opens question navigation with the current index and the last
            // valid index, total - 1.
            relativeLayout.setOnClickListener(v -> {

                Intent intent = new Intent(mContext, NavQuestionActivity.class);
                intent.putExtra("currentPos", mPos);
                intent.putExtra("maxPos", mTotalQuestionCount - 1);
                mContext.startActivity(intent);
                mContext.overridePendingTransition(com.elvovel.app.nc_core.R.anim.slide_in_up, 2130772047);
            });


            if (mType == ViewQuestionTypeEnum.FINAL_REVIEW.getValue()) {

                // Final review title: the tag name in grey, then the one-based position in green.
                // Example: mPos 0 of 10 gives "(1/10)".
                SpannableString spanTitle = new SpannableString("样例练习" + "-" + mTagName + " ");
                spanTitle.setSpan(new ForegroundColorSpan(Color.GRAY), 0, spanTitle.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spanTitle);

                SpannableString spanPos = new SpannableString("(" + (mPos + 1) + "/" + mTotalQuestionCount + ")");
                spanPos.setSpan(new ForegroundColorSpan(Color.rgb(8, 178, 146)), 0, spanPos.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.append(spanPos);
                // In this mode the right-hand text becomes a link that starts enterIntelliTest.
                positionTextView.setText(mContext.getResources().getString(R.string.view_question_final_view_intelli_make_paper) + " >");
                positionTextView.setOnClickListener(v -> enterIntelliTest());
                return convertView;
            } else {
                if (StringUtils.isBlank(mTagName)) {
                    mTagName = mViewQuestionInfo.getTitle();
                }
                textView.setText("样例练习" + "-" + mTagName);
                // Evaluated left to right, 1 + mPos is added as numbers before the string join, so
                // mPos 2 of 10 shows "3/10".
                positionTextView.setText(1 + mPos + "/" + mTotalQuestionCount);
                return convertView;

            }

        } else if (groupPosition == 1) { // 等于1的组标题
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.view_question_webview_group_item, parent,
                    false);
            NowcoderWebView nowcoderWebView = (NowcoderWebView) convertView.findViewById(R.id.test_question_content_webview);
            TextView contentTextView = (TextView) convertView.findViewById(R.id.test_question_content_textview);

            // Computed before the type prefix is added; it decides whether the body goes into the
            // WebView or the TextView.
            String content = QuestionUtil.getQuestionContentForRender(mViewQuestionInfo.getQuestion(), mViewQuestionInfo.getTimeStamp());

            //将问题类型和父问题放在这里显示
            mParentFoldTextView = convertView.findViewById(R.id.fold_textview);
            mParentFoldImageView = convertView.findViewById(R.id.fold_icon);
            mParentFoldLayout = convertView.findViewById(R.id.fold_layout);
            mParentContentWebView = convertView.findViewById(R.id.parent_content_webview);
            mParentContentTextView = convertView.findViewById(R.id.parent_content_textview);
            mDivideView = convertView.findViewById(R.id.parent_content_divide);
            // The parent passage is read from a decrypted copy of the question, which the fold
            // listener captures and re-renders on every tap.
            Question question = QuestionUtil.decryQuestion(mViewQuestionInfo.getQuestion(), mViewQuestionInfo.getTimeStamp());
            renderQuestionParent(question);

            mParentFoldTextView.setOnClickListener(view -> {
                mFold = !mFold;
                renderQuestionParent(question);
            });


            // The header is cached before its body is filled, and from then on this same view is
            // returned for group 1.
            cacheGroupViewMap.put(groupPosition, convertView);
            if (HtmlUtl.needUseWebView(content)) {
                nowcoderWebView.setVisibility(View.VISIBLE);
                contentTextView.setVisibility(View.GONE);
                String html = getQuestionContentForWebView(mViewQuestionInfo.getQuestion());
                ViewHtmlUtils.setWebViewHTML(nowcoderWebView, html, mContext);
            } else {
                contentTextView.setVisibility(View.VISIBLE);
                nowcoderWebView.setVisibility(View.GONE);

                // The TextView path shows the type description from QuestionTypeEnum in green
                // brackets. Types 1 to 6 that the enum does not know get a single space, and types
                // outside that range get no label.
                int type = mViewQuestionInfo.getQuestion().getType();
                String name = "";
                if (type >= 1 && type <= 6) {
                    QuestionTypeEnum questionTypeEnum = QuestionTypeEnum.findByValue(type);
                    if (questionTypeEnum == null) {
                        name = " ";
                    } else {
                        name = "(" + questionTypeEnum.getDesc() + ")";
                    }
                }
                SpannableString spanTitle = new SpannableString(name + " ");
                spanTitle.setSpan(new ForegroundColorSpan(Color.rgb(8, 178, 146)), 0, spanTitle.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                contentTextView.setText(spanTitle);

                ViewHtmlUtils.appendTextViewHTML(contentTextView, getQuestionContentForTextView(mViewQuestionInfo.getQuestion()), mContext);
            }


        } else { // 等于2的组标题
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.view_question_text_view_group_item, parent,
                    false);
            TextView textView = (TextView) convertView
                    .findViewById(R.id.view_question_show_comment_textView);
            textView.setText((String) getGroup(groupPosition));
            RelativeLayout relativeLayout = (RelativeLayout) convertView
                    .findViewById(R.id.view_question_relativelayout);

            ImageView recommendImgView = (ImageView) convertView
                    .findViewById(R.id.view_question_recommend_imageView);
            // Once comments are loaded, the prompt text is hidden and the header layout is shown,
            // with the recommend icon only when a recommended answer exists.
            if (mCommentList.size() > 0) {
                textView.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
                if (mHasRecommendAnswer) {
                    recommendImgView.setVisibility(View.VISIBLE);
                }
            }
            // Tapping the prompt first reveals answers, if the question has any, and then loads
            // comments or invites a first answer.
            textView.setOnClickListener(v -> {
                if (!CommonUtil.isFastDoubleClick()) {
                    // 如果本题有正确答案，修改标志位
                    if (hasWrightAnswer(mViewQuestionInfo.getQuestion())) {
                        displayRightInfo = true;
                        // notifyDataSetChanged makes the list query counts again, so group 1 gains
                        // its answer rows. The cached group 1 header is not rebuilt.
                        notifyDataSetChanged();
                    }

                    if ((mHasComment) || (mHasRecommendAnswer)) {
                        // The recommended answer is requested first when there is one. Otherwise
                        // comments load from id 0, the same value getPreCommentId gives for an
                        // empty list.
                        if (mHasRecommendAnswer) {
                            mCallBack.loadRecommendAnswer();
                        } else {
                            mCallBack.loadAnswer(0);
                        }
                        textView.setText(mContext.getResources().getString(R.string.loading));
                    } else {
                        // With no comments and no recommended answer, the user is taken, after
                        // login, to write the first answer for this question.
                        LoginUtils.INSTANCE.ensureLoginDo(isLogin -> {
                            Intent intent = new Intent(mContext, AddAnswerActivity.class);
                            intent.putExtra("qid", mViewQuestionInfo.getQuestion().getId());
                            mContext.startActivity(intent);
                            return null;
                        });
                    }
                }
            });
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Declares ids stable, though getChildId returns only the row position within its group.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every row, including captions and the tag row, is reported as selectable.
        return true;
    }
}
