/*
 * Holds the values for a GET to the question-info-follow endpoint: signature and timestamp
 * strings, a question id and a subType, each final with a getter. It has no taId and no
 * default-arguments constructor, so every value must be passed by the caller.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

@Get(path = "/ta/terminal/question-info-follow")
public final class QuestionInfoRequestOnlyIdBean extends RequestBaseBean {
    @NotNull
    private final String s_signature;
    @NotNull
    private final String s_timeStamp;
    private final int questionId;
    private final int subType;

    public QuestionInfoRequestOnlyIdBean(@NotNull String s_signature, @NotNull String s_timeStamp, int questionId, int subType) {
        // Both null checks run before any field is assigned; either null string throws and no
        // object is created.
        Intrinsics.checkNotNullParameter(s_signature, "s_signature");
        Intrinsics.checkNotNullParameter(s_timeStamp, "s_timeStamp");
        this.s_signature = s_signature;
        this.s_timeStamp = s_timeStamp;
        this.questionId = questionId;
        this.subType = subType;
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

    public final int getSubType() {
        return subType;
    }

}
