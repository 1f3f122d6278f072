/*
 * Stores pageColumnValues[position] under the page column key when a column count is picked.
 */
package com.dranelio.os10.activity;

import com.dranelio.os10.utils.Constants;

class PageColumnListener extends IntPreferenceListener {

    PageColumnListener(PreferenceActivity activity) {
        super(activity, Constants.KEY_PAGE_APP_COLUMN, activity.pageColumnValues);
    }
}
