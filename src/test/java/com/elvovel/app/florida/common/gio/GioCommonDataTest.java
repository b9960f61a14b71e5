/*
 * Checks that socialDataClick, given a ListQuestion, logs a contentItemClick event whose JSON
 * carries the question's id and its title in separate fields. The event is read back from
 * ShadowLog: the last entry under that tag is parsed as JSON.
 */
package com.elvovel.app.florida.common.gio;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.nc_core.trace.Gio;
import com.elvovel.app.ncquestionbank.common.entity.ListQuestion;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** A question item's click is tracked with the question's id and its title, each in its own field. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GioCommonDataTest {

    @Test
    public void aQuestionClickReportsTheQuestionsIdAndTitle() throws Exception {
        AppKit.initContext(RuntimeEnvironment.getApplication());
        // The first argument, "1024", and the title are the values expected below, so the event
        // must take the id from this field and not from the uuid string next to it.
        ListQuestion question = new ListQuestion("1024", "uuid-1024", "两数之和", 0, 0, null, null, null, null, 0, 3, 5, null);
        GioCommonData.INSTANCE.socialDataClick(new GioCommonData.CommonPageParams(
                Gio.PageType.HOME, question, null, 0, "", 0, "题库", null));

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GioName: contentItemClick");
        // The latest entry is the one this click produced. If nothing was logged, logs is empty
        // and get(-1) throws, which fails the test.
        JSONObject sent = new JSONObject(logs.get(logs.size() - 1).msg.trim());
        assertEquals("1024", sent.getString("questionID_var"));
        assertEquals("两数之和", sent.getString("questionName_var"));
    }
}
