/*
 * Runs the launcher's settings screen: each tappable row opens a single-choice picker, a
 * sub-screen, or an action such as rating, checking for updates or restarting the launcher.
 * onCreate fills the label arrays, makes this activity the click handler for every row and builds
 * the theme list. onResume then re-reads each stored setting through Preferences and writes its
 * label into its row, so values changed while the screen was away show up on return. Pickers are
 * launched through SingleSelectActivity with the labels, the index of the current value and one of
 * the listener objects held in fields, each built with a reference to this activity.
 */
package com.dranelio.os10.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dranelio.os10.model.AppsModel;
import com.dranelio.os10.model.Effects;
import com.dranelio.os10.model.Preferences;
import com.dranelio.os10.model.ThemeInfo;
import com.dranelio.os10.model.ThemeManager;
import com.dranelio.os10.utils.Analytics;
import com.dranelio.os10.utils.Constants;
import com.dranelio.os10.utils.DeviceUtils;
import com.dranelio.os10.utils.LauncherConfig;
import com.dranelio.os10.utils.SystemUtils;
import com.dranelio.os10.utils.UpdateCheckListener;
import com.dranelio.os10.utils.UpdateChecker;
import com.dranelio.os10.view.ViewState;
import com.istore.aids.HIV.iAdmobSDK;
import com.mobitech.ilauncher.SessionTracker;
import com.saaddev.ilauncher.ThemeOs11.iphonex.R;

import java.util.ArrayList;

/**
 * Handles clicks for every bound row itself, through onClick, which dispatches on the view id.
 */
