package com.elvovel.app.florida;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvovel.app.florida.activity.home.MainV2Activity;
import com.elvovel.app.florida.utils.PrefUtils;
import com.elvovel.app.nc_core.entity.HomeTabEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;

/**
 * Runs the program the way a phone starts it: the application from the manifest, then the launcher
 * activity, and lets the start flow go on by itself (splash, privacy dialog, launch manager, main
 * screen). Each screen reached is printed (its visible texts) and drawn to target/screens/*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "com.tencent.mmkv", shadows = ShadowMMKV.class)
public class ProgramStartTest {

    private static final String ROUTES = "com/alibaba/android/arouter/routes";
    private int screenCount = 0;

    @Test
    public void agreeingLeadsFromSplashToMainScreenTabs() throws Exception {
        Activity screen = runProgram(true, "agree");
        assertTrue("last screen: " + screen.getClass().getName(), screen instanceof MainV2Activity);
        assertTrue(PrefUtils.getPrivacyAllowed());
        List<String> texts = visibleTexts(screen.getWindow().getDecorView());
        for (HomeTabEnum tab : HomeTabEnum.Companion.getPageList()) {
            assertTrue("tab " + tab.getTabName() + " in " + texts, texts.contains(tab.getTabName()));
        }
    }

    @Test
    public void refusingLeavesConsentUnstoredAndGoesOn() throws Exception {
        Activity screen = runProgram(false, "refuse");
        assertFalse(PrefUtils.getPrivacyAllowed());
        assertTrue("last screen: " + screen.getClass().getName(), screen instanceof MainV2Activity);
    }

    /** Starts the launcher activity, answers the privacy dialog, and follows the screens it opens. */
    private Activity runProgram(boolean agree, String name) throws Exception {
        // The manifest's application is the hot-fix stub; it handed over to the real application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof SophixStubApplication);
        MobileApplication app = MobileApplication.myApplication;
        assertNotNull("MobileApplication was not created", app);
        // On a phone the hot-fix SDK makes the framework hand the real application to activities.
        RuntimeEnvironment.application = app;
        registerRouteTables();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        Activity screen = start(launch);
        Dialog consent = waitForDialog();
        assertNotNull("no privacy dialog on " + screen.getClass().getName(), consent);
        show(screen, consent, name);
        View button = findText(consent.getWindow().getDecorView(), agree ? "同意" : "不同意");
        assertNotNull("no button to " + name + " in " + visibleTexts(consent.getWindow().getDecorView()), button);
        button.performClick();

        long end = System.currentTimeMillis() + 60_000;
        Dialog shown = consent;
        ShadowActivity.PermissionsRequest answered = null;
        while (System.currentTimeMillis() < end && !(screen instanceof MainV2Activity)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // A system permission prompt (e.g. notifications) is answered "deny", as a user may.
            ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
            if (request != null && request != answered) {
                answered = request;
                int[] denied = new int[request.requestedPermissions.length];
                Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
                screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
            }
            // A further dialog on the way (e.g. a permission explanation) is printed and answered
            // with its positive button, or closed with back when it has none.
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != null && latest != shown && latest.isShowing()) {
                shown = latest;
                show(screen, latest, name);
                View ok = latest.findViewById(android.R.id.button1);
                if (ok != null && ok.isShown()) {
                    ok.performClick();
                } else {
                    latest.onBackPressed();
                }
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                continue; // the permission prompt, answered above
            }
            if (next != null) {
                screen = start(next);
                if (!(screen instanceof MainV2Activity)) {
                    show(screen, null, name);
                }
            } else {
                Thread.sleep(20);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        show(screen, null, name);
        return screen;
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) throws ClassNotFoundException {
        assertNotNull("no activity for " + intent, intent.getComponent());
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Dialog waitForDialog() throws InterruptedException {
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Prints the visible texts of the screen (and of its dialog) and draws both into one PNG. */
    private void show(Activity activity, Dialog dialog, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = visibleTexts(root);
        if (dialog != null) {
            texts.addAll(visibleTexts(dialog.getWindow().getDecorView()));
        }
        screenCount++;
        System.out.println("=== screen " + screenCount + ": " + activity.getClass().getName());
        for (String text : texts) {
            System.out.println("    " + text);
        }
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View dialogRoot = dialog.getWindow().getDecorView();
            canvas.translate((width - dialogRoot.getWidth()) / 2f, (height - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, name + "-" + screenCount + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("    screenshot: " + png.getPath());
    }

    private static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) {
            return texts;
        }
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

    private static View findText(View view, String text) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().trim().startsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * On a phone ARouter finds its route tables by scanning the installed dex files, which the JVM
     * does not have: the host lists the same classes from the class path and registers them the way
     * ARouter's register plugin does, then lets ARouter finish its start (its interceptor service).
     */
    private static void registerRouteTables() throws Exception {
        List<String> names = new ArrayList<>();
        Enumeration<URL> dirs = ProgramStartTest.class.getClassLoader().getResources(ROUTES);
        for (URL url : Collections.list(dirs)) {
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
            if (file.endsWith(".class") && !file.startsWith("ARouter$$Group$$")) {
                register.invoke(null, ROUTES.replace('/', '.') + "." + file.substring(0, file.length() - 6));
            }
        }
        java.lang.reflect.Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                .getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
        assertFalse("no route tables on the class path", names.isEmpty());
    }
}
