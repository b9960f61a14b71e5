/*
 * Lists the user's subscription settings inside the shared recycler-view fragment.
 * fetchDataFromServer sends a GET with no parameters to /subscribe/setting and passes the returned
 * list to doProcessData, and getAdapter binds cateList into a SubscribeListAdapter. A
 * ReloadMoreLikeEvent delivered through EventBus runs the same fetch again.
 */
package com.elvovel.app.florida.fragments.settings;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.event.common.ReloadMoreLikeEvent;
import com.elvovel.app.florida.fragments.common.AbstractCommonRecycleViewFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.profile.SubscribeSettingVO;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.views.adapter.setting.SubscribeListAdapter;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SubscribeFragment extends AbstractCommonRecycleViewFragment {

    public static SubscribeFragment newInstance() {
        return new SubscribeFragment();
    }


    @Override
    protected RecyclerView.Adapter getAdapter() {
        SubscribeListAdapter adapter = new SubscribeListAdapter(getAc(), cateList);
        return adapter;
    }

    @Override
    protected void fetchDataFromServer() {
        RequestVo requestVo = new RequestVo();
        final HashMap<String, String> requestDataMap = new HashMap<String, String>();
        requestVo.requestDataMap = requestDataMap;
        requestVo.setRequestUrl("/subscribe/setting");
        requestVo.type = "get";
        requestVo.obj = SubscribeSettingVO.class;

        DataCallback<List<SubscribeSettingVO>> callback = new DataCallback<List<SubscribeSettingVO>>() {
            @Override
            public void processData(List<SubscribeSettingVO> paramObject) {
                // The list always counts as a single page. With mPage at 1, the check 1 < 1 leaves
                // mHasMore false.
                mTotalPage = 1;
                mHasMore = mPage < mTotalPage;

                // The second argument to doProcessData is always 0L here.
                doProcessData(paramObject, 0L);
            }

            @Override
            public void processError(final String paramObject, final String errJson) {
                doProcessError(paramObject, errJson);
            }
        };
        Query.queryDataFromServer(requestVo, callback);
    }

    @Override
    protected String getCacheKey() {
        // Uses the request URL as the key, so this list's cache is tied to its endpoint.
        return "/subscribe/setting";
    }

    @Subscribe
    public void onEvent(ReloadMoreLikeEvent event) {
        fetchDataFromServer();
    }

}
