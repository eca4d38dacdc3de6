package com.elvotec.frakcio_accesos;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.elvotec.frakcio_accesos";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 43;

  public static final String VERSION_NAME = "1.13.2";

  public static final String BASE_URL = "https:/ws.service.example";
}
