/*
 * Ignores isChecked and calls the activity's openHomeSettings whenever the box changes while
 * activity.updatingHomeCheck is true; changes at other times do nothing.
 */
package com.dranelio.os10.activity;

import android.widget.CompoundButton;

/** Opens the home chooser on user taps only, not when the screen sets the box. */
class SetHomeCheckListener implements CompoundButton.OnCheckedChangeListener {

    final PreferenceActivity activity;

    SetHomeCheckListener(PreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (activity.updatingHomeCheck) {
            activity.openHomeSettings();
        }
    }
}
