package com.elvovel.app.florida.modules.jobV2.view.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.nc_nowpick_c.jobV3.entity.Company;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/** The company list learns each new list's rows, its "more" footer included, from the notifications. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpecialPerformanceCompanyAdapterTest {

    @Test
    public void theNotifiedCountFollowsEachNewListAndItsFooter() {
        SpecialPerformanceCompanyAdapter adapter = new SpecialPerformanceCompanyAdapter(RuntimeEnvironment.getApplication());
        adapter.hasMoreFooterView(true);
        int[] count = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                count[0] += itemCount;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                count[0] -= itemCount;
            }
        });
        adapter.setData(Arrays.asList(new Company(), new Company()));
        assertEquals(3, count[0]);
        adapter.setData(Collections.singletonList(new Company()));
        assertEquals(2, count[0]);
    }
}
