/*
 * Executes a command object by reading its path, needAuth and param fields. It then either opens
 * the path as a page or routes it with a Bundle built from the param list. act is the entry point,
 * openPage and openRoute are the two exits, and putTypedValue converts each param entry. Any
 * failure in act is reported through the supplement's goto callback and logged, and act then
 * returns false.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.lang.ref.Reference;
import java.util.Map;

/**
 * Handles the "goto" command: opens http URLs directly, otherwise routes to the path with typed bundle parameters.
 */
public final class GotoCommandHandler implements BizAction {
    @NotNull
    public static final Companion INSTANCE = new Companion(null);

    @NotNull
    public static final String GOTO_KEY = "goto";

    /**
     * The caller's context is held by reference; if that reference has been cleared, the router
     * receives a null context.
     */
    private final void openPage(String path, Supplement supplement) {
        Reference context = supplement.getContext();
        NCRouter.INSTANCE.open(path, context != null ? (Context) context.get() : null, supplement.getAny(), supplement.getGotoCallBack());
    }

    /**
     * A null key, type or value stores nothing. The switch on the type's hash code is confirmed
     * with equals, so only the exact names int, boolean, long and string store an entry; any other
     * type is skipped.
     */
    private final void putTypedValue(Bundle bundle, String key, String type, String value) {
        if (key == null || type == null || value == null) {
            return;
        }
        switch (type.hashCode()) {
            case 104431:
                if (type.equals("int")) {
                    // Example: the value "12a" fails to parse and stores 0 under the key instead
                    // of being dropped.
                    try {
                        bundle.putInt(key, Integer.parseInt(value));
                        return;
                    } catch (Exception unused) {
                        bundle.putInt(key, 0);
                        return;
                    }
                }
                return;
            case 64711720:
                if (type.equals("boolean")) {
                    // Boolean.parseBoolean gives true only for "true" in any letter case, so any
                    // other text stores false.
                    bundle.putBoolean(key, Boolean.parseBoolean(value));
                    return;
                }
                return;
            case 3327612:
                if (type.equals("long")) {
                    // A value that is not a valid long stores 0, the same as the int case.
                    Long longOrNull = kotlin.text.StringsKt.toLongOrNull(value);
                    bundle.putLong(key, longOrNull != null ? longOrNull.longValue() : 0L);
                    return;
                }
                return;
            case -891985903:
                if (type.equals("string")) {
                    bundle.putString(key, value.toString());
                    return;
                }
                return;
            default:
                return;
        }
    }

    private final void openRoute(String path, boolean needAuth, Object params, Supplement supplement) {
        Bundle bundle = new Bundle();
        // needAuth is always stored, even when there are no params.
        bundle.putBoolean("needAuth", needAuth);
        // Params other than a JSON array are ignored. Within the array only JSONObject and Map
        // entries are read, each giving key, type and value from fields of those names.
        if (params != null && (params instanceof JSONArray)) {
            for (Object item : (JSONArray) params) {
                String value = null;
                String type = null;
                if (item instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) item;
                    Object rawKey = jsonObject.get("key");
                    String key = rawKey != null ? rawKey.toString() : null;
                    Object rawType = jsonObject.get("type");
                    if (rawType != null) {
                        type = rawType.toString();
                    }
                    Object rawValue = jsonObject.get("value");
                    if (rawValue != null) {
                        value = rawValue.toString();
                    }
                    putTypedValue(bundle, key, type, value);
                } else if (item instanceof Map) {
                    Map map = (Map) item;
                    Object rawKey = map.get("key");
                    String key = rawKey != null ? rawKey.toString() : null;
                    Object rawType = map.get("type");
                    if (rawType != null) {
                        type = rawType.toString();
                    }
                    Object rawValue = map.get("value");
                    if (rawValue != null) {
                        value = rawValue.toString();
                    }
                    putTypedValue(bundle, key, type, value);
                }
            }
        }
        GotoRouterManager.INSTANCE.gotoRoute(supplement.supple(path, bundle));
    }

    @Override
    public boolean act(@NotNull JSONObject commandInfo, @NotNull Supplement supplement) {
        Intrinsics.checkNotNullParameter(commandInfo, "commandInfo");
        Intrinsics.checkNotNullParameter(supplement, "supplement");
        try {
            String path = commandInfo.getString("path");
            if (path == null) {
                path = "";
            }
            // A missing needAuth means false. It only matters for routed paths, because http URLs
            // go to openPage without it.
            Boolean needAuthValue = commandInfo.getBoolean("needAuth");
            boolean needAuth = needAuthValue != null ? needAuthValue.booleanValue() : false;
            if (NcLogger.INSTANCE.isHttpUrl(path)) {
                openPage(path, supplement);
            } else {
                openRoute(path, needAuth, commandInfo.getJSONArray("param"), supplement);
            }
            return true;
        } catch (Exception e) {
            // Any exception from reading the command or dispatching it lands here. onLost runs if
            // a callback is set, then the error is logged and false is returned.
            GotoCallback gotoCallBack = supplement.getGotoCallBack();
            if (gotoCallBack != null) {
                gotoCallBack.onLost(supplement);
            }
            NcLogger.INSTANCE.logE(e.toString());
            return false;
        }
    }

    @Override
    @NotNull
    public String key() {
        return "goto";
    }

    /**
     * The public constructor takes an unused marker argument and forwards to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
