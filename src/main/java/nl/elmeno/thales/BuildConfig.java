package nl.elmeno.thales;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String BUILD_TYPE = "release";
  // Fields from the variant
  public static final String FLAVOR = "thalesLive";
  public static final int VERSION_CODE = 820;
  public static final String VERSION_NAME = "1.4.3";
  // Fields from build type
  public static final String APPLICATION_ID = "nl.thales.app";
  public static final boolean USE_CRASHLYTICS = Boolean.parseBoolean("true");
  // Fields from default config
  public static final boolean HAS_FEATURE_EVENT_NOTIFICATION = Boolean.parseBoolean("true");
  public static final boolean HAS_FEATURE_SURVEY_NOTIFICATION = Boolean.parseBoolean("true");
  public static final boolean SHOW_EVENT_LOCATION_DATE_HEADERS = Boolean.parseBoolean("false");
  public static final boolean SHOW_NEWS_TITLE_WHEN_SCROLLED = Boolean.parseBoolean("false");
  public static final boolean SHOW_ACCEPT_TERMS = Boolean.parseBoolean("false");
  public static final boolean TEST_SERVER = Boolean.parseBoolean("false");
  public static final boolean SHOW_SURVEY_FOOTER = Boolean.parseBoolean("false");
  public static final boolean SHOW_SURVEY_HEADER = Boolean.parseBoolean("true");
  public static final boolean USE_TRANSITION_ANIMATION = Boolean.parseBoolean("true");
  // Fields from product flavor
  public static final String FLAVOR_server = "live";
  // Fields from product flavor
  public static final String FLAVOR_branding = "thales";
}
