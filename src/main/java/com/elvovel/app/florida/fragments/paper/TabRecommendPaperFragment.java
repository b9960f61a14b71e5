/*
 * Shows a list of recommended papers in a pull-to-refresh RecyclerView, filled first from a local
 * cache and then from the server. buildView creates the adapter and views that setListener and
 * getData use, so it has to run before them. processLogic calls getData, which copies any cached
 * list for the current filters and then posts a server fetch. fetchDataFromServer sends a GET
 * request with the type and onlyApp filters; a non-empty response replaces cateList in place and
 * is written back to the cache. EventBus filter and close events, and a successful activity result
 * with request code 70, each start a new fetch.
 */
package com.elvovel.app.florida.fragments.paper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.event.paper.PaperFilterEvent;
import com.elvovel.app.florida.event.test.CloseApplyVEvent;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.paper.CompanyPaperMenuVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CacheUtil;
import com.elvovel.app.florida.views.adapter.paper.CompanyPaperAdapter;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class TabRecommendPaperFragment extends BaseFragment {

    private RecyclerView companyPaperListView;
    private NCRefreshLayout mSwipeLayout;

    private CompanyPaperAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so updates clear and refill it in place and then
     * call notifyDataSetChanged rather than assigning a new list.
     */
    private ArrayList<LoadingStatus> cateList = new ArrayList<>();
    private View mRootView;
    private LinearLayoutManager mLayoutManager;
    /**
     * type and onlyApp are the current filters; they set both the request parameters and the cache
     * key, so each filter combination has its own cached list.
     */
    private int type = 0;
    private boolean onlyApp = false;

    public static TabRecommendPaperFragment getInstance() {
        TabRecommendPaperFragment f = new TabRecommendPaperFragment();
        return f;
    }


    @Override
    protected void buildView() {
        companyPaperListView = (RecyclerView) mRootView.findViewById(R.id.recycler_view);
        mAdapter = new CompanyPaperAdapter(getAc(), cateList);
        mLayoutManager = new LinearLayoutManager(getAc());
        companyPaperListView.setLayoutManager(mLayoutManager);
        companyPaperListView.setAdapter(mAdapter);
        mSwipeLayout = (NCRefreshLayout) mRootView.findViewById(R.id.swipe_container);

    }

    @Override
    protected void setListener() {
        mSwipeLayout.setOnRefreshListener(refreshLayout -> {
            try {
                fetchDataFromServer();
            } catch (Exception e) {
                PalLog.printE(e.getMessage());
            }
        });

        companyPaperListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Top offset of the first attached child, or 0 when no child is attached.
                int topRowVerticalPosition =
                        (companyPaperListView.getChildCount() == 0) ? 0 :
                                companyPaperListView.getChildAt(0).getTop();
                int findFirstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();

                // Pull-to-refresh is enabled only when the list is at its very top: with first
                // visible position 0 and a first-child top of -12, the list is partly scrolled and
                // refresh is disabled, while a top of 0 enables it.
                mSwipeLayout.setEnabled(findFirstVisibleItemPosition ==
                        0 && topRowVerticalPosition >= 0);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated root is kept and returned on later calls, so the view fields set in
        // buildView keep pointing at the views that are shown.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_recycle_list, container, false);
        }
        return mRootView;
    }

    @Override
    protected void processLogic() {
        //本地缓存
        getData();
    }

    private void getData() {

        try {
            // Reads the list cached under the current filters; a failed read or cast is logged and
            // the method still goes on to the server fetch.
            ArrayList<LoadingStatus> arrayList = (ArrayList<LoadingStatus>) CacheUtil.getCacheObj("cache", getCacheLey());
            // Cached items are copied only while the list is still empty, so a later cache read
            // never adds duplicates to data that is already shown.
            if (arrayList != null && arrayList.size() > 0 && cateList.size() == 0) {
                cateList.addAll(arrayList);
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
        }
        // Runs after the refresh layout handles its queued work; the spinner appears only when the
        // cache gave nothing, so cached content shows without a loading indicator.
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

    private String getCacheLey() {
        // For example, type 2 with onlyApp true gives "/paper/get-recommend-paper_2_true".
        return "/paper/get-recommend-paper" + "_" + type + "_" + onlyApp;
    }

    private void fetchDataFromServer() {
        RequestVo req = new RequestVo();
        req.requestDataMap = new HashMap<>();
        req.setRequestUrl("/paper/get-recommend-paper");
        // Both filters are sent as strings, "0" and "false" with the default values.
        req.requestDataMap.put("type", type + "");
        req.requestDataMap.put("onlyApp", onlyApp + "");
        req.type = "get";
        req.obj = CompanyPaperMenuVo.class;
        // The filters are captured at request time so that processData can compare them with the
        // fields, which a later filter event may change.
        final int reqType = type;
        final boolean reqOnlyApp = onlyApp;
        Query.queryDataFromServer(req,
                new DataCallback<List<CompanyPaperMenuVo>>() {

                    @Override
                    public void processError(String errorCode, String error) {

                        // The callback can arrive after the fragment is detached; returning early
                        // keeps it from touching views or showing a toast.
                        if (!isAdded()) {
                            return;
                        }
                        mSwipeLayout.setRefreshing(false);
                        System.out.println("error code===" + errorCode);
                        showToast(error);
                    }

                    @Override
                    public void processData(List<CompanyPaperMenuVo> paras) {
                        if (!isAdded()) {
                            return;
                        }
                        // A response for filters that have since changed is dropped; the
                        // request for the current filters updates the list instead.
                        if (reqType != type || reqOnlyApp != onlyApp) {
                            return;
                        }

                        mSwipeLayout.setRefreshing(false);

                        // A null or empty response leaves the shown list and the cache unchanged
                        // and only stops the spinner.
                        if (paras != null && !CollectionUtils.isEmpty(paras)) {
                            cateList.clear();
                            cateList.addAll(paras);
                            mAdapter.notifyDataSetChanged();
                            try {
                                // The cache is written under the key for the current filters, which
                                // match the filters this request was made with.
                                CacheUtil.cacheObj("cache", getCacheLey(), cateList);
                            } catch (Exception e) {
                                PalLog.printE(e.getMessage());
                            }
                        }
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 70 starts a reload; any other result is
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 70:
                    mSwipeLayout.setRefreshing(true);
                    fetchDataFromServer();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy ties the subscriptions to the fragment's
        // whole lifetime rather than to its view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(PaperFilterEvent event) {
        // The new filters are stored before fetching, so the request and the cache key both use
        // them.
        type = event.getValue();
        onlyApp = event.isOnlyApp();
        mSwipeLayout.setRefreshing(true);
        fetchDataFromServer();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseApplyVEvent event) {
        // Reloads the list for the current filters without changing them.
        mSwipeLayout.setRefreshing(true);
        fetchDataFromServer();

    }


}
