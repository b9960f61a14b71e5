/*
 * Wraps a single question id as the only parameter of a GET to the another-questions endpoint; the
 * id is final and any int value is accepted.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

@Get(path = "/ta/terminal/another-questions")
public final class QuestionSimilarRequestBean extends RequestBaseBean {
    private final int questionId;

    public QuestionSimilarRequestBean(int questionId) {
        this.questionId = questionId;
    }

    public final int getQuestionId() {
        return questionId;
    }

}
