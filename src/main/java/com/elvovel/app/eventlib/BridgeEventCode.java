/*
 * Pairs each bridge event kind with a fixed integer code, read back through getCode.
 */
package com.elvovel.app.eventlib;

public enum BridgeEventCode {
    ERROR(0x000001),
    EXCEPTION(0x000002);

    private final int code;

    BridgeEventCode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
