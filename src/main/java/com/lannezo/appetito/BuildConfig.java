/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.lannezo.appetito;

public final class BuildConfig {
  public static final String BUILD_TYPE = "debug";
}
