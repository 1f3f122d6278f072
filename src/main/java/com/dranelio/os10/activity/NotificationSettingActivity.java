/*
 * Nothing is ever drawn: finish() in onCreate removes this activity before it shows, leaving the
 * settings screen above the one that started it.
 */
package com.dranelio.os10.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

/** Opens the system's notification-access settings, then closes. */
public class NotificationSettingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        finish();
    }
}
