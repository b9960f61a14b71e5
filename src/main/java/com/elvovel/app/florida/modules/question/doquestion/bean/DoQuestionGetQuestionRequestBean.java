/*
 * GET request for all questions, carrying tid and version; both shorter constructors set version
 * to 2 when it is left out.
 */
package com.elvovel.app.florida.modules.question.doquestion.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Get(
        path = "/test/get-all-question"
)
public final class DoQuestionGetQuestionRequestBean extends RequestBaseBean {
    private final int tid;
    private final int version;

    public final int getTid() {
        return this.tid;
    }

    public final int getVersion() {
        return this.version;
    }

    public DoQuestionGetQuestionRequestBean(int tid, int version) {
        this.tid = tid;
        this.version = version;
    }

    // version 未传时默认为 2
    // version left out: 2, as in the masked form below.
    public DoQuestionGetQuestionRequestBean(int tid) {
        this(tid, 2);
    }

    public DoQuestionGetQuestionRequestBean(int tid, int version, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask marks version as omitted. Mask 2 with version 5 sends 2, mask 0 keeps 5,
        // and tid is always used as given.
        this(tid, (mask & 2) != 0 ? 2 : version);
    }
}
