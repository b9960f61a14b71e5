/*
 * Describes a GET to /moment/outer-link, marked with the Feed annotation, whose only own field is
 * the non-null url given at construction.
 */
package com.elvovel.app.florida.modules.feed.feedpublish.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Feed;
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

import androidx.annotation.NonNull;

@Feed
@Get(path = "/moment/outer-link")
public final class FeedLinkInfoRequestBean extends RequestBaseBean {

    @NonNull
    private final String url;

    public FeedLinkInfoRequestBean(@NonNull String url){
        super(null, 0,null,
                0, null,
                null, null, null, 255,null);
        // The url is stored exactly as given; nothing here checks its form.
        this.url = url;
    }

    @NonNull
    public final String getUrl() {
        return url;
    }

}
