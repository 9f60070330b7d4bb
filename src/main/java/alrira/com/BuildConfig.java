package alrira.com;

import com.alrira.utils.BuildType;

import java.util.Date;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "alrira.com.amcp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "AMCP";
  public static final int VERSION_CODE = 19;
  public static final String VERSION_NAME = "1.2.7";
  public static final BuildType BUILDTYPE = BuildType.AMCP;
  public static final Date BUILD_TIME = new Date(1727434877776L);
}
