package com.elvovel.app.nc_core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.elvovel.app.nc_core";

  public static final String BUILD_TYPE = "release";

  public static final int NC_INNER_VERSION = 3282710;

  public static final String HOST_MAIN_RELEASE = "https://m.portal.example";

  public static final String HOST_MAIN_DEV = "https://md.portal.example";

  public static final String HOST_MAIN_PRE = "https://prem2.portal.example";

  public static final String HOST_FEED_RELEASE = "https://feed.portal.example";

  public static final String HOST_FEED_DEV = "http://dfeed.portal.example";

  public static final String HOST_FEED_PRE = "http://prefeed.portal.example";

  public static final String HOST_HD_RELEASE = "https://hd.portal.example";

  public static final String HOST_HD_DEV = "https://hd-dev.portal.example";

  public static final String HOST_HD_PRE = "https://hd-pre.portal.example";

  public static final String HOST_NOWPICK_RELEASE = "https://mnowpick.portal.example";

  public static final String HOST_NOWPICK_DEV = "https://mdnowpick.portal.example";

  public static final String HOST_NOWPICK_PRE = "https://premnowpick.portal.example";

  public static final String HOST_ZHIYE_RELEASE = "https://api.jobapp.example";

  public static final String HOST_ZHIYE_DEV = "https://api-dev.jobapp.example";

  public static final String HOST_ZHIYE_PRE = "https://api-pre.jobapp.example";

  public static final String HOST_BLOG_RELEASE = "https://blog.portal-net.example";

  public static final String HOST_BLOG_PRE = "https://blogpre.portal.example";

  public static final String HOST_BLOG_DEV = "https://blogd.portal.example";

  public static final String HOST_MAIN_CDN = "https://api-cdn.portal.example";

  public static final String HOST_OSS_CDN = "https://static.portal.example";

  public static final String HOST_MAIN_V2_RELEASE = "https://gw-c.portal.example";

  public static final String HOST_MAIN_V2_DEV = "https://gateway-dev.portal.example";

  public static final String HOST_MAIN_V2_PRE = "https://gateway-pre.portal.example";

  public static final String HOST_WEBSOCKET_RELEASE = "wss://gw-c.portal.example";

  public static final String HOST_WEBSOCKET_DEV = "wss://gateway-dev.portal.example";

  public static final String HOST_WEBSOCKET_PRE = "wss://gateway-pre.portal.example";
}
