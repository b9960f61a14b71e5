/*
 * Checks that BaseFragment.onActivityResult, called directly with request code 10 and RESULT_OK,
 * starts NCChatSessionListActivity when the host is a plain FragmentActivity. The fragment is
 * added without a view, and the started intent is read back from the host's Robolectric shadow.
 */
package com.elvovel.app.florida.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.elvovel.app.florida.modules.message.view.NCChatSessionListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A successful result for request code 10 opens the chat session list, whatever activity hosts the fragment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseFragmentTest {

    @Test
    public void aResultForCode10OpensTheChatListInAPlainActivity() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseFragment fragment = new BaseFragment();
        // commitNow adds the fragment synchronously, so it is already attached to host when the
        // result is delivered on the next line.
        host.getSupportFragmentManager().beginTransaction().add(fragment, "base").commitNow();

        fragment.onActivityResult(10, Activity.RESULT_OK, null);

        // getNextStartedActivity returns null if nothing was started; the next line would then
        // fail with a NullPointerException rather than an assertion error.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(NCChatSessionListActivity.class.getName(), started.getComponent().getClassName());
    }
}
