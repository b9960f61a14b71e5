package com.elvovel.app.florida.models.beans.feed;

import java.io.Serializable;

/**
 * A web link attached to a post: its title, address and host as the server resolved them.
 */
public class Link implements Serializable {

    private String title;

    private String url;

    /**
     * Kept apart from url, so a card can show the host without parsing the address.
     */
    private String host;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
