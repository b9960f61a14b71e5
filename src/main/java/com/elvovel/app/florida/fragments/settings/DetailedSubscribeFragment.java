/*
 * Shows, for one subscription type, a row for each notice channel the server reports as enabled:
 * email first, then message. newInstance stores the type in the fragment arguments, and
 * fetchDataFromServer reads it back on every load. The rows are passed to the base recycler
 * fragment's doProcessData as a single page. A ReloadMoreLikeEvent triggers a fresh fetch.
 */
package com.elvovel.app.florida.fragments.settings;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.event.common.ReloadMoreLikeEvent;
import com.elvovel.app.florida.fragments.common.AbstractCommonRecycleViewFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.profile.SubscribeSettingVO;
import com.elvovel.app.florida.models.beans.setting.DetailedSubscribe;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.views.adapter.setting.DetailedSubscribeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class DetailedSubscribeFragment extends AbstractCommonRecycleViewFragment {

    private int mSubscribeType;

    public static DetailedSubscribeFragment newInstance(int type) {

        DetailedSubscribeFragment subscribeFragment = new DetailedSubscribeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("subscribeType", type);
        subscribeFragment.setArguments(bundle);

        return subscribeFragment;
    }

    @Override
    protected void fetchDataFromServer() {
        // Relies on the arguments set by newInstance. The type is sent as a string query value.
        mSubscribeType = getArguments().getInt("subscribeType");

        RequestVo requestVo = new RequestVo();

        requestVo.requestDataMap = new HashMap<>();
        requestVo.requestDataMap.put("type", "" + mSubscribeType);
        requestVo.setRequestUrl("/subscribe/setting/detail");
        requestVo.type = "get";
        requestVo.obj = SubscribeSettingVO.class;
        Query.queryDataFromServer(requestVo, new DataCallback<SubscribeSettingVO>() {
            @Override
            public void processData(SubscribeSettingVO settingVO) {
                // The total page count is fixed at one, so more data is reported only while the
                // base page counter is below one.
                mTotalPage = 1;
                mHasMore = mPage < mTotalPage;
                List<DetailedSubscribe> datas = new ArrayList<>();
                // Each channel row gets notice type 0 for email or 1 for message, and shares the
                // setting's unsubscribe type and loading status. If both channels are off, an
                // empty list is passed on.
                if (settingVO.isByEmail()) {
                    DetailedSubscribe subscribe = new DetailedSubscribe();
                    subscribe.setNoticeType(0);
                    subscribe.setUnSubscribeType(settingVO.getUnSubscribeType());
                    subscribe.setUnsubscrie(settingVO.isUnsubscrieEmail());
                    subscribe.setLoadingStatus(settingVO.getLoadingStatus());
                    datas.add(subscribe);
                }
                if (settingVO.isByMsg()) {
                    DetailedSubscribe subscribe = new DetailedSubscribe();
                    subscribe.setNoticeType(1);
                    subscribe.setUnSubscribeType(settingVO.getUnSubscribeType());
                    subscribe.setUnsubscrie(settingVO.isUnsubscrieMsg());
                    subscribe.setLoadingStatus(settingVO.getLoadingStatus());
                    datas.add(subscribe);
                }
                DetailedSubscribeFragment.this.doProcessData(datas, 0);
            }

            @Override
            public void processError(String resultCode, String detail) {
                DetailedSubscribeFragment.this.doProcessError(resultCode, detail);
            }

        });

    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter is built over the base fragment's cateList, which doProcessData fills.
        return new DetailedSubscribeAdapter(getAc(), cateList);
    }

    @Override
    protected String getCacheKey() {
        // Same string as the request path.
        return "/subscribe/setting/detail";
    }

    @Subscribe
    public void onEvent(ReloadMoreLikeEvent e) {
        fetchDataFromServer();
    }


}
