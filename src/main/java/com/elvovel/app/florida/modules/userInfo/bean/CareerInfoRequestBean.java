/*
 * Request bean with a @Get path annotation that carries one user id, fixed when it is constructed.
 */
package com.elvovel.app.florida.modules.userInfo.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

@Get(
    path = "/nccommon/completeness/career-info"
)
public final class CareerInfoRequestBean extends RequestBaseBean {

    /**
     * Set only by the constructor and read back through getUid. There is no range check, so zero
     * or negative ids are kept as given.
     */
    private final long uid;

    public CareerInfoRequestBean(long uid) {
        super(null,0,null,0,null,null,null,null,255,null);
        this.uid = uid;
    }

    /**
     * 获取当前私有变量 uid的值。
     *
     * @return 当前对象的 uid 值。
     */
    public final long getUid() {
        return this.uid;
    }


}
