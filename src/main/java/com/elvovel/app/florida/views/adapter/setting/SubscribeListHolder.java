/*
 * Binds one row of the subscription list. Status rows work as in the detailed list. A loaded row
 * opens DetailedSubscribeSettingActivity when the setting allows both email and message notices,
 * and otherwise shows a switch whose changes submitSubscribe posts to "/subscribe/update". After a
 * failed request the switch is flipped back while mReverting is set, and the switch listener
 * checks that flag so the flip-back sends nothing.
 */
package com.elvovel.app.florida.views.adapter.setting;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.activity.settings.DetailedSubscribeSettingActivity;
import com.elvovel.app.florida.event.common.ReloadMoreLikeEvent;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.profile.SubscribeSettingVO;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SubscribeListHolder extends RecyclerView.ViewHolder {

    private ImageView mArrowImageView;

    private TextView mNameTextView;

    private SwitchCompat mSwitchBtn;

    private RelativeLayout mNormalArea;
    private TextView mLoadingTextView;

    /**
     * True only during the flip-back in processError.
     */
    private boolean mReverting;

    public SubscribeListHolder(View itemView) {
        super(itemView);
        mNormalArea = (RelativeLayout) itemView.findViewById(R.id.layout);
        mArrowImageView = (ImageView) itemView.findViewById(R.id.arrow_img_view);
        mSwitchBtn = (SwitchCompat) itemView.findViewById(R.id.switch_btn);
        mNameTextView = (TextView) itemView.findViewById(R.id.title_text_view);
        mLoadingTextView = (TextView) itemView.findViewById(R.id.text_loading_flag);
    }


    private void submitSubscribe(final BaseActivity ac, final SubscribeSettingVO settingVO, final boolean subscribe) {
        RequestVo vo = new RequestVo();
        vo.requestDataMap = new HashMap<>();
        vo.setRequestUrl("/subscribe/update");
        vo.requestDataMap = new HashMap<>();
        vo.requestDataMap.put("type", String.valueOf(settingVO.getUnSubscribeType()));
        vo.requestDataMap.put("subscribe", String.valueOf(subscribe));
        // Email maps to 0 and anything else to 1. Rows that have both channels never show the
        // switch, so only one-channel settings reach this point; a setting with neither channel is
        // sent as 1.
        int noticeType = settingVO.isByEmail() ? 0 : 1;
        vo.requestDataMap.put("noticeType", String.valueOf(noticeType));
        vo.type = "post";
        vo.obj = Object.class;
        Query.queryDataFromServer(vo, new DataCallback<Object>() {
            @Override
            public void processData(Object paramObject) {
                // The toast wording follows the same channel test that chose noticeType.
                String s = settingVO.isByEmail() ? "邮件提醒" : "系统通知";
                ac.showToast((subscribe ? "已开启" : "已取消") + s);
            }

            @Override
            public void processError(String error, String message) {
                ac.showToast(message);
                mReverting = true;
                // Restores the pre-tap state; because mReverting is set, the listener skips
                // submitting.
                mSwitchBtn.setChecked(!subscribe);
                mReverting = false;
            }
        });
    }


    public void bindData(final BaseActivity ac, LoadingStatus c) {
        // 0 means a loaded item; 1 means loading; any other value offers a reload.
        if (c.getLoadingStatus() != 0) {
            mNormalArea.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mNormalArea, View.GONE);
            mLoadingTextView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mLoadingTextView, View.VISIBLE);
            if (c.getLoadingStatus() == 1) {
                mLoadingTextView.setText(ac.getResources().getString(R.string.loading));
                // Overwrites any reload listener left on a recycled view with one that does
                // nothing.
                mLoadingTextView.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                });
            } else {
                mLoadingTextView.setText(ac.getResources().getString(R.string.reload));
                // Flags the item as loading and posts ReloadMoreLikeEvent; the adapter is not
                // notified here.
                mLoadingTextView.setOnClickListener(view -> {
                    VdsAgent.lambdaOnClick(view);
                    mLoadingTextView.setText(ac.getResources().getString(R.string.loading));
                    c.setLoadingStatus(1);
                    EventBus.getDefault().post(new ReloadMoreLikeEvent());
                });
            }
        } else {
            mNormalArea.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mNormalArea, View.VISIBLE);
            mLoadingTextView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mLoadingTextView, View.GONE);
            // Loaded items must be SubscribeSettingVO, or this cast throws.
            final SubscribeSettingVO subscribeSettingVO = (SubscribeSettingVO) c;
            mNameTextView.setText(subscribeSettingVO.getUnSubscribeName());
            // With both channels, the whole row becomes a link that passes the type and name to
            // the detail screen as "subscribeType" and "name", and the switch is hidden.
            if (subscribeSettingVO.isByEmail() && subscribeSettingVO.isByMsg()) {
                mArrowImageView.setVisibility(View.VISIBLE);
                mSwitchBtn.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mSwitchBtn, View.GONE);
                mNormalArea.setOnClickListener(view -> {
                    VdsAgent.lambdaOnClick(view);
                    Intent intent = new Intent(ac, DetailedSubscribeSettingActivity.class);
                    intent.putExtra("subscribeType", subscribeSettingVO.getUnSubscribeType());
                    intent.putExtra("name", subscribeSettingVO.getUnSubscribeName());
                    ac.startActivity(intent);
                });
            } else {
                mArrowImageView.setVisibility(View.GONE);
                // Clearing the row click stops a recycled view from still opening the detail
                // screen for a one-channel setting.
                mNormalArea.setOnClickListener(null);
                mSwitchBtn.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mSwitchBtn, View.VISIBLE);
                // Email-only with unsubscrieEmail false gives true; message-only with
                // unsubscrieMsg true gives false; a setting with neither channel gives false.
                boolean isOpenSubscribe = (subscribeSettingVO.isByEmail() && !subscribeSettingVO.isUnsubscrieEmail())
                        || (subscribeSettingVO.isByMsg() && !subscribeSettingVO.isUnsubscrieMsg());
                // Detached so that setting the state for this item cannot send a request for the
                // item previously bound here.
                mSwitchBtn.setOnCheckedChangeListener(null);
                mSwitchBtn.setChecked(isOpenSubscribe);
                mSwitchBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    VdsAgent.lambdaOnCheckedChangedCompoundButton(buttonView, isChecked);
                    if (mReverting) {
                        return;
                    }
                    submitSubscribe(ac, subscribeSettingVO, isChecked);
                });
            }
        }
    }

}
