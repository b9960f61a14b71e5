/*
 * Shows one row of a user list: either a loading footer or a user. A user row shows a head image
 * and a nickname coloured by honour level, and a click opens that user's page. A nonzero loading
 * status shows the footer; status 1 reads as loading, and anything else reads as reload. Clicking
 * reload sets the entry to 1 and posts ReloadMoreLikeEvent to request more entries. The user page
 * is started only inside the callback given to LoginUtils.ensureLoginDo.
 */
package com.elvovel.app.florida.views.adapter.common;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.event.common.ReloadMoreLikeEvent;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.florida.models.beans.user.UserCommonSetting;
import com.elvovel.app.florida.modules.userPage.UserPageActivity;
import com.elvovel.app.florida.utils.LoginUtils;
import com.elvovel.app.nc_core.entity.account.UserInfoVo;
import com.elvovel.app.nc_core.utils.user.UserIdentityIconUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import unnamed.ImageLoader2;

public class LikeListHolder extends RecyclerView.ViewHolder {
    private ImageView mHeadImage ;
    private TextView mNameTextView ;
    private TextView mLoadingTextView; // "正在加载更多"和"重新加载"

    private LinearLayout mNormalArea ;

    public LikeListHolder(View view){
        super(view);
        mHeadImage = (CircleImageView) view.findViewById(R.id.user_head);
        mNameTextView = view.findViewById(R.id.user_name);
        mLoadingTextView = view.findViewById(R.id.text_loading_flag);
        mNormalArea = view.findViewById(R.id.normal_area);
    }

    public void bindData(final BaseActivity ac, final LoadingStatus obj){
        if(obj.getLoadingStatus() != 0){
            mNormalArea.setVisibility(View.GONE);
            mLoadingTextView.setVisibility(View.VISIBLE);
            if(obj.getLoadingStatus() == 1){
                mLoadingTextView.setText(ac.getResources().getString(R.string.loading));
                // The empty listener replaces a reload listener left on a recycled view, so a
                // loading footer cannot post a second reload.
                mLoadingTextView.setOnClickListener(view -> {
                });
            }else{
                mLoadingTextView.setText(ac.getResources().getString(R.string.reload));
                mLoadingTextView.setOnClickListener(view -> {
                    mLoadingTextView.setText(ac.getResources().getString(R.string.loading));
                    // Marking the shared entry as loading makes a later rebind show the loading
                    // text instead of reload.
                    obj.setLoadingStatus(1);
                    EventBus.getDefault().post(new ReloadMoreLikeEvent());
                });
            }
            return ;
        }
        // Both visibilities are reset because this view may be recycled from a footer row.
        mNormalArea.setVisibility(View.VISIBLE);
        mLoadingTextView.setVisibility(View.GONE);
        // Any entry with status 0 must be a UserCommonSetting.User, or this cast throws
        // ClassCastException.
        final UserCommonSetting.User user = (UserCommonSetting.User) obj;
        mNameTextView.setText(user.getNickname());
        UserIdentityIconUtils.changeTextColorByHonorLevel(mNameTextView, user.getHonorLevel(), ac);
        ImageLoader2.defaultDisplayer.displayImage(user.getHead(),mHeadImage);
        mNormalArea.setOnClickListener(v -> {
            // The intent is built before the login check and carries the uid and userName extras
            // read by UserPageActivity.
            Intent intent = new Intent(ac , UserPageActivity.class);
            intent.putExtra("uid",user.getId());
            intent.putExtra("userName",user.getNickname());

            // The activity starts only if ensureLoginDo invokes this callback. The UserInfoVo
            // passed in is ignored, and null is returned in place of Unit.
            LoginUtils.INSTANCE.ensureLoginDo(new Function1<UserInfoVo, Unit>() {
                @Override
                public Unit invoke(UserInfoVo data) {
                    ac.startActivity(intent);
                    return null;
                }
            });
        });
    }
}
