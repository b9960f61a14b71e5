/*
 * Holds fixed route tables and an error report used by routing code. A single static block fills
 * four sets of path strings once, when the class is first loaded. They are Flutter page paths, the
 * values of the C and B members of RouteGotoHelper.BizPrefixEnum, and a one-entry white list.
 * Callers reach everything through INSTANCE. isFlutterPath tests membership, and reportErrorMsg
 * sends a routing failure both to Gio tracking and to the error log.
 */
package com.elvovel.app.florida.common.route;

import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.nc_core.route.RouteGotoHelper;
import com.elvovel.app.nc_core.trace.Gio;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.TuplesKt;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class RouteHelper {

    @NotNull
    public static final RouteHelper INSTANCE = new RouteHelper();
    /**
     * Paths that isFlutterPath reports as Flutter pages; filled once in the static block.
     */
    @NotNull
    private static Set<String> flutterPathSet;
    @NotNull
    private static final HashSet<String> toCPathSet;
    @NotNull
    private static final HashSet<String> toBPathSet;
    @NotNull
    private static final HashSet<String> whitePathSet;

    private RouteHelper() {
    }

    /**
     * Each getter hands out the live shared set, not a copy, so anything a caller adds or removes
     * is seen by every later caller.
     */
    @NotNull
    public final HashSet<String> getToBPathSet() {
        return toBPathSet;
    }

    @NotNull
    public final HashSet<String> getToCPathSet() {
        return toCPathSet;
    }

    @NotNull
    public final HashSet<String> getWhitePathSet() {
        return whitePathSet;
    }

    public final boolean isFlutterPath(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // Exact string match against flutterPathSet. "/job/search" matches, but "/job/search/" or
        // "/job/search?id=1" does not, so callers would need to strip trailing slashes and query
        // strings first.
        return flutterPathSet.contains(path);
    }

    public final void reportErrorMsg(@Nullable String errMsg, @Nullable String from, @Nullable String path) {
        // String.valueOf turns a null argument into the text "null", so every key is always
        // present. The contentID value is the same fixed string on every report.
        HashMap gioData = MapsKt.hashMapOf(TuplesKt.to("contentID_var", "3282710"), TuplesKt.to("positionLevel1_var", String.valueOf(errMsg)), TuplesKt.to("pageEnter_var", String.valueOf(from)), TuplesKt.to("questionSource_var", String.valueOf(path)));
        Gio.INSTANCE.track("arouterQuestion", gioData);
        // The same map is written to the error log under the same tag as the tracking event, so
        // log lines and tracked events can be matched.
        String gioDataText = gioData.toString();
        Intrinsics.checkNotNullExpressionValue(gioDataText, "toString(...)");
        PalLog.printE("arouterQuestion", gioDataText);
    }

    static {
        Set flutterPaths = (Set)SetsKt.hashSetOf(new String[]{"/social/experience",
                "/account/purchase",
                "/message/chat",
                "/rank/rankList",
                "/paper/paperList",
                "/intelliTest/iTest",
                "/intelliTest/practiceResult",
                "/question/topicList",
                "/question/search",
                "/question/taSearch",
                "/school/search",
                "/keyword/dialog",
                "/header/decorate",
                "/question/bank",
                "/nowpick/chat",
                "/job/search",
                "/hr/search",
                "/courses/list",
                "/job/filter",
                "/city/search",
                "/myCircles/list",
                "/filter/company",
                "/resume/show-resumes",
                "/recommend/page",
                "/recommend/all",
                "/interview/questions",
                "/interview/que-search",
                "/program/topic",
                "/program/search",
                "/program/all",
                "/nps/dataCollection",
                "/user/feedback",
                "/question/setting",
                "/user/history",
                "/user/collect",
                "/collection/search",
                "/user/tests",
                "/major/search",
                "/interviewQuestion/filter",
                "/setting/push",
                "/social/referralList","/social/chatSetting","/social/greetingSetting",
                "/greeting/add"
        });
        flutterPathSet = flutterPaths;
        // These two sets hold the enum members' values, three for C and two for B, not page paths
        // like flutterPathSet.
        toCPathSet = SetsKt.hashSetOf(new String[]{RouteGotoHelper.BizPrefixEnum.NATIVE_C.getValue(), RouteGotoHelper.BizPrefixEnum.HYBRID_C.getValue(), RouteGotoHelper.BizPrefixEnum.NOWPICK_C.getValue()});
        toBPathSet = SetsKt.hashSetOf(new String[]{RouteGotoHelper.BizPrefixEnum.NATIVE_B.getValue(), RouteGotoHelper.BizPrefixEnum.HYBRID_B.getValue()});
        whitePathSet = SetsKt.hashSetOf(new String[]{"/np/role/toggle"});
    }
}
