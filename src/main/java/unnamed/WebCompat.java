/*
 * Static facade over web and location helpers that forwards every call to one implementation
 * object. BaseCompat holds fallbacks that return null or 1.0 or do nothing. Api17Compat overrides
 * them with platform calls, and where it catches a failure it prints it and returns a neutral
 * value instead of throwing.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.location.Location;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebCompat {
    private static final long NANOS_PER_MILLI = 1000 * 1000;
    /**
     * Set once when the class loads; every static method goes through it, so replacing it changes
     * all behavior at once.
     */
    private static BaseCompat impl = new Api17Compat();
    static final boolean DEBUG = false;

    public static long getTime(Location location) {
        return impl.getTime(location);
    }

    public static String getWebViewDefaultUserAgent(Context context) {
        return impl.getWebViewDefaultUserAgent(context);
    }
    public static float getWebViewScale(WebView webView) {
        return impl.getWebViewScale(webView);
    }

    public static void setMediaPlaybackRequiresUserGesture(WebSettings webSettings, boolean enable) {
        impl.setMediaPlaybackRequiresUserGesture(webSettings, enable);
    }

    @TargetApi(17)
    private static class Api17Compat extends BaseCompat {

        @Override
        public long getTime(Location location) {
            // Needs a non-null location.
            return location.getTime();
        }

        @Override
        public String getWebViewDefaultUserAgent(Context context) {
            // Any Throwable, not only exceptions, is printed and turned into null, so callers must
            // accept a null user agent.
            try {
                return WebSettings.getDefaultUserAgent(context);
            } catch (Throwable e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public float getWebViewScale(WebView webView) {
            // A null view and a failing getScale call both give the default scale 1.0f.
            if (webView != null) {
                try {
                    return webView.getScale();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return 1.0f;
        }

        @Override
        public void setMediaPlaybackRequiresUserGesture(WebSettings webSettings, boolean enable) {
            // Errors are printed and swallowed, so callers get no sign of whether the setting was
            // applied.
            try {
                webSettings.setMediaPlaybackRequiresUserGesture(enable);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private static class BaseCompat {
        public long getTime(Location location) {
            return location.getTime();
        }

        /**
         * Fallback with no user agent available, so callers get null.
         */
        public String getWebViewDefaultUserAgent(Context context) {
            return null;
        }

        public float getWebViewScale(WebView webView) {
            if (webView != null) {
                try {
                    return webView.getScale();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return 1.0f;
        }

        public void setMediaPlaybackRequiresUserGesture(WebSettings webSettings, boolean enable) {
            // do nothing
        }
    }
}
