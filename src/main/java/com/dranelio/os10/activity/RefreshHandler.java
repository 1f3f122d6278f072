/*
 * Copies the activity's hiddenApps into the adapter's apps list on the main thread, ignoring the
 * message's contents, and shows the empty text when nothing is hidden.
 */
package com.dranelio.os10.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

class RefreshHandler extends Handler {

    final HiddenAppsActivity activity;

    RefreshHandler(HiddenAppsActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.apps.clear();
        activity.apps.addAll(activity.hiddenApps);
        activity.adapter.notifyDataSetChanged();
        activity.emptyText.setVisibility(activity.apps.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
