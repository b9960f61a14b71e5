package com.elvovel.app.florida.models.beans.feed;

import java.io.Serializable;

/**
 * The server's answer for a pasted address: the resolved link.
 */
public class LinkVo implements Serializable {

    /**
     * Stays null unless the answer sets it; check before reading title or url.
     */
    private Link link;

    public Link getLink() {
        return link;
    }

    public void setLink(Link link) {
        this.link = link;
    }
}
