/*
 * GET request bean for the hot-practice path that carries a subType and a jobType, both fixed at
 * construction.
 */
package com.elvovel.app.florida.modules.bigSearch.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Get(path = "/home/hot-practice")
public final class SearchHotPracticeRequestBean extends RequestBaseBean {
    private final int jobType;
    private final int subType;

    public SearchHotPracticeRequestBean(int subType, int jobType) {
        super(null, 0, null, 0, null, null, null, null, 255, null);
        this.subType = subType;
        this.jobType = jobType;
    }

    public final int getJobType() {
        return this.jobType;
    }

    public final int getSubType() {
        return this.subType;
    }

    /**
     * Only bit 2 is tested: when it is set, jobType defaults to -1, and subType always comes from
     * the argument. Example: mask 2 with arguments (5, 9) yields subType 5 and jobType -1.
     */
    public SearchHotPracticeRequestBean(int subType, int jobType, int mask, DefaultConstructorMarker marker) {
        this(subType, (mask & 2) != 0 ? -1 : jobType);
    }
}
