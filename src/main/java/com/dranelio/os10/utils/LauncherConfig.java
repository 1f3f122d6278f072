/*
 * Size levels numbered by picker position, and the default home grid in rows and columns.
 */
package com.dranelio.os10.utils;

public class LauncherConfig {

    /** Each size equals its position in PreferenceActivity's size pickers. */
    public static final int SIZE_XXS = 0;
    public static final int SIZE_XS = 1;
    public static final int SIZE_S = 2;
    public static final int SIZE_M = 3;
    public static final int SIZE_L = 4;
    public static final int SIZE_XL = 5;
    public static final int SIZE_XXL = 6;

    /**
     * Default grid: six rows by four columns per page, four apps in the dock.
     */
    public static final int DEFAULT_PAGE_ROWS = 6;
    public static final int DEFAULT_PAGE_COLUMNS = 4;
    public static final int DEFAULT_DOCK_COLUMNS = 4;
}
