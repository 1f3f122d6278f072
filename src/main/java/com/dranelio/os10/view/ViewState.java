/*
 * Keeps one global reference to the dimmed item so that its opacity can be restored.
 */
package com.dranelio.os10.view;

/**
 * The launcher's transient view state: the item that a long-press dimmed while its editor is open.
 */
public class ViewState {

    public static AppItem pressedItem;

    /**
     * Does nothing when no item is held.
     */
    public static void reset() {
        if (pressedItem != null) {
            pressedItem.setAlpha(1f);
            pressedItem = null;
        }
    }
}
