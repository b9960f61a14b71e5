/*
 * Shows one month of check-in records as a 7-column grid, with a row of localized short weekday
 * names above it. The month is the server's current month moved by the monthIdx argument.
 * buildView wires the views and fixes mCurrentCalendar, which processLogic and reset both need.
 * processLogic draws an empty grid with reset(null), then requests that month's records, and the
 * callback redraws the grid with reset(records). Tapping a checked-in day opens that record. The
 * previous and next labels post page-turn events for the enclosing pager.
 */
package com.elvovel.app.florida.fragments.clock;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.clock.ClockRecordTerminalActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.event.clock.TurnClockCalendarPageEvent;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.profile.ClockRecord;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.LoginUtils;
import com.elvovel.app.florida.views.common.FullyGridLayoutManager;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import org.greenrobot.eventbus.EventBus;
import unnamed.LoginStateManager;
import unnamed.ServerTimeProvider;

public class ClockCalendarFragment extends BaseFragment {

    /**
     * Months relative to the current server month: 0 is this month and negatives are earlier
     * months, as the pager container passes position + 1 - count.
     */
    private int mMonthIdx = 0;
    /**
     * mCount and mPosition are the page count and this page's index in the pager, used only to
     * hide the arrow labels at either end.
     */
    private int mCount;
    private int mPosition;
    private RecyclerView mCalendarView;
    private RecyclerView mWeekCalendarView;
    private TextView mMonthTitleTextView;
    private TextView mPreMonthTextView;
    private TextView mNextMonthTextView;
    private ProgressBar mProgressBar;
    private View mRootView;

    private CalendarAdapter mAdapter;
    private WeekCalendarAdapter mWeekAdapter;
    private GridLayoutManager mManager;
    private GridLayoutManager mWeekManager;

