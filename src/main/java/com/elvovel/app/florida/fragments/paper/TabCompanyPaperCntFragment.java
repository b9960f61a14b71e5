/*
 * Lists how many papers each company has, filtered by a type and an app-only flag that the
 * fragment keeps in fields starting at 0 and false, not in arguments. processLogic shows cached
 * rows for the current filter and then asks the server. A reply replaces all rows, builds a fresh
 * adapter carrying the current filter, and caches the rows under a key built from that filter. A
 * PaperFilterEvent changes the filter and fetches again with the spinner showing.
 */
package com.elvovel.app.florida.fragments.paper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.event.paper.PaperFilterEvent;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.paper.CompanyPaperCntVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CacheUtil;
import com.elvovel.app.florida.views.adapter.paper.CompanyPaperCntAdapter;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class TabCompanyPaperCntFragment extends BaseFragment {

    private NCRefreshLayout mSwipeLayout;

    private RecyclerView companyPaperListView;

    private CompanyPaperCntAdapter mAdapter;

    private LinearLayoutManager mLayoutManager;

    private View mRootView;

    private ArrayList<CompanyPaperCntVo> cateList = new ArrayList<>();

    private int type = 0;

    private boolean onlyApp = false;

    /**
     * 从服务器拉取各公司试卷数量
     */
    private void fetchDataFromServer() {
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/paper/get-company-paper-cnt");
        // Both filter values go to the server as strings, for example "0" and "false".
        requestVo.requestDataMap.put("type", "" + type);
        requestVo.requestDataMap.put("onlyApp", "" + onlyApp);
        requestVo.type = "get";
        requestVo.obj = CompanyPaperCntVo.class;
        Query.queryDataFromServer(requestVo, new DataCallback<List<CompanyPaperCntVo>>() {
            @Override
            public void processError(String code, String msg) {
                if (!isAdded()) return;
                mSwipeLayout.setRefreshing(false);
                showToast(msg);
            }

            @Override
            public void processData(List<CompanyPaperCntVo> obj) {
                if (!isAdded()) return;
                mSwipeLayout.setRefreshing(false);
                // A null reply keeps the current rows and the cache as they are; an empty one
                // clears the rows, as no company matches the filter.
                if (obj != null) {
                    cateList.clear();
                    cateList.addAll(obj);
                    // The adapter takes type and onlyApp when it is built, so a new one is made
                    // for each reply to keep the rows' filter in step with the request that
                    // produced them.
                    mAdapter = new CompanyPaperCntAdapter(getAc(), cateList, type,onlyApp);
                    companyPaperListView.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                    try {
                        // Only IOException is caught here, and a failed write is just logged.
                        CacheUtil.cacheObj("global_config", getCacheLey(), cateList);
                    } catch (IOException e) {
                        PalLog.printE(e.getMessage());
                    }
                }
            }
        });
    }

    private String getCacheLey() {
        // With the starting values the key is "/paper/get-company-paper-cnt_0_false", and it
        // changes whenever a filter event changes type or onlyApp.
        return "/paper/get-company-paper-cnt"+"_"+type+"_"+onlyApp;
    }


    /**
     * Takes no arguments, because the filter comes from events and not from the Bundle.
     */
    public static TabCompanyPaperCntFragment getInstance() {
        TabCompanyPaperCntFragment fragment = new TabCompanyPaperCntFragment();
        return fragment;
    }

    @Override
    protected void buildView() {
        companyPaperListView = (RecyclerView) mRootView.findViewById(com.elvovel.app.florida.R.id.recycler_view);
        // The first adapter carries the starting filter and shares cateList, which getData fills
        // from the cache.
        mAdapter = new CompanyPaperCntAdapter(getAc(), cateList,type,onlyApp);
        mLayoutManager = new LinearLayoutManager(getAc());
        companyPaperListView.setLayoutManager(mLayoutManager);
        companyPaperListView.setAdapter(mAdapter);
        mSwipeLayout = mRootView.findViewById(com.elvovel.app.florida.R.id.swipe_container);
    }

    @Override
    protected void setListener() {
        mSwipeLayout.setOnRefreshListener(refreshLayout -> {
            // Unlike the calls in getData, this refresh call is not wrapped in try/catch.
            fetchDataFromServer();
        });

        companyPaperListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Same rule as the company list: pulling is enabled only when item 0 is visible
                // and its top is at or below the list's top edge.
                int topRowVerticalPosition = companyPaperListView.getChildCount() == 0 ? 0 : companyPaperListView.getChildAt(0).getTop();
                int firstItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                mSwipeLayout.setEnabled(firstItemPosition == 0 && topRowVerticalPosition >= 0);
            }

        });
    }

    @Override
    protected void processLogic() {
        getData();
    }

    private void getData() {
        try {
            ArrayList<CompanyPaperCntVo> dataList = (ArrayList<CompanyPaperCntVo>) CacheUtil.getCacheObj("global_config", getCacheLey());
            // Cached rows are added only when the list is still empty, so a non-empty or missing
            // cache entry never overwrites loaded rows.
            if (dataList != null && dataList.size() > 0 && cateList.size() == 0) {
                cateList.addAll(dataList);
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
        }
        // The spinner is started after layout, and only when there is nothing to show. The fetch
        // then runs in every case.
        mSwipeLayout.post(() -> {
            if (CollectionUtils.isEmpty(cateList)) {
                mSwipeLayout.setRefreshing(true);
            }
            try {
                fetchDataFromServer();
            } catch (Exception e) {
                PalLog.printE(e.getMessage());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mRootView = inflater.inflate(com.elvovel.app.florida.R.layout.fragment_recycle_list, container, false);
        return mRootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(PaperFilterEvent event) {
        this.type = event.getValue();
        this.onlyApp=event.isOnlyApp();
        mSwipeLayout.setRefreshing(true);
        fetchDataFromServer();
    }

}
