/*
 * Drives the program as a phone would under Robolectric. start prepares the server, the saved host
 * and the router, opens the launcher activity and answers the dialogs of the start; run reads step
 * lines and acts on them. tick is the slice every wait goes through: it advances the main looper
 * by 100 ms, then answers permission requests, passes night-mode changes on, opens started
 * activities, closes finished ones and prints newly shown windows. The Page stack, the shown
 * activity and windows, and the answered request and dialog are state that tick, open,
 * closeFinished and showNew keep in step. Lookups (tap, byId, controlFaults) all work over
 * windows(), and stop must run after each test.
 */
package com.elvovel.app.florida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inspector.WindowInspector;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.elvovel.app.florida.activity.home.MainV2Activity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;

import localserver.LocalServer;
import unnamed.DevHostManager;

/**
 * The host's runner: it plays the phone around the program under Robolectric. It starts the local server and saves
 * its address as the dev host (the preferences file ChangeIpActivity's save leaves, read after a restart), creates
 * the application the manifest names, launches the launcher activity and follows steps in these words
 * (tap TEXT, tap #id, type #id TEXT, type #id @sms PHONE, enter #id, back, wait N, screen). Between steps it starts the
 * activities the program asks for (a back stack; results go back to the caller), shows dialogs and popups, and
 * denies permission prompts. Every screen reached is printed (its visible texts) and drawn to
 * target/screens/RUN-N-ACTIVITY.png. A test using it runs with @LazyApplication(LazyLoad.ON), so the setting is
 * written before the application starts, and with ProgramStartTest's @Config.
 */
public class Runner {

    /**
     * An intent resolved to another package is not started; open prints it as leaving the program.
     */
    private static final String PACKAGE = "com.elvovel.app.florida";
    /**
     * The resource path of the generated route classes; registerRouteTables turns it into a
     * package name by replacing slashes with dots.
     */
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    /**
     * Public so that steps and tests can read the codes sent and the request log.
     */
    public final LocalServer server;
    /**
     * Prefix of every screenshot file name, which keeps the pictures of differently named runs
     * apart.
     */
    private final String run;
    /**
     * The head is the top: open pushes and top() peeks, so iteration runs from the top down.
     */
    private final Deque<Page> stack = new ArrayDeque<>();
    /**
     * Keyed by identity; showNew prints again when a window root is not in it yet.
     */
    private final Set<View> shownWindows = Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    private Activity shownActivity;
    /**
     * The shadow keeps returning the last request, so this one is remembered and each request is
     * answered only once.
     */
    private ShadowActivity.PermissionsRequest answered;
    /**
     * The consent dialog or the last dialog tick answered; tick skips it, so one dialog is not
     * clicked twice.
     */
    private Dialog answeredDialog;
    /**
     * True only inside start, from the consent tap until the main screen shows.
     */
    private boolean answerDialogs;
    /**
     * Counts this runner's screens; it numbers both the printout and the PNG file.
     */
    private int screenCount;

    /** An activity the runner started: its controller, the intent and the request code (-1 without a result). */
    private static final class Page {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        /**
         * Non-negative only when the caller asked for a result; closeFinished delivers the result
         * then.
         */
        final int requestCode;

