/*
 * Lists the users who liked one entity, one page at a time; the entity is identified by the
 * entityId and entityType arguments set in newInstance. fetchDataFromServer requests the current
 * page from /sns/get-like-list. It then records the page count and whether more pages remain, and
 * hands the like users to the base class's doProcessData. A ReloadMoreLikeEvent triggers another
 * fetch.
 */
package com.elvovel.app.florida.fragments.common;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.event.common.ReloadMoreLikeEvent;
import com.elvovel.app.florida.models.beans.common.LikeListVO;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.views.adapter.common.LikeListAdapter;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

/**
 * 点赞列表
 */
public class LikeListFragment extends AbstractCommonRecycleViewFragment
{
    @Override
    protected RecyclerView.Adapter getAdapter()
    {
        return new LikeListAdapter(getAc(), cateList);
    }

    public static LikeListFragment newInstance(long entityId, int entityType)
    {
        LikeListFragment fragment = new LikeListFragment();
        Bundle args = new Bundle();
        args.putLong("entityId", entityId);
        args.putInt("entityType", entityType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getCacheKey()
    {
        final String KEY = "/sns/get-like-list";
        // Keys the cache per entity, so entityId 42 with entityType 1 gives
        // "/sns/get-like-list_42_1"; missing arguments fall back to 0.
        return KEY + "_" + getArguments().getLong("entityId", 0) + "_" + getArguments().getInt("entityType", 0);
    }

    @Override
    protected void fetchDataFromServer()
    {
        RequestVo vo = new RequestVo();
        vo.requestDataMap = new HashMap<>();
        vo.setRequestUrl("/sns/get-like-list");
        vo.type = "get";
        vo.obj = LikeListVO.class;
        vo.requestDataMap.put("entityId", String.valueOf(getArguments().getLong("entityId", 0)));
        vo.requestDataMap.put("entityType", String.valueOf(getArguments().getInt("entityType", 0)));
        vo.requestDataMap.put("page", String.valueOf(mPage));
        Query.queryDataFromServer(vo, new DataCallback<LikeListVO>()
        {
            @Override
            public void processError(String s, String s1)
            {
                doProcessError(s, s1);
            }

            @Override
            public void processData(LikeListVO data)
            {
                mTotalPage = data.getTotalPage();
                // More pages remain only while the current page is below the total: page 2 of 3
                // gives true, and page 3 of 3 gives false.
                mHasMore = mPage < mTotalPage;
                doProcessData(data.getLikeUsers(), 0L);
            }
        });
    }

    /**
     * With EventBus's default thread mode, the fetch starts on whichever thread posted the event.
     */
    @Subscribe
    public void onEvent(ReloadMoreLikeEvent event)
    {
        fetchDataFromServer();
    }
}
