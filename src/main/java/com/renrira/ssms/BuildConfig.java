package com.renrira.ssms;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renrira.eduCare.doonnarwana";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "doonnarwana";
  public static final int VERSION_CODE = 6100;
  public static final String VERSION_NAME = "2.0";
}
