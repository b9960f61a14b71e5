/*
 * Groups the question bank's page route paths and the practice-type codes under one interface.
 * Each nested routes interface holds its paths as interface constants, which are implicitly public
 * static final. Each also has a final holder class that copies the same strings into public static
 * fields. The holder has a private constructor and one instance, which the interface's routes
 * field exposes, so a path can be read as Interface.path or through routes. The enum stands apart
 * and pairs each practice type with an integer code.
 */
package com.elvovel.app.router.questionBank.page;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public interface QuestionBankPageContract {

    /**
     * Each constant carries a fixed int code from 1 to 5 in declaration order. Read it with
     * getValue, not ordinal: TYPE_ONLINE_CODING has value 4, but its ordinal is 3.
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

        @NotNull
        public static EnumEntries<DoIntelligentTypeEnum> getEntries() {
            return $ENTRIES;
        }

        /**
         * Built once from values() when the enum class initializes. getEntries returns this same
         * list in declaration order on every call, instead of cloning a fresh array the way
         * values() does.
         */
        private static final EnumEntries<DoIntelligentTypeEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    interface IntelligentRoutes{

        /**
         * Holds copies of the outer constants. Because those are compile-time constant strings,
         * each field here has the identical value; for example, countPath is
         * "/questionBank/intelligent/count" in both places.
         */
        final class IntelligentRouteConstants {
            private IntelligentRouteConstants() {}

            @NotNull
            public static final String countPath = QuestionBankPageContract.IntelligentRoutes.countPath;
            @NotNull
            public static final String sourcePath = QuestionBankPageContract.IntelligentRoutes.sourcePath;
            @NotNull
            public static final String banPath = QuestionBankPageContract.IntelligentRoutes.banPath;
            @NotNull
            public static final String answerPath = QuestionBankPageContract.IntelligentRoutes.answerPath;
            @NotNull
            public static final String wrongPath = QuestionBankPageContract.IntelligentRoutes.wrongPath;

            static final IntelligentRouteConstants instance = new IntelligentRouteConstants();
        }

        @NotNull
        String countPath = "/questionBank/intelligent/count";
        @NotNull
        String sourcePath = "/questionBank/intelligent/source";
        @NotNull
        String banPath = "/questionBank/intelligent/ban";
        @NotNull
        String answerPath = "/questionBank/intelligent/answer";
        /**
         * Listed with the intelligent group, but its path sits directly under /questionBank, not
         * under /questionBank/intelligent.
         */
        @NotNull
        String wrongPath = "/questionBank/wrong";

        /**
         * Initialised from the holder's static instance, so every reader of routes gets that same
         * object.
         */
        @NotNull
        IntelligentRouteConstants routes = IntelligentRouteConstants.instance;
    }

    interface IntelligentDoRoutes{

        final class IntelligentDoRouteConstants {
            private IntelligentDoRouteConstants() {}

            @NotNull
            public static final String path = QuestionBankPageContract.IntelligentDoRoutes.path;

            static final IntelligentDoRouteConstants instance = new IntelligentDoRouteConstants();
        }

        /**
         * Kept in its own interface apart from IntelligentRoutes, although it shares the
         * /questionBank/intelligent prefix.
         */
        @NotNull
        String path = "/questionBank/intelligent/do";

        @NotNull
        IntelligentDoRouteConstants routes = IntelligentDoRouteConstants.instance;
    }

    interface InterviewRoutes{

        final class InterviewRouteConstants {
            private InterviewRouteConstants() {}

            @NotNull
            public static final String terminalPath = QuestionBankPageContract.InterviewRoutes.terminalPath;
            @NotNull
            public static final String listPath = QuestionBankPageContract.InterviewRoutes.listPath;

            static final InterviewRouteConstants instance = new InterviewRouteConstants();
        }

        @NotNull
        String terminalPath = "/questionBank/interview/terminal";
        @NotNull
        String listPath = "/questionBank/interview/list";

        @NotNull
        InterviewRouteConstants routes = InterviewRouteConstants.instance;
    }

    interface QuestionBankPageRoutes{

        final class QuestionBankPageRouteConstants {
            private QuestionBankPageRouteConstants() {}

            @NotNull
            public static final String v3Path = QuestionBankPageContract.QuestionBankPageRoutes.v3Path;

            static final QuestionBankPageRouteConstants instance = new QuestionBankPageRouteConstants();
        }

        @NotNull
        String v3Path = "/questionBank/questionBankPage/V3";

        @NotNull
        QuestionBankPageRouteConstants routes = QuestionBankPageRouteConstants.instance;
    }

    interface PracticeHistoryRoutes{

        final class PracticeHistoryRouteConstants {
            private PracticeHistoryRouteConstants() {}

            @NotNull
            public static final String homePath = QuestionBankPageContract.PracticeHistoryRoutes.homePath;

            static final PracticeHistoryRouteConstants instance = new PracticeHistoryRouteConstants();
        }

        @NotNull
        String homePath = "/questionBank/practiceHistory/home";

        @NotNull
        PracticeHistoryRouteConstants routes = PracticeHistoryRouteConstants.instance;
    }
}
