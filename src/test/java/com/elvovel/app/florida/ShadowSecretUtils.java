package com.elvovel.app.florida;

import com.elvovel.app.ncsecret.SecretUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;

/**
 * SecretUtils takes its secrets from the native library NCAndroidSecret, which is built for Android
 * only and which no build has. This test shadow stands in for it: the static initializer sets up the
 * singleton and its cache without loading the library, and each secret is a test-only value made
 * from its type number.
 */
@Implements(SecretUtils.class)
public class ShadowSecretUtils {

    @Implementation
    protected static void __staticInitializer__() {
        // This replaces the class's static initializer, so the singleton and its cache must be set
        // here or both stay null.
        ReflectionHelpers.setStaticField(SecretUtils.class, "INSTANCE", ReflectionHelpers.callConstructor(SecretUtils.class));
        ReflectionHelpers.setStaticField(SecretUtils.class, "cache", new HashMap<Integer, String>());
    }

    @Implementation
    protected String getSecret(int value) {
        // %04d pads the type to four digits: type 3 gives "test-secret-0003". A type of 10000 or
        // more gives a longer string.
        return String.format("test-secret-%04d", value); // 16 bytes: the AES key and iv (types 3, 4) need that length
    }
}
