/*
 * Describes a form-encoded POST to /nccommon/circle/apply whose only own field is circleId. The
 * base class gets null and zero arguments plus 255, the same values every request bean here
 * passes.
 */
package com.elvovel.app.florida.modules.feed.feedpublish.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Form;
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

@Form
@PostByForm(path = "/nccommon/circle/apply")
public final class CircleApplyRequestBean extends RequestBaseBean {

    private final int circleId;

    public CircleApplyRequestBean(int circleId){
        super(null, 0,null,
                0, null,
                null, null, null, 255,null);
        this.circleId = circleId;
    }

    public final int getCircleId() {
        return circleId;
    }

}
