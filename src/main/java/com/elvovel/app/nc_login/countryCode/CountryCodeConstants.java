/*
 * Holds the minimum gap, in milliseconds, between touch-downs that NoSelectEditText accepts.
 */
package com.elvovel.app.nc_login.countryCode;

/**
 * 常量
 */
public final class CountryCodeConstants {

    public static final long CLICK_INTERVAL_MS = 500L;

}
