/*
 * Router-provided contract that supplies the JavaScript bridges to attach to a WebView, given a
 * bridge handler and an optional web container. SERVICE_PATH is the route under which the provider
 * is looked up, and the interface and its Companion expose it with the same value.
 */
package com.elvovel.app.nc_core.route.service.app;

import static com.elvovel.app.nc_core.route.service.app.WebBridgeService.Companion.INSTANCE;

import android.webkit.WebView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.elvovel.app.nc_core.common.web.INCWebContainer;

import java.util.List;

import unnamed.BridgeHandler;
import unnamed.JsBridge;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WebBridgeService extends IProvider {

    @NotNull
    String SERVICE_PATH="/appService/webBridgeService";

    /**
     * The result is nullable, so callers must handle null as well as an empty list.
     */
    @Nullable
    List<JsBridge> getBridgeOfWebContainer(@NotNull WebView webView, @NotNull BridgeHandler iJsBridgeHandler, @Nullable INCWebContainer webContainer);

    final class Companion {
        @NotNull
        public static final String SERVICE_PATH="/appService/webBridgeService";
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }

    @NotNull
    Companion Companion = INSTANCE;
}
