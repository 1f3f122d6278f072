/*
 * Walks the hidden-apps feature end to end: two apps are hidden through the selection screen, then
 * the hidden list shows and launches them, long presses unhide them one by one, and the launcher
 * grid loses and regains an app.
 */
package com.dranelio.os10.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranelio.os10.TestApps;
import com.saaddev.ilauncher.ThemeOs11.iphonex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HiddenAppsTest {

    /**
     * Finds a direct child by its exact text; every child is cast to TextView, and null means no
     * match.
     */
    static View child(ViewGroup g, String text) {
        for (int i = 0; i < g.getChildCount(); i++) {
            if (((TextView) g.getChildAt(i)).getText().toString().equals(text)) {
                return g.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Runs pending main-looper work so that posted updates land before the asserts.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hideListStartUnhideEmpty() {
        TestApps.add("com.a", "A");
        TestApps.add("com.b", "B");
        // The launcher is set up first and kept, so its grid can be watched while apps are hidden
        // and unhidden.
        ViewGroup grid = Robolectric.buildActivity(Launcher.class).setup().get().findViewById(R.id.apps);
        var c = Robolectric.buildActivity(HiddenAppsActivity.class).setup();
        var hidden = c.get();
        hidden.findViewById(R.id.add_btn).performClick();
        var select = Robolectric.buildActivity(SelectHiddenAppActivity.class,
                shadowOf(hidden).getNextStartedActivity()).setup().get();
        ViewGroup boxes = select.findViewById(R.id.list);
        child(boxes, "A").performClick();
        child(boxes, "B").performClick();
        select.findViewById(R.id.back_btn).performClick();
        assertTrue(select.isFinishing());
        idle();
        assertNull(child(grid, "A"));

        // Pausing and resuming makes the hidden list show both hidden apps.
        c.pause().resume();
        idle();
        ViewGroup list = hidden.findViewById(R.id.list);
        assertEquals(2, list.getChildCount());
        View empty = hidden.findViewById(R.id.empty_text);
        assertEquals(View.GONE, empty.getVisibility());
        child(list, "A").performClick();
        assertEquals("com.a", shadowOf(hidden).getNextStartedActivity().getComponent().getPackageName());

        // A long press unhides an app: the list drops to one, and after B is unhidden the empty
        // text appears.
        child(list, "A").performLongClick();
        idle();
        assertEquals(1, list.getChildCount());
        child(list, "B").performLongClick();
        idle();
        assertEquals(View.VISIBLE, empty.getVisibility());
        c.destroy();
        idle();
        assertNotNull(child(grid, "A"));
    }
}
