/*
 * ConnectException whose getMessage always returns a fixed no-local-network text.
 */
package com.elvovel.app.florida.download.exception;

import java.net.ConnectException;

public class NetException extends ConnectException {

    @Override
    public String getMessage() {
        return "本地无网络";
    }

}
