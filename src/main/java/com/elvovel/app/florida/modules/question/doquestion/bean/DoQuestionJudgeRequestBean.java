/*
 * Form request posted to the judge path, carrying qid, tid and an answer string as form fields, as
 * its two annotations declare.
 */
package com.elvovel.app.florida.modules.question.doquestion.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Form;
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

import org.jetbrains.annotations.NotNull;

@Form
@PostByForm(
        path = "/test/judge"
)
public final class DoQuestionJudgeRequestBean extends RequestBaseBean {
    private final int qid;
    private final int tid;
    @NotNull
    private final String answer;

    @NotNull
    public final String getAnswer() {
        return this.answer;
    }

    public final int getQid() {
        return this.qid;
    }

    public final int getTid() {
        return this.tid;
    }

    /**
     * All three fields are final, so each answer to judge needs a new bean.
     */
    public DoQuestionJudgeRequestBean(int qid, int tid, @NotNull String answer) {
        super();
        this.qid = qid;
        this.tid = tid;
        this.answer = answer;
    }
}
