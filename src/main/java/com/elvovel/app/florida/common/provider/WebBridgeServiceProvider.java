/*
 * Builds the set of JavaScript bridges attached to one web container. Each call to
 * getBridgeOfWebContainer creates fresh bridge objects bound to the given WebView and
 * BridgeHandler. Two WebViews therefore never share bridge instances, and the provider itself
 * keeps no state between calls. The result is a mutable list in the order written, which a caller
 * may extend with bridges of its own before use. init does nothing, and building the list needs no
 * Context.
 */
package com.elvovel.app.florida.common.provider;

import android.content.Context;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvovel.app.florida.modules.hybrid.bridge.common.AIGcBridge;
import com.elvovel.app.florida.modules.hybrid.bridge.common.AlertBridge;
import com.elvovel.app.florida.modules.hybrid.bridge.common.AuthBridge;
import com.elvovel.app.florida.modules.hybrid.bridge.common.BroadcastBridge;
import com.elvovel.app.florida.modules.hybrid.bridge.common.ConfigBridge;
import com.elvovel.app.florida.modules.hybrid.bridge.common.DataBridge;
import com.elvovel.app.florida.modules.hybrid.bridge.common.DbBridge;
import com.elvovel.app.florida.modules.hybrid.bridge.common.DeviceBridge;
import com.elvovel.app.florida.modules.hybrid.bridge.common.DiscussBridge;
import com.elvovel.app.florida.modules.hybrid.bridge.common.DownloadBridge;
import com.elvovel.app.florida.modules.hybrid.bridge.common.FeedBridge;
import com.elvovel.app.florida.modules.hybrid.bridge.common.FileBridge;
import com.elvovel.app.florida.modules.hybrid.bridge.common.FlutterBridge;
import com.elvovel.app.florida.modules.hybrid.bridge.common.GlobalEventBridge;
import com.elvovel.app.florida.modules.hybrid.bridge.common.InputDialogBridge;
import com.elvovel.app.florida.modules.hybrid.bridge.common.JumpBridge;
import com.elvovel.app.florida.modules.hybrid.bridge.common.LocationBridge;
import com.elvovel.app.florida.modules.hybrid.bridge.common.MinProgramBridge;
import com.elvovel.app.florida.modules.hybrid.bridge.common.PhotoBridge;
import com.elvovel.app.florida.modules.hybrid.bridge.common.PhotoViewerBridge;
import com.elvovel.app.florida.modules.hybrid.bridge.common.RefreshBridgeV2;
import com.elvovel.app.florida.modules.hybrid.bridge.common.RemindBridge;
import com.elvovel.app.florida.modules.hybrid.bridge.common.RouteBridge;
import com.elvovel.app.florida.modules.hybrid.bridge.common.SchoolBridge;
import com.elvovel.app.florida.modules.hybrid.bridge.common.SearchBarBridge;
import com.elvovel.app.florida.modules.hybrid.bridge.common.ShareBridge;
import com.elvovel.app.florida.modules.hybrid.bridge.common.SystemBridge;
import com.elvovel.app.florida.modules.hybrid.bridge.common.ToastBridge;
import com.elvovel.app.florida.modules.hybrid.bridge.common.TrackBridge;
import com.elvovel.app.florida.modules.hybrid.bridge.common.UploadImageBridge;
import com.elvovel.app.florida.modules.hybrid.bridge.common.UserActivityBridge;
import com.elvovel.app.florida.modules.hybrid.bridge.common.VCSystemBridge;
import com.elvovel.app.florida.modules.nowpick.bridge.NowpickAuthBridge;
import com.elvovel.app.nc_core.common.web.INCWebContainer;
import com.elvovel.app.nc_core.route.service.app.WebBridgeService;

import java.util.List;

import unnamed.BridgeHandler;
import kotlin.collections.CollectionsKt;
import unnamed.ContainerBridge;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MiscBridge;
import unnamed.NetBridge;
import unnamed.PayJsCommand;
import unnamed.QRCodeWebCommand;
import unnamed.JsBridge;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * Registered with ARouter at "/appService/webBridgeService", which sits under appService rather
 * than the appProvider prefix used by the other providers in this package.
 */
@Route(path = "/appService/webBridgeService")
public final class WebBridgeServiceProvider implements WebBridgeService {
    /**
     * No setup is done here; all bridge construction happens per WebView in
     * getBridgeOfWebContainer.
     */
    @Override
    public void init(@Nullable Context context) {
    }

    /**
     * Returns 38 bridges, all sharing the same webView and processor. Only ContainerBridge,
     * RouteBridge, FileBridge, RefreshBridgeV2 and BroadcastBridge receive the container, passed
     * as given, so it can be null for them. The remaining bridges depend only on the WebView and
     * the processor. FlutterBridge is built with extra arguments, null and 2, unlike the others.
     * To add a bridge, append one more constructor call to the array; the list keeps array order,
     * so new entries end up last.
     */
    @NotNull
    @Override

    public List<JsBridge> getBridgeOfWebContainer(@NotNull WebView webView, @NotNull BridgeHandler processor, @Nullable INCWebContainer container) {
        // Kotlin's Intrinsics check throws NullPointerException at once if a Java caller passes a
        // null webView, before any bridge is built.
        Intrinsics.checkNotNullParameter(webView, "webView");
        // Same check for processor. container is not checked, because it is declared nullable.
        Intrinsics.checkNotNullParameter(processor, "processor");

            // 构建bridge的实例
            return CollectionsKt.mutableListOf(new JsBridge[]{
                    new ContainerBridge(webView, container, processor),
                    new ConfigBridge(webView, processor),
                    new NetBridge(webView, processor),
                    new AuthBridge(webView, processor),
                    new SystemBridge(webView, processor),
                    new ToastBridge(webView, processor),
                    new AlertBridge(webView, processor),
                    new ShareBridge(webView, processor),
                    new DbBridge(webView, processor),
                    new RouteBridge(webView, processor, container),
                    new TrackBridge(webView, processor),
                    new JumpBridge(webView, processor),
                    new FeedBridge(webView, processor),
                    new LocationBridge(webView, processor),
                    new FileBridge(webView, container, processor),
                    new DeviceBridge(webView, processor),
                    new MinProgramBridge(webView, processor),
                    new PhotoViewerBridge(webView, processor),
                    new DiscussBridge(webView, processor),
                    new SchoolBridge(webView, processor),
                    new DataBridge(webView, processor),
                    new SearchBarBridge(webView, processor),
                    new MiscBridge(webView, processor),
                    new PhotoBridge(webView, processor),
                    new GlobalEventBridge(webView, processor),
                    new NowpickAuthBridge(webView, processor),
                    new VCSystemBridge(webView, processor),
                    new DownloadBridge(webView, processor),
                    new PayJsCommand(webView, processor),
                    new QRCodeWebCommand(webView, processor),
                    new RefreshBridgeV2(webView, container, processor),
                    new BroadcastBridge(webView, container, processor),
                    new FlutterBridge(webView, null, processor, 2, null),
                    new RemindBridge(webView, processor),
                    new UserActivityBridge(webView, processor),
                    new InputDialogBridge(webView, processor),
                    new UploadImageBridge(webView, processor),
                    new AIGcBridge(webView, processor)

            });
    }
}
