/*
 * Lets a user create, edit or delete a single exam-calendar entry and send the change to the
 * server. buildView seeds the form from the Serializable argument and registers for EventBus
 * events; an id of 0 marks a new entry. Company, place and exam type come back through
 * onActivityResult from input screens. Date and time come back as bus events from the nested
 * picker dialogs, and each one updates a string field and re-renders the form. Saving validates
 * the form and posts to the new or edit endpoint. Every successful request broadcasts
 * RefreshCtsCalendarEvent and finishes the host activity.
 */
package com.elvovel.app.florida.fragments.cts;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.growingio.android.sdk.autotrack.inject.UtilsInjector;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonChooseActivity;
import com.elvovel.app.florida.activity.common.CommonInputActivity;
import com.elvovel.app.florida.activity.company.CompanyInputActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.event.common.DatePickResultEvent;
import com.elvovel.app.florida.event.common.TimePickResultEvent;
import com.elvovel.app.florida.event.cts.RefreshCtsCalendarEvent;
import com.elvovel.app.florida.fragments.common.CommonBaseFragment;
import com.elvovel.app.florida.models.beans.common.ChooseItem;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.cts.CtsCalendar;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.DialogUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Form state is split in two. Company, place, exam type, id and status live on ctsCalendar. Date
 * and times live as formatted strings in mDateStr, mBeginTimeStr and mEndTimeStr, which are
 * combined only when saving.
 */
public class EditCtsCalendarFragment extends CommonBaseFragment {

    /**
     * The entry being edited. It is never null after buildView, and getDataFormServer replaces it
     * with the server's copy.
     */
    private CtsCalendar ctsCalendar;

    private TextView mSaveTextView;
    private RelativeLayout mCompanyLayout;
    private RelativeLayout mOfflineLayout;
    private RelativeLayout mOfflineAddressLayout;
    private TextView mCompanyNameValueTextView;
    private TextView mDateTextView;
    private TextView mBeginTimeTextView;
    private TextView mEndTimeTextView;
    private RelativeLayout mDateLayout;
    private RelativeLayout mBeginTimeLayout;
    private RelativeLayout mEndTimeLayout;
    private TextView mOfflineTextView;
    private TextView mOfflineAddressTextView;
    private TextView mDeleteTextView;

    /**
     * The date is held as "yyyy-MM-dd" and the times as "HH:mm". They stay null until seeded or
     * picked, and each save method rejects a blank one before parsing.
     */
    private String mDateStr = null;
    private String mBeginTimeStr = null;
    private String mEndTimeStr = null;

    private Dialog mConfirmDialog;

