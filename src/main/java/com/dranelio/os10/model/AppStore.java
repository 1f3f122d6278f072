/*
 * Maps each app to a file named after its component under files/icons. updateItem writes or
 * deletes that file, and loadIcon reads it back for AppsModel.
 */
package com.dranelio.os10.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps each app's custom icon as a PNG file in the app's files, so it survives a restart.
 */
public class AppStore {

    private static File iconFile(Context context, AppInfo info) {
        File dir = new File(context.getFilesDir(), "icons");
        // The folder is created on every call, so both reading and writing find it; an existing
        // folder is left as it is.
        dir.mkdirs();
        // A slash cannot appear in a file name, so "com.example/.Main" becomes
        // "com.example_.Main.png".
        return new File(dir, info.componentName.flattenToShortString().replace('/', '_') + ".png");
    }

    public static void updateItem(Context context, AppInfo info) {
        File file = iconFile(context, info);
        // A null icon means the app's own icon is used, so the saved file is removed.
        if (info.iconBitmap == null) {
            file.delete();
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            info.iconBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("AppStore", "updateItem " + e.getMessage());
        }
    }

    /**
     * The saved custom icon, or null when there is none.
     */
    static Bitmap loadIcon(Context context, AppInfo info) {
        try (FileInputStream in = new FileInputStream(iconFile(context, info))) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
