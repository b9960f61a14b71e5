// Stand-in for the ByteDance AppLog (analytics) SDK: payload encryption; the stand-in hands back the first length bytes unchanged.
package com.bytedance.applog.encryptor;

import java.util.Arrays;

public final class EncryptorUtil {
    private EncryptorUtil() {
    }

    public static byte[] encrypt(byte[] data, int length) {
        return data == null ? null : Arrays.copyOf(data, length);
    }
}
