/*
 * Holds a question id and a v2 flag for a GET to the recommend-comment endpoint. Besides the full
 * constructor, the one-argument constructor and the masked constructor both end with v2 set to
 * true when it is not given.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Get(path = "/comment/recommendComment")
public final class RecommendCommentRequestBean extends RequestBaseBean {
    private final int questionId;
    private final boolean v2;

    public RecommendCommentRequestBean(int questionId, boolean v2) {
        this.questionId = questionId;
        this.v2 = v2;
    }

    public final int getQuestionId() {
        return questionId;
    }

    public final boolean getV2() {
        return v2;
    }

    /** v2 defaults to true, as in the default-arguments constructor below. */
    public RecommendCommentRequestBean(int questionId) {
        this(questionId, true);
    }

    // Default-arguments constructor: v2 defaults to true
    public RecommendCommentRequestBean(int questionId, boolean v2, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 marks v2 as omitted: mask 2 yields true even if false is passed, mask 0 keeps the
        // passed flag.
        this(questionId, (defaultsMask & 2) != 0 ? true : v2);
    }

}
