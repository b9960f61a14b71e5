/*
 * Loads the supported SMS country codes in one request, keeps a full copy, and shows a filtered
 * subset in answer to search events. allCodeList holds every code from the last successful load,
 * while cateList, given to the adapter, holds what is displayed. A search rebuilds cateList from
 * allCodeList, so earlier filters never narrow later ones. A reload event repeats the request.
 */
package com.elvovel.app.florida.fragments.login;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.event.common.ReloadMoreLikeEvent;
import com.elvovel.app.florida.event.login.CodeSearchEvent;
import com.elvovel.app.florida.fragments.common.AbstractCommonRecycleViewFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.login.CountryCodeVO;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.views.adapter.login.CountryCodeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CountryCodeSelectFragment extends AbstractCommonRecycleViewFragment {

    /**
     * Full unfiltered list, replaced on each successful load and never shown directly.
     */
    List<CountryCodeVO> allCodeList = new ArrayList<>();


    public static CountryCodeSelectFragment newInstance() {
        CountryCodeSelectFragment fragment = new CountryCodeSelectFragment();

        return fragment;
    }

    @Override
    protected void fetchDataFromServer() {
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/helper/sms/supported_countries");
        requestVo.type = "get";
        requestVo.obj = CountryCodeVO.class;
        Query.queryDataFromServer(requestVo, new DataCallback<List<CountryCodeVO>>() {

            @Override
            public void processError(String errCode, String errMsg) {
                doProcessError(errCode, errMsg);
            }

            @Override
            public void processData(List<CountryCodeVO> data) {
                // The whole list arrives at once, so there is a single page and no more to load.
                mTotalPage = 1;
                mHasMore = false;
                // The full copy is saved before the base handles the data, so searches always
                // start from every code.
                allCodeList.clear();
                allCodeList.addAll(data);
                doProcessData(data, 0);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CountryCodeAdapter(getAc(), cateList);
    }

    @Override
    protected String getCacheKey() {
        return "/helper/sms/supported_countries";
    }


    @Subscribe
    public void onEvent(ReloadMoreLikeEvent event) {
        fetchDataFromServer();
    }

    @Subscribe
    public void onEvent(CodeSearchEvent event) {
        this.cateList.clear();
        for (CountryCodeVO code : allCodeList) {
            if (code.getName().contains(event.query)) {
                this.cateList.add(code);
            }
        }
        // The adapter was built on cateList, so notifying it shows the filtered rows.
        mAdapter.notifyDataSetChanged();
    }
}
