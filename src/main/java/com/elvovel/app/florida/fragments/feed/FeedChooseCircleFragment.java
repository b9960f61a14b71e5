/*
 * Lists the circles a user can post into and returns the chosen one to the calling activity.
 * processLogic binds ChooseCircleAdapter to circleList and calls getData, which queues load on the
 * refresh layout; onResume does the same. load puts the user's circles behind a "post to no
 * circle" entry with id -1. When fewer than three come back, requestSuggestCircle appends a header
 * row with id -2 and a page of recommended circles. A recommended pick is first joined through
 * addCircle; any other pick is returned at once with RESULT_OK.
 */
package com.elvovel.app.florida.fragments.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.common.CommonBaseFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.feed.Circle;
import com.elvovel.app.florida.models.beans.feed.CircleVo;
import com.elvovel.app.florida.models.beans.feed.SuggestCircleVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.DialogUtils;
import unnamed.LoginStateManager;

public class FeedChooseCircleFragment extends CommonBaseFragment {

    /**
     * These are the rows the adapter shows, and the adapter holds this same list. The field is
     * final, so the list is only cleared and refilled in place, followed by notifyDataSetChanged.
     */
    private final ArrayList<Circle> circleList = new ArrayList<>();
    /**
     * Holds the id -1 entry plus the user's own circles. It is kept apart so requestSuggestCircle
     * can rebuild circleList as the own circles followed by the suggestions.
     */
    private final ArrayList<Circle> myCircleList = new ArrayList<>();
    private ChooseCircleAdapter mAdapter;
    private NCRefreshLayout mSwipeLayout;
    private ListView mListView;
    private ImageView mEmptyView;
    private LinearLayout mNoNetWorkLayout;
    /**
     * Paging state for suggestions. currentSuggestPage moves forward before each request and wraps
     * to 1 once it reaches totalSuggestPage, which each suggestion response recomputes.
     */
    private int totalSuggestPage = 1;
    private int currentSuggestPage = 1;
    private TextView mReloadBtn;
    /**
     * Read from the "circleForDailyClock" argument in processLogic; it stays -1 when there are no
     * arguments or the key is absent.
     */
    private int circleForDailyClockId = -1;

    /**
     * Posts the circle's id to the apply endpoint while a progress dialog is shown. Only on
     * success is the circle returned as RESULT_OK and the activity finished. On failure the dialog
     * closes, the server message appears as a toast, and the list stays open.
     */
    private void addCircle(final Circle circle) {
        //请求后台
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl( "/nccommon/circle/apply");
        requestVo.type = "post";
        requestVo.obj = String.class;
        requestVo.requestDataMap.put("circleId", circle.getId() + "");
        DialogUtils.startProgressDialog(getAc(), "加载中...");
        Query.queryDataFromServer(requestVo, new DataCallback<String>() {
            @Override
            public void processError(String e, String message) {
                DialogUtils.closeProgressDialog();
                getAc().showToast(message);
            }

            @Override
            public void processData(String s) {
                DialogUtils.closeProgressDialog();
                Intent intent = new Intent();
                // The Circle object itself goes into the Intent extra, so Circle must be a type an
                // Intent can carry.
                intent.putExtra("circle", circle);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getAc().finish();
            }
        });
    }

