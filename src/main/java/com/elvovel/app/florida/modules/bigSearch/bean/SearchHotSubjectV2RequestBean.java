package com.elvovel.app.florida.modules.bigSearch.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

/**
 * Parameterless GET request for hot subjects from the sparta API.
 */
@Get(path = "/api/sparta/subject/hot-subject")
public final class SearchHotSubjectV2RequestBean extends RequestBaseBean {
    public SearchHotSubjectV2RequestBean() {
        super(null, 0, null, 0, null, null, null, null, 255, null);
    }
}
