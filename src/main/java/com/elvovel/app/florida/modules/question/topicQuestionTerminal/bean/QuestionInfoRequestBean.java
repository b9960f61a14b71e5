/*
 * Holds the query values for a GET to the question-info endpoint: a signature string, a timestamp
 * string, a question id, a taId and a type. The main constructor rejects null strings before
 * storing anything. The masked constructor only decides whether type falls back to 0 and then
 * delegates, so it passes through the same checks.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

@Get(path = "/ta/terminal/question-info")
public final class QuestionInfoRequestBean extends RequestBaseBean {
    @NotNull
    private final String s_signature;
    @NotNull
    private final String s_timeStamp;
    private final int questionId;
    private final int taId;
    private final int type;

    public QuestionInfoRequestBean(@NotNull String s_signature, @NotNull String s_timeStamp, int questionId, int taId, int type) {
        // checkNotNullParameter throws a NullPointerException naming the parameter, so a null
        // signature or timestamp fails here and no instance ever holds a null string field.
        Intrinsics.checkNotNullParameter(s_signature, "s_signature");
        Intrinsics.checkNotNullParameter(s_timeStamp, "s_timeStamp");
        this.s_signature = s_signature;
        this.s_timeStamp = s_timeStamp;
        this.questionId = questionId;
        this.taId = taId;
        this.type = type;
    }

    // Default-arguments constructor: type defaults to 0
    public QuestionInfoRequestBean(String s_signature, String s_timeStamp, int questionId, int taId, int type, int defaultsMask, DefaultConstructorMarker marker) {
        // 0x10 is the bit of the fifth parameter: mask 0x10 with type 3 stores 0, mask 0 stores 3.
        // The strings get no default, so they still meet the null checks above.
        this(s_signature, s_timeStamp, questionId, taId, (defaultsMask & 0x10) != 0 ? 0 : type);
    }

    public final int getQuestionId() {
        return questionId;
    }

    @NotNull
    public final String getS_signature() {
        return s_signature;
    }

    @NotNull
    public final String getS_timeStamp() {
        return s_timeStamp;
    }

    public final int getTaId() {
        return taId;
    }

    public final int getType() {
        return type;
    }

}
