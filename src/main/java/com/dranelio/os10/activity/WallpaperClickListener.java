/*
 * Sets the wallpaper from the drawable resource id held in the tapped view's Integer tag, logs an
 * IOException instead of reporting it, and closes the featured screen either way.
 */
package com.dranelio.os10.activity;

import android.app.WallpaperManager;
import android.util.Log;
import android.view.View;

import java.io.IOException;

class WallpaperClickListener implements View.OnClickListener {

    final FeaturedWallpaperActivity activity;

    WallpaperClickListener(FeaturedWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            WallpaperManager.getInstance(activity).setResource((Integer) v.getTag());
        } catch (IOException e) {
            Log.e("Wallpaper", "set", e);
        }
        activity.finish();
    }
}
