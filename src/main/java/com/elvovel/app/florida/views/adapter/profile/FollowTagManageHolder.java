/*
 * Draws one followed tag and wires its actions. A tap opens EditTagActivity, and a long press
 * shows a menu to edit or delete. Deleting first asks for confirmation through DialogUtil. It then
 * POSTs the tag name and type to /sns/followtags/delete and, on success, posts RefreshEvent so the
 * list is reloaded elsewhere. The tag type is fixed for each holder and comes from the adapter.
 */
package com.elvovel.app.florida.views.adapter.profile;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.activity.profile.EditTagActivity;
import com.elvovel.app.florida.event.common.RefreshEvent;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.question.FollowTag;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.views.adapter.common.CommonRecycleListHolder;

import java.util.HashMap;

import unnamed.DialogUtil;
import org.greenrobot.eventbus.EventBus;

/**
 * 关注标签管理界面的holder
 */
public class FollowTagManageHolder extends CommonRecycleListHolder {


    /**
     * Tag category from the adapter. It is sent as the "type" parameter when deleting and as the
     * "type" extra when editing.
     */
    private final int type;

    private final TextView mTitleNameTextView;

    private final LinearLayout relativeLayout;

    /**
     * Kept in a field because the confirm callbacks dismiss it; each delete choice replaces it
     * with a newly created dialog.
     */
    private Dialog mConfirmDialog;

    public FollowTagManageHolder(View itemView, int type) {
        super(itemView);
        mTitleNameTextView = itemView.findViewById(R.id.tag_name_text);
        relativeLayout = itemView.findViewById(R.id.item_layout);
        this.type = type;
    }

    /**
     * 删除标签
     *
     * @param ac  activity
     * @param tag 标签内容
     */
    private void delete(final BaseActivity ac, final FollowTag tag) {
        RequestVo requestVo = new RequestVo();
        requestVo.setRequestUrl("/sns/followtags/delete");
        requestVo.requestDataMap = new HashMap<>();
        requestVo.requestDataMap.put("type", String.valueOf(type));
        // The server request identifies the tag by its name and type, not by an id.
        requestVo.requestDataMap.put("tag", tag.getTagName());

        requestVo.type = "POST";
        requestVo.obj = String.class;

        Query.queryDataFromServer(requestVo, new DataCallback<String>() {
            @Override
            public void processData(String resultData) {
                ac.showToast("删除成功");
                // The local list is not edited; the row disappears only if a RefreshEvent
                // subscriber reloads the data.
                EventBus.getDefault().post(new RefreshEvent());
            }
        });
    }

    /**
     * 跳转到编辑页面
     *
     * @param activity 用activity去启动页面
     * @param tag      tag 数据
     */
    private void edit(BaseActivity activity, FollowTag tag) {
        Intent intent = new Intent(activity, EditTagActivity.class);
        // EditTagActivity receives the current name under "val" and the category under "type".
        intent.putExtra("val", tag.getTagName());
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }


    @Override
    protected void renderItem(BaseActivity activity, final LoadingStatus entity) {
        // Items given to this holder must be FollowTag instances, or this cast throws.
        final FollowTag tag = (FollowTag) entity;
        mTitleNameTextView.setText(tag.getTagName());
        relativeLayout.setOnClickListener(v -> {
            edit(activity, tag);
        });

        relativeLayout.setOnLongClickListener(v -> {
            AlertDialog.Builder longClickDialog = new AlertDialog.Builder(activity);
            longClickDialog.setItems(R.array.follow_tag_options, (dialog, which) -> {
                if (which == 0) {
                    edit(activity, tag);
                } else if (which == 1) {
                    mConfirmDialog = DialogUtil.createAlertDialogWithButtonTitle(activity, 0, "删除标签", "确定要删除此标签？", activity.getResources().getString(R.string.info_dialog_cancel), activity.getResources().getString(R.string.info_dialog_ok), new DialogUtil.DialogCallback() {
                        @Override
                        public void onDialogCancel(int dialogId) {
                            mConfirmDialog.dismiss();
                        }

                        @Override
                        public void onDialogOK(int dialogId) {
                            // delete is asynchronous, so the dialog closes at once without waiting
                            // for the server's answer.
                            delete(activity, tag);
                            mConfirmDialog.dismiss();
                        }
                    });
                    // Reports the dialog to the GrowingIO auto-tracking SDK before it is shown.
                    WindowShowInjector.dialogShow(mConfirmDialog);
                    mConfirmDialog.show();
                } else if (which == 1) {
                    mConfirmDialog.dismiss();
                }
            });

            AlertDialog alertDialog = longClickDialog.create();
            alertDialog.show();

            // Returning true consumes the long press, so the tap listener's edit does not also
            // fire.
            return true;
        });

    }
}
