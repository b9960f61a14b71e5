/*
 * Shows the details of one calendar event and lets the user join or leave it, report it, open the
 * creator's page or open reminder settings. The event arrives as a Serializable argument. Each
 * onResume refetches it by id, replaces ctsCalendar, posts an UpdateCtsCalendarEvent so other
 * subscribers see the new copy, and re-renders. renderContent draws every view from ctsCalendar,
 * and the attend handler also calls it after changing the join flag and count locally.
 */
package com.elvovel.app.florida.fragments.cts;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.cts.CtsCalendarReminderActivity;
import com.elvovel.app.florida.activity.question.JiucuoActivity;
import com.elvovel.app.florida.common.Constant;
import com.elvovel.app.florida.event.cts.UpdateCtsCalendarEvent;
import com.elvovel.app.florida.fragments.common.CommonBaseFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.cts.CtsCalendar;
import com.elvovel.app.florida.modules.userPage.UserPageActivity;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.LoginUtils;
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;

import unnamed.DateFormatter;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImageLoader2;

public class CtsCalendarTerminalFragment extends CommonBaseFragment {

    /**
     * Replaced by the server copy after each fetch, so the click handlers always act on the latest
     * object assigned here.
     */
    private CtsCalendar ctsCalendar;
    private ImageView mCreatorImageView;
    private TextView mAttendCountTitleTextView;
    private TextView mCreatorNameTextView;
    private TextView mEventTitleTextView;
    private TextView mAlarmValueTextView;
    private TextView mTimeTextView;
    private LinearLayout mOfflineLayout;
    private TextView mOfflineTextView;
    private View mOfflineDivideLayout;
    private TextView mAttendCountDetailTextView;
    private ImageView mShareImageView;
    private LinearLayout mFootAttendLayout;
    private LinearLayout mFootJiucuoLayout;
    private TextView mFootAttendTextView;
    private RelativeLayout mAlarmLayout;
    private LinearLayout mFootLayout;

    @Override
    protected int getLayout() {
        return R.layout.fragment_cts_calendar_terminal;
    }

    @Override
    protected void buildView() {

        Bundle bundle = getArguments();
        ctsCalendar = (CtsCalendar)bundle.getSerializable("ctsCalendar");

        mCreatorImageView = (ImageView) mRootView.findViewById(R.id.menu_head_img);
        mAttendCountTitleTextView = (TextView) mRootView.findViewById(R.id.creator_count_title_textview);

        mCreatorNameTextView = (TextView) mRootView.findViewById(R.id.creator_name_title_textview);
        mEventTitleTextView = (TextView) mRootView.findViewById(R.id.title_text_view);
        mTimeTextView = (TextView) mRootView.findViewById(R.id.time_text_view);

        mOfflineLayout = (LinearLayout) mRootView.findViewById(R.id.offline_address_layout);
        mOfflineTextView = (TextView) mRootView.findViewById(R.id.offline_address_text_view);
        mOfflineDivideLayout = mRootView.findViewById(R.id.offline_divide_layout);

        mAlarmValueTextView = (TextView) mRootView.findViewById(R.id.event_alarm_text_view);

        mAttendCountDetailTextView = (TextView) mRootView.findViewById(R.id.paper_attend_count_textview);
        mShareImageView = (ImageView) mRootView.findViewById(R.id.event_creator_img);

        mFootAttendLayout = (LinearLayout) mRootView.findViewById(R.id.attend_foot_layout);
        mFootJiucuoLayout = (LinearLayout) mRootView.findViewById(R.id.jiucuo_foot_layout);
        mFootAttendTextView = (TextView) mRootView.findViewById(R.id.attend_text_view);

        mFootLayout = (LinearLayout) mRootView.findViewById(R.id.footer_layout);
        mAlarmLayout = (RelativeLayout) mRootView.findViewById(R.id.alarm_layout);

        // Starts hidden; renderContent shows it only for events whose status is not 2 and whose
        // begin time is not before the server time.
        mAlarmLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the reminder or report screens reloads the
        // event.
        getDataFormServer();
    }

    @Override
    protected void processLogic() {
        renderContent();
    }

    private void getDataFormServer(){
        RequestVo requestVo = new RequestVo();
        HashMap<String, String> requestDataMap = new HashMap<>();
        requestVo.requestDataMap = requestDataMap;
        // Puts the id into the URL path, while status is sent as a request parameter.
        String url = "/school/calendar/{id}".replace("{id}", "" + ctsCalendar.getId());
        requestDataMap.put("status",ctsCalendar.getStatus() + "");
        requestVo.setRequestUrl(url);
        requestVo.type = "get";
        requestVo.obj = CtsCalendar.class;
        Query.queryDataFromServer(requestVo, new DataCallback<CtsCalendar>() {

            @Override
            public void processData(CtsCalendar data) {
                ctsCalendar = data;
                EventBus.getDefault().post(new UpdateCtsCalendarEvent(ctsCalendar));
                renderContent();
            }
        });
    }


    @Override
    protected void setListener() {

        mCreatorImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getAc(), UserPageActivity.class);
                // The intent is built before the login check, but it is started only inside the
                // ensureLoginDo callback. The callback returns null because the lambda must return
                // a value.
                intent.putExtra("uid",ctsCalendar.getCreatorId());
                intent.putExtra("userName",ctsCalendar.getCreatorName());

