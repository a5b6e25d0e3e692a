package nl.elmeno.html;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "nl.elmeno.html";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "thalesLive";
  public static final int VERSION_CODE = 820;
  public static final String VERSION_NAME = "1.5";
  public static final boolean TEST_SERVER = false;
  public static final boolean USE_CRASHLYTICS = true;
  public static final String FLAVOR_server = "live";
  public static final String FLAVOR_branding = "thales";
}
