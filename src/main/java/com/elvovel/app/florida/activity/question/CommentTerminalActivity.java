/*
 * Shows one comment in full with its paged replies, and lets the user like it, reply to it or to
 * one of its replies with @-mentions, and run report, copy, delete, accept and admin spam actions.
 * The comment arrives as a serialized intent extra and is painted at once. refresh() then replaces
 * it with a fresh server copy, while getReplies() loads replies 20 at a time into mRepliesList,
 * which ReplyAdapter renders. A reply with id 0 at the end of that list is a "load more"
 * placeholder, and every path that edits the list keeps it last. The to* fields hold the current
 * reply target, shared by the input box, the reply dialog and submit(). mCommentCnt mirrors the
 * reply count; success callbacks adjust it and broadcast it on EventBus.
 */
package com.elvovel.app.florida.activity.question;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.growingio.android.sdk.autotrack.inject.DialogInjector;
import com.growingio.android.sdk.autotrack.inject.WebViewInjector;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.elvovel.app.content_terminal.speed.NCContentSpeedActivity;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.activity.message.queryuser.QueryUserActivityV2;
import com.elvovel.app.florida.activity.message.queryuser.QueryUserInfo;
import com.elvovel.app.florida.activity.report.ReportActivity;
import com.elvovel.app.florida.common.Constant;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.utils.FormatChecker;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.event.AnswerTerminalUpEvent;
import com.elvovel.app.florida.event.discuss.DeleteCommentEvent;
import com.elvovel.app.florida.event.discuss.DiscussRefreshEvent;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.question.Comment;
import com.elvovel.app.florida.models.beans.question.ViewQuestionInfo;
import com.elvovel.app.florida.models.enums.ViewQuestionTypeEnum;
import com.elvovel.app.florida.modules.userPage.UserPageActivity;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CacheUtil;
import com.elvovel.app.florida.utils.CommonUtil;
import com.elvovel.app.florida.utils.HtmlUtil;
import com.elvovel.app.florida.utils.HtmlUtl;
import com.elvovel.app.florida.utils.LoginUtils;
import com.elvovel.app.florida.utils.ViewHtmlUtils;
import com.elvovel.app.florida.views.widgets.ResizeLayout;
import com.elvovel.app.nc_core.common.web.view.NowcoderWebView;
import com.elvovel.app.nc_core.entity.CommentResultVO;
import com.elvovel.app.nc_core.entity.LikeTypeEnum;
import com.elvovel.app.nc_core.entity.account.UserInfoVo;
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum;
import com.elvovel.app.nc_core.trace.Gio;
import com.elvovel.app.nc_core.utils.user.UserIdentityIconUtils;
import com.elvovel.app.ncquestionbank.common.entity.Question;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.AesCipher;
import unnamed.DateFormatter;
import unnamed.DialogUtil;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImageListenerBridge;
import unnamed.ImageLoader2;
import unnamed.NcHtmlTemplateHelper;
import unnamed.ServiceRouter;
import unnamed.UserInfoManager2;

/**
 * The BaseActivity hooks loadViewLayout, findViewById, setListener and processLogic fill the
 * fields below. updateDisplayContent dereferences menu items from loadViewLayout and views from
 * findViewById, so it can only run after both have.
 */
public class CommentTerminalActivity extends BaseActivity {

    /**
     * Toolbar menu items looked up in loadViewLayout. Report, delete and accept start hidden and
     * are shown by updateDisplayContent; the two spam items depend on the discuss-admin flag
     * alone.
     */
    private MenuItem mReportItem;
    private MenuItem mDeleteItem;
    private MenuItem mSpamItem;
    private MenuItem mAcceptItem;
    private MenuItem mAllSpamItem;
    private Toolbar mToolbar;
    private TextView mSubmitTextView;

    private ImageView mReplySubmit;
    private TextView mReplyDisableTextView;
    private EditText mReplyContent;

    private RelativeLayout mReplyInputLayout;
    private ResizeLayout mBodyLayout;
    private ListView mListView;

    private RelativeLayout mReplySummaryLayout;
    private ImageView mReplyOrderImageView;
    private TextView mReplySummaryCntTextView;
    private TextView mReplyOrderTextView;

    private ImageView mAuthorHeadImg;
    private TextView mCommentContentView;
    private ImageView mLikeImgView;
    private TextView mLikeCntTextView;
    private ImageView mIdentityImageView;

    private RelativeLayout mOrderLayout;

    private Comment mComment;
    private ReplyAdapter mAdapter;
    private NowcoderWebView mCommentWebView;
    private LinearLayout mLikeLayout;
    private RelativeLayout mFootLayout;
    private LinearLayout mNavLeftImgLayout;
    private String mTemplate;
    private TextView mAuthorNameView;
    private TextView mCommentDateView;
    TextView mDiscussAuthorCommentLogo;

    /**
     * The what-code of the one message mHandler reacts to, sent by the body layout's resize
     * listener.
     */
    private final int MESSAGE_WINDOW_RESIZE = 1;
    private TextView mNavTitle;

    private TextView mCommentDisableTextView;
    /**
     * Reply target for the next submit. Initially it is the shown comment, from findViewById and
     * updateDisplayContent. The reply dialog's first item switches it to a chosen reply, and a
     * successful submit resets every field to 0 or an empty string.
     */
    private long toAuthorId;
    private int toCommentId;
    private String toAuthorName;
    private int toUserHonorLevel;
    /**
     * Local reply count. It starts from the comment's commentCnt and is changed by +1 on submit,
     * -1 on a single delete or spam, and -n on spam-all. Each change is copied back into mComment
     * and posted in an AnswerTerminalUpEvent.
     */
    private int mCommentCnt;
    /**
     * Like state of the top comment. mLiked and mLikeCnt change only inside like()'s success
     * callback, so a failed request leaves the icon and count as they were.
     */
    private boolean mLiked;
    private int mLikeCnt;
    /**
     * The most recently created dialogs, kept so their callbacks can dismiss them. mDialog is
     * reused by several menus, so only the latest one is reachable; onDestroy dismisses only
     * mConfirmDialog.
     */
    private Dialog mConfirmDialog;
    private Dialog mDialog;

