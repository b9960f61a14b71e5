/*
 * Request bean with no fields, defined only by its @Get path annotation and the base constructor
 * call it shares with the other beans in this package.
 */
package com.elvovel.app.florida.modules.userInfo.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

@Get(
    path = "/api/sparta/company-index/company-recommend-info"
)
public final class RegisterCompanyRequestBean extends RequestBaseBean {
    public RegisterCompanyRequestBean() {
        super(null,0,null,0,null,null,null,null,255,null);
    }
}
