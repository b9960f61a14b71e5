package com.elvovel.app.florida.modules.home;

import java.util.Map;

import unnamed.DeprecatedMessage;
import unnamed.MapsKt;
import unnamed.NonNull2;
import unnamed.TuplesKt;

/**
 * Superseded by HomeTabEnum; kept for callers still using tab names.
 */
@DeprecatedMessage(message = "废弃，使用HomeTabEnum")
public final class HomeUtils {

    @NonNull2
    public static final HomeUtils INSTANCE = new HomeUtils();

    /**
     * Tab name to bottom-bar index, home 0 through mine 4. The map is mutable and shared, so any
     * change made through getTabNameMapping affects every caller.
     */
    @NonNull2
    private static final Map<String, Integer> tabNameMapping = MapsKt.mutableMapOf(TuplesKt.to("home", 0), TuplesKt.to("question", 1), TuplesKt.to(TAB_INDEX.HOME_TAB_NAME_JOB, 2), TuplesKt.to("message", 3), TuplesKt.to("mine", 4));

    private HomeUtils() {
    }

    @NonNull2
    public final Map<String, Integer> getTabNameMapping() {
        return tabNameMapping;
    }

    /**
     * Tab name constants; the Companion duplicates them so both access styles resolve to the same
     * strings.
     */
    public interface TAB_INDEX {

        @NonNull2
        public static final Companion Companion = TAB_INDEX.Companion.INSTANCE;

        @NonNull2
        public static final String HOME_TAB_NAME_JOB = "job";

        @NonNull2
        public static final String HOME_TAB_NAME_MAIN = "home";

        @NonNull2
        public static final String HOME_TAB_NAME_MESSAGE = "message";

        @NonNull2
        public static final String HOME_TAB_NAME_MINE = "mine";

        @NonNull2
        public static final String HOME_TAB_NAME_QUESTION_BANK = "question";

        public static final class Companion {
            @NonNull2
            public static final String HOME_TAB_NAME_JOB = "job";

            @NonNull2
            public static final String HOME_TAB_NAME_MAIN = "home";

            @NonNull2
            public static final String HOME_TAB_NAME_MESSAGE = "message";

            @NonNull2
            public static final String HOME_TAB_NAME_MINE = "mine";

            @NonNull2
            public static final String HOME_TAB_NAME_QUESTION_BANK = "question";

            static final Companion INSTANCE = new Companion();

            private Companion() {
            }
        }
    }
}
