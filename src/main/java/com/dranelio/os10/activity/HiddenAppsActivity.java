/*
 * Lists the apps the user has hidden, with an add button that opens SelectHiddenAppActivity. Every
 * resume reloads the list from HiddenAppStore and posts a refresh message to refreshHandler rather
 * than updating views directly. When changed is true at destroy time, a
 * Launcher.ACTION_APPS_CHANGED broadcast goes out. Back and add use slide transitions, except that
 * add skips its transition when the screen was opened from 3D touch.
 */
package com.dranelio.os10.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.mobitech.ilauncher.ActivityTracker;
import com.dranelio.os10.model.HiddenAppStore;
import com.dranelio.os10.utils.Analytics;
import com.saaddev.ilauncher.ThemeOs11.iphonex.R;

import java.util.ArrayList;

public class HiddenAppsActivity extends BaseActivity implements View.OnClickListener {

    final String TAG = HiddenAppsActivity.class.getSimpleName();

    ArrayList apps = new ArrayList();

    ArrayList hiddenApps;

    TextView emptyText;

    boolean changed;

    private boolean fromThreeDTouch;

    HiddenAppsAdapter adapter;

    LayoutInflater inflater;

    /**
     * The message code that reloadHiddenApps sends to refreshHandler.
     */
    final private int refreshMessage = 1;

    private ListView listView;

    private Handler refreshHandler = new RefreshHandler(this);

    View.OnClickListener itemClickListener = new HiddenAppClickListener(this);

    View.OnClickListener itemLongClickListener = new HiddenAppLongClickListener(this);

    public HiddenAppsActivity() {
    }

    private void initViews() {
        inflater = LayoutInflater.from(this);
        listView = findViewById(R.id.list);
        adapter = new HiddenAppsAdapter(this);
        listView.setAdapter(adapter);
        listView.setDividerHeight(1);
        emptyText = findViewById(R.id.empty_text);
        findViewById(R.id.add_btn).setOnClickListener(this);
        findViewById(R.id.back_btn).setOnClickListener(this);
    }

    final void reloadHiddenApps() {
        hiddenApps = HiddenAppStore.getInstance().getHiddenApps();
        // The list is only replaced in the field here; the view update happens later when the
        // handler processes this message.
        refreshHandler.sendEmptyMessage(refreshMessage);
    }

    @Override
    public void onBackPressed() {
        this.finish();
        overridePendingTransition(R.anim.slide_int_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {
    	 int id = v.getId();
         if (id == R.id.back_btn) {
            this.finish();
            overridePendingTransition(R.anim.slide_int_left, R.anim.slide_out_right);
        } else if (id == R.id.add_btn) {
            Analytics.logEvent("SETTING_SETTING_HIDDEN_APPS_ADD");
            startActivity(new Intent(HiddenAppsActivity.this, SelectHiddenAppActivity.class));
            // The extra read in onCreate decides this, so launches from 3D touch keep the default
            // transition.
            if (!fromThreeDTouch) {
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.hidden_apps_activity);
        initViews();
        // Read after initViews; only click handling uses it, so this order is enough.
        fromThreeDTouch = getIntent().getBooleanExtra("from3dtouch", false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The broadcast goes out only when changed is true, so closing without edits notifies no
        // one.
        if (changed){
            sendBroadcast(new Intent (Launcher.ACTION_APPS_CHANGED));
        }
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
        // Reloading on every resume means apps hidden in SelectHiddenAppActivity show up when the
        // user returns.
        reloadHiddenApps();
    }
}
