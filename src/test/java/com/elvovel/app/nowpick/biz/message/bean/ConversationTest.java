/*
 * Checks that two Conversation objects built from the same fields, differing only in latest
 * message and unread count, count as one hash set entry.
 */
package com.elvovel.app.nowpick.biz.message.bean;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

/** One conversation, read before and after a new message, is one entry of a hash set. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConversationTest {

    /**
     * Every field except the latest message text and the unread count is fixed, so only those two
     * differ between the conversations compared.
     */
    private static Conversation conversation(String latest, long unread) {
        return new Conversation("u1", "", "张三", 0L, "c1", latest, 0L, 0L, "", "", -1L, "", "", unread, false, "");
    }

    @Test
    public void sameIdIsOneSetEntry() {
        Set<Conversation> set = new HashSet<>();
        set.add(conversation("你好", 1L));
        set.add(conversation("方便聊聊吗", 2L));
        assertEquals(1, set.size());
    }
}
