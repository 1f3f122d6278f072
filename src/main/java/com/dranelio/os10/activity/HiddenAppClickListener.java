/*
 * Starts the tapped hidden app: the row's tag holds its AppInfo, which Launcher.launchIntent turns
 * into a new-task launch intent.
 */
package com.dranelio.os10.activity;

import android.view.View;

import com.dranelio.os10.model.AppInfo;

class HiddenAppClickListener implements View.OnClickListener {

    final HiddenAppsActivity activity;

    HiddenAppClickListener(HiddenAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(Launcher.launchIntent((AppInfo) v.getTag()));
    }
}
