/*
 * Loads a drawable resource through whichever getDrawable the running API level offers.
 */
package com.mobitech.ilauncher;

import android.content.res.Resources;
import android.os.Build;
import android.graphics.drawable.Drawable;

public class DrawableCompat {

    /**
     * The theme is only taken from Lollipop on, where getDrawable gained it.
     */
    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // On this branch the theme argument is ignored, so themed attributes are not resolved.
            return res.getDrawable(id);
        }
        return res.getDrawable(id, theme);
    }
}
