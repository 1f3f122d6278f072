/*
 * Shows an app's title with its icon above it, centred horizontally; the icon is the AppInfo's
 * stored bitmap if one is set, else the one IconLoader gives.
 */
package com.dranelio.os10.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.widget.TextView;

import com.dranelio.os10.model.AppInfo;
import com.dranelio.os10.model.IconLoader;

/**
 * An app on the home screen: its icon over its title.
 */
public class AppItem extends TextView {

    private final AppInfo info;

    private Bitmap icon;

    public AppItem(Context context, AppInfo info) {
        super(context);
        this.info = info;
        setText(info.title);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setIcon(info.iconBitmap != null ? info.iconBitmap : IconLoader.getInstance().getIcon(info));
        refreshIcon();
    }

    public AppInfo getInfo() {
        return info;
    }

    /**
     * Only stores the bitmap; refreshIcon must follow for it to show.
     */
    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void refreshIcon() {
        // Puts the icon in the top drawable slot, index 1 of getCompoundDrawables; a null icon
        // clears that slot.
        setCompoundDrawablesWithIntrinsicBounds(null,
                icon == null ? null : new BitmapDrawable(getResources(), icon), null, null);
    }
}
