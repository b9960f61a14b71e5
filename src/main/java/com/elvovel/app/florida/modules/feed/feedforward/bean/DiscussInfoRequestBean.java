/*
 * Describes a GET request for a discussion's info, identified by a single integer id. The base
 * bean is built from its defaults.
 */
package com.elvovel.app.florida.modules.feed.feedforward.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

@Get(path = "/discuss/get-discuss-info")
public final class DiscussInfoRequestBean extends RequestBaseBean {
    /**
     * The only value this request sets; it is fixed when the bean is constructed.
     */
    private final int discussId;

    public DiscussInfoRequestBean(int discussId) {
        // Base bean built with all of its default values
        super(null, 0, null, 0, null, null, null, null, 255, null);
        this.discussId = discussId;
    }

    public final int getDiscussId() {
        return this.discussId;
    }
}
