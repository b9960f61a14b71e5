/*
 * Abstract base fragment for content detail pages shown in a fast-loading WebView. buildView binds
 * the layout and sets up the native title toolbar, and registerCustomBridge adds ContentPageBridge
 * so the page can drive that toolbar. Follow changes made on the toolbar go to the page as a
 * HybridEvent on EventBus, addressed to this fragment's vcid. Follow changes addressed to
 * "contentTerminal" come back through onEvent, and menu items sent by the page are rebuilt on the
 * toolbar. The binding exists from buildView until onDestroyView, and several callbacks check it
 * before use. onDestroy posts a TerminalEvent carrying the content and where the page was opened
 * from.
 */
package com.elvovel.app.content_terminal.speed;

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

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.gyf.immersionbar.ImmersionBar;
import com.elvovel.app.content_terminal.ContentTerminalLauncher;
import com.elvovel.app.content_terminal.databinding.FragmentContentSpeedBaseBinding;
import com.elvovel.app.florida.views.widgets.UserInfoTitleToolBar;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nc_core.R;
import com.elvovel.app.nc_core.common.hybrid.speed.NCSpeedWebViewBaseFragment;
import com.elvovel.app.nc_core.entity.account.UserInfoVo;
import com.elvovel.app.nc_core.entity.feed.v2.BaseContent;
import com.elvovel.app.ncweb.common.NCWebHelper;
import com.elvovel.app.ncweb.entity.DynamicMenuEvent;
import com.elvovel.app.ncweb.entity.WebContainerUIParam;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import java.util.Iterator;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ColorStringUtils;
import unnamed.HybridEvent;
import unnamed.JsBridgeProcessor;
import unnamed.NightModeHelper;
import unnamed.SyncBridgeHandler;
import unnamed.ViewUtils;
import org.greenrobot.eventbus.Subscribe;
import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class NCContentSpeedBaseFragment extends NCSpeedWebViewBaseFragment {
    /**
     * Null before buildView and after onDestroyView. ContentPageBridge reads this field directly
     * to check it before calling getBinding.
     */
    @Nullable
    FragmentContentSpeedBaseBinding binding;
    /**
     * Set when the fragment object is created. Subclasses may reset it through
     * setPageViewStartTime, and this class only exposes it.
     */
    private long pageViewStartTime = System.currentTimeMillis();

    private static final void onNavigationClick(NCContentSpeedBaseFragment fragment, View view) {
        // Passes the click to the GrowingIO click injector before going back or closing the page.
        ViewClickInjector.viewOnClick(null, view);
        fragment.goBackOrClose();
    }

    // Notifies the web page that the follow status was changed from the native title bar
    private static final Unit onFollowStatusChange(NCContentSpeedBaseFragment fragment, UserInfoTitleToolBar toolbar, int followType) {
        EventBus eventBus = EventBus.getDefault();
        HybridEvent followEvent = new HybridEvent();
        followEvent.setName("onFollowStatusChanged");
        JSONObject data = new JSONObject();
        UserInfoVo userInfo = toolbar.getUserInfo();
        // uid is null when the toolbar has no user info yet.
        data.put("uid", userInfo != null ? Long.valueOf(userInfo.getUserId()) : null);
        data.put("followType", Integer.valueOf(followType));
        followEvent.setRawData(data);
        followEvent.setFrom("contentNative");
        // Addressed only to this fragment's vcid, with "contentNative" as the sender.
        followEvent.setTo(new String[]{fragment.getVcid()});
        eventBus.post(followEvent);
        return Unit.INSTANCE;
    }

    @NotNull
    protected final FragmentContentSpeedBaseBinding getBinding() {
        FragmentContentSpeedBaseBinding fragmentContentSpeedBaseBinding = this.binding;
        // Throws a NullPointerException when the binding is null, so callers that may run after
        // onDestroyView must check the field first.
        Intrinsics.checkNotNull(fragmentContentSpeedBaseBinding);
        return fragmentContentSpeedBaseBinding;
    }

    @Nullable
    public abstract BaseContent getContent();

    @NotNull
    public abstract String getPageTitle();

    protected final long getPageViewStartTime() {
        return this.pageViewStartTime;
    }

    @Override
    public void configUI(@NotNull WebContainerUIParam param) {
        Intrinsics.checkNotNullParameter(param, "param");
        // Makes the status bar transparent with dark icons in day mode and light icons at night.
        // The toolbar is passed as the title bar so ImmersionBar can place it below the status
        // bar.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(!NightModeHelper.INSTANCE.isNight()).titleBar(getBinding().toolbarLayout).init();
    }

    @Override
    protected int getLayoutResourceId() {
        return com.elvovel.app.content_terminal.R.layout.fragment_content_speed_base;
    }

    @Override
    public void buildView() {
        super.buildView();
        View rootView = this.mRootView;
        // The binding is created only when a root view exists, and getBinding on the next line
        // throws otherwise.
        if (rootView != null) {
            this.binding = FragmentContentSpeedBaseBinding.bind(rootView);
        }
        final UserInfoTitleToolBar toolbar = getBinding().toolbarLayout;
        ValuesUtils.Companion companion = ValuesUtils.Companion;
        Drawable drawableById = companion.getDrawableById(R.drawable.ic_common_back_black);
        // The back icon is tinted with the title text color. If the drawable cannot be found, the
        // navigation icon is set to null.
        if (drawableById != null) {
            drawableById.setTint(companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_title_text));
        } else {
            drawableById = null;
        }
        toolbar.setNavigationIcon(drawableById);
        toolbar.setTitle(getPageTitle());
        toolbar.setTitleTextAppearance(getAc(), R.style.ActionBar_TitleTextBoldStyle);
        toolbar.setTitleTextColor(companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_title_text));
        toolbar.inflateMenu(com.elvovel.app.content_terminal.R.menu.menu_common_message);
        toolbar.setNavigationOnClickListener(view -> onNavigationClick(this, view));
        // The toolbar reports follow changes as a number, which is narrowed to int before being
        // sent to the page.
        toolbar.setOnFollowStatusChange(followType -> onFollowStatusChange(this, toolbar, (int) followType));
    }

    private static final boolean onMenuItemClick(DynamicMenuEvent event, MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The item id is the item's position in the page's menu list, so a click on the third item
        // reports 2.
        event.getMenuSelectedListener().menuSelected(item.getItemId());
        return true;
    }

    // The WeChat icon keeps its own colors and is not tinted
    private final boolean isWechatIcon(int iconId) {
        return iconId == R.drawable.hybrid_ic_common_wechat;
    }

    @Override
    public void onDynamicMenuEvent(@Nullable final DynamicMenuEvent event) {
        if (event == null) {
            return;
        }
        FragmentContentSpeedBaseBinding fragmentContentSpeedBaseBinding = this.binding;
        if (fragmentContentSpeedBaseBinding == null || !ViewUtils.checkViewBinding(fragmentContentSpeedBaseBinding)) {
            return;
        }
        Menu menu = getBinding().toolbarLayout.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
        // The old menu is cleared before the rebuild. Ids and order both count up from 0 in list
        // order.
        menu.clear();
        int menuId = 0;
        for (DynamicMenuEvent.MenuVo item : event.getMenuVoList()) {
            int iconRes = item.getIconRes();
            // A positive icon resource becomes an icon-only item with an empty title, and anything
            // else becomes a text item.
            if (iconRes > 0) {
                FragmentActivity ac = getAc();
                Drawable drawableById = null;
                if (ac != null) {
                    Drawable drawable = ContextCompat.getDrawable(ac, iconRes);
                    if (drawable != null) {
                        // mutate is called so the tint does not change other users of the same
                        // drawable resource.
                        Drawable drawableMutate = drawable.mutate();
                        if (drawableMutate != null) {
                            if (!isWechatIcon(iconRes)) {
                                // The tint comes from the item's rgb string after night-mode
                                // adaptation, parsed together with the title text color.
                                drawableMutate.setTint(ColorStringUtils.INSTANCE.parseColor(NightModeHelper.INSTANCE.adapterColor(item.getRgb()),
                                        ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_title_text)));
                            }
                            drawableById = drawableMutate;
                        }
                    }
                }
                // If there is no activity or the drawable cannot be loaded, the item is still
                // added, with a null icon and no text. Show-as-action 2 keeps the item always
                // visible on the bar.
                menu.add(0, menuId, menuId, "").setIcon(drawableById).setShowAsAction(2);
            } else {
                menu.add(0, menuId, menuId, item.getText()).setShowAsAction(2);
            }
            menuId++;
        }
        // Replaces any earlier listener, so clicks go only to the latest event's menu listener.
        getBinding().toolbarLayout.setOnMenuItemClickListener(menuItem -> onMenuItemClick(event, menuItem));
    }

    protected final void setPageViewStartTime(long j) {
        this.pageViewStartTime = j;
    }

    /**
     * Only events addressed to "contentTerminal" (any letter case) with the name
     * onFollowStatusChanged update the toolbar. Data that is not a JSONObject is ignored, and so
     * is data with a missing uid.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(@NotNull HybridEvent event) {
        JSONObject jSONObject;
        Intrinsics.checkNotNullParameter(event, "event");
        // The base class handles every event first, and only the follow update below is added
        // here.
        super.onEvent(event);
        if (event.getTo() == null || event.getTo().length == 0) {
            return;
        }
        // Each target is checked case-insensitively, so an event listing "contentTerminal" twice
        // updates the toolbar twice.
        Iterator iterator = ArrayIteratorKt.iterator(event.getTo());
        while (iterator.hasNext()) {
            String target = (String) iterator.next();
            if (StringsKt.equals("contentTerminal", target, true) && Intrinsics.areEqual("onFollowStatusChanged", event.getName())) {
                Object rawData = event.getRawData();
                if (rawData instanceof JSONObject) {
                    jSONObject = (JSONObject) rawData;
                } else {
                    jSONObject = null;
                }
                JSONObject data = jSONObject;
                if (data != null) {
                    UserInfoTitleToolBar userInfoTitleToolBar = getBinding().toolbarLayout;
                    String string = data.getString("uid");
                    if (string == null) {
                        // Skips to the next target without updating.
                        continue;
                    }
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // A missing followType is passed as 0.
                    userInfoTitleToolBar.updateFollowStatus(string, data.getIntValue("followType"));
                }
            }
        }
    }

    @Override
    public void registerCustomBridge() {
        JsBridgeProcessor bridgeHandler;
        NCWebHelper webHelper = getWebHelper();
        SyncBridgeHandler syncBridgeHandler = null;
        if (webHelper != null) {
            bridgeHandler = webHelper.getBridgeProcessor();
        } else {
            bridgeHandler = null;
        }
        // The bridge is added only when the web helper's processor is a SyncBridgeHandler and a
        // WebView exists. Otherwise the page's contentPage commands are not registered here.
        if (bridgeHandler instanceof SyncBridgeHandler) {
            syncBridgeHandler = (SyncBridgeHandler) bridgeHandler;
        }
        SyncBridgeHandler bridgeHandler2 = syncBridgeHandler;
        if (bridgeHandler2 != null) {
            WebView wv = getWebView();
            if (wv != null) {
                NCWebHelper webHelper2 = getWebHelper();
                if (webHelper2 != null) {
                    webHelper2.addExtraBridges(CollectionsKt.mutableListOf(new ContentPageBridge(wv, bridgeHandler2, this)));
                }
            }
        }
    }

    @Override
    @Nullable
    public NCRefreshLayout getRefreshLayout() {
        FragmentContentSpeedBaseBinding fragmentContentSpeedBaseBinding = this.binding;
        // Returns null instead of throwing once the view has been destroyed.
        if (fragmentContentSpeedBaseBinding == null || !ViewUtils.checkViewBinding(fragmentContentSpeedBaseBinding)) {
            return null;
        }
        return getBinding().swipeContainer;
    }

    @Override
    @NotNull
    public View getTitleView() {
        UserInfoTitleToolBar userInfoTitleToolBar = getBinding().toolbarLayout;
        Intrinsics.checkNotNullExpressionValue(userInfoTitleToolBar, "toolbarLayout");
        return userInfoTitleToolBar;
    }

    @Override
    @NotNull
    public ViewGroup getWebViewContainerView() {
        FrameLayout frameLayout = getBinding().flWvContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "flWvContainer");
        return frameLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the base teardown, so later callbacks find null and skip their toolbar
        // work.
        this.binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus eventBus = EventBus.getDefault();
        BaseContent content = getContent();
        Bundle arguments = getArguments();
        Bundle bundle;
        String openFrom;
        // openFrom comes from the nested "extra" bundle and is null if either the arguments or
        // that bundle is absent.
        if (arguments != null && (bundle = arguments.getBundle("extra")) != null) {
            openFrom = bundle.getString("extra_key_terminal_open_from");
        } else {
            openFrom = null;
        }
        // This base class always reports the TEXT terminal type.
        ContentTerminalLauncher.TerminalType terminalType = ContentTerminalLauncher.TerminalType.TEXT;
        eventBus.post(new ContentTerminalLauncher.TerminalEvent(content, openFrom, terminalType));
    }
}
