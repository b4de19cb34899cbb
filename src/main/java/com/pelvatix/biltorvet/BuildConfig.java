package com.pelvatix.biltorvet;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
