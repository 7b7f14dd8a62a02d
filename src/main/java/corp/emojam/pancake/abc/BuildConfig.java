package corp.emojam.pancake.abc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "corp.emojam.pancake.abc";
  public static final String BUILD_TYPE = "release";
  public static final String APP_NAME = "emojam";
  public static final String VERSION_NAME = "2.24.0";
  public static final int VERSION_CODE = 24;
  public static final String APPLICATION_ID = "corp.emojam.pancake";
  public static final int PICTURE_LOADER = 0;
  public static final String API_BASE_URL = "";
  public static final boolean MESSAGE_SNACKBAR = true;
}
