/*
 * Holds the filters for a GET to the problem-list endpoint: taId, orderType, difficulty, a subject
 * tag id string and a type. The main constructor checks only the string for null. The masked
 * constructor supplies defaults for the last two values and then delegates to it.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

@Get(path = "ta/question/problem-list")
public final class QuestionListRequestBean extends RequestBaseBean {
    private final int taId;
    private final int orderType;
    private final int difficulty;
    @NotNull
    private final String subjectTagId;
    private final int type;

    public QuestionListRequestBean(int taId, int orderType, int difficulty, @NotNull String subjectTagId, int type) {
        // subjectTagId must be non-null, but an empty string passes and is also the default the
        // masked constructor supplies.
        Intrinsics.checkNotNullParameter(subjectTagId, "subjectTagId");
        this.taId = taId;
        this.orderType = orderType;
        this.difficulty = difficulty;
        this.subjectTagId = subjectTagId;
        this.type = type;
    }

    // Default-arguments constructor: subjectTagId defaults to "", type to 0
    public QuestionListRequestBean(int taId, int orderType, int difficulty, String subjectTagId, int type, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 8 covers the fourth parameter and bit 0x10 the fifth. For example, mask 0x18 gives
        // an empty subjectTagId and type 0, mask 8 gives an empty subjectTagId with the passed
        // type, and mask 0 keeps both passed values.
        this(taId, orderType, difficulty, (defaultsMask & 8) != 0 ? "" : subjectTagId, (defaultsMask & 0x10) != 0 ? 0 : type);
    }

    public final int getDifficulty() {
        return difficulty;
    }

    public final int getOrderType() {
        return orderType;
    }

    @NotNull
    public final String getSubjectTagId() {
        return subjectTagId;
    }

    public final int getTaId() {
        return taId;
    }

    public final int getType() {
        return type;
    }

}
