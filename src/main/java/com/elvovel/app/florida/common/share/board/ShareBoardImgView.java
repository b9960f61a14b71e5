/*
 * Shows an image URL inside a web view and can turn what it shows into a bitmap. loadUrl wraps the
 * URL in a small HTML page, loads it, and blocks the web view from navigating anywhere else. It
 * also shows a progress bar until the page finishes, and loadFinished is false during that time.
 * capture then scrolls to the top, screenshots the web view and hands the bitmap to its callback.
 */
package com.elvovel.app.florida.common.share.board;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.growingio.android.sdk.autotrack.inject.WebViewInjector;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.MaxHeightWebView;
import com.elvovel.app.florida.databinding.LayoutShareBoardImgBinding;
import com.elvovel.app.florida.utils.screenshot.Screenshot;
import com.elvovel.app.florida.utils.screenshot.ScreenshotUtils;
import com.elvovel.app.florida.utils.screenshot.callback.ScreenshotListener;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import unnamed.ViewUtils;

public final class ShareBoardImgView extends FrameLayout {

    @NonNull
    private final LayoutShareBoardImgBinding binding;
    /**
     * True after construction, false from loadUrl until the web view reports onPageFinished.
     */
    private boolean loadFinished;

    @JvmOverloads
    public ShareBoardImgView(@NonNull Context context) {
        // The mask 6 sets bits 2 and 4, so the synthetic constructor defaults both the attribute
        // set and the style, giving (context, null, 0).
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Wraps the image URL in a minimal page that scales the image to the view width
    private final String imageHtml(String str) {
        // Escape the URL so it cannot break out of the src attribute
        String src = str.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
        // trimIndent removes the shared leading indentation and the blank first and last lines. In
        // the src built above, & is replaced first so that the entities added after it are not
        // escaped again. For example, a"b&c becomes a&quot;b&amp;c.
        return StringsKt.trimIndent("\n            <!DOCTYPE html>\n            <html>\n            <head>\n                <meta charset=\"UTF-8\">\n                <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=3.0, user-scalable=yes\">\n                <style>\n                    body {\n                        margin: 0;\n                        padding: 0;\n                        background-color: #f0f0f0;\n                    }\n                    img {\n                        width: 100%;\n                        height: auto;\n                        display: block;\n                    }\n                </style>\n            </head>\n            <body>\n                <img src=\"" + src + "\" alt=\"Image\" />\n            </body>\n            </html>\n        ");
    }

    public final void capture(@NonNull Function1<? super Bitmap, Unit> callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        final MaxHeightWebView shareImgWebview = this.binding.shareImgWebview;
        Intrinsics.checkNotNullExpressionValue(shareImgWebview, "shareImgWebview");
        // Scrolling to the top makes the capture begin at the start of the page.
        shareImgWebview.scrollTo(0, 0);
        // This quick snapshot is shown in tempIv until onSuccess hides it again.
        Bitmap screenshot = ScreenshotUtils.getScreenshot(shareImgWebview);
        this.binding.tempIv.setImageBitmap(screenshot);
        this.binding.tempIv.setVisibility(View.VISIBLE);
        new Screenshot.Builder(getContext()).setTarget(shareImgWebview).setScreenshotListener(new ScreenshotListener() {
            @Override // com.elvovel.app.florida.utils.screenshot.callback.ScreenshotListener
            public void onFail(int code, @NonNull String errorInfo) {
                Intrinsics.checkNotNullParameter(errorInfo, "errorInfo");
                // On failure the callback is not invoked and tempIv stays visible. The user only
                // sees a short toast.
                Toast makeText = Toast.makeText(ShareBoardImgView.this.getContext(), "获取图片失败", Toast.LENGTH_SHORT);
                WindowShowInjector.toastShow(makeText);
                makeText.show();
            }

            @Override // com.elvovel.app.florida.utils.screenshot.callback.ScreenshotListener
            public void onPreStart() {
            }

            @Override // com.elvovel.app.florida.utils.screenshot.callback.ScreenshotListener
            public void onSuccess(@NonNull Bitmap bitmap, boolean z) {
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                // Returns the web view to the top before hiding the temporary image and passing
                // the bitmap to the caller.
                shareImgWebview.scrollTo(0, 0);
                ShareBoardImgView.this.getBinding().tempIv.setVisibility(View.GONE);
                callBack.invoke(bitmap);
            }
        }).setScreenshotType(true).build().start();
    }

    @NonNull
    public final LayoutShareBoardImgBinding getBinding() {
        return this.binding;
    }

    public final boolean getLoadFinished() {
        return this.loadFinished;
    }

    public final void loadUrl(@NonNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Cleared here and set again in onPageFinished, so getLoadFinished reports whether the
        // current page is still loading.
        this.loadFinished = false;
        MaxHeightWebView maxHeightWebView = this.binding.shareImgWebview;
        maxHeightWebView.setVerticalScrollBarEnabled(true);
        maxHeightWebView.setHorizontalScrollBarEnabled(false);
        maxHeightWebView.getSettings().setJavaScriptEnabled(true);
        maxHeightWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // A wide viewport with overview mode fits the page to the view width. Zoom works by pinch
        // only, because the on-screen zoom buttons are hidden.
        maxHeightWebView.getSettings().setUseWideViewPort(true);
        maxHeightWebView.getSettings().setLoadWithOverviewMode(true);
        maxHeightWebView.getSettings().setBuiltInZoomControls(true);
        maxHeightWebView.getSettings().setDisplayZoomControls(false);
        maxHeightWebView.getSettings().setSupportZoom(true);
        // Renders the web view in software rather than through a hardware layer.
        maxHeightWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        maxHeightWebView.setWebViewClient(new WebViewClient() {
            @Override // android.webkit.WebViewClient
            public void onPageFinished(@NonNull WebView view, @NonNull String url2) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url2, "url");
                super.onPageFinished(view, url2);
                ProgressBar progressBar = ShareBoardImgView.this.getBinding().progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                // Hides the progress bar shown before the load and marks loading as finished.
                ViewUtils.gone(progressBar);
                ShareBoardImgView.this.setLoadFinished(true);
            }

            @Override // android.webkit.WebViewClient
            @TargetApi(24)
            public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull WebResourceRequest request) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(request, "request");
                return true;
            }

