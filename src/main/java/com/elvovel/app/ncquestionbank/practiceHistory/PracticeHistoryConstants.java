/*
 * Fixed values for the practice-history screens: the practice tab types and their labels, the edit
 * modes, the numeric status codes behind the status filter, an event name and two API paths.
 * PracticeHistoryUtil turns PracticeStatus into filter options and status tags. The nested holder
 * classes repeat each interface constant as a static field, so the same string can be reached from
 * two places.
 */
package com.elvovel.app.ncquestionbank.practiceHistory;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public interface PracticeHistoryConstants {
    /**
     * Each constant pairs a numeric type with the label shown on its tab. COMMON is the only
     * constant, so anything sized from values() has exactly one entry.
     */
    enum PracticeType {
        COMMON(1, "公共练习历史");



        PracticeType(int type, String name) {
            this.type = type;
            this.tabName = name;
        }

        private final int type;
        private final String tabName;

        public final String getTabName() {
            return tabName;
        }

        public final int getType() {
            return type;
        }

        public static final class PracticeTypeCompanion {


            private PracticeTypeCompanion() {
            }

            /**
             * Collects the tab labels in declaration order. Each label is wrapped in a one-element
             * list and appended, so with only COMMON the result is a one-element array.
             */
            public final String[] names() {
                PracticeType[] values = PracticeType.values();
                ArrayList names = new ArrayList();
                for (PracticeType practiceType : values) {
                    CollectionsKt.addAll(names, CollectionsKt.listOf(practiceType.getTabName()));
                }
                return (String[]) names.toArray(new String[0]);
            }
        }

        public static final PracticeTypeCompanion Companion = new PracticeTypeCompanion();
    }

    enum EditStatus {
        IDLE,
        DISABLE,
        EDITING
    }

    /**
     * The codes are ALL 0, PROCESSING 1 and COMPLETED 2. values() returns them in declaration
     * order (ALL, COMPLETED, PROCESSING), not in numeric order.
     */
    enum PracticeStatus {
        ALL("全部", 0),
        COMPLETED("已完成", 2),
        PROCESSING("未完成", 1);

        PracticeStatus(String title, int status) {
            this.title = title;
            this.status = status;
        }

        private final String title;
        private final int status;

        public final String getTitle() {
            return title;
        }

        public final int getStatus() {
            return status;
        }
    }
    interface EventNames {
        String EXIT_EDIT_EVENT = "event_practice_history_exit_edit";

        /**
         * Repeats EXIT_EDIT_EVENT as a static field of the holder, so the two literals must be
         * changed together.
         */
        final class EventNamesHolder {
            static final EventNamesHolder INSTANCE = new EventNamesHolder();

            private EventNamesHolder() {
            }

            public static final String EXIT_EDIT_EVENT = "event_practice_history_exit_edit";
        }

        EventNamesHolder INSTANCE = EventNamesHolder.INSTANCE;
    }
    interface ApiPaths {
        String QUERY_HISTORY_LIST_PATH = "/api/sparta/common-practice/query-history-list-app";
        String DELETE_HISTORY_LIST_PATH = "/api/sparta/common-practice/delete-history-list-app";

        /**
         * Holds copies of the two path literals, which must stay identical to the interface
         * constants above.
         */
        final class ApiPathsHolder {
            static final ApiPathsHolder INSTANCE = new ApiPathsHolder();

            private ApiPathsHolder() {
            }

            public static final String QUERY_HISTORY_LIST_PATH = "/api/sparta/common-practice/query-history-list-app";
            public static final String DELETE_HISTORY_LIST_PATH = "/api/sparta/common-practice/delete-history-list-app";
        }

        ApiPathsHolder INSTANCE = ApiPathsHolder.INSTANCE;
    }
}
