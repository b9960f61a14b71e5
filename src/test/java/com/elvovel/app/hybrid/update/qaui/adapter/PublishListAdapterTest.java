/*
 * Checks that a publish list adapter reports each page it receives to a ShownRows counter attached
 * to it, so the counter's total follows the rows the list holds.
 */
package com.elvovel.app.hybrid.update.qaui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.elvovel.app.florida.ShownRows;
import com.elvovel.app.hybrid.update.qaui.model.Publish;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The hybrid QA publish list tells its list of every row it gains, page by page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PublishListAdapterTest {

    @Test
    public void theFirstPageAndTheNextAreReportedAsInsertedRows() {
        PublishListAdapter adapter = new PublishListAdapter(null);
        ShownRows shown = new ShownRows(adapter);
        adapter.setData(Arrays.asList(new Publish(), new Publish()));
        assertEquals(2, shown.count);
        // Expecting 3 means the one-item page counts on top of the two rows already shown, not in
        // place of them.
        adapter.addData(Arrays.asList(new Publish()));
        assertEquals(3, shown.count);
    }
}
