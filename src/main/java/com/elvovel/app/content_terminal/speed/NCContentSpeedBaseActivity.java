/*
 * Activity that hosts a web page container. It inflates the activity_webview_nc layout and paints
 * the navigation bar white once the root view has been laid out. Every IWebViewContainer callback
 * is delegated to the interface's default implementations, and closePage also finishes the
 * activity. setStatusBar is overridden to do nothing, so this activity does not style the status
 * bar.
 */
package com.elvovel.app.content_terminal.speed;

import android.view.View;
import android.view.Window;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultCaller;

import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.ncweb.common.IWebViewContainer;
import com.elvovel.app.ncweb.entity.DynamicMenuEvent;
import com.elvovel.baselib.structure.base.view.BaseSimpleActivity;

import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NCContentSpeedBaseActivity extends BaseSimpleActivity implements IWebViewContainer {
    /**
     * Static helper invoked from the posted runnable in processLogic. The null check covers a
     * window that is not available.
     */
    private static final void setWhiteNavigationBar(final NCContentSpeedBaseActivity activity) {
        Window window = activity.getWindow();
        if (window != null) {
            window.setNavigationBarColor(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.white));
        }
    }

    @Override
    public void processLogic() {
        super.processLogic();
        // If the layout has no fl_root view, the navigation bar color is never changed.
        View rootView = findViewById(com.elvovel.app.nc_core.R.id.fl_root);
        if (rootView != null) {
            // Applied after the root view is attached so the window is ready
            rootView.post(() -> setWhiteNavigationBar(this));
        }
    }

    @Override
    public void closePage() {
        // The default close handling runs first, then finish ends the activity.
        IWebViewContainer.DefaultImpls.closePage(this);
        finish();
    }

    @Override
    @Nullable
    public ActivityResultCaller getActivityResultCaller() {
        return IWebViewContainer.DefaultImpls.getActivityResultCaller(this);
    }

    @Override
    public void onBackStyleChange(@Nullable String style, @Nullable String extra, @Nullable Function0<Boolean> callback) {
        IWebViewContainer.DefaultImpls.onBackStyleChange(this, style, extra, callback);
    }

    @Override
    public boolean onDestroyHandler() {
        return IWebViewContainer.DefaultImpls.onDestroyHandler(this);
    }

    @Override
    public void onDynamicMenuEvent(@Nullable DynamicMenuEvent event) {
        IWebViewContainer.DefaultImpls.onDynamicMenuEvent(this, event);
    }

    @Override
    public void onPageLoadFinish(@Nullable WebView view, @Nullable String url) {
        IWebViewContainer.DefaultImpls.onPageLoadFinish(this, view, url);
    }

    @Override
    public void onPageNameChange(@Nullable String pageName) {
        IWebViewContainer.DefaultImpls.onPageNameChange(this, pageName);
    }

    @Override
    public void onPermissionRequest(@Nullable PermissionRequest request) {
        IWebViewContainer.DefaultImpls.onPermissionRequest(this, request);
    }

    @Override
    public void onTitleChange(@Nullable String title, @Nullable String extra, @Nullable Function1<? super Boolean, Unit> callback) {
        IWebViewContainer.DefaultImpls.onTitleChange(this, title, extra, callback);
    }

    @Override
    protected int getLayoutResId() {
        return com.elvovel.app.nc_core.R.layout.activity_webview_nc;
    }

    /**
     * Left empty on purpose so the base class's status bar setup is skipped.
     */
    @Override
    protected void setStatusBar() {
    }
}
