/*
 * Base for pickers whose rows map to stored integers; subclasses pass only a key and a value
 * array.
 */
package com.dranelio.os10.activity;

import com.dranelio.os10.model.Preferences;

/** Stores values[position] under key. */
abstract class IntPreferenceListener implements SingleSelectListener {

    final PreferenceActivity activity;
    final String key;
    final int[] values;

    IntPreferenceListener(PreferenceActivity activity, String key, int[] values) {
        this.activity = activity;
        this.key = key;
        this.values = values;
    }

    @Override
    public void onSelected(int position) {
        // position must be below values.length; with values {3, 4, 5}, position 1 stores 4.
        Preferences.putInt(activity, key, values[position]);
    }
}
