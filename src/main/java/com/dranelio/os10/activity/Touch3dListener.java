/*
 * Stores touch3dHintValues[position] under the touch 3D hint key when an option is picked.
 */
package com.dranelio.os10.activity;

import com.dranelio.os10.utils.Constants;

class Touch3dListener extends IntPreferenceListener {

    Touch3dListener(PreferenceActivity activity) {
        super(activity, Constants.KEY_TOUCH3D_HINT, activity.touch3dHintValues);
    }
}
