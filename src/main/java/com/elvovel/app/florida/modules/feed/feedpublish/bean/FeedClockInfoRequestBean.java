/*
 * Describes a GET to /nccommon/clock/todayInfo that carries no fields of its own and is built with
 * the same base arguments as the other request beans.
 */
package com.elvovel.app.florida.modules.feed.feedpublish.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

@Get(path = "/nccommon/clock/todayInfo")
public final class FeedClockInfoRequestBean extends RequestBaseBean {

    public FeedClockInfoRequestBean(){
        super(null, 0,null,
                0, null,
                null, null, null, 255,null);
    }

}
