/*
 * Process-wide registry of host-supplied callbacks for web pages, held in static fields behind a
 * singleton. The host installs functions through the setters. Web code then reads them through the
 * getters or calls needReplace, replaceUrl, supportBridgeCall and supportSyncCall. Each of those
 * helpers passes a URL string to the matching callback and returns a default when none is set. No
 * locking guards the fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;

import com.elvovel.app.ncweb.view.NCBaseWebFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用方提供的一些方法
 */
public final class WebBridgeConfig {
    @NotNull
    public static final WebBridgeConfig INSTANCE = new WebBridgeConfig();

    /**
     * Consulted by supportSyncCall, which passes its argument through unchanged, null included.
     */
    @Nullable
    private static Function1<? super String, Boolean> bridgeSyncCallJudge;

    @Nullable
    private static Function1<? super String, Integer> drawableResFetcher;

    /**
     * Starts empty and is changed in place by setInnerHosts, so a list obtained from getInnerHosts
     * shows later updates.
     */
    @NotNull
    private static List<String> innerHosts = new ArrayList<>();

    @Nullable
    private static Function1<? super String, Boolean> replaceJudge;

    @Nullable
    private static Function1<? super String, String> replaceStrategy;

    /**
     * Consulted by supportBridgeCall, which substitutes an empty string for a null argument.
     */
    @Nullable
    private static Function1<? super String, Boolean> runInBridgeContainer;

    @Nullable
    private static Function1<? super String, String> uaFetcher;

    @Nullable
    private static Function1<? super String, ? extends NCBaseWebFragment> webCoreFragmentFetcher;

    private WebBridgeConfig() {
    }

    @Nullable
    public final Function1<String, Boolean> getBridgeSyncCallJudge() {
        // The unchecked cast is valid in use because a function accepting any supertype of String
        // also accepts a String; the same holds for the other getters.
        return (Function1<String, Boolean>) bridgeSyncCallJudge;
    }

    @Nullable
    public final Function1<String, Integer> getDrawableResFetcher() {
        return (Function1<String, Integer>) drawableResFetcher;
    }

    @NotNull
    public final List<String> getInnerHosts() {
        return innerHosts;
    }

    @Nullable
    public final Function1<String, Boolean> getReplaceJudge() {
        return (Function1<String, Boolean>) replaceJudge;
    }

    @Nullable
    public final Function1<String, String> getReplaceStrategy() {
        return (Function1<String, String>) replaceStrategy;
    }

    @Nullable
    public final Function1<String, String> getUaFetcher() {
        return (Function1<String, String>) uaFetcher;
    }

    @Nullable
    public final Function1<String, NCBaseWebFragment> getWebCoreFragmentFetcher() {
        return (Function1<String, NCBaseWebFragment>) webCoreFragmentFetcher;
    }

    /**
     * Returns the callback itself, not a boolean; supportBridgeCall gives the evaluated result.
     */
    @Nullable
    public final Function1<String, Boolean> isRunInBridgeContainer() {
        return (Function1<String, Boolean>) runInBridgeContainer;
    }

    /**
     * Returns false when no judge is set; otherwise it unboxes the judge's answer, and a null
     * answer throws NullPointerException.
     */
    public final boolean needReplace(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Function1 function1 = replaceJudge;
        if (function1 != null) {
            return ((Boolean) function1.invoke(url)).booleanValue();
        }
        return false;
    }

    /**
     * Returns the strategy's result, or the original url when no strategy is set or it returns
     * null; a strategy returning null for "a" yields "a".
     */
    @NotNull
    public final String replaceUrl(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Function1 function1 = replaceStrategy;
        String replaced;
        if (function1 != null && (replaced = (String) function1.invoke(url)) != null) {
            return replaced;
        }
        return url;
    }

    public final void setBridgeSyncCallJudge(@Nullable Function1<? super String, Boolean> function1) {
        bridgeSyncCallJudge = function1;
    }

    public final void setDrawableResFetcher(@Nullable Function1<? super String, Integer> function1) {
        drawableResFetcher = function1;
    }

    /**
     * Null or empty input leaves the current hosts untouched, so this setter cannot empty the
     * list. Any other input replaces the contents while keeping the same list object.
     */
    public final void setInnerHosts(@Nullable List<String> it) {
        List<String> list = it;
        if (list != null && !list.isEmpty()) {
            innerHosts.clear();
            innerHosts.addAll(list);
        }
    }

    public final void setReplaceJudge(@Nullable Function1<? super String, Boolean> function1) {
        replaceJudge = function1;
    }

    public final void setReplaceStrategy(@Nullable Function1<? super String, String> function1) {
        replaceStrategy = function1;
    }

    public final void setRunInBridgeContainer(@Nullable Function1<? super String, Boolean> function1) {
        runInBridgeContainer = function1;
    }

    public final void setUaFetcher(@Nullable Function1<? super String, String> function1) {
        uaFetcher = function1;
    }

    public final void setWebCoreFragmentFetcher(@Nullable Function1<? super String, ? extends NCBaseWebFragment> function1) {
        webCoreFragmentFetcher = function1;
    }

    /**
     * Returns false without a callback, so bridge calls are off until the host installs one.
     */
    public final boolean supportBridgeCall(@Nullable String str) {
        Function1 function1 = runInBridgeContainer;
        if (function1 != null) {
            if (str == null) {
                str = "";
            }
            return ((Boolean) function1.invoke(str)).booleanValue();
        }
        return false;
    }

    /**
     * Unlike supportBridgeCall, it hands null to the callback as is, so the callback must accept
     * null.
     */
    public final boolean supportSyncCall(@Nullable String str) {
        Function1 function1 = bridgeSyncCallJudge;
        if (function1 != null) {
            return ((Boolean) function1.invoke(str)).booleanValue();
        }
        return false;
    }
}
