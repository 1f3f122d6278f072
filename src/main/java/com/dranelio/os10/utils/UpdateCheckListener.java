/*
 * Callbacks for an update check; UpdateChecker posts exactly one of them per check.
 */
package com.dranelio.os10.utils;

/**
 * Receives the result of UpdateChecker.check, on the main thread.
 */
public interface UpdateCheckListener {

    void onNewVersion(int latestVersionCode);

    void onUpToDate();

    void onCheckFailed();
}
