/*
 * Stores the picked dock column count under the dock column key, taking its values from
 * pageColumnValues.
 */
package com.dranelio.os10.activity;

import com.dranelio.os10.utils.Constants;

class DockColumnListener extends IntPreferenceListener {

    DockColumnListener(PreferenceActivity activity) {
        super(activity, Constants.KEY_DOCK_APP_COLUMN, activity.pageColumnValues);
    }
}
