/*
 * Lets the user give one launcher item a new icon shape or a new picture. The static start method
 * parks the item in pendingItem before launching, and onCreate reads it from there. onCreate then
 * copies the item's icon, wires up three shape choices and builds a masked icon. Tapping the
 * preview opens an image-source dialog. An image returned to onActivityResult is decoded, scaled
 * to icon size and masked again. Apply writes the masked bitmap back to the item, redraws it and
 * saves it through AppStore.
 */
package com.dranelio.os10.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.istore.aids.R;
import com.dranelio.os10.model.AppStore;
import com.dranelio.os10.model.IconLoader;
import com.dranelio.os10.utils.Analytics;
import com.dranelio.os10.utils.DefaultValues;
import com.dranelio.os10.view.AppItem;
import com.mobitech.ilauncher.DrawableCompat;

import java.io.IOException;
import java.io.InputStream;

public class EditIconActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = EditIconActivity.class.getSimpleName();

    /**
     * Holds the three shape choices, filled by initViews at indices 0 to 2.
     */
    private ShapeItem[] shapeItems = new ShapeItem[3];

    /**
     * original icon bitmap
     */
    Bitmap originalIcon;

    /**
     * icon with shape mask
     */
    Bitmap maskedIcon;

    ImageView iconPreview;

    private ShapeItem selectedShape;

    View.OnClickListener shapeClickListener = new ShapeClickListener(this);

    View.OnClickListener imageSourceListener = new ImageSourceClickListener(this);

    /**
     * A new icon-sized bitmap is always allocated, so the passed target is never drawn into and
     * callers must use the return value. The source is stretched to fill, not fitted: with a 96x96
     * icon size, a 200x100 picture becomes 96x96 and its height is stretched more than its width.
     */
    private Bitmap scaleToScreen(Bitmap src, Bitmap target) {
        if (src == null)
            return null;
        int width = DefaultValues.getIconWidth();
        int height = DefaultValues.getIconHeight();
        target = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        paint.setAlpha(255);
        paint.setAntiAlias(true);
        canvas.drawBitmap(src, new Rect(0, 0, src.getWidth(), src.getHeight()), new Rect(0, 0, width, height), paint);
        return target;
    }

    /**
     * Index must be 0 to 2, or shapeItems throws. The analytics name depends on the index. This
     * method changes only the selected shape and the checkbox images; it does not redraw the icon.
     */
    final void selectShape(int index) {
        Analytics.logEvent("UMEVENT_CHANGE_APP_ICON_SHAPE");
        if (index == 0) {
            Analytics.logEvent("UMEVENT_CHANGE_APP_ICON_SHAPE1");
        } else if (index == 1) {
            Analytics.logEvent("UMEVENT_CHANGE_APP_ICON_SHAPE2");
        } else if (index == 2) {
            Analytics.logEvent("UMEVENT_CHANGE_APP_ICON_SHAPE3");
        }

        // The previous choice is reset only when a different shape is picked, so tapping the
        // current shape leaves it marked.
        if (selectedShape != null && selectedShape.index != index) {
            selectedShape.checkbox.setImageResource(R.drawable.abc_scrubber_track_mtrl_alpha);
        }
        selectedShape = shapeItems[index];
        selectedShape.checkbox.setImageResource(R.drawable.abc_popup_background_mtrl_mult);
    }

    /**
     * Passes the item from start to onCreate through a static field rather than the intent. A
     * second start before onCreate runs replaces the first item.
     */
    static AppItem pendingItem;

    public static void start(Context context, AppItem item) {
        pendingItem = item;
        context.startActivity(new Intent(context, EditIconActivity.class));
    }

    /**
     * Uses the item's cached bitmap when present, and otherwise asks IconLoader for it.
     */
    private Bitmap getCurrentIcon() {
        Bitmap icon = pendingItem.getInfo().iconBitmap;
        if (icon == null) {
            icon = IconLoader.getInstance().getIcon(pendingItem.getInfo());
        }
        return icon;
    }

    /**
     * selectedShape must be set first, since its iconRes picks the mask. When target is non-null
     * it is reused and drawn over, which lets callers ignore the return value and keep their own
     * reference.
     */
    final Bitmap applyShapeMask(Bitmap src, Bitmap target) {
        if (src == null)
            return null;
        Drawable maskDrawable = DrawableCompat.getDrawable(getResources(), selectedShape.iconRes, null);
        // Assumes the mask resource decodes to a BitmapDrawable; any other drawable type makes
        // this cast throw.
        Bitmap mask = ((BitmapDrawable) maskDrawable).getBitmap();
        int width = DefaultValues.getIconWidth();
        int height = DefaultValues.getIconHeight();
        if (target == null) {
            target = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(target);
        // Clearing matters when target is reused, so the previous icon cannot show through
        // transparent parts of the new one.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        paint.setAlpha(255);
        paint.setAntiAlias(true);
        canvas.drawBitmap(src, new Rect(0, 0, src.getWidth(), src.getHeight()), new Rect(0, 0, width, height), paint);
        //apply mask
        if (mask != null) {
            // DST_IN keeps the icon only where the mask is opaque, scaling each icon pixel's alpha
            // by the mask's alpha. A mask alpha of 0 erases the pixel, and 255 keeps it unchanged.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(mask, new Rect(0, 0, mask.getWidth(), mask.getHeight()), new Rect(0, 0, width, height), paint);
        }
        return target;
    }

    /**
     * finish() does not stop onCreate, so the later steps still run with originalIcon unset.
     * applyShapeMask then returns null for it.
     */
    private void loadIcon() {
        Bitmap bitmap = getCurrentIcon();
        if (bitmap == null) {
            finish();
        } else {
            this.originalIcon = Bitmap.createBitmap(bitmap);
        }

    }

    private void initViews() {
        findViewById(com.saaddev.ilauncher.ThemeOs11.iphonex.R.id.back_btn).setOnClickListener(this);
        findViewById(com.saaddev.ilauncher.ThemeOs11.iphonex.R.id.apply_btn).setOnClickListener(this);
        iconPreview = findViewById(R.bool.abc_action_bar_embed_tabs);
        Bitmap currentIcon = getCurrentIcon();
        // The preview only becomes clickable when there is an icon, so the source dialog cannot
        // open otherwise.
        if (currentIcon != null) {
            iconPreview.setImageBitmap(currentIcon);
            iconPreview.setOnClickListener(this);
        }
        ((TextView) findViewById(com.saaddev.ilauncher.ThemeOs11.iphonex.R.id.app_name)).setText(pendingItem.getInfo().title);

        shapeItems[0] = new ShapeItem(this, findViewById(com.saaddev.ilauncher.ThemeOs11.iphonex.R.id.shape_1),
                findViewById(com.saaddev.ilauncher.ThemeOs11.iphonex.R.id.shape_1_checkbox), R.drawable.common_google_signin_btn_icon_dark_normal, 0);
        // Each shape view is tagged with its ShapeItem, so the single shared listener can tell
        // which one was tapped.
        shapeItems[0].view.setTag(shapeItems[0]);
        shapeItems[0].view.setOnClickListener(shapeClickListener);
        // Shape 0 becomes the default mask without a call to selectShape, so no analytics event
        // fires and its checkbox keeps its layout image.
        selectedShape = shapeItems[0];

        shapeItems[1] = new ShapeItem(this, findViewById(com.saaddev.ilauncher.ThemeOs11.iphonex.R.id.shape_2),
                findViewById(com.saaddev.ilauncher.ThemeOs11.iphonex.R.id.shape_2_checkbox), R.drawable.common_google_signin_btn_icon_dark_normal_background, 1);
        shapeItems[1].view.setTag(shapeItems[1]);
        shapeItems[1].view.setOnClickListener(shapeClickListener);

        shapeItems[2] = new ShapeItem(this, findViewById(com.saaddev.ilauncher.ThemeOs11.iphonex.R.id.shape_3),
                findViewById(com.saaddev.ilauncher.ThemeOs11.iphonex.R.id.shape_3_checkbox), R.drawable.common_google_signin_btn_icon_disabled, 2);
        shapeItems[2].view.setTag(shapeItems[2]);
        shapeItems[2].view.setOnClickListener(shapeClickListener);
    }

    /**
     * Kept in a field so the dialog stays reachable after this method returns.
     */
    Dialog chooserDialog;

    private void showImageSourceDialog() {
        AlertDialog.Builder sourceBuilder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        LayoutInflater inflater = LayoutInflater.from(this);
        View sourceLayout = inflater.inflate(com.saaddev.ilauncher.ThemeOs11.iphonex.R.layout.choose_image_dialog, null);
        sourceLayout.findViewById(R.bool.abc_config_showMenuShortcutsWhenKeyboardPresent).setOnClickListener(imageSourceListener);
        sourceLayout.findViewById(com.saaddev.ilauncher.ThemeOs11.iphonex.R.id.local_pic).setOnClickListener(localPicListener);
        sourceBuilder.setView(sourceLayout);
        sourceBuilder.setTitle(com.saaddev.ilauncher.ThemeOs11.iphonex.R.string.edit_icon_choose_pic);
        // A null listener means this button just closes the dialog.
        sourceBuilder.setNegativeButton(getString(R.dimen.abc_text_size_title_material_toolbar), null);
        chooserDialog = sourceBuilder.create();
        chooserDialog.show();
    }

    private void showLoadError() {
        AlertDialog.Builder sourceBuilder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        sourceBuilder.setMessage(com.saaddev.ilauncher.ThemeOs11.iphonex.R.string.edit_icon_cannot_load_image);
        sourceBuilder.setNegativeButton(R.dimen.abc_dialog_fixed_height_minor, null);
        AlertDialog dialog = sourceBuilder.create();
        dialog.show();
    }

    View.OnClickListener localPicListener = new LocalPicClickListener(EditIconActivity.this);


    @Override
    protected void onActivityResult(int request, int result, Intent data) {
        // The request code is not checked, so any successful result is treated as a picked image.
        // data and its URI are assumed non-null.
        if (result == Activity.RESULT_OK) {
            Uri uri = data.getData();
            Log.e(TAG, "onActivityResult  uri=" + uri.toString());
            ContentResolver resolver = getContentResolver();
            try {
                InputStream in = resolver.openInputStream(uri);
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                in.close();
                if (bitmap == null) {
                    showLoadError();
                    // Returning here skips super.onActivityResult.
                    return;
                } else {
                    originalIcon = scaleToScreen(bitmap, originalIcon);
                    // The return value is dropped. The new picture reaches maskedIcon only because
                    // applyShapeMask draws into it when it is already non-null, as set in
                    // onCreate.
                    applyShapeMask(originalIcon, maskedIcon);
                    iconPreview.setImageBitmap(maskedIcon);
                    iconPreview.invalidate();
                }
            } catch (IOException e) {
                Log.e(TAG, "onActivityResult  e=" + e.getMessage());
                showLoadError();
            }
        }
        super.onActivityResult(request, result, data);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == com.saaddev.ilauncher.ThemeOs11.iphonex.R.id.back_btn) {
            this.finish();
        } else if (id == R.bool.abc_action_bar_embed_tabs) {
            showImageSourceDialog();
        } else if (id == com.saaddev.ilauncher.ThemeOs11.iphonex.R.id.apply_btn) {
            //save the new icon
            pendingItem.getInfo().iconBitmap = maskedIcon;
            pendingItem.setIcon(maskedIcon);
            pendingItem.refreshIcon();
            AppStore.updateItem(this, pendingItem.getInfo());
            Analytics.logEvent("3D_TOUCH_CHANG_APP_ICON_APPLY");
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(com.saaddev.ilauncher.ThemeOs11.iphonex.R.layout.edit_icon_activity);
        loadIcon();
        // initViews must run before the mask is applied, because applyShapeMask reads
        // selectedShape, which initViews sets.
        initViews();
        maskedIcon = applyShapeMask(originalIcon, maskedIcon);

    }
}
