/*
 * Checks that the job tab adapter's notifications follow each tab list passed to setTabData. A
 * ShownRows on the adapter must count 2 after two tabs and 1 after one, so a shrinking list is
 * reported as well.
 */
package com.elvovel.app.florida.modules.jobV2.view.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elvovel.app.florida.ShownRows;
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/** The job tab pager learns each new tab list's size from the adapter's notifications. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JobV2FragmentStateAdapterTest {

    @Test
    public void theNotifiedCountFollowsEachNewTabList() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment host = new Fragment();
        // commitNow attaches the host fragment to the activity right away, before the adapter is
        // built from it, instead of on a later looper pass as commit would.
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
        JobV2FragmentStateAdapter adapter = new JobV2FragmentStateAdapter(host);
        ShownRows shown = new ShownRows(adapter);
        adapter.setTabData(Arrays.asList(new JobTab(), new JobTab()));
        assertEquals(2, shown.count);
        adapter.setTabData(Collections.singletonList(new JobTab()));
        assertEquals(1, shown.count);
    }
}
