/*
 * Starts the program through Runner on a 360 by 740 dp phone and collects the unusable controls of
 * the first screen. It then follows the steps one at a time and collects the faults found after
 * each step, printing each new fault as it appears. Faults are kept once each, in the order first
 * seen, so a control that stays broken over many screens is reported once. The test passes only
 * when nothing was collected.
 */
package com.elvovel.app.florida;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The walk from the start by touch on a phone of 360 by 740 dp (steps/phone.txt, or -Dsteps=FILE): after the start
 * and after each step, every control on the screen must be there for a finger (not 0 px, not off the screen, not
 * under another view); a tap on a control that isn't fails the step itself.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
@Config(instrumentedPackages = {"com.tencent.mmkv", "com.elvovel.app.ncsecret"},
        shadows = {ShadowMMKV.class, ShadowSecretUtils.class}, qualifiers = "w360dp-h740dp")
public class PhoneScreensTest {

    // Null when Runner.start did not return, and stopServer then has nothing to stop.
    private Runner runner;

    // Runs even when the test fails, so the next test starts without this one's server, token and
    // user.
    @After
    public void stopServer() throws Exception {
        if (runner != null) {
            runner.stop();
        }
    }

    @Test
    public void everyControlOnTheWayInIsThereForAFinger() throws Exception {
        // true: the privacy dialog is agreed to, so the walk begins on the main screen.
        runner = Runner.start("phone", true);
        String given = System.getProperty("steps");
        // An empty -Dsteps value falls back to the bundled phone steps, the same as none.
        List<String> steps = given != null && !given.isEmpty() ? Runner.readSteps(new File(given)) : Runner.steps("phone");
        Set<String> faults = new LinkedHashSet<>(runner.controlFaults());
        for (String step : steps) {
            // One step at a time, so controls are checked after every step and not only at the
            // end; run skips blank and comment lines itself.
            runner.run(Collections.singletonList(step));
            for (String fault : runner.controlFaults()) {
                // add is false for a fault already seen, so only new faults are printed.
                if (faults.add(fault)) {
                    System.out.println("!!! " + fault);
                }
            }
        }
        // Comparing with an empty list puts every fault into the failure message.
        assertEquals("controls a finger can't use", new ArrayList<String>(), new ArrayList<>(faults));
    }
}
