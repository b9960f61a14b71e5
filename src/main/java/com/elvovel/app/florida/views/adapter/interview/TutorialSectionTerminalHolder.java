/*
 * Binds the rows of a RecyclerView that shows a tutorial section and its comments, with one holder
 * class serving three row kinds chosen by position. Position 0 renders the section's HTML content
 * and position 1 shows the comment total. Positions from 2 on map to entries of a caller-owned
 * list of LoadingStatus items. Each entry is either a loading or reload placeholder or a Comment
 * with avatar, name, date, body and like and reply counts. Authors and admins can delete a comment
 * after a confirmation dialog. A successful server delete removes the entry from that shared list,
 * notifies the adapter at the shifted position and lowers this holder's comment count.
 */
package com.elvovel.app.florida.views.adapter.interview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.activity.question.CommentTerminalActivity;
import com.elvovel.app.florida.common.Constant;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.event.clock.ReloadMoreClockEvent;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.interview.TutorialSectionDetailVo;
import com.elvovel.app.florida.models.beans.question.Comment;
import com.elvovel.app.florida.modules.userPage.UserPageActivity;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.HtmlUtl;
import com.elvovel.app.florida.utils.LoginUtils;
import com.elvovel.app.florida.utils.ViewHtmlUtils;
import com.elvovel.app.florida.views.widgets.NonClickNowcoderWebView;
import com.elvovel.app.nc_core.utils.user.UserIdentityIconUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

import unnamed.DialogUtil;
import unnamed.ImageLoader2;
import unnamed.NcHtmlTemplateHelper;
import unnamed.UserInfoManager2;
import org.greenrobot.eventbus.EventBus;

/**
 * All views are looked up once in the constructor. Which of them a given bindData call touches
 * depends only on the position it receives.
 */
public class TutorialSectionTerminalHolder extends RecyclerView.ViewHolder {

    private final WebView mContentWebView;
    private final TextView mContentTextView;
    private final LinearLayout commentLayout;
    private final LinearLayout normalCommentArea;
    private final TextView showMoreComment;
    private final CircleImageView authorHeadImg;
    private final TextView authorName;
    private final TextView commentDate;
    private final TextView commentContent;
    private final ImageView mLikeImgView;
    private final TextView mLikeCntTextView;
    private final ImageView mReplyImgView;
    private final TextView mReplyCntTextView;
    private final NonClickNowcoderWebView commentWebview;
    private final TextView floorTextView;
    private final TextView mAcceptTextView;
    private final ImageView mIdentityImageView;
    /**
     * Starts from the constructor argument and drops by one after each successful delete. The new
     * value reaches the screen only when bindData next runs for position 1 on this same holder.
     */
    private int commentCount;
    private final TextView commentSummaryTextView;
    /**
     * Supplies the HTML shown at position 0. It is fixed for the life of the holder.
     */
    private final TutorialSectionDetailVo tutorialSectionDetailVo;

    public TutorialSectionTerminalHolder(View view, TutorialSectionDetailVo tutorialSectionDetailVo, int commentCount) {
        super(view);
        this.tutorialSectionDetailVo = tutorialSectionDetailVo;
        this.commentCount = commentCount;
        mContentWebView = view.findViewById(R.id.content_webview);
        mContentTextView = view.findViewById(R.id.content_text_view);
        commentLayout = view.findViewById(R.id.comment_layout);
        normalCommentArea = view.findViewById(R.id.normal_comment_area);
        showMoreComment = view.findViewById(R.id.show_more_comment_text_view);
        authorHeadImg = view.findViewById(R.id.comment_author_img);
        authorName = view.findViewById(R.id.comment_author_name);
        commentDate = view.findViewById(R.id.comment_time);
        commentContent = view.findViewById(R.id.comment_content);
        mLikeImgView = view.findViewById(R.id.like_image_view);
        mLikeCntTextView = view.findViewById(R.id.like_cnt);
        mReplyImgView = view.findViewById(R.id.reply_cnt_image_view);
        mReplyCntTextView = view.findViewById(R.id.reply_cnt);
        commentWebview = view.findViewById(R.id.comment_content_webview);
        floorTextView = view.findViewById(R.id.floor_text_view);
        mAcceptTextView = view.findViewById(R.id.accept_text_view);
        mIdentityImageView = view.findViewById(R.id.identity_image);
        commentSummaryTextView = view.findViewById(R.id.comment_zone_summary);
    }