        Page(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    /** Run once the application and the server are up, before the launcher opens; a test clears it. */
    public static java.util.function.Consumer<Runner> beforeLaunch;

    private Runner(String run, LocalServer server) {
        this.run = run;
        this.server = server;
    }

    /**
     * Starts the server, saves it as the dev host, starts the program and answers the privacy dialog with a tap on
     * its own button ("同意" or "不同意"); further dialogs on the way get their positive button, as the start did.
     * Returns once the main screen shows.
     */
    public static Runner start(String run, boolean agree) throws Exception {
        // The server comes first, because its base URL is what gets written as the saved host.
        Runner runner = new Runner(run, LocalServer.start());
        String host = runner.server.baseUrl();
        // Robolectric's data directory for the package; the preferences file must be there before
        // the lazily created application reads it.
        File data = RuntimeEnvironment.getTempDirectory().createIfNotExists(PACKAGE + "-dataDir").toFile();
        File prefs = new File(data, "shared_prefs/dev_setting.xml");
        prefs.getParentFile().mkdirs();
        // The whole file is rewritten on each start, so a host left by an earlier run is replaced.
        Files.write(prefs.toPath(), ("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n"
                + "    <string name=\"dev_host\">" + host + "</string>\n</map>\n").getBytes(StandardCharsets.UTF_8));

        // The manifest's application is the hot-fix stub; it handed over to the real application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof SophixStubApplication);
        // Set when the real application is created; null means the hand-over did not happen.
        MobileApplication app = MobileApplication.myApplication;
        assertNotNull("MobileApplication was not created", app);
        // On a phone the hot-fix SDK makes the framework hand the real application to activities.
        RuntimeEnvironment.application = app;
        // Confirms that the program read the preferences file written above.
        assertEquals("dev host", host, DevHostManager.instance().getDevHost());
        registerRouteTables();
        // ARouter starts once in a JVM (its hasInit): a route opened without a context would start from the first
        // run's application.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        // The router's interceptors wait (600 ms of real time) for checks they post to the main thread, which runs here
        // only between the runner's slices, slower on a slow machine: they wait ten seconds.
        unnamed.AppContextHolder.INSTANCE.getConfig().setInterceptorMaxWaitTime(10_000L);

        if (beforeLaunch != null) { // what an earlier start left (a test's setting), before this start
            beforeLaunch.accept(runner);
        }
        // Resolved from the manifest, as a tap on the launcher icon would be.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        // -1: the launcher activity is opened without asking for a result.
        runner.open(launch, -1);
        // Up to 100 ticks, about ten seconds of looper time, until a dialog is showing, since the
        // consent dialog may take several slices to appear.
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()); i++) {
            runner.tick();
        }
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue("no privacy dialog on " + runner.top(), consent != null && consent.isShowing());
        // Printed before the tap, so the consent screen is drawn and its texts listed.
        runner.showNew();
        runner.tap(agree ? "同意" : "不同意");
        // From here tick answers every further dialog; the consent dialog is marked as answered so
        // its positive button is not clicked again.
        runner.answerDialogs = true;
        runner.answeredDialog = consent;
        // Meanwhile each tick answers the dialogs and opens the activities that come on the way to
        // the main screen.
        runner.until(() -> runner.top() instanceof MainV2Activity);
        // Dialogs after the start are left to the steps.
        runner.answerDialogs = false;
        // One more second of looper time for the main screen to load before it is drawn.
        runner.idle(10);
        runner.screen();
        return runner;
    }

    public void stop() throws Exception {
        // Requests still on their way would answer into the next test's program (a late user sync saved the
        // user again, a late error opened the login page there): they are cancelled and their callbacks run here.
        unnamed.NetClient.sharedClient().dispatcher().cancelAll();
        try {
            idle(20);
        } catch (Throwable ignored) {
            // The test is over; what the program does with a cancelled request is not its concern.
        }
        server.shutdown();
        // The token and user live in singletons that outlast the test in the same JVM; clearing
        // them keeps the next start from beginning logged in.
        unnamed.UserTokenManager.INSTANCE.clearToken();
        unnamed.UserInfoManager2.INSTANCE.saveUserInfo(null);
    }