                LoginUtils.INSTANCE.ensureLoginDo(vo -> {
                    getAc().startActivity(intent);
                    return null;
                });
            }
        });

        mFootAttendLayout.setOnClickListener(view -> {
            // Toggles the current state: if the user has not joined, the request joins, and
            // otherwise it leaves.
            boolean isAdd = !ctsCalendar.isHasAttend();
            attend(isAdd);
        });

        mFootJiucuoLayout.setOnClickListener(view -> {
            Intent intent  = new Intent(getAc(), JiucuoActivity.class);
            intent.putExtra("entityId", ctsCalendar.getId());
            intent.putExtra("entityType", EntityTypeEnum.SCHOOL_CALENDAR.getValue());
            getAc().startActivity(intent);
        });

        mAlarmLayout.setOnClickListener(view -> {
            // Events with status 2 are refused here as well, although renderContent already hides
            // this row for them.
            if(ctsCalendar.getStatus() == 2){
                showToast("未审核的事件不能设置提醒");
                return;
            }
            Intent intent  = new Intent(getAc(), CtsCalendarReminderActivity.class);
            intent.putExtra("eventId", ctsCalendar.getId());
            getAc().startActivity(intent);
        });
    }

    /**
     * Sends type "0" to join and "1" to leave. On success it updates the local flag and adjusts
     * the join count by one instead of refetching. For example, joining with a count of 5 shows 6.
     */
    private void attend(boolean addOrDel){
        RequestVo requestVo = new RequestVo();
        HashMap<String, String> requestDataMap = new HashMap<>();
        requestVo.requestDataMap = requestDataMap;
        requestVo.setRequestUrl("/school/calendar/attend");
        requestDataMap.put("id", ctsCalendar.getId() + "");
        requestDataMap.put("type",addOrDel ? "0" : "1");
        requestVo.type = "post";
        requestVo.obj = Object.class;
        Query.queryDataFromServer(requestVo, new DataCallback<Object>() {

            @Override
            public void processData(Object data) {
                ctsCalendar.setHasAttend(addOrDel);
                ctsCalendar.setJoinCount(addOrDel ? (ctsCalendar.getJoinCount() + 1) : (ctsCalendar.getJoinCount() - 1));
                renderContent();
                showToast(addOrDel ? "已参加" : "已取消");
            }
        });

    }

    /**
     * Stores the event under the key that buildView reads back with getSerializable.
     */
    public static CtsCalendarTerminalFragment newInstance(CtsCalendar ctsCalendar){
        CtsCalendarTerminalFragment fg =  new CtsCalendarTerminalFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ctsCalendar", ctsCalendar);
        fg.setArguments(bundle);
        return fg;
    }

    private void renderContent(){

        // Draws nothing while the begin time is missing, which also keeps the date formatting and
        // comparison below from receiving null.
        if(ctsCalendar.getBeginTime() == null){
            return;
        }
        ImageLoader2.defaultDisplayer.displayImage(ctsCalendar.getCreatorHeadUrl(), mCreatorImageView);
        ImageLoader2.defaultDisplayer.displayImage(ctsCalendar.getCreatorHeadUrl(), mShareImageView);

        mAttendCountTitleTextView.setText(ctsCalendar.getJoinCount() + "人参与");
        mAttendCountDetailTextView.setText(ctsCalendar.getJoinCount() + "人参与");

        mCreatorNameTextView.setText(Html.fromHtml(ctsCalendar.getCreatorName() + " 创建"));
        mEventTitleTextView.setText(ctsCalendar.getCompany());


        // Only exam type 1 shows the place row and its divider; every other type hides both.
        if(ctsCalendar.getExamType() == 1){
            mOfflineDivideLayout.setVisibility(View.VISIBLE);
            mOfflineLayout.setVisibility(View.VISIBLE);
            mOfflineTextView.setText(ctsCalendar.getPlace());
        }else{
            mOfflineLayout.setVisibility(View.GONE);
            mOfflineDivideLayout.setVisibility(View.GONE);
        }

        mTimeTextView.setText(DateFormatUtils.format(ctsCalendar.getBeginTime(), "yyyy-MM-dd HH:mm", Locale.CHINA));

        mFootAttendTextView.setText(ctsCalendar.isHasAttend() ? "已参加" : "我参与了");

        // For status 2 the footer and alarm row are hidden, and the method returns before the
        // alarm text is built.
        if(ctsCalendar.getStatus() == 2){
            mFootLayout.setVisibility(View.GONE);
            mAlarmLayout.setVisibility(View.GONE);
            return;
        }else{
            mFootLayout.setVisibility(View.VISIBLE);
        }

        // Events that have already started, measured against the server's clock, get no reminder
        // row.
        if(ctsCalendar.getBeginTime().before(DateFormatter.getServerTime())){
            mAlarmLayout.setVisibility(View.GONE);
        }else{
            mAlarmLayout.setVisibility(View.VISIBLE);

            List<Integer> alarmList = ctsCalendar.getAlarmTimeList();
            List<String> alarmNameList = new ArrayList<>();
            String alarmValue = "";
            if(CollectionUtils.isNotEmpty(alarmList)){
                // Offsets with no entry in Constant.ctsCalendarAlarmMap are skipped. The label
                // shows only the first known name, followed by "，..." when there are more. For
                // example, two known offsets show the first name, then "，...", then " >".
                for(int alarmTime: alarmList){
                    if(Constant.ctsCalendarAlarmMap.containsKey(alarmTime)){
                        alarmNameList.add(Constant.ctsCalendarAlarmMap.get(alarmTime));
                    }
                }
                if(CollectionUtils.isNotEmpty(alarmNameList)){
                    alarmValue = alarmNameList.get(0);
                    if(alarmNameList.size() > 1){
                        alarmValue += ("，" + "...");
                    }
                }
            }

            // Uses the fallback label when there are no offsets or none of them is known.
            if(StringUtils.isBlank(alarmValue)){
                alarmValue = "不提醒";
            }

            alarmValue += " >";

            mAlarmValueTextView.setText(alarmValue);
        }
    }
}
