/*
 * Passes the picker's arguments through static fields that showWithSubLabels sets just before it
 * sends the start intent and that onCreate then reads; show() is the same call with no sub-labels.
 * Rows are radio buttons added to the RadioGroup in label order, so a row's child index equals its
 * position in labels, and onClick reports that index to the listener.
 */
package com.dranelio.os10.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.saaddev.ilauncher.ThemeOs11.iphonex.R;

/**
 * A single-choice picker; a tap hands the row's position to the listener and closes. The
 * arguments come in static fields, so show() must run before this activity is created.
 */
public class SingleSelectActivity extends BaseActivity implements View.OnClickListener {

    static String title;
    static String message;
    static String[] labels;
    static String[] subLabels;
    static int selected;
    static SingleSelectListener listener;

    public static void show(Activity activity, String title, String message, String[] labels,
                            int selected, SingleSelectListener listener) {
        showWithSubLabels(activity, title, message, labels, null, selected, listener);
    }

    public static void showWithSubLabels(Activity activity, String title, String message, String[] labels,
                                         String[] subLabels, int selected, SingleSelectListener listener) {
        SingleSelectActivity.title = title;
        SingleSelectActivity.message = message;
        SingleSelectActivity.labels = labels;
        SingleSelectActivity.subLabels = subLabels;
        SingleSelectActivity.selected = selected;
        SingleSelectActivity.listener = listener;
        activity.startActivity(new Intent(activity, SingleSelectActivity.class));
    }

    @Override
    public void onClick(View v) {
        // For the third row indexOfChild returns 2, and the listener gets that value before the
        // activity closes.
        listener.onSelected(((ViewGroup) v.getParent()).indexOfChild(v));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.single_select_activity);
        ((TextView) findViewById(R.id.title)).setText(title);
        TextView messageView = findViewById(R.id.message);
        // A null message hides the message view instead of showing empty text.
        if (message == null) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(message);
        }
        RadioGroup list = findViewById(R.id.list);
        for (int i = 0; i < labels.length; i++) {
            RadioButton row = new RadioButton(this);
            String text = labels[i];
            // When subLabels is given it needs at least labels.length entries; a null entry leaves
            // its row with only the label, otherwise "Cube" and "Turn a cube" become two lines of
            // one row.
            if (subLabels != null && subLabels[i] != null) {
                text += "\n" + subLabels[i];
            }
            row.setText(text);
            row.setPadding(0, 24, 0, 24);
            // A selected value outside 0 to labels.length - 1 leaves every row unchecked.
            row.setChecked(i == selected);
            row.setOnClickListener(this);
            list.addView(row);
        }
    }
}
