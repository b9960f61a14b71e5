/*
 * Settings for a popup dialog: a message, positive and negative button texts with a URL for each,
 * a callback URL and two flags. Every string may be null and both flags start false until set.
 * Nothing in the class checks that a button text has a matching URL.
 */
package com.elvovel.app.florida.models.beans.common;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Popup implements Serializable {
    @NotNull
    public static final Companion Companion = new Companion(null);

    @Nullable
    private String callBackUrl;
    /**
     * Starts false, so a popup built without calling setNeedLogin asks for no login.
     */
    private boolean needLogin;

    @Nullable
    private String negativeText;

    @Nullable
    private String negativeUrl;

    @Nullable
    private String popupMessage;

    @Nullable
    private String positiveText;

    @Nullable
    private String positiveUrl;
    /**
     * Starts false like needLogin; the class only stores it and adds no behavior of its own.
     */
    private boolean showOne;
    /**
     * Pinned at 1 so the serialized form keeps a fixed version.
     */
    private static final long serialVersionUID = 1;

    /**
     * Holds no members; its public constructor ignores its argument and calls the private one to
     * build the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Nullable
    public final String getCallBackUrl() {
        return this.callBackUrl;
    }

    public final boolean getNeedLogin() {
        return this.needLogin;
    }

    @Nullable
    public final String getNegativeText() {
        return this.negativeText;
    }

    @Nullable
    public final String getNegativeUrl() {
        return this.negativeUrl;
    }

    @Nullable
    public final String getPopupMessage() {
        return this.popupMessage;
    }

    @Nullable
    public final String getPositiveText() {
        return this.positiveText;
    }

    @Nullable
    public final String getPositiveUrl() {
        return this.positiveUrl;
    }

    public final boolean getShowOne() {
        return this.showOne;
    }

    public final void setCallBackUrl(@Nullable String callBackUrl) {
        this.callBackUrl = callBackUrl;
    }

    public final void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public final void setNegativeText(@Nullable String negativeText) {
        this.negativeText = negativeText;
    }

    public final void setNegativeUrl(@Nullable String negativeUrl) {
        this.negativeUrl = negativeUrl;
    }

    public final void setPopupMessage(@Nullable String popupMessage) {
        this.popupMessage = popupMessage;
    }

    public final void setPositiveText(@Nullable String positiveText) {
        this.positiveText = positiveText;
    }

    public final void setPositiveUrl(@Nullable String positiveUrl) {
        this.positiveUrl = positiveUrl;
    }

    public final void setShowOne(boolean showOne) {
        this.showOne = showOne;
    }
}
