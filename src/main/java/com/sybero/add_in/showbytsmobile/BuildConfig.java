package com.sybero.add_in.showbytsmobile;

/**
 * Build constants, as the Android build generates them for the leanback release variant.
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
}
