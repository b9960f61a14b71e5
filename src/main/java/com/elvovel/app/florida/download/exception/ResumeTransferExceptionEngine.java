package com.elvovel.app.florida.download.exception;

import com.alibaba.fastjson.JSONException;
import com.elvovel.app.network.download.DownloadHttpException;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

/**
 * Turns whatever a resumable download threw into a DownloadException with one of the ERROR codes.
 */
public final class ResumeTransferExceptionEngine {

    private ResumeTransferExceptionEngine() {
    }

    public static DownloadException handleException(Throwable e) {
        // An existing DownloadException is returned unchanged so that its code is kept and it is
        // not wrapped a second time.
        if (e instanceof DownloadException) {
            return (DownloadException) e;
        }
        int code;
        if (e instanceof DownloadHttpException) {
            code = ERROR.HTTP_ERROR;
        } else if (e instanceof SocketTimeoutException) {
            code = ERROR.NETWORK_TIMEOUT;
        } else if (e instanceof ConnectException) {
            code = ERROR.NETWORK_CONNECT_ERROR;
        } else if (e instanceof UnknownHostException) {
            code = ERROR.NETWORK_UNKNOWN_HOST;
        } else if (e instanceof SSLException) {
            code = ERROR.NETWORK_SSL;
        } else if (e instanceof SocketException) {
            code = ERROR.NETWORK_SOCKET;
        } else if (e instanceof JSONException || e instanceof org.json.JSONException) {
            code = ERROR.PARSE_ERROR;
        } else {
            code = ERROR.UNKNOWN;
        }
        // A null e matches no branch, so it gives UNKNOWN with "unknown error"; a throwable with
        // no message gives, for example, "IOException: null".
        String msg = e == null ? "unknown error" : e.getClass().getSimpleName() + ": " + e.getMessage();
        return new DownloadException(e, code, msg);
    }
}
