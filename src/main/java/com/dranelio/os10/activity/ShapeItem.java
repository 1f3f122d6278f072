/*
 * Holds the fixed data of one shape choice; index is the value ShapeClickListener hands to
 * selectShape when this shape's view is tapped.
 */
package com.dranelio.os10.activity;

import android.view.View;
import android.widget.ImageView;

/**
 * A shape choice: its view, check mark and mask drawable.
 */
class ShapeItem {

    final View view;

    final ImageView checkbox;

    final int iconRes;

    final int index;

    ShapeItem(EditIconActivity activity, View view, ImageView checkbox, int iconRes, int index) {
        this.view = view;
        this.checkbox = checkbox;
        this.iconRes = iconRes;
        this.index = index;
    }
}
