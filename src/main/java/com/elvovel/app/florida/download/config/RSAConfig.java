/*
 * Holds a shared, mutable public key string in a static field, null until assigned.
 */
package com.elvovel.app.florida.download.config;

public class RSAConfig {
    public static String sRsaPublicKey;
}
