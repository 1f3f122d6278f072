/*
 * Robolectric tests for the icon editor, opened the way a user opens it: an app with a solid red
 * custom icon is stored and long-pressed on a fresh Launcher, and the editor is built from the
 * intent the launcher starts. Each test then picks a shape, loads a picture through the preview's
 * dialog, or applies, and checks the masked result.
 */
package com.dranelio.os10.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.*;
import android.net.Uri;

import com.dranelio.os10.TestApps;
import com.dranelio.os10.model.AppInfo;
import com.dranelio.os10.model.AppStore;
import com.saaddev.ilauncher.ThemeOs11.iphonex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.*;

/**
 * Native graphics mode keeps real pixels in bitmaps, which the masking checks read back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditIconActivityTest {

    static Bitmap solid(int color) {
        return Bitmap.createBitmap(new int[]{color}, 1, 1, Bitmap.Config.ARGB_8888);
    }

    /**
     * A masked icon is clear near its corner and keeps the colour at its centre: on a
     * 100-pixel-wide icon, pixel (10,10) must be 0 and pixel (50,50) the colour. The width is used
     * for both axes.
     */
    static void assertMasked(int color, Drawable d) {
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        int w = b.getWidth();
        assertEquals(0, b.getPixel(w / 10, w / 10));
        assertEquals(color, b.getPixel(w / 2, w / 2));
    }

    EditIconActivity open() {
        AppInfo info = new AppInfo("A", TestApps.add("a.b", "A"));
        info.iconBitmap = solid(Color.RED);
        AppStore.updateItem(RuntimeEnvironment.getApplication(), info);
        Launcher l = Robolectric.setupActivity(Launcher.class);
        LauncherTest.findItem(l, "A").performLongClick();
        return Robolectric.buildActivity(EditIconActivity.class, shadowOf(l).getNextStartedActivity()).setup().get();
    }

    /**
     * Taps the preview, then the given dialog row, and answers the started intent with RESULT_OK
     * and a content URI whose stream yields data; returns the intent's action so each test can
     * check which kind of pick the row made.
     */
    String pick(EditIconActivity a, int row, byte[] data) {
        a.iconPreview.performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(row).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        Uri uri = Uri.parse("content://p/1");
        shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(data));
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, new Intent().setData(uri));
        return i.getAction();
    }

    @Test
    public void shapeMasksIcon() {
        EditIconActivity a = open();
        a.findViewById(R.id.shape_2).performClick();
        assertMasked(Color.RED, a.iconPreview.getDrawable());
    }

    @Test
    public void pickedPictureIsMasked() {
        EditIconActivity a = open();
        a.findViewById(R.id.shape_2).performClick();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        solid(Color.GREEN).compress(Bitmap.CompressFormat.PNG, 100, png);
        assertEquals(Intent.ACTION_GET_CONTENT, pick(a, R.id.local_pic, png.toByteArray()));
        assertMasked(Color.GREEN, a.iconPreview.getDrawable());
    }

    @Test
    public void badPickShowsError() {
        EditIconActivity a = open();
        // One zero byte is not a decodable image, so the editor must show its cannot-load message.
        assertEquals(Intent.ACTION_PICK, pick(a, R.bool.abc_config_showMenuShortcutsWhenKeyboardPresent, new byte[1]));
        assertEquals(a.getString(R.string.edit_icon_cannot_load_image),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void applyShowsIconOnHome() {
        EditIconActivity a = open();
        a.findViewById(R.id.shape_2).performClick();
        a.findViewById(R.id.apply_btn).performClick();
        assertTrue(a.isFinishing());
        assertMasked(Color.RED, LauncherTest.findItem(Robolectric.setupActivity(Launcher.class), "A").getCompoundDrawables()[1]);
    }
}