    /**
     * Positions 0 and 1 are header rows, so list entries are offset by two. For example, position
     * 5 reads mCommentList.get(3), so position minus 2 must be a valid index into the list.
     */
    public void bindData(BaseActivity activity, int position, List<LoadingStatus> mCommentList) {
        if (position == 0) {
            // Both views have their visibility set on each branch because a recycled holder may
            // still show whichever one it used last time.
            if (HtmlUtl.needUseWebView(tutorialSectionDetailVo.getContent())) {
                mContentWebView.setVisibility(View.VISIBLE);
                mContentTextView.setVisibility(View.GONE);
                ViewHtmlUtils.setWebViewHTML(mContentWebView, tutorialSectionDetailVo.getContent(), activity);
            } else {
                mContentWebView.setVisibility(View.GONE);
                mContentTextView.setVisibility(View.VISIBLE);
                ViewHtmlUtils.setTextViewHTML(mContentTextView, tutorialSectionDetailVo.getContent(), activity);
            }
        } else if (position == 1) {
            // With a count of 7 the summary reads "7条评论".
            commentSummaryTextView.setText(commentCount + "条评论");
        } else {
            LoadingStatus commonItemVo = mCommentList.get(position - 2);
            // A status of 1 means a load is in progress. Any other non-zero value means not yet
            // loaded or failed, and 0 marks a real comment.
            if (commonItemVo.getLoadingStatus() != 0) {
                //评论 刷新
                normalCommentArea.setVisibility(View.GONE);
                showMoreComment.setVisibility(View.VISIBLE);
                if (commonItemVo.getLoadingStatus() == 1) {
                    //加载中
                    showMoreComment.setText(activity.getResources().getString(R.string.loading));
                    // An empty listener replaces any reload listener left by an earlier bind, so
                    // tapping while loading does nothing.
                    showMoreComment.setOnClickListener(v -> {

                    });
                } else {
                    //尚未加载或加载失败
                    showMoreComment.setText(activity.getResources().getString(R.string.reload));
                    showMoreComment.setOnClickListener(v -> {
                        showMoreComment.setText(activity.getResources().getString(R.string.loading));
                        // The status is set to 1 before the event is posted, so a rebind of this
                        // row shows the loading text and its no-op listener instead of allowing a
                        // second reload tap.
                        commonItemVo.setLoadingStatus(1);
                        EventBus.getDefault().post(new ReloadMoreClockEvent());
                    });
                }
            } else {
                normalCommentArea.setVisibility(View.VISIBLE);
                showMoreComment.setVisibility(View.GONE);
                // Entries whose status is 0 are expected to be Comment instances. Anything else
                // would fail this cast.
                Comment comment = (Comment) commonItemVo;
                renderComment(comment, activity, mCommentList);
            }
        }

    }

    /**
     * Held in a field so the dialog callbacks can dismiss it. Each delete choice replaces it with
     * a new dialog.
     */
    private Dialog mConfirmDialog;

