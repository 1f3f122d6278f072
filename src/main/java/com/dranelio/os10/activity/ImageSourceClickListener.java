/*
 * Closes the chooser dialog, then asks the gallery for an image with request code 0, which sets
 * this pick apart from the file pick's code 1.
 */
package com.dranelio.os10.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Picks a picture from the gallery.
 */
class ImageSourceClickListener implements View.OnClickListener {

    final EditIconActivity activity;

    ImageSourceClickListener(EditIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.chooserDialog.dismiss();
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 0);
    }
}
