package corp.emojam.pancake.dictionaries;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "corp.emojam.pancake.dictionaries";
  public static final String BUILD_TYPE = "release";
  public static final String APP_NAME = "emojam";
  public static final String APPLICATION_ID = "corp.emojam.pancake";
  public static final String API_BASE_URL = "https://api.example";
  public static final boolean MESSAGE_SNACKBAR = true;
  public static final int PICTURE_LOADER = 0;
  public static final int VERSION_CODE = 24;
  public static final String VERSION_NAME = "2.24.0";
}
