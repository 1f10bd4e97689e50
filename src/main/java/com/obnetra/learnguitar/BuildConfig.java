package com.obnetra.learnguitar;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
