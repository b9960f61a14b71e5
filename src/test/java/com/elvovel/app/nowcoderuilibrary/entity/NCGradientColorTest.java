/*
 * Checks that an NCGradientColor built from a single colour still paints text: once set is applied
 * to a TextView, the view's paint must hold a shader.
 */
package com.elvovel.app.nowcoderuilibrary.entity;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.widget.TextView;

import com.elvovel.app.florida.commonlib.ability.AppKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** A nickname style of one colour paints the name in it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NCGradientColorTest {

    @Test
    public void oneColourPaintsTheText() {
        AppKit.initContext(RuntimeEnvironment.getApplication());
        TextView name = new TextView(RuntimeEnvironment.getApplication());
        name.setText("牛客用户");
        // A list of one NCColor is the case under test, and only the presence of a shader is
        // asserted, not its colours.
        new NCGradientColor(Collections.singletonList(new NCColor("#FF6600")), "horizontal").set(name);
        assertNotNull(name.getPaint().getShader());
    }
}
