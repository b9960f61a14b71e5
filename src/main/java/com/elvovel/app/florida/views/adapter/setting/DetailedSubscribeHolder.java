/*
 * Binds one row of the per-notice-type subscription screen and sends switch changes to the server.
 * bindData uses the item's loading status to choose between a status row and a normal row. In the
 * normal row the switch listener calls submitSubscribe, which posts to "/subscribe/update" and, on
 * error, flips the switch back. mIgnoreCheckedChange is shared between the two so that the
 * flip-back does not fire another request.
 */
package com.elvovel.app.florida.views.adapter.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.event.common.ReloadMoreLikeEvent;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.setting.DetailedSubscribe;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class DetailedSubscribeHolder extends RecyclerView.ViewHolder {

    private TextView mNameTextView;

    private SwitchCompat mSwitchBtn;

    /**
     * Set to true only while processError restores the switch, so the change listener returns
     * without submitting.
     */
    private boolean mIgnoreCheckedChange;

    private RelativeLayout mNormalArea;
    private TextView mLoadingTextView;

    public DetailedSubscribeHolder(View itemView) {
        super(itemView);
        mNormalArea = (RelativeLayout) itemView.findViewById(R.id.layout);
        mSwitchBtn = (SwitchCompat) itemView.findViewById(R.id.switch_btn);
        mNameTextView = (TextView) itemView.findViewById(R.id.title_text_view);
        mLoadingTextView = (TextView) itemView.findViewById(R.id.text_loading_flag);
    }


    /**
     * Sends type, subscribe and noticeType as strings; for example, noticeType 0 with the switch
     * turned on sends "0" and "true". On success it shows a toast whose wording depends on the
     * notice type and the new state; on failure it shows the server message.
     */
    private void submitSubscribe(final BaseActivity ac, final DetailedSubscribe settingVO, final boolean subscribe) {
        RequestVo vo = new RequestVo();
        vo.requestDataMap = new HashMap<>();
        vo.setRequestUrl("/subscribe/update");
        vo.requestDataMap = new HashMap<>();
        vo.requestDataMap.put("type", String.valueOf(settingVO.getUnSubscribeType()));
        vo.requestDataMap.put("subscribe", String.valueOf(subscribe));
        vo.requestDataMap.put("noticeType", String.valueOf(settingVO.getNoticeType()));
        vo.type = "post";
        vo.obj = Object.class;
        Query.queryDataFromServer(vo, new DataCallback<Object>() {
            @Override
            public void processData(Object paramObject) {
                String s = settingVO.getNoticeType() == 0 ? "邮件提醒" : "系统通知";
                ac.showToast((subscribe ? "已开启" : "已取消") + s);
            }

            @Override
            public void processError(String error, String message) {
                ac.showToast(message);
                mIgnoreCheckedChange = true;
                // Returns the switch to its state before the tap, because the server did not
                // accept the change.
                mSwitchBtn.setChecked(!subscribe);
                mIgnoreCheckedChange = false;
            }
        });
    }


    public void bindData(final BaseActivity ac, LoadingStatus c) {
        // Status 0 means a loaded item, 1 shows the loading text, and any other value shows the
        // reload text.
        if (c.getLoadingStatus() != 0) {
            mNormalArea.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mNormalArea, View.GONE);
            mLoadingTextView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mLoadingTextView, View.VISIBLE);
            if (c.getLoadingStatus() == 1) {
                mLoadingTextView.setText(ac.getResources().getString(R.string.loading));
                // A listener that does nothing replaces any reload action a recycled view may
                // still carry.
                mLoadingTextView.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                });
            } else {
                mLoadingTextView.setText(ac.getResources().getString(R.string.reload));
                // Marks the item as loading and posts ReloadMoreLikeEvent; the adapter is not
                // notified here, so only this text changes until the row is rebound.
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
            // Items with status 0 must be DetailedSubscribe, or this cast throws.
            final DetailedSubscribe subscribe = (DetailedSubscribe) c;
            String s = subscribe.getNoticeType() == 0 ? "邮件提醒" : "系统通知";
            mNameTextView.setText(s);
            // The old listener is detached first, so setting this item's state does not submit a
            // request for the previously bound item.
            mSwitchBtn.setOnCheckedChangeListener(null);
            // The switch shows the subscribed state, which is the inverse of the unsubscribed
            // flag.
            mSwitchBtn.setChecked(!subscribe.isUnsubscrie());
            mSwitchBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
                VdsAgent.lambdaOnCheckedChangedCompoundButton(buttonView, isChecked);
                if (mIgnoreCheckedChange) {
                    return;
                }
                submitSubscribe(ac, subscribe, isChecked);
            });
        }
    }

}
