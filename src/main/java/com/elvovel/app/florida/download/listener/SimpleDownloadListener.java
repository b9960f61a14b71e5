/*
 * Adds an optional net-speed callback with an empty default; DownloadListener's methods stay
 * abstract.
 */
package com.elvovel.app.florida.download.listener;

public abstract class SimpleDownloadListener implements DownloadListener {
    public void onNetSpeed(String realNetSpeedStr) {
    }
}
