/*
 * Parameterless request bean with a @Get path and no fields, so all of its instances are
 * interchangeable.
 */
package com.elvovel.app.florida.modules.userInfo.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

@Get(
    path = "/careerplanning/getSortedAllRecommendJob"
)
public final class UserRecommendJobBean extends RequestBaseBean {
    public UserRecommendJobBean() {
        super(null,0,null,0,null,null,null,null,255,null);
    }
}
