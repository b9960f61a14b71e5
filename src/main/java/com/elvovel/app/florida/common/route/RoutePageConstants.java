/*
 * Names string constants as public static final fields. Java copies such compile-time constants
 * into every class that reads them, so changing a value here requires rebuilding those classes
 * too. The class has no state; its one instance lives in INSTANCE.
 */
package com.elvovel.app.florida.common.route;

import org.jetbrains.annotations.NotNull;

public final class RoutePageConstants {

    @NotNull
    public static final RoutePageConstants INSTANCE;
    @NotNull
    public static final String FLUTTER_PARAMS = "params";
    @NotNull
    public static final String FLUTTER_UNIQUE_ID_KEY = "__container_uniqueId_key__";
    @NotNull
    public static final String FLUTTER_BACKGROUND_MODE = "background_mode";
    @NotNull
    public static final String FLUTTER_DESTROY_ENGINE_WITH_ACTIVITY = "destroy_engine_with_activity";
    @NotNull
    public static final String ANDROID_ASSET_START = "android_asset/";
    @NotNull
    public static final String NEW_WEB_VIEW_CONTAINER = "new_web_view_container";
    @NotNull
    public static final String PATH_BIZ_SEPARATOR = "://";
    @NotNull
    public static final String PATH_A_ROUTER_SEPARATOR = "/";
    @NotNull
    public static final String SCHEMA_ROUTER = "https://www.router-site.example";
    @NotNull
    public static final String HYBRID_DATA = "data";

    private RoutePageConstants() {
    }

    static {
        // INSTANCE is set once here, during class loading, and the private constructor allows no
        // other instance.
        RoutePageConstants instance = new RoutePageConstants();
        INSTANCE = instance;
    }
}
