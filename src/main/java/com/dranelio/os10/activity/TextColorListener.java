/*
 * Stores textColorValues[position] under the text color key when a color is picked.
 */
package com.dranelio.os10.activity;

import com.dranelio.os10.utils.Constants;

class TextColorListener extends IntPreferenceListener {

    TextColorListener(PreferenceActivity activity) {
        super(activity, Constants.KEY_TEXT_COLOR, activity.textColorValues);
    }
}
