/*
 * Checks that ContainsCheckFilter, given a set of event names and a per-event map of keys, tracks
 * a share event and leaves in filteredParamJson its parameters without the key mapped to it.
 * shouldTrack runs first, since the assertions read the filtered JSON only afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

/** An event that is tracked goes with its parameters less the keys its key blacklist names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParamFilterTest {

    @Test
    public void aTrackedEventLosesItsBlacklistedKeys() throws Exception {
        HashMap<String, HashSet<String>> keyFilters = new HashMap<>();
        // Only share's parameters lose phone, so the id key stays.
        keyFilters.put("share", new HashSet<>(Collections.singletonList("phone")));
        ParamFilter filter = new ContainsCheckFilter(new HashSet<>(Collections.singletonList("debugEvent")), keyFilters);

        assertTrue(filter.shouldTrack("share", "{\"id\":\"7\",\"phone\":\"13800000001\"}"));
        JSONObject sent = new JSONObject(filter.filteredParamJson);
        assertFalse(sent.has("phone"));
        assertEquals("7", sent.getString("id"));
    }
}
