/*
 * Shows a school calendar as a scrolling list that loads one year of events per request, growing
 * forward or backward as the user reaches either end. fetchDataFromServer picks the next later or
 * earlier year and asks the server for it. Its callback turns each response into display rows,
 * adding month headers, first-of-day flags and a placeholder for today when today has no event. It
 * then passes the rows to the base class and scrolls to today or to the earlier year it just
 * loaded. A refresh event resets the year counters, and two floating buttons jump to today or open
 * the event editor.
 */
package com.elvovel.app.florida.fragments.cts;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.cts.EditCtsCalendarActivity;
import com.elvovel.app.florida.event.cts.RefreshCtsCalendarEvent;
import com.elvovel.app.florida.fragments.common.AbstractCommonDoubleEndRecycleViewFragment;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.cts.CtsCalendar;
import com.elvovel.app.florida.models.beans.cts.CtsCalendarVO;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.views.adapter.cts.CtsCalendarAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.time.DateFormatUtils;

import unnamed.DateFormatter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CtsCalendarListFragment extends AbstractCommonDoubleEndRecycleViewFragment {

  private FloatingActionButton mTodayFab;
  private FloatingActionButton mNewFab;
  private TextView mTodayTextView;

  // 列表中是否已包含今天（或今天的占位项）
  private boolean containToday = false;

  /**
   * Years already requested or still loading, so neither scroll direction asks for the same year
   * twice. A year is removed again when its request fails, so it can be retried.
   */
  private Set<Integer> yearList = new HashSet<>();

  /**
   * Next later year to request; 0 means loading has not started and the counters must be set from
   * server time.
   */
  private int yearNext;
  /**
   * Next earlier year to request.
   */
  private int yearPre;

  @Override
  protected void buildView() {
    super.buildView();

    mTodayFab = mRootView.findViewById(R.id.floating_today_action_btn);
    mTodayTextView = mRootView.findViewById(R.id.floating_today_action_tv);
    mNewFab = mRootView.findViewById(R.id.floating_add_action_btn);
    mTodayFab.hide();
    mTodayTextView.setVisibility(View.GONE);
    // Finds the first event row dated today and scrolls to it. pos counts only CtsCalendar entries
    // and skips month headers.
    mTodayFab.setOnClickListener(v -> {
      String thisDay = getTodayStr();
      int pos = 0;
      for (LoadingStatus status : cateList) {
        if (status instanceof CtsCalendar) {
          CtsCalendar info = (CtsCalendar) status;
          if (thisDay.equalsIgnoreCase(
              DateFormatUtils.format(info.getBeginTime().getTime(), "yyyy-MM-dd")) && !info.isMonthTitle() && info.isFirstEventOfTheDay()) {
            moveToPosition(pos);
            break;
          }
          ++pos;
        }
      }
    });
    mNewFab.setOnClickListener(v -> {
      Intent intent = new Intent(getAc(), EditCtsCalendarActivity.class);
      getAc().startActivity(intent);
    });
  }

  @Override
  protected int getLayout() {
    // Registers for EventBus so onEvent gets calendar refresh events.
    EventBus.getDefault().register(this);
    return R.layout.fragment_cts_calendar_list;
  }

  @Override
  protected RecyclerView.Adapter getAdapter() {
    return new CtsCalendarAdapter(getAc(), cateList);
  }

  @Override
  protected String getCacheKey() {
    // The same path as the request URL, so cached data is keyed by the endpoint.
    return "/school/calendar/list-by-year";
  }

  private int getThisYear() {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(DateFormatter.getServerTime());
    // Formats the server time as "yyyy" and parses it, giving the current year by server clock
    // rather than device clock.
    return Integer.parseInt(DateFormatUtils.format(calendar.getTime(), "yyyy"));
  }

  private Date getToday() {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(DateFormatter.getServerTime());
    return calendar.getTime();
  }

  @Override
  protected void onRecycleViewScrolled(int dx, int dy) {
    super.onRecycleViewScrolled(dx, dy);

    int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
    int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
    int pos = getTodayPosition();
    // When today has no row, the buttons keep whatever visibility they had.
    if (pos == -1)
      return;
    // The today button is shown only while today's row is off-screen.
    if (pos >= firstVisibleItem && pos <= lastVisibleItem) {
      mTodayFab.hide();
      mTodayTextView.setVisibility(View.GONE);
    } else {
      mTodayFab.show();
      mTodayTextView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected void fetchDataFromServer(final boolean next) {
    // With server year Y, the first forward load requests Y and then Y+1. The first backward load
    // requests Y-1, then Y-2.
    if (yearNext == 0) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(DateFormatter.getServerTime());
      yearNext = calendar.get(Calendar.YEAR);
      yearPre = yearNext - 1;
    }

    RequestVo vo = new RequestVo();
    vo.requestDataMap = new HashMap<>();
    vo.setRequestUrl("/school/calendar/list-by-year");
    final int year = next ? yearNext : yearPre;
    // Returns before the counters move, so a repeated scroll trigger leaves the year sequence
    // unchanged.
    if (yearList.contains(year)) {
      return;
    }
    yearList.add(year);
    final boolean isThisYear = (year == getThisYear());
    vo.requestDataMap.put("year", String.valueOf(year));
    vo.type = "get";
    vo.obj = CtsCalendarVO.class;
    // Moves the counter before the request completes, so the next scroll in this direction targets
    // the following year.
    if (next) {
      ++yearNext;
    } else {
      --yearPre;
    }

    if (next) {
      nextFlagLoading = true;
    } else {
      preFlagLoading = true;
    }
    Query.queryDataFromServer(vo, new DataCallback<CtsCalendarVO>() {
      @Override
      public void processError(String restCode, String errMsg) {
        doProcessError(restCode, errMsg);
        if (next) {
          nextFlagLoading = false;
          // Undoes the step only if no later load in this direction has moved the counter since.
          // It then drops the year from yearList so it can be requested again.
          if (yearNext == year + 1) {
            yearNext = year;
            yearList.remove(year);
          }
        } else {
          preFlagLoading = false;
          if (yearPre == year - 1) {
            yearPre = year;
            yearList.remove(year);
          }
        }
      }

      @Override
      public void processData(CtsCalendarVO object) {
        if (next) {
          mHasNext = object.isHasNext();
          // The current year is the first page loaded, so its response also sets whether earlier
          // years exist.
          if (isThisYear) {
            mHasPre = object.isHasPre();
          }
        } else {
          mHasPre = object.isHasPre();
        }

        List<CtsCalendar> list = new ArrayList<>();
        Set<String> monthHaveAdd = new HashSet<>();
        Set<String> dayHaveAdd = new HashSet<>();
        String thisDay = getTodayStr();
        for (CtsCalendar item : object.getData()) {
          String monthFormat = DateFormatUtils.format(item.getBeginTime().getTime(), "yyyy-MM");
          // The header copies the begin time of the first item of its month in the response, and
          // it is placed right before that item.
          if (!monthHaveAdd.contains(monthFormat)) {
            monthHaveAdd.add(monthFormat);
            CtsCalendar monthItem = new CtsCalendar();
            monthItem.setMonthTitle(true);
            monthItem.setBeginTime(item.getBeginTime());
            list.add(monthItem);
          }
          String dayFormat = DateFormatUtils.format(item.getBeginTime().getTime(), "yyyy-MM-dd");
          // Only the first item of each "yyyy-MM-dd" day is flagged, which lets the today button
          // and backward scroll find day starts.
          if (!dayHaveAdd.contains(dayFormat)) {
            dayHaveAdd.add(dayFormat);
            item.setFirstEventOfTheDay(true);
          }

          if (thisDay.equalsIgnoreCase(dayFormat)) {
            containToday = true;
          }

          // "yyyy-MM-dd" strings sort in date order, so this finds the first event after today
          // within today's month. A today placeholder is put before it when today has no event
          // yet.
          if (dayFormat.compareTo(thisDay) > 0 && !containToday && isThisYear && thisDay.substring(0, 7).equals(dayFormat.substring(0, 7))) {
            // 添加上今天标签
            containToday = true;
            CtsCalendar todayItem = new CtsCalendar();
            todayItem.setBeginTime(getToday());
            todayItem.setPlaceHolder(true);
            todayItem.setFirstEventOfTheDay(true);
            list.add(todayItem);
          }
          list.add(item);
        }
        // 看下是否包含今天
        if (!containToday && isThisYear) {
          containToday = true;
          Date date = getToday();
          int pos = 0;
          for (; pos < list.size(); ++pos) {
            if (list.get(pos).getBeginTime().after(date)) {
              break;
            }
          }
          // Adds a month header for today's month if this response had none. pos is then advanced
          // so the placeholder lands after that header.
          if (!monthHaveAdd.contains(DateFormatUtils.format(date.getTime(), "yyyy-MM"))) {
            CtsCalendar item = new CtsCalendar();
            item.setMonthTitle(true);
            item.setBeginTime(getToday());
            if (pos >= list.size()) {
              list.add(item);
            } else {
              list.add(pos, item);
            }
            ++pos;
          }
          CtsCalendar item = new CtsCalendar();
          item.setBeginTime(getToday());
          item.setPlaceHolder(true);
          item.setFirstEventOfTheDay(true);
          if (pos >= list.size()) {
            list.add(item);
          } else {
            list.add(pos, item);
          }

        }
        doProcessData(list, next, isThisYear);
        if (next) {
          nextFlagLoading = false;
        } else {
          preFlagLoading = false;
        }
        // After the current year loads, the list jumps to today's row.
        if (isThisYear) {
          int todayPos = getTodayPosition();
          if (todayPos != -1) {
            moveToPosition(todayPos);
          }
        } else {
          if (!next) {
            int targetPos = 0;
            // Scans from the end of the list for the last first-of-day event in the year just
            // loaded, using only rows whose loading status is 0. If none is found, it scrolls to
            // position 0.
            for (int pp = cateList.size() - 1; pp >= 0; --pp) {
              LoadingStatus status = cateList.get(pp);
              if (status.getLoadingStatus() == 0) {
                CtsCalendar info = (CtsCalendar) status;
                if (Integer.parseInt(DateFormatUtils.format(info.getBeginTime().getTime(), "yyyy")) == year) {
                  if (!info.isMonthTitle() && info.isFirstEventOfTheDay()) {
                    targetPos = pp;
                    break;
                  }
                }
              }
            }
            moveToPosition(targetPos);
          }
        }
      }
    });

  }

  public static CtsCalendarListFragment newInstance() {
    return new CtsCalendarListFragment();
  }

  @Subscribe
  public void onEvent(RefreshCtsCalendarEvent event) {
    // Zeroing yearNext makes the next fetch restart from the current server year. Clearing
    // yearList lets every year be loaded again.
    yearNext = 0;
    yearList.clear();
    fetchDataFromServer(true);
  }

  public static void main(String[] args) {
    System.out.println(1);
  }
}
