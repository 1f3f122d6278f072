/*
 * Robolectric tests for the settings screen: value rows open SingleSelectActivity and store and
 * show the pick, the theme row appears only when icon packs exist, the set-home box opens the home
 * chooser, and the version, rate-us and restart rows do what they show. Each test sets up its
 * controller only after registering any fake packages.
 */
package com.dranelio.os10.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dranelio.os10.model.Effects;
import com.dranelio.os10.model.Preferences;
import com.dranelio.os10.utils.Constants;
import com.saaddev.ilauncher.ThemeOs11.iphonex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class PreferenceActivityTest {

    /**
     * Built but not yet created, because settings() sets it up and a test can add packages to pm
     * first; JUnit makes a fresh instance for each test.
     */
    private final ActivityController<PreferenceActivity> controller =
            Robolectric.buildActivity(PreferenceActivity.class);

    private final ShadowPackageManager pm =
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager());

    private PreferenceActivity settings() {
        return controller.setup().get();
    }

    private String text(int id) {
        return ((TextView) controller.get().findViewById(id)).getText().toString();
    }

    /** Clicks the row, checks the preselected row, taps position, comes back; returns its text. */
    private String pick(int rowId, int checked, int position) {
        controller.get().findViewById(rowId).performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        // The picker is built from the very intent the settings screen started.
        SingleSelectActivity picker = Robolectric.buildActivity(SingleSelectActivity.class, intent).setup().get();
        RadioGroup list = picker.findViewById(R.id.list);
        assertTrue(((RadioButton) list.getChildAt(checked)).isChecked());
        RadioButton row = (RadioButton) list.getChildAt(position);
        row.performClick();
        assertTrue(picker.isFinishing());
        // Pausing and resuming brings the settings screen back to the front before its value texts
        // are checked.
        controller.pause().resume();
        return row.getText().toString();
    }

    @Test
    public void intAndEffectsPickersStoreAndShowTheChoice() {
        PreferenceActivity activity = settings();
        // No icon pack installed: no theme row.
        assertEquals(View.GONE, activity.findViewById(R.id.icon_style).getVisibility());
        // Rows picker: row 2 starts checked; tapping row 1, whose text is 5, stores the number 5
        // and shows it.
        pick(R.id.page_app_row, 2, 1);
        assertEquals("5", text(R.id.page_app_row_value));
        assertEquals(5, Preferences.getInt(activity, Constants.KEY_PAGE_APP_ROW, 0));

        // Effects store the picked position itself, here 2, and show the label Effects gives for
        // it.
        pick(R.id.effects, 0, 2);
        assertEquals(Effects.getLabel(2), text(R.id.effects_value));
        assertEquals(2, Preferences.getInt(activity, Constants.KEY_EFFECTS, 0));
    }

    @Test
    public void themePickerStoresIconPackAndDefault() throws Exception {
        // Two fake icon packs answering ACTION_THEMES, labelled Pack a and Pack b, make the theme
        // row visible.
        for (String name : new String[] {"a", "b"}) {
            ComponentName pack = new ComponentName("com.pack." + name, "com.pack.Theme");
            pm.addActivityIfNotPresent(pack).nonLocalizedLabel = "Pack " + name;
            pm.addIntentFilterForActivity(pack, new IntentFilter(Constants.ACTION_THEMES));
        }
        PreferenceActivity activity = settings();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.icon_style).getVisibility());
        // Row 0 is the default theme, so row 2 is one of the packs; the stored value is its
        // package, rebuilt from the label by dropping the five characters of "Pack ", so Pack b
        // gives com.pack.b.
        String label = pick(R.id.icon_style, 0, 2);
        assertEquals(label, text(R.id.theme_value));
        assertEquals("com.pack." + label.substring(5), Preferences.getString(activity, Constants.KEY_THEME, null));

        // Row 2 now starts checked, and choosing row 0 removes the theme key instead of storing
        // the default name.
        pick(R.id.icon_style, 2, 0);
        assertEquals(Constants.DEFAULT_THEME_NAME, text(R.id.theme_value));
        assertNull(Preferences.getString(activity, Constants.KEY_THEME, null));
    }

    @Test
    public void setHomeCheckboxOpensChooserOnTapOnly() throws Exception {
        // No default home set: the system chooser answers HOME.
        String name = "com.android.internal.app.ResolverActivity";
        ComponentName resolver = new ComponentName("android", name);
        pm.addActivityIfNotPresent(resolver);
        IntentFilter home = new IntentFilter(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addCategory(Intent.CATEGORY_DEFAULT);
        // With CATEGORY_DEFAULT, a MATCH_DEFAULT_ONLY lookup of HOME, as in
        // SystemUtils.getDefaultHomePackage, finds the resolver, whose package is android.
        pm.addIntentFilterForActivity(resolver, home);
        PreferenceActivity activity = settings();
        CheckBox box = activity.findViewById(R.id.set_home_checkbox);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.set_home_frame).getVisibility());

        box.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser intent names the resolver class and keeps the HOME category.
        assertEquals(name, chooser.getComponent().getClassName());
        assertTrue(chooser.hasCategory(Intent.CATEGORY_HOME));

        // Coming back, the screen unticks the box itself: no chooser this time.
        controller.pause().resume();
        assertFalse(box.isChecked());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void restartBroadcastsAndRateUsOpensStorePage() {
        PreferenceActivity activity = settings();
        // The version row shows this app's version name, which is 1.0 in this setup.
        assertEquals("1.0", text(R.id.current_version));

        activity.findViewById(R.id.rate_us).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate us opens this package's Play Store web page.
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), rate.getDataString());

        activity.findViewById(R.id.reboot_launcher).performClick();
        // Restart sends ACTION_RESTART as the first broadcast of the test, and the settings screen
        // then finishes.
        assertEquals(Launcher.ACTION_RESTART,
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        assertTrue(activity.isFinishing());
    }
}
