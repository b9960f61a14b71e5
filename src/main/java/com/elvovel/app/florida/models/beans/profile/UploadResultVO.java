/*
 * Holds the result of an upload: the url String plus originname, both stored and returned
 * unchanged.
 */
package com.elvovel.app.florida.models.beans.profile;

import java.io.Serializable;

public class UploadResultVO implements Serializable {
    private static final long serialVersionUID = 1;
    private String originname;
    private String url;

    public String getOriginname() {
        return this.originname;
    }

    public String getUrl() {
        return this.url;
    }

    public void setOriginname(String originname) {
        this.originname = originname;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
