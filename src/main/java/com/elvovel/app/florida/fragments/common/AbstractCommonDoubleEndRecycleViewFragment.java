/*
 * Base for a vertical list that loads rows at both ends. Nearing the bottom requests the next
 * batch; nearing the top, or pulling to refresh, requests the earlier one. Each scroll or refresh
 * request first puts a LoadingStatus row with status 1 at the matching end. doProcessError turns
 * that row to status 2, and doProcessData removes it before inserting the fetched rows. Subclasses
 * supply the adapter, the cache key and fetchDataFromServer, which reports back through those two
 * methods. On start, cached rows are shown first and then the network is tried.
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
import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.florida.models.beans.cts.CtsCalendar;
import com.elvovel.app.florida.network.NetUtil;
import com.elvovel.app.florida.utils.CacheUtil;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;

import unnamed.DateFormatter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 公共双向recycleView fragment逻辑
 *
 */

public abstract class AbstractCommonDoubleEndRecycleViewFragment extends CommonBaseFragment {
    /**
     * Set together with mIndex when moveToPosition can only bring its target into view; the next
     * scroll callback finishes moving it to the top.
     */
    private boolean move;
    private int mIndex;
    protected TextView mReloadBtn;
    protected List<LoadingStatus> cateList = new ArrayList<>();
    // 是否正在加载的标记
    protected boolean nextFlagLoading = false;
    protected boolean preFlagLoading = false;
    /**
     * With these start values, scrolling and refresh can only load earlier rows. Next batches come
     * from getData, the reload button or the event until mHasNext is set.
     */
    protected boolean mHasNext = false;
    protected boolean mHasPre = true;
    protected LinearLayoutManager mLayoutManager;
    protected RecyclerView mRecycleView;
    protected NCRefreshLayout mRefreshLayout;
    protected ImageView mEmptyView;
    protected LinearLayout mNoNetWorkLayout;
    protected RecyclerView.Adapter mAdapter;
    @Override
    protected void setListener() {
        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取最后一个可见的itemPosition
                int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                int itemCount = mLayoutManager.getItemCount();
                // 判断是否滑动到底部，并且是向上滑
                int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                // Fires once the last visible row is within four of the end (for example 26 or
                // more of 30 rows) while content moves up. The flag is set before the request so
                // later scroll events don't queue a second one.
                if (!nextFlagLoading && (lastVisibleItem >= (itemCount - 4)) && (dy > 0) && mHasNext) { //dy>0 为向上滑动
                    nextFlagLoading = true;
                    LoadingStatus loadingStatus = new LoadingStatus();
                    loadingStatus.setLoadingStatus(1);
                    cateList.add(loadingStatus);
                    fetchDataFromServer(true);
                }
                // Mirror rule for the top: the first visible row is at index 4 or less while
                // scrolling back, and the placeholder goes in at index 0.
                if (!preFlagLoading && (firstVisibleItem <= 4) && (dy < 0) && mHasPre) {
                    preFlagLoading = true;
                    LoadingStatus loadingStatus = new LoadingStatus();
                    loadingStatus.setLoadingStatus(1);
                    cateList.add(0, loadingStatus);
                    fetchDataFromServer(false);
                }
                if (move) {
                    move = false;
                    // 获取要置顶的项在当前屏幕的位置，mIndex是记录的要置顶项在RecyclerView中的位置
                    int n = mIndex - mLayoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        // 获取要置顶的项顶部离RecyclerView顶部的距离
                        int top = recyclerView.getChildAt(n).getTop();
                        // 最后的移动

                        recyclerView.scrollBy(0, top);
                    }
                }
                onRecycleViewScrolled(dx,dy);
            }
        });
        mReloadBtn.setOnClickListener(view -> {
            mReloadBtn.setText(getResources().getString(R.string.loading));
            // Reload always asks for the next batch, the same request getData makes at start.
            fetchDataFromServer(true);
        });
        this.mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The refresh spinner is hidden at once. The pull only starts an earlier-rows fetch
            // when one is allowed and none is running.
            mRefreshLayout.setRefreshing(false);
            if(mHasPre && !preFlagLoading){
                preFlagLoading = true;
                LoadingStatus loadingStatus = new LoadingStatus();
                loadingStatus.setLoadingStatus(1);
                cateList.add(0, loadingStatus);
                fetchDataFromServer(false);
            }
        });
    }

    protected abstract void fetchDataFromServer(boolean isNext);

    protected abstract RecyclerView.Adapter getAdapter();

    protected void onRecycleViewScrolled(int dx,int dy){

    }

    @Override
    protected void buildView() {
        mRecycleView= (RecyclerView) mRootView.findViewById(R.id.recycler_view);

        mLayoutManager =  new LinearLayoutManager(getAc());
        mRecycleView.setLayoutManager(mLayoutManager);
        mAdapter = getAdapter();
        mRecycleView.setAdapter(mAdapter);

        mEmptyView = (ImageView) mRootView.findViewById(R.id.empty_no_content_view);
        mReloadBtn = (TextView) mRootView.findViewById(R.id.reload_btn);
        mNoNetWorkLayout = (LinearLayout) mRootView.findViewById(R.id.no_network_layout);
        mRefreshLayout = (NCRefreshLayout) mRootView.findViewById(R.id.swipe_container);
    }

    @Override
    protected int getLayout() {
        // Registers on the event bus when the layout is requested; onDestroy unregisters.
        EventBus.getDefault().register(this);
        return R.layout.fragment_double_end_recycle_list;
    }

    @Override
    protected void processLogic() {
        getData();
    }

    /**
     * 获取缓存内容的key, 根据业务自己实现
     */
    protected abstract String getCacheKey();

    /**
     * 获取缓存内容的路径
     */
    protected String getCachePath() {
        return "global_config";
    }

    /**
     * Writing is skipped for a blank key, and cache failures are only logged.
     */
    protected void saveCacheContent(List<? extends LoadingStatus> data) {
        if (!StringUtils.isBlank(getCacheKey())) {
            try {
                CacheUtil.cacheObj(getCachePath(), getCacheKey(), data);
            } catch (Exception e) {
                PalLog.printE(e.getMessage());
            }
        }
    }

    /**
     * 获取缓存内容,根据业务自己实现
     */
    @SuppressWarnings("unchecked")
    protected List<? extends LoadingStatus> getCacheContent() {
        // Returns null for a blank key or for any read or cast failure, so callers must check for
        // null.
        if (StringUtils.isBlank(getCacheKey())) {
            return null;
        }
        try {
            return (ArrayList<LoadingStatus>) CacheUtil
                    .getCacheObj(getCachePath(), getCacheKey());
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
            return null;
        }
    }

    /**
     * Cached rows go into cateList with no placeholders. A network check then either fetches the
     * next batch or, only when nothing was cached, shows the no-network layout.
     */
    protected void getData() {
        // 将缓存读取出来
        try {
            List<? extends LoadingStatus> _cateList = getCacheContent();
            if (_cateList != null && _cateList.size() > 0) {
                cateList.addAll(_cateList);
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
        //取缓存数据之后，判断网络是否可链接
        if (NetUtil.hasNetwork(getActivity())) {
            fetchDataFromServer(true);
        } else if (CollectionUtils.isEmpty(cateList)) {
            //如果网络不可到达，且没有缓存数据，则显示无网络，重新加载
            mRecycleView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.GONE);
            mNoNetWorkLayout.setVisibility(View.VISIBLE);
        }
    }

    protected void doProcessError(String errorCode, String msg) {
        // Does nothing once the fragment is detached. Otherwise the message always shows as a
        // toast. The no-network layout with a reload label replaces the list only for the
        // net_error code when no rows are held.
        if (!this.isAdded()) return;
        if (CollectionUtils.isNotEmpty(cateList)) {
            // The last item and the first item are checked, so a failed load of earlier data,
            // whose placeholder is at index 0, is also marked as failed here.
            LoadingStatus preStatus = cateList.get(0);
            if (preStatus != null && preStatus.getLoadingStatus() == 1) {
                preStatus.setLoadingStatus(2);
                mAdapter.notifyDataSetChanged();
            }
            LoadingStatus loadingStatus = cateList.get(cateList.size() - 1);

            if (loadingStatus != null) {
                if (loadingStatus.getLoadingStatus() == 1) {//说明是加载更多的那一项
                    loadingStatus.setLoadingStatus(2);
                    mAdapter.notifyDataSetChanged();
                }
            }

        }
        getAc().showToast(msg);

        if (CollectionUtils.isEmpty(cateList) && "net_error".equals(errorCode)) {
            //如果网络不可到达，且没有数据，则显示无网络，重新加载
            mNoNetWorkLayout.setVisibility(View.VISIBLE);
            mRecycleView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.GONE);

            mReloadBtn.setText(
                    getResources().getString(R.string.reload));
        }
    }

    protected void doProcessData(List<? extends LoadingStatus> data, boolean isNext, boolean isFirst) {
        if (CollectionUtils.isNotEmpty(cateList)) {
            if (isNext) {
                // Any non-zero status at an end, whether loading or failed, marks a placeholder
                // and is removed; real rows have status 0.
                LoadingStatus loadingStatus = cateList.get(cateList.size() - 1);
                if (loadingStatus.getLoadingStatus() != 0) {
                    cateList.remove(cateList.size() - 1);
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                LoadingStatus loadingStatus = cateList.get(0);
                if (loadingStatus.getLoadingStatus() != 0) {
                    cateList.remove(0);
                    mAdapter.notifyDataSetChanged();
                }
            }

        }
        //数据拿到了，确保空界面隐藏
        mEmptyView.setVisibility(View.GONE);
        mRecycleView.setVisibility(View.VISIBLE);
        mNoNetWorkLayout.setVisibility(View.GONE);


        // A first-page result, or any result that arrives into an empty list, replaces the list
        // and is written to the cache; other batches are not cached. If such a result is empty,
        // the empty view shows.
        if (cateList.size() == 0 || isFirst) {
            //每次刷新第一页，数据都清空
            if (CollectionUtils.isEmpty(data)) {
                mEmptyView.setVisibility(View.VISIBLE);
                mRecycleView.setVisibility(View.GONE);
            }
            cateList.clear();
            saveCacheContent(data);
        }

        if (isFirst) {
            cateList.clear();
        }

        // Example: [A, B, loading] with isNext and data [C, D] becomes [A, B, C, D]. For earlier
        // data, [loading, A] with [Y, Z] becomes [Y, Z, A].
        if (CollectionUtils.isNotEmpty(data)) {
            if (isNext) {
                cateList.addAll(data);
            } else {
                cateList.addAll(0, data);
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the cateList index, counting placeholder rows, of the first event that begins today.
     * Only status 0 rows are read, as CtsCalendar, and month title rows are skipped. Returns -1
     * when no row matches.
     */
    protected int getTodayPosition() {
        int position = 0;
        String todayStr = getTodayStr();
        for (LoadingStatus status : cateList) {
            if (status.getLoadingStatus() == 0) {
                CtsCalendar calendar = (CtsCalendar) status;

                if (todayStr.equalsIgnoreCase(DateFormatUtils.format(calendar.getBeginTime().getTime(), "yyyy-MM-dd"))) {
                    if (!calendar.isMonthTitle()) {
                        if (calendar.isFirstEventOfTheDay()) {
                            return position;
                        }

                    }

                }
            }
            position++;
        }
        return -1;
    }

    protected String getTodayStr() {
        // Today is the date from DateFormatter.getServerTime(), formatted as yyyy-MM-dd, the same
        // pattern used to compare begin times.
        Calendar cal = Calendar.getInstance();
        Date date = DateFormatter.getServerTime();
        cal.setTime(date);
        String todayStr = DateFormatUtils.format(cal.getTime(), "yyyy-MM-dd");

        return todayStr;
    }

    @Subscribe
    public void onEvent(ReloadMoreClockEvent event) {
        PalLog.printD("获取数据4");
        // Each event requests the next batch without the placeholder row or the loading flag that
        // scrolling sets.
        fetchDataFromServer(true);
    }
    /**
     * 滚动到指定位置
     */

    protected void moveToPosition(int n) {
        //关键点1: 获取当前屏幕的首尾位置
        int firstItem = mLayoutManager.findFirstVisibleItemPosition();
        // Example for the middle case: first visible 10, last 20 and n 13 give child 3, and
        // scrolling by its top offset puts it at the top.
        int lastItem = mLayoutManager.findLastVisibleItemPosition();
        //关键点2: 区分需要执行的移动
        //情况1：需要移动的位置n在 当前屏幕首项 之前
        if (n <= firstItem) {
            //RecyclerView移动到n项，使第n项在屏幕的首项
            mRecycleView.scrollToPosition(n);
            //情况2：需要移动的位置n在 当前屏幕首项与末项之间
        } else if (n <= lastItem) {
            //获取要置顶的项在当前屏幕的位置，n是记录的要置顶项在RecyclerView中的位置
            int i = n - firstItem;
            //获取要置顶的项顶部离RecyclerView顶部的距离
            int top = mRecycleView.getChildAt(i).getTop();
            //RecyclerView移动
            mRecycleView.scrollBy(0, top);

            //情况3：需要移动的位置n在 当前屏幕末项之后
        } else {
            //先用scrollToPosition将第n项滚动至RecyclerView可见，再在滚动回调中将其置顶
            mRecycleView.scrollToPosition(n);

            // Read by the next onScrolled call, which clears move and scrolls the target to the
            // top.
            this.mIndex = n;
            this.move = true;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
