/*
 * Builds the home grid from AppsModel, skipping apps that HiddenAppStore marks hidden. It rebuilds
 * the grid when an ACTION_APPS_CHANGED broadcast arrives, or recreates the whole activity on
 * ACTION_RESTART. The receiver is registered in onCreate and removed in onDestroy, so it lives
 * exactly as long as this activity. A tap launches the item's app or, for the settings button,
 * opens the preferences; a long press dims the item, records it in ViewState and opens the icon
 * editor.
 */
package com.dranelio.os10.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.GridLayout;

import com.dranelio.os10.model.AppInfo;
import com.dranelio.os10.model.AppsModel;
import com.dranelio.os10.model.HiddenAppStore;
import com.dranelio.os10.view.AppItem;
import com.dranelio.os10.view.ViewState;
import com.mobitech.ilauncher.ActivityTracker;
import com.saaddev.ilauncher.ThemeOs11.iphonex.R;

/**
 * The home screen: one item per launchable app that is not hidden.
 */
public class Launcher extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {

    public static final String ACTION_APPS_CHANGED = "com.dranelio.os10.action.APPS_CHANGED";

    public static final String ACTION_RESTART = "com.dranelio.os10.action.RESTART";

    GridLayout appsGrid;

    /**
     * Any action other than ACTION_RESTART reloads the grid; the filter admits only these two
     * actions.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_RESTART.equals(intent.getAction())) {
                recreate();
            } else {
                loadApps();
            }
        }
    };

    final void loadApps() {
        // Clearing first keeps a reload from stacking a second copy of every item.
        appsGrid.removeAllViews();
        for (AppInfo info : AppsModel.getInstance().getApps()) {
            // isHidden rereads the stored set for each app, so a change made on another screen
            // shows on the next load.
            if (!HiddenAppStore.getInstance().isHidden(info)) {
                AppItem item = new AppItem(this, info);
                item.setOnClickListener(this);
                item.setOnLongClickListener(this);
                appsGrid.addView(item);
            }
        }
    }

    /** The intent that starts an app in a task of its own, from the home screen or the hidden apps. */
    static Intent launchIntent(AppInfo info) {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(info.componentName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.settings_btn) {
            startActivity(new Intent(this, PreferenceActivity.class));
        } else {
            // Every other view given this listener is an AppItem added by loadApps, so the cast
            // holds.
            startActivity(launchIntent(((AppItem) v).getInfo()));
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // The item is recorded in ViewState and dimmed to half opacity; onResume calls
        // ViewState.reset whenever this screen comes back.
        ViewState.pressedItem = (AppItem) v;
        v.setAlpha(0.5f);
        EditIconActivity.start(this, (AppItem) v);
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.launcher);
        appsGrid = findViewById(R.id.apps);
        findViewById(R.id.settings_btn).setOnClickListener(this);
        loadApps();
        IntentFilter filter = new IntentFilter(ACTION_APPS_CHANGED);
        filter.addAction(ACTION_RESTART);
        // From Android 13 on, a receiver of the app's own broadcasts must be registered unexported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        ActivityTracker.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityTracker.onResume(this);
        ViewState.reset();
    }
}
