/*
 * Request bean for finishing a test: it carries only testId, which is sent by POST in the request
 * body to the finish-app path named in its annotation.
 */
package com.elvovel.app.florida.modules.question.doquestion.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByBody;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

@PostByBody(
        path = "/api/sparta/test/finish-app"
)
public final class DoQuestionFinishRequestBean extends RequestBaseBean {
    private final int testId;

    public final int getTestId() {
        return testId;
    }

    public DoQuestionFinishRequestBean(int testId) {
        this.testId = testId;
    }
}
