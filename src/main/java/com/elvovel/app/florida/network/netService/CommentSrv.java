/*
 * Posts a comment made of text and optional photos to the /comment/create-v2 endpoint. When the
 * server reply carries a comment id, it builds a local Comment from that reply and the logged-in
 * user, posts it on EventBus and hands it to an optional listener. addCommentAfterCheck is the
 * guarded entry: it rejects empty input and runs the personal-info check first, and only then
 * delegates to addComment. Failures reach the user only as toasts.
 */
package com.elvovel.app.florida.network.netService;

import android.app.Dialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.commonlib.utils.FormatChecker;
import com.elvovel.app.florida.event.AddNewCommentRefreshEvent;
import com.elvovel.app.florida.models.beans.common.Photo;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.question.Comment;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.nc_core.entity.CommentResultVO;
import com.elvovel.app.nc_core.entity.account.UserInfoVo;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.DialogUtil;
import org.greenrobot.eventbus.EventBus;
import unnamed.UserInfoManager2;

public class CommentSrv {

    /**
     * entityId and entityType go as form fields and must be decimal integers, since the success
     * path parses both with Integer.parseInt, which throws otherwise.
     */
    public static void addComment(final BaseActivity act, String text, List<Photo> photos, final String entityId, final String entityType,
                                  final OnCommentListener listener) {
        if (null == text) {
            text = "";
        }

        final String content = text;

        // The dialog is started before validation, so the empty-input return below has to close it
        // again; each later path closes it in its callback.
        DialogUtil.startProgressDialog( act);

        // Blank means empty or whitespace only, so text "  " with no photos is rejected, while
        // blank text with at least one photo is still sent.
        if (StringUtils.isBlank(content)
                && CollectionUtils.isEmpty(photos)) {
            act.showToast(act.getResources().getString(R.string.error_common_data_empty));
            DialogUtil.closeProgressDialog();
            return;
        }

        RequestVo vo = new RequestVo();
        vo.requestDataMap = new HashMap();

        vo.setRequestUrl("/comment/create-v2");
        vo.requestDataMap.put("entityId", entityId);
        vo.requestDataMap.put("entityType", entityType);

        // contentV2 is a JSON string such as {"pureText":"hi","imgs":[...]}, where imgs is present
        // only with at least one photo; the plain text also goes separately as commentContent.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pureText", content);

        if (photos != null && photos.size() > 0) {
            jsonObject.put("imgs", photos);
        }
        String contentV2;
        if (JSON.toJSONString(jsonObject) != null) {
            contentV2 = JSON.toJSONString(jsonObject);
        } else {
            contentV2 = "";
        }
        vo.requestDataMap.put("contentV2", contentV2);
        vo.requestDataMap.put("commentContent", content);

        vo.type = "post";
        vo.obj = CommentResultVO.class;

        Query.queryDataFromServer(vo, new DataCallback<CommentResultVO>() {
            @Override
            public void processError(String status, String msg) {
                DialogUtil.closeProgressDialog();
                act.showToast(msg);
            }

            @Override
            public void processData(final CommentResultVO resultVo) {
                DialogUtil.closeProgressDialog();
                UserInfoManager2 userInfoManager = UserInfoManager2.INSTANCE;
                UserInfoVo userInfo = userInfoManager.getUserInfo();
                final int commentId = resultVo.getCommentId();
                // A missing user or a comment id of 0 counts as unconfirmed: no Comment is built,
                // no event is posted and the listener is not called, only a toast asking the user
                // to refresh.
                if (userInfo == null || commentId == 0) {
                    act.showToast("数据出错，请刷新后检查是否评论成功");
                } else {
                    // The Comment is assembled locally from the reply's content and id plus the
                    // current user's profile, with no like, zero replies and the device's current
                    // time.
                    Comment c = new Comment();
                    c.setContent(resultVo.getCommentContent());
                    c.setIsLiked(false);
                    c.setId(commentId);
                    c.setAuthorId(userInfoManager.getUserId());
                    c.setAuthorName(userInfo.getNickname());
                    c.setCommentCnt(0);
                    c.setCreateTime(new Date());
                    c.setEntryType(Integer.parseInt(entityType));
                    c.setHeadImg(userInfo.getHeadImg());
                    c.setHonorLevel(userInfo.getHonorLevel());
                    c.setIdentity(userInfo.getIdentity());
                    c.setEntityId(Integer.parseInt(entityId));
                    // Event subscribers get the new comment before the listener does, and both
                    // receive the same instance.
                    EventBus.getDefault().post(new AddNewCommentRefreshEvent( c));
                    if (listener != null) {
                        listener.success(c);
                    }
                }
            }
        });
    }

    /**
     * The same empty check as addComment runs up front, so the confirmation dialog is never
     * offered for empty input.
     */
    public static void addCommentAfterCheck( final BaseActivity act,String text, final List<Photo> photos, final String entityId, final String entityType, final OnCommentListener listener) {
        final String content = text == null?"":text;

        if (StringUtils.isBlank(content)
                && CollectionUtils.isEmpty(photos)) {
            act.showToast(act.getResources().getString(R.string.error_common_data_empty));
            DialogUtil.closeProgressDialog();
            return;
        }

        // Ask for confirmation when the reply seems to contain a phone number or e-mail address
        final String info = FormatChecker.findPhoneOrEmailAny(content);
        // The match is shown under the question; OK sends the comment unchanged, Cancel does
        // nothing and no listener is called.
        if (StringUtils.isNotBlank(info)) {
            Dialog confirmDialog = DialogUtil.createAlertDialogWithButtonTitle(act, 0, "发布回复"
                    , "回复中可能包含个人信息，确认发布？\n" + info, "取消", "确定", new DialogUtil.DialogCallback() {
                        @Override
                        public void onDialogOK(int requestCode) {
                            addComment(act, content, photos, entityId, entityType, listener);
                        }

                        @Override
                        public void onDialogCancel(int requestCode) {

                        }
                    });
            // Reports the dialog to the GrowingIO auto-tracking SDK before it is shown.
            WindowShowInjector.dialogShow(confirmDialog);
            confirmDialog.show();
        } else {
            addComment(act, content, photos, entityId, entityType, listener);
        }
    }

    public interface OnCommentListener{
        void success(Comment comment);
    }

}
