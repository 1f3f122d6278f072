/*
 * Binds the ad settings key to adSettingsValues, so picking position i stores adSettingsValues[i].
 */
package com.dranelio.os10.activity;

import com.dranelio.os10.utils.Constants;

class AdSettingsListener extends IntPreferenceListener {

    AdSettingsListener(PreferenceActivity activity) {
        super(activity, Constants.KEY_AD_SETTINGS, activity.adSettingsValues);
    }
}
