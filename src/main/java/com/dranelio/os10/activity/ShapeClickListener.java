/*
 * Reads the index from the ShapeItem tag and selects it on the activity, then rebuilds maskedIcon
 * from originalIcon and the previous maskedIcon before showing it in the preview.
 */
package com.dranelio.os10.activity;

import android.view.View;

/**
 * Selects the tapped shape (the view tag) and shows the masked icon.
 */
class ShapeClickListener implements View.OnClickListener {

    final EditIconActivity activity;

    ShapeClickListener(EditIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectShape(((ShapeItem) v.getTag()).index);
        activity.maskedIcon = activity.applyShapeMask(activity.originalIcon, activity.maskedIcon);
        activity.iconPreview.setImageBitmap(activity.maskedIcon);
    }
}
