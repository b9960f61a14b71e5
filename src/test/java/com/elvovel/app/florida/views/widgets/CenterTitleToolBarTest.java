/*
 * Builds CenterTitleToolBar with a themed context and an attribute set holding only the appcompat
 * title, as a layout would pass it, and checks that the centered title view shows that text.
 */
package com.elvovel.app.florida.views.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.appcompat.view.ContextThemeWrapper;

import com.elvovel.app.florida.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The toolbar shows a title that its layout gives in the centered title view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CenterTitleToolBarTest {

    @Test
    public void aTitleFromTheLayoutIsShown() {
        // The theme wrapper lets the toolbar resolve its appcompat attributes without an activity.
        CenterTitleToolBar toolbar = new CenterTitleToolBar(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.NowcoderLightAppTheme),
                Robolectric.buildAttributeSet().addAttribute(androidx.appcompat.R.attr.title, "我的简历").build());
        assertEquals("我的简历", toolbar.getTitleTextView().getText().toString());
    }
}