            @Override // android.webkit.WebViewClient
            public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull String url2) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url2, "url");
                return true;
            }
        });
        this.binding.progressBar.setVisibility(View.VISIBLE);
        // The URL becomes the img src of a generated page rather than being loaded directly, so
        // the image scales to the view width.
        String imageHtml = imageHtml(url);
        WebView webView = this.binding.shareImgWebview;
        // The injector call gets the same arguments as the load that follows, which loads the page
        // as UTF-8 HTML with a null base URL.
        WebViewInjector.webkitWebViewLoadDataWithBaseURL(webView, null, imageHtml, "text/html", "UTF-8", null);
        webView.loadDataWithBaseURL(null, imageHtml, "text/html", "UTF-8", null);
    }

    public final void setLoadFinished(boolean z) {
        this.loadFinished = z;
    }

    @JvmOverloads
    public ShareBoardImgView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public ShareBoardImgView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Starts true, so a view on which loadUrl was never called does not report a load in
        // progress.
        this.loadFinished = true;
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Inflating with this as root attaches the layout to this view and returns this view, from
        // which bind then reads the child views.
        LayoutShareBoardImgBinding bind = LayoutShareBoardImgBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_share_board_img, this));
        this.binding = bind;
    }

    public /* synthetic */ ShareBoardImgView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask defaults the attribute set to null and bit 4 defaults the style to 0.
        // For example, the two-argument constructor passes 4, keeping its attribute set and using
        // style 0.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
