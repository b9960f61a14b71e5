package com.elvovel.app.florida.models.beans.common;

import java.io.Serializable;

/**
 * The contact details on the about page, and whether the user has applied before.
 */
public class AboutInfoVO implements Serializable {

    private String email;

    private String qq;

    private String weibo;

    private String weixin;

    /**
     * A primitive, so it reads false when never set.
     */
    private boolean hasApplyRecord;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWeibo() {
        return weibo;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public boolean getHasApplyRecord() {
        return hasApplyRecord;
    }

    public void setHasApplyRecord(boolean hasApplyRecord) {
        this.hasApplyRecord = hasApplyRecord;
    }
}
