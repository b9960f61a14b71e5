package com.elvovel.app.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.elvovel.app.florida.Runner;
import com.elvovel.app.florida.ShadowMMKV;
import com.elvovel.app.florida.ShadowSecretUtils;
import com.elvovel.app.nc_core.common.web.view.NCWebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import unnamed.UserInfoManager2;
import unnamed.UserTokenManager;

/** Web pages from their native entries (issue 28), through the runner and the local server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
@Config(instrumentedPackages = {"com.tencent.mmkv", "com.elvovel.app.ncsecret"},
        shadows = {ShadowMMKV.class, ShadowSecretUtils.class})
public class HybridJobsTest {

    private Runner runner;

    @After
    public void stopServer() throws Exception {
        UserTokenManager.INSTANCE.clearToken();
        UserInfoManager2.INSTANCE.saveUserInfo(null);
        if (runner != null) {
            runner.stop();
        }
    }

    private List<List<String>> run(String name) throws Exception {
        runner = Runner.start(name, true);
        try (InputStream in = getClass().getResourceAsStream("/steps/" + name + ".txt")) {
            return runner.run(Arrays.asList(new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")));
        }
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theMemberBlockOpensTheMemberPageInItsWebView() throws Exception {
        run("i28-vip");
        assertEquals(NCWebActivity.class, runner.top().getClass());
        WebView web = webView(runner.top().getWindow().getDecorView());
        assertNotNull("no WebView", web);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(runner.server.baseUrl() + "/member/h5/home/v2?"));
        assertTrue(url, url.contains("pageSource_var=我"));
    }
}
