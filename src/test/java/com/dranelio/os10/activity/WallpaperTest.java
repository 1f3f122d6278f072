/*
 * Robolectric tests of the wallpaper screens: the settings row opens WallpaperSettingActivity,
 * whose rows start the system wallpaper picker and the featured screen; the featured grid is empty
 * here, and both its back button and the back key finish it.
 */
package com.dranelio.os10.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridLayout;

import com.saaddev.ilauncher.ThemeOs11.iphonex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    /**
     * Clicks a view and returns the next intent the activity started, or null.
     */
    static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void wallpaperRows() {
        Intent i = click(Robolectric.setupActivity(PreferenceActivity.class), R.id.wallpaper);
        assertEquals(WallpaperSettingActivity.class.getName(), i.getComponent().getClassName());
        Activity s = Robolectric.buildActivity(WallpaperSettingActivity.class, i).setup().get();
        assertEquals(Intent.ACTION_SET_WALLPAPER, click(s, R.id.chooser).getAction());
        i = click(s, R.id.featured);
        Activity f = Robolectric.buildActivity(FeaturedWallpaperActivity.class, i).setup().get();
        // No featured wallpapers are present in this setup.
        assertEquals(0, ((GridLayout) f.findViewById(R.id.grid)).getChildCount());
        f.findViewById(R.id.back_btn).performClick();
        assertTrue(f.isFinishing());
    }

    @Test
    public void backKeyClosesFeatured() {
        Activity f = Robolectric.setupActivity(FeaturedWallpaperActivity.class);
        f.onBackPressed();
        assertTrue(f.isFinishing());
    }
}
