/*
 * Runs the comment deletion of TutorialSectionTerminalHolder without a network: ShadowQuery keeps
 * the callback given to queryDataFromServer instead of sending a request, and the test answers it
 * itself. A holder is created and bound from an adapter over comments 7 and 8, its private delete
 * method is called by reflection for comment 8, and the kept callback is then given a result. The
 * test checks that the shared list lost that comment and what ShownRows counts for the adapter.
 */
package com.elvovel.app.florida.views.adapter.interview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.FrameLayout;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.ShownRows;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.interview.TutorialSectionDetailVo;
import com.elvovel.app.florida.models.beans.question.Comment;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** A section's comment that its owner deletes leaves the list once the server confirms. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = TutorialSectionTerminalHolderTest.ShadowQuery.class)
public class TutorialSectionTerminalHolderTest {

    /** Keeps the request's callback, to answer it as the server does. */
    @Implements(Query.class)
    public static class ShadowQuery {
        /**
         * Static because the shadowed method is static; it holds only the latest callback, as each
         * request overwrites it.
         */
        static DataCallback<Object> callback;

        @SuppressWarnings("unchecked")
        @Implementation
        protected static void queryDataFromServer(RequestVo requestVo, DataCallback<?> callBack) {
            // The unchecked cast lets the test hand processData a plain Object.
            callback = (DataCallback<Object>) callBack;
        }
    }

    /**
     * A concrete BaseActivity subclass for Robolectric to build.
     */
    public static class Host extends BaseActivity {
    }

    private static Comment comment(int id) {
        Comment comment = new Comment();
        comment.setId(id);
        comment.setContent("好");
        return comment;
    }

    @Test
    public void aDeletedCommentIsReportedRemoved() {
        // The activity is built but not taken through its lifecycle, so its theme is set by hand
        // before any row view is inflated.
        BaseActivity activity = Robolectric.buildActivity(Host.class).get();
        activity.setTheme(R.style.NowcoderLightAppTheme);
        List<LoadingStatus> comments = new ArrayList<>();
        comments.add(comment(7));
        comments.add(comment(8));
        TutorialSectionTerminalAdapter adapter = new TutorialSectionTerminalAdapter(activity, comments, new TutorialSectionDetailVo(), 2);
        ShownRows shown = new ShownRows(adapter);
        TutorialSectionTerminalHolder row = adapter.createViewHolder(new FrameLayout(activity), 2);
        adapter.bindViewHolder(row, 3);
        // the owner confirms the delete on the second comment, and the server answers
        ReflectionHelpers.callInstanceMethod(row, "delete", ClassParameter.from(int.class, 8),
                ClassParameter.from(BaseActivity.class, activity), ClassParameter.from(List.class, comments));
        // Answers the kept callback as a successful reply, with an empty Object as the data.
        ShadowQuery.callback.processData(new Object());
        assertEquals(1, comments.size());
        assertEquals(3, shown.count);
    }
}
