/*
 * Renders a list of reply comments, where any entry whose id is 0 is drawn as a "show more" row
 * instead of a normal reply. Rows never change data themselves: taps post EventBus events (fetch
 * earlier replies, like, reply, delete) for subscribers elsewhere to handle. The fetch event
 * carries an id from getPreCommentId, which reads the same list the ArrayAdapter superclass
 * displays. The long-press-style option menu on a normal row depends on whether the logged-in user
 * wrote that reply: others' replies offer reply, like and copy, and one's own reply offers delete
 * (after confirmation) and copy.
 */
package com.elvovel.app.florida.views.adapter.clock;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.event.clock.ClockDeleteReplyEvent;
import com.elvovel.app.florida.event.clock.ClockGetReplyEvent;
import com.elvovel.app.florida.event.clock.ClockLikeCommentEvent;
import com.elvovel.app.florida.event.clock.ClockReplyCommentEvent;
import com.elvovel.app.florida.models.beans.question.Comment;
import com.elvovel.app.florida.modules.userPage.UserPageActivity;
import com.elvovel.app.florida.utils.LoginUtils;
import com.elvovel.app.florida.utils.UserNameColorUtil;

import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.DialogUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImageLoader;
import unnamed.LoginStateManager;
import unnamed.ServerTimeProvider;

public class ClockTerminalReplyAdapter extends ArrayAdapter<Comment> {

    private final BaseActivity mAc;
    /**
     * Same list object handed to the superclass, so getPreCommentId inspects exactly the rows
     * being shown.
     */
    List<Comment> mReplyList;
    /**
     * Kept in a field so the anonymous DialogCallback can dismiss the dialog it belongs to; it is
     * replaced each time a delete is requested.
     */
    private Dialog mConfirmDialog;

    public ClockTerminalReplyAdapter(BaseActivity ac, List<Comment> replyList) {
        super(ac, android.R.layout.test_list_item, replyList);
        this.mAc = ac;
        this.mReplyList = replyList;
    }

    /**
     * Returns the id of the last real reply, skipping a trailing placeholder. For example, ids [5,
     * 9, 0] give 9, [5, 9] give 9, [0] gives 0, and an empty list gives 0.
     */
    private int getPreCommentId() {
        //return 0 if don't need to get comment
        if (mReplyList.size() == 0) return 0;

        final Comment commentOverflowFlag = mReplyList.get(mReplyList.size() - 1);
        if (commentOverflowFlag.getId() != 0) {
            return commentOverflowFlag.getId();
        } else if (mReplyList.size() > 1) {
            return mReplyList.get(mReplyList.size() - 2).getId();
        } else {
            return 0;
        }
    }

