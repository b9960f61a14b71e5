/*
 * Keeps two tab levels and two page filters as process-wide static strings behind a single
 * instance with a private constructor. Setters store any non-null value, but getters expose it
 * only when PageStackTracker's current or previous path name is one of four fixed page names;
 * otherwise they return an empty string. The getters never clear the stored values, so leaving one
 * of those pages and returning shows them again.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TabPageState {

    @NotNull
    public static final TabPageState instance = new TabPageState();

    /**
     * All four values start empty, so getters return an empty string until a setter runs, even on
     * a listed page.
     */
    @NotNull
    private static String tabLevel1 = "";

    @NotNull
    private static String tabLevel2 = "";

    @NotNull
    private static String pageFilter1 = "";

    @NotNull
    private static String pageFilter2 = "";

    private TabPageState() {
    }

    @NotNull
    public final String getPageFilter1() {
        return isFilterablePage() ? pageFilter1 : "";
    }

    @NotNull
    public final String getPageFilter2() {
        return isFilterablePage() ? pageFilter2 : "";
    }

    @NotNull
    public final String getTabLevel1() {
        return isFilterablePage() ? tabLevel1 : "";
    }

    @NotNull
    public final String getTabLevel2() {
        return isFilterablePage() ? tabLevel2 : "";
    }

    public final void setPageFilter1(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        pageFilter1 = str;
    }

    public final void setPageFilter2(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        pageFilter2 = str;
    }

    public final void setTabLevel1(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        tabLevel1 = str;
    }

    public final void setTabLevel2(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        tabLevel2 = str;
    }

    /**
     * True when either the current or the previous path equals one of the four names, so the page
     * opened right after a listed one still sees the values. For example, a current path outside
     * the list with a previous path of 找内推 still gives true.
     */
    private final boolean isFilterablePage() {
        PageStackTracker tracker = PageStackTracker.instance;
        String thisPathName = tracker.getThisPathName();
        String lastPathName = tracker.getLastPathName();
        return Intrinsics.areEqual(thisPathName, "首页") || Intrinsics.areEqual(lastPathName, "首页") || Intrinsics.areEqual(thisPathName, "面经攻略") || Intrinsics.areEqual(lastPathName, "面经攻略") || Intrinsics.areEqual(thisPathName, "话题终端页") || Intrinsics.areEqual(lastPathName, "话题终端页") || Intrinsics.areEqual(thisPathName, "找内推") || Intrinsics.areEqual(lastPathName, "找内推");
    }
}
