/*
 * Receives one of three outcomes from an update check. A newer version opens a dialog that puts
 * the latest version code into its message, while an up-to-date result or a failed check shows a
 * short toast.
 */
package com.dranelio.os10.activity;

import android.app.AlertDialog;
import android.widget.Toast;

import com.dranelio.os10.utils.UpdateCheckListener;
import com.saaddev.ilauncher.ThemeOs11.iphonex.R;

/**
 * Tells the user the update check's result. A newer version offers the store page, which opens
 * as rate us opens it.
 */
class UpdateResultListener implements UpdateCheckListener {

    final PreferenceActivity activity;

    UpdateResultListener(PreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNewVersion(int latestVersionCode) {
        // Cancel has a null listener, so it only closes the dialog and nothing about the choice is
        // kept.
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.update_available, latestVersionCode))
                .setPositiveButton(R.string.update_open_store, (dialog, which) -> activity.rateApp())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onUpToDate() {
        Toast.makeText(activity, R.string.update_up_to_date, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCheckFailed() {
        Toast.makeText(activity, R.string.update_failed, Toast.LENGTH_SHORT).show();
    }
}
