/*
 * Bundles a RequestVo with the DataCallback and Android Handler supplied alongside it; none of the
 * three is checked for null, and each getter returns the stored reference.
 */
package com.elvovel.app.florida.event.global;

import android.os.Handler;

import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.network.DataCallback;

public class NeedCaptchaEvent {

    private RequestVo vo;

    private DataCallback<Object> callBack;

    private Handler handler;

    public NeedCaptchaEvent(RequestVo vo,DataCallback<Object> callBack, Handler handler){
        this.vo = vo;
        this.callBack = callBack;
        this.handler = handler;
    }

    public DataCallback<Object> getCallBack() {
        return callBack;
    }

    public Handler getHandler() {
        return handler;
    }

    public RequestVo getVo() {
        return vo;
    }
}
