/*
 * Drives the app's web entries end to end with Runner: Runner.start opens a run for a named
 * scenario with a local server, and Runner.steps gives that scenario's steps for runner.run to
 * replay. Tests needing server data name a file in the server.data property before the start.
 * Tests then call the top WebView's bridge object as page script would and check loaded URLs,
 * evaluated scripts, toasts, started activities and the request log. Helpers make touches, serve
 * generated pictures and hand a decoded code to the capture page; stopServer clears the property
 * and stops the run.
 */
package com.elvovel.app.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.florida.Runner;
import com.elvovel.app.florida.ShadowMMKV;
import com.elvovel.app.florida.ShadowSecretUtils;
import com.elvovel.app.content_terminal.speed.NCContentSpeedActivity;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.ShowWebImageActivity;
import com.elvovel.app.florida.activity.message.ChatMessageActivity;
import com.elvovel.app.florida.views.widgets.UserInfoTitleToolBar;
import com.elvovel.app.nc_core.common.web.view.NCWebActivity;
import com.elvovel.app.qrcode.view.NKCaptureCodeActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeResult;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;


/** Web pages from their native entries, through the runner and the local server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
@Config(instrumentedPackages = {"com.tencent.mmkv", "com.elvovel.app.ncsecret"},
        shadows = {ShadowMMKV.class, ShadowSecretUtils.class})
public class HybridJobsTest {

    // Set by run, or directly by a test that prepares the device first; stays null when no start
    // was reached, which stopServer allows for.
    private Runner runner;

    @After
    public void stopServer() throws Exception {
        // System properties outlive the test, so the data file one test names is cleared before
        // the next one starts.
        System.clearProperty("server.data");
        if (runner != null) {
            runner.stop();
        }
    }

    // Starts a run and replays its steps in one go; a test that must set up the camera or
    // permissions in between calls Runner.start and steps apart.
    private List<List<String>> run(String name) throws Exception {
        runner = Runner.start(name, true);
        return steps(name);
    }

    // Needs a runner from run or Runner.start; the steps come from the same scenario name.
    private List<List<String>> steps(String name) throws Exception {
        return runner.run(Runner.steps(name));
    }

    @Test
    public void theMemberBlockOpensTheMemberPageInItsWebView() throws Exception {
        run("hybrid-vip");
        assertEquals(NCWebActivity.class, runner.top().getClass());
        WebView web = Runner.webView(runner.top().getWindow().getDecorView());
        assertNotNull("no WebView", web);
        String url = shadowOf(web).getLastLoadedUrl();
        // The member page URL is on the local server's base URL, with a query string after the
        // question mark holding pageSource_var.
        assertTrue(url, url.startsWith(runner.server.baseUrl() + "/member/h5/home/v2?"));
        assertTrue(url, url.contains("pageSource_var=我"));
    }

    /** A page's bridge call as the page makes it: bridge.nativeCall(json) on the WebView's "bridge" object; returns the last script the app ran in the page. */
    private String page(WebView web, String json) throws Exception {
        // getJavascriptInterface gives the object added under the name bridge; its class is not
        // known here, so nativeCall is found and invoked by reflection.
        Object bridge = shadowOf(web).getJavascriptInterface("bridge");
        assertNotNull("no bridge on the page", bridge);
        bridge.getClass().getMethod("nativeCall", String.class).invoke(bridge, json);
        // Gives the app time to handle the call and write its answer before the last script is
        // read.
        runner.idle(30);
        // Only the last script is returned, so a call that runs none gives back an earlier script
        // or null.
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    /** The texts of the toasts shown (the app's toasts carry a view of their own). */
    private static List<String> toasts() {
        List<String> out = new java.util.ArrayList<>();
        for (android.widget.Toast toast : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            // A toast with no view of its own is read through getTextOfLatestToast, the latest
            // toast's text; one with a custom view gives the texts of its text views, joined by
            // spaces.
            out.add(toast.getView() == null ? ShadowToast.getTextOfLatestToast() : String.join(" ", texts(toast.getView())));
        }
        return out;
    }

    // Depth first, in child order: a TextView gives its text, a group its children's texts, any
    // other view nothing.
    private static List<String> texts(View view) {
        List<String> out = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    public void aPostPagesBridgeRequestGetsTheServersAnswerAndItsToastAndRouteRun() throws Exception {
        System.setProperty("server.data", "src/test/resources/feed-posts.json");
        run("hybrid-bridge");
        WebView web = Runner.webView(runner.top().getWindow().getDecorView());
        // Worked case: url /home/#{list} with params list=recommend must become GET
        // /home/recommend, query page=1 is appended, and the answer script must name callbackId
        // cb1 and carry text from the served data.
        String js = page(web, "{\"name\":\"api://net.request\",\"data\":{\"url\":\"/home/#{list}\",\"type\":\"get\","
                + "\"domainType\":\"main\",\"params\":{\"list\":\"recommend\"},\"query\":{\"page\":\"1\"},\"callbackId\":\"cb1\"}}");
        assertTrue(js, js.startsWith("javascript:NCSwiftNativeEcho(") && js.contains("\"name\":\"cb1\"") && js.contains("字节后端一面面经"));
        // Each log line reads as the method, a space, then the path with its query.
        assertTrue(runner.server.requestLog().stream().anyMatch(l -> l.startsWith("GET /home/recommend?") && l.contains("page=1")));
        page(web, "{\"name\":\"api://toast.info\",\"data\":{\"content\":\"已复制\"}}");
        assertTrue(toasts().toString(), toasts().contains("已复制"));
        // A route call opens the post's native page, whose own WebView then loads a discuss/item
        // URL.
        page(web, "{\"name\":\"vc://route.nav\",\"data\":{\"path\":\"discuss/item\",\"param\":{\"id\":\"8\"}}}");
        assertEquals(NCContentSpeedActivity.class, runner.top().getClass());
        String url = shadowOf(Runner.webView(runner.top().getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(url, url.contains("discuss/item"));
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    public void aPostPagesTitleBarTogglesFadeInOneViewEach() throws Exception {
        System.setProperty("server.data", "src/test/resources/feed-posts.json");
        run("hybrid-bridge");
        WebView web = Runner.webView(runner.top().getWindow().getDecorView());
        UserInfoTitleToolBar bar = (UserInfoTitleToolBar) Runner.any(runner.top().getWindow().getDecorView(), v -> v instanceof UserInfoTitleToolBar);
        // A one-slot array, so the anonymous listener can count while the test reads the count.
        int[] fadeIns = {0};
        bar.getShowInAnim().addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                fadeIns[0]++;
            }
        });
        // Show, hide, show: three toggles, each expected to start one fade-in.
        for (boolean show : new boolean[] {true, false, true}) {
            page(web, "{\"name\":\"page://contentPage.toggleTitleBar\",\"data\":{\"isShow\":" + show + "}}");
        }
        // each toggle fades one view in, after its own fade-out only
        assertEquals(3, fadeIns[0]);
        assertEquals(View.VISIBLE, bar.getUserInfoBinding().getRoot().getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    public void clearAfterTheTitleFadedOutShowsTheTitleOpaque() throws Exception {
        System.setProperty("server.data", "src/test/resources/feed-posts.json");
        run("hybrid-bridge");
        WebView web = Runner.webView(runner.top().getWindow().getDecorView());
        UserInfoTitleToolBar bar = (UserInfoTitleToolBar) Runner.any(runner.top().getWindow().getDecorView(), v -> v instanceof UserInfoTitleToolBar);
        // Showing the user info fades the title out before clear runs.
        page(web, "{\"name\":\"page://contentPage.toggleTitleBar\",\"data\":{\"isShow\":true}}");
        bar.clear();
        // clear must leave the title fully opaque, with no tolerance on 1.
        assertEquals(1f, bar.getTitleTextView().getAlpha(), 0f);
    }

    /** A picture the server keeps (section "images"): a plain colour, or a QR code of the text drawn with zxing. */
    private String picture(int colour, String code) throws Exception {
        // 240 by 240 pixels, the size the QR matrix is encoded at, so each pixel maps to one
        // matrix cell.
        Bitmap picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        picture.eraseColor(colour);
        if (code != null) {
            BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240);
            for (int x = 0; x < 240; x++) {
                for (int y = 0; y < 240; y++) {
                    // A code overwrites every pixel, so the colour argument has no effect then;
                    // picture(0, link) is a pure code.
                    picture.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        JsonObject image = new JsonObject();
        image.addProperty("type", "image/png");
        image.addProperty("data", Base64.getEncoder().encodeToString(png.toByteArray()));
        // Stores the PNG as base64 with its type in the server's images section and returns a
        // viewer item whose url points at /img/ with the stored id.
        return "{\"url\":\"" + runner.server.baseUrl() + "/img/" + runner.server.store().insert("images", image).get("id") + "\"}";
    }

    /** A finger's swipe from right to left across the view, through its window's root. */
    private void swipe(View view) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The swipe runs at mid-height from 80% to 10% of the width, in window coordinates, since
        // the events go to the root view.
        float y = at[1] + view.getHeight() / 2f;
        float from = at[0] + view.getWidth() * 0.8f;
        float to = at[0] + view.getWidth() * 0.1f;
        // All events share this down time, so they read as one gesture.
        long down = android.os.SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, from, y, 0));
        // Ten moves 10 ms apart, move i lying i tenths of the way: on a 360-pixel-wide view from
        // is 288 and to is 36, so move 5 is at 162.
        for (int i = 1; i <= 10; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    android.view.MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, to, y, 0));
        runner.idle(20);
    }

    /** A finger held on the view's centre for a second. */
    private void longPress(View view) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding 1000 ms on the main looper before lifting lets the long-press timeout pass.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0));
        runner.idle(10);
        runner.screen();
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    public void thePagesPhotoViewerPagesThroughThreeServedPicturesAndOpensTheLinkOfACodeInOne() throws Exception {
        System.setProperty("server.data", "src/test/resources/feed-posts.json");
        run("hybrid-bridge");
        WebView web = Runner.webView(runner.top().getWindow().getDecorView());
        String link = runner.server.baseUrl() + "/act/campus";
        // Three items starting at index 0: red, blue and a code of the campus link.
        page(web, "{\"name\":\"api://photoViewer.show\",\"data\":{\"index\":0,\"items\":[" + picture(Color.RED, null) + ","
                + picture(Color.BLUE, null) + "," + picture(0, link) + "]}}");
        assertEquals(ShowWebImageActivity.class, runner.top().getClass());
        ViewPager pager = runner.top().findViewById(R.id.viewPager);
        // Two swipes page from item 0 to 1 and then to 2.
        swipe(pager);
        swipe(pager);
        assertEquals(2, pager.getCurrentItem());
        // The three pictures were stored in order and are expected in the log at /img/1, /img/2
        // and /img/3.
        for (int id = 1; id <= 3; id++) {
            String path = "GET /img/" + id;
            assertTrue(path, runner.server.requestLog().contains(path));
        }
        runner.screen();
        // Long-pressing the shown picture and tapping the entry by its text has the app decode the
        // code and open its link.
        longPress(runner.byId("show_webimage_imageview"));
        runner.tap("Scan QR code");
        runner.idle(20);
        runner.screen();
        WebView opened = Runner.webView(runner.top().getWindow().getDecorView());
        assertNotNull("no web page on " + runner.top(), opened);
        assertEquals(link, shadowOf(opened).getLastLoadedUrl());
    }

    /** The camera (a device) reads a code: the capture page gets what its decoder gives for it. */
    private void cameraReads(String text) throws Exception {
        assertEquals(NKCaptureCodeActivity.class, runner.top().getClass());
        // The capture page's private capture field gets the result through returnResult, as its
        // decoder would hand over a QR result with this text.
        Object capture = ReflectionHelpers.getField(runner.top(), "capture");
        ReflectionHelpers.callInstanceMethod(capture, "returnResult", ClassParameter.from(BarcodeResult.class,
                new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null)));
        runner.idle(20);
    }

    @Test
    public void scanFromMeOpensTheLinkOfACodeAndPlainTextGetsTheMessage() throws Exception {
        // Starts without replaying steps, so camera and permission are in place before the steps
        // open the capture page.
        runner = Runner.start("hybrid-scan", true);
        // The phone has a back camera and the user allows its use
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        shadowOf(runner.top().getApplication()).grantPermissions(Manifest.permission.CAMERA);
        steps("hybrid-scan");
        String link = runner.server.baseUrl() + "/act/campus";
        cameraReads(link);
        runner.screen();
        WebView opened = Runner.webView(runner.top().getWindow().getDecorView());
        assertNotNull("no web page on " + runner.top(), opened);
        assertTrue(shadowOf(opened).getLastLoadedUrl(), shadowOf(opened).getLastLoadedUrl().startsWith(link));
        // Goes back, then taps the view with id ll_scan to open the capture page again, waiting
        // after each step.
        runner.run(Arrays.asList("back", "wait 1", "tap #ll_scan", "wait 2"));
        cameraReads("作业帮");
        // Text that is no link ends in a toast rather than a page.
        assertTrue(toasts().toString(), toasts().contains("无法识别"));
    }

    @Test
    public void aConversationsFlutterPageShowsItsUrlAndTheUserChannelAnswersWithTheServersUser() throws Exception {
        // The chat page is a Flutter page (its url and parameters: MessagesJobsTest)
        run("hybrid-flutter");
        assertEquals(ChatMessageActivity.class, runner.top().getClass());
        // Dart's call on the app's channel ("UserInfo" plugin, method "user", synced): the code's handler answers
        HashMap<String, Object> arguments = new HashMap<>();
        arguments.put("NCMethodName", "user");
        arguments.put("sync", true);
        // One slot filled by whichever Result method runs; error and notImplemented leave marker
        // text, so the assertion message shows them.
        Object[] answer = new Object[1];
        // HANDLERS maps a channel name to its handler, so the call goes straight to the handler
        // registered under this name.
        MethodChannel.HANDLERS.get("com.elvovel.app.florida.nc").onMethodCall(new MethodCall("UserInfo", arguments), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                answer[0] = result;
            }

            @Override
            public void error(String code, String message, Object details) {
                answer[0] = "error " + code;
            }

            @Override
            public void notImplemented() {
                answer[0] = "notImplemented";
            }
        });
        runner.idle(30);
        // The user in the answer must be the server's, with userId 1001.
        assertTrue(String.valueOf(answer[0]), String.valueOf(answer[0]).contains("\"userId\":1001"));
    }
}
