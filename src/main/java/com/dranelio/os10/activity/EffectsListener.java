/*
 * Receives the effect picker's choice and writes the position unchanged under the effects key, so
 * picking the third row stores 2.
 */
package com.dranelio.os10.activity;

import com.dranelio.os10.model.Preferences;
import com.dranelio.os10.utils.Constants;

/** Stores the position itself: effects are kept by position. */
class EffectsListener implements SingleSelectListener {

    final PreferenceActivity activity;

    EffectsListener(PreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position) {
        Preferences.putInt(activity, Constants.KEY_EFFECTS, position);
    }
}
