/*
 * Form request posted to the mark path, carrying qid, tid and the isMark flag. True and false are
 * both sent through this one bean, so setting and clearing the mark share it.
 */
package com.elvovel.app.florida.modules.question.doquestion.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Form;
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

@Form
@PostByForm(
        path = "/question/mark"
)
public final class DoQuestionMarkRequestBean extends RequestBaseBean {
    private final int qid;
    private final int tid;
    private final boolean isMark;

    public final int getQid() {
        return qid;
    }

    public final int getTid() {
        return tid;
    }

    public final boolean isMark() {
        return isMark;
    }

    public DoQuestionMarkRequestBean(int qid, int tid, boolean isMark) {
        this.qid = qid;
        this.tid = tid;
        this.isMark = isMark;
    }
}
