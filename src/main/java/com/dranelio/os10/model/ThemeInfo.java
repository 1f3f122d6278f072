/*
 * Immutable pair; ThemeSelectListener stores only key in preferences.
 */
package com.dranelio.os10.model;

/** An installed icon pack: key is its package, name its label. */
public class ThemeInfo {

    public final String key;
    public final String name;

    public ThemeInfo(String key, String name) {
        this.key = key;
        this.name = name;
    }
}