    /** The activity on top of the back stack (null once the program closed). */
    public Activity top() {
        // controller.get() is the activity itself, alive until closeFinished removes its page.
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    /** Reads a steps file: one step a line; blank lines and lines starting with "//" are skipped. */
    public static List<String> readSteps(File file) throws Exception {
        // Returns every line as it is; run skips the blank and comment lines.
        return Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
    }

    /** Reads the steps file NAME.txt under src/test/resources/steps from the test class path. */
    public static List<String> steps(String name) throws Exception {
        try (java.io.InputStream in = Runner.class.getResourceAsStream("/steps/" + name + ".txt")) {
            // Split on \n only: with \r\n line ends each step keeps a trailing \r, which the trim
            // in run removes.
            return Arrays.asList(new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n"));
        }
    }

    /** Follows the steps; returns the visible texts of each screen the "screen" steps printed. */
    public List<List<String>> run(List<String> steps) throws Exception {
        List<List<String>> shots = new ArrayList<>();
        for (String line : steps) {
            // Trimmed, so indented lines and \r line ends still match the step words.
            String step = line.trim();
            if (step.isEmpty() || step.startsWith("//")) {
                continue;
            }
            System.out.println(">>> " + step);
            // At most three words, so typed text keeps its spaces: "type #name Ann Lee" gives
            // [type, #name, Ann Lee].
            String[] words = step.split("\\s+", 3);
            switch (words[0]) {
                case "tap":
                    // "#id" finds the view by its resource name and touches its centre; any other
                    // word is text to find.
                    if (words[1].startsWith("#")) {
                        touch(byId(words[1].substring(1)));
                    } else {
                        // Everything after the four characters of "tap " is the text, so a text
                        // with spaces is matched whole.
                        tap(step.substring(4).trim());
                    }
                    // One second of looper time for the tap's effect before the next step.
                    idle(10);
                    break;
                case "type":
                    TextView field = field(words[1]);
                    String text = words[2];
                    if (text.startsWith("@sms ")) {
                        // "@sms PHONE" becomes the code the server last sent to that number;
                        // substring(5) drops "@sms ".
                        text = server.lastCode(text.substring(5).trim());
                        assertNotNull("no code sent to " + words[2].substring(5), text);
                    }
                    // Focus first, as a finger's tap would give it, so focus listeners run before
                    // the text changes.
                    field.requestFocus();
                    field.setText(text);
                    idle(10);
                    break;
                case "enter": // the keyboard's action key: the action the field gives an input method
                    TextView box = field(words[1]);
                    EditorInfo ime = new EditorInfo();
                    // onCreateInputConnection fills the EditorInfo with the field's imeOptions;
                    // the mask keeps only the action (e.g. IME_ACTION_SEARCH), which
                    // onEditorAction runs as the keyboard's key would.
                    box.onCreateInputConnection(ime);
                    box.onEditorAction(ime.imeOptions & EditorInfo.IME_MASK_ACTION);
                    idle(10);
                    break;
                case "back":
                    back();
                    idle(10);
                    break;
                case "wait":
                    // "wait N" is in seconds at 100 ms a tick: "wait 1.5" gives idle(15), and
                    // anything under 0.1 rounds down to no tick.
                    idle((int) (Double.parseDouble(words[1]) * 10));
                    break;
                case "screen":
                    // Only "screen" steps add to the result; screens printed along the way by
                    // showNew do not.
                    shots.add(screen());
                    break;
                default:
                    // fail throws, so no later step runs.
                    fail("unknown step: " + step);
            }
        }
        return shots;
    }

    /** The text field of a step's "#id" (a compound field: the text box inside it). */
    private TextView field(String id) {
        // The argument still holds its "#", which substring(1) drops.
        View field = byId(id.substring(1));
        // A view that is not itself a TextView is searched for the first visible EditText inside
        // it.
        return (TextView) (field instanceof TextView ? field : find(field, v -> v instanceof android.widget.EditText));
    }

    /** Lets the program run for n*100 ms of main-looper time, playing the phone between slices. */
    public void idle(int n) throws Exception {
        // Each slice is 100 ms of looper time plus 40 ms of real time, so n=10 is one second of
        // the program's time.
        for (int i = 0; i < n; i++) {
            tick();
        }
    }

    /**
     * Lets the program run until the condition holds, at most a minute of real time: what comes on real-time threads
     * (the server's answers, sockets, streams) is waited for by its result. Returns whether it held.
     */
    public boolean until(java.util.function.BooleanSupplier condition) throws Exception {
        // Real time bounds the loop, since answers from the server's threads take wall time
        // however fast looper time advances.
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end; ) {
            if (condition.getAsBoolean()) {
                return true;
            }
            tick();
        }
        // One last check once the minute is up, so a condition reached in the final slice still
        // counts.
        return condition.getAsBoolean();
    }

    /** One slice: idles the main looper, lets background threads run, and answers what the program asked of the phone. */
    private void tick() throws Exception {
        // Looper time first, so posted messages and delays run; then real time for threads outside
        // the looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(40);
        // Read on each tick, since start replaces RuntimeEnvironment.application with the real
        // application.
        Application app = RuntimeEnvironment.getApplication();
        Activity top = top();
        // A system permission prompt (e.g. notifications) is answered "deny", as a user may.
        ShadowActivity.PermissionsRequest request = top == null ? null : shadowOf(top).getLastRequestedPermission();
        // Compared by identity with the last one answered, so a request is answered once.
        if (request != null && request != answered) {
            answered = request;
            // A new int array holds zeros, which is PERMISSION_GRANTED, hence the explicit fill
            // with denied.
            int[] denied = new int[request.requestedPermissions.length];
            Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
            top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        }
        // The night mode the program set for itself (UiModeManager) reaches the screen on top as a configuration change.
        int night = shadowOf(app.getSystemService(UiModeManager.class)).getApplicationNightMode();
        // dark: the top activity's configuration already says night.
        boolean dark = top != null && (top.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // Only a mismatch changes anything: with any night mode other than yes or no, neither test
        // holds and the configuration stays as it is.
        if (top != null && (night == UiModeManager.MODE_NIGHT_YES && !dark || night == UiModeManager.MODE_NIGHT_NO && dark)) {
            // "+night" and "+notnight" change only the night qualifier and keep the screen size.
            RuntimeEnvironment.setQualifiers(dark ? "+notnight" : "+night");
            // Only the top activity gets the change; the pages below keep their configuration.
            stack.peek().controller.configurationChange();
        }
        // During the start a further dialog (e.g. a permission explanation) is printed and answered with its
        // positive button, or closed with back when it has none.
        Dialog latest = ShadowDialog.getLatestDialog();
        if (answerDialogs && latest != null && latest != answeredDialog && latest.isShowing()) {
            // Marked before the click, so a dialog that stays open is not clicked again on the
            // next tick.
            answeredDialog = latest;
            // Printed before the answer, so the dialog appears in the output and in a PNG.
            showNew();
            // button1 is the positive button of an AlertDialog; other dialogs have no such view
            // and are closed with back.
            View ok = latest.findViewById(android.R.id.button1);
            if (ok != null && ok.isShown()) {
                ok.performClick();
            } else {
                latest.onBackPressed();
            }
        }
        // One started activity per tick; another one queued waits for the next tick.
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null) {
            // Read through reflection by method name; null for a start without a result, which
            // gives the page -1.
            ShadowActivity.IntentForResult forResult = ReflectionHelpers.callInstanceMethod(
                    Shadow.extract(ShadowInstrumentation.getInstrumentation()), "getNextStartedActivityForResult");
            // A permission prompt arrives as this intent; it was answered above and is not opened
            // as a page.
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                open(next, forResult == null ? -1 : forResult.requestCode);
            }
        }
        // Closes what finished in this slice and hands results to the page below.
        closeFinished();
        // Every window's views get computeScroll, since no drawing pass calls it here.
        for (View root : windows()) {
            settle(root);
        }
        // Last, so whatever this slice brought up is printed once.
        showNew();
    }

