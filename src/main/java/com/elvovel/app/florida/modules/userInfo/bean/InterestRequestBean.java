/*
 * Request bean with no fields. Its @Get path annotation and the base constructor call are all it
 * defines, so every instance is identical.
 */
package com.elvovel.app.florida.modules.userInfo.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

@Get(
    path = "/profile/get-interest"
)
public final class InterestRequestBean extends RequestBaseBean {
    public InterestRequestBean() {
        super(null,0,null,0,null,null,null,null,255,null);
    }
}
