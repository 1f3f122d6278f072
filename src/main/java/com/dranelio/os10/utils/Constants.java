/*
 * Shared string constants: preference keys, the default theme's display name, the Play Store
 * package and the intent action that icon packs answer.
 */
package com.dranelio.os10.utils;

public class Constants {

    /**
     * Preference keys; PreferenceActivityTest reads page_app_row and effects back as ints, and
     * theme as a string holding the chosen icon pack's package.
     */
    public static final String KEY_THEME = "theme";
    public static final String KEY_SMART_BOOST = "smart_boost";
    public static final String KEY_TOUCH3D_HINT = "touch3d_hint";
    public static final String KEY_EFFECTS = "effects";
    public static final String KEY_PAGE_APP_ROW = "page_app_row";
    public static final String KEY_PAGE_APP_COLUMN = "page_app_column";
    public static final String KEY_DOCK_APP_COLUMN = "dock_app_column";
    public static final String KEY_ICON_SIZE = "icon_size";
    public static final String KEY_TEXT_SIZE = "text_size";
    public static final String KEY_TEXT_COLOR = "text_color";
    public static final String KEY_AD_SETTINGS = "ad_settings";

    /**
     * Shown as the theme value when no icon pack is chosen, in which case the theme key is absent
     * from the preferences.
     */
    public static final String DEFAULT_THEME_NAME = "Default";
    public static final String MARKET_PACKAGE = "com.android.vending";
    // Icon packs answer this action.
    public static final String ACTION_THEMES = "org.adw.launcher.THEMES";
}
