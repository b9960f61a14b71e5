/*
 * Holds a shared, mutable lookup from home tab names to their positions, along with string
 * constants for those names. The class is marked deprecated.
 */
package com.elvovel.app.florida.modules.home;

import java.util.Map;

import kotlin.Deprecated;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.TuplesKt;

@Deprecated(message = "废弃，使用HomeTabEnum")
public final class HomeUtils {

    @NotNull
    public static final HomeUtils INSTANCE = new HomeUtils();

    /**
     * Maps home to 0, question to 1, job to 2, message to 3 and mine to 4. mutableMapOf yields a
     * LinkedHashMap, so iteration follows this order, and get returns null for any name not
     * listed.
     */
    @NotNull
    private static final Map<String, Integer> tabNameMapping = MapsKt.mutableMapOf(TuplesKt.to("home", 0), TuplesKt.to("question", 1), TuplesKt.to(TAB_INDEX.HOME_TAB_NAME_JOB, 2), TuplesKt.to("message", 3), TuplesKt.to("mine", 4));

    private HomeUtils() {
    }

    @NotNull
    public final Map<String, Integer> getTabNameMapping() {
        // Returns the live map, not a copy, so a caller that puts or removes an entry changes the
        // lookup for every other caller.
        return tabNameMapping;
    }

    /**
     * Tab names as compile-time constants. The nested Companion repeats the same five values, so
     * access through either path gives identical strings.
     */
    public interface TAB_INDEX {

        @NotNull
        public static final Companion Companion = TAB_INDEX.Companion.INSTANCE;

        @NotNull
        public static final String HOME_TAB_NAME_JOB = "job";

        @NotNull
        public static final String HOME_TAB_NAME_MAIN = "home";

        @NotNull
        public static final String HOME_TAB_NAME_MESSAGE = "message";

        @NotNull
        public static final String HOME_TAB_NAME_MINE = "mine";

        @NotNull
        public static final String HOME_TAB_NAME_QUESTION_BANK = "question";

        public static final class Companion {
            @NotNull
            public static final String HOME_TAB_NAME_JOB = "job";

            @NotNull
            public static final String HOME_TAB_NAME_MAIN = "home";

            @NotNull
            public static final String HOME_TAB_NAME_MESSAGE = "message";

            @NotNull
            public static final String HOME_TAB_NAME_MINE = "mine";

            @NotNull
            public static final String HOME_TAB_NAME_QUESTION_BANK = "question";

            static final Companion INSTANCE = new Companion();

            private Companion() {
            }
        }
    }
}
