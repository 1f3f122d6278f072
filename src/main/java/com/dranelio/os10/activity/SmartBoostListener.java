/*
 * Stores the static smartBoostValues[position] under the smart boost key when an option is picked.
 */
package com.dranelio.os10.activity;

import com.dranelio.os10.utils.Constants;

class SmartBoostListener extends IntPreferenceListener {

    SmartBoostListener(PreferenceActivity activity) {
        super(activity, Constants.KEY_SMART_BOOST, PreferenceActivity.smartBoostValues);
    }
}
