/*
 * Stores iconSizeValues[position] under the icon size key when a size is picked.
 */
package com.dranelio.os10.activity;

import com.dranelio.os10.utils.Constants;

class IconSizeListener extends IntPreferenceListener {

    IconSizeListener(PreferenceActivity activity) {
        super(activity, Constants.KEY_ICON_SIZE, activity.iconSizeValues);
    }
}
