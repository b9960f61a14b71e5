/*
 * Renders one row of the blocked-user list and handles its actions. bindData switches on the
 * item's loading status. Status 0 shows a real user. Status 1 shows a passive loading label. Any
 * other value shows a reload label, which sets the item to 1 and posts ReloadMoreLikeEvent so that
 * a subscriber fetches more data. Tapping a user row opens a two-entry menu. One entry opens the
 * profile after a login check. The other calls delBlack, whose success is announced through
 * DelBlackUserEvent so that subscribers can drop the row.
 */
package com.elvovel.app.florida.views.adapter.profile;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.event.common.ReloadMoreLikeEvent;
import com.elvovel.app.florida.event.profile.DelBlackUserEvent;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.user.UserCommonSetting;
import com.elvovel.app.florida.modules.userPage.UserPageActivity;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.LoginUtils;
import com.elvovel.app.nc_core.utils.user.UserIdentityIconUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import unnamed.ImageLoader2;

/**
 * 拉黑用户列表项
 */
public class BlackListHolder extends RecyclerView.ViewHolder {
    private ImageView mHeadImage;
    private TextView mNameTextView;
    private TextView mLoadingTextView;
    //拉去时间
    private TextView mDayTextView;
    /**
     * Holds avatar, name and date; it is shown only for real user items and is swapped with
     * mLoadingTextView.
     */
    private LinearLayout mNormalArea;

    public BlackListHolder(View itemView) {
        super(itemView);
        // The cast requires user_head in the row layout to be a CircleImageView.
        mHeadImage = (CircleImageView) itemView.findViewById(R.id.user_head);
        mNameTextView = itemView.findViewById(R.id.user_name);
        mLoadingTextView = itemView.findViewById(R.id.text_loading_flag);
        mDayTextView = itemView.findViewById(R.id.user_day);
        mNormalArea = itemView.findViewById(R.id.normal_area);
    }

    /**
     * 删除拉黑
     *
     * @param ac  activity
     * @param uid 用户id
     */
    private void delBlack(final BaseActivity ac, final long uid) {
        // Builds a POST to /sns/unblack carrying blackUserId. The holder never edits the list
        // itself; removing the row is left to subscribers of DelBlackUserEvent.
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/sns/unblack");
        requestVo.requestDataMap.put("blackUserId", String.valueOf(uid));
        requestVo.type = "post";
        // The response is read as a plain Object because the callback ignores its content and
        // reacts only to success.
        requestVo.obj = Object.class;
        Query.queryDataFromServer(requestVo, new DataCallback<Object>() {
            @Override
            public void processData(Object resultData) {
                // uid comes from the method argument, not from the holder's current binding, so
                // the event names the unblocked user even if this recycled holder has been rebound
                // before the response arrives.
                EventBus.getDefault().post(new DelBlackUserEvent(uid));
                ac.showToast("操作成功");
            }
        });
    }


    public void bindData(final BaseActivity ac, LoadingStatus loadingStatus) {
        // A non-zero status marks the list's footer item rather than a user.
        if (loadingStatus.getLoadingStatus() != 0) {
            mNormalArea.setVisibility(View.GONE);
            mLoadingTextView.setVisibility(View.VISIBLE);
            if (loadingStatus.getLoadingStatus() == 1) {
                mLoadingTextView.setText(ac.getResources().getString(R.string.loading));
                // The empty listener replaces any reload listener left over from an earlier bind
                // of this recycled view, so taps while loading do nothing.
                mLoadingTextView.setOnClickListener((v) -> {
                });
                
            } else {
                mLoadingTextView.setText(ac.getResources().getString(R.string.reload));
                mLoadingTextView.setOnClickListener((v) -> {
                    // The status is set to 1 before the event is posted, so a rebind during the
                    // fetch shows the loading label with the no-op listener.
                    mLoadingTextView.setText(ac.getResources().getString(R.string.loading));
                    loadingStatus.setLoadingStatus(1);
                    EventBus.getDefault().post(new ReloadMoreLikeEvent());
                    
                });
            }

        } else {
            mNormalArea.setVisibility(View.VISIBLE);
            mLoadingTextView.setVisibility(View.GONE);

            // Status 0 implies the item is a UserCommonSetting.User; any other LoadingStatus
            // subtype here would throw ClassCastException.
            UserCommonSetting.User user = (UserCommonSetting.User) loadingStatus;
            mDayTextView.setText("拉黑于:" + user.getDisplayCreateTime());
            mNameTextView.setText(user.getNickname());

            UserIdentityIconUtils.changeTextColorByHonorLevel(mNameTextView,
                    user.getHonorLevel(), ac);

            ImageLoader2.defaultDisplayer.displayImage(user.getHead(), mHeadImage);

            // A plain tap, not a long press, opens the operations menu. Entry 0 views the profile
            // and entry 1 unblocks.
            mNormalArea.setOnClickListener((v) -> {
                AlertDialog.Builder longClickDialog = new AlertDialog.Builder(ac);
                longClickDialog.setItems(R.array.black_list_operations, (dialog, which) -> {
                    if (which == 0) {
                        Intent intent = new Intent(ac, UserPageActivity.class);
                        intent.putExtra("uid", user.getId());
                        intent.putExtra("userName", user.getNickname());
                        // The profile starts only when the login check runs this callback;
                        // returning null satisfies the callback's return type.
                        LoginUtils.INSTANCE.ensureLoginDo(userInfoVo -> {
                            ac.startActivity(intent);
                            return null;
                        });
                    } else if (which == 1) {
                        delBlack(ac, user.getId());
                    }
                });

                AlertDialog alertDialog = longClickDialog.create();
                alertDialog.show();
            });
        }
    }
}
