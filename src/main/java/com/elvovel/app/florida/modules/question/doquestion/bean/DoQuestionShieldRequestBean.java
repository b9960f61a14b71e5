/*
 * Form request posted to the shield path, carrying only qid and the isShield flag. Unlike the mark
 * request it has no tid field.
 */
package com.elvovel.app.florida.modules.question.doquestion.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Form;
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

@Form
@PostByForm(
        path = "/itest/question/shield"
)
public final class DoQuestionShieldRequestBean extends RequestBaseBean {
    private final int qid;
    private final boolean isShield;

    public final int getQid() {
        return qid;
    }

    public final boolean isShield() {
        return isShield;
    }

    public DoQuestionShieldRequestBean(int qid, boolean isShield) {
        this.qid = qid;
        this.isShield = isShield;
    }
}
