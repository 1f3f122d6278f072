/*
 * Plain mutable record of one launchable activity, holding its label, component and optional
 * custom icon; AppsModel fills it and the screens read it.
 */
package com.dranelio.os10.model;

import android.content.ComponentName;
import android.graphics.Bitmap;

public class AppInfo {

    public String title;

    /**
     * The saved custom icon, or null for the app's own icon.
     */
    public Bitmap iconBitmap;

    public ComponentName componentName;

    public AppInfo(String title, ComponentName componentName) {
        this.title = title;
        this.componentName = componentName;
    }
}
