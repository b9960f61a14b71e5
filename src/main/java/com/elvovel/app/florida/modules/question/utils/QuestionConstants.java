/*
 * Builds string keys by joining a fixed path-like prefix and the given ids with underscores, e.g.
 * getQuestionInfoKeyNew(12, 3) gives "/get-question-info-v4_12_3"; the uuid variant puts the uuid
 * right after the prefix.
 */
package com.elvovel.app.florida.modules.question.utils;

public class QuestionConstants {

    private static String QUESTION_INFO_KEY = "/get-question-info-v4";
    private static String QUESTION_PROGRESS_KEY = "/questions/sync-progress";

    private static String SPLIT = "_";

    public static String getQuestionInfoKey(String uuid, int qid, int qType) {
        return QUESTION_INFO_KEY + SPLIT + uuid + SPLIT + qid + SPLIT + qType;
    }

    public static String getQuestionInfoKeyNew(int qid, int qType) {
        return QUESTION_INFO_KEY + SPLIT + qid + SPLIT + qType;
    }

    /**
     * Same pattern with the progress prefix and a long paper id.
     */
    public static String getQuestionProgressKey(String uuid, int qid, long paperId) {
        return QUESTION_PROGRESS_KEY + SPLIT + uuid + SPLIT + qid + SPLIT + paperId;
    }
}
