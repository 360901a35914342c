package hyl.xreabam_operation_api;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String APPLICATION_ID = "hyl.xreabam_operation_api";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 31;
  public static final String VERSION_NAME = "1.1.31";
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
