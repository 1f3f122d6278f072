/*
 * Writes the picked theme's package under the theme key, or clears that key for the first row.
 */
package com.dranelio.os10.activity;

import com.dranelio.os10.model.Preferences;
import com.dranelio.os10.model.ThemeInfo;
import com.dranelio.os10.utils.Constants;

/** The theme picker's listener: position 0 is the default theme, position i is activity.themes[i - 1]. */
class ThemeSelectListener implements SingleSelectListener {

    final PreferenceActivity activity;

    ThemeSelectListener(PreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position) {
        // Removing the key rather than storing a marker lets readers fall back to their own
        // default; position 2 instead stores themes.get(1).key.
        if (position == 0) {
            Preferences.remove(activity, Constants.KEY_THEME);
        } else {
            ThemeInfo theme = (ThemeInfo) activity.themes.get(position - 1);
            Preferences.putString(activity, Constants.KEY_THEME, theme.key);
        }
    }
}
