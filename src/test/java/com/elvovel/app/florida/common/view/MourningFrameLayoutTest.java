/*
 * Checks that MourningFrameLayout's companion reads the finish time as a string of epoch
 * milliseconds. An hour ahead of now (3,600,000 ms) turns mourning mode on, and one second in the
 * past turns it off. The @After step sets the finish time back to null, so a time left by one test
 * does not carry into the next.
 */
package com.elvovel.app.florida.common.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A mourning finish time still ahead turns the grey mode on; one that has passed turns it off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MourningFrameLayoutTest {

    @After
    public void turnOff() {
        MourningFrameLayout.Companion.setMourningModeFinishTime(null);
    }

    @Test
    public void aFinishTimeAheadTurnsMourningOnUntilItPasses() {
        MourningFrameLayout.Companion.setMourningModeFinishTime(String.valueOf(System.currentTimeMillis() + 3_600_000L));
        assertTrue(MourningFrameLayout.Companion.getMourningModeEnable());
        MourningFrameLayout.Companion.setMourningModeFinishTime(String.valueOf(System.currentTimeMillis() - 1_000L));
        assertFalse(MourningFrameLayout.Companion.getMourningModeEnable());
    }
}
