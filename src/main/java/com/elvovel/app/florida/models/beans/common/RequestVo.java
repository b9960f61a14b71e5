/*
 * Bundles what a request needs in public fields: headers, form data, array data, files, a type
 * string and a Class value. The request URL is resolved against the server domain when it is read.
 */
package com.elvovel.app.florida.models.beans.common;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DomainConfig;

public class RequestVo {
    public HashMap<String, List<String>> arrayDataMap;
    public ArrayList<File> fileList;
    public HashMap<String, String> headers;
    public boolean isHybrid = false;
    public boolean isJsonBody;
    public ArrayList<String> nameList;
    public Class<?> obj;
    public HashMap<String, String> requestDataMap;
    private String requestUrl;
    public String type;

    public String getRequestUrl() {
        // A URL starting with "http", which also covers "https", comes back unchanged. Any other,
        // e.g. "/user/info", comes back as the server domain followed by "/user/info".
        String url = this.requestUrl;
        if (url == null || (!url.startsWith("http") && !this.requestUrl.startsWith("https"))) {
            return DomainConfig.getServerDomain().concat(this.requestUrl);
        }
        return this.requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }
}
