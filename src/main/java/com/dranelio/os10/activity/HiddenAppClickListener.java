package com.dranelio.os10.activity;

import android.content.Intent;
import android.view.View;

import com.dranelio.os10.model.AppInfo;

class HiddenAppClickListener implements View.OnClickListener {

    final HiddenAppsActivity activity;

    HiddenAppClickListener(HiddenAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(((AppInfo) v.getTag()).componentName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
