/*
 * Checks that both filter menu beans survive Java serialization: the one in this package and its
 * twin in the jobV3 entity package. Each is built with a career list and an order list set and the
 * other two arguments null, then compared with equals against its round-tripped copy.
 */
package com.elvovel.app.florida.modules.jobV2.bean;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** A filter menu with careers and sort orders is serialized whole, as in an intent or bundle (both copies of the bean). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PerActAllJobFilterMenuTest {

    /**
     * Writes the value into an in-memory byte array and reads a new object back from those bytes.
     */
    private static Object roundTrip(Object value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        // The bytes are taken only after the try block has closed the stream, so buffered data has
        // been flushed into them.
        return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    @Test
    public void menuWithCareersAndOrdersSerializes() throws Exception {
        PerActAllJobFilterMenu menu = new PerActAllJobFilterMenu(
                new ArrayList<>(Collections.singletonList(new Career(1, 2, 1, "后端", 0, true))), null,
                new ArrayList<>(Collections.singletonList(new OrderType(1, "最新", true))), null);
        com.elvovel.app.nc_nowpick_c.jobV3.entity.PerActAllJobFilterMenu twin =
                new com.elvovel.app.nc_nowpick_c.jobV3.entity.PerActAllJobFilterMenu(
                        new ArrayList<>(Collections.singletonList(
                                new com.elvovel.app.nc_nowpick_c.jobV3.entity.Career(1, 2, 1, "后端", 0, true))), null,
                        new ArrayList<>(Collections.singletonList(
                                new com.elvovel.app.nc_nowpick_c.jobV3.entity.OrderType(1, "最新", true))), null);
        // The round trip returns a separate object, so this passes only if every field serializes
        // and equals compares by content.
        assertEquals(menu, roundTrip(menu));
        assertEquals(twin, roundTrip(twin));
    }
}
