/*
 * Offers two wallpaper sources behind a back button: the in-app featured list, opened with a
 * slide-in, or the system's set-wallpaper chooser.
 */
package com.dranelio.os10.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.mobitech.ilauncher.ActivityTracker;
import com.saaddev.ilauncher.ThemeOs11.iphonex.R;

public class WallpaperSettingActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.wallpaper_setting_activity);
        findViewById(R.id.back_btn).setOnClickListener(this);
        findViewById(R.id.featured).setOnClickListener(this);
        findViewById(R.id.chooser).setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        finish();
        // The transition call must follow finish() to replace the exit animation; the back button
        // routes here too, so both ways out slide the same way.
        overridePendingTransition(R.anim.slide_int_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            onBackPressed();
        } else if (id == R.id.featured) {
            startActivity(new Intent(this, FeaturedWallpaperActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            // Any other tapped view is the chooser button, the only remaining view given this
            // listener.
            startActivity(new Intent(Intent.ACTION_SET_WALLPAPER));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // ActivityTracker is told of every pause and resume, as on the home screen.
        ActivityTracker.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityTracker.onResume(this);
    }
}
