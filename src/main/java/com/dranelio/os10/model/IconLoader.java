/*
 * Draws an app's launcher icon into a new ARGB_8888 bitmap sized by DefaultValues, for use when no
 * custom icon is saved.
 */
package com.dranelio.os10.model;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.dranelio.os10.LauncherApplication;
import com.dranelio.os10.utils.DefaultValues;

public class IconLoader {

    private static final IconLoader instance = new IconLoader();

    public static IconLoader getInstance() {
        return instance;
    }

    /**
     * The app's own icon drawn at the icon size, or null when it has none.
     */
    public Bitmap getIcon(AppInfo info) {
        Drawable drawable;
        try {
            // A component that is no longer installed throws NameNotFoundException, which yields
            // null just as a missing drawable does.
            drawable = LauncherApplication.getContext().getPackageManager().getActivityIcon(info.componentName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (drawable == null) {
            return null;
        }
        Bitmap icon = Bitmap.createBitmap(DefaultValues.getIconWidth(), DefaultValues.getIconHeight(), Bitmap.Config.ARGB_8888);
        // The bounds fill the whole bitmap, so an icon with another aspect ratio is stretched to
        // fit.
        drawable.setBounds(0, 0, icon.getWidth(), icon.getHeight());
        drawable.draw(new Canvas(icon));
        return icon;
    }
}
