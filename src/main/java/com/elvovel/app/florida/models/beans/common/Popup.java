package com.elvovel.app.florida.models.beans.common;

import java.io.Serializable;

import unnamed.Nullable2;
import unnamed.NonNull2;
import unnamed.m62;

/**
 * Dialog description: message, optional positive and negative buttons each with text and url, and
 * a callback url; all strings may be null.
 */
public final class Popup implements Serializable {
    @NonNull2
    public static final Companion Companion = new Companion(null);

    @Nullable2
    private String callBackUrl;
    /**
     * needLogin and showOne default to false when absent from the payload.
     */
    private boolean needLogin;

    @Nullable2
    private String negativeText;

    @Nullable2
    private String negativeUrl;

    @Nullable2
    private String popupMessage;

    @Nullable2
    private String positiveText;

    @Nullable2
    private String positiveUrl;
    private boolean showOne;
    private static final long serialVersionUID = 1;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(m62 marker) {
            this();
        }
    }

    @Nullable2
    public final String getCallBackUrl() {
        return this.callBackUrl;
    }

    public final boolean getNeedLogin() {
        return this.needLogin;
    }

    @Nullable2
    public final String getNegativeText() {
        return this.negativeText;
    }

    @Nullable2
    public final String getNegativeUrl() {
        return this.negativeUrl;
    }

    @Nullable2
    public final String getPopupMessage() {
        return this.popupMessage;
    }

    @Nullable2
    public final String getPositiveText() {
        return this.positiveText;
    }

    @Nullable2
    public final String getPositiveUrl() {
        return this.positiveUrl;
    }

    public final boolean getShowOne() {
        return this.showOne;
    }

    public final void setCallBackUrl(@Nullable2 String callBackUrl) {
        this.callBackUrl = callBackUrl;
    }

    public final void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public final void setNegativeText(@Nullable2 String negativeText) {
        this.negativeText = negativeText;
    }

    public final void setNegativeUrl(@Nullable2 String negativeUrl) {
        this.negativeUrl = negativeUrl;
    }

    public final void setPopupMessage(@Nullable2 String popupMessage) {
        this.popupMessage = popupMessage;
    }

    public final void setPositiveText(@Nullable2 String positiveText) {
        this.positiveText = positiveText;
    }

    public final void setPositiveUrl(@Nullable2 String positiveUrl) {
        this.positiveUrl = positiveUrl;
    }

    public final void setShowOne(boolean showOne) {
        this.showOne = showOne;
    }
}