    /**
     * Fetches the current user's circles and rebuilds both lists from them. When the user id is 0
     * it returns without sending any request.
     */
    private void load() {
        long userId = LoginStateManager.instance.getUserId();
        if (userId == 0) {
            return;
        }
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl( "/nccommon/circle/circle-list");
        requestVo.type = "get";
        requestVo.obj = CircleVo.class;
        requestVo.requestDataMap.put("uid", userId + "");
        Query.queryDataFromServer(requestVo, new DataCallback<CircleVo>() {
            @Override
            public void processError(String e, String message) {
                // Callbacks can arrive after the fragment is detached, when its views and
                // getResources must not be touched, so the result is dropped.
                if (!isAdded()) {
                    return;
                }
                // On failure the list is replaced by the no-network layout. The reload button's
                // text goes back to the reload label after setListener changed it to the loading
                // label.
                mEmptyView.setVisibility(View.GONE);
                mNoNetWorkLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mNoNetWorkLayout, View.VISIBLE);
                mListView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mListView, View.GONE);
                mSwipeLayout.setRefreshing(false);
                mReloadBtn.setText(getResources().getString(R.string.reload));
            }

            @Override
            public void processData(CircleVo circleVo) {
                if (!isAdded()){
                    return;
                }
                mEmptyView.setVisibility(View.GONE);
                mNoNetWorkLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mNoNetWorkLayout, View.GONE);
                mListView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mListView, View.VISIBLE);
                // Both lists restart with the same id -1 entry at the top, so it is always the
                // first row whatever the server returns.
                circleList.clear();
                myCircleList.clear();
                Circle defaultCircle1 = new Circle();
                defaultCircle1.setId(-1);
                defaultCircle1.setName("不发到任何圈子");
                myCircleList.add(defaultCircle1);
                circleList.add(defaultCircle1);
                // With three or more circles, circleList becomes the id -1 entry plus those
                // circles and no suggestions are fetched. With two circles, myCircleList holds
                // three items and the notify below shows only the id -1 row. requestSuggestCircle
                // later replaces circleList with those three items, a header and the suggestions.
                if (CollectionUtils.isNotEmpty(circleVo.getData())) {
                    myCircleList.addAll(circleVo.getData());
                    if (circleVo.getData().size() < 3) {//不满3个
                        requestSuggestCircle();
                    } else {
                        mSwipeLayout.setRefreshing(false);
                        circleList.addAll(circleVo.getData());
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // With no circles at all, suggestions are requested while circleList and
                    // myCircleList each hold only the id -1 entry.
                    requestSuggestCircle();
                }
            }
        });

    }


    /**
     * Uses the caller's bundle unchanged as the arguments; processLogic reads
     * "circleForDailyClock" from it.
     */
    public static BaseFragment newInstance(Bundle bundle) {
        FeedChooseCircleFragment f = new FeedChooseCircleFragment();
        f.setArguments(bundle);
        return f;
    }

    /**
     * Requests one page of five recommended circles, advancing the page first so each call gets a
     * different page. Example: from current 1 and total 1, the first call stays on page 1. If that
     * response sets total to 2, the next call asks for page 2, and the one after that wraps back
     * to page 1.
     */
    private void requestSuggestCircle() {
        long userId = LoginStateManager.instance.getUserId();
        if (userId == 0) {
            return;
        }
        if (currentSuggestPage < totalSuggestPage) {//小于最大页数继续加1
            currentSuggestPage++;
        } else {//等于最大页面
            currentSuggestPage = 1;
        }
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/nccommon/recommendation/circle-public");
        requestVo.type = "get";
        requestVo.obj = SuggestCircleVo.class;
        requestVo.requestDataMap.put("page", currentSuggestPage + "");
        requestVo.requestDataMap.put("pageSize", "5");
        Query.queryDataFromServer(requestVo, new DataCallback<SuggestCircleVo>() {
            @Override
            public void processError(String e, String message) {
                if (!isAdded()){
                    return;
                }
                // On failure the rows already in circleList stay as they are; only the spinner
                // stops.
                mSwipeLayout.setRefreshing(false);
            }

            @Override
            public void processData(SuggestCircleVo suggestCircleVo) {
                if (!isAdded()){
                    return;
                }
                // Only full pages of five are cycled. With totalCount 12 and totalPage 3 the
                // remainder is 2, so totalSuggestPage becomes 2. With totalCount 10 and totalPage
                // 2 it stays 2. With totalCount 3 and totalPage 1, the max keeps it at 1.
                if (suggestCircleVo.getTotalCount() % 5 == 0) {
                    totalSuggestPage = suggestCircleVo.getTotalPage();
                } else {
                    totalSuggestPage = Math.max(suggestCircleVo.getTotalPage() - 1, 1);
                }
                mSwipeLayout.setRefreshing(false);
                // circleList is rebuilt from myCircleList each time, so a new page of suggestions
                // replaces the previous one instead of adding to it.
                circleList.clear();
                circleList.addAll(myCircleList);
                if (CollectionUtils.isNotEmpty(suggestCircleVo.getSuggests())) {
                    // The id -2 row marks where suggestions begin; it has no name and is added
                    // only when the page has suggestions.
                    Circle suggestHeader = new Circle();
                    suggestHeader.setId(-2);
                    circleList.add(suggestHeader);
                    for (Circle circle : suggestCircleVo.getSuggests()) {
                        // This flag is what makes chooseCircle join the circle through addCircle
                        // instead of returning it directly.
                        circle.setRecommend(true);
                        circleList.add(circle);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void buildView() {
        mSwipeLayout = mRootView.findViewById(R.id.swipe_container);
        mListView = mRootView.findViewById(R.id.list);
        mEmptyView = mRootView.findViewById(R.id.emptyView);
        mReloadBtn = mRootView.findViewById(R.id.tv_reload);
        mNoNetWorkLayout = mRootView.findViewById(R.id.noNetworkView);
        // The pull gesture is off, but the spinner is still shown and hidden in code through
        // setRefreshing.
        mSwipeLayout.setEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, in addition to the load started from processLogic.
        getData();
    }

    @Override
    protected void processLogic() {
        if (getArguments() != null) {
            circleForDailyClockId = getArguments().getInt("circleForDailyClock", -1);
        }
        mAdapter = new ChooseCircleAdapter(circleList, getActivity());
        mListView.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        // Runs load through the refresh layout's message queue on the UI thread. The spinner is
        // shown only while circleList is empty, so reloading over an existing list shows no
        // spinner. An exception thrown while building the request stops the spinner and is logged,
        // not rethrown.
        mSwipeLayout.post(new Runnable() {
            @Override
            public void run() {
                if (CollectionUtils.isEmpty(circleList)) {
                    mSwipeLayout.setRefreshing(true);
                }
                try {
                    load();
                } catch (Exception e) {
                    mSwipeLayout.setRefreshing(false);
                    PalLog.printE(e.getMessage());
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_list;
    }

    @Override
    protected void setListener() {
        // The reload button in the no-network view calls load directly, without getData's queued
        // run or spinner. Its text shows the loading label until a failure resets it or a success
        // hides the layout.
        mReloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);mReloadBtn.setText(getResources().getString(R.string.loading));
                try {
                    load();
                } catch (Exception e) {
                    PalLog.printE(e.getMessage());
                    mSwipeLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * ArrayAdapter over the shared circleList; chooseCircle decides whether a picked row is joined
     * first or returned right away.
     */
    private class ChooseCircleAdapter extends ArrayAdapter<Circle> {
        private final Context mContext;

        public ChooseCircleAdapter(ArrayList<Circle> circleT, Context context) {
            // ArrayAdapter keeps the passed list as its backing data, which is why circleList is
            // always changed in place; the context argument is stored separately in mContext.
            super(getActivity(), android.R.layout.test_list_item, circleT);
            this.mContext = context;
        }

        /**
         * A recommended circle is returned only after the apply request succeeds. Every other
         * circle, including the id -1 entry, is returned at once with RESULT_OK and the activity
         * finishes.
         */
        private void chooseCircle(Circle circle) {
            if (circle.isRecommend()) {
                //添加到我的圈子
                addCircle(circle);
            } else {
                Intent intent = new Intent();
                intent.putExtra("circle", circle);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getAc().finish();
            }
        }

        @NonNull
        @Override

        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return convertView;
        }
    }

    static class ViewHolder {
        public TextView textView;
        public TextView desTV;
        public ImageView logoView;
        public TextView chooseTv;
        public RelativeLayout suggestHeader;
        public LinearLayout normalCellLL;
        public LinearLayout layout;
        public View circleDesLL;
        public View bottomDecorate;
        public Button refreshSuggestBtn;
    }
}
