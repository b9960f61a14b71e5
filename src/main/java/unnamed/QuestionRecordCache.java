/*
 * Keeps process-wide static records of quiz answers: the answer text given per question id and
 * whether each was right, all reached through the companion. Callers record with updateUserAnswer
 * and updateIfUserAnswerRight, read back by id or as a count of right answers, and reset both maps
 * together with clearDoneRecord. needUseWebView separately tests whether content contains one of a
 * fixed set of HTML tags.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public final class QuestionRecordCache {
    @NotNull
    public static final Companion companion = new Companion(null);
    /**
     * Matches an opening tag by name, allowing whitespace after the angle bracket and any
     * attributes, as in < table border=1>; closing tags such as </p> do not match because the
     * slash cannot come before the name.
     */
    private static final Pattern htmlTagPattern = Pattern.compile("<\\s*(blockquote|img|table|sub|sup|pre|p)[^>]*>");
    /**
     * Answer text per question id; a later update for the same id replaces the earlier one.
     */
    @NotNull
    private static final HashMap<String, String> doneAnswers = new HashMap<>();
    /**
     * Right or wrong flag per question id; only true entries count toward getRightQuestionCount.
     */
    @NotNull
    private static final HashMap<String, Boolean> rightRecords = new HashMap<>();

    public static final class Companion {
        /**
         * The static companion field passes null here, and this delegates to the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void clearDoneRecord() {
            doneAnswers.clear();
            rightRecords.clear();
        }

        @Nullable
        public final String getDoneAnswerById(@NotNull String questionId) {
            Intrinsics.checkNotNullParameter(questionId, "questionId");
            // Returns null for an id with no recorded answer, including any id after
            // clearDoneRecord.
            return doneAnswers.get(questionId);
        }

        /**
         * Each id is counted at most once, since put replaces its flag; returns 0 when nothing is
         * recorded or none is true.
         */
        public final int getRightQuestionCount() {
            int count = 0;
            for (Map.Entry<String, Boolean> entry : QuestionRecordCache.rightRecords.entrySet()) {
                if (entry.getValue().booleanValue()) {
                    count++;
                }
            }
            return count;
        }

        public final boolean needUseWebView(@Nullable String content) {
            // Null, empty or whitespace-only content returns false without running the pattern;
            // otherwise a matching tag anywhere in the text is enough.
            if (content == null || StringsKt.isBlank(content)) {
                return false;
            }
            return QuestionRecordCache.htmlTagPattern.matcher(content).find();
        }

        public final void updateIfUserAnswerRight(@NotNull String questionId, boolean isUserAnswerRight) {
            Intrinsics.checkNotNullParameter(questionId, "questionId");
            Boolean boolIsUserAnswerRight = isUserAnswerRight;
            QuestionRecordCache.rightRecords.put(questionId, boolIsUserAnswerRight);
        }

        public final void updateUserAnswer(@NotNull String questionId, @NotNull String answer) {
            Intrinsics.checkNotNullParameter(questionId, "questionId");
            Intrinsics.checkNotNullParameter(answer, "answer");
            QuestionRecordCache.doneAnswers.put(questionId, answer);
        }

        private Companion() {
        }
    }

}
