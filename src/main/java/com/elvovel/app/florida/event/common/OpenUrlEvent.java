package com.elvovel.app.florida.event.common;

/**
 * Asks the app to open an address handed in from outside (e.g. a WeChat message).
 */
public class OpenUrlEvent {

    private final String url;

    public OpenUrlEvent(String url) {
        // The address exactly as received; it is not checked or parsed here.
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
