/*
 * Shows the question bank as a pull-to-refresh list of categories. When processLogic runs, it
 * first fills the list from a disk cache and then always requests the menu from the server. Each
 * successful response rebuilds the shared cateList, which the adapter displays, and rewrites the
 * cache. Only child tags reach the list, grouped under their parent tag id. buildView must run
 * after onCreateView and before setListener and the data load, because those use the views it
 * finds.
 */
package com.elvovel.app.florida.fragments.question;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.elvovel.app.florida.MobileApplication;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.question.QuestionTerminalActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.question.CateItemVo;
import com.elvovel.app.florida.models.beans.question.CateListItemVo;
import com.elvovel.app.florida.models.beans.question.QuestionMenuVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CacheUtil;
import com.elvovel.app.florida.utils.QuestionTagNumUtil;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.UserManager;

/**
 * 主要对题库的整体展示
 */
public class TabCompanyFragment extends BaseFragment {
    private View mRootView;
    private ListView writtenQuestionListView;
    private QuestionCompanyCntAdapter mAdapter;
    /**
     * Backing list for mAdapter. It is changed in place with clear and addAll rather than
     * reassigned, so the adapter keeps showing this same list.
     */
    private List<CateItemVo> cateList = new ArrayList<>();
    private NCRefreshLayout swipeLayout;


    /**
     * Requests the type 1 menu with the user's token. The result comes back through the callback
     * below, which also ends the refresh spinner.
     */
    private void fetchDataFromServer() {
        MobileApplication application = (MobileApplication) (getActivity().getApplication());

        RequestVo rqv = new RequestVo();
        HashMap<String, String> param = new HashMap<>();
        rqv.requestDataMap = param;
        rqv.setRequestUrl("/question/get-menu-json");
        rqv.type = "get";
        rqv.obj = QuestionMenuVo.class;

        rqv.requestDataMap.put("t", UserManager.instance.getToken());
        rqv.requestDataMap.put("type", String.valueOf(1));

        Query.queryDataFromServer(rqv, new DataCallback<List<QuestionMenuVo>>() {
            @Override
            public void processError(String errorCode, String msg) {
                // Callbacks can arrive after the fragment is detached. Returning early avoids
                // touching the views and resources of a fragment that is no longer attached.
                if (!isAdded()) {
                    return ;
                }

                swipeLayout.setRefreshing(false);
                System.out.println("error code===" + errorCode);

                showToast("网络错误，请检查网络连接");
            }

            @Override
            public void processData(List<QuestionMenuVo> questionMenuVos) {
                if (!isAdded()) {
                    return ;
                }
                swipeLayout.setRefreshing(false);
                // An empty reply stops the spinner but keeps whatever list is already showing.
                if (questionMenuVos == null || CollectionUtils.isEmpty(questionMenuVos)) {
                    return;
                }

                // Groups entries by top-level tag id. A child may arrive before its parent, so
                // both branches create the group the first time they see its id. For example,
                // child 12 with parent 5 arriving first creates group 5, and the later entry for
                // tag 5 then only fills in that group's name, count and id.
                SparseArray<CateListItemVo> itemVoMap = new SparseArray<>();

                for (QuestionMenuVo item : questionMenuVos) {
                    if (item.getParentTagId() == 0) {
                        CateListItemVo cateItemVo = itemVoMap.get(item.getTagId());
                        if (cateItemVo == null) {
                            cateItemVo = new CateListItemVo();
                            cateItemVo.setCateItemList(new ArrayList<>());
                            itemVoMap.put(item.getTagId(), cateItemVo);
                        }
                        cateItemVo.setCateName(item.getTagName());
                        cateItemVo.setNum(item.getQuestionNum());
                        cateItemVo.setTagId(item.getTagId());
                    } else {
                        CateListItemVo cateItemVo = itemVoMap.get(item.getParentTagId());
                        if (cateItemVo == null) {
                            cateItemVo = new CateListItemVo();
                            cateItemVo.setCateItemList(new ArrayList<>());
                            itemVoMap.put(item.getParentTagId(), cateItemVo);
                        }
                        CateItemVo cateItem = new CateItemVo();
                        cateItem.setName(item.getTagName());
                        cateItem.setNum(item.getQuestionNum());
                        cateItem.setTagId(item.getTagId());
                        cateItemVo.getCateItemList().add(cateItem);
                    }
                }

                // Only the children are flattened into cateList, so parent names and counts are
                // not shown. SparseArray iterates in ascending key order, so groups appear by
                // parent tag id, and children keep their response order within a group.
                cateList.clear();
                for (int i = 0; i < itemVoMap.size(); i++) {
                    cateList.addAll(itemVoMap.valueAt(i).getCateItemList());
                }
                mAdapter.notifyDataSetChanged();

                try {
                    // This key matches the one getData reads. A write failure is only logged,
                    // since the list is already on screen.
                    CacheUtil.cacheObj("global_config", "/question/get-menu-json" + "_" + 1, cateList);
                } catch (IOException e) {
                    PalLog.printE(e.getMessage());
                }

                QuestionTagNumUtil.update(cateList);
            }
        });
    }

