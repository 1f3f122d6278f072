/*
 * Shows one check box per launchable app, checked when the app is hidden. Toggling a box writes
 * the new state to HiddenAppStore and broadcasts ACTION_APPS_CHANGED, so the home screen reloads
 * its grid.
 */
package com.dranelio.os10.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;

import com.dranelio.os10.model.AppInfo;
import com.dranelio.os10.model.AppsModel;
import com.dranelio.os10.model.HiddenAppStore;
import com.saaddev.ilauncher.ThemeOs11.iphonex.R;

public class SelectHiddenAppActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.select_hidden_app_activity);
        ViewGroup list = findViewById(R.id.list);
        for (AppInfo info : AppsModel.getInstance().getApps()) {
            CheckBox box = new CheckBox(this);
            box.setText(info.title);
            // The initial state is set before the listener is attached, so building the list sends
            // no broadcasts.
            box.setChecked(HiddenAppStore.getInstance().isHidden(info));
            box.setOnCheckedChangeListener((b, hide) -> {
                HiddenAppStore.getInstance().setHidden(info, hide);
                sendBroadcast(new Intent(Launcher.ACTION_APPS_CHANGED));
            });
            list.addView(box);
        }
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
    }
}
