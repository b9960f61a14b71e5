/*
 * Pages through monthly ClockCalendarFragment views in a ViewPager, from the month of BEGIN_DATE
 * to the current month, and opens on the last page. It registers with EventBus in onCreate and
 * unregisters in onDestroy, receiving page-turn events posted by the month pages in between.
 */
package com.elvovel.app.florida.fragments.clock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.event.clock.TurnClockCalendarPageEvent;
import com.elvovel.app.florida.fragments.BaseFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClockCalendarPageContainerFragment extends BaseFragment {
    private String BEGIN_DATE = "2014-10-01";
    private SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private ViewPager mViewPager;
    /**
     * 4 is only kept if BEGIN_DATE fails to parse; otherwise buildView replaces it with the real
     * month count.
     */
    private int mMonthCount = 4;
    private View mRootView;
    private ViewPagerAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_common_view_page, container, false);
        }
        return mRootView;
    }

    @Override
    protected void buildView() {
        mViewPager = (ViewPager) mRootView.findViewById(R.id.viewPager);
        Calendar today = Calendar.getInstance(Locale.getDefault());
        try {
            Calendar beginDate = Calendar.getInstance(Locale.getDefault());
            beginDate.setTime(mFormat.parse(BEGIN_DATE));
            // Counts months inclusively, with Calendar.MONTH zero-based. From October (9) of year
            // Y to March (2) of year Y+2: 2 * 12 + 2 - 9 + 1 = 18 pages. This count uses the
            // device clock.
            mMonthCount = (today.get(Calendar.YEAR) - beginDate.get(Calendar.YEAR)) * 12 +
                    today.get(Calendar.MONTH) - beginDate.get(Calendar.MONTH) + 1;
        } catch (ParseException e) {
            PalLog.printE(e.getMessage());
        }
        mAdapter = new ViewPagerAdapter(getChildFragmentManager(), mMonthCount);
        mViewPager.setAdapter(mAdapter);
        // The last page is the current month, so the pager starts there.
        mViewPager.setCurrentItem(mMonthCount - 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public static ClockCalendarPageContainerFragment newInstance() {
        ClockCalendarPageContainerFragment fragment = new ClockCalendarPageContainerFragment();
        return fragment;
    }

    @Subscribe
    public void onEvent(TurnClockCalendarPageEvent event) {
        // A target outside 0 to count-1 is ignored, so turning back on the first page or forward
        // on the last does nothing.
        int index = mViewPager.getCurrentItem() + event.getOffset();
        if (index >= 0 && index < mAdapter.getCount()) {
            mViewPager.setCurrentItem(index);
        }
    }

    private class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private int mCount = 0;

        public ViewPagerAdapter(FragmentManager fm, int count) {
            super(fm);
            mCount = count;
        }

        @Override
        public int getCount() {
            return mCount;
        }

        @Override
        public Fragment getItem(int position) {
            // Maps position to a month offset from now. The last position (mMonthCount - 1) gives
            // 0, and position 0 gives 1 - mMonthCount. With 18 pages, position 16 gives -1, the
            // previous month.
            return ClockCalendarFragment.newInstance(position + 1 - mMonthCount, position, mCount);
        }
    }
}
