/*
 * Lets the user pick reminder offsets for one calendar event and saves them to the server.
 * buildView turns each entry of Constant.ctsCalendarAlarmMap into a CtsCalendarAlarmSelectItem
 * with the key as its offset, and hands the shared selectItems list to the adapter.
 * getDataFormServer fetches the event's current offsets, and renderContent marks the matching
 * items. Choose events keep the item with offset 1 exclusive of all the others. save posts the
 * selected offsets, either from the save button or from a SaveEvent, which arrives through
 * EventBus; the bus is registered in buildView and unregistered in onDestroy.
 */
package com.elvovel.app.florida.fragments.cts;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.Constant;
import com.elvovel.app.florida.commonlib.utils.SplitUtils;
import com.elvovel.app.florida.event.common.CtsCalendarAlarmChooseEvent;
import com.elvovel.app.florida.event.common.SaveEvent;
import com.elvovel.app.florida.fragments.common.CommonBaseFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.cts.CtsCalendarAlarmSelectItem;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.views.adapter.cts.CtsCalendarAlarmAdapter;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CtsCalendarReminderFragment extends CommonBaseFragment {

    private TextView mSaveTextView;
    private RecyclerView mRecycleView;
    private RecyclerView.Adapter mAdapter;
    private NCRefreshLayout mSwipeRefreshLayout;
    private LinearLayoutManager mLayoutManager;

    /**
     * Holds the single list that both the adapter and the handlers below mutate in place, so each
     * change needs notifyDataSetChanged to show up. Its order follows the map's iteration order.
     */
    private final List<CtsCalendarAlarmSelectItem> selectItems = new ArrayList<>();
    private long eventId;

    private static final String calanderURL = "content://com.android.calendar/calendars";
    private static final String calanderEventURL = "content://com.android.calendar/events";
    private static final String calanderRemiderURL = "content://com.android.calendar/reminders";

    @Override
    protected int getLayout() {
        return R.layout.fragment_cts_calendar_reminder;
    }

    @Override
    protected void buildView() {

        EventBus.getDefault().register(this);

        Bundle bundle = getArguments();
        // Expects the argument bundle built by newInstance, since the key must match
        // "ctsCalendarEventId".
        eventId = bundle.getLong("ctsCalendarEventId");

        // Every item starts unselected, and renderContent fills in the server's state once the
        // request returns.
        for (Map.Entry<Integer, String> entry : Constant.ctsCalendarAlarmMap.entrySet()) {
            selectItems.add(new CtsCalendarAlarmSelectItem(entry.getKey(), entry.getValue(), false));
        }

        mSwipeRefreshLayout = (NCRefreshLayout) mRootView.findViewById(R.id.swipe_container);
        mRecycleView = (RecyclerView) mRootView.findViewById(R.id.recycler_view);
        mSaveTextView = (TextView)mRootView.findViewById(R.id.goto_save);

        mLayoutManager = new LinearLayoutManager(getAc());
        mRecycleView.setLayoutManager(mLayoutManager);
        mAdapter = new CtsCalendarAlarmAdapter(
                getAc(),
                selectItems
        );
        mRecycleView.setAdapter(mAdapter);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SaveEvent event){
        save();
    }

    @Override
    protected void processLogic() {
        getDataFormServer();
    }

    /**
     * Sends a GET to /school/calendar/alarm with the event id and expects a list of integer
     * offsets back. Both callbacks stop the refresh spinner.
     */
    private void getDataFormServer(){
        RequestVo requestVo = new RequestVo();
        HashMap<String, String> requestDataMap = new HashMap<>();
        requestVo.requestDataMap = requestDataMap;
        requestDataMap.put("id",eventId + "");
        requestVo.setRequestUrl("/school/calendar/alarm");
        requestVo.type = "get";
        requestVo.obj = Integer.class;
        Query.queryDataFromServer(requestVo, new DataCallback<List<Integer>>() {
            @Override
            public void processError(String errorCode, String errorMessage) {
                showToast(errorMessage);
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void processData(List<Integer> data) {
                mSwipeRefreshLayout.setRefreshing(false);
                renderContent(data);
            }
        });
    }

    @Override
    protected void setListener() {

        mSwipeRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getDataFormServer();
        });

        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Treats an empty list as being at the top, so pull-to-refresh stays usable when
                // no rows are laid out.
                int topRowVerticalPosition =
                        (mRecycleView == null || mRecycleView.getChildCount() == 0) ? 0 : mRecycleView.getChildAt(0).getTop();
                int position = mLayoutManager.findFirstVisibleItemPosition();
                // Allows pull-to-refresh only when row 0 is fully in view. For example, if row 0
                // is first visible but its top is at -20, refreshing is disabled until the list is
                // scrolled back up.
                mSwipeRefreshLayout.setEnabled(position == 0 && topRowVerticalPosition >= 0);
            }
        });

        mSaveTextView.setOnClickListener(view -> {
            save();
        });

    }

    /**
     * Builds the fragment with the event id stored under the key that buildView reads.
     */
    public static CtsCalendarReminderFragment newInstance(long eventId){
        CtsCalendarReminderFragment fg = new CtsCalendarReminderFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("ctsCalendarEventId", eventId);
        fg.setArguments(bundle);
        return fg;
    }

    /**
     * Sets each item's selected flag from whether its offset is in the server list. A null list
     * deselects every item, and offsets in the list that match no item are ignored.
     */
    private void renderContent(List<Integer> beans){
        for(CtsCalendarAlarmSelectItem item: selectItems){
            item.setSelected(beans != null && beans.contains(item.getTimeSecondOffset()));
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Collects the selected offsets except offset 1, so choosing only that item sends an empty
     * alarmList. The offsets and the "_" separator go to SplitUtils.appendListToString to build
     * the parameter. Only the success path is handled here: it shows a toast and finishes the host
     * activity.
     */
    private void save(){
        List<Integer> saveList = new ArrayList<>();
        for(CtsCalendarAlarmSelectItem item: selectItems){
            if(item.isSelected() && item.getTimeSecondOffset() != 1){
                saveList.add(item.getTimeSecondOffset());
            }
        }
        RequestVo requestVo = new RequestVo();
        HashMap<String, String> requestDataMap = new HashMap<>();
        requestVo.requestDataMap = requestDataMap;
        requestDataMap.put("id",eventId + "");
        requestDataMap.put("alarmList", SplitUtils.appendListToString(saveList, "_"));
        requestVo.setRequestUrl("/school/calendar/alarm/update");
        requestVo.type = "post";
        requestVo.obj = Object.class;
        Query.queryDataFromServer(requestVo, new DataCallback<Object>() {
            @Override
            public void processData(Object data) {
                showToast("设置成功");
                getAc().finish();
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CtsCalendarAlarmChooseEvent event){
        CtsCalendarAlarmSelectItem chooseItem = event.getSelectItem();

        boolean isChooseNone = false;
        boolean isChooseNone2 = false;
        if(chooseItem.getTimeSecondOffset() == 1 && chooseItem.isSelected()){
            isChooseNone = true;
        }else if(chooseItem.getTimeSecondOffset() != 1 && chooseItem.isSelected()){
            isChooseNone2 = true;
        }

        for(CtsCalendarAlarmSelectItem item : selectItems){
            if(item.getTimeSecondOffset() == chooseItem.getTimeSecondOffset()){
                item.setSelected(chooseItem.isSelected());
            }
            if(isChooseNone && isChooseNone && item.getTimeSecondOffset() != 1){
                item.setSelected(false);
            }

            if(isChooseNone2 && isChooseNone2 && item.getTimeSecondOffset() == 1){
                item.setSelected(false);
            }
        }

        mAdapter.notifyDataSetChanged();
    }
}
