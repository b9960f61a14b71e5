/*
 * Hosts the job detail page in a fast-loading web view, with a native toolbar above it. On setup
 * it reads the job and optional extra parameters from the fragment arguments. quickOpen sends them
 * to the page as a setData JS event, and clearQuickData sends a clearData event. The toolbar
 * handles back presses, which may show a private domain ad dialog first, and builds its menu from
 * menu events the page sends. A JobDetailBridge is added to the web helper so the page can open
 * the same dialog.
 */
package com.elvovel.app.nc_nowpick_c.hybridSpeed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.gyf.immersionbar.ImmersionBar;
import com.elvovel.app.activities.privateDomain.PrivateDomainAdManager;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils;
import com.elvovel.app.nc_core.common.hybrid.speed.NCSpeedWebViewBaseFragment;
import com.elvovel.app.nc_core.common.view.CenterTitleToolBar;
import com.elvovel.app.nc_core.entity.job.Job;
import com.elvovel.app.nc_nowpick_c.databinding.FragmentJobSpeedBinding;
import com.elvovel.app.ncweb.common.NCWebHelper;
import com.elvovel.app.ncweb.entity.DynamicMenuEvent;
import com.elvovel.app.ncweb.entity.WebContainerUIParam;
import com.elvovel.app.nowcoderuilibrary.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import unnamed.BridgeResponseHelper;
import unnamed.ColorStringUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JsBridgeProcessor;
import kotlin.collections.MapsKt;
import unnamed.NightModeHelper;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.SyncBridgeHandler;
import kotlin.TuplesKt;
import kotlin.Unit;

public final class NCJobSpeedFragment extends NCSpeedWebViewBaseFragment {
    @Nullable
    private FragmentJobSpeedBinding binding;
    @Nullable
    private Job job;
    @Nullable
    private Map<String, ? extends Object> extraParams;
    /**
     * Reset to the current time each time quickOpen sends data to the page.
     */
    private long startTime = System.currentTimeMillis();

