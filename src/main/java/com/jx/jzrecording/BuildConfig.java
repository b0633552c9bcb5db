package com.jx.jzrecording;

/**
 * Build settings (Gradle would generate this class).
 */
public final class BuildConfig {
    public static final boolean isDebug = true;
    public static final boolean isTestCom = true;
}
