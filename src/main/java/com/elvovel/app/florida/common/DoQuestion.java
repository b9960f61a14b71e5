/*
 * Exposes three string constants for question pack and paper flags through a shared INSTANCE with
 * a private constructor.
 */
package com.elvovel.app.florida.common;

import androidx.annotation.NonNull;

public final class DoQuestion {

    @NonNull
    public static final DoQuestion INSTANCE = new DoQuestion();

    @NonNull
    public static final String IS_INTELLIGENT_PAGER = "isIntelligentPaper";

    @NonNull
    public static final String PARENT_PACK = "parentPack";

    @NonNull
    public static final String QUESTION_PACK = "questionPack";

    private DoQuestion() {
    }
}
