package uk.co.belnefen.library;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "uk.co.samplevendor.library";
  public static final String BUILD_TYPE = "debug";
}
