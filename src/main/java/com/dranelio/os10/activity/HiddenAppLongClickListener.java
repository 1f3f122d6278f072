/*
 * Unhides the app whose AppInfo is the view's tag, marks the hidden-apps screen as changed and
 * reloads its list; the adapter calls it from a long press.
 */
package com.dranelio.os10.activity;

import android.view.View;

import com.dranelio.os10.model.AppInfo;
import com.dranelio.os10.model.HiddenAppStore;

class HiddenAppLongClickListener implements View.OnClickListener {

    final HiddenAppsActivity activity;

    HiddenAppLongClickListener(HiddenAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HiddenAppStore.getInstance().setHidden((AppInfo) v.getTag(), false);
        activity.changed = true;
        activity.reloadHiddenApps();
    }
}
