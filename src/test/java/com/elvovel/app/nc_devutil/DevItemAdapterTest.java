package com.elvovel.app.nc_devutil;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.elvovel.app.florida.ShownRows;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.DevUtilDividerItem;

/** The developer sheet's list tells its list of the rows a new item list brings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DevItemAdapterTest {

    @Test
    public void aLongerListIsReportedWhole() {
        DevItemAdapter adapter = new DevItemAdapter();
        adapter.setDataList(Collections.singletonList(new DevUtilDividerItem()), null);
        ShownRows shown = new ShownRows(adapter);
        adapter.setDataList(Arrays.asList(new DevUtilDividerItem(), new DevUtilDividerItem(), new DevUtilDividerItem()), null);
        assertEquals(3, shown.count);
    }
}