    // Shows the private domain ad dialog if available, otherwise navigates back
    private static final void onBackClicked(NCJobSpeedFragment nCJobSpeedFragment, View view) {
        // The click is passed to the analytics click injector before it is handled.
        ViewClickInjector.viewOnClick(null, view);
        FragmentActivity ac = nCJobSpeedFragment.getAc();
        if (ac != null) {
            FragmentManager supportFragmentManager = ac.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                // The dialog call reports whether it was shown; only when it was not does the page
                // go back or close. With no activity or fragment manager, the page goes back or
                // closes at once.
                if (!PrivateDomainAdManager.INSTANCE.showPrivateDomainAdDialog(supportFragmentManager, PrivateDomainAdManager.PrivateDomainAdType.JOB_TERMINAL)) {
                    nCJobSpeedFragment.goBackOrClose();
                }
                return;
            }
        }
        nCJobSpeedFragment.goBackOrClose();
    }

    /**
     * Throws a NullPointerException if called before buildView has bound the root view.
     */
    private final FragmentJobSpeedBinding getBinding() {
        FragmentJobSpeedBinding fragmentJobSpeedBinding = this.binding;
        Intrinsics.checkNotNull(fragmentJobSpeedBinding);
        return fragmentJobSpeedBinding;
    }

    private final void buildMenu(final DynamicMenuEvent dynamicMenuEvent) {
        Menu menu = getBinding().toolbarLayout.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
        // Cleared first so that each new menu event replaces the previous items instead of adding
        // to them.
        menu.clear();
        // The counter is both the item id and its order, so menuSelected receives the entry's list
        // index; the third entry reports id 2.
        int i = 0;
        for (DynamicMenuEvent.MenuVo menuVo : dynamicMenuEvent.getMenuVoList()) {
            if (menuVo.getIconRes() > 0) {
                FragmentActivity ac = getAc();
                Drawable drawable = ac != null ? ContextCompat.getDrawable(ac, menuVo.getIconRes()) : null;
                if (drawable != null) {
                    // Mutating first means the tint stays on this drawable instead of spreading to
                    // other drawables loaded from the same resource.
                    Drawable mutate = drawable.mutate();
                    if (mutate != null) {
                        // The tint is parsed from the entry's rgb value after the night mode
                        // adapter; the title text color is passed to parseColor as the second
                        // argument.
                        mutate.setTint(ColorStringUtils.INSTANCE.parseColor(NightModeHelper.INSTANCE.adapterColor(menuVo.getRgb()), ValuesUtils.Companion.getColor(R.color.common_title_text)));
                    } else {
                        mutate = null;
                    }
                    drawable = mutate;
                }
                // Icon entries get an empty title; 2 is SHOW_AS_ACTION_ALWAYS, so every entry sits
                // in the toolbar instead of an overflow menu.
                menu.add(0, i, i, "").setIcon(drawable).setShowAsAction(2);
            } else {
                menu.add(0, i, i, menuVo.getText()).setShowAsAction(2);
            }
            i++;
        }
        // The listener is set again on each build and captures the current event, so clicks go to
        // the latest page menu.
        getBinding().toolbarLayout.setOnMenuItemClickListener(item -> onMenuItemClicked(dynamicMenuEvent, item));
    }

    private static final boolean onMenuItemClicked(DynamicMenuEvent dynamicMenuEvent, MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Returning true marks the click as handled.
        dynamicMenuEvent.getMenuSelectedListener().menuSelected(item.getItemId());
        return true;
    }

    @Override
    public void buildView() {
        // Binding needs the root view the base class creates. If mRootView is still null, binding
        // stays null and getBinding below throws.
        super.buildView();
        View mRootView = this.mRootView;
        if (mRootView != null) {
            this.binding = FragmentJobSpeedBinding.bind(mRootView);
        }
        CenterTitleToolBar toolbar = getBinding().toolbarLayout;
        ValuesUtils.Companion companion = ValuesUtils.Companion;
        Drawable drawableById = companion.getDrawableById(com.elvovel.app.nc_core.R.drawable.ic_common_back_black);
        if (drawableById != null) {
            // The back icon is tinted with the title text color, as the title is.
            drawableById.setTint(companion.getColor(R.color.common_title_text));
        }
        toolbar.setNavigationIcon(drawableById);
        toolbar.setTitle("职位详情页");
        toolbar.setTitleTextAppearance(getAc(), com.elvovel.app.nc_core.R.style.ActionBar_TitleTextBoldStyle);
        toolbar.setTitleTextColor(companion.getColor(R.color.common_title_text));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NCJobSpeedFragment.onBackClicked(NCJobSpeedFragment.this, view);
            }
        });
    }

    @Override
    public void clearQuickData() {
        BridgeResponseHelper.INSTANCE.callJsFinal(getWebView(), "event.jobDetail.clearData", null);
    }

    @Override
    public void configUI(@NotNull final WebContainerUIParam param) {
        Intrinsics.checkNotNullParameter(param, "param");
        // The param is not used here. The status bar becomes transparent, with dark icons except
        // in night mode, and the toolbar is treated as the title bar for insets.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(!NightModeHelper.INSTANCE.isNight()).titleBar(getBinding().toolbarLayout).init();
    }

    @Override
    protected int getLayoutResourceId() {
        return com.elvovel.app.nc_nowpick_c.R.layout.fragment_job_speed;
    }

    @Override
    @NotNull
    public View getTitleView() {
        CenterTitleToolBar toolbar = getBinding().toolbarLayout;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbarLayout");
        return toolbar;
    }

    @Override
    @NotNull
    public ViewGroup getWebViewContainerView() {
        FrameLayout container = getBinding().flWvContainer;
        Intrinsics.checkNotNullExpressionValue(container, "flWvContainer");
        return container;
    }

    @Override
    public void onDynamicMenuEvent(@Nullable DynamicMenuEvent event) {
        if (event != null) {
            buildMenu(event);
        }
    }

    @Override
    public void onTitleChange(@Nullable String title, @Nullable String subTitle, @Nullable Function1<? super Boolean, Unit> statusCallback) {
        getBinding().toolbarLayout.setTitle(StringUtil.check(title));
    }

    @Override
    public void processLogic() {
        Bundle arguments = getArguments();
        Object obj = null;
        // Both fields are filled before super.processLogic() runs. A Serializable under
        // "extraParams" that is not a Map leaves extraParams null.
        this.job = (Job) (arguments != null ? arguments.getParcelable("jobData") : null);
        Bundle arguments2 = getArguments();
        Serializable serializable = arguments2 != null ? arguments2.getSerializable("extraParams") : null;
        if (serializable instanceof Map) {
            obj = serializable;
        }
        this.extraParams = (Map) obj;
        super.processLogic();
    }

    @Override
    public void quickOpen() {
        this.startTime = System.currentTimeMillis();
        // Extra params are merged after the "jobDetail" entry, so an extra entry keyed "jobDetail"
        // replaces the serialized job. With extraParams {"source": "list"}, the page gets both
        // keys.
        HashMap hashMapOf = MapsKt.hashMapOf(TuplesKt.to("jobDetail", JsonUtils.INSTANCE.toJsonString(this.job)));
        Map<String, ? extends Object> map = this.extraParams;
        if (map != null) {
            hashMapOf.putAll(map);
        }
        BridgeResponseHelper.INSTANCE.callJsFinal(getWebView(), "event.jobDetail.setData", hashMapOf);
    }

    @Override
    @Nullable
    public NCRefreshLayout getRefreshLayout() {
        // Returning null leaves the page without a pull-to-refresh layout.
        return null;
    }

    @Override
    public void registerCustomBridge() {
        SyncBridgeHandler syncBridgeHandler;
        WebView webView;
        NCWebHelper webHelper = getWebHelper();
        // The bridge is added only when the processor is a SyncBridgeHandler and a web view
        // exists; otherwise the method returns without registering anything.
        JsBridgeProcessor bridgeProcessor = webHelper != null ? webHelper.getBridgeProcessor() : null;
        if (bridgeProcessor instanceof SyncBridgeHandler) {
            syncBridgeHandler = (SyncBridgeHandler) bridgeProcessor;
        } else {
            syncBridgeHandler = null;
        }
        if (syncBridgeHandler != null && (webView = getWebView()) != null) {
            NCWebHelper webHelper2 = getWebHelper();
            if (webHelper2 != null) {
                webHelper2.addExtraBridge(new JobDetailBridge(webView, syncBridgeHandler, this));
            }
        }
    }
}
