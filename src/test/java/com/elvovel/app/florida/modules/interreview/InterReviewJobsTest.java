/*
 * Tests the interview review screens under 我 end to end through the Runner, its local server and
 * the app's user database. The helper run plays named steps and always prints the top activity and
 * the request log, even when a step throws. titles() and stored() read user 1001's records
 * straight from the server store, so each check covers both the screen and the stored data. The
 * upload test seeds data the device could not make here: it writes the audio file at the path kept
 * in the local record, and it puts a dialogue row in the store before the upload steps run.
 */
package com.elvovel.app.florida.modules.interreview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;

import com.elvovel.app.florida.Runner;
import com.elvovel.app.florida.ShadowMMKV;
import com.elvovel.app.florida.ShadowSecretUtils;
import com.elvovel.app.florida.db.NCDBManager;
import com.elvovel.app.florida.modules.interreview.entity.InterReviewLocalRecordEntity;
import com.elvovel.app.florida.modules.interreview.view.InterReviewDetailActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import localserver.Store;

/** 我 → 面试复盘: interview records, their dialogue, through the runner and the local server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
@Config(instrumentedPackages = {"com.tencent.mmkv", "com.elvovel.app.ncsecret"},
        shadows = {ShadowMMKV.class, ShadowSecretUtils.class}, qualifiers = "w360dp-h1400dp")
public class InterReviewJobsTest {

    private Runner runner;

    @After
    public void stopServer() throws Exception {
        if (runner != null) {
            runner.stop();
        }
    }

    // The finally block prints the log whether the steps pass or throw.
    private List<List<String>> run(String name) throws Exception {
        try {
            return runner.run(Runner.steps(name));
        } finally {
            System.out.println("IR " + name + " top " + runner.top() + "\n" + String.join("\n", runner.server.requestLog()));
        }
    }

    /** The titles of 13800000001's records on the server. */
    private List<String> titles() {
        // Only user 1001's records are counted, so other users' rows in the store never affect the
        // checks.
        return runner.server.store().where("interReviews", o -> Store.num(o, "userId") == 1001).stream()
                .map(o -> Store.str(o, "title")).collect(Collectors.toList());
    }

    private boolean stored(String title) {
        return titles().contains(title);
    }

    @Test
    public void aRecordIsAddedRenamedOpenedAndDeleted() throws Exception {
        runner = Runner.start("ir-review", true);
        // the user let the app use the microphone before
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The seeded record must show on the home list.
        assertTrue(run("ir-home").get(0).contains("示例科技后端一面"));

        // The list shows the new title along with the text 文件失效.
        List<String> list = run("ir-add").get(0);
        assertTrue(list.toString(), list.contains("腾讯二面复盘") && list.contains("文件失效"));
        assertTrue(titles().toString(), stored("腾讯二面复盘"));

        // Shot 0 shows the dialogue; shot 1 is taken after the rename.
        List<List<String>> open = run("ir-open");
        assertTrue(open.get(0).toString(), open.get(0).contains("缓存和数据库的一致性你是怎么保证的？"));
        assertTrue(open.get(1).toString(), open.get(1).contains("示例科技后端一面（已复盘）"));
        // The rename replaces the stored title and adds no record: the new title is stored and the
        // old one is gone.
        assertTrue(titles().toString(), stored("示例科技后端一面（已复盘）") && !stored("示例科技后端一面"));

        List<String> after = run("ir-delete").get(0);
        assertFalse(after.toString(), after.contains("腾讯二面复盘"));
        // Deleting removes the record from the screen and from the store.
        assertFalse(titles().toString(), stored("腾讯二面复盘"));
    }

    /**
     * A new recording is kept on the phone (a local upload record), uploaded through the object-storage client to the
     * local storage, submitted, analysed and opened. The microphone writes no file here: the test puts the recording
     * where the recorder named it, and the dialogue a speech service would make of it in the store (no model).
     */
    @Test
    public void aNewRecordingIsUploadedAndOpens() throws Exception {
        runner = Runner.start("ir-upload", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        run("ir-home");
        assertTrue(run("ir-add").get(0).contains("文件失效"));
        // The record added by ir-add is kept as the only row in the user database's local record
        // table.
        List<InterReviewLocalRecordEntity> local = NCDBManager.Companion.getInstance().getUserDB().interReviewLocalRecordDao().getAll();
        assertEquals(1, local.size());
        byte[] audio = "ID3 a recorded interview".getBytes(StandardCharsets.UTF_8);
        // The bytes are written at the path the local record holds, which is where the upload
        // reads them from.
        Files.write(Paths.get(local.get(0).getLocalPath()), audio);
        JsonObject rec = runner.server.store().where("interReviews", o -> Store.str(o, "title").equals("腾讯二面复盘")).get(0);
        JsonObject said = new JsonObject();
        // The dialogue is linked to the server record by its id, so opening that record shows the
        // line.
        said.addProperty("recordId", Store.num(rec, "id"));
        said.addProperty("roleId", "1");
        said.addProperty("roleName", "面试官");
        said.addProperty("dialogueContent", "说说 HashMap 扩容时做了什么。");
        runner.server.store().insert("interReviewDialogues", said);

        assertTrue(run("ir-upload").get(0).contains("待分析"));
        // This polls rec until its recordingStatus reaches 6.
        runner.until(() -> Store.num(rec, "recordingStatus") == 6);
        List<JsonObject> stored = runner.server.store().all("ossObjects");
        assertEquals(1, stored.size());
        // The record's recordingUrl ends with the key of the one stored object.
        assertTrue(Store.str(rec, "recordingUrl").endsWith("/" + Store.str(stored.get(0), "key")));
        // The stored data is Base64; decoded, it must match the written bytes exactly.
        assertArrayEquals(audio, Base64.getDecoder().decode(Store.str(stored.get(0), "data")));
        List<String> open = runner.run(Arrays.asList("wait 2", "tap 腾讯二面复盘", "wait 3", "screen")).get(0);
        assertTrue(open.toString(), open.contains("说说 HashMap 扩容时做了什么。"));
    }

    /** CommonInputDialog's required field: 确定 on an empty name does nothing; the title stays. */
    @Test
    public void anEmptyNameIsRefused() throws Exception {
        runner = Runner.start("ir-empty", true);
        run("ir-home");
        // The first tap opens the record and the second, on its title, opens the rename dialog.
        runner.run(Arrays.asList("tap 示例科技后端一面", "wait 3", "tap 示例科技后端一面", "wait 1"));
        ((EditText) Runner.any(runner.byId("et_input"), v -> v instanceof EditText)).setText("");
        List<String> shot = runner.run(Arrays.asList("tap Confirm", "wait 2", "screen")).get(0);
        // The detail screen stays on top and the dialog's 重命名 still shows.
        assertTrue(String.valueOf(runner.top()), runner.top() instanceof InterReviewDetailActivity);
        assertTrue(shot.toString(), shot.contains("重命名"));
        // No title update request was sent, and the one record keeps its old title.
        assertFalse(runner.server.requestLog().stream().anyMatch(l -> l.contains("/record/update/title")));
        assertTrue(titles().toString(), stored("示例科技后端一面"));
        assertEquals(1, titles().size());
    }
}
