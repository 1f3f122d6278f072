/*
 * Closes the chooser dialog, then asks for any image through a content picker with request code 1,
 * which sets this pick apart from the gallery pick's 0.
 */
package com.dranelio.os10.activity;

import android.content.Intent;
import android.view.View;

/**
 * Picks a picture from the files.
 */
class LocalPicClickListener implements View.OnClickListener {

    final EditIconActivity activity;

    LocalPicClickListener(EditIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.chooserDialog.dismiss();
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }
}
