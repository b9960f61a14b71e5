/*
 * Runs the same checks on two GPSUtils classes, the one in this package and the commonlib one. A
 * shadow Geocoder answers every lookup with one address that has only a country and a locality, so
 * getAddress shows how a missing district is joined. A shadowed LocationManager with the GPS
 * provider off checks that gotoOpenGPS starts the location settings screen.
 */
package com.elvovel.app.florida.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** An address the geocoder gives without a district reads as country and city, without a "null" in it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = GPSUtilsTest.ShadowCityGeocoder.class)
public class GPSUtilsTest {

    /** Answers every place with one address that names its country and city but no district. */
    @Implements(Geocoder.class)
    public static class ShadowCityGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Only country and locality are set; every other field of this address stays null.
            Address address = new Address(Locale.CHINA);
            address.setCountryName("中国");
            address.setLocality("北京市");
            return Collections.singletonList(address);
        }
    }

    @Test
    public void anAddressWithoutADistrictHasNoNullInIt() {
        Context context = RuntimeEnvironment.getApplication();
        // The expected text keeps a trailing space after the city: the null district adds no text
        // of its own.
        assertEquals("中国 北京市 ", new GPSUtils().getAddress(39.9, 116.4, context));
        assertEquals("中国 北京市 ", new com.elvovel.app.florida.commonlib.utils.GPSUtils().getAddress(39.9, 116.4, context));
    }

    /** With GPS off, a fresh GPSUtils opens the location settings, before any getLocation. */
    @Test
    public void gpsOffOpensTheLocationSettings() {
        Application app = RuntimeEnvironment.getApplication();
        // GPS off is the case in which gotoOpenGPS is expected to start the settings screen.
        Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        new GPSUtils().gotoOpenGPS(app);
        new com.elvovel.app.florida.commonlib.utils.GPSUtils().gotoOpenGPS(app);
        ShadowApplication shadow = Shadows.shadowOf(app);
        // getNextStartedActivity takes started intents in order, one per call above, and gives
        // null when none is left.
        Intent first = shadow.getNextStartedActivity();
        Intent second = shadow.getNextStartedActivity();
        // Both actions in one string let a single assertion show which call started nothing, as
        // the text null.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS + " " + Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                (first == null ? null : first.getAction()) + " " + (second == null ? null : second.getAction()));
    }
}
