/*
 * Tests DevItemAdapter in two ways. A ShownRows counter attached after a one-row list must see all
 * three rows of the next list. Binding one switch holder to two different switch items in turn
 * must not call either item's callback.
 */
package com.elvovel.app.nc_devutil;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.ShownRows;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.Unit;
import unnamed.DevUtilDividerItem;
import unnamed.DevUtilSwitchItem;

/**
 * The developer sheet's list tells its list of the rows a new item list brings; a switch row bound to another
 * item calls no setting's callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DevItemAdapterTest {

    @Test
    public void aLongerListIsReportedWhole() {
        DevItemAdapter adapter = new DevItemAdapter();
        // The one-row list is set before the counter exists, so the counter sees only the second
        // call. Expecting 3 rather than 2 means all three rows are reported, not just the two
        // beyond the old length.
        adapter.setDataList(Collections.singletonList(new DevUtilDividerItem()), null);
        ShownRows shown = new ShownRows(adapter);
        adapter.setDataList(Arrays.asList(new DevUtilDividerItem(), new DevUtilDividerItem(), new DevUtilDividerItem()), null);
        assertEquals(3, shown.count);
    }

    @Test
    public void aSwitchRowBoundToAnotherItemTogglesNoSetting() {
        StringBuilder toggled = new StringBuilder();
        DevItemAdapter adapter = new DevItemAdapter();
        // Each callback records its label and the state it is called with, so the empty string
        // asserted at the end shows that neither ran.
        adapter.setDataList(Arrays.asList(
                new DevUtilSwitchItem("HTTPS", DevUtilItemType.SWITCH, (context, on) -> { toggled.append("HTTPS ").append(on); return Unit.INSTANCE; }, false),
                new DevUtilSwitchItem("日志", DevUtilItemType.SWITCH, (context, on) -> { toggled.append("日志 ").append(on); return Unit.INSTANCE; }, true)), null);
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.elvovel.app.florida.R.style.NowcoderLightAppTheme));
        RecyclerView.ViewHolder row = adapter.createViewHolder(parent, DevUtilItemType.SWITCH.getValue());
        // The same holder is bound to row 0 and then reused for row 1, whose switch starts on
        // rather than off, and neither bind may reach a callback.
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        assertEquals("", toggled.toString());
    }
}
