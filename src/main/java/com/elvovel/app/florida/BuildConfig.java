package com.elvovel.app.florida;

public final class BuildConfig {

  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.elvovel.app.florida";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "3.28.27";

  public static final int VERSION_CODE = 3282710;

  public static final boolean RELEASE_CHANNEL = true;

  public static final int MODE = 0;

  public static final int NC_INNER_VERSION = 3282710;

  public static final String NC_INNER_VERSION_NAME = "3282710_x64";
}
