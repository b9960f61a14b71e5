/*
 * Checks that the mood pager adapter's change notifications track the tab list it is given. A
 * ShownRows is built on the adapter before any data is set, and its count is read after each
 * setData call; the count must equal the size of the newest list.
 */
package com.elvovel.app.florida.modules.feed.mood.view.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.elvovel.app.florida.ShownRows;
import com.elvovel.app.florida.modules.feed.mood.entity.MoodConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/** The mood pager learns each new tab list's size from the adapter's notifications. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NCMoodStatePagerAdapterTest {

    @Test
    public void theNotifiedCountFollowsEachNewList() {
        NCMoodStatePagerAdapter adapter = new NCMoodStatePagerAdapter(
                Robolectric.buildActivity(FragmentActivity.class).setup().get());
        ShownRows shown = new ShownRows(adapter);
        adapter.setData(Arrays.asList(new MoodConfig(), new MoodConfig()));
        assertEquals(2, shown.count);
        // Going from two tabs to one checks that a shrinking list is reported too, not only a
        // growing one.
        adapter.setData(Collections.singletonList(new MoodConfig()));
        assertEquals(1, shown.count);
    }
}
