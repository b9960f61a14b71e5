/*
 * Holds process-wide callbacks that the network bridge depends on: a data fetcher that runs a
 * NetBridgeRequestEntity and reports either a JSONObject on success or an Integer and String on
 * failure, a client-id supplier, a domain-type-to-URL lookup and a three-string URL builder. Each
 * callback lives in a static field, so every caller reaches the same values through the INSTANCE
 * singleton's getters and setters, and each getter returns null until its setter has been called.
 */
package com.elvovel.app.bridgeimpl.bridge.net.entity;

import com.alibaba.fastjson.JSONObject;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Deprecated;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 网络桥接配置
 */
public final class NetBridgeConfig {
    /**
     * Stays null until setDataFetcher runs, so callers of getDataFetcher must check for null
     * before invoking it.
     */
    @Nullable
    private static Function3<? super NetBridgeRequestEntity, ? super Function1<? super JSONObject, Unit>, ? super Function2<? super Integer, ? super String, Unit>, Unit> dataFetcher;
    @Nullable
    private static Function0<String> getClientId;
    @Nullable
    private static Function1<? super String, String> getUrlByDomainType;
    @Nullable
    private static Function3<? super String, ? super String, ? super String, String> prepareUrlWithDomain;
    @NotNull
    public static final NetBridgeConfig INSTANCE = new NetBridgeConfig();

    /**
     * Private so INSTANCE is the only object, and since the fields are static its instance methods
     * read and write shared state.
     */
    private NetBridgeConfig() { }

    @Nullable
    public final Function3<String, String, String, String> getPrepareUrlWithDomain() {
        // The unchecked cast narrows the stored wildcard type to plain String parameters and adds
        // no runtime check because generics are erased.
        return (Function3<String, String, String, String>) prepareUrlWithDomain;
    }

    /**
     * Empty marker whose annotation flags prepareUrlWithDomain as old logic kept only for
     * compatibility.
     */
    @Deprecated(message = "老逻辑，兼容用")
    public static void getPrepareUrlWithDomain$annotations() {
    }

    @Nullable
    public final Function0<String> getGetClientId() {
        return getClientId;
    }

    @Nullable
    public final Function1<String, String> getGetUrlByDomainType() {
        return (Function1<String, String>) getUrlByDomainType;
    }

    public final void setPrepareUrlWithDomain(@Nullable Function3<? super String, ? super String, ? super String, String> function3) {
        prepareUrlWithDomain = function3;
    }

    public final void setGetClientId(@Nullable Function0<String> function0) {
        getClientId = function0;
    }

    public final void setGetUrlByDomainType(@Nullable Function1<? super String, String> function1) {
        getUrlByDomainType = function1;
    }

    @Nullable
    public final Function3<NetBridgeRequestEntity, Function1<? super JSONObject, Unit>, Function2<? super Integer, ? super String, Unit>, Unit> getDataFetcher() {
        // Passes through the raw Function3 so the stored wildcard type can be returned under this
        // narrower signature; the unchecked cast does no runtime check.
        return (Function3<NetBridgeRequestEntity, Function1<? super JSONObject, Unit>, Function2<? super Integer, ? super String, Unit>, Unit>) (Function3) dataFetcher;
    }

    public final void setDataFetcher(@Nullable Function3<? super NetBridgeRequestEntity, ? super Function1<? super JSONObject, Unit>, ? super Function2<? super Integer, ? super String, Unit>, Unit> function3) {
        dataFetcher = function3;
    }

}
