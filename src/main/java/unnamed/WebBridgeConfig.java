package unnamed;

import com.elvovel.app.ncweb.view.NCBaseWebFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用方提供的一些方法
 */
public final class WebBridgeConfig {
    @NonNull2
    public static final WebBridgeConfig INSTANCE = new WebBridgeConfig();

    @Nullable2
    private static Function1<? super String, Boolean> bridgeSyncCallJudge;

    @Nullable2
    private static Function1<? super String, Integer> drawableResFetcher;

    /**
     * Never reassigned, so the list returned by getInnerHosts stays the live list that
     * setInnerHosts refills.
     */
    @NonNull2
    private static List<String> innerHosts = new ArrayList<>();

    @Nullable2
    private static Function1<? super String, Boolean> replaceJudge;

    @Nullable2
    private static Function1<? super String, String> replaceStrategy;

    @Nullable2
    private static Function1<? super String, Boolean> runInBridgeContainer;

    @Nullable2
    private static Function1<? super String, String> uaFetcher;

    @Nullable2
    private static Function1<? super String, ? extends NCBaseWebFragment> webCoreFragmentFetcher;

    private WebBridgeConfig() {
    }

    @Nullable2
    public final Function1<String, Boolean> getBridgeSyncCallJudge() {
        return (Function1<String, Boolean>) bridgeSyncCallJudge;
    }

    @Nullable2
    public final Function1<String, Integer> getDrawableResFetcher() {
        return (Function1<String, Integer>) drawableResFetcher;
    }

    @NonNull2
    public final List<String> getInnerHosts() {
        // Returns the shared mutable list itself; callers changing it change the configuration.
        return innerHosts;
    }

    @Nullable2
    public final Function1<String, Boolean> getReplaceJudge() {
        return (Function1<String, Boolean>) replaceJudge;
    }

    @Nullable2
    public final Function1<String, String> getReplaceStrategy() {
        return (Function1<String, String>) replaceStrategy;
    }

    @Nullable2
    public final Function1<String, String> getUaFetcher() {
        return (Function1<String, String>) uaFetcher;
    }

    @Nullable2
    public final Function1<String, NCBaseWebFragment> getWebCoreFragmentFetcher() {
        return (Function1<String, NCBaseWebFragment>) webCoreFragmentFetcher;
    }

    @Nullable2
    public final Function1<String, Boolean> isRunInBridgeContainer() {
        return (Function1<String, Boolean>) runInBridgeContainer;
    }

    /**
     * Without a registered judge, no URL is replaced.
     */
    public final boolean needReplace(@NonNull2 String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Function1 function1 = replaceJudge;
        if (function1 != null) {
            return ((Boolean) function1.invoke(url)).booleanValue();
        }
        return false;
    }

    @NonNull2
    public final String replaceUrl(@NonNull2 String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Function1 function1 = replaceStrategy;
        String replaced;
        // A strategy that returns null leaves the original URL in use, so this never returns null.
        if (function1 != null && (replaced = (String) function1.invoke(url)) != null) {
            return replaced;
        }
        return url;
    }

    public final void setBridgeSyncCallJudge(@Nullable2 Function1<? super String, Boolean> function1) {
        bridgeSyncCallJudge = function1;
    }

    public final void setDrawableResFetcher(@Nullable2 Function1<? super String, Integer> function1) {
        drawableResFetcher = function1;
    }

    /**
     * Null or empty input is ignored and keeps the previous hosts; a non-empty list fully replaces
     * them rather than appending.
     */
    public final void setInnerHosts(@Nullable2 List<String> it) {
        List<String> list = it;
        if (list != null && !list.isEmpty()) {
            innerHosts.clear();
            innerHosts.addAll(list);
        }
    }

    public final void setReplaceJudge(@Nullable2 Function1<? super String, Boolean> function1) {
        replaceJudge = function1;
    }

    public final void setReplaceStrategy(@Nullable2 Function1<? super String, String> function1) {
        replaceStrategy = function1;
    }

    public final void setRunInBridgeContainer(@Nullable2 Function1<? super String, Boolean> function1) {
        runInBridgeContainer = function1;
    }

    public final void setUaFetcher(@Nullable2 Function1<? super String, String> function1) {
        uaFetcher = function1;
    }

    public final void setWebCoreFragmentFetcher(@Nullable2 Function1<? super String, ? extends NCBaseWebFragment> function1) {
        webCoreFragmentFetcher = function1;
    }

    /**
     * Null URLs are passed to the callback as an empty string; with no callback registered the
     * answer is false.
     */
    public final boolean supportBridgeCall(@Nullable2 String str) {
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
     * Unlike supportBridgeCall, a null value reaches the callback unchanged.
     */
    public final boolean supportSyncCall(@Nullable2 String str) {
        Function1 function1 = bridgeSyncCallJudge;
        if (function1 != null) {
            return ((Boolean) function1.invoke(str)).booleanValue();
        }
        return false;
    }
}
