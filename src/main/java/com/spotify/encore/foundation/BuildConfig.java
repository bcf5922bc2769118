package com.spotify.encore.foundation;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.spotify.encore.foundation";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  // Fields from build type: release
  public static final String BUILD_TYPE = "release";
  public static final String GIT_SHA = "8771e38";
  public static final String LIBRARY_VERSION = "2.12.5";
}