    /**
     * Server time moved by mMonthIdx months. Its day of month is only read when mMonthIdx is 0, so
     * clamping by Calendar.add (31st minus one month) does not affect marking.
     */
    private Calendar mCurrentCalendar;
    /**
     * The "yyyy-MM" text serves both as the visible title and as the month parameter of the
     * request.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
    private SimpleDateFormat fullFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Grid cells in display order: leading blank cells up to the first weekday of the month, then
     * one cell per day.
     */
    private List<ClockCalendar> mDataList = new ArrayList<>();
    private List<String> mWeekDaysArray = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The inflated root is kept for the fragment's lifetime and returned again when the view
        // is recreated.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_clock_calendar, container, false);
        }
        return mRootView;
    }

    @Override
    protected void buildView() {
        mCalendarView = (RecyclerView) mRootView.findViewById(R.id.my_calendar);
        mWeekCalendarView = (RecyclerView) mRootView.findViewById(R.id.week_calendar);
        mMonthTitleTextView = (TextView) mRootView.findViewById(R.id.month_title_text_view);
        mPreMonthTextView = (TextView) mRootView.findViewById(R.id.pre_month_text_view);
        mNextMonthTextView = (TextView) mRootView.findViewById(R.id.next_month_text_view);
        mProgressBar = (ProgressBar) mRootView.findViewById(R.id.progress_bar);

        // 本地化的短星期
        String[] shortWeekdays = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();

        // getShortWeekdays has an empty entry at index 0 and Sunday..Saturday at 1..7, so skipping
        // blanks leaves seven names starting with Sunday. This matches the Sunday-based blank
        // cells added in reset.
        for (String item : shortWeekdays) {
            if (StringUtils.isBlank(item)) {
                continue;
            }
            mWeekDaysArray.add(item);
        }

        mCalendarView.setHasFixedSize(true);
        // Seven columns, one per weekday, so each row of mDataList is one week.
        mManager = new FullyGridLayoutManager(getAc(), 7);
        mCalendarView.setLayoutManager(mManager);
        mAdapter = new CalendarAdapter();
        mCalendarView.setAdapter(mAdapter);

        mWeekCalendarView.setHasFixedSize(true);
        mWeekManager = new FullyGridLayoutManager(getAc(), 7);
        mWeekCalendarView.setLayoutManager(mWeekManager);
        mWeekAdapter = new WeekCalendarAdapter();
        mWeekCalendarView.setAdapter(mWeekAdapter);

        mMonthIdx = getArguments().getInt("monthIdx", 0);
        mCount = getArguments().getInt("count", 0);
        mPosition = getArguments().getInt("position", 0);
        Date now = ServerTimeProvider.getServerTime();
        mCurrentCalendar = Calendar.getInstance(Locale.getDefault());
        mCurrentCalendar.setTime(now);
        mCurrentCalendar.add(Calendar.MONTH, mMonthIdx);
        mMonthTitleTextView.setText(format.format(mCurrentCalendar.getTime()));

        // On the last pager position (the current month) there is no next month, and on position 0
        // there is no earlier one.
        if (mPosition == mCount - 1) {
            mNextMonthTextView.setVisibility(View.GONE);
        }

        if (mPosition == 0) {
            mPreMonthTextView.setVisibility(View.GONE);
        }
    }

    /**
     * When the user is logged out, this shows the login page, stops the spinner and finishes the
     * host activity without requesting anything. Otherwise it GETs /clock/monthInfo for the
     * "yyyy-MM" month.
     */
    private void getMonthInfo(String month) {
        if ( ! LoginStateManager.instance.isLogin() ) {
            LoginUtils.INSTANCE.showLoginPage();
            mProgressBar.setVisibility(View.GONE);
            getAc().finish();
            return ;
        }

        RequestVo vo = new RequestVo();
        vo.requestDataMap = new HashMap<>();
        vo.setRequestUrl("/clock/monthInfo");
        vo.type = "get";
        vo.obj = ClockRecord.class;
        vo.requestDataMap.put("month", month);

        Query.queryDataFromServer(vo, new DataCallback<List<ClockRecord>>() {

            @Override
            public void processError(String code, String info) {
                // The response can arrive after the fragment is removed. isAdded guards each
                // callback so views and resources are not touched then.
                if ( ! isAdded() ) {
                    return ;
                }
                mProgressBar.setVisibility(View.GONE);
                showToast(info);
            }

            @Override
            public void processData(List<ClockRecord> data) {
                if ( ! isAdded() ) {
                    return ;
                }
                mProgressBar.setVisibility(View.GONE);
                reset(data);
            }
        });
    }

    public static ClockCalendarFragment newInstance(int monthIdx, int position, int count) {
        ClockCalendarFragment f = new ClockCalendarFragment();
        Bundle args = new Bundle();
        args.putInt("monthIdx", monthIdx);
        args.putInt("position", position);
        args.putInt("count", count);
        f.setArguments(args);
        return f;
    }

    /**
     * 解析出某个月中已经打卡的日子的 Map，即 key 为每月中的某一天，value 为当天对应的 ClockRecord 实例
     * @param clockInfoList
     * @return 如果 2017-10 月中 1 日和 4 日有打卡，则返回字典 {1: ClockRecord实例，4: ClockRecord实例}；如果没有打卡，则返回字典 {}
     */
    private Map<Integer, ClockRecord> parseClockDaysToMap(List<ClockRecord> clockInfoList) {
        // Only the day of month of each record's createTime is used; its year and month are not
        // checked against the shown month. SimpleDateFormat.parse reads from the start of the
        // text, so a value like 2017-10-04 08:00 still yields day 4. A record that fails to parse
        // is logged and skipped, and when two records fall on the same day, the later one in the
        // list wins.
        Map<Integer, ClockRecord> map = new HashMap<>();

        if (CollectionUtils.isEmpty(clockInfoList)) {
            return map;
        }

        for (ClockRecord item : clockInfoList) {
            try {
                Calendar calendar = Calendar.getInstance();
                String time = item.getCreateTime();

                calendar.setTime(fullFormat.parse(time));
                int day = calendar.get(Calendar.DATE);
                map.put(day, item);
            } catch (ParseException e) {
                PalLog.printE(e.getMessage());
            }
        }

        return map;
    }

    /**
     * Rebuilds the whole grid from scratch. Passing null or an empty list gives a month with no
     * checked-in days.
     */
    private void reset(List<ClockRecord> clockDays) {
        mDataList.clear();
        Calendar firstDay = Calendar.getInstance(Locale.getDefault());
        firstDay.setTime(mCurrentCalendar.getTime());

        /**
        *将firstDay的时间设置为这个月的最开始的时间，用于获取这个月第一天是周几
         */
        firstDay.set(Calendar.DATE, 1);
        // DAY_OF_WEEK runs 1 (Sunday) to 7. If the 1st is a Wednesday (4), the loop adds three
        // blank type-1 cells for Sunday to Tuesday.
        int firstDayOfWeek = firstDay.get(Calendar.DAY_OF_WEEK);

        for(int i = 1; i < firstDayOfWeek; i++) {
            ClockCalendar each = new ClockCalendar(1, 0,false, "", -1);
            mDataList.add(each);
        }

        Map<Integer, ClockRecord> parsedClockDays = parseClockDaysToMap(clockDays);

        // getActualMaximum gives the real length of the shown month, such as 30 for April or 28 or
        // 29 for February.
        for(int i = 1; i <= mCurrentCalendar.getActualMaximum(Calendar.DATE); i++) {
            // 如果文中日打了卡，变为 true
            boolean hasEvent = parsedClockDays.containsKey(i);
            ClockCalendar each;

            // future is 0 for today, 1 for later days and -1 for past days. Only the current month
            // (mMonthIdx 0) can get 0 or 1, so every day of an earlier month is -1 and is drawn
            // gray.
            if (i == mCurrentCalendar.get(Calendar.DATE) && mMonthIdx == 0) {
                each = new ClockCalendar(2, i, hasEvent,"", 0);
            } else if (i > mCurrentCalendar.get(Calendar.DATE) && mMonthIdx == 0) {
                each = new ClockCalendar(2, i, hasEvent,"", 1);
            } else {
                // 过去时间
                each = new ClockCalendar(2, i, hasEvent,"", -1);
            }

            if (hasEvent) {
                // clockId stays 0 on days without a record; it is only read by the click listener
                // of checked-in days.
                each.setClockId(parsedClockDays.get(i).getId());
            }

            mDataList.add(each);
        }

        // Updates the grid and the title after every rebuild, including the empty one drawn before
        // the request returns.
        mAdapter.notifyDataSetChanged();
        mMonthTitleTextView.setText(format.format(mCurrentCalendar.getTime()));
    }

    /**
     * Binds one grid cell. The layout's original background is captured once so that a recycled
     * holder can be restored to it.
     */
    private class CalendarViewHolder extends  RecyclerView.ViewHolder {
        private TextView displayTextView;
        private Drawable defaultBackground;

        public CalendarViewHolder(View itemView) {
            super(itemView);
            displayTextView = (TextView) itemView.findViewById(R.id.display_text_view);
            defaultBackground = displayTextView.getBackground();
        }

        public void bindData(final ClockCalendar item) {

            if (item == null) {
                return ;
            }

            displayTextView.setBackground(defaultBackground);
            displayTextView.setOnClickListener(null);

            // Blank leading cells return before any color is set, so only their text is cleared.
            if (item.type == 1) {
                displayTextView.setText("");
                return ;
            }

            displayTextView.setText(String.valueOf(item.day));

            // Only checked-in days get a click listener. Because holders are reused, the listener
            // and background are cleared above before each bind.
            if (item.hasEvent) {
                // A checked-in day is drawn as white text on a green circle, whatever its future
                // value. A tap starts ClockRecordTerminalActivity with the record id under
                // "recordId".
                displayTextView.setTextColor(getResources().getColor(R.color.white));
                displayTextView.setBackgroundResource(R.drawable.text_view_solid_circle_button_green_28);

                displayTextView.setOnClickListener((view) ->{
                    Intent intent = new Intent(getAc(), ClockRecordTerminalActivity.class);
                    intent.putExtra("recordId", item.clockId);
                    getAc().startActivity(intent);
                });
            } else if (item.future == -1) {
                // The color comes from the theme attribute, falling back to the font_comment_gray
                // resource when the theme does not define it. The TypedArray is recycled after
                // reading.
                int[] attrs = new int[]{R.attr.nk_font_comment_gray};
                TypedArray typedArray = getAc().obtainStyledAttributes(attrs);

                if (typedArray != null) {
                    int origColor = getResources().getColor(R.color.font_comment_gray);
                    int color = typedArray.getColor(0, origColor);
                    displayTextView.setTextColor(color);
                    typedArray.recycle();
                }
            } else {
                // Today and later days of the current month use the theme's title color, with the
                // same fallback rule.
                int[] attrs = new int[]{R.attr.nk_font_title_black};
                TypedArray typedArray = getAc().obtainStyledAttributes(attrs);

                if (typedArray != null) {
                    int origColor = getResources().getColor(R.color.font_title_black);
                    int color = typedArray.getColor(0, origColor);
                    displayTextView.setTextColor(color);
                    typedArray.recycle();
                }
            }
        }
    }

    /**
     * Drives the day grid directly from mDataList, so changes to that list must be followed by a
     * notify call, as reset does.
     */
    private class CalendarAdapter extends RecyclerView.Adapter<CalendarViewHolder> {

        @Override
        public void onBindViewHolder(CalendarViewHolder calendarViewHolder, int i) {
            calendarViewHolder.bindData(mDataList.get(i));
        }

        @Override
        public CalendarViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.grid_item_clock_calendar, viewGroup, false);
            return new CalendarViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }
    }

    /**
     * type 1 is a blank leading cell with day 0 and type 2 is a real day. future is -1, 0 or 1 as
     * set in reset, and value is always empty here.
     */
    private class ClockCalendar {
        // 1 星期前面的，fill
        // 2 日子这一个月
        public int type;
        public int day;
        public boolean hasEvent;
        public String value;
        public int future;
        public long clockId;

        public ClockCalendar(int type, int day, boolean hasEvent, String value,int future) {
            this.type = type;
            this.day = day;
            this.hasEvent = hasEvent;
            this.value = value;
            this.future = future;
        }

        public void setClockId(long clockId) {
            this.clockId = clockId;
        }
    }

    private class WeekCalendarViewHolder extends RecyclerView.ViewHolder {
        private TextView weekTextView;

        public WeekCalendarViewHolder(View itemView) {
            super(itemView);
            weekTextView = (TextView) itemView.findViewById(R.id.week_text_view);
        }

        /**
         * index runs 0 to 6 over the seven weekday names collected in buildView.
         */
        public void bindData(int index) {
            weekTextView.setText(mWeekDaysArray.get(index));
        }
    }

    private class WeekCalendarAdapter extends RecyclerView.Adapter<WeekCalendarViewHolder> {

        @Override
        public void onBindViewHolder(WeekCalendarViewHolder viewHolder, int index) {
            viewHolder.bindData(index);
        }

        @Override
        public WeekCalendarViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.grid_item_clock_calendar_week, viewGroup, false);
            return new WeekCalendarViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return mWeekDaysArray.size();
        }
    }

    @Override
    protected void processLogic() {
        // Draws the empty month first so the grid shape and day numbers are visible while the
        // request runs. The spinner stays until a callback hides it.
        reset(null);
        mProgressBar.setVisibility(View.VISIBLE);
        getMonthInfo(format.format(mCurrentCalendar.getTime()));
    }

    @Override
    protected void setListener() {
        // Each label posts an offset of -1 or 1. The pager container moves by that many pages if
        // the target exists.
        mPreMonthTextView.setOnClickListener((view) -> {
            EventBus.getDefault().post(new TurnClockCalendarPageEvent(-1));
        });

        mNextMonthTextView.setOnClickListener((view) -> {
            EventBus.getDefault().post(new TurnClockCalendarPageEvent(1));
        });
    }
}