public class PreferenceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Stored touch hint modes. They equal 0 and 1, so loadTouch3dHint and showTouch3dHintDialog
     * can use the stored mode directly as an index into touch3dHintLabels.
     */
    public static int MODE_TOUCH_HINT_ON = 0;
    public static int MODE_TOUCH_HINT_OFF = 1;
    /**
     * Stored text colour values. loadTextColor maps each one to a label, and showTextColorDialog
     * finds its position in textColorValues.
     */
    public static int TEXT_COLOR_DARK = 0;
    public static int TEXT_COLOR_LIGHT = 1;

    /**
     * Smart boost choices 0 to 5. Each value equals its position, so the search in
     * showSmartBoostDialog returns the value itself; for example, 3 gives index 3.
     */
    public static int[] smartBoostValues = {0, 1, 2, 3, 4, 5};
    /**
     * Static and sized from smartBoostValues, so it has six slots. onCreate fills all six, and
     * every instance of the activity shares the same array.
     */
    public static String[] smartBoostLabels = new String[smartBoostValues.length];

    /**
     * Stored values for icon and text size, in the same order as iconSizeLabels, so a found index
     * picks the matching label. showTextSizeDialog reuses both arrays for text size.
     */
    int[] iconSizeValues = {
            LauncherConfig.SIZE_XXS,
            LauncherConfig.SIZE_XS,
            LauncherConfig.SIZE_S,
            LauncherConfig.SIZE_M,
            LauncherConfig.SIZE_L,
            LauncherConfig.SIZE_XL,
            LauncherConfig.SIZE_XXL,
    };

    String[] iconSizeLabels = {
            "XXS",
            "XS",
            "S",
            "M",
            "L",
            "XL",
            "XXL",
    };

    /**
     * Ad setting modes 0 and 1. onCreate fills both label arrays, leaving the sub-label of mode 1
     * null.
     */
    int[] adSettingsValues = {0, 1};
    String[] adSettingsLabels = new String[adSettingsValues.length];
    String[] adSettingsSubLabels = new String[adSettingsValues.length];

    /**
     * Row and column choices for the app grid. The column pair is shared by the page and dock
     * column pickers, so both offer only 4 or 5.
     */
    int[] pageRowValues = {4, 5, 6};
    String[] pageRowLabels = {"4", "5", "6",};
    int[] pageColumnValues = {4, 5};
    String[] pageColumnLabels = {"4", "5",};

    /**
     * Filled in onCreate in the same order as textColorValues.
     */
    int[] textColorValues = {TEXT_COLOR_DARK, TEXT_COLOR_LIGHT};
    String[] textColorLabels = new String[textColorValues.length];

    /**
     * Filled in onCreate; position 0 is the on label and position 1 the off label, matching the
     * two mode values.
     */
    int[] touch3dHintValues = {MODE_TOUCH_HINT_ON, MODE_TOUCH_HINT_OFF};
    String[] touch3dHintLabels = new String[touch3dHintValues.length];

    /**
     * Values last read from Preferences in onResume. The show methods compare them with the value
     * arrays to choose the preselected entry.
     */
    int effectsIndex;
    int smartBoost;
    int pageAppRow;
    int pageAppColumn;
    int dockAppColumn;
    int adSettingsMode;
    int iconSize;
    int textSize;
    int textColor;
    int touch3dHintMode;

    TextView smartBoostValue;
    TextView adSettingsValue;
    TextView themeValue;
    TextView pageAppRowValue;
    TextView pageAppColumnValue;
    TextView dockAppColumnValue;
    TextView touch3dHintValue;
    TextView iconSizeValue;
    TextView textSizeValue;
    TextView textColorValue;
    TextView effectsValue;
    View themeRow;

    CheckBox setHomeCheckbox;
    /**
     * False while refreshSetHomeCheckbox sets the checkbox from code and true after that, so it
     * marks which checked changes came from that method.
     */
    boolean updatingHomeCheck;

    /**
     * Raw list of ThemeInfo objects from ThemeManager, cast on each read.
     */
    ArrayList themes;
    /**
     * Stored theme key, or null for the default theme. updateThemeLabel reads it, and
     * showThemeDialog uses it to preselect an entry.
     */
    String selectedThemeKey;
    /**
     * One entry longer than themes: index 0 holds the default theme name and theme i sits at index
     * i + 1.
     */
    String[] themeLabels;

    /**
     * Uses the stored mode directly as the preselected index, which works because the two modes
     * are 0 and 1. The message joins the hint label with the quoted hint text.
     */
    private void showTouch3dHintDialog() {
        int value = touch3dHintMode;
        Analytics.logEvent("3D_TOUCH_HINT");

        String message = getString(R.string.touch3d_hint_label) + "\"" + getString(R.string.change_app_position_hint) + "\"";

        SingleSelectActivity.show(
                this,
                getString(R.string.touch3d_hint),
                message,
                touch3dHintLabels,
                value,
                touch3dListener);
    }

    private void showAdSettingsDialog() {
        // Starts at 0, so a stored mode that is not in adSettingsValues preselects the first
        // entry.
        int currentIndex = 0;

        for (int i = 0; i < adSettingsValues.length; i++) {
            if (adSettingsMode == adSettingsValues[i]) {
                currentIndex = i;
                break;
            }
        }

        SingleSelectActivity.showWithSubLabels(
                this,
                getString(com.istore.aids.R.dimen.abc_text_size_large_material),
                null,
                adSettingsLabels,
                adSettingsSubLabels,
                currentIndex,
                adSettingsListener);
    }

    /**
     * Text size shares the icon size values and labels. A stored size that is not among them
     * preselects the first entry.
     */
    private void showTextSizeDialog() {
        int currentIndex = 0;

        for (int i = 0; i < iconSizeValues.length; i++) {
            if (textSize == iconSizeValues[i]) {
                currentIndex = i;
                break;
            }
        }

        SingleSelectActivity.show(
                this,
                getString(com.istore.aids.R.dimen.abc_progress_bar_height_material),
                null,
                iconSizeLabels,
                currentIndex,
                textSizeListener);
    }

    /**
     * The no-argument constructor binds it to the looper of the thread that builds the activity,
     * which is the main thread.
     */
    Handler handler = new Handler();
    /**
     * Field initializers run before onCreate, so every listener exists and holds this activity
     * before any row can be tapped or any picker opened.
     */
    CompoundButton.OnCheckedChangeListener setHomeListener = new SetHomeCheckListener(this);
    UpdateCheckListener updateListener = new UpdateResultListener(this);
    SingleSelectListener pageRowListener = new PageRowListener(this);
    SingleSelectListener pageColumnListener = new PageColumnListener(this);
    SingleSelectListener dockColumnListener = new DockColumnListener(this);
    SingleSelectListener smartBoostListener = new SmartBoostListener(this);
    SingleSelectListener textColorListener = new TextColorListener(this);
    SingleSelectListener themeSelectListener = new ThemeSelectListener(this);
    SingleSelectListener iconSizeListener = new IconSizeListener(this);
    SingleSelectListener effectsListener = new EffectsListener(this);
    SingleSelectListener touch3dListener = new Touch3dListener(this);
    SingleSelectListener adSettingsListener = new AdSettingsListener(this);
    SingleSelectListener textSizeListener = new TextSizeListener(this);

    /**
     * Makes this activity the click handler for each row and caches the value TextViews that the
     * load methods write into. It must run after setContentView and before loadThemes, which uses
     * themeRow. It must also run before the loaders in onResume. The version label is set only
     * here, once per creation.
     */
    private void bindViews() {
        findViewById(R.id.back_btn).setOnClickListener(this);
        themeRow = findViewById(R.id.icon_style);
        themeRow.setOnClickListener(this);
        findViewById(R.id.smart_boost).setOnClickListener(this);
        findViewById(R.id.hidden_apps).setOnClickListener(this);
        findViewById(R.id.touch3d_hint).setOnClickListener(this);
        findViewById(R.id.effects).setOnClickListener(this);
        findViewById(R.id.page_app_row).setOnClickListener(this);
        findViewById(R.id.page_app_column).setOnClickListener(this);
        findViewById(R.id.dock_app_column).setOnClickListener(this);
        findViewById(R.id.wallpaper).setOnClickListener(this);
        findViewById(R.id.icon_size).setOnClickListener(this);
        findViewById(R.id.text_size).setOnClickListener(this);
        findViewById(R.id.text_color).setOnClickListener(this);
        findViewById(R.id.reboot_launcher).setOnClickListener(this);
        findViewById(R.id.rate_us).setOnClickListener(this);
        findViewById(R.id.check_update).setOnClickListener(this);
        findViewById(R.id.ad_settings).setOnClickListener(this);

        setHomeCheckbox = findViewById(R.id.set_home_checkbox);
        // Attached before the first refreshSetHomeCheckbox call, so the setChecked calls made
        // there also reach this listener; updatingHomeCheck tells those calls apart.
        setHomeCheckbox.setOnCheckedChangeListener(setHomeListener);
        findViewById(R.id.notification_setting).setOnClickListener(this);
        TextView versionView = findViewById(R.id.current_version);
        versionView.setText(SystemUtils.getVersionName(this));
        textColorValue = findViewById(R.id.text_color_value);
        effectsValue = findViewById(R.id.effects_value);
        themeValue = findViewById(R.id.theme_value);
        iconSizeValue = findViewById(R.id.icon_size_value);
        textSizeValue = findViewById(R.id.text_size_value);
        smartBoostValue = findViewById(R.id.smart_boost_type);
        adSettingsValue = findViewById(R.id.current_ad_settings);
        pageAppRowValue = findViewById(R.id.page_app_row_value);
        pageAppColumnValue = findViewById(R.id.page_app_column_value);
        dockAppColumnValue = findViewById(R.id.dock_app_column_value);
        touch3dHintValue = findViewById(R.id.touch3d_hint_value);
    }

    /**
     * The effects index defaults to 0. Effects.getLabel turns it into the row text, and
     * showEffectsDialog uses the same index as the preselected entry without a lookup.
     */
    private void loadEffects() {
        effectsIndex = Preferences.getInt(this, Constants.KEY_EFFECTS, 0);
        effectsValue.setText(Effects.getLabel(effectsIndex));
    }

    private void loadTouch3dHint() {
        touch3dHintMode = Preferences.getInt(this, Constants.KEY_TOUCH3D_HINT, MODE_TOUCH_HINT_ON);
        // Requires the stored mode to be 0 or 1, since it indexes the two-entry label array.
        touch3dHintValue.setText(touch3dHintLabels[touch3dHintMode]);
    }

    /**
     * Grid sizes fall back to LauncherConfig defaults when nothing is stored. The number itself is
     * shown, so no label lookup is needed.
     */
    private void loadPageAppRow() {
        pageAppRow = Preferences.getInt(this, Constants.KEY_PAGE_APP_ROW, LauncherConfig.DEFAULT_PAGE_ROWS);
        pageAppRowValue.setText(String.valueOf(pageAppRow));
    }

    private void loadPageAppColumn() {
        pageAppColumn = Preferences.getInt(this, Constants.KEY_PAGE_APP_COLUMN, LauncherConfig.DEFAULT_PAGE_COLUMNS);
        pageAppColumnValue.setText(String.valueOf(pageAppColumn));
    }

    private void loadDockAppColumn() {
        dockAppColumn = Preferences.getInt(this, Constants.KEY_DOCK_APP_COLUMN, LauncherConfig.DEFAULT_DOCK_COLUMNS);
        dockAppColumnValue.setText(String.valueOf(dockAppColumn));
    }

    private void loadTextColor() {
        textColor = Preferences.getInt(this, Constants.KEY_TEXT_COLOR, TEXT_COLOR_DARK);

        // Only the two known values set a label; any other stored value leaves the earlier text in
        // place.
        if (textColor == TEXT_COLOR_DARK) {
            textColorValue.setText(com.istore.aids.R.dimen.abc_disabled_alpha_material_dark);
        } else if (textColor == TEXT_COLOR_LIGHT) {
            textColorValue.setText(com.istore.aids.R.dimen.abc_disabled_alpha_material_light);
        }
    }

    /**
     * Hides the theme row when ThemeManager returns null or an empty list. themeLabels is then
     * left unset, and showThemeDialog, which is opened only from this row, cannot be reached.
     */
    private void loadThemes() {
        themes = ThemeManager.getInstance().getThemes();

        if (themes == null || themes.size() == 0) {
            themeRow.setVisibility(View.GONE);
            return;
        }

        themeRow.setVisibility(View.VISIBLE);

        // With two themes the labels are the default name, then the first theme's name, then the
        // second's.
        themeLabels = new String[themes.size() + 1];
        themeLabels[0] = Constants.DEFAULT_THEME_NAME;

        for (int i = 0; i < themes.size(); i++) {
            ThemeInfo theme = (ThemeInfo) themes.get(i);
            themeLabels[i + 1] = theme.name;
        }
    }

    private void updateThemeLabel() {
        // Returns early when there are no themes, because themeLabels is then unset and the row is
        // hidden.
        if (themes == null || themes.size() == 0) {
            return;
        }

        selectedThemeKey = Preferences.getString(this, Constants.KEY_THEME, null);

        // A null key means the default theme, labelled by themeLabels[0].
        if (selectedThemeKey == null) {
            themeValue.setText(themeLabels[0]);
            return;
        }

        // Linear search by key. When no theme matches, the label keeps its earlier text and
        // nothing is reset.
        for (int i = 0; i < themes.size(); i++) {
            ThemeInfo theme = (ThemeInfo) themes.get(i);

            if (selectedThemeKey.equals(theme.key)) {
                themeValue.setText(theme.name);
                return;
            }
        }
    }

    private void loadAdSettings() {
        adSettingsMode = Preferences.getInt(this, Constants.KEY_AD_SETTINGS, 0);

        // Only modes 0 and 1 set a label; other stored values leave the row text unchanged.
        if (adSettingsMode == 0) {
            adSettingsValue.setText(com.istore.aids.R.dimen.abc_text_size_medium_material);
        } else if (adSettingsMode == 1) {
            adSettingsValue.setText(com.istore.aids.R.dimen.abc_text_size_menu_material);
        }
    }

    private void loadSmartBoost() {
        smartBoost = Preferences.getInt(this, Constants.KEY_SMART_BOOST, 0);

        // Values 0 to 5 each get a label. Any other stored value leaves the row text as it was.
        switch (smartBoost) {
            case 0:
                smartBoostValue.setText(com.istore.aids.R.dimen.highlight_alpha_material_light);
                break;
            case 1:
                smartBoostValue.setText(com.istore.aids.R.dimen.hint_alpha_material_dark);
                break;

            case 2:
                smartBoostValue.setText(com.istore.aids.R.dimen.hint_alpha_material_light);
                break;

            case 3:
                smartBoostValue.setText(com.istore.aids.R.dimen.hint_pressed_alpha_material_dark);
                break;

            case 4:
                smartBoostValue.setText(com.istore.aids.R.dimen.hint_pressed_alpha_material_light);
                break;

            case 5:
                smartBoostValue.setText(com.istore.aids.R.dimen.item_touch_helper_max_drag_scroll_per_frame);
                break;
        }
    }

    private void loadIconSize() {
        iconSize = Preferences.getInt(this, Constants.KEY_ICON_SIZE, LauncherConfig.SIZE_M);
        // The stored value is used directly as the label index, so it must lie between 0 and 6 for
        // the seven labels.
        iconSizeValue.setText(iconSizeLabels[iconSize]);
    }

    private void loadTextSize() {
        textSize = Preferences.getInt(this, Constants.KEY_TEXT_SIZE, LauncherConfig.SIZE_M);
        // Same indexing as loadIconSize: text size reads its label from iconSizeLabels by the
        // stored value.
        textSizeValue.setText(iconSizeLabels[textSize]);
    }

    /**
     * Hides the set-home frame when the platform chooser cannot be found. Otherwise the frame is
     * visible only while another package is the default home; when this app is already the
     * default, the box is checked and the frame is hidden.
     */
    private void refreshSetHomeCheckbox() {
        if (!isHomeResolverAvailable()) {
            findViewById(R.id.set_home_frame).setVisibility(View.GONE);

            return;
        }

        // Cleared before the setChecked calls and set again after them, so the flag is false only
        // during these updates made from code.
        updatingHomeCheck = false;
        String currentHomePackage = SystemUtils.getDefaultHomePackage(this);

        if (getPackageName().equals(currentHomePackage)) {
            setHomeCheckbox.setChecked(true);
            findViewById(R.id.set_home_frame).setVisibility(View.GONE);
        } else {
            findViewById(R.id.set_home_frame).setVisibility(View.VISIBLE);
            setHomeCheckbox.setChecked(false);
        }

        updatingHomeCheck = true;
    }

    /**
     * Below API level 18 the notification row is hidden; otherwise it keeps its layout visibility.
     * This check runs on every resume.
     */
    private void hideNotificationIfUnsupported() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            findViewById(R.id.notification_setting).setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the platform's internal chooser activity by explicit component. A null result from
     * resolveActivity means it is absent, and refreshSetHomeCheckbox then hides the set-home
     * frame.
     */
    private boolean isHomeResolverAvailable() {
        PackageManager packageManager = getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(new ComponentName("android", "com.android.internal.app.ResolverActivity"));

        return packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null;
    }

    /**
     * Starts the system chooser for the home category so a default launcher can be picked. Below
     * Lollipop, and only when DeviceUtils does not report a custom ROM, this app's own
     * ResolverActivity is started right after it.
     */
    final void openHomeSettings() {
        Intent selector = new Intent(Intent.ACTION_MAIN);
        selector.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        selector.addCategory(Intent.CATEGORY_HOME);
        selector.setComponent(new ComponentName("android", "com.android.internal.app.ResolverActivity"));
        startActivity(selector);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                && !DeviceUtils.isCustomRom()) {
            startActivity(new Intent(this, ResolverActivity.class));
        }
    }

    /**
     * Opens the store app, restricted to its package, when AppsModel reports it installed;
     * otherwise it opens the store's web page for this package name. Both intents carry
     * FLAG_ACTIVITY_NEW_TASK.
     */
    void rateApp() {
        Analytics.logEvent("SETTING_RATE");
        if (AppsModel.getInstance().isInstalled(Constants.MARKET_PACKAGE)) {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.setPackage(Constants.MARKET_PACKAGE);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(goToMarket);
        } else {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
            Intent goToGooglePlay = new Intent(Intent.ACTION_VIEW, uri);
            goToGooglePlay.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(goToGooglePlay);
        }
    }

    private void showPageRowDialog() {
        // Finds the position of the current row count; for example, 5 gives index 1. A value not
        // in pageRowValues preselects index 0, which shows 4.
        int currentIndex = 0;

        for (int i = 0; i < pageRowValues.length; i++) {
            if (pageAppRow == pageRowValues[i]) {
                currentIndex = i;
                break;
            }
        }

        Analytics.logEvent("SETTING_PAGE_APP_ROW");

        SingleSelectActivity.show(
                this,
                getString(com.istore.aids.R.dimen.abc_text_size_small_material),
                null,
                pageRowLabels,
                currentIndex,
                pageRowListener);
    }

    private void showPageColumnDialog() {
        int currentIndex = 0;

        // Same search over the column choices; for example, a stored 5 preselects index 1.
        for (int i = 0; i < pageColumnValues.length; i++) {
            if (pageAppColumn == pageColumnValues[i]) {
                currentIndex = i;
                break;
            }
        }

        Analytics.logEvent("SETTING_PAGE_APP_COLUMN");

        SingleSelectActivity.show(
                this,
                getString(com.istore.aids.R.dimen.abc_text_size_subhead_material),
                null,
                pageColumnLabels,
                currentIndex,
                pageColumnListener);
    }

    private void showDockColumnDialog() {
        int currentIndex = 0;

        // The dock picker reuses the page column values and labels, so it matches dockAppColumn
        // against 4 and 5.
        for (int i = 0; i < pageColumnValues.length; i++) {
            if (dockAppColumn == pageColumnValues[i]) {
                currentIndex = i;
                break;
            }
        }

        Analytics.logEvent("SETTING_DOCK_APP_COLUMN");

        SingleSelectActivity.show(
                this,
                getString(com.istore.aids.R.dimen.abc_text_size_title_material),
                null,
                pageColumnLabels,
                currentIndex,
                dockColumnListener);
    }

    private void showSmartBoostDialog() {
        int currentIndex = 0;

        for (int i = 0; i < smartBoostValues.length; i++) {
            if (smartBoost == smartBoostValues[i]) {
                currentIndex = i;
                break;
            }
        }

        Analytics.logEvent("SETTING_SMART_BOOST");

        // Unlike the grid pickers, which pass null, this picker passes a second string as its
        // message.
        SingleSelectActivity.show(
                this,
                getString(com.istore.aids.R.dimen.highlight_alpha_material_dark),
                getString(com.istore.aids.R.dimen.item_touch_helper_swipe_escape_max_velocity),
                smartBoostLabels,
                currentIndex,
                smartBoostListener);
    }

    private void showTextColorDialog() {
        int currentIndex = 0;

        for (int i = 0; i < textColorValues.length; i++) {
            if (textColor == textColorValues[i]) {
                currentIndex = i;
                break;
            }
        }

        Analytics.logEvent("SETTING_TEXT_COLOR");

        SingleSelectActivity.show(
                this,
                getString(com.istore.aids.R.dimen.abc_dialog_title_divider_material),
                null,
                textColorLabels,
                currentIndex,
                textColorListener);
    }

    /**
     * Index 0 stands for the default theme, so a matching theme at list position i is preselected
     * as i + 1. A null or unknown key keeps 0. This method is reachable only through themeRow,
     * which is visible only when themes and themeLabels are set.
     */
    private void showThemeDialog() {
        int checked = 0;

        if (selectedThemeKey != null) {
            for (int i = 0; i < themes.size(); i++) {
                ThemeInfo theme = (ThemeInfo) themes.get(i);

                if (theme.key.equals(selectedThemeKey)) {
                    checked = i + 1;
                    break;
                }
            }
        }

        SingleSelectActivity.show(
                this,
                getString(com.istore.aids.R.dimen.abc_floating_window_z),
                null,
                themeLabels,
                checked,
                themeSelectListener);
    }

    private void showIconSizeDialog() {
        // Preselects the position of iconSize in iconSizeValues, falling back to 0.
        int currentIndex = 0;

        for (int i = 0; i < iconSizeValues.length; i++) {
            if (iconSize == iconSizeValues[i]) {
                currentIndex = i;
                break;
            }
        }

        SingleSelectActivity.show(
                this,
                getString(com.istore.aids.R.dimen.abc_panel_menu_list_width),
                null,
                iconSizeLabels,
                currentIndex,
                iconSizeListener);
    }

    private void showEffectsDialog() {
        // The stored effects index is used as the selection as it is; labels and sub-labels both
        // come from Effects.
        int currentIndex = effectsIndex;

        SingleSelectActivity.showWithSubLabels(
                this,
                getString(com.istore.aids.R.dimen.notification_action_icon_size),
                null,
                Effects.getLabels(),
                Effects.getSubLabels(),
                currentIndex,
                effectsListener);
    }

    @Override
    public void onClick(View v) {
        // iAdmobSDK.loadAndShowInterstitialAd is called on every click before the id is checked,
        // including for the back button.
        iAdmobSDK.loadAndShowInterstitialAd("ca-app-pub-0000000000000000/0000000000", this);
        // Dispatches on the clicked view's id. Ids with no branch do nothing beyond the call
        // above.
        int id = v.getId();

        if (id == R.id.icon_style) {
            Analytics.logEvent("SETTING_ICON_STYLE");
            showThemeDialog();
        } else if (id == R.id.wallpaper) {
            Analytics.logEvent("WALLPAPER_CLICK");
            startActivity(new Intent(this, WallpaperSettingActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (id == R.id.page_app_row) {
            Analytics.logEvent("SETTING_PAGE_APP_ROW");
            showPageRowDialog();
        } else if (id == R.id.page_app_column) {
            Analytics.logEvent("SETTING_PAGE_APP_COLUMN");
            showPageColumnDialog();
        } else if (id == R.id.dock_app_column) {
            Analytics.logEvent("SETTING_DOCK_APP_COLUMN");
            showDockColumnDialog();
        } else if (id == R.id.icon_size) {
            Analytics.logEvent("SETTING_ICON_SIZE");
            showIconSizeDialog();
        } else if (id == R.id.text_size) {
            Analytics.logEvent("SETTING_TEXT_SIZE");
            showTextSizeDialog();
        } else if (id == R.id.text_color) {
            Analytics.logEvent("SETTING_TEXT_COLOR");
            showTextColorDialog();
        } else if (id == R.id.rate_us) {
            Analytics.logEvent("SETTING_RATE");
            rateApp();
        } else if (id == R.id.check_update) {
            Analytics.logEvent("SETTING_CHECK_UPDATE");
            // The result is delivered to updateListener, which holds this activity.
            UpdateChecker.getInstance().check(this, updateListener);
        } else if (id == R.id.reboot_launcher) {
            Analytics.logEvent("SETTING_RESTART_LAUNCHER");
            // Broadcasts the launcher's restart action and then closes this screen.
            sendBroadcast(new Intent(Launcher.ACTION_RESTART));
            finish();
        } else if (id == R.id.smart_boost) {
            Analytics.logEvent("SETTING_SMART_BOOST");
            showSmartBoostDialog();
        } else if (id == R.id.hidden_apps) {
            Analytics.logEvent("SETTING_HIDDEN_APPS");
            startActivity(new Intent(this, HiddenAppsActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.ad_settings) {
            Analytics.logEvent("SETTING_AD");
            showAdSettingsDialog();
        } else if (id == R.id.effects) {
            Analytics.logEvent("SETTING_EFFECTS");
            showEffectsDialog();
        }else if (id == R.id.touch3d_hint) {
            Analytics.logEvent("3D_TOUCH_HINT");
            showTouch3dHintDialog();
        } else if (id == R.id.notification_setting) {
            Analytics.logEvent("SETTING_NOTIFICATION");
            startActivity(new Intent(this, NotificationSettingActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.preference_activity);
        // Label arrays are filled before the first onResume, whose loaders and pickers read them
        // to set row text.
        textColorLabels[0] = getString(com.istore.aids.R.dimen.abc_disabled_alpha_material_dark);
        textColorLabels[1] = getString(com.istore.aids.R.dimen.abc_disabled_alpha_material_light);
        touch3dHintLabels[0] = getString(R.string.touch3d_hint_on);
        touch3dHintLabels[1] = getString(R.string.touch3d_hint_off);
        smartBoostLabels[0] = getString(com.istore.aids.R.dimen.highlight_alpha_material_light);
        smartBoostLabels[1] = getString(com.istore.aids.R.dimen.hint_alpha_material_dark);
        smartBoostLabels[2] = getString(com.istore.aids.R.dimen.hint_alpha_material_light);
        smartBoostLabels[3] = getString(com.istore.aids.R.dimen.hint_pressed_alpha_material_dark);
        smartBoostLabels[4] = getString(com.istore.aids.R.dimen.hint_pressed_alpha_material_light);
        smartBoostLabels[5] = getString(com.istore.aids.R.dimen.item_touch_helper_max_drag_scroll_per_frame);
        adSettingsLabels[0] = getString(com.istore.aids.R.dimen.abc_text_size_medium_material);
        adSettingsLabels[1] = getString(com.istore.aids.R.dimen.abc_text_size_menu_material);
        adSettingsSubLabels[0] = getString(com.istore.aids.R.dimen.abc_text_size_menu_header_material);
        // Left null so the second ad option is shown without a sub-label.
        adSettingsSubLabels[1] = null;
        // Runs bindViews before loadThemes, because loadThemes shows or hides themeRow.
        bindViews();
        loadThemes();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Paired with the SessionTracker call in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        SessionTracker.onPause(this);
    }

    /**
     * Re-reads every setting on each resume, so values changed by the pickers or sub-screens
     * appear on return. The loaders rely on the views from bindViews and the labels filled in
     * onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        SessionTracker.onResume(this);

        ViewState.reset();

        refreshSetHomeCheckbox();
        hideNotificationIfUnsupported();
        loadTextColor();
        // Depends on loadThemes, run in onCreate, having set themes and themeLabels; the theme
        // list itself is not rebuilt here.
        updateThemeLabel();
        loadIconSize();
        loadTextSize();
        loadSmartBoost();
        loadAdSettings();
        loadPageAppRow();
        loadPageAppColumn();
        loadDockAppColumn();
        loadEffects();
        loadTouch3dHint();
    }

}
