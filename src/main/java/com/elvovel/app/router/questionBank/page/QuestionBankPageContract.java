package com.elvovel.app.router.questionBank.page;

import unnamed.EnumEntryList;
import unnamed.EnumEntryLists;
import unnamed.NonNull2;

/**
 * Route paths and constants for question bank pages.
 */
public interface QuestionBankPageContract {

    /**
     * The int values are the codes the type is passed as; keep them stable when adding entries.
     */
    enum DoIntelligentTypeEnum {
        TYPE_MISTAKE(1),
        TYPE_COMPANY_PAPER(2),
        TYPE_INTELLIGENT(3),
        TYPE_ONLINE_CODING(4),
        TYPE_INTERVIEW(5);

        DoIntelligentTypeEnum(int _v) {
            value = _v;
        }

        private final int value;

        public final int getValue() {
            return value;
        }

        @NonNull2
        public static EnumEntryList<DoIntelligentTypeEnum> getEntries() {
            // Cached list of all entries, built once from values() so each call avoids a new
            // array.
            return $ENTRIES;
        }

        /**
         * Must stay after the constants, since values() is only complete once they exist.
         */
        private static final EnumEntryList<DoIntelligentTypeEnum> $ENTRIES = EnumEntryLists.enumEntries(values());
    }

    /**
     * Paths for the intelligent practice pages; wrongPath sits outside the intelligent prefix.
     */
    interface IntelligentRoutes{

        /**
         * Mirrors the interface fields so they can be read through the routes instance; each value
         * must match the field it copies.
         */
        final class IntelligentRouteConstants {
            private IntelligentRouteConstants() {}

            @NonNull2
            public static final String countPath = QuestionBankPageContract.IntelligentRoutes.countPath;
            @NonNull2
            public static final String sourcePath = QuestionBankPageContract.IntelligentRoutes.sourcePath;
            @NonNull2
            public static final String banPath = QuestionBankPageContract.IntelligentRoutes.banPath;
            @NonNull2
            public static final String answerPath = QuestionBankPageContract.IntelligentRoutes.answerPath;
            @NonNull2
            public static final String wrongPath = QuestionBankPageContract.IntelligentRoutes.wrongPath;

            /**
             * Only instance, exposed through the routes field.
             */
            static final IntelligentRouteConstants instance = new IntelligentRouteConstants();
        }

        @NonNull2
        String countPath = "/questionBank/intelligent/count";
        @NonNull2
        String sourcePath = "/questionBank/intelligent/source";
        @NonNull2
        String banPath = "/questionBank/intelligent/ban";
        @NonNull2
        String answerPath = "/questionBank/intelligent/answer";
        @NonNull2
        String wrongPath = "/questionBank/wrong";

        @NonNull2
        IntelligentRouteConstants routes = IntelligentRouteConstants.instance;
    }

    /**
     * Path for starting an intelligent practice session.
     */
    interface IntelligentDoRoutes{

        /**
         * Mirror of the path field, reachable through routes.
         */
        final class IntelligentDoRouteConstants {
            private IntelligentDoRouteConstants() {}

            @NonNull2
            public static final String path = QuestionBankPageContract.IntelligentDoRoutes.path;

            static final IntelligentDoRouteConstants instance = new IntelligentDoRouteConstants();
        }

        @NonNull2
        String path = "/questionBank/intelligent/do";

        @NonNull2
        IntelligentDoRouteConstants routes = IntelligentDoRouteConstants.instance;
    }

    /**
     * Paths for interview question pages.
     */
    interface InterviewRoutes{

        /**
         * Mirror of the interview paths, reachable through routes.
         */
        final class InterviewRouteConstants {
            private InterviewRouteConstants() {}

            @NonNull2
            public static final String terminalPath = QuestionBankPageContract.InterviewRoutes.terminalPath;
            @NonNull2
            public static final String listPath = QuestionBankPageContract.InterviewRoutes.listPath;

            static final InterviewRouteConstants instance = new InterviewRouteConstants();
        }

        @NonNull2
        String terminalPath = "/questionBank/interview/terminal";
        @NonNull2
        String listPath = "/questionBank/interview/list";

        @NonNull2
        InterviewRouteConstants routes = InterviewRouteConstants.instance;
    }

    /**
     * Path for the question bank main page.
     */
    interface QuestionBankPageRoutes{

        /**
         * Mirror of v3Path, reachable through routes.
         */
        final class QuestionBankPageRouteConstants {
            private QuestionBankPageRouteConstants() {}

            @NonNull2
            public static final String v3Path = QuestionBankPageContract.QuestionBankPageRoutes.v3Path;

            static final QuestionBankPageRouteConstants instance = new QuestionBankPageRouteConstants();
        }

        @NonNull2
        String v3Path = "/questionBank/questionBankPage/V3";

        @NonNull2
        QuestionBankPageRouteConstants routes = QuestionBankPageRouteConstants.instance;
    }

    /**
     * Path for the practice history home page.
     */
    interface PracticeHistoryRoutes{

        /**
         * Mirror of homePath, reachable through routes.
         */
        final class PracticeHistoryRouteConstants {
            private PracticeHistoryRouteConstants() {}

            @NonNull2
            public static final String homePath = QuestionBankPageContract.PracticeHistoryRoutes.homePath;

            static final PracticeHistoryRouteConstants instance = new PracticeHistoryRouteConstants();
        }

        @NonNull2
        String homePath = "/questionBank/practiceHistory/home";

        @NonNull2
        PracticeHistoryRouteConstants routes = PracticeHistoryRouteConstants.instance;
    }
}
