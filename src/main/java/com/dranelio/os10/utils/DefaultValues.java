/*
 * Derives pixel sizes from the system display metrics, so none of these methods needs a Context.
 */
package com.dranelio.os10.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DefaultValues {

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * Icons are square, 60dp on each side.
     */
    public static int getIconWidth() {
        // Converts 60dp to pixels and truncates: density 2.75 gives 165, density 1.5 gives 90.
        return (int) (60 * metrics().density);
    }

    public static int getIconHeight() {
        return getIconWidth();
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }
}
