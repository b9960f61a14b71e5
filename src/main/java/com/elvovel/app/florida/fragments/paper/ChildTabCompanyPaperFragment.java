/*
 * Shows one company's papers in a pull-to-refresh list. The arguments set by getInstance supply
 * the company id, filter type, app-only flag and category, and buildView copies the first three
 * into fields. processLogic first fills the list from a cache keyed by those values, then asks the
 * server. Each reply turns every Paper into a CompanyPaperMenuVo row, refills cateList and writes
 * it back to the cache. The pull gesture, onResume, both events and activity result 70 all repeat
 * the same fetch, and the scroll listener allows pulling only while the list sits at its top.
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

import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.event.paper.PaperFilterEvent;
import com.elvovel.app.florida.event.test.CloseApplyVEvent;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.paper.CompanyPaperMenuTerminalVo;
import com.elvovel.app.florida.models.beans.paper.CompanyPaperMenuVo;
import com.elvovel.app.florida.models.beans.paper.Paper;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CacheUtil;
import com.elvovel.app.florida.views.adapter.paper.CompanyPaperAdapter;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class ChildTabCompanyPaperFragment extends BaseFragment {

    private NCRefreshLayout mSwipeLayout;

    private RecyclerView companyPaperListView;

    private CompanyPaperAdapter mAdapter;

    private LinearLayoutManager mLayoutManager;

    private View mRootView;

    private ArrayList<LoadingStatus> cateList = new ArrayList<>();

    private int mCompanyId;

    private String mCompanyName;

    private int mType;

    private boolean onlyApp;

    /**
     * 从服务器拉取公司试卷列表
     */
    private void fetchDataFromServer() {
        // 0 is the default buildView uses when no companyId argument was given, so without an id
        // no request is sent.
        if (mCompanyId == 0) {
            return;
        }
        // The category is read from the arguments on every call rather than kept in a field, and
        // it is not part of the cache key.
        int categories = getArguments().getInt("categories", -1);
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/paper/get-company-paper-menu");
        requestVo.type = "get";
        requestVo.obj = CompanyPaperMenuTerminalVo.class;
        requestVo.requestDataMap.put("companyId", String.valueOf(mCompanyId));
        requestVo.requestDataMap.put("type", String.valueOf(mType));
        requestVo.requestDataMap.put("onlyApp", String.valueOf(onlyApp));

        // -1 is both the getInstance default and the value for no category, in which case the
        // parameter is left out of the request.
        if (categories != -1) {
            requestVo.requestDataMap.put("categories", String.valueOf(categories));
        }

        Query.queryDataFromServer(requestVo, new DataCallback<CompanyPaperMenuTerminalVo>() {
            @Override
            public void processError(String code, String msg) {
                // The reply can come back after the fragment is detached, and the views and
                // showToast need it attached, so late replies are dropped.
                if (!isAdded()) return;
                mSwipeLayout.setRefreshing(false);
                System.out.println("error code===" + code);
                showToast(msg);
            }

            @Override
            public void processData(CompanyPaperMenuTerminalVo obj) {
                if (!isAdded()) return;
                mSwipeLayout.setRefreshing(false);
                // A null reply or one with no papers leaves the shown rows and the cache
                // untouched.
                if (obj != null && !CollectionUtils.isEmpty(obj.getPapers())) {
                    ArrayList<CompanyPaperMenuVo> paperMenuVoList = new ArrayList<>();
                    for (Paper paper : obj.getPapers()) {
                        CompanyPaperMenuVo menuVo = new CompanyPaperMenuVo();
                        menuVo.setAvgScore(paper.getAvgTotal());
                        menuVo.setDifficult(paper.getDiffcult());
                        menuVo.setIconCode(mCompanyId);
                        menuVo.setTagName(mCompanyName);
                        menuVo.setPaperId(paper.getId());
                        menuVo.setPaperName(paper.getPaperName());
                        menuVo.setvCompany(paper.isvCompany());
                        menuVo.setAuthorize(paper.isAuthorize());
                        menuVo.setPersonTotal(paper.getPersonTotal());
                        menuVo.setQuestionCount(paper.getQuestionCount());
                        menuVo.setTotalScore(paper.getScore());
                        // The icon code from the reply's tag replaces the company id set a few
                        // lines above, so the tag's value is the one the row keeps.
                        menuVo.setIconCode(obj.getTag().getIconCode());
                        menuVo.setHasAppQuestionType(paper.isHasAppQuestionType());
                        menuVo.setImgUrl(paper.getImgUrl());
                        paperMenuVoList.add(menuVo);
                    }
                    // cateList is the list handed to the adapter in buildView, so it is emptied
                    // and refilled in place and the field keeps that same list before the adapter
                    // is notified.
                    cateList.clear();
                    cateList.addAll(paperMenuVoList);
                    mAdapter.notifyDataSetChanged();
                    // If the cache write fails, the error is only logged, and the rows already
                    // shown stay on screen.
                    try {
                        CacheUtil.cacheObj("global_config", getCacheKey(), cateList);
                    } catch (Exception e) {
                        PalLog.printE(e.getMessage());
                    }
                }
            }
        });
    }


    /**
     * The arguments are how the fragment gets its values. Pass -1 as categories to request every
     * category.
     */
    public static ChildTabCompanyPaperFragment getInstance(int companyId, int type, boolean onlyApp, int categories) {
        ChildTabCompanyPaperFragment fragment = new ChildTabCompanyPaperFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("companyId", companyId);
        bundle.putInt("type", type);
        bundle.putBoolean("onlyApp", onlyApp);
        bundle.putInt("categories", categories);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void buildView() {
        // The defaults are 0, 0 and false, and a companyId of 0 turns fetchDataFromServer into a
        // no-op.
        mCompanyId = getArguments().getInt("companyId", 0);
        mType = getArguments().getInt("type", 0);
        onlyApp = getArguments().getBoolean("onlyApp", false);
        companyPaperListView = (RecyclerView) mRootView.findViewById(com.elvovel.app.florida.R.id.recycler_view);
        mAdapter = new CompanyPaperAdapter(getAc(), cateList);
        mLayoutManager = new LinearLayoutManager(getAc());
        companyPaperListView.setLayoutManager(mLayoutManager);
        companyPaperListView.setAdapter(mAdapter);
        mSwipeLayout = mRootView.findViewById(com.elvovel.app.florida.R.id.swipe_container);
    }

    @Override
    protected void setListener() {
        // Any exception thrown while building or sending the request is logged so that the refresh
        // gesture does not crash.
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

                // Pulling is allowed only when item 0 is the first visible item and its top is not
                // above the list. For example, if the first row is scrolled up 10 px, its top is
                // -10, which disables refresh so the gesture scrolls the list instead. With no
                // children the top counts as 0.
                int topRowVerticalPosition = companyPaperListView.getChildCount() == 0 ? 0 : companyPaperListView.getChildAt(0).getTop();
                int firstItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                mSwipeLayout.setEnabled(firstItemPosition == 0 && topRowVerticalPosition >= 0);
            }

        });
    }

    private String getCacheKey (){
        // For companyId 12, type 0 and onlyApp false the key is
        // "/paper/get-company-paper-menu_12_0_false", so each filter combination has its own cache
        // entry.
        return  "/paper/get-company-paper-menu"+"_"+mCompanyId+"_"+mType+"_"+onlyApp;
    }

    @Override
    protected void processLogic() {
        getData();
    }

    private void getData() {
        try {
            ArrayList<LoadingStatus> dataList = (ArrayList<LoadingStatus>) CacheUtil.getCacheObj("global_config", getCacheKey());
            // The cache is used only when it holds rows and the list is still empty, so it never
            // replaces rows that are already loaded.
            if (dataList != null && dataList.size() > 0 && cateList.size() == 0) {
                cateList.addAll(dataList);
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
        }
        // Posting to the layout delays the work until the view has been laid out. The spinner
        // shows only when the cache gave nothing, but the server is asked either way.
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
        // Registering in onCreate and unregistering in onDestroy keeps the fragment subscribed for
        // its whole life, including while no view exists.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // 拉取最新数据
        fetchDataFromServer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(PaperFilterEvent event) {
        // The new filter values also change getCacheKey, so the reply is cached under the new
        // filter. This handler is delivered on the posting thread and shows no spinner.
        this.mType = event.getValue();
        this.onlyApp = event.isOnlyApp();
        fetchDataFromServer();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results returned as RESULT_OK are handled, and request code 70 is the only one that
        // triggers a visible refresh.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 70:
                mSwipeLayout.setRefreshing(true);
                fetchDataFromServer();
                break;
            default:
                break;
        }
    }

    /**
     * MAIN delivery makes sure setRefreshing runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseApplyVEvent event) {
        mSwipeLayout.setRefreshing(true);
        fetchDataFromServer();
    }

}
