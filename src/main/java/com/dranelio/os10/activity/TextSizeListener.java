/*
 * Stores a value for the picked position under the text size key through IntPreferenceListener.
 */
package com.dranelio.os10.activity;

import com.dranelio.os10.utils.Constants;

class TextSizeListener extends IntPreferenceListener {

    TextSizeListener(PreferenceActivity activity) {
        super(activity, Constants.KEY_TEXT_SIZE, activity.iconSizeValues);
    }
}
