/*
 * Stores pageRowValues[position] under the page row key when a row count is picked.
 */
package com.dranelio.os10.activity;

import com.dranelio.os10.utils.Constants;

class PageRowListener extends IntPreferenceListener {

    PageRowListener(PreferenceActivity activity) {
        super(activity, Constants.KEY_PAGE_APP_ROW, activity.pageRowValues);
    }
}
