package nl.elmeno.strings;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String BUILD_TYPE = "release";
  // Fields from the variant
  public static final String FLAVOR = "thalesLive";
  public static final int VERSION_CODE = 820;
  public static final String VERSION_NAME = "1.5";
  // Fields from build type
  public static final String APPLICATION_ID = "nl.elmeno.strings";
  public static final boolean USE_CRASHLYTICS = Boolean.parseBoolean("true");
  // Fields from default config
  public static final boolean TEST_SERVER = Boolean.parseBoolean("false");
  // Fields from product flavor
  public static final String FLAVOR_server = "live";
  // Fields from product flavor
  public static final String FLAVOR_branding = "thales";
}
