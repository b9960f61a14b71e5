/*
 * Checks that PushSettingSubEntity's subscribe fields survive a trip through a Parcel inside a
 * PushSettingCategory. This holds for the entity in this package and for the one in
 * com.elvovel.app.push.settings.entity. throughParcel writes the category, rewinds the parcel and
 * reads it back. The test then joins the sub-item's fields into one string and compares it with
 * the expected one. Fields that were never set are expected at false, so a field written or read
 * out of order shows up as a changed word.
 */
package com.elvovel.app.florida.activity.settings.push.entity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** A push category passed as a parcel keeps its sub-item's subscribe settings, in both copies of the entity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushSettingSubEntityTest {

    private static <T extends Parcelable> T throughParcel(T value) {
        // obtain takes a parcel from a pool, and recycle below hands it back once the read is
        // done.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(value, 0);
        // Writing leaves the position at the end of the data, so without rewinding to 0 the read
        // would start past everything just written.
        parcel.setDataPosition(0);
        // writeParcelable stores the class name ahead of the fields, and the value's own class
        // loader lets the read resolve that name back to the category class.
        T restored = parcel.readParcelable(value.getClass().getClassLoader());
        parcel.recycle();
        return restored;
    }

    @Test
    public void parcelKeepsTheSubscribeSettings() {
        PushSettingSubEntity sub = new PushSettingSubEntity("已关闭评论通知");
        sub.setUnSubscribeName("评论");
        sub.setUnSubscribeType(3);
        sub.setByMsg(true);
        sub.setUnsubscrieEmail(true);
        sub.setLoadingStatus(2);
        PushSettingSubEntity restored = throughParcel(
                new PushSettingCategory("互动消息", Collections.singletonList(sub))).getList().get(0);
        // The expected order is desc, unSubscribeName, unSubscribeType, byEmail, byMsg,
        // unsubscrieEmail, unsubscrieMsg, loadingStatus. byEmail and unsubscrieMsg were never set,
        // so both must come back false.
        assertEquals("已关闭评论通知 评论 3 false true true false 2",
                restored.getDesc() + " " + restored.getUnSubscribeName() + " " + restored.getUnSubscribeType() + " "
                        + restored.isByEmail() + " " + restored.isByMsg() + " "
                        + restored.isUnsubscrieEmail() + " " + restored.isUnsubscrieMsg() + " " + restored.getLoadingStatus());

        com.elvovel.app.push.settings.entity.PushSettingSubEntity twin =
                new com.elvovel.app.push.settings.entity.PushSettingSubEntity("已关闭评论通知");
        twin.setUnSubscribeName("评论");
        twin.setUnSubscribeType(3);
        twin.setByMsg(true);
        twin.setUnsubscrieEmail(true);
        com.elvovel.app.push.settings.entity.PushSettingSubEntity restoredTwin = throughParcel(
                new com.elvovel.app.push.settings.entity.PushSettingCategory("互动消息", Collections.singletonList(twin)))
                .getList().get(0);
        // The twin's string leaves out loadingStatus, which is neither set nor read for it.
        // Otherwise it must match the first entity's string word for word.
        assertEquals("已关闭评论通知 评论 3 false true true false",
                restoredTwin.getDesc() + " " + restoredTwin.getUnSubscribeName() + " " + restoredTwin.getUnSubscribeType() + " "
                        + restoredTwin.isByEmail() + " " + restoredTwin.isByMsg() + " "
                        + restoredTwin.isUnsubscrieEmail() + " " + restoredTwin.isUnsubscrieMsg());
    }
}
