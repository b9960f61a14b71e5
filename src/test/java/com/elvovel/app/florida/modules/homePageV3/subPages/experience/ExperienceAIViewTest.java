/*
 * Gives the experience AI header one interview, then a two-item list as a refresh would. The test
 * then checks that the inner RecyclerView's adapter reports 2 items.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.experience;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.florida.modules.homePageV3.entity.AiItemInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/** The experience tab's AI interview header shows the interviews of the last list it was given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExperienceAIViewTest {

    @Test
    public void aRefreshedListReplacesTheShownInterviews() {
        AppKit.initContext(RuntimeEnvironment.getApplication());
        ExperienceAIView view = new ExperienceAIView(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.NowcoderLightAppTheme));
        // The first list has a single entry with id 1; none of its items may remain after the
        // refresh.
        view.setData(Collections.singletonList(new AiItemInfo("1", null, null, "Java后端", 10, null, null, null, null)));
        // the fragment's refresh hands the same header a new list
        view.setData(Arrays.asList(new AiItemInfo("2", null, null, "算法", 8, null, null, null, null),
                new AiItemInfo("3", null, null, "前端", 12, null, null, null, null)));
        // Two rather than three shows that the second setData replaced the first list instead of
        // appending to it. The adapter is read from the rv_ai list inside the view.
        RecyclerView list = view.findViewById(R.id.rv_ai);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
