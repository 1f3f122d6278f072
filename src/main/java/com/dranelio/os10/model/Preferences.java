/*
 * Thin static wrappers over one private SharedPreferences file named "launcher". Writes use
 * apply(), so they return before the data reaches disk, while later reads in this process already
 * see the new values.
 */
package com.dranelio.os10.model;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences("launcher", Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int def) {
        return get(context).getInt(key, def);
    }

    /**
     * def comes back when the key is missing, as it is after remove().
     */
    public static String getString(Context context, String key, String def) {
        return get(context).getString(key, def);
    }

    public static void putInt(Context context, String key, int value) {
        get(context).edit().putInt(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    public static void remove(Context context, String key) {
        get(context).edit().remove(key).apply();
    }
}