    /**
     * These patterns match the string fields, so dayDf and timeDf output can be joined with a
     * space and read back by fullDf.
     */
    private final DateFormat fullDf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    private final DateFormat dayDf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private final DateFormat timeDf = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * Expects to be created through newInstance, since it reads getArguments() without a null
     * check. It registers on the bus here and unregisters in onDestroy, so the picker events reach
     * this instance only while it is alive.
     */
    @Override
    protected void buildView() {
        EventBus.getDefault().register(this);

        ctsCalendar = (CtsCalendar) getArguments().getSerializable("ctsCalendar");
        if (ctsCalendar != null) {
            // A nonzero id is an existing entry, so all three strings are seeded from its begin
            // and end times.
            if (ctsCalendar.getId() != 0) {
                mDateStr = dayDf.format(ctsCalendar.getBeginTime());
                mBeginTimeStr = timeDf.format(ctsCalendar.getBeginTime());
                mEndTimeStr = timeDf.format(ctsCalendar.getEndTime());
            } else {
                // A passed entry with id 0 only pre-fills the date, which needs getBeginTime() to
                // be non-null. The time fields stay empty until picked.
                mDateStr = dayDf.format(ctsCalendar.getBeginTime());
            }
        } else {
            // With no argument, company and place start as empty strings. The blank checks and the
            // "" + value request fields then see "" rather than null for a fresh entry.
            ctsCalendar = new CtsCalendar();
            ctsCalendar.setCompany("");
            ctsCalendar.setPlace("");
        }

        mCompanyNameValueTextView = (TextView) mRootView.findViewById(R.id.company_name_value_text_view);
        mBeginTimeTextView = (TextView) mRootView.findViewById(R.id.begin_time_value_textview);
        mEndTimeTextView = (TextView) mRootView.findViewById(R.id.end_time_value_textview);
        mDateTextView = (TextView) mRootView.findViewById(R.id.date_value_textview);
        mOfflineTextView = (TextView) mRootView.findViewById(R.id.offline_value_tv);
        mOfflineAddressTextView = (TextView) mRootView.findViewById(R.id.offline_address_value_textview);
        mCompanyLayout = (RelativeLayout) mRootView.findViewById(R.id.company_name_layout);
        mDateLayout = (RelativeLayout) mRootView.findViewById(R.id.date_layout);
        mBeginTimeLayout = (RelativeLayout) mRootView.findViewById(R.id.begin_time_layout);
        mEndTimeLayout = (RelativeLayout) mRootView.findViewById(R.id.end_time_layout);
        mOfflineLayout = (RelativeLayout) mRootView.findViewById(R.id.offline_layout);
        mOfflineAddressLayout = (RelativeLayout) mRootView.findViewById(R.id.offline_address_layout);
        mSaveTextView = (TextView) mRootView.findViewById(R.id.goto_save);
        mDeleteTextView = (TextView) mRootView.findViewById(R.id.goto_delete);
        // Delete is offered only for an entry that already exists on the server.
        mDeleteTextView.setVisibility(ctsCalendar.getId() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Passes the entry through the arguments Bundle as a Serializable, so buildView can read it
     * back under the same key. Pass null to start a blank entry.
     */
    public static EditCtsCalendarFragment newInstance(CtsCalendar ctsCalendar) {
        EditCtsCalendarFragment editCtsCalendarFragment = new EditCtsCalendarFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("ctsCalendar", ctsCalendar);
        editCtsCalendarFragment.setArguments(arguments);
        return editCtsCalendarFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.cts_calendar_edit;
    }

    /**
     * Results are ignored unless they are RESULT_OK. Request code 76 is the company input, 77 the
     * place input and 78 the exam-type chooser, matching the codes started in setListener.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 76: {
                    ChooseItem chooseItem = data.getParcelableExtra("inputItem");
                    if (chooseItem != null) {
                        ctsCalendar.setCompany(chooseItem.getValue());
                        renderContent();
                    }
                    break;
                }
                case 78: {
                    ArrayList<ChooseItem> chooseItemResultList = data.getParcelableArrayListExtra("chooseItemResultList");
                    if (CollectionUtils.isNotEmpty(chooseItemResultList)) {
                        // Only the first selected item counts. A value of "0" (case-insensitive)
                        // gives exam type 0, and any other value gives 1.
                        ctsCalendar.setExamType(chooseItemResultList.get(0).getValue().equalsIgnoreCase("0") ? 0 : 1);
                        renderContent();
                    }
                    break;
                }
                case 77: {
                    ChooseItem chooseItem = data.getParcelableExtra("inputItem");
                    if (chooseItem != null) {
                        ctsCalendar.setPlace(chooseItem.getValue());
                        renderContent();
                    }
                }
                break;
            }
        }
    }

    /**
     * Needs the views found in buildView. It redraws the whole form from ctsCalendar and the three
     * strings, so every handler that changes state ends by calling it.
     */
    private void renderContent() {
        mCompanyNameValueTextView.setText(ctsCalendar.getCompany());
        mDateTextView.setText(StringUtils.isNotBlank(mDateStr)
                ? mDateStr
                : "");
        mBeginTimeTextView.setText(StringUtils.isNotBlank(mBeginTimeStr)
                ? mBeginTimeStr
                : "");
        mEndTimeTextView.setText(StringUtils.isNotBlank(mEndTimeStr)
                ? mEndTimeStr
                : "");
        // Exam type 0 gets the first label and any other value the second, matching the two
        // choices built in the exam-type click handler.
        mOfflineTextView.setText(ctsCalendar.getExamType() == 0 ? "在线笔试" : "线下笔试");
        // The address row is shown only for a non-zero exam type, and newCtsCalendar and
        // editCtsCalendar require a place only when the type is 1.
        mOfflineAddressLayout.setVisibility(ctsCalendar.getExamType() == 0 ? View.GONE : View.VISIBLE);
        mOfflineAddressTextView.setText(ctsCalendar.getPlace());

    }

    /**
     * Unregisters before super.onDestroy so no bus event is delivered to a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Receives the date posted by DatePickerFragment.onDateSet on the main thread, so it can touch
     * views directly. The picker's month is zero-based like Calendar.MONTH, so it is set without
     * any adjustment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DatePickResultEvent datePickResultEvent) {
        Calendar instance = Calendar.getInstance();

        instance.set(Calendar.YEAR, datePickResultEvent.getYear());
        instance.set(Calendar.MONTH, datePickResultEvent.getMonth());
        instance.set(Calendar.DAY_OF_MONTH, datePickResultEvent.getDay());

        mDateStr = DateFormatUtils.format(instance.getTime(), "yyyy-MM-dd");

        renderContent();
    }

    /**
     * Both time pickers post the same event type, so the dialog's tag decides which field it
     * fills. "beginTimePicker" sets the begin time, and any other tag, such as "endTimePicker",
     * sets the end time. The result is formatted as "HH:mm", so 9 and 5 become "09:05".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TimePickResultEvent timePickResultEvent) {
        Calendar instance = Calendar.getInstance();

        instance.set(Calendar.HOUR_OF_DAY, timePickResultEvent.getHour());
        instance.set(Calendar.MINUTE, timePickResultEvent.getMinute());

        String hourStr = DateFormatUtils.format(instance.getTime(), "HH:mm");
        if (timePickResultEvent.getTag().equalsIgnoreCase("beginTimePicker")) {
            mBeginTimeStr = hourStr;
        } else {
            mEndTimeStr = hourStr;
        }
        renderContent();
    }

    /**
     * Draws the seeded values at once, then, for an existing entry, asks the server for its latest
     * copy.
     */
    @Override
    protected void processLogic() {
        renderContent();
        getDataFormServer();
    }

    @Override
    protected void setListener() {
        // Each row opens its own screen with its own request code, sending the current value so
        // the screen starts with it.
        mCompanyLayout.setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            Intent intent = new Intent(getAc(), CompanyInputActivity.class);
            intent.putExtra("inputItem", new ChooseItem(0, ctsCalendar.getCompany(), ctsCalendar.getCompany(), true));
            intent.putExtra("title", getString(R.string.text_cts_calendar_company));
            startActivityForResult(intent, 76);
            UtilsInjector.log("[GenerateDynamicMethod]", "lambda$setListener$0$GIO0");
        });
        mOfflineLayout.setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            ArrayList<ChooseItem> itemList = new ArrayList<>();
            // Each choice carries "0" or "1" as its value, which onActivityResult maps back to the
            // exam type. The current type is passed as the selected flag.
            itemList.add(new ChooseItem(0, "在线笔试", "0", ctsCalendar.getExamType() == 0));
            itemList.add(new ChooseItem(0, "线下笔试", "1", ctsCalendar.getExamType() == 1));

            Intent intent = new Intent(getAc(), CommonChooseActivity.class);
            intent.putParcelableArrayListExtra("itemList", itemList);
            intent.putExtra("title", getString(R.string.text_cts_calendar_offline));

            startActivityForResult(intent, 78);
            UtilsInjector.log("[GenerateDynamicMethod]", "lambda$setListener$1$GIO1");
        });
        mOfflineAddressLayout.setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            Intent intent = new Intent(getAc(), CommonInputActivity.class);
            intent.putExtra("inputItem", new ChooseItem(0, ctsCalendar.getPlace(), ctsCalendar.getPlace(), true));
            intent.putExtra("title", getString(R.string.text_cts_calendar_offline_address));
            startActivityForResult(intent, 77);
            UtilsInjector.log("[GenerateDynamicMethod]", "lambda$setListener$2$GIO2");
        });
        // The picker is shown with getChildFragmentManager. Its result comes back only through the
        // bus event, not through a return value.
        mDateLayout.setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            DatePickerFragment datePickerFragment = new DatePickerFragment();
            // The current date string is passed so the dialog can open on it instead of today.
            datePickerFragment.setDateStr(mDateStr);
            FragmentManager fragmentManager = getChildFragmentManager();
            WindowShowInjector.dialogFragmentShow(datePickerFragment, fragmentManager, "DatePicker");
            datePickerFragment.show(fragmentManager, "DatePicker");
            UtilsInjector.log("[GenerateDynamicMethod]", "lambda$setListener$3$GIO3");
        });
        // The tag given to show() doubles as the field selector in the TimePickResultEvent
        // handler, so it must stay "beginTimePicker" here.
        mBeginTimeLayout.setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            TimePickerFragment timePickerFragment = new TimePickerFragment();
            timePickerFragment.setTimeStr(mBeginTimeStr);
            FragmentManager fragmentManager = getChildFragmentManager();
            WindowShowInjector.dialogFragmentShow(timePickerFragment, fragmentManager, "beginTimePicker");
            timePickerFragment.show(fragmentManager, "beginTimePicker");
            UtilsInjector.log("[GenerateDynamicMethod]", "lambda$setListener$4$GIO4");
        });
        mEndTimeLayout.setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            TimePickerFragment timePickerFragment = new TimePickerFragment();
            timePickerFragment.setTimeStr(mEndTimeStr);
            FragmentManager fragmentManager = getChildFragmentManager();
            WindowShowInjector.dialogFragmentShow(timePickerFragment, fragmentManager, "endTimePicker");
            timePickerFragment.show(fragmentManager, "endTimePicker");
            UtilsInjector.log("[GenerateDynamicMethod]", "lambda$setListener$5$GIO5");
        });
        // A zero id goes to the create endpoint and anything else to the edit endpoint.
        mSaveTextView.setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            if (ctsCalendar.getId() == 0) {
                newCtsCalendar();
            } else {
                editCtsCalendar();
            }
            UtilsInjector.log("[GenerateDynamicMethod]", "lambda$setListener$6$GIO6");
        });
        mDeleteTextView.setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            // A new dialog is built on each tap and kept in mConfirmDialog. Deletion runs only
            // from onDialogOK, and cancelling does nothing.
            mConfirmDialog = DialogUtil.createAlertDialog(
                    getAc(),
                    0,
                    "删除",
                    "确定删除该笔试事件", new DialogUtil.DialogCallback() {
                        @Override
                        public void onDialogOK(int id) {
                            deleteCtsCalendar();
                        }

                        @Override
                        public void onDialogCancel(int id) {
                        }
                    });
            WindowShowInjector.dialogShow(mConfirmDialog);
            mConfirmDialog.show();
            UtilsInjector.log("[GenerateDynamicMethod]", "lambda$setListener$7$GIO7");
        });
    }

    /**
     * Opens a TimePickerDialog and reports the choice with its own fragment tag, so the parent can
     * tell the begin picker from the end picker.
     */
    public static class TimePickerFragment
            extends androidx.fragment.app.DialogFragment
            implements TimePickerDialog.OnTimeSetListener {

        private String timeStr;

        public void setTimeStr(String timeStr) {
            this.timeStr = timeStr;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current time as the default values for the picker
            final Calendar c = Calendar.getInstance();
            // Reads timeStr as "HH:mm" by position: hours from the first two characters and
            // minutes from index 3 on. For example, "09:30" gives 9 and 30. Without a value the
            // dialog opens at the current time.
            if (StringUtils.isNotBlank(timeStr)) {
                c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeStr.substring(0, 2)));
                c.set(Calendar.MINUTE, Integer.parseInt(timeStr.substring(3)));
            }
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);

            // Create a new instance of TimePickerDialog and return it
            return new TimePickerDialog(
                    getActivity(), this, hour, minute,
                    android.text.format.DateFormat.is24HourFormat(getActivity()));
        }

        /**
         * The tag sent here is the one given to show(), and it reaches the parent's onEvent
         * handler.
         */
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // Publish the chosen time on the event bus
            EventBus.getDefault().post(new TimePickResultEvent(getTag(), hourOfDay, minute));
        }
    }

    /**
     * Opens a DatePickerDialog on the current date string, or on today, and posts the chosen date
     * on the bus.
     */
    public static class DatePickerFragment
            extends androidx.fragment.app.DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        private String dateStr;

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            // If dateStr does not parse, the error is only logged and the dialog opens on today.
            if (StringUtils.isNotBlank(dateStr)) {
                try {
                    c.setTime(DateUtils.parseDate(dateStr, "yyyy-MM-dd"));
                } catch (Exception e) {
                    PalLog.printE(e.getMessage());
                }
            }
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        /**
         * The month passed here is zero-based and is sent on unchanged.
         */
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Publish the chosen date on the event bus
            EventBus.getDefault().post(new DatePickResultEvent(year, month, day));
        }
    }

    /**
     * 保存一个新的笔试时间
     */
    private void newCtsCalendar() {
        // The checks run in form order, and only the first failing one shows its message before
        // returning.
        if (StringUtils.isBlank(ctsCalendar.getCompany())) {
            showToast("公司名字不能为空");
            return;
        }
        if (StringUtils.isBlank(mDateStr)) {
            showToast("日期不能为空");
            return;
        }
        if (StringUtils.isBlank(mBeginTimeStr)) {
            showToast("开始时间不能为空");
            return;
        }
        if (StringUtils.isBlank(mEndTimeStr)) {
            showToast("结束时间不能为空");
            return;
        }
        // A place is required only for the exam type with value 1.
        if (StringUtils.isBlank(ctsCalendar.getPlace()) && ctsCalendar.getExamType() == 1) {
            showToast("笔试地址不能为空");
            return;
        }

        Date beginDate = null;
        Date endDate = null;
        try {
            // Date and time strings are joined as "yyyy-MM-dd HH:mm", for example with "09:30". A
            // parse failure leaves a Date null, which the next check turns into a message.
            beginDate = DateUtils.parseDate(mDateStr + " " + mBeginTimeStr, "yyyy-MM-dd HH:mm");
            endDate = DateUtils.parseDate(mDateStr + " " + mEndTimeStr, "yyyy-MM-dd HH:mm");
        } catch (ParseException e) {
            //ignore
        }
        if (beginDate == null || endDate == null) {
            showToast("时间解析出错");
            return;
        }
        // An end time equal to the begin time passes. An end of 09:00 against a begin of 09:30 is
        // rejected. Both times share the one date.
        if (endDate.before(beginDate)) {
            showToast("结束时间不能早于开始时间");
            return;
        }

        // Begin and end are sent as millisecond timestamps in decimal strings. Every value goes
        // through "" + value, so a null field would be sent as the text "null".
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/school/calendar/new");
        requestVo.requestDataMap.put("company", "" + ctsCalendar.getCompany());
        requestVo.requestDataMap.put("beginTime", "" + beginDate.getTime());
        requestVo.requestDataMap.put("endTime", "" + endDate.getTime());
        requestVo.requestDataMap.put("examType", "" + ctsCalendar.getExamType());
        requestVo.requestDataMap.put("place", "" + ctsCalendar.getPlace());
        requestVo.type = "post";
        requestVo.obj = Object.class;

        // On success it shows a message, posts RefreshCtsCalendarEvent so subscribers can reload,
        // and finishes the host activity.
        Query.queryDataFromServer(requestVo, new DataCallback<Object>() {
            @Override
            public void processData(Object demo) {
                showToast("操作成功");
                EventBus.getDefault().post(new RefreshCtsCalendarEvent());
                getAc().finish();
            }
        });
    }

    /**
     * 编辑笔试事件
     */
    private void editCtsCalendar() {
        if (StringUtils.isBlank(ctsCalendar.getCompany())) {
            showToast("公司名字不能为空");
            return;
        }
        if (StringUtils.isBlank(mDateStr)) {
            showToast("日期不能为空");
            return;
        }
        if (StringUtils.isBlank(mBeginTimeStr)) {
            showToast("开始时间不能为空");
            return;
        }
        if (StringUtils.isBlank(mEndTimeStr)) {
            showToast("结束时间不能为空");
            return;
        }
        if (StringUtils.isBlank(ctsCalendar.getPlace()) && ctsCalendar.getExamType() == 1) {
            showToast("笔试地址不能为空");
            return;
        }

        Date beginDate = null;
        Date endDate = null;
        try {
            // Same joining as in newCtsCalendar, but parsed with fullDf. A parse failure prints
            // the stack trace and then shows a message through the null check below.
            beginDate = fullDf.parse(mDateStr + " " + mBeginTimeStr);
            endDate = fullDf.parse(mDateStr + " " + mEndTimeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (beginDate == null || endDate == null) {
            showToast("事件格式错误");
            return;
        }
        if (endDate.before(beginDate)) {
            showToast("结束时间不能早于开始时间");
            return;
        }

        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/school/calendar/edit");
        // Unlike creation, the edit request also carries the entry's id and status.
        requestVo.requestDataMap.put("id", "" + ctsCalendar.getId());
        requestVo.requestDataMap.put("status", "" + ctsCalendar.getStatus());
        requestVo.requestDataMap.put("company", "" + ctsCalendar.getCompany());
        requestVo.requestDataMap.put("beginTime", "" + beginDate.getTime());
        requestVo.requestDataMap.put("endTime", "" + endDate.getTime());
        requestVo.requestDataMap.put("examType", "" + ctsCalendar.getExamType());
        requestVo.requestDataMap.put("place", "" + ctsCalendar.getPlace());
        requestVo.type = "post";
        requestVo.obj = Object.class;

        Query.queryDataFromServer(requestVo, new DataCallback<Object>() {
            @Override
            public void processData(Object demo) {
                showToast("编辑成功");
                EventBus.getDefault().post(new RefreshCtsCalendarEvent());
                getAc().finish();
            }
        });
    }

    /**
     * 删除笔试时间
     */
    private void deleteCtsCalendar() {
        // Sends only the id and status. There is no validation, because this runs only after the
        // confirm dialog's OK.
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/school/calendar/del");
        requestVo.requestDataMap.put("id", "" + ctsCalendar.getId());
        requestVo.requestDataMap.put("status", "" + ctsCalendar.getStatus());
        requestVo.type = "post";
        requestVo.obj = Object.class;

        Query.queryDataFromServer(requestVo, new DataCallback<Object>() {
            @Override
            public void processData(Object demo) {
                showToast("操作成功");
                EventBus.getDefault().post(new RefreshCtsCalendarEvent());
                getAc().finish();
            }
        });
    }

    /**
     * 从服务器刷新数据
     */
    private void getDataFormServer() {
        // A new entry has nothing stored on the server, so nothing is fetched.
        if (ctsCalendar.getId() == 0) {
            return;
        }
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        // The id is put into the path, so id 42 gives "/school/calendar/42". Status goes in the
        // request data.
        String url = "/school/calendar/{id}"
                .replace("{id}", ctsCalendar.getId() + "");
        requestVo.requestDataMap.put("status", ctsCalendar.getStatus() + "");
        requestVo.setRequestUrl(url);
        requestVo.type = "get";
        requestVo.obj = CtsCalendar.class;


        Query.queryDataFromServer(requestVo, new DataCallback<CtsCalendar>() {
            @Override
            public void processData(CtsCalendar queryCtsDetail) {
                // The response replaces the whole entry, and the three strings are re-derived from
                // it. Any edits made before the response arrives are overwritten.
                ctsCalendar = queryCtsDetail;
                mDateStr = dayDf.format(ctsCalendar.getBeginTime());
                mBeginTimeStr = timeDf.format(ctsCalendar.getBeginTime());
                mEndTimeStr = timeDf.format(ctsCalendar.getEndTime());
                renderContent();
            }
        });
    }
}
