/*
 * Builds a circle tool entity with every tool field set, sends it through a Parcel and its
 * CREATOR, and checks the restored copy. One joined string covers type, name, image, conflict
 * list, disable flag, alert text and the wrapped circle's name, so the test fails if either the
 * tool's own fields or the circle are lost on the way.
 */
package com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.entity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.elvovel.app.florida.models.beans.feed.Circle;
import com.elvovel.app.florida.modules.feed.publish.v2.FeedMount;
import com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.FeedBottomToolType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The circle tool comes back from a parcel with its tool fields, as after a saved state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedBottomCircleToolEntityTest {

    @Test
    public void parcelKeepsTheToolFields() {
        Circle circle = new Circle();
        circle.setName("求职圈");
        FeedBottomCircleToolEntity tool = new FeedBottomCircleToolEntity(circle);
        tool.setType(FeedBottomToolType.CIRCLE);
        tool.setName("圈子");
        tool.setImg(7);
        // The conflict list is filled through its getter, so the test relies on getConflictMounted
        // returning the entity's own list; the expected [VOTE] is that list's printed form.
        tool.getConflictMounted().add(FeedMount.VOTE);
        tool.setDisable(true);
        tool.setDisableAlert("已选择投票");
        Parcel parcel = Parcel.obtain();
        tool.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        FeedBottomCircleToolEntity restored = FeedBottomCircleToolEntity.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("CIRCLE 圈子 7 [VOTE] true 已选择投票 求职圈",
                restored.getType() + " " + restored.getName() + " " + restored.getImg() + " "
                        + restored.getConflictMounted() + " " + restored.getDisable() + " "
                        + restored.getDisableAlert() + " " + restored.getCircle().getName());
    }
}