    /**
     * Shows cached data at once, then refreshes from the server.
     */
    private void getData() {
        try {
            ArrayList<CateItemVo> catelist = (ArrayList<CateItemVo>) CacheUtil.getCacheObj("global_config", "/question/get-menu-json" + "_" + 1);
            // The cache is applied only while cateList is still empty, so a later call does not
            // append duplicates after a fetch. Any error, including a failed cast of an unexpected
            // cached object, is logged, and the fetch below still runs.
            if (catelist != null && catelist.size() > 0  && cateList.size() == 0) {
                cateList.addAll(catelist);
                mAdapter.notifyDataSetChanged();
                QuestionTagNumUtil.update(cateList);
            }
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
        }

        // Posting puts this on the UI thread after the current work. The spinner is shown only
        // when the cache supplied nothing.
        swipeLayout.post(() -> {
            if (CollectionUtils.isEmpty(cateList)) {
                swipeLayout.setRefreshing(true);
            }
            try {
                fetchDataFromServer();
            } catch (Exception e) {
                PalLog.printE(e.getMessage());
            }
        });

    }

    @Override
    protected void buildView() {
        // Needs mRootView from onCreateView. setListener and getData use the views found here, so
        // this must run first.
        writtenQuestionListView = mRootView.findViewById(R.id.companylist);
        mAdapter = new QuestionCompanyCntAdapter(cateList);
        writtenQuestionListView.setAdapter(mAdapter);
        swipeLayout = mRootView.findViewById(R.id.swipe_container);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mRootView = inflater.inflate(R.layout.fragment_menu_tab_list, container,
                false);

        return mRootView;
    }

    @Override
    protected void setListener() {
        // Pull-to-refresh fetches again. The cache is read only by getData, not here.
        swipeLayout.setOnRefreshListener(refreshLayout -> {
            try {
                fetchDataFromServer();
            } catch (Exception e) {
                PalLog.printE(e.getMessage());
            }
        });

        writtenQuestionListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 获取ListView可视区域的第一个子view
                View topChildView = writtenQuestionListView == null || writtenQuestionListView.getChildCount() == 0 ? null : writtenQuestionListView.getChildAt(0);
                // 获取top值
                int top = topChildView == null ? 0 : topChildView.getTop();
                // Refresh is enabled only when the list is scrolled fully to the top: the first
                // row is visible and its top is not above the list edge. For example,
                // firstVisibleItem 0 with top -12 disables it, so a downward drag scrolls the list
                // instead of refreshing.
                swipeLayout.setEnabled(firstVisibleItem == 0 && top >= 0);
            }
        });
    }

    /**
     * Creates the fragment with no arguments.
     */
    public static TabCompanyFragment getInstance() {
        TabCompanyFragment fragment = new TabCompanyFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void processLogic() {
        getData();
    }

    /**
     * Binds each CateItemVo to a row showing its name and question count.
     */
    private class QuestionCompanyCntAdapter extends ArrayAdapter<CateItemVo> {

        public QuestionCompanyCntAdapter(List<CateItemVo> tests) {
            super(getActivity(), android.R.layout.test_list_item, tests);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // if we weren't given a view, inflate one
            ViewHolder holder;
            // Only a fresh view is inflated and has its views stored in a ViewHolder. A recycled
            // view reuses the holder from its tag.
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.list_item_company_question_cnt, null);
                holder = new ViewHolder();
                holder.companyNameView = (TextView) convertView.findViewById(R.id.company_question_cnt_name);
                holder.paperCntView = (TextView) convertView.findViewById(R.id.company_question_cnt);
                holder.relativeLayout = (RelativeLayout) convertView.findViewById(R.id.company_question_cnt_list_relative);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final CateItemVo item = getItem(position);
            holder.companyNameView.setText(item.getName());
            holder.paperCntView.setText(item.getNum() + "题");
            // The listener is set on every bind, so a recycled row opens its current item rather
            // than the one it showed before.
            holder.relativeLayout.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                Intent intent = new Intent(getAc(), QuestionTerminalActivity.class);
                // tagId is passed as a String, while totalNum keeps whatever type getNum returns.
                intent.putExtra("tagId", String.valueOf(item.getTagId()));
                intent.putExtra("title", getResources().getString(R.string.view_question));
                intent.putExtra("tagName", item.getName());
                intent.putExtra("totalNum",  item.getNum());
                getAc().startActivity(intent);
            });

            return convertView;
        }

    }

    /**
     * Holds one row's views so getView avoids repeated findViewById calls.
     */
    static class ViewHolder {
        public TextView companyNameView;
        public TextView paperCntView;
        public RelativeLayout relativeLayout;
    }
}