    /**
     * The same list instance is handed to ReplyAdapter, so editing it and calling
     * notifyDataSetChanged is how rows change. When more pages may exist, its last element is a
     * placeholder Comment whose id is 0.
     */
    private final List<Comment> mRepliesList = new ArrayList<>();
    /**
     * Caches the child views of one list_item_reply row. It is stored as the row's tag, so a
     * recycled row skips the findViewById lookups.
     */
    static class ViewHolder {
        public TextView replyContentView;
        public TextView replyAuthorTextView;
        public TextView replyTimeTextView;
        public LinearLayout normalLayout;
        public TextView showMoreTextView;
        public CircleImageView replyAuthorImageView;
        public ImageView mIdentityImageView;
        public TextView mDiscussAuthorCommentTextView;
        public TextView replyLikeCntTextView;
        public ImageView replyLikeImageView;
        public LinearLayout replyLikeLayout;
    }
    private InputMethodManager imm;
    /**
     * Sort order sent as the "order" parameter: 1 is the default order and 0 is newest first. It
     * also decides whether submit() inserts a new reply at the bottom or at the top.
     */
    private int mOrder = 1;
    /**
     * Copied from the refreshed server comment; it alone decides whether the accept menu item is
     * visible.
     */
    private boolean canAccept = false;
    private final Map<String, String> atMap = new HashMap<>();
    private final Map<String, Long> atUidMap = new HashMap<>();

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch(msg.what){
                case MESSAGE_WINDOW_RESIZE:
                    if (null != mListView && mListView.getCount() > 0) {
                        mListView.setSelection(mListView.getCount() - 1);
                    }
                    break;
            }
        }
    };

    /**
     * 采纳
     */
    private void accept() {
        // Marks this comment as the accepted answer of its discuss post; entityId is the post the
        // comment belongs to. On success it only shows a toast and posts DiscussRefreshEvent, and
        // this screen's own state is left unchanged.
        RequestVo model = new RequestVo();
        model.requestDataMap = new HashMap<>();
        model.setRequestUrl("/comment/accept");
        model.requestDataMap.put("commentId", String.valueOf(mComment.getId()));
        model.requestDataMap.put("entityId", String.valueOf(mComment.getEntryId()));
        model.requestDataMap.put("entityType", String.valueOf(EntityTypeEnum.DISCUSS_POST.getValue()));

        model.type = "post";
        model.obj = Object.class;


        Query.queryDataFromServer(model, new DataCallback<Object>() {
            @Override
            public void processData(Object object) {
                showToast("采纳成功");
                EventBus.getDefault().post(new DiscussRefreshEvent());
            }
        });
    }

    private void deleteAnswer() {
        // Asks for confirmation before deleting the shown comment. OK sends the delete for
        // mComment's id and then dismisses; Cancel only dismisses.
        mConfirmDialog = DialogUtil.createAlertDialogWithButtonTitle(getAc(), 0,
                getAc().getResources().getString(R.string.warning_comment_delete_title),
                getAc().getResources().getString(R.string.warning_comment_delete_content),
                getAc().getResources().getString(R.string.info_dialog_cancel),
                getAc().getResources().getString(R.string.info_dialog_ok), new DialogUtil.DialogCallback() {

                    @Override
                    public void onDialogCancel(int flag) {
                        mConfirmDialog.dismiss();
                    }

                    @Override
                    public void onDialogOK(int flag) {
                        deleteAnswer(mComment.getId());
                        mConfirmDialog.dismiss();
                    }
                });

        WindowShowInjector.dialogShow(mConfirmDialog);

        mConfirmDialog.show();
    }

    /**
     * An id of 0 is never sent, so a comment without a server id cannot trigger a request. On
     * success a DeleteCommentEvent lets other screens drop the comment, and finish() closes this
     * screen because what it shows is gone.
     */
    private void deleteAnswer(final int commentId) {
        if (commentId == 0) {
            return;
        }
        RequestVo model = new RequestVo();
        model.requestDataMap = new HashMap<>();
        model.setRequestUrl("/comment/delete");
        model.requestDataMap.put("id", String.valueOf(commentId));

        model.type = "post";
        model.obj = Object.class;


        Query.queryDataFromServer(model, new DataCallback<Object>() {
            @Override
            public void processData(Object data) {
                getAc().showToast("删除成功");
                EventBus.getDefault().post(new DeleteCommentEvent(commentId));
                finish();
            }
        });
    }

    private String getHtmlContent() {
        String replyString = mReplyContent.getText().toString();
        ArrayList<String> keyList = new ArrayList<>(atMap.keySet());
        for (String key : keyList) {
            if (replyString.contains(key)) {
                replyString = replyString.replace(key, atMap.get(key));
            }
        }
        return replyString;
    }

    /**
     * 输入内容@对象替换处理
     * @return 替换后的内容
     */
    private String getHtmlSubmitContent() {
        // Builds the text that is actually submitted: every occurrence of a known "@nickname"
        // becomes "@nickname(uid)". For example, "hi @bob" with atUidMap {"@bob" = 42} is sent as
        // "hi @bob(42)".
        String replyString = mReplyContent.getText().toString();
        ArrayList<String> keyList = new ArrayList<>(atUidMap.keySet());
        for (String key : keyList) {
            if (replyString.contains(key)) {
                replyString = replyString.replace(key, key + "(" + atUidMap.get(key) + ")");
            }
        }
        return replyString;
    }

    /**
     * 获取帖子评论列表数据
     */
    private void getReplies(final int preCommentId) {
        // Loads one page of replies to this comment, with a page size of 20. A preCommentId of 0
        // requests the first page; any other value is the id of the last loaded reply and serves
        // as the paging cursor. Exceptions thrown while building the request are only logged.
        try {
            RequestVo requestVo = new RequestVo();
            requestVo.requestDataMap = new HashMap<String, String>();
            requestVo.setRequestUrl("/comment/list-v2");
            requestVo.type = "get";
            requestVo.obj = Comment.class;

            requestVo.requestDataMap.put("pageSize", String.valueOf(20));

            requestVo.requestDataMap.put("preCommentId", String.valueOf(preCommentId));
            requestVo.requestDataMap.put("order", "" + mOrder);

            requestVo.requestDataMap.put("entityType", String.valueOf(EntityTypeEnum.COMMENT.getValue()));//实体类型:资讯,帖子，问题，回复
            requestVo.requestDataMap.put("entityId", String.valueOf(mComment.getId()));//如果对应评论则为评论的ID，

            DataCallback<List<Comment>> callback =  new DataCallback<List<Comment>>() {
                @Override
                public void processData(List<Comment> data) {
                    // A first-page load replaces everything, so changing the sort order starts the
                    // list over.
                    if (preCommentId == 0) {
                        mRepliesList.clear();
                    }
                    // Removes the old placeholder before appending, so the new page lands directly
                    // after the last real reply.
                    if (mRepliesList.size() > 0 && mRepliesList.get(mRepliesList.size() - 1).getId() == 0) {
                        mRepliesList.remove(mRepliesList.size() - 1);
                    }
                    if (CollectionUtils.isNotEmpty(data)) {
                        for (Comment c : data) {
                            // Author and target names are HTML-unescaped (for example "&amp;"
                            // becomes "&") because the rows show them as plain text. The target
                            // name is only touched when it is not blank.
                            c.setAuthorName(StringEscapeUtils.unescapeHtml4(c.getAuthorName()));
                            if (StringUtils.isNotBlank(c.getToUserName())) {
                                c.setToUserName(StringEscapeUtils.unescapeHtml4(c.getToUserName()));
                            }
                        }
                        mRepliesList.addAll(data);
                        if (data.size() == 20) {
                            // id 为 0 的空评论作为“加载更多”的占位项
                            Comment c = new Comment();
                            mRepliesList.add(c);
                        }
                    }
                    // This runs even for an empty page, so a removed placeholder also vanishes
                    // from the screen.
                    mAdapter.notifyDataSetChanged();
                }
            };
            Query.queryDataFromServer(requestVo, callback);
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
        }
    }

    private void gotoReport() {
        // Opens the report screen for this comment. Its content goes in as "name", and its int id
        // is widened to long for "entityId".
        Intent mIntent = new Intent(getAc(), ReportActivity.class);
        mIntent.putExtra("name", mComment.getContent());
        mIntent.putExtra("entityType", EntityTypeEnum.COMMENT.getValue());
        mIntent.putExtra("entityId", (long) mComment.getId());
        getAc().startActivity(mIntent);
    }

    @Override
    protected void onClickEvent(View v) {
        // Handles clicks from the views registered in setListener with this activity as the
        // listener.
        switch (v.getId()) {
            case R.id.nav_leftimg_layout:
                processBackEvent();
                break;
            // Clears the reply target, so the next reply is not addressed to any particular
            // comment. It then restores the default hint and focuses the input with the keyboard
            // shown.
            case R.id.reply_layout:
                //非回复该评论
                toAuthorId = 0;
                toAuthorName = "";
                toUserHonorLevel = 0;
                mReplyContent.setHint(getResources().getString(R.string.hint_reply_content));
                toCommentId = 0;
                mReplyContent.setFocusable(true);
                mReplyContent.setFocusableInTouchMode(true);
                mReplyContent.requestFocus();
                mReplyContent.requestFocusFromTouch();
                imm.showSoftInput(mReplyContent, 0);
                break;
            case R.id.like_layout:
                // The like action is handed to LoginUtils.ensureLoginDo as a lambda rather than
                // called directly.
                LoginUtils.INSTANCE.ensureLoginDo((UserInfoVo) -> {
                    like();
                    return null;
                });
                break;
            case R.id.reply_submit:
                // A rapid second tap is dropped before anything else runs, so one burst of taps
                // cannot start two submissions.
                if (CommonUtil.isFastDoubleClick()) {
                    break;
                }
                LoginUtils.INSTANCE.ensureLoginDo((UserInfoVo) -> {
                    submitCheck();
                    return null;
                });
                break;
            default:
                break;
        }
    }

    private void like() {
        RequestVo requestVo = new RequestVo();
        // The endpoint is chosen from the current state: liked means unlike, otherwise like. The
        // parameters are the same for both.
        if (mLiked) {
            requestVo.setRequestUrl("/sns/del_like");
        } else {
            requestVo.setRequestUrl("/sns/like");
        }
        requestVo.requestDataMap = new HashMap<>();
        requestVo.requestDataMap.put("id", String.valueOf(mComment.getId()));
        requestVo.requestDataMap.put("type", String.valueOf(EntityTypeEnum.COMMENT.getValue()));
        requestVo.requestDataMap.put("likeType", String.valueOf(LikeTypeEnum.LIKE.getValue()));
        requestVo.type = "post";
        requestVo.obj = Object.class;

        Query.queryDataFromServer(requestVo, new DataCallback<Object>() {
            @Override
            public void processData(Object obj) {
                // The counters are updated only after the server succeeds. For example, 5 likes
                // while not liked becomes 6 and liked. The event carries the new count, the new
                // state, the reply count and the host flag for listeners elsewhere.
                if (mLiked) {
                    mLikeCnt--;
                    mLikeImgView.setImageDrawable(getResources().getDrawable(R.drawable.discuss_icon_like));
                } else {
                    mLikeCnt++;
                    mLikeImgView.setImageDrawable(getResources().getDrawable(R.drawable.discuss_icon_like_select));
                }
                mLiked = !mLiked;
                mLikeCntTextView.setText(String.valueOf(mLikeCnt));
                mComment.setLikes(mLikeCnt);
                mComment.setIsLiked(mLiked);
                EventBus.getDefault().post(new AnswerTerminalUpEvent(mComment.getId(), mLikeCnt, mLiked,
                        mComment.getCommentCnt(), mComment.isHostComment()));
            }
        });
    }

    /**
     * Same toggle as like(), but for a reply. It mutates the Comment object stored in
     * mRepliesList, so a later getView of that row reads the new count and state.
     */
    private void likeReply(final Comment comment, final TextView replyLikeTextView, final ImageView replyLikeImageView) {
        RequestVo requestVo = new RequestVo();
        if (comment.isLiked()) {
            requestVo.setRequestUrl("/sns/del_like");
        } else {
            requestVo.setRequestUrl("/sns/like");
        }
        requestVo.requestDataMap = new HashMap<>();
        requestVo.requestDataMap.put("id", String.valueOf(comment.getId()));
        requestVo.requestDataMap.put("type", String.valueOf(EntityTypeEnum.COMMENT.getValue()));
        requestVo.requestDataMap.put("likeType", String.valueOf(LikeTypeEnum.LIKE.getValue()));
        requestVo.type = "post";
        requestVo.obj = Object.class;


        DataCallback<Object> callback = new DataCallback<Object>() {
            @Override
            public void processData(Object data) {
                if (comment.isLiked()) {
                    comment.setLikes(comment.getLikes() - 1);
                } else {
                    comment.setLikes(comment.getLikes() + 1);
                }
                comment.setIsLiked(!comment.isLiked());

                replyLikeTextView.setText("" + comment.getLikes());
                if (comment.isLiked()) {
                    replyLikeImageView.setImageDrawable(getAc().getResources().getDrawable(R.drawable.discuss_icon_like_select));
                } else {
                    replyLikeImageView.setImageDrawable(getAc().getResources().getDrawable(R.drawable.discuss_icon_like));
                }
            }
        };


        Query.queryDataFromServer(requestVo, callback);
    }

    /**
     * Fetches the current server version of the comment with v2=true and replaces mComment with it
     * wholesale, so every later action uses the server's values rather than the intent copy.
     */
    private void refresh() {
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/comment/get-comment-info-v2");
        requestVo.requestDataMap.put("commentId", String.valueOf(mComment.getId()));
        requestVo.requestDataMap.put("v2", "true");
        requestVo.type = "get";
        requestVo.obj = Comment.class;

        Query.queryDataFromServer(requestVo, new DataCallback<Comment>() {

            @Override
            public void processError(String errorCode, String errorMessage) {
                System.out.println("error code===" + errorCode);
                showToast(errorMessage);
            }

            @Override
            public void processData(Comment data) {
                if (null != data) {
                    mComment = data;
                    // Recommended comments carry encrypted content. It is decrypted with a key
                    // built from Constant.getDesPwd() followed by the comment's timeStamp. If
                    // decryption throws, the error is logged and the content stays as received.
                    if (data.isRecommend()) {
                        try {
                            String content = AesCipher.decrypt(data.getContent(),
                                    Constant.getDesPwd() + data.getTimeStamp());
                            mComment.setContent(content);
                        } catch (Exception e) {
                            PalLog.printE(e.getMessage());
                        }
                    }
                    // canAccept is taken before repainting because updateDisplayContent reads it
                    // for the accept item's visibility.
                    canAccept = data.isCanAccept();
                    try {
                        // Wrapped so that an exception while painting the refreshed comment is
                        // logged instead of escaping the network callback.
                        updateDisplayContent();
                    } catch (Exception e) {
                        PalLog.printE(e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Admin action that marks the shown comment as spam. On success it is treated like a delete: a
     * DeleteCommentEvent is posted and the screen closes.
     */
    private void spam() {
        RequestVo requestVo = new RequestVo();
        requestVo.setRequestUrl("/admin/spam/mark");
        requestVo.requestDataMap = new HashMap<>();
        requestVo.requestDataMap.put("id", String.valueOf(mComment.getId()));
        requestVo.requestDataMap.put("entityType", String.valueOf(EntityTypeEnum.COMMENT.getValue()));
        requestVo.type = "post";
        requestVo.obj = String.class;


        Query.queryDataFromServer(requestVo, new DataCallback<String>() {
            @Override
            public void processData(String obj) {
                getAc().showToast("标记成功");
                EventBus.getDefault().post(new DeleteCommentEvent(mComment.getId()));
                finish();
            }
        });
    }

    /**
     * Admin action sent with the author's uid instead of a comment id. The success event still
     * names only the shown comment.
     */
    private void spamAll() {
        RequestVo requestVo = new RequestVo();
        requestVo.setRequestUrl("/admin/spam/delete-all-ugc");
        requestVo.requestDataMap = new HashMap<>();
        requestVo.requestDataMap.put("uid", String.valueOf(mComment.getAuthorId()));
        requestVo.requestDataMap.put("entityType", String.valueOf(EntityTypeEnum.COMMENT.getValue()));
        requestVo.type = "post";
        requestVo.obj = String.class;


        Query.queryDataFromServer(requestVo, new DataCallback<String>() {
            @Override
            public void processData(String obj) {
                getAc().showToast("已全部标记TA的评论为垃圾评论");
                EventBus.getDefault().post(new DeleteCommentEvent(mComment.getId()));
                finish();
            }
        });
    }

    /**
     * Admin action that marks all comments by a reply's author as spam, then drops that author's
     * loaded replies from the list.
     */
    private void spamAllReply(final Comment c) {
        RequestVo requestVo = new RequestVo();
        requestVo.setRequestUrl("/admin/spam/delete-all-ugc");
        requestVo.requestDataMap = new HashMap<>();
        requestVo.requestDataMap.put("uid", String.valueOf(c.getAuthorId()));
        requestVo.requestDataMap.put("entityType", String.valueOf(EntityTypeEnum.COMMENT.getValue()));
        requestVo.type = "post";
        requestVo.obj = String.class;


        Query.queryDataFromServer(requestVo, new DataCallback<String>() {
            @Override
            public void processData(String obj) {
                getAc().showToast("已全部标记TA的评论为垃圾评论");
                int cnt = 0;
                // Iterator.remove is used because removing through the list while a for-each loop
                // runs over it would throw ConcurrentModificationException.
                Iterator<Comment> iterator = mRepliesList.iterator();
                while (iterator.hasNext()) {
                    Comment comment = iterator.next();
                    if (comment.getAuthorId() == c.getAuthorId()) {
                        iterator.remove();
                        cnt++;
                    }
                }
                mAdapter.notifyDataSetChanged();
                // The count drops by the number of rows removed. For example, 30 replies with 3
                // loaded rows by that author shows 27; unloaded replies by the same author are not
                // counted.
                mCommentCnt = mCommentCnt - cnt;
                mReplySummaryCntTextView.setText(mCommentCnt + "条回复");
                mComment.setCommentCnt(mCommentCnt);
                EventBus.getDefault().post(new AnswerTerminalUpEvent(mComment.getId(), mComment.getLikes(), mComment.isLiked(), mCommentCnt, false));
            }
        });
    }

    /**
     * Admin action that marks a single reply as spam and removes it from the loaded list.
     */
    private void spamReply(final Comment c) {
        RequestVo requestVo = new RequestVo();
        requestVo.setRequestUrl("/admin/spam/mark");
        requestVo.requestDataMap = new HashMap<>();
        requestVo.requestDataMap.put("id", String.valueOf(c.getId()));
        requestVo.requestDataMap.put("entityType", String.valueOf(EntityTypeEnum.COMMENT.getValue()));
        requestVo.type = "post";
        requestVo.obj = String.class;


        Query.queryDataFromServer(requestVo, new DataCallback<String>() {
            @Override
            public void processData(String obj) {
                getAc().showToast("标记成功");
                // Removing inside the for-each is followed at once by break. Continuing the loop
                // after the remove would throw ConcurrentModificationException.
                for (Comment comment : mRepliesList) {
                    if (comment.getId() == c.getId()) {
                        mRepliesList.remove(comment);
                        break;
                    }
                }
                mAdapter.notifyDataSetChanged();
                // The count drops by one on every success, whether or not a matching row was
                // found.
                mCommentCnt = mCommentCnt - 1;
                mReplySummaryCntTextView.setText(mCommentCnt + "条回复");
                mComment.setCommentCnt(mCommentCnt);
                EventBus.getDefault().post(new AnswerTerminalUpEvent(mComment.getId(), mComment.getLikes(), mComment.isLiked(), mCommentCnt, false));

            }
        });
    }

    /**
     * Sends the reply, then inserts a local copy of it into the list so it shows without a reload.
     */
    private void submit() {
        String content = getHtmlSubmitContent();
        // The user id is read before the request and later narrowed to int for the local copy's
        // author id.
        long hostId = UserInfoManager2.INSTANCE.getUserId();
        userInfo = UserInfoManager2.INSTANCE.getUserInfo();
        // Both non-blank content and a user-info object are required. Otherwise the else branch
        // shows the "empty" error and re-enables the send button.
        if (!StringUtils.isBlank(content) && userInfo != null) {
            DialogUtil.startProgressDialog(getAc());
            imm.hideSoftInputFromWindow(mReplyContent.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            RequestVo model = new RequestVo();
            model.requestDataMap = new HashMap<String, String>();
            model.setRequestUrl("/comment/create-v2");
            model.requestDataMap.put("entityId", String.valueOf(mComment.getId()));
            model.requestDataMap.put("entityType", String.valueOf(EntityTypeEnum.COMMENT.getValue()));
            model.requestDataMap.put("commentContent", content);
            // A target of 0 and 0 means the reply is to the shown comment as a whole; otherwise
            // the ids come from the reply picked in clickReply.
            model.requestDataMap.put("toUserId", String.valueOf(toAuthorId));
            model.requestDataMap.put("toCommentId", String.valueOf(toCommentId));

            model.type = "post";
            model.obj = CommentResultVO.class;

            Query.queryDataFromServer(model, new DataCallback<CommentResultVO>() {
                @Override
                public void processError(String errorCode, String errorMessage) {
                    System.out.println("error code===" + errorCode);
                    showToast(errorMessage);
                    DialogUtil.closeProgressDialog();
                    mReplySubmit.setClickable(true);
                }

                @Override
                public void processData(CommentResultVO commentResultVO) {
                    // Clears the input on success. The mention maps are kept.
                    mReplyContent.setText("");
                    DialogUtil.closeProgressDialog();
                    Map<String, String> queryBankSubmitParamMap = new HashMap<>();
                    ViewQuestionInfo info;
                    // The optional "question" extra only feeds analytics. If it is missing or of
                    // another type, an empty ViewQuestionInfo with an empty Question is used, so
                    // info.getQuestion() is non-null below.
                    if (getIntent().getSerializableExtra("question") instanceof ViewQuestionInfo) {
                        info = (ViewQuestionInfo) getIntent().getSerializableExtra("question");
                    } else {
                        info = null;
                    }
                    if (info == null) {
                        info = new ViewQuestionInfo();
                        Question q = new Question();
                        info.setQuestion(q);
                    }
                    // Collects parameters for the "questionInteractive" analytics event sent
                    // through Gio.
                    queryBankSubmitParamMap.put("authorID_var", CacheUtil.getUserInfo().getUserId() + "");
                    queryBankSubmitParamMap.put("operationType_var", "添加评论");
                    queryBankSubmitParamMap.put("commentID_var", mComment.getToCommentId() + "");
                    queryBankSubmitParamMap.put("commentAuthorID_var", mComment.getAuthorId() + "");
                    queryBankSubmitParamMap.put("questionBankType_var", info.getQuestionBank());

                    queryBankSubmitParamMap.put("company_var", info.getCompany());
                    queryBankSubmitParamMap.put("position_var", info.getPosition());
                    queryBankSubmitParamMap.put("testPaperID_var", info.getPaperId() + "");
                    queryBankSubmitParamMap.put("testPaperYear_var", info.getTestPaperYear());
                    queryBankSubmitParamMap.put("testPaperName_var", info.getPaperName());
                    queryBankSubmitParamMap.put("questionID_var", info.getQuestion().getId() + "");
                    queryBankSubmitParamMap.put("questionName_var", info.getQuestion().getTitle());
                    queryBankSubmitParamMap.put("knowledgePoint_var", info.getQuestion().getKnowledgePoint());
                    // Question types 1 to 6 map to labels by index minus one; for example, type 4
                    // gives "编程题". Any type that is 0 or greater than 6 gives an empty string.
                    queryBankSubmitParamMap.put("questionType_var",
                            info.getQuestion().getType() > 0 && info.getQuestion().getType() <= 6 ?
                                    new String[]{"单选题", "不定项选题", "填空题", "编程题", "问答题", "数据挖掘题"}[info.getQuestion().getType() - 1] : "");
                    queryBankSubmitParamMap.put("questionMode_var","练习模式");
                    // The difficulty value indexes six labels directly, from 0 ("不限") to 5 ("困难").
                    queryBankSubmitParamMap.put("difficulty_var", new String[]{"不限", "入门", "简单", "中等", "较难", "困难"}[info.getDifficulty()]);

                    Gio.instance.track("questionInteractive", queryBankSubmitParamMap);


                    // The local copy uses the server's id and content, the current user's head
                    // image, name, identity and honor level, the reply target and the server time.
                    // setNewComment(true) marks it for the show-more handler in ReplyAdapter.
                    Comment comment = new Comment();
                    comment.setId(commentResultVO.getCommentId());
                    comment.setContent(commentResultVO.getCommentContent());
                    comment.setAuthorId((int)hostId);
                    comment.setHeadImg(userInfo.getHeadImg());
                    comment.setToUserId(toAuthorId);
                    comment.setToUserName(toAuthorName);
                    comment.setToCommentId(toCommentId);
                    comment.setCreateTime(DateFormatter.getServerTime());
                    comment.setNewComment(true);
                    comment.setToUserHonorLevel(toUserHonorLevel);
                    UserInfoVo vv = CacheUtil.getUserInfo();
                    if (vv != null) {
                        comment.setAuthorName(vv.getNickname());
                        comment.setIdentity(userInfo.getIdentity());
                        comment.setHonorLevel(userInfo.getHonorLevel());
                    }
                    // Insertion point: an empty list simply gets the reply. In default order it
                    // goes before a trailing placeholder, for example [a, b, placeholder] becomes
                    // [a, b, new, placeholder], or at the end if there is no placeholder. In
                    // newest-first order it goes to the top.
                    if (CollectionUtils.isEmpty(mRepliesList)) {
                        mRepliesList.add(comment);
                    } else {
                        if (mOrder == 1) {
                            if (mRepliesList.get(mRepliesList.size() - 1).getId() == 0) {
                                mRepliesList.add(mRepliesList.size() - 1, comment);
                            } else {
                                mRepliesList.add(comment);
                            }
                        } else {
                            mRepliesList.add(0, comment);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    // The count grows by one, the comment is flagged as having a host reply, and
                    // the event's last argument is true, unlike the delete and spam paths.
                    mCommentCnt = mCommentCnt + 1;
                    mReplySummaryCntTextView.setText(mCommentCnt + "条回复");
                    mComment.setCommentCnt(mCommentCnt);
                    mComment.setHostComment(true);
                    EventBus.getDefault().post(new AnswerTerminalUpEvent(mComment.getId(), mComment.getLikes(),
                            mComment.isLiked(), mCommentCnt, true));
                    mReplySubmit.setClickable(true);

                    // Resets the reply target and hint, so the next reply again goes to the
                    // comment as a whole.
                    toAuthorId = 0;
                    toAuthorName = "";
                    toUserHonorLevel = 0;
                    mReplyContent.setHint(getResources().getString(R.string.hint_reply_content));
                    toCommentId = 0;
                }
            });
        } else {
            // Reached when the content is blank or there is no user info; closes any progress
            // dialog left open.
            showToast(getResources().getString(R.string.error_common_data_empty));
            mReplySubmit.setClickable(true);
            DialogUtil.closeProgressDialog();
        }
    }

    /**
     * Validates the input, then calls submit(). Blank text only shows a toast. If FormatChecker
     * finds phone or email text, that text is shown in a confirmation dialog and submit() runs
     * only on OK.
     */
    private void submitCheck() {
        String content = mReplyContent.getText().toString();
        if (StringUtils.isBlank(content)) {
            showToast(getResources().getString(R.string.error_common_data_empty));
            DialogUtil.closeProgressDialog();
            return;
        }
        String sensitive = FormatChecker.findPhoneOrEmailAny(content);
        if (StringUtils.isNotBlank(sensitive)) {
            mDialog = DialogUtil.createAlertDialogWithButtonTitle(this, 0, "发布回复",
                    "回复中可能包含个人信息，确认发布？\n" + sensitive, "取消", "确定",
                    new DialogUtil.DialogCallback() {
                        @Override
                        public void onDialogCancel(int flag) {
                            mDialog.dismiss();
                        }

                        @Override
                        public void onDialogOK(int flag) {
                            submit();
                            mDialog.dismiss();
                        }
                    });
            WindowShowInjector.dialogShow(mDialog);

            mDialog.show();
        } else {
            submit();
        }
    }

    /**
     * Paints the header, counters, menu visibility and reply area from mComment. It runs once with
     * the intent copy from processLogic and again with the server copy from refresh(). It also
     * resets the reply target to this comment.
     */
    private void updateDisplayContent() {
        toCommentId = mComment.getId();
        toAuthorId = mComment.getAuthorId();
        toAuthorName = mComment.getToUserName();
        toUserHonorLevel = mComment.getToUserHonorLevel();
        int type = mComment.getEntryType();
        if (type == EntityTypeEnum.DISCUSS_POST.getValue()) {
            mNavTitle.setText("示例回帖");
        }
        // The cached counters are re-read here, so any local like or reply changes are replaced by
        // the values in mComment.
        mCommentCnt = mComment.getCommentCnt();
        mLiked = mComment.isLiked();
        mLikeCnt = mComment.getLikes();
        mReplySummaryCntTextView.setText(mComment.getCommentCnt() + "条回复");
        // Restores the sort icon and label for the current mOrder, which survives a refresh.
        if (mOrder == 1) {
            mReplyOrderImageView.setImageDrawable(getAc().getResources().getDrawable(R.drawable.icon_comment_sort_id));
            mReplyOrderTextView.setText("默认排序");
        } else {
            mReplyOrderImageView.setImageDrawable(getAc().getResources().getDrawable(R.drawable.icon_comment_sort_id_desc));
            mReplyOrderTextView.setText("最新排序");
        }

        // The listener is reattached on every repaint. The dialog index is the inverse of mOrder:
        // index 0 is the default order (mOrder 1) and index 1 is newest (mOrder 0). So which ==
        // mOrder means the other option was picked. For example, with mOrder 1, tapping index 1
        // sets mOrder to 0 and reloads from page one, while tapping index 0 does nothing.
        mOrderLayout.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getAc());
            builder.setItems(R.array.reply_order_options, (dialog, which) -> {
                if (which == mOrder) {
                    mOrder = which == 0 ? 1 : 0;
                    getReplies(0);

                    if (mOrder == 1) {
                        mReplyOrderImageView.setImageDrawable(getAc().getResources().getDrawable(R.drawable.icon_comment_sort_id));
                        mReplyOrderTextView.setText("默认排序");
                    } else {
                        mReplyOrderImageView.setImageDrawable(getAc().getResources().getDrawable(R.drawable.icon_comment_sort_id_desc));
                        mReplyOrderTextView.setText("最新排序");
                    }
                }
            });
            AlertDialog mDialog = builder.create();
            mDialog.show();
            DialogInjector.alertDialogShow(mDialog);
        });

        if (mComment.isLiked()) {
            mLikeImgView.setImageDrawable(getResources().getDrawable(R.drawable.discuss_icon_like_select));
        } else {
            mLikeImgView.setImageDrawable(getResources().getDrawable(R.drawable.discuss_icon_like));
        }
        mLikeCntTextView.setText(String.valueOf(mComment.getLikes()));
        UserIdentityIconUtils.setIdentityIcon(mIdentityImageView, mComment.getIdentity(), getAc());
        // Report is offered only for comments on a discuss post that were written by someone else.
        mReportItem.setVisible(mComment.getEntryType() == EntityTypeEnum.DISCUSS_POST.getValue()
                && mComment.getAuthorId() != UserInfoManager2.INSTANCE.getUserId());
        final UserInfoManager2 userInfoManager2 = UserInfoManager2.INSTANCE;
        // Delete is shown for the user's own comment or for a discuss admin.
        boolean isAdmin = userInfoManager2.getUserInfo() != null
                && userInfoManager2.getUserInfo().isDiscussAdmin();
        mDeleteItem.setVisible(mComment.getAuthorId() == userInfoManager2.getUserId() || isAdmin);
        ImageLoader2.defaultDisplayer.displayImage(mComment.getHeadImg(), mAuthorHeadImg);
        // Author ids of 0 or below open no profile. The profile start is handed to
        // LoginUtils.ensureLoginDo.
        mAuthorHeadImg.setOnClickListener(v -> {
            if (mComment.getAuthorId() > 0) {
            Intent mIntent = new Intent(mAc, UserPageActivity.class);
            mIntent.putExtra("uid", mComment.getAuthorId());
            mIntent.putExtra("userName", mComment.getAuthorName());
            LoginUtils.INSTANCE.ensureLoginDo((UserInfoVo) -> {
                getAc().startActivity(mIntent);
                return null;
            });
            }
        });
        UserIdentityIconUtils.changeTextColorByHonorLevel(mAuthorNameView, mComment.getHonorLevel(), getAc());
        String name = mComment.getAuthorName();
        String authorName;
        // Names longer than 15 characters are cut. For example, an 18-character name shows its
        // first 15 characters followed by "...".
        if (StringUtils.length(mComment.getAuthorName()) > 15) {
            authorName = name.substring(0, 15) + "...";
        } else {
            authorName = name;
        }
        // The name is passed through Html.fromHtml, so entities and simple tags in it render
        // rather than showing raw.
        mAuthorNameView.setText(Html.fromHtml(authorName));
        mAuthorNameView.setOnClickListener(v -> {
            if (mComment.getAuthorId() > 0) {
            Intent mIntent = new Intent(mAc, UserPageActivity.class);
            mIntent.putExtra("uid", mComment.getAuthorId());
            mIntent.putExtra("userName", mComment.getAuthorName());
            LoginUtils.INSTANCE.ensureLoginDo((UserInfoVo) -> {
                getAc().startActivity(mIntent);
                return null;
            });
            }
        });
        // Shows the full creation time in the device locale. A formatting failure is logged and
        // leaves the previous text in place.
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String webTimeStr = format.format(mComment.getCreateTime());
            mCommentDateView.setText(webTimeStr);
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
        }
        String content = mComment.getContent();
        // HtmlUtl.needUseWebView decides between a WebView and a plain TextView. The WebView path
        // enables JavaScript, exposes ImageListenerBridge as "imageListener", puts the content
        // into the "#{html}" slot of mTemplate and applies the theme transform.
        if (HtmlUtl.needUseWebView(content)) {
            mCommentWebView = findViewById(R.id.comment_content_webview);
            mCommentWebView.setVisibility(View.VISIBLE);
            mCommentContentView.setVisibility(View.GONE);
            mCommentWebView.getSettings().setJavaScriptEnabled(true);
            mCommentWebView.addJavascriptInterface(new ImageListenerBridge(getAc()), "imageListener");
            String html = StringUtils.replace(mTemplate, "#{html}", content);
            NowcoderWebView webView = mCommentWebView;
            html = ViewHtmlUtils.getWebViewRenderStringForTheme(html);
            // WebViewInjector receives the same arguments as the real load on the next line.
            WebViewInjector.webkitWebViewLoadDataWithBaseURL(webView, null, html, "text/html", "UTF-8", null);
            mCommentWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            // shouldOverrideUrlLoading always returns true, so the WebView never navigates by
            // itself. Links are handed to UrlDispatcherService when the router provides one and
            // are otherwise ignored.
            mCommentWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    UrlDispatcherService m = ServiceRouter.INSTANCE.getServiceProvider(UrlDispatcherService.class);
                    if (m != null) {
                        m.openUrl(getAc(), url);
                    }
                    return true;
                }
            });
        } else {
            // Blank content leaves the text view as it was.
            if (StringUtils.isNotBlank(content)) {
                ViewHtmlUtils.setTextViewHTML(mCommentContentView, content, getAc());
            }
        }
        mAcceptItem.setVisible(canAccept);
        // The "post author" badge appears only when the comment's author owns the discuss post it
        // belongs to.
        mDiscussAuthorCommentLogo.setVisibility(mComment.getAuthorId() == mComment.getEntryOwnerId()
                && mComment.getEntryType() == EntityTypeEnum.DISCUSS_POST.getValue() ? View.VISIBLE : View.GONE);
        // With no replies, disabled comments hide the summary, input and footer and show the
        // reply-disabled text instead. With replies, the summary stays and only the input is
        // swapped for the comment-disabled text. For example, 3 replies and comments disabled
        // gives the summary plus the disabled text.
        if (mCommentCnt == 0) {
            if (mComment.isCommentDisable()) {
                mReplySummaryLayout.setVisibility(View.GONE);
                mReplyDisableTextView.setVisibility(View.VISIBLE);
                mReplyInputLayout.setVisibility(View.GONE);
                mFootLayout.setVisibility(View.GONE);
            } else {
                mReplySummaryLayout.setVisibility(View.VISIBLE);
                mReplyDisableTextView.setVisibility(View.GONE);
                mReplyInputLayout.setVisibility(View.VISIBLE);
                mFootLayout.setVisibility(View.VISIBLE);
            }

            mCommentDisableTextView.setVisibility(View.GONE);
        } else {
            mReplySummaryLayout.setVisibility(View.VISIBLE);
            mReplyDisableTextView.setVisibility(View.GONE);

            if (mComment.isCommentDisable()) {
                mReplyInputLayout.setVisibility(View.GONE);
                mCommentDisableTextView.setVisibility(View.VISIBLE);
            } else {
                mReplyInputLayout.setVisibility(View.VISIBLE);
                mCommentDisableTextView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void loadViewLayout() {
        // Inflates the layout and the toolbar menu, then hides report, delete and accept until
        // updateDisplayContent has the comment.
        setContentView(R.layout.activity_comment_terminal);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mToolbar = (Toolbar) findViewById(R.id.toolbar_layout);
        mToolbar.inflateMenu(R.menu.menu_comment_terminal);
        mReportItem = mToolbar.getMenu().findItem(R.id.action_report);
        mReportItem.setVisible(false);
        mDeleteItem = mToolbar.getMenu().findItem(R.id.action_delete);
        mDeleteItem.setVisible(false);
        mAcceptItem = mToolbar.getMenu().findItem(R.id.action_accept);
        mAcceptItem.setVisible(false);
        mSpamItem = mToolbar.getMenu().findItem(R.id.action_spam);
        mAllSpamItem = mToolbar.getMenu().findItem(R.id.action_all_spam);

        // The spam items are decided once, from the admin flag at creation, and are not
        // re-evaluated later.
        UserInfoManager2 userInfoManager2 = UserInfoManager2.INSTANCE;
        if (userInfoManager2.getUserInfo() != null && userInfoManager2.getUserInfo().isDiscussAdmin()) {
            mSpamItem.setVisible(true);
            mAllSpamItem.setVisible(true);
        } else {
            mSpamItem.setVisible(false);
            mAllSpamItem.setVisible(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 79 is the one used when the text watcher opens QueryUserActivityV2. The
        // picked user is read from the "user" parcelable extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 79) {
            QueryUserInfo user = intent.getParcelableExtra("user");

            // The mention is applied only if the input still ends with the "@" that opened the
            // picker.
            if (user != null && StringUtils.endsWith(mReplyContent.getText(), "@")) {
                String atTagHtml = "<a href=\"javascript:void(0);\" data-card-uid=\"" + user.getId() + "\" >@" + user.getNickname() + "</a> ";
                String html = getHtmlContent();
                // The last character, the typed "@", is dropped and the anchor is appended; for
                // example "hi @" becomes "hi " plus the anchor for the user. Converting through
                // getHtmlContent first keeps earlier mentions as links when the whole text is
                // re-rendered.
                String replaceText = html.subSequence(0, html.length() - 1) + atTagHtml;
                mReplyContent.setText(HtmlUtil.formHtml(replaceText));
                if (StringUtils.isNotBlank(mReplyContent.getText())) {
                    // Moves the cursor to the end of the rebuilt text so typing continues after
                    // the mention.
                    mReplyContent.setSelection(mReplyContent.getText().length());
                }

                // Records the mention under "@nickname", so getHtmlContent and
                // getHtmlSubmitContent can find it later.
                atMap.put("@" + user.getNickname(), atTagHtml);
                atUidMap.put("@" + user.getNickname(), user.getId());
            }
        }
    }

    @Override
    protected void findViewById() {
        // Binds views, adds the header that holds the comment, creates the adapter and takes the
        // initial comment state from the intent.
        mNavLeftImgLayout = (LinearLayout) findViewById(R.id.nav_leftimg_layout);
        mSubmitTextView = findViewById(R.id.submit);
        mSubmitTextView.setVisibility(View.GONE);
        mNavTitle = (TextView) findViewById(R.id.nav_title_text);
        mNavTitle.setText(getResources().getString(R.string.view_question_answer_termianl_title));
        mReplySubmit = (ImageView) findViewById(R.id.reply_submit);
        mReplyContent = (EditText) findViewById(R.id.reply_input);
        mCommentDisableTextView = findViewById(R.id.comment_disable_text_view);
        mReplyInputLayout = (RelativeLayout) findViewById(R.id.comment_input_layout);
        mBodyLayout = (ResizeLayout) findViewById(R.id.body_layout);
        mListView = (ListView) findViewById(R.id.list_view);
        LayoutInflater inflater = getLayoutInflater();
        // The header is inflated against the list for its layout params but not attached, then
        // added as a non-selectable header row.
        ViewGroup headLayout = (ViewGroup) inflater.inflate(R.layout.answer_terminal_header, mListView, false);
        mListView.addHeaderView(headLayout, null, false);
        mReplySummaryLayout = (RelativeLayout) findViewById(R.id.comment_summary_layout);
        mReplyOrderImageView = (ImageView) findViewById(R.id.comment_order_image_view);
        mReplySummaryCntTextView = (TextView) findViewById(R.id.comment_comment_zone_summary);
        mReplyOrderTextView = (TextView) findViewById(R.id.comment_order_text_view);
        mOrderLayout = (RelativeLayout) findViewById(R.id.order_layout);
        mReplyDisableTextView = findViewById(R.id.reply_disable_text_view);
        mFootLayout = findViewById(R.id.footer_layout);
        // The adapter wraps mRepliesList itself, not a copy.
        mAdapter = new ReplyAdapter(mRepliesList);
        mListView.setAdapter(mAdapter);

        mAuthorHeadImg = (ImageView) findViewById(R.id.comment_author_img);
        mAuthorNameView = (TextView) findViewById(R.id.comment_author_name);
        mCommentDateView = (TextView) findViewById(R.id.comment_time);
        mCommentContentView = (TextView) findViewById(R.id.comment_content);
        mDiscussAuthorCommentLogo = findViewById(R.id.discuss_author_comment_logo);
        mLikeImgView = (ImageView) findViewById(R.id.like_image_view);
        mLikeCntTextView = (TextView) findViewById(R.id.like_cnt);
        mLikeLayout = (LinearLayout) findViewById(R.id.like_layout);
        mIdentityImageView = findViewById(R.id.identity_image);
        // The HTML template is fetched once; updateDisplayContent fills its "#{html}" slot.
        mTemplate = NcHtmlTemplateHelper.Companion.getNCHtmlTemplate(null);
        Intent intent = getIntent();

        if (intent != null) {
            // If the "comment" extra is missing, mComment stays null. The fields below keep their
            // defaults, and processLogic skips the network calls.
            mComment = (Comment)intent.getSerializableExtra("comment");
            if (mComment != null) {
                int type = mComment.getEntryType();
                if (type == EntityTypeEnum.DISCUSS_POST.getValue()) {
                    mNavTitle.setText("示例回帖");
                }
                toCommentId = mComment.getId();
                toAuthorId = mComment.getAuthorId();
                toAuthorName = mComment.getToUserName();
                toUserHonorLevel = mComment.getToUserHonorLevel();
                mCommentCnt = mComment.getCommentCnt();
                mLiked = mComment.isLiked();
                mLikeCnt = mComment.getLikes();
                UserIdentityIconUtils.changeTextColorByHonorLevel(mAuthorNameView, mComment.getHonorLevel(), getAc());
                if (mComment.isLiked()) {
                    mLikeImgView.setImageDrawable(getResources().getDrawable(R.drawable.discuss_icon_like_select));
                } else {
                    mLikeImgView.setImageDrawable(getResources().getDrawable(R.drawable.discuss_icon_like));
                }
                mLikeCntTextView.setText(String.valueOf(mComment.getLikes()));
                UserIdentityIconUtils.setIdentityIcon(mIdentityImageView, mComment.getIdentity(), context);
                mDiscussAuthorCommentLogo.setVisibility(mComment.getAuthorId() == mComment.getEntryOwnerId()
                        && mComment.getEntryType() == EntityTypeEnum.DISCUSS_POST.getValue() ? View.VISIBLE : View.GONE);
                // A non-blank "uuid" extra shows a button that opens the question. Otherwise a
                // "discussId" greater than 0 shows a button that opens the discussion. With
                // neither, the button stays hidden.
                final String uuid = intent.getStringExtra("uuid");
                if (StringUtils.isNotBlank(uuid)) {
                    mSubmitTextView.setVisibility(View.VISIBLE);
                    mSubmitTextView.setText(getResources().getString(R.string.goto_question));
                    mSubmitTextView.setOnClickListener(v -> {
                            Intent intent2 = new Intent(getAc(), QuestionTerminalActivity.class);
                            intent2.putExtra("uuid", uuid);
                            intent2.putExtra("type", ViewQuestionTypeEnum.UUID.getValue());
                            intent2.putExtra("totalNum", 1);
                            getAc().startActivity(intent2);
                    });
                } else {
                    final int discussId = intent.getIntExtra("discussId", 0);
                    if (discussId > 0) {
                        mSubmitTextView.setVisibility(View.VISIBLE);
                        mSubmitTextView.setText(getResources().getString(R.string.goto_discuss));
                        mSubmitTextView.setOnClickListener(v -> {
                            Bundle bundle = new Bundle();
                            bundle.putInt("totalCount", 1);
                            NCContentSpeedActivity.Companion.launch(String.valueOf(discussId), null, "", "",
                                    "", "", bundle);
                        });
                    }

                }
            }
        }
    }

    @Override
    public void onPause() {
        // Pauses the comment WebView along with the activity, when one was created.
        super.onPause();
        if (mCommentWebView != null) {
            mCommentWebView.onPause();
        }
    }

    @Override
    protected void setListener() {
        mNavLeftImgLayout.setOnClickListener(this);
        mReplySubmit.setOnClickListener(this);
        mLikeLayout.setOnClickListener(this);

        // One shared Runnable lets removeCallbacks cancel a submit that is still pending. Two
        // presses of the keyboard action within 500 ms therefore lead to a single submitCheck.
        final Runnable runnable = () -> submitCheck();

        mReplyContent.setOnEditorActionListener((v, actionId, event) -> {
            mReplyContent.removeCallbacks(runnable);
            mReplyContent.postDelayed(runnable, 500);
            // Returning true consumes the editor action, so the default IME handling does not run.
            return true;
        });
        mReplyContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is hidden while the input is empty. Text ending in "@" opens the
                // user picker with request code 79.
                if (s.length() == 0) {
                    mReplySubmit.setVisibility(View.INVISIBLE);
                } else {
                    mReplySubmit.setVisibility(View.VISIBLE);
                    if (s.toString().endsWith("@")) {
                        Intent intent = new Intent(getAc(), QueryUserActivityV2.class);
                        startActivityForResult(intent, 79);
                    }
                }
            }
        });

        // The body layout's resize only posts MESSAGE_WINDOW_RESIZE; the handler does the scroll.
        mBodyLayout.setOnResizeListener((w, h, oldw, oldh) -> {
            PalLog.printD("layout resize.......");
            Message msg = new Message();
            msg.what = MESSAGE_WINDOW_RESIZE;
            mHandler.sendMessage(msg);
        });

        // Every menu item is reported as handled by returning true.
        mToolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_report:
                    LoginUtils.INSTANCE.ensureLoginDo((UserInfoVo) -> {
                        gotoReport();
                        return null;
                    });
                    break;
                case R.id.action_copy:
                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // The copy puts HTML-unescaped comment content on the clipboard.
                    ClipData clip = ClipData.newPlainText("reply", StringEscapeUtils.unescapeHtml4(mComment.getContent()));
                    clipboard.setPrimaryClip(clip);
                    getAc().showToast("复制成功");
                    break;
                case R.id.action_delete:
                    LoginUtils.INSTANCE.ensureLoginDo((UserInfoVo) -> {
                        deleteAnswer();
                        return null;
                    });
                    break;
                case R.id.action_accept:
                    // The accept confirmation warns that the reward coins go straight to the other
                    // user and cannot be undone; accept() runs only on OK.
                    mDialog = DialogUtil.createAlertDialogWithButtonTitle(this, 0, "提醒",
                            "采纳本楼为最佳回答后，你悬赏的牛币将直接打入对方账户，你将无法撤销本操作，是否确定采纳？", "取消", "确定",
                            new DialogUtil.DialogCallback() {
                                @Override
                                public void onDialogCancel(int flag) {
                                    mDialog.dismiss();
                                }

                                @Override
                                public void onDialogOK(int flag) {
                                    accept();
                                    mDialog.dismiss();
                                }
                            });
                    WindowShowInjector.dialogShow(mDialog);

                    mDialog.show();
                    break;
                case R.id.action_spam:
                    mDialog = DialogUtil.createAlertDialogWithButtonTitle(this, 0, "标记为垃圾评论",
                            "确定将该评论标记为垃圾评论吗？", "取消", "确定",
                            new DialogUtil.DialogCallback() {
                                @Override
                                public void onDialogCancel(int flag) {
                                    mDialog.dismiss();
                                }

                                @Override
                                public void onDialogOK(int flag) {
                                    spam();
                                    mDialog.dismiss();
                                }
                            });
                    WindowShowInjector.dialogShow(mDialog);

                    mDialog.show();
                    break;
                case R.id.action_all_spam:
                    mDialog = DialogUtil.createAlertDialogWithButtonTitle(this, 0, "TA的评论都是垃圾",
                            "是否将TA的所有评论标记为垃圾评论，同时拉黑该用户吗？", "取消", "确定",
                            new DialogUtil.DialogCallback() {
                                @Override
                                public void onDialogCancel(int flag) {
                                    mDialog.dismiss();
                                }

                                @Override
                                public void onDialogOK(int flag) {
                                    spamAll();
                                    mDialog.dismiss();
                                }
                            });
                    WindowShowInjector.dialogShow(mDialog);

                    mDialog.show();
                    break;
                default:
                    break;
            }
            return true;
        });
    }

    @Override
    public void onDestroy() {
        // Destroys the comment WebView and dismisses the confirm dialog if one exists.
        super.onDestroy();
        if (mCommentWebView != null) {
            mCommentWebView.destroy();
        }
        if (mConfirmDialog != null) {
            mConfirmDialog.dismiss();
        }

    }

    @Override
    protected void processLogic() {
        // Wrapped in try because mComment is null when the intent had no comment. In that case the
        // exception is logged and the network loads below are skipped.
        try {
            updateDisplayContent();
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
        }
        if (mComment != null) {
            refresh();
            getReplies(0);
        }
    }

    /**
     * Renders mRepliesList as rows, with the id-0 placeholder shown as a "show more" row, and owns
     * the per-reply menus and the reply delete.
     */
    private class ReplyAdapter extends ArrayAdapter<Comment> {

        /**
         * The same list instance as mRepliesList.
         */
        List<Comment> testList;

        public ReplyAdapter(List<Comment> test) {
            // The platform layout passed to super is never used, because getView inflates
            // list_item_reply itself.
            super(CommentTerminalActivity.this, android.R.layout.test_list_item, test);
            testList = test;
        }

        /**
         * Returns the paging cursor for the next page. For example, [11, 12, placeholder] gives
         * 12, [11] gives 11, and both [placeholder] and [] give 0, which reloads from the first
         * page.
         */
        private int getPreCommentId() {
            if (mRepliesList.size() == 0) {
                return 0;
            } else {
                Comment c = mRepliesList.get(mRepliesList.size() - 1);
                if (c.getId() != 0) {
                    return c.getId();
                }

                if (mRepliesList.size() > 1) {
                    return mRepliesList.get(mRepliesList.size() - 2).getId();
                } else {
                    return 0;
                }
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        public View getView(int position, View convertView, ViewGroup parent) {

            // Rows are recycled, so every listener and visibility flag is set again on each bind
            // instead of only at inflation.
            ViewHolder holder = null;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getAc().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.list_item_reply, null);
                holder = new ViewHolder();
                holder.replyContentView = (TextView) convertView.findViewById(R.id.reply_content_text_view);
                holder.showMoreTextView = (TextView) convertView.findViewById(R.id.show_more_replies);
                holder.replyTimeTextView = (TextView) convertView.findViewById(R.id.reply_time);
                holder.replyAuthorImageView = (CircleImageView) convertView.findViewById(R.id.reply_author_img);
                holder.replyAuthorTextView = (TextView) convertView.findViewById(R.id.reply_author_name);
                holder.normalLayout = (LinearLayout) convertView.findViewById(R.id.normal_reply_area);
                holder.mIdentityImageView = convertView.findViewById(R.id.identity_image);
                holder.mDiscussAuthorCommentTextView = convertView.findViewById(R.id.discuss_author_comment_logo);
                holder.replyLikeCntTextView = convertView.findViewById(R.id.like_cnt);
                holder.replyLikeImageView = convertView.findViewById(R.id.like_image_view);
                holder.replyLikeLayout = convertView.findViewById(R.id.like_layout);


                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final Comment reply = testList.get(position);

            // The placeholder row hides the normal layout and shows only "show more".
            if (reply.getId() == 0) {
                holder.showMoreTextView.setVisibility(View.VISIBLE);
                holder.normalLayout.setVisibility(View.GONE);
                holder.showMoreTextView.setOnClickListener(v -> {
                    // A locally inserted reply sitting just before the placeholder is removed
                    // first. That way getPreCommentId uses the last reply that came from the
                    // server as the cursor.
                    if (mRepliesList.size() > 1) {
                        Comment comment = mRepliesList.get(mRepliesList.size() - 2);
                        if (comment.isNewComment()) {
                            mRepliesList.remove(comment);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    int preCommentId = getPreCommentId();
                    getReplies(preCommentId);
                });
                return convertView;
            } else {
                holder.showMoreTextView.setVisibility(View.GONE);
                holder.normalLayout.setVisibility(View.VISIBLE);
                // Shows the "post author" badge on replies by the owner of the discuss post.
                if (mComment.getEntryType() == EntityTypeEnum.DISCUSS_POST.getValue()
                        && mComment.getEntryOwnerId() == reply.getAuthorId()) {
                    holder.mDiscussAuthorCommentTextView.setVisibility(View.VISIBLE);
                } else {
                    holder.mDiscussAuthorCommentTextView.setVisibility(View.GONE);
                }
                ImageLoader2.defaultDisplayer.displayImage(reply.getHeadImg(), holder.replyAuthorImageView);

                holder.replyAuthorTextView.setText(StringUtil.truncationStr(reply.getAuthorName(), 15));
                UserIdentityIconUtils.changeTextColorByHonorLevel(holder.replyAuthorTextView, reply.getHonorLevel(), getAc());

                holder.replyTimeTextView.setText(DateFormatter.getRecentDisplayTimeStr(reply.getCreateTime()));
                UserIdentityIconUtils.setIdentityIcon(holder.mIdentityImageView, reply.getIdentity(), getAc());
                // A reply aimed at another reply gets a prefix naming that reply's author. A reply
                // aimed at the shown comment itself, or with no target, gets none. For example,
                // toCommentId 7 that is not mComment's id gives "回复 bob的评论：" before the content.
                String prefix = "";
                if (reply.getToCommentId() > 0 && StringUtils.isNotBlank(reply.getToUserName())) {
                    if (reply.getToCommentId() == mComment.getId()) {
                        prefix = "";
                    } else {
                        prefix = "回复 " + reply.getToUserName() + "的评论：";
                    }
                }
                ViewHtmlUtils.setTextViewHTML(holder.replyContentView, prefix + reply.getContent(), getAc());
                holder.replyLikeCntTextView.setText("" + reply.getLikes());

                if (reply.isLiked()) {
                    holder.replyLikeImageView.setImageDrawable(getAc().getResources().getDrawable(R.drawable.discuss_icon_like_select));
                } else {
                    holder.replyLikeImageView.setImageDrawable(getAc().getResources().getDrawable(R.drawable.discuss_icon_like));
                }
                final ViewHolder holder1 = holder;
                // The like listener captures this bind's Comment and views.
                holder.replyLikeLayout.setOnClickListener(v -> {
                    likeReply(reply, holder1.replyLikeCntTextView, holder1.replyLikeImageView);
                });

                holder.replyContentView.setTextIsSelectable(false);
            }

            // These listeners are reached only by real replies, because the placeholder branch has
            // already returned.
            holder.replyAuthorImageView.setOnClickListener(v -> {
                gotoProfile(reply.getAuthorId(), reply.getAuthorName());
            });
            holder.replyAuthorTextView.setOnClickListener(v -> {
                gotoProfile(reply.getAuthorId(), reply.getAuthorName());
            });

            final ViewHolder finalHolder = holder;
            // Long-press and tap both open the same action menu.
            holder.normalLayout.setOnLongClickListener(v -> {
                clickReply(reply, finalHolder);
                return true;
            });
            holder.normalLayout.setOnClickListener(v -> {
                clickReply(reply, finalHolder);
            });
            return convertView;
        }

        /**
         * 去往用户个人主页
         */
        private void gotoProfile(long uid, String name) {
            // The profile start is handed to LoginUtils.ensureLoginDo, like the header's author
            // links.
            Intent mIntent = new Intent(mAc, UserPageActivity.class);
            mIntent.putExtra("uid", uid);
            mIntent.putExtra("userName", name);
            LoginUtils.INSTANCE.ensureLoginDo((UserInfoVo) -> {
                getAc().startActivity(mIntent);
                return null;
            });

        }

        /**
         * 点击回复后弹出操作菜单
         */
        private void clickReply(final Comment reply, final ViewHolder finalHolder) {

            // Replies by other users get a built menu: reply, like or unlike, copy, report on
            // discuss posts, two admin spam items, and cancel. The user's own replies get the
            // owner_reply_operations array, with delete at 0 and copy at 1.
            AlertDialog.Builder builder = null;
            if (reply.getAuthorId() != UserInfoManager2.INSTANCE.getUserId()) {
                boolean isOwnerDiscuss = mComment.getEntryType() == EntityTypeEnum.DISCUSS_POST.getValue();
                builder = new AlertDialog.Builder(getAc());
                List<String> items = new ArrayList<>();
                items.addAll(Arrays.asList("回复", reply.isLiked() ? "取消赞" : "赞", "复制"));
                if (isOwnerDiscuss) {
                    items.add("举报");
                }
                UserInfoManager2 userInfoManager2 = UserInfoManager2.INSTANCE;
                if (userInfoManager2.getUserInfo() != null && userInfoManager2.getUserInfo().isDiscussAdmin()) {
                    items.add("标记为垃圾评论");
                    items.add("TA的评论都是垃圾");
                }
                items.add("取消");
                String[] array = new String[items.size()];
                items.toArray(array);
                builder.setItems(array, (dialog, which) -> {
                    //items的index
                    if (which == 0) {
                        // A user id of 0 is treated as not logged in and sends the user to the
                        // login page instead of starting a reply.
                        if (UserInfoManager2.INSTANCE.getUserId() == 0) {
                            LoginUtils.INSTANCE.showLoginPage();
                            return;
                        }
                        // Points the reply target at this reply and focuses the input, so the next
                        // submit sends its id and author.
                        toAuthorId = reply.getAuthorId();
                        toAuthorName = reply.getAuthorName();
                        mReplyContent.setHint("回复：" + toAuthorName);
                        toCommentId = reply.getId();
                        toUserHonorLevel = reply.getToUserHonorLevel();
                        mReplyContent.setFocusable(true);
                        mReplyContent.setFocusableInTouchMode(true);
                        mReplyContent.requestFocus();
                        mReplyContent.requestFocusFromTouch();
                        imm.showSoftInput(mReplyContent, 0);
                        return;
                    }
                    if (which == 1) {
                        likeReply(reply, finalHolder.replyLikeCntTextView, finalHolder.replyLikeImageView);
                        return;
                    }
                    if (which == 2) {
                        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("reply", StringEscapeUtils.unescapeHtml4(reply.getContent()));
                        clipboard.setPrimaryClip(clip);
                        return;
                    }

                    // Index 3 means report only on discuss posts. On other entries that index
                    // holds an admin item or cancel.
                    if (which == 3 && mComment.getEntryType() == EntityTypeEnum.DISCUSS_POST.getValue()) {
                        Intent mIntent = new Intent(getAc(), ReportActivity.class);
                        mIntent.putExtra("name", reply.getContent());
                        mIntent.putExtra("entityType", EntityTypeEnum.COMMENT.getValue());
                        mIntent.putExtra("entityId", (long) reply.getId());
                        getAc().startActivity(mIntent);
                        return;
                    }
                    UserInfoManager2 userInfoManager22 = UserInfoManager2.INSTANCE;
                    if (userInfoManager22.getUserInfo() != null && userInfoManager22.getUserInfo().isDiscussAdmin()) {
                        // Admin items are found from the end because their position depends on
                        // whether report is present. For example, a discuss post gives 7 items,
                        // with spam at 4 (7-3) and spam-all at 5 (7-2); otherwise 6 items, with
                        // spam at 3 and spam-all at 4. The last item, cancel, matches nothing.
                        if (which == items.size() - 3) {
                            mDialog = DialogUtil.createAlertDialogWithButtonTitle(getAc(), 0, "标记为垃圾评论",
                                    "确定将该评论标记为垃圾评论吗？", "取消", "确定",
                                    new DialogUtil.DialogCallback() {
                                        @Override
                                        public void onDialogCancel(int flag) {
                                            mDialog.dismiss();
                                        }

                                        @Override
                                        public void onDialogOK(int flag) {
                                            spamReply(reply);
                                            mDialog.dismiss();
                                        }
                                    });
                            WindowShowInjector.dialogShow(mDialog);

                            mDialog.show();
                        } else if (which == items.size() - 2) {
                            mDialog = DialogUtil.createAlertDialogWithButtonTitle(getAc(), 0, "TA的评论都是垃圾",
                                    "是否将TA的所有评论标记为垃圾评论，同时拉黑该用户吗？", "取消", "确定",
                                    new DialogUtil.DialogCallback() {
                                        @Override
                                        public void onDialogCancel(int flag) {
                                            mDialog.dismiss();
                                        }

                                        @Override
                                        public void onDialogOK(int flag) {
                                            spamAllReply(reply);
                                            mDialog.dismiss();
                                        }
                                    });
                            WindowShowInjector.dialogShow(mDialog);

                            mDialog.show();
                        }
                    }
                });
                AlertDialog mDialog = builder.create();
                mDialog.show();
                DialogInjector.alertDialogShow(mDialog);
            } else {
                builder = new AlertDialog.Builder(getAc());
                builder.setItems(R.array.owner_reply_operations, (dialog, which) -> {
                    //items的index
                    if (which == 0) {
                        mConfirmDialog = DialogUtil.createAlertDialogWithButtonTitle(getAc(), 0,
                                getAc().getResources().getString(R.string.warning_comment_delete_title),
                                getAc().getResources().getString(R.string.warning_comment_delete_content),
                                getAc().getResources().getString(R.string.info_dialog_cancel),
                                getAc().getResources().getString(R.string.info_dialog_ok), new DialogUtil.DialogCallback() {

                                    @Override
                                    public void onDialogCancel(int flag) {
                                        mConfirmDialog.dismiss();
                                    }

                                    @Override
                                    public void onDialogOK(int flag) {
                                        // Unlike deleteAnswer, this dialog is dismissed before the
                                        // delete request starts.
                                        mConfirmDialog.dismiss();
                                        delete(reply.getId());
                                    }
                                });

                        WindowShowInjector.dialogShow(mConfirmDialog);

                        mConfirmDialog.show();
                    } else if (which == 1) {
                        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("reply", StringEscapeUtils.unescapeHtml4(reply.getContent()));
                        clipboard.setPrimaryClip(clip);

                    }
                });

                AlertDialog mDialog = builder.create();
                mDialog.show();
                DialogInjector.alertDialogShow(mDialog);
            }
        }

        /**
         * 删除
         */
        private void delete(final int commentId) {
            // Deletes one of the user's own replies. An id of 0 is never sent. On success the row
            // is removed, the count drops by one and the updated counts are posted.
            if (commentId == 0) {
                return;
            }
            RequestVo model = new RequestVo();
            model.requestDataMap = new HashMap<String, String>();
            model.setRequestUrl("/comment/delete");
            model.requestDataMap.put("id", String.valueOf(commentId));

            model.type = "post";
            model.obj = Object.class;


            Query.queryDataFromServer(model, new DataCallback<Object>() {
                @Override
                public void processData(Object data) {
                    // Breaks right after the remove, because continuing a for-each over a list
                    // that was just modified would throw ConcurrentModificationException.
                    for (Comment comment : mRepliesList) {
                        if (comment.getId() == commentId) {
                            mRepliesList.remove(comment);
                            break;
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    mCommentCnt = mCommentCnt - 1;
                    mReplySummaryCntTextView.setText(mCommentCnt + "条回复");
                    mComment.setCommentCnt(mCommentCnt);
                    EventBus.getDefault().post(new AnswerTerminalUpEvent(mComment.getId(), mComment.getLikes(), mComment.isLiked(), mCommentCnt, false));
                }

                @Override
                public void processError(String code, String message) {
                    System.out.println("error code===" + code);
                    showToast(message);
                }
            });
        }
    }

}
