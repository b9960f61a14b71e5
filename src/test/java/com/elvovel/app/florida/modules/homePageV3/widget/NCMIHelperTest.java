package com.elvovel.app.florida.modules.homePageV3.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home page's tab helper joins a MagicIndicator to a ViewPager: the selected page's tab follows the pager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NCMIHelperTest {

    @Test
    public void tabsFollowThePager() {
        Context context = RuntimeEnvironment.getApplication();
        ViewPager pager = new ViewPager(context);
        // Three pages, so setCurrentItem(2) has a page to land on.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is its own view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                // Added to the container so the pager holds the page.
                container.addView(page);
                return page;
            }
        });
        MagicIndicator indicator = new MagicIndicator(context);
        // The helper's wiring is under test; titles come from this adapter, three to match the
        // pager.
        new NCMIHelper(context).handleTabIndicator(indicator, pager, new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public IPagerTitleView getTitleView(Context ctx, int index) {
                SimplePagerTitleView title = new SimplePagerTitleView(ctx);
                // Two distinct colours, so the selected state reads off the title's text colour.
                title.setNormalColor(Color.GRAY);
                title.setSelectedColor(Color.BLACK);
                title.setText("tab" + index);
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context ctx) {
                // No indicator line; only title colours are checked.
                return null;
            }
        });

        // No smooth scroll, so the change lands at once without an animation to wait for.
        pager.setCurrentItem(2, false);

        // The helper is expected to give the indicator a CommonNavigator.
        CommonNavigator navigator = (CommonNavigator) indicator.getNavigator();
        assertEquals(Color.BLACK, ((SimplePagerTitleView) navigator.getPagerTitleView(2)).getCurrentTextColor());
        // Tab 0 was selected at start; it must return to the normal colour.
        assertEquals(Color.GRAY, ((SimplePagerTitleView) navigator.getPagerTitleView(0)).getCurrentTextColor());
    }
}
