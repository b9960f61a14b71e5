package com.elvovel.app.florida.models.beans.common;

import java.util.Map;

/**
 * The answer of the payment SDK, handed over as a map: the status code ("9000" means paid), the
 * result text and a note.
 */
public class PayResult {

    private String resultStatus;

    private String result;

    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null.
        if (rawResult == null) {
            return;
        }
        // A missing key also gives null; only "9000" means paid.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