    /** Lets scrolls driven by drawing (a pager's smooth page change) advance: the screen is never drawn by itself here. */
    private static void settle(View view) {
        // computeScroll moves a running scroller one step and children are walked depth-first, so
        // each tick advances every scroll on screen.
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                settle(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Starts the activity an intent names on top of the stack, as the system does for the program. */
    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) throws Exception {
        // An implicit intent is resolved against the manifest, and only activities of this package
        // are started.
        if (intent.getComponent() == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null || !PACKAGE.equals(info.activityInfo.packageName)) {
                System.out.println("    (leaves the program: " + intent + ")");
                return;
            }
            // Made explicit so the class can be loaded by name below.
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        boolean clearTask = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
        // CLEAR_TOP counts only when an activity of that class is already on the stack; otherwise
        // the new one simply goes on top.
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                && stack.stream().anyMatch(p -> p.controller.get().getClass() == cls);
        if (clearTask || clearTop) {
            // Walked from the top: with CLEAR_TASK every page finishes; with CLEAR_TOP the pages
            // down to and including the match finish, e.g. opening B over [C, B, A] finishes C and
            // B, and the new B goes on A.
            for (Page page : new ArrayList<>(stack)) {
                page.controller.get().finish();
                if (!clearTask && page.controller.get().getClass() == cls) {
                    break;
                }
            }
        }
        // The system's order: the old top pauses, the new one is created and resumed by setup,
        // then the old top stops.
        Page previous = stack.peek();
        if (previous != null) {
            previous.controller.pause();
        }
        stack.push(new Page(Robolectric.buildActivity(cls, intent).setup(), intent, requestCode));
        if (previous != null) {
            previous.controller.stop();
        }
        // Runs what the new activity posted while it was set up.
        shadowOf(Looper.getMainLooper()).idle();
        // Removes the pages the clear flags finished, and a new activity that finished in
        // onCreate.
        closeFinished();
    }

    /** Closes the activities that finished; the one below the top comes back and gets the result it asked for. */
    private void closeFinished() {
        // Walks a copy, since pages are removed during the loop.
        for (Page page : new ArrayList<>(stack)) {
            Activity activity = page.controller.get();
            if (!activity.isFinishing()) {
                continue;
            }
            // Only a finished top brings the page below back; a finished page lower down is only
            // destroyed.
            boolean wasTop = page == stack.peek();
            stack.remove(page);
            if (wasTop) {
                page.controller.pause();
                Page below = stack.peek();
                if (below != null) {
                    // The result is delivered before the page below restarts and resumes, the
                    // order in which the system calls onActivityResult.
                    if (page.requestCode >= 0) {
                        shadowOf(below.controller.get()).receiveResult(page.intent,
                                shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                    }
                    below.controller.restart().resume();
                }
                // The finished page stops only after the page below has resumed.
                page.controller.stop();
            }
            page.controller.destroy();
            if (stack.isEmpty()) {
                System.out.println("    (the program closed)");
            }
        }
    }

    /** The window roots of the screen, bottom first: the top activity's and its dialogs' and popups'. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        Activity top = top();
        View decor = top == null ? null : top.getWindow().getDecorView();
        // Every window root in the process, including those of activities below the top.
        for (View root : WindowInspector.getGlobalWindowViews()) {
            // An activity's own window has a DecorContext (the application's), its dialogs and popups the activity.
            boolean activityWindow = root.getContext().getClass().getName().endsWith(".DecorContext");
            Activity owner = activityOf(root.getContext());
            // Kept: the top's decor, plus windows that are not activity windows and belong to the
            // top or to no activity; duplicates are skipped.
            if (root.isShown() && !roots.contains(root)
                    && (root == decor || !activityWindow && (owner == null || owner == top))) {
                roots.add(root);
            }
        }
        // Windows stack by their type, as the window manager does: the activity, its dialogs, then popups.
        roots.sort(java.util.Comparator.comparingInt(Runner::windowType));
        return roots;
    }

    /**
     * Roots without window layout params sort as type 0, before all others; List.sort is stable,
     * so windows of one type keep the inspector's order.
     */
    private static int windowType(View root) {
        return root.getLayoutParams() instanceof WindowManager.LayoutParams
                ? ((WindowManager.LayoutParams) root.getLayoutParams()).type : 0;
    }

    private static Activity activityOf(Context context) {
        // Unwraps base contexts until an Activity appears; an application context ends the walk
        // with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Prints and draws the screen when an activity or a window came up that was not shown yet. */
    private void showNew() throws Exception {
        // Prints when the top activity changed or a window root appeared that was not printed
        // before, so a dialog is drawn once however many ticks it stays up.
        List<View> roots = windows();
        if (top() != null && (top() != shownActivity || !shownWindows.containsAll(roots))) {
            screen();
        }
    }

    /** Prints the visible texts of the screen's windows and draws them into one PNG; returns the texts. */
    public List<String> screen() throws Exception {
        Activity activity = top();
        assertNotNull("the program closed", activity);
        List<View> roots = windows();
        // Recorded so showNew does not print this screen again.
        shownActivity = activity;
        shownWindows.addAll(roots);
        List<String> texts = new ArrayList<>();
        screenCount++;
        System.out.println("=== screen " + screenCount + ": " + activity.getClass().getName());
        View base = activity.getWindow().getDecorView();
        // At least 1 px, since createBitmap rejects a zero size; a decor not laid out yet draws
        // into a 1x1 bitmap.
        int width = Math.max(base.getWidth(), 1);
        int height = Math.max(base.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            if (root != base) {
                System.out.println("  --- window " + root.getClass().getSimpleName());
            }
            for (String text : visibleTexts(root)) {
                System.out.println("    " + text);
                texts.add(text);
            }
            // Boolean.getBoolean reads the system property, so -Dlayout=true turns the listing on.
            if (Boolean.getBoolean("layout")) {
                printLayout(root, "    ");
            }
            // Left at 0,0 for the decor and for windows without window params.
            Rect at = new Rect();
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams && root != base) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
                // Other windows are placed in the decor's frame by gravity and offset, e.g. a
                // centred 300x200 dialog on a 1080x2220 frame lands at 390,1010.
                Gravity.apply(lp.gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, width, height), lp.x, lp.y, at);
            }
            // save and restore keep one window's translation from adding to the next.
            canvas.save();
            canvas.translate(at.left, at.top);
            root.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        // E.g. the third screen of run "phone" on MainV2Activity gives phone-3-MainV2Activity.png;
        // the count starts at 1 for each runner, so a later run of the same name overwrites
        // earlier files.
        File png = new File(dir, run + "-" + screenCount + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 does not change the picture.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("    screenshot: " + png.getPath());
        return texts;
    }

    /** With -Dlayout=true: each shown view of a window, its place and size in the window in px, its id and text. */
    private static void printLayout(View view, String indent) {
        // A hidden view ends its branch, so its children are not listed either.
        if (!view.isShown()) {
            return;
        }
        int[] at = place(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // "(tap)" marks views with a click listener, the ones controlFaults checks.
        System.out.println(indent + "[" + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight() + "] "
                + view.getClass().getSimpleName() + (view.getId() != View.NO_ID ? " #" + idName(view) : "") + text
                + (view.hasOnClickListeners() ? " (tap)" : ""));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printLayout(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }

    private static int[] place(View view) {
        int[] at = new int[2];
        // Position relative to the window's root, in px; hit and controlFault work in the same
        // frame.
        view.getLocationInWindow(at);
        return at;
    }

    /**
     * The controls of the screen's windows that a finger can't use: each shown view with a click listener, and each
     * text field, that is 0 px (or clipped to nothing by its parents), whose centre is off its window (outside a
     * scrolling list or pager, which scrolls it in), or that a touch at its centre doesn't reach (another view on top).
     */
    public List<String> controlFaults() {
        List<String> faults = new ArrayList<>();
        for (View root : windows()) {
            // any only walks here: the predicate always returns false, so every view is visited,
            // hidden ones too, and isShown filters them.
            any(root, v -> {
                if (v.isShown() && (v.hasOnClickListeners() || v instanceof android.widget.EditText)) {
                    String fault = controlFault(root, v);
                    if (fault != null) {
                        // The top activity is named even when the control sits in one of its
                        // dialogs or popups.
                        faults.add(top().getClass().getSimpleName() + " #" + idName(v) + " " + v.getClass().getSimpleName()
                                + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "") + ": " + fault);
                    }
                }
                return false;
            });
        }
        return faults;
    }

    private static String controlFault(View root, View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            // with nothing to show yet (an empty banner, a list before its items) there is nothing to touch either
            return shows(view) ? "0 px (" + view.getWidth() + "x" + view.getHeight() + ")" : null;
        }
        // A control inside a scrolling parent is accepted before the position checks, since a
        // finger can scroll it into place.
        if (inScrollingParent(view)) {
            return null;
        }
        int[] at = place(view);
        // The centre, in the window's px: a 200x96 control at 40,600 is tested at 140,648.
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        // getGlobalVisibleRect is false when the parents clip the control away completely.
        if (!visible(view)) {
            return "clipped to nothing by its parents";
        }
        // The centre must lie inside the root's bounds.
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            return "off the screen at " + x + "," + y;
        }
        View hit = hit(root, x, y);
        // The topmost clickable view at the centre is the control or a view inside it, so the
        // touch reaches it.
        if (isAncestor(view, hit)) {
            return null;
        }
        // No clickable view on the path reaches the centre, e.g. when the control lies outside its
        // parent's bounds, where hit never looks.
        if (hit == null) {
            return "a touch at " + x + "," + y + " reaches nothing";
        }
        // The branch on top that holds the hit view: a whole-window layer (a page over the page) hides the control
        // as a dialog does; anything smaller lies on it.
        View layer = hit;
        // Climbs from the hit view to its highest ancestor that does not contain the control: the
        // branch lying over it.
        while (layer.getParent() instanceof View && !isAncestor((View) layer.getParent(), view)) {
            layer = (View) layer.getParent();
        }
        int[] layerAt = place(layer);
        // A branch covering the whole window hides the control entirely, which is not counted as a
        // fault: on a 1080x2220 window a layer at 0,0 of 1080x2220 passes, one of 1080x600 does
        // not.
        if (layerAt[0] <= 0 && layerAt[1] <= 0 && layerAt[0] + layer.getWidth() >= root.getWidth()
                && layerAt[1] + layer.getHeight() >= root.getHeight()) {
            return null;
        }
        return "covered at " + x + "," + y + " by " + hit.getClass().getSimpleName() + " #" + idName(hit);
    }

    /** Inside a list, pager or scrolling parent, which scrolls the view in. */
    private static boolean inScrollingParent(View view) {
        // Every ancestor up to the root is checked; a parent that can scroll in either direction
        // counts whatever its class.
        for (android.view.ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            View parent = (View) p;
            if (p instanceof android.widget.AdapterView || p instanceof android.widget.ScrollView
                    || p instanceof android.widget.HorizontalScrollView || p instanceof androidx.core.view.ScrollingView
                    || p instanceof androidx.viewpager.widget.ViewPager || parent.canScrollVertically(1)
                    || parent.canScrollVertically(-1) || parent.canScrollHorizontally(1) || parent.canScrollHorizontally(-1)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isAncestor(View ancestor, View view) {
        // A view counts as its own ancestor; the walk ends at the root, whose parent is not a
        // View.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** Whether the view has something to show: a text, a picture, a background, or a shown child that has. */
    private static boolean shows(View view) {
        // A background counts even when it draws nothing visible.
        if (view.getBackground() != null || view instanceof TextView && ((TextView) view).getText().length() > 0
                || view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() != null) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            // Only VISIBLE children count; INVISIBLE and GONE children are skipped.
            if (child.getVisibility() == View.VISIBLE && shows(child)) {
                return true;
            }
        }
        return false;
    }

    /** The view a touch at (x, y) of the window goes to: the topmost shown clickable view there, children before parents. */
    private static View hit(View view, int x, int y) {
        int[] at = place(view);
        // Bounds in window px from place, with the right and bottom edges outside: a 100 px wide
        // view at 0 covers x 0 to 99.
        if (!view.isShown() || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        // Children from last to first, since later children draw on top.
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = hit(((ViewGroup) view).getChildAt(i), x, y);
            if (found != null) {
                return found;
            }
        }
        // A view that takes no touch is no hit itself, so the search moves on to the siblings
        // below it in its parent.
        return view.isClickable() || view.hasOnClickListeners() || view instanceof android.widget.EditText ? view : null;
    }

    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden or off-screen view drops its whole branch.
        if (!visible(view)) {
            return texts;
        }
        // Trimmed, and blank texts left out; texts come in depth-first child order.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Taps the visible view showing this text (the whole text first, else the text it starts with), topmost window first. */
    public void tap(String text) throws Exception {
        List<View> roots = windows();
        // Reversed, because windows() lists the bottom window first.
        Collections.reverse(roots);
        // Every window is searched for the whole text before any for a prefix: "tap OK" finds an
        // "OK" in the activity before an "OK, later" in a dialog on top.
        for (boolean whole : new boolean[] {true, false}) {
            for (View root : roots) {
                View found = seek(root, v -> v instanceof TextView && matches(((TextView) v).getText().toString().trim(), text, whole));
                if (found != null) {
                    touch(found);
                    return;
                }
            }
        }
        fail("no view shows \"" + text + "\" on " + where());
    }

    private static boolean matches(String shown, String text, boolean whole) {
        return whole ? shown.equals(text) : shown.startsWith(text);
    }

    /** The visible view with this id name, topmost window first. */
    public View byId(String name) {
        List<View> roots = windows();
        Collections.reverse(roots);
        for (View root : roots) {
            // Views without an id are skipped; an id with no resource name gives null, which never
            // equals the name.
            View found = seek(root, v -> v.getId() != View.NO_ID && name.equals(idName(v)));
            if (found != null) {
                return found;
            }
        }
        fail("no view #" + name + " on " + where());
        // Not reached: fail throws.
        return null;
    }

    /** The top activity, the stack from the top down and the paths of the server's last requests, for a failure message. */
    private String where() {
        List<String> pages = new ArrayList<>();
        // The deque iterates from the head, so the list reads from the top down.
        stack.forEach(p -> pages.add(p.controller.get().getClass().getSimpleName()));
        List<String> log = new ArrayList<>();
        // Query strings are cut from the request paths.
        server.requestLog().forEach(l -> log.add(l.replaceFirst("\\?.*", "")));
        // The last eight requests, or all of them when there are fewer.
        return top().getClass().getName() + " (stack " + pages + ", last requests "
                + log.subList(Math.max(0, log.size() - 8), log.size()) + ")";
    }

    private static String idName(View view) {
        try {
            // An id made at run time has no entry name, and the RuntimeException thrown then gives
            // null.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Shown and at least partly on the screen (a pager's other pages are shown but off the screen). */
    private static boolean visible(View view) {
        // getGlobalVisibleRect is false when the view is clipped away by its parents or lies
        // outside the window.
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    private static View find(View view, java.util.function.Predicate<View> test) {
        // A view that is not visible ends its branch, so nothing on an off-screen page is
        // returned.
        if (!visible(view)) {
            return null;
        }
        // The parent is tested before its children, first child first.
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible view that passes the test; else one a scrolling list holds off the screen, scrolled into view as a finger would. */
    private static View seek(View root, java.util.function.Predicate<View> test) {
        View found = find(root, test);
        // Searched for only when no visible view matches; any also reaches shown views scrolled
        // off the screen or on other pages.
        View off = found != null ? null : any(root, v -> v.isShown() && test.test(v));
        // With immediate true the scrolling parents jump the whole view in at once; the call is
        // true when some parent scrolled.
        if (off != null && off.requestRectangleOnScreen(new Rect(0, 0, off.getWidth(), off.getHeight()), true)) {
            // Idling lays out the scroll before the view is tested for visibility again.
            shadowOf(Looper.getMainLooper()).idle();
            found = visible(off) ? off : null;
        }
        return found;
    }

    /** The first view under VIEW (itself included) that passes the test, shown or not. */
    public static View any(View view, java.util.function.Predicate<View> test) {
        // Pre-order, first child first; the test sees every view whatever its visibility.
        if (test.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = any(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first WebView under VIEW. */
    public static WebView webView(View view) {
        // Null when there is no WebView; a null cast to WebView is still null.
        return (WebView) any(view, v -> v instanceof WebView);
    }

    /** Whether a toast showed this text (the app's toasts carry their own view). */
    public static boolean toastShown(String text) {
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Toasts carrying their own view are matched through any TextView inside it, on the
            // exact text.
            if (any(toast.getView(), v -> v instanceof TextView && text.equals(((TextView) v).getText().toString())) != null) {
                return true;
            }
        }
        // Otherwise the shadow's record of toasts made with text.
        return ShadowToast.showedToast(text);
    }

    /** A finger's touch at the view's centre, sent through its window's root so the view on top there gets it. */
    private void touch(View view) throws Exception {
        // The root of the view's own window, so a control in a dialog is touched through the
        // dialog.
        View root = view.getRootView();
        int[] at = place(view);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // The release carries the press's down time, which makes the two events one gesture.
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        press.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(press);
        // 50 ms between press and release, far below a long press, so it counts as a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        MotionEvent release = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0);
        release.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(release);
        press.recycle();
        release.recycle();
        // The click handler is posted rather than run inside the release, so the looper is idled
        // to run it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The back key, to the topmost window (a dialog or popup closes, else the activity goes back). */
    private void back() {
        List<View> roots = windows();
        assertFalse("nothing on screen", roots.isEmpty());
        // The last root is the topmost window by type.
        View root = roots.get(roots.size() - 1);
        long now = SystemClock.uptimeMillis();
        // Down and up both, since the back action runs on the key's release.
        root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * On a phone ARouter finds its route tables by scanning the installed dex files, which the JVM
     * does not have: the host lists the same classes from the class path and registers them the way
     * ARouter's register plugin does, then lets ARouter finish its start (its interceptor service).
     */
    private static void registerRouteTables() throws Exception {
        List<String> names = new ArrayList<>();
        // Every class path entry holding that directory: class folders and jars alike.
        Enumeration<URL> dirs = Runner.class.getClassLoader().getResources(ROUTES);
        for (URL url : Collections.list(dirs)) {
            // A class folder gives the file names directly; a jar gives its entries under the
            // directory, with the prefix cut.
            if ("file".equals(url.getProtocol())) {
                for (String file : new File(url.toURI()).list()) {
                    names.add(file);
                }
            } else if ("jar".equals(url.getProtocol())) {
                for (JarEntry entry : Collections.list(((JarURLConnection) url.openConnection()).getJarFile().entries())) {
                    if (entry.getName().startsWith(ROUTES + "/")) {
                        names.add(entry.getName().substring(ROUTES.length() + 1));
                    }
                }
            }
        }
        java.lang.reflect.Method register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
                .getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        for (String file : names) {
            // Only class files that are not group tables are registered, by class name: the
            // package from ROUTES plus the file name minus its 6 characters of ".class".
            if (file.endsWith(".class") && !file.startsWith("ARouter$$Group$$")) {
                register.invoke(null, ROUTES.replace('/', '.') + "." + file.substring(0, file.length() - 6));
            }
        }
        java.lang.reflect.Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                .getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
        // The check is on the names found; the registration above has already run by then.
        assertFalse("no route tables on the class path", names.isEmpty());
    }
}
