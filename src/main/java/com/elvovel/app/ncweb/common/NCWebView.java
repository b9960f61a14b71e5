/*
 * A WebView subclass that passes setup and teardown to NCWebUtil: the constructor calls
 * initWebView, and the owner must call onDestroy to run releaseWebView. Scroll changes are
 * forwarded to an optional ScrollListener. setDebuggable turns on web-content debugging and, when
 * enabled, turns off database storage and caching for this view. The shorter constructors reach
 * the three-argument one through a bridge that fills in defaults from a bit mask.
 */
package com.elvovel.app.ncweb.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class NCWebView extends WebView {

    @Nullable
    private ScrollListener scrollListener;

    @Nullable
    private String originUrl;

    @NotNull
    private final AtomicBoolean active;

    private final void initWebView() {
        NCWebUtil.INSTANCE.initWebView(this);
    }

    private final void releaseWebView() {
        NCWebUtil.INSTANCE.releaseWebView(this);
    }

    @Nullable
    public final String getOriginURL() {
        return originUrl;
    }

    @Nullable
    public final ScrollListener getScrollListener() {
        return scrollListener;
    }

    public final void onDestroy() {
        // Not called by the view itself, so teardown happens only when the owner invokes it.
        this.releaseWebView();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The field is read once into a local, so the null check and the call use the same
        // listener.
        ScrollListener listener = this.scrollListener;
        if (listener != null) {
            listener.onScrollChange(this, l, t, oldl, oldt);
        }

    }

    public final void setDebuggable(boolean debuggable) {
        // The call is static, so it affects every WebView in the process, not only this one.
        WebView.setWebContentsDebuggingEnabled(debuggable);
        if (debuggable) {
            WebSettings settings = this.getSettings();
            if (settings != null) {
                // Runs only when debuggable is true. Passing false later turns debugging off but
                // leaves these settings in place. Cache mode 2 is WebSettings.LOAD_NO_CACHE.
                settings.setDatabaseEnabled(false);
                settings.setCacheMode(2);
            }
        }

    }

    public final void setScrollListener(@Nullable ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @JvmOverloads
    public NCWebView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Assigned before initWebView runs, so NCWebUtil already sees this field set to true.
        active = new AtomicBoolean(true);
        this.initWebView();
    }

    // Default-argument bridge: mask bit 2 defaults attrs, bit 4 defaults defStyleAttr
    public NCWebView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public NCWebView(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 sets only bit 4, so attrs is kept and defStyleAttr becomes 0.
        this(context, attrs, 0,  4,  null);
    }

    @JvmOverloads
    public NCWebView(@NotNull Context context) {
        // Mask 6 is 2 plus 4, so attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0,  6,  null);
    }

    public interface ScrollListener {
        void onScrollChange(@Nullable View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
