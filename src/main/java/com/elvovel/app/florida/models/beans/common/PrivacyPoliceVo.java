/*
 * Privacy policy payload: title, content, a version number, and an update notice with its URL.
 * Each defaults to an empty string or 0, so a freshly built object returns no nulls.
 */
package com.elvovel.app.florida.models.beans.common;

import java.io.Serializable;

public class PrivacyPoliceVo implements Serializable {
    /**
     * Set to 2, so a stream written with a different value for this class fails to deserialize.
     */
    private static final long serialVersionUID = 2;
    private String privacyPoliceContent = "";
    private String privacyPoliceTitle = "";
    private long privacyPolicyVersion = 0;
    private String privacyUpdateUrl = "";
    private String privacyUpdateInfo = "";

    public String getPrivacyPoliceContent() {
        return this.privacyPoliceContent;
    }

    public String getPrivacyPoliceTitle() {
        return this.privacyPoliceTitle;
    }

    public long getPrivacyPolicyVersion() {
        return this.privacyPolicyVersion;
    }

    public String getPrivacyUpdateInfo() {
        return this.privacyUpdateInfo;
    }

    public String getPrivacyUpdateUrl() {
        return this.privacyUpdateUrl;
    }

    /**
     * Setters store any value, including null, which replaces the empty-string default.
     */
    public void setPrivacyPoliceContent(String privacyPoliceContent) {
        this.privacyPoliceContent = privacyPoliceContent;
    }

    public void setPrivacyPoliceTitle(String privacyPoliceTitle) {
        this.privacyPoliceTitle = privacyPoliceTitle;
    }

    public void setPrivacyPolicyVersion(long privacyPolicyVersion) {
        this.privacyPolicyVersion = privacyPolicyVersion;
    }

    public void setPrivacyUpdateInfo(String privacyUpdateInfo) {
        this.privacyUpdateInfo = privacyUpdateInfo;
    }

    public void setPrivacyUpdateUrl(String privacyUpdateUrl) {
        this.privacyUpdateUrl = privacyUpdateUrl;
    }
}
