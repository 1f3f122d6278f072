/*
 * Lists the hidden-apps screen's apps, reading activity.apps on every call, so a
 * notifyDataSetChanged after that list changes is enough to redraw. Each row is a fresh TextView
 * carrying its AppInfo as the tag, which the click and long-click listeners read back.
 */
package com.dranelio.os10.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dranelio.os10.model.AppInfo;
import com.dranelio.os10.model.IconLoader;
import com.saaddev.ilauncher.ThemeOs11.iphonex.R;

class HiddenAppsAdapter extends BaseAdapter {

    final HiddenAppsActivity activity;

    HiddenAppsAdapter(HiddenAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.apps.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        AppInfo info = (AppInfo) getItem(position);
        // A saved custom icon wins; otherwise the app's own icon is drawn, and a null from both
        // leaves the row without a left drawable.
        Bitmap icon = info.iconBitmap != null ? info.iconBitmap : IconLoader.getInstance().getIcon(info);
        TextView row = (TextView) activity.inflater.inflate(R.layout.hidden_app_item, parent, false);
        row.setTag(info);
        row.setText(info.title);
        row.setCompoundDrawablesWithIntrinsicBounds(
                icon == null ? null : new BitmapDrawable(activity.getResources(), icon), null, null, null);
        row.setOnClickListener(activity.itemClickListener);
        // Returning true consumes the long press, so the plain click does not also fire after it.
        row.setOnLongClickListener(v -> {
            activity.itemLongClickListener.onClick(v);
            return true;
        });
        return row;
    }
}