    /**
     * Sets listeners first and then content, resetting every listener and visibility on both
     * branches so nothing carries over from a recycled row.
     */
    private void renderComment(final Comment comment, final BaseActivity activity, List<LoadingStatus> mCommentList) {
        UserIdentityIconUtils.changeTextColorByHonorLevel(authorName, comment.getHonorLevel(), activity);
        UserIdentityIconUtils.setIdentityIcon(mIdentityImageView, comment.getIdentity(), activity);
        // The name and the avatar share the same behaviour. The intent is built right away but is
        // started only inside the callback passed to ensureLoginDo.
        authorName.setOnClickListener(v -> {
            Intent intent = new Intent(activity, UserPageActivity.class);
            intent.putExtra("uid", comment.getAuthorId());
            intent.putExtra("userName", comment.getAuthorName());
            LoginUtils.INSTANCE.ensureLoginDo(vo -> {
                activity.startActivity(intent);
                return null;
            });
        });
        authorHeadImg.setOnClickListener(v -> {
            Intent intent = new Intent(activity, UserPageActivity.class);
            intent.putExtra("uid", comment.getAuthorId());
            intent.putExtra("userName", comment.getAuthorName());
            LoginUtils.INSTANCE.ensureLoginDo(vo -> {
                activity.startActivity(intent);
                return null;
            });
        });
        // Feed ads get null listeners so a recycled holder cannot keep the previous comment's
        // click handlers.
        if (!comment.isFeedAd()) { // Feed广告不可点击
            commentLayout.setOnClickListener(v -> {
                Intent intent = new Intent(activity, CommentTerminalActivity.class);
                intent.putExtra("comment", comment);
                activity.startActivity(intent);
            });
            commentLayout.setOnLongClickListener(v -> {
                UserInfoManager2 userInfo = UserInfoManager2.INSTANCE;
                // Admins and the comment's author get the operations menu. Everyone else gets the
                // same result from a long press as from a tap, which opens the comment page.
                if (userInfo.isAdmin() || (userInfo.getUserId() == comment.getAuthorId())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setItems(R.array.owner_reply_discuss_operations, (dialog, which) -> {
                        // Only menu item 0 leads to the delete confirmation. Other choices close
                        // the menu without further action.
                        if (which == 0) {
                            mConfirmDialog = DialogUtil.createAlertDialogWithButtonTitle(activity, 0, activity.getResources().getString(R.string.warning_comment_delete_title), activity.getResources().getString(R.string.warning_comment_delete_content), activity.getResources().getString(R.string.info_dialog_cancel), activity.getResources().getString(R.string.info_dialog_ok), new DialogUtil.DialogCallback() {
                                @Override
                                public void onDialogCancel(int dialogId) {
                                    mConfirmDialog.dismiss();
                                }

                                @Override
                                public void onDialogOK(int dialogId) {
                                    // The delete request is asynchronous, so the dialog closes
                                    // before the server replies.
                                    delete(comment.getId(), activity, mCommentList);
                                    mConfirmDialog.dismiss();
                                }
                            });
                            mConfirmDialog.show();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                } else {
                    Intent intent = new Intent(activity, CommentTerminalActivity.class);
                    intent.putExtra("comment", comment);
                    activity.startActivity(intent);
                }
                // Returning true consumes the long press so the tap listener does not also fire.
                return true;
            });
        } else {
            commentLayout.setOnClickListener(null);
            commentLayout.setOnLongClickListener(null);
        }

        // 评论
        ImageLoader2.INSTANCE.displayImage(comment.getHeadImg(), authorHeadImg);
        String userName = comment.getAuthorName();
        // A 20-character name becomes its first 15 characters plus "...". StringUtils.length
        // returns 0 for null, so a null name skips the substring and is set as is.
        if (StringUtils.length(comment.getAuthorName()) > 15) {
            userName = userName.substring(0, 15) + "...";
        }
        authorName.setText(userName);
        // If formatting throws, the error is logged and the date text keeps whatever a previous
        // bind left in it.
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String dateString = formatter.format(comment.getCreateTime());
            commentDate.setText(dateString);
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
        }

        if (HtmlUtl.needUseWebView(comment.getContent())) {
            commentWebview.setVisibility(View.VISIBLE);
            commentContent.setVisibility(View.GONE);
            // Feed ads use the shared helper. Normal comments configure the WebView here with
            // JavaScript off and cache-first loading.
            if (comment.isFeedAd()) {
                ViewHtmlUtils.setWebViewHTML(commentWebview, comment.getContent(), activity);
            } else {
                commentWebview.getSettings().setLoadsImagesAutomatically(true);
                commentWebview.getSettings().setJavaScriptEnabled(false);
                commentWebview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                commentWebview.getSettings().setDatabaseEnabled(true);
                commentWebview.getSettings().setDomStorageEnabled(true);
                commentWebview.getSettings().setDatabasePath(Constant.CACHE_DIR);
                // The comment HTML is placed into the page template by replacing its "#{html}"
                // marker.
                String html = StringUtils.replace(NcHtmlTemplateHelper.Companion.getNCHtmlTemplate(null), "#{html}", comment.getContent());
                commentWebview.loadDataWithBaseURL(null, ViewHtmlUtils.getWebViewRenderStringForTheme(html), "text/html", "UTF-8", null);
                commentWebview.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Turns automatic image loading back on if it was off when the page
                        // finished.
                        if (!commentWebview.getSettings().getLoadsImagesAutomatically()) {
                            commentWebview.getSettings().setLoadsImagesAutomatically(true);
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning true stops link taps inside a comment from navigating this
                        // WebView.
                        return true;
                    }
                });
            }
        } else {
            commentWebview.setVisibility(View.GONE);
            commentContent.setVisibility(View.VISIBLE);
            // Ad text is selectable and goes through the shared helper. Normal comments are parsed
            // directly with Html.fromHtml.
            if (comment.isFeedAd()) {
                commentContent.setTextIsSelectable(true);
                ViewHtmlUtils.setTextViewHTML(commentContent, comment.getContent(), activity);
            } else {
                commentContent.setText(Html.fromHtml(comment.getContent()));
            }
        }
        // Hiding and re-showing all four views on both branches keeps a recycled row from
        // inheriting an ad's hidden state.
        if (comment.isFeedAd()) { // Feed广告不显示点赞和回复
            mLikeImgView.setVisibility(View.GONE);
            mLikeCntTextView.setVisibility(View.GONE);
            mReplyCntTextView.setVisibility(View.GONE);
            mReplyImgView.setVisibility(View.GONE);
        } else { // 非Feed广告，正常显示
            if (comment.isLiked()) {
                mLikeImgView.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_zan_number));
            } else {
                mLikeImgView.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_nozan_number));
            }
            mLikeCntTextView.setText(String.valueOf(comment.getLikes()));

            // The reply icon reflects isHostComment, not the number of replies.
            if (comment.isHostComment()) {
                mReplyImgView.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_reply_number));
            } else {
                mReplyImgView.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_noreply_number));
            }
            mReplyCntTextView.setText(String.valueOf(comment.getCommentCnt()));

            mLikeImgView.setVisibility(View.VISIBLE);
            mLikeCntTextView.setVisibility(View.VISIBLE);
            mReplyCntTextView.setVisibility(View.VISIBLE);
            mReplyImgView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An id of 0 is treated as no comment and returns without a request. Otherwise it sends a POST
     * to /comment/delete carrying the id as a string.
     */
    private void delete(int i, BaseActivity activity, List<LoadingStatus> mCommentList) {
        if (i == 0)
            return;
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/comment/delete");
        requestVo.requestDataMap.put("id", String.valueOf(i));
        requestVo.type = "post";
        requestVo.obj = Object.class;
        // The adapter is captured before the asynchronous call. If the holder is no longer bound
        // when this runs, it may be null, and the notify call below is skipped.
        RecyclerView.Adapter<?> adapter = getBindingAdapter();
        Query.queryDataFromServer(requestVo, new DataCallback<Object>() {
            @Override
            public void processData(Object o) {
                // Scans the shared list for the first entry with a matching id and stops there.
                // Each item visited before the match is cast to Comment.
                Iterator<LoadingStatus> iterator = mCommentList.iterator();
                while (iterator.hasNext()) {
                    Comment tmp = (Comment) iterator.next();
                    if (tmp.getId() == i) {
                        int index = mCommentList.indexOf(tmp);
                        mCommentList.remove(tmp);
                        // Adds 2 for the two header rows. For example, list index 3 is removed as
                        // adapter position 5.
                        if (adapter != null) adapter.notifyItemRemoved(index + 2);
                        break;
                    }
                }
                commentCount--;
            }
        });
    }
}
