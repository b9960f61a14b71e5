/*
 * Argument exception whose getMessage always returns a fixed invalid-URL text.
 */
package com.elvovel.app.florida.download.exception;

public class IllegalURLException extends IllegalArgumentException {

    @Override
    public String getMessage() {
        return "无效的url";
    }
}
