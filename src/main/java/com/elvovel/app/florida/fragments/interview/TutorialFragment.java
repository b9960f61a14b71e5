/*
 * Loads the tutorial list for one category from the server in a single request and hands it to the
 * shared recycler-view base, which shows it through a tutorial list adapter. The category id
 * travels from newInstance through the fragment arguments and is read again both when building the
 * request and when forming the cache key, so both always refer to the same category.
 */
package com.elvovel.app.florida.fragments.interview;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.fragments.common.AbstractCommonRecycleViewFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.interview.TutorialListVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.views.adapter.interview.TutorialListAdapter;

import java.util.HashMap;
import java.util.List;

public class TutorialFragment extends AbstractCommonRecycleViewFragment{

    /**
     * Keeps the category id in the arguments bundle rather than a field, so it is still there when
     * the fragment is recreated.
     */
    public static TutorialFragment newInstance(int categoryId){
        TutorialFragment fragment = new TutorialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void fetchDataFromServer() {
        int categoryId = getArguments().getInt("categoryId");
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/tutorial/index-data");
        requestVo.requestDataMap = new HashMap<>();
        // The id is sent as a string parameter, so category 7 goes out as "7".
        requestVo.requestDataMap.put("categoryId", "" + categoryId);
        requestVo.type = "get";
        requestVo.obj = TutorialListVo.class;
        Query.queryDataFromServer(requestVo, new DataCallback<List<TutorialListVo>>() {

            @Override
            public void processError(String errCode, String errMsg) {
                doProcessError(errCode, errMsg);
            }

            @Override
            public void processData(List<TutorialListVo> data) {
                // The endpoint returns the whole list at once, so paging is switched off before
                // the list goes to the base handler with 0 as its second argument.
                mHasMore = false;
                doProcessData(data, 0l);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new TutorialListAdapter(getAc(), cateList);
    }

    @Override
    protected String getCacheKey() {
        int categoryId = getArguments().getInt("categoryId");
        // Category 7 gives the key "/tutorial/index-data_7", so each category is cached
        // separately.
        return "/tutorial/index-data" + "_" + categoryId;
    }
}
