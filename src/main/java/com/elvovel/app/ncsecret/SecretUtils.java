/*
 * Returns secret strings for NCSecretTypeEnum constants. The public getSecret looks in the static
 * cache using the constant's integer code, and on a miss calls the private native overload with
 * that same code. The static initializer creates the singleton and loads NCAndroidSecret, so the
 * library is present before any native call runs.
 */
package com.elvovel.app.ncsecret;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SecretUtils {
    @NotNull
    public static final SecretUtils INSTANCE;
    @NotNull
    private static final HashMap<Integer, String> cache;

    private native String getSecret(int value);

    @NotNull
    public final String getSecret(@NotNull SecretUtils.NCSecretTypeEnum type) {
        Intrinsics.checkNotNullParameter(type, "type");
        String data = cache.get(type.getValue());
        // A null from the cache counts as a miss, so a key mapped to a null value also falls
        // through to the native lookup.
        return data != null ? data : this.getSecret(type.getValue());
    }

    private SecretUtils() {
    }

    static {
        SecretUtils instance = new SecretUtils();
        INSTANCE = instance;
        System.loadLibrary("NCAndroidSecret");
        cache = new HashMap(16);
    }

    /**
     * The codes have gaps: 0 to 6, then 200, 201, 210, 211, 220 and 221. The native side receives
     * these codes, not ordinals, so WEIXIN_ID sends 200 even though its ordinal is 7.
     */
    public static enum NCSecretTypeEnum {
        DES_PWD(0),
        TOKEN_DEX_PWD(1),
        SALT(2),
        AES_VIP(3),
        AES_IV(4),
        LOGIN_DES_PWD(5),
        WANGYI_CAPTCHA_ID(6),
        WEIXIN_ID(200),
        WEIXIN_SECRET(201),
        QQ_ID(210),
        QQ_KEY(211),
        WEIBO_ID(220),
        WEIBO_SECRET(221);

        private final int value;

        public final int getValue() {
            return this.value;
        }

        private NCSecretTypeEnum(int value) {
            this.value = value;
        }
    }
}
