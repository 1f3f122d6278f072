package com.mobitech.ilauncher;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class DrawableCompat {

    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        return res.getDrawable(id, theme);
    }
}
