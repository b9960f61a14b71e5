/*
 * Shows the two-button dialog fragment on a FragmentActivity under a tag, recreates the activity
 * as a rotation does, finds the fragment again by that tag and clicks its confirm view. The
 * listener records each call in a list, so the single assertion checks that exactly one confirm,
 * and no cancel, reached it.
 */
package com.elvovel.app.florida.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.ability.AppKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DialogUtils;

/** The two-button dialog still tells its listener of a tap after its page is recreated (a rotation). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogUtilsV2Test {

    @Test
    public void aConfirmAfterARotationReachesTheListener() {
        AppKit.initContext(RuntimeEnvironment.getApplication());
        ActivityController<FragmentActivity> page = Robolectric.buildActivity(FragmentActivity.class).setup();
        List<String> calls = new ArrayList<>();
        DialogUtilsV2.ButtonTitleDialogFragment.Companion.getInstance("隐私政策更新", "内容", "不同意", "同意", new DialogUtils.DialogCallback() {
            @Override
            public void onDialogOK(int which) {
                calls.add("ok");
            }

            @Override
            public void onDialogCancel(int which) {
                calls.add("cancel");
            }
        }).show(page.get().getSupportFragmentManager(), "PrivacyPolicy");
        // Idling runs the pending fragment transaction, so the dialog is added before the activity
        // is recreated.
        shadowOf(Looper.getMainLooper()).idle();
        // The activity is destroyed and rebuilt; the lookup below then gets the fragment the
        // manager restored, not the one created above.
        page.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = page.get().getSupportFragmentManager().findFragmentByTag("PrivacyPolicy");
        shown.requireView().findViewById(R.id.tv_confirm).performClick();
        assertEquals(Collections.singletonList("ok"), calls);
    }
}
