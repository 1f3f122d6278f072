/*
 * Guesses from the build tags whether the device runs a custom ROM.
 */
package com.dranelio.os10.utils;

import android.os.Build;

public class DeviceUtils {

    /** Custom ROMs are mostly signed with test keys. */
    public static boolean isCustomRom() {
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }
}
