/*
 * Checks that the company adapter's notified row count covers its list plus the "more" footer. The
 * footer is switched on before the ShownRows is attached.
 */
package com.elvovel.app.florida.modules.jobV2.view.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.elvovel.app.florida.ShownRows;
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
        ShownRows shown = new ShownRows(adapter);
        adapter.setData(Arrays.asList(new Company(), new Company()));
        // Two companies plus the footer give 3. One company plus the footer then gives 2, so the
        // footer is counted again after the list shrinks.
        assertEquals(3, shown.count);
        adapter.setData(Collections.singletonList(new Company()));
        assertEquals(2, shown.count);
    }
}
