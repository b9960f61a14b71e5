/*
 * Checked exception carrying a numeric code and message alongside the cause; the message also goes
 * to the superclass.
 */
package com.elvovel.app.florida.download.exception;

public class DownloadException extends Exception {
    public int code;  //相当于ERROR中常量
    public String errorMsg;

    public DownloadException(Throwable throwable, int code, String msg) {
        super(msg, throwable);
        this.code = code;
        this.errorMsg = msg;
    }
}
