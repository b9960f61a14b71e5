/*
 * Drives a paged list screen: it shows cached rows first, then asks the subclass to fetch pages,
 * and merges the results through doProcessData or doProcessError. cateList is the list the
 * subclass adapter displays, and mPreId, mPage, mHasMore and flagLoading hold the paging state
 * between calls. A refresh, the reload button or a RefreshEvent resets paging to the first page.
 * Scrolling near the end appends a footer row and loads the next page. The fragment also reports
 * changes of scroll direction on EventBus.
 */
package com.elvovel.app.florida.fragments.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.event.clock.ReloadMoreClockEvent;
import com.elvovel.app.florida.event.common.ListViewScrollEvent;
import com.elvovel.app.florida.event.common.RefreshEvent;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.florida.network.NetUtil;
import com.elvovel.app.florida.utils.CacheUtil;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class AbstractCommonRecycleViewFragment extends CommonBaseFragment {

    /**
     * The paging fields work together: mPreId == 0 and mPage == 1 mark a first-page load. mHasMore
     * must be set true by the subclass before any load-more happens, because this class never sets
     * it itself.
     */
    protected NCRefreshLayout mSwipeLayout;
    protected RecyclerView mRecycleView;
    protected RecyclerView.Adapter mAdapter;
    protected LinearLayoutManager mLayoutManager;
    protected ImageView mEmptyView;
    protected List<LoadingStatus> cateList = new ArrayList<>();
    protected boolean flagLoading = false;
    protected long mPreId = 0;
    protected int mPage = 1;
    protected int mTotalPage = 1;
    protected boolean mHasMore = false;
    protected LinearLayout mNoNetWorkLayout;
    protected TextView mReloadBtn;

    @Override
    protected int getLayout() {
        // Registration happens here and is undone in onDestroy, so the subscriber methods below,
        // including those in subclasses, receive events for the fragment's whole life.
        EventBus.getDefault().register(this);
        return R.layout.fragment_recycle_list;
    }

    @Override
    protected void buildView() {
        mSwipeLayout = (NCRefreshLayout) mRootView.findViewById(R.id.swipe_container);
        mRecycleView = (RecyclerView) mRootView.findViewById(R.id.recycler_view);
        mLayoutManager = new LinearLayoutManager(getAc());
        mRecycleView.setLayoutManager(mLayoutManager);
        mAdapter = getAdapter();
        mRecycleView.setAdapter(mAdapter);
        mEmptyView = (ImageView) mRootView.findViewById(R.id.empty_no_content_view);

        mReloadBtn = (TextView) mRootView.findViewById(R.id.reload_btn);
        mNoNetWorkLayout = (LinearLayout) mRootView.findViewById(R.id.no_network_layout);
    }

    @Override
    protected void processLogic() {
        getData();
    }

    protected abstract void fetchDataFromServer();

    protected abstract RecyclerView.Adapter getAdapter();

    /**
     * A blank cache key turns caching off. Any read or cast failure is logged and treated as no
     * cache, so the method returns null.
     */
    protected List<? extends LoadingStatus> getCacheContent() {
        if (StringUtils.isBlank(getCacheKey())) return null;
        try {
            List<LoadingStatus> cacheList = (ArrayList<LoadingStatus>) CacheUtil.getCacheObj(getCachePath(), getCacheKey());
            return cacheList;
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
        }
        return null;
    }


    protected String getCachePath() {
        return "global_config";
    }

    protected abstract String getCacheKey();

    protected void saveCacheContent(List<? extends LoadingStatus> dataCache) {
        if (StringUtils.isBlank(getCacheKey())) return;
        try {
            CacheUtil.cacheObj(getCachePath(), getCacheKey(), dataCache);
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
        }
    }

    /**
     * A row whose loading status is non-zero is the footer that the scroll listener appends, with
     * 1 while loading and 2 after a failure. It is removed before new rows are appended. For a
     * first page, the list is replaced and even an empty result is cached. Example: after a
     * refresh, 20 rows with preId 55 replace the list, set mPreId to 55 and raise mPage to 2, so
     * the next fetch continues from there.
     */
    protected void doProcessData(List<? extends LoadingStatus> dataList, long preId) {
        if (CollectionUtils.isNotEmpty(cateList)) {
            LoadingStatus loadingStatus = cateList.get(cateList.size() - 1);
            if (loadingStatus.getLoadingStatus() != 0) {
                cateList.remove(cateList.size() - 1);
                mAdapter.notifyDataSetChanged();
            }
        }
        mSwipeLayout.setRefreshing(false);
        mEmptyView.setVisibility(View.GONE);
        mRecycleView.setVisibility(View.VISIBLE);
        mNoNetWorkLayout.setVisibility(View.GONE);
        if (mPreId == 0 && mPage == 1) {
            if (CollectionUtils.isEmpty(dataList)) {
                mEmptyView.setVisibility(View.VISIBLE);
                mRecycleView.setVisibility(View.GONE);
            }
            cateList.clear();
            saveCacheContent(dataList);
        }

        if (CollectionUtils.isNotEmpty(dataList)) {
            cateList.addAll(dataList);
            mPreId = preId;
            mPage++;
        }
        mAdapter.notifyDataSetChanged();
        flagLoading = false;
    }


    /**
     * This returns early when the fragment is not added, because getAc() and getResources() below
     * need an attached fragment.
     */
    protected void doProcessError(String errCode, String errMsg) {
        if (!isAdded()) return;
        flagLoading = false;
        if (CollectionUtils.isNotEmpty(cateList)) {
            LoadingStatus loadingStatus = cateList.get(cateList.size() - 1);
            // A failed load-more leaves the footer in place and sets its status to 2, so the
            // adapter can render a failure state instead of the spinner.
            if (null != loadingStatus && loadingStatus.getLoadingStatus() != 0) {
                loadingStatus.setLoadingStatus(2);
                mAdapter.notifyDataSetChanged();
            }
        }
        mSwipeLayout.setRefreshing(false);
        getAc().showToast(errMsg);
        // The no-network panel appears only when nothing is on screen. If rows are already
        // showing, the toast alone reports the error.
        if (CollectionUtils.isEmpty(cateList) && "net_error".equals(errCode)) {
            mNoNetWorkLayout.setVisibility(View.VISIBLE);
            mRecycleView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.GONE);
            mReloadBtn.setText(getResources().getString(R.string.reload));
        }
    }

    @Override
    protected void setListener() {
        // Resetting mPreId and mPage makes the subclass fetch the first page, and doProcessData
        // then replaces the list instead of appending.
        mSwipeLayout.setOnRefreshListener(refreshLayout -> {
            mPreId = 0;
            mPage = 1;
            fetchDataFromServer();
        });
        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int topPos = 0;
                if (mRecycleView != null && mRecycleView.getChildCount() != 0) {
                    View c0 = mRecycleView.getChildAt(0);
                    topPos = c0.getTop();
                }
                int topRowVerticalPosition = topPos; //view是recycleview，item.getTop的值是负值
                int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
                int totalVisibleCount = mLayoutManager.getItemCount();
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                //列表处于顶部时，才能下拉刷新
                if (dy == 0) {
                    // When dy is 0, direction is derived from how far the top child moved. For
                    // example, a top that goes from -100 to -150 gives dy = 50, which counts as
                    // scrolling down.
                    dy = oldTop - topRowVerticalPosition;
                }
                oldTop = topRowVerticalPosition;
                // The 200-pixel tolerance keeps pull-to-refresh usable when the first row is only
                // slightly scrolled off.
                mSwipeLayout.setEnabled(firstVisibleItemPosition == 0 && topRowVerticalPosition >= -200);
                // Loading starts within four rows of the end. For example, with 20 items, a last
                // visible position of 16 or more while scrolling down triggers the fetch.
                // flagLoading blocks repeat triggers until doProcessData or doProcessError clears
                // it.
                if (!flagLoading && lastVisibleItemPosition >= totalVisibleCount - 4 && dy > 0 && mHasMore) {
                    flagLoading = true;
                    // Any old footer, such as one left in the failed state, is replaced by a fresh
                    // one with status 1, so the list never holds two footers.
                    if (cateList.size() > 0) {
                        LoadingStatus loadingStatus = cateList.get(cateList.size() - 1);
                        if (loadingStatus.getLoadingStatus() != 0) {
                            cateList.remove(cateList.size() - 1);
                        }
                    }
                    LoadingStatus loadingStatus = new LoadingStatus();
                    loadingStatus.setLoadingStatus(1);
                    cateList.add(loadingStatus);
                    mAdapter.notifyDataSetChanged();
                    fetchDataFromServer();
                }
                if (dy > 0) {
                    if (preDy <= 0) {
                        preDy = dy;
                        EventBus.getDefault().post(new ListViewScrollEvent(dy));
                    } else if (lastVisibleItemPosition == totalVisibleCount - 1 && recyclerView.getChildAt(recyclerView.getChildCount() - 1).getBottom() <= recyclerView.getHeight()) {
                        preDy = -dy;
                        EventBus.getDefault().post(new ListViewScrollEvent(-dy));
                    }
                } else if (dy < 0 && preDy >= 0) {
                    preDy = dy;
                    EventBus.getDefault().post(new ListViewScrollEvent(dy));
                }
            }
        });
        mReloadBtn.setOnClickListener(v -> {
            mReloadBtn.setText(getResources().getString(R.string.loading));
            mPreId = 0;
            mPage = 1;
            fetchDataFromServer();
        });
    }

    /**
     * Cached rows are shown before the network call, so the screen is filled while the first page
     * loads.
     */
    protected void getData() {
        mPreId = 0;
        mPage = 1;
        try {
            List<? extends LoadingStatus> dataCache = getCacheContent();
            if (dataCache != null && dataCache.size() > 0) {
                cateList.clear();
                cateList.addAll(dataCache);
                mAdapter.notifyDataSetChanged();
                if (CollectionUtils.isEmpty(cateList)) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mRecycleView.setVisibility(View.GONE);
                } else {
                    mEmptyView.setVisibility(View.GONE);
                    mRecycleView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            PalLog.printE(e.getMessage());

        }

        if (NetUtil.hasNetwork(getActivity())) {
            // The post runs the fetch after the layout has been laid out. The spinner is shown
            // only when there are no cached rows to look at.
            mSwipeLayout.post(() -> {
                if (CollectionUtils.isEmpty(cateList)) {
                    mSwipeLayout.setRefreshing(true);
                }
                fetchDataFromServer();
            });
        } else {
            // When offline with cached rows, the cached list stays visible and no fetch is made.
            if (CollectionUtils.isEmpty(cateList)) {
                mRecycleView.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.GONE);
                mNoNetWorkLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ReloadMoreClockEvent event) {
        fetchDataFromServer();
    }

    @Subscribe
    public void onEvent(RefreshEvent event) {
        // Same reset as a pull-to-refresh, but the spinner is shown by code because no user
        // gesture started it.
        mPreId = 0;
        mPage = 1;
        mSwipeLayout.setRefreshing(true);
        fetchDataFromServer();
    }

    private int preDy = 0;      //前一次滑动的偏移，如果与当前偏移的方向 不同时，发送eventbus事件
    private int oldTop = 0;
}
