/*
 * Uses a bare TextView as the whole window, with this activity as its click listener, so a tap
 * anywhere on the text finishes the activity.
 */
package com.dranelio.os10.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.saaddev.ilauncher.ThemeOs11.iphonex.R;

/** Shown over the system's home chooser: a hint to pick this app, closed by a tap. */
public class ResolverActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextView hint = new TextView(this);
        hint.setText(R.string.set_home_hint);
        hint.setOnClickListener(this);
        setContentView(hint);
    }
}
