/*
 * Shows the final-test list for one book id read from the fragment arguments. getData first fills
 * the shared cateList from a cache entry whose key is the request path plus the book id. It then
 * posts a server request, and a non-empty reply replaces the list and rewrites that cache entry.
 * The adapter wraps the same cateList instance, so every change to the list is followed by
 * notifyDataSetChanged. Pull-to-refresh repeats the server request. buildView must have run before
 * getData or setListener, because both use mAdapter and mSwipeLayout.
 */
package com.elvovel.app.florida.fragments.finaltest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.MobileApplication;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.final_test.FinalTestVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CacheUtil;
import com.elvovel.app.florida.views.adapter.final_test.FinalTestAdapter;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class TabFinalTestFragment extends BaseFragment {

    /**
     * This is the Bundle key for the book id, not the id itself. newInstance writes it, and both
     * the request and the cache key read it.
     */
    private static final String mBookId = "bookId";
    private RecyclerView companyPaperListView;
    private LinearLayoutManager mLayoutManager;
    private FinalTestAdapter mAdapter;
    /**
     * The list is handed to the adapter once and is only cleared and refilled, never reassigned,
     * so the adapter always sees the current rows.
     */
    private final ArrayList<FinalTestVo> cateList = new ArrayList<>();
    private NCRefreshLayout mSwipeLayout;
    private View mRootView;

    // 从服务器获取数据，成功后刷新列表并写入缓存
    private void fetchDataFromServer() {
        MobileApplication app = (MobileApplication) getActivity().getApplication();
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/review/get-final-test");
        requestVo.type = "get";
        requestVo.obj = FinalTestVo.class;

        // The id is sent as a decimal string. If the arguments hold no id, getInt returns 0, so
        // bookId=0 is sent.
        requestVo.requestDataMap.put("bookId", String.valueOf(getArguments().getInt(mBookId)));
        Query.queryDataFromServer(requestVo, new DataCallback<List<FinalTestVo>>() {

            @Override
            public void processError(String param1, String msg) {
                //如果未加载完该fragment，就收到数据，就直接return即可
                if (!isAdded()) {
                    return;
                }
                // This stops the spinner whether getData or the pull gesture started it. Cached or
                // earlier rows stay on screen after a failure.
                mSwipeLayout.setRefreshing(false);
                System.out.println("error code===" + param1);
                showToast(msg);
            }

            @Override
            public void processData(List<FinalTestVo> list) {
                //如果未加载完该fragment，就收到数据，就直接return即可
                if (!isAdded()) {
                    return;
                }
                mSwipeLayout.setRefreshing(false);
                // A null or empty reply leaves both the list and the cache untouched, so cached
                // rows are kept rather than blanked.
                if (list != null && !CollectionUtils.isEmpty(list)) {
                    cateList.clear();
                    cateList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    try {
                        // The key must match the one read in getData. For example, book id 12
                        // gives the key "/review/get-final-test12".
                        CacheUtil.cacheObj("global_config", "/review/get-final-test" + getArguments().getInt(mBookId), cateList);
                    } catch (IOException e) {
                        PalLog.printE(e.getMessage());
                    }
                }
            }
        }) ;
    }

    // 先从缓存获取数据，再请求服务器
    private void getData() {
        try {
            // The cast assumes the cache holds the ArrayList written by fetchDataFromServer. A
            // wrong type or a read failure lands in the catch, and the screen then waits for the
            // server.
            ArrayList<FinalTestVo> tempCacheCateList = (ArrayList<FinalTestVo>) CacheUtil.getCacheObj("global_config", "/review/get-final-test" + getArguments().getInt(mBookId));
            // The empty-list check stops a repeated getData from appending the cached rows a
            // second time onto rows already shown.
            if (tempCacheCateList != null && tempCacheCateList.size() > 0 && cateList.size() == 0) {
                    cateList.addAll(tempCacheCateList);
                    mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
        }
        // Posting to the refresh layout runs this after the current UI pass. The spinner shows
        // only when nothing came from the cache, but the server request is sent either way.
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

    /**
     * The book id travels in the arguments Bundle rather than in a field, so the platform restores
     * it when it recreates the fragment.
     */
    public static TabFinalTestFragment newInstance(int bookId) {
        TabFinalTestFragment fragment = new TabFinalTestFragment();
        Bundle args = new Bundle();
        args.putInt(mBookId, bookId);
        fragment.setArguments(args);
        return fragment;
    }

    public TabFinalTestFragment() {

    }

    @Override
    protected void buildView() {
        companyPaperListView =  mRootView.findViewById(R.id.recycler_view);
        mAdapter = new FinalTestAdapter(this.getAc(), cateList);
        mLayoutManager = new LinearLayoutManager(this.getAc());
        companyPaperListView.setLayoutManager(mLayoutManager);
        companyPaperListView.setAdapter(mAdapter);
        mSwipeLayout = mRootView.findViewById(R.id.swipe_container);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A new root is inflated on every call and replaces mRootView. The views found in
        // buildView come from whichever root was inflated last.
        mRootView = inflater.inflate(R.layout.fragment_recycle_list, container, false);
        return mRootView;
    }

    @Override
    protected void setListener() {

        mSwipeLayout.setOnRefreshListener(refreshLayout -> {
            try {
                this.fetchDataFromServer();
            } catch (Exception e) {
                PalLog.printD(e.getMessage());
            }
        });
        companyPaperListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With no children the offset counts as 0. Refresh is enabled only when item 0 is
                // the first visible item and its top is not above the list top. For example, a top
                // of -5 after a small scroll disables it, so the pull gesture does not compete
                // with scrolling up.
                int topRowVerticalPosition = (companyPaperListView.getChildCount() == 0) ? 0 : companyPaperListView.getChildAt(0).getTop();
                int position = mLayoutManager.findFirstVisibleItemPosition();
                mSwipeLayout.setEnabled(position == 0 && topRowVerticalPosition >= 0);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void processLogic() {
        getData();
    }
}
