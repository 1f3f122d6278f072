/*
 * Callback for SingleSelectActivity, given the zero-based position of the tapped row.
 */
package com.dranelio.os10.activity;

public interface SingleSelectListener {

    void onSelected(int position);
}
