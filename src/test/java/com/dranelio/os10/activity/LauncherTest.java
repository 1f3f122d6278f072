/*
 * Robolectric tests of the home screen: it lists launchable apps except hidden ones, starts an app
 * or settings on click, rebuilds its grid on an apps-changed broadcast, and recreates itself on a
 * restart broadcast with saved custom icons intact. EditIconActivityTest reuses findItem.
 */
package com.dranelio.os10.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.dranelio.os10.TestApps;
import com.dranelio.os10.model.AppInfo;
import com.dranelio.os10.model.AppStore;
import com.dranelio.os10.model.HiddenAppStore;
import com.dranelio.os10.view.AppItem;
import com.saaddev.ilauncher.ThemeOs11.iphonex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherTest {

    /**
     * Scans the apps grid for an item with exactly this title; every child must be an AppItem or
     * the cast throws. Returns null if none matches.
     */
    static AppItem findItem(Launcher launcher, String title) {
        ViewGroup grid = launcher.findViewById(R.id.apps);
        for (int i = 0; i < grid.getChildCount(); i++) {
            AppItem item = (AppItem) grid.getChildAt(i);
            if (item.getText().toString().equals(title)) {
                return item;
            }
        }
        return null;
    }

    @Test
    public void showsAppsLessHiddenOnesAndDropsNewlyHidden() {
        ComponentName mail = TestApps.add("com.example.mail", "Mail");
        ComponentName maps = TestApps.add("com.example.maps", "Maps");
        // Hidden before the launcher exists, so Maps must be left out from the first load.
        HiddenAppStore.getInstance().setHidden(new AppInfo("Maps", maps), true);
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();

        assertTrue(findItem(launcher, "Maps") == null);
        findItem(launcher, "Mail").performClick();
        assertEquals(mail, shadowOf(launcher).getNextStartedActivity().getComponent());
        launcher.findViewById(R.id.settings_btn).performClick();
        assertEquals(PreferenceActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

        HiddenAppStore.getInstance().setHidden(new AppInfo("Mail", mail), true);
        // The broadcast is delivered when the looper idles, after which the grid no longer holds
        // Mail.
        launcher.sendBroadcast(new Intent(Launcher.ACTION_APPS_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(findItem(launcher, "Mail") == null);
    }

    @Test
    public void restartRecreatesWithSavedCustomIcon() {
        ComponentName mail = TestApps.add("com.example.mail", "Mail");
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
        Launcher launcher = controller.get();
        AppInfo info = new AppInfo("Mail", mail);
        info.iconBitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        info.iconBitmap.eraseColor(Color.RED);
        // Saved after setup, so the red icon can only appear through a reload from storage.
        AppStore.updateItem(launcher, info);

        launcher.sendBroadcast(new Intent(Launcher.ACTION_RESTART));
        shadowOf(Looper.getMainLooper()).idle();

        // A restart gives the controller a new Launcher instance.
        assertNotSame(launcher, controller.get());
        BitmapDrawable icon = (BitmapDrawable) findItem(controller.get(), "Mail").getCompoundDrawables()[1];
        // The centre pixel of the 8x8 red bitmap shows that the saved icon was used after
        // recreation.
        assertEquals(Color.RED, icon.getBitmap().getPixel(4, 4));
    }
}
