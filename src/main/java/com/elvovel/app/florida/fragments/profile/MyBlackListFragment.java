/*
 * Loads the user's blacklist page by page from "/sns/blacks" and shows it through
 * BlackListAdapter, which is built over the inherited cateList. Each reply sets the page total and
 * whether more pages remain, then passes its users to doProcessData. Failures go to
 * doProcessError. Two EventBus handlers keep the list current: one refetches from the server, the
 * other drops one unblocked user locally.
 */
package com.elvovel.app.florida.fragments.profile;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.event.common.ReloadMoreLikeEvent;
import com.elvovel.app.florida.event.profile.DelBlackUserEvent;
import com.elvovel.app.florida.fragments.common.AbstractCommonRecycleViewFragment;
import com.elvovel.app.florida.models.beans.common.BlackListVo;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.user.UserCommonSetting;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.views.adapter.profile.BlackListAdapter;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

public class MyBlackListFragment extends AbstractCommonRecycleViewFragment {

    @Override
    protected void fetchDataFromServer() {
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/sns/blacks");
        requestVo.type = "get";
        requestVo.obj = BlackListVo.class;
        requestVo.requestDataMap.put("page", mPage + "");
        Query.queryDataFromServer(requestVo, new DataCallback<BlackListVo>() {
            @Override
            public void processData(BlackListVo paramObject) {
                mTotalPage = paramObject.getTotalPage();
                // True only while the current page is below the total: page 2 of 3 gives true,
                // page 3 of 3 gives false.
                mHasMore = mPage < mTotalPage;
                doProcessData(paramObject.getUsers(), 0L);
            }

            @Override
            public void processError(String code, String error) {
                doProcessError(code, error);
            }
        });

    }

    // 收到重新加载事件后,重新拉后台数据
    @Subscribe
    public void onEvent(ReloadMoreLikeEvent event) {
        fetchDataFromServer();
    }

    // 将解除拉黑的用户从黑名单列表中移除
    @Subscribe
    public void onEvent(DelBlackUserEvent event) {
        int position = -1;
        // Stops at the first matching id, so at most one entry is removed per event.
        for (int i = 0; i < cateList.size(); i++) {
            // Every entry must be a UserCommonSetting.User, or this cast throws
            // ClassCastException.
            UserCommonSetting.User user = (UserCommonSetting.User)cateList.get(i);
            if (user.getId() == event.getBlackUid()) {
                position = i;
                break;
            }
        }
        // An id that is not in the list leaves both the list and the adapter untouched.
        if (position != -1) {
            cateList.remove(position);
            mAdapter.notifyDataSetChanged();
        }
    }

    public static MyBlackListFragment newInstance() {
        return new MyBlackListFragment();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter shares cateList, so the removal above shows once notifyDataSetChanged runs.
        return new BlackListAdapter(getAc(), cateList);
    }

    @Override
    protected String getCacheKey() {
        // Same path as the request URL.
        return "/sns/blacks";
    }
}
