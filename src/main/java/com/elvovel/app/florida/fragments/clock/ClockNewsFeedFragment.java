/*
 * Pages through check-in records for a feed list, filtered by the type and uid arguments. The
 * recycler-view base class drives fetchDataFromServer with its mPreId cursor, and results go back
 * to it through doProcessData or doProcessError. getCacheKey and getAdapter give it a per-feed
 * cache key and a ClockFeedAdapter over cateList.
 */
package com.elvovel.app.florida.fragments.clock;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.fragments.common.AbstractCommonRecycleViewFragment;
import com.elvovel.app.florida.models.beans.clock.ClockListVO;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.PrefUtils;
import com.elvovel.app.florida.views.adapter.clock.ClockFeedAdapter;

import java.util.HashMap;

import org.apache.commons.collections4.CollectionUtils;

public class ClockNewsFeedFragment extends AbstractCommonRecycleViewFragment {
    /**
     * Type and uid are stored in the arguments and read back on every request and cache-key build,
     * with 0 as the default for both.
     */
    public static ClockNewsFeedFragment newInstance(int type, long uid) {
        ClockNewsFeedFragment fragment = new ClockNewsFeedFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putLong("uid", uid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void fetchDataFromServer() {
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/clock/list");
        requestVo.type = "get";
        requestVo.obj = ClockListVO.class;
        requestVo.requestDataMap.put("preId", String.valueOf(mPreId));
        requestVo.requestDataMap.put("type", String.valueOf(getArguments().getInt("type", 0)));
        requestVo.requestDataMap.put("uid", String.valueOf(getArguments().getLong("uid", 0)));
        Query.queryDataFromServer(requestVo, new DataCallback<ClockListVO>() {
            @Override
            public void processData(ClockListVO listVO) {
                // Only the first page (mPreId 0) records the fetch time in preferences.
                if (mPreId == 0) {
                    PrefUtils.setLatestClockFetchTime();
                }
                mHasMore = listVO.isHasMore();
                // maxId is the id of the last item in the list, or 0 when the list is empty, and
                // is passed with the list to doProcessData.
                long maxId = 0;
                if (CollectionUtils.isNotEmpty(listVO.getClockList())) {
                    maxId = listVO.getClockList().get(listVO.getClockList().size() - 1).getId();
                }
                doProcessData(listVO.getClockList(), maxId);
            }

            @Override
            public void processError(String data, String errMsg) {
                doProcessError(data, errMsg);
            }
        });
    }

    @Override
    protected String getCacheKey() {
        // E.g. type 1 and uid 42 give "/clock/list_1_42", so each feed is cached separately.
        return "/clock/list" + "_" + getArguments().getInt("type", 0) + "_" + getArguments().getLong("uid", 0);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new ClockFeedAdapter(getAc(), cateList);
    }
}