    /**
     * The intent is built up front, but the profile activity is only started inside the
     * ensureLoginDo callback.
     */
    private void gotoProfile(long uid, String userName) {
        final Intent intent = new Intent(mAc, UserPageActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("userName", userName);

        LoginUtils.INSTANCE.ensureLoginDo(vo -> {
            mAc.startActivity(intent);
            return null;
        });
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder;
        // Views are looked up once per inflated row and cached in the tag. Every listener and
        // visibility is then set again on each bind, because a recycled row still carries the
        // state of whatever comment it showed before.
        if (convertView == null) {
            convertView = mAc.getLayoutInflater().inflate(R.layout.list_item_reply, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.replyContentView = convertView.findViewById(R.id.reply_content_text_view);
            viewHolder.showMoreTextView = convertView.findViewById(R.id.show_more_replies);
            viewHolder.replyTimeTextView = convertView.findViewById(R.id.reply_time);
            viewHolder.replyAuthorImageView = convertView.findViewById(R.id.reply_author_img);
            viewHolder.replyAuthorTextView = convertView.findViewById(R.id.reply_author_name);
            viewHolder.replyLikeCntTextView = convertView.findViewById(R.id.like_cnt);
            viewHolder.normalLayout = convertView.findViewById(R.id.normal_reply_area);
            viewHolder.replyLikeImageView = convertView.findViewById(R.id.like_image_view);
            viewHolder.replyLikeLayout = convertView.findViewById(R.id.like_layout);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final Comment comment = getItem(position);

        // An id of 0 marks the placeholder row that loads more replies.
        if (comment.getId() == 0) {
            viewHolder.showMoreTextView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewHolder.showMoreTextView, View.VISIBLE);
            viewHolder.normalLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewHolder.normalLayout, View.GONE);
            viewHolder.showMoreTextView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                // The id is computed when tapped, not when bound, so it reflects the list contents
                // at click time.
                final int commentId = getPreCommentId();
                EventBus.getDefault().post(new ClockGetReplyEvent(commentId));
            });
        } else {
            // Both views get an explicit visibility because this row may previously have been used
            // as a placeholder.
            viewHolder.showMoreTextView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewHolder.showMoreTextView, View.GONE);
            viewHolder.normalLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewHolder.normalLayout, View.VISIBLE);

            //set data
            ImageLoader.INSTANCE.displayImage(comment.getHeadImg(), viewHolder.replyAuthorImageView);

            // The author name is shortened through StringUtil.truncationStr with a limit of 10.
            viewHolder.replyAuthorTextView.setText(StringUtil.truncationStr(comment.getAuthorName(), 10));
            UserNameColorUtil.changeTextColorByHonorLevel(viewHolder.replyAuthorTextView, comment.getHonorLevel(), mAc);

            viewHolder.replyTimeTextView.setText(ServerTimeProvider.getRecentDisplayTimeStr(comment.getCreateTime()));

            String toCommentStr = "";
            // The "Reply to X's comment:" prefix is added only when the reply targets a comment,
            // the target user name is not blank, and the target is not the reply itself.
            if (comment.getToCommentId() > 0 && StringUtils.isNotBlank(comment.getToUserName()) && comment.getToCommentId() != comment.getId()) {
                toCommentStr = "回复 " + comment.getToUserName() + "的评论：";
            }

            // The prefix and content are parsed together as HTML, so markup or entities in the
            // content are rendered rather than shown literally.
            viewHolder.replyContentView.setText(Html.fromHtml(toCommentStr + comment.getContent()));
            // Concatenating with "" makes this a CharSequence, so setText does not treat the int
            // as a string resource id.
            viewHolder.replyLikeCntTextView.setText("" + comment.getLikes());
            if (comment.isLiked()) {
                viewHolder.replyLikeImageView.setImageDrawable(mAc.getResources().getDrawable(R.drawable.discuss_icon_like_select));
            } else {
                viewHolder.replyLikeImageView.setImageDrawable(mAc.getResources().getDrawable(R.drawable.discuss_icon_like));
            }

            // The like count and icon are not updated here; they change only when the list is
            // rebound after some subscriber handles the event.
            viewHolder.replyLikeLayout.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                EventBus.getDefault().post(new ClockLikeCommentEvent(comment));
            });

            //event
            viewHolder.replyAuthorImageView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                gotoProfile(comment.getAuthorId(), comment.getAuthorName());
            });
            viewHolder.replyAuthorTextView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                gotoProfile(comment.getAuthorId(), comment.getAuthorName());
            });


            //reply ContextMenu
            if (comment.getAuthorId() != LoginStateManager.INSTANCE.getUserId()) {
                viewHolder.normalLayout.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    final AlertDialog.Builder optBuilder = new AlertDialog.Builder(mAc);

                    // The two arrays are read with the same index mapping: 0 reply, 1 like event,
                    // 2 copy. The choice only changes the shown labels.
                    int optionListResId = comment.isLiked() ? R.array.other_reply_unlike_operations : R.array.other_reply_operations;

                    optBuilder.setItems(optionListResId, (dialog, which) -> {
                        VdsAgent.lambdaOnDialogClick(dialog, which);
                        if (which == 0) {
                            // A user id of 0 is treated as logged out, so the login page opens
                            // instead of a reply event being posted.
                            if (LoginStateManager.INSTANCE.getUserId() == 0) {
                                LoginUtils.INSTANCE.showLoginPage();
                                return;
                            }
                            EventBus.getDefault().post(new ClockReplyCommentEvent(comment));
                        } else if (which == 1) {
                            EventBus.getDefault().post(new ClockLikeCommentEvent(comment));
                        } else if (which == 2) {
                            ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                            // HTML4 entities are unescaped so the clipboard receives plain text;
                            // for example, "&amp;" becomes "&".
                            clipboardManager.setPrimaryClip(ClipData.newPlainText("reply", StringEscapeUtils.unescapeHtml4(comment.getContent())));
                        }
                    });

                    final AlertDialog dialog = optBuilder.create();
                    dialog.show();
                    VdsAgent.showDialog(dialog);
                });
            } else {
                viewHolder.normalLayout.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    final AlertDialog.Builder optBuilder = new AlertDialog.Builder(mAc);
                    optBuilder.setItems(R.array.owner_reply_operations, (dialog, which) -> {
                        VdsAgent.lambdaOnDialogClick(dialog, which);
                        if (which == 0) {
                            // Delete needs a second confirmation. The delete event with this
                            // comment's id is posted only from onDialogOK, and cancel just closes
                            // the dialog.
                            mConfirmDialog = DialogUtils.createAlertDialogWithButtonTitle(mAc, 0,
                                    mAc.getResources().getString(R.string.warning_comment_delete_title),
                                    mAc.getResources().getString(R.string.warning_comment_delete_content),
                                    mAc.getResources().getString(R.string.info_dialog_cancel),
                                    mAc.getResources().getString(R.string.info_dialog_ok),
                                    new DialogUtils.DialogCallback() {
                                        @Override
                                        public void onDialogOK(int index) {
                                            mConfirmDialog.dismiss();
                                            EventBus.getDefault().post(new ClockDeleteReplyEvent(comment.getId()));
                                        }
                                        @Override
                                        public void onDialogCancel(int index) {
                                            mConfirmDialog.dismiss();
                                        }
                                    });
                            mConfirmDialog.show();
                            VdsAgent.showDialog(mConfirmDialog);
                        } else if (which == 1) {
                            ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            // Copies the same entity-unescaped text as the copy option for other
                            // users' replies.
                            clipboardManager.setPrimaryClip(ClipData.newPlainText("reply", StringEscapeUtils.unescapeHtml4(comment.getContent())));
                        }
                    });
                    final AlertDialog dialog = optBuilder.create();
                    dialog.show();
                    VdsAgent.showDialog(dialog);
                });
            }
        }

        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated.
     */
    static class ViewHolder {
        public ImageView replyAuthorImageView;
        public TextView replyTimeTextView;
        public TextView replyAuthorTextView;
        public TextView replyContentView;
        public TextView replyLikeCntTextView;
        public TextView showMoreTextView;
        public LinearLayout normalLayout;

        public ImageView replyLikeImageView;
        public LinearLayout replyLikeLayout;
    }
}
