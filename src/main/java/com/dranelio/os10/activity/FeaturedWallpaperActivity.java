/*
 * Shows the featured wallpapers as a grid of thumbnails, with a back button and a slide-out
 * transition on exit. populateGrid sizes every cell from the first wallpaper's aspect ratio. Each
 * thumbnail gets the tag at the same index in thumbnailTags and shares one click listener. Both
 * arrays start empty, so the grid stays empty unless they are filled. Pause and resume are
 * reported to ActivityTracker.
 */
package com.dranelio.os10.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.mobitech.ilauncher.ActivityTracker;
import com.dranelio.os10.utils.DefaultValues;
import com.saaddev.ilauncher.ThemeOs11.iphonex.R;

public class FeaturedWallpaperActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = FeaturedWallpaperActivity.class.getSimpleName();

    /**
     * Must be at least as long as wallpaperResIds, since populateGrid reads one tag per wallpaper.
     */
    private int[] thumbnailTags = new int[0];

    private GridLayout wallpaperGrid;

    private int[] wallpaperResIds = new int[0];

    View.OnClickListener itemClickListener = new WallpaperClickListener(this);

    private LayoutInflater inflater;

    public FeaturedWallpaperActivity() {
    }

    private void initViews() {
        inflater = LayoutInflater.from(this);
        findViewById(R.id.back_btn).setOnClickListener(this);
        wallpaperGrid = findViewById(R.id.grid);
        populateGrid();
    }


    private void populateGrid() {
        // Clearing first lets populateGrid be called again without duplicating thumbnails.
        wallpaperGrid.removeAllViews();
        // nothing to measure or show without wallpapers
        if (wallpaperResIds.length == 0) {
            return;
        }
        // Assumes the first wallpaper decodes to a BitmapDrawable; its size sets the height of
        // every cell.
        Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(wallpaperResIds[0])).getBitmap();
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();
        int gridItemWidth = DefaultValues.getScreenWidth() / wallpaperGrid.getColumnCount();
        // Cells keep the first image's ratio. With a 1080-pixel screen and 3 columns, each cell is
        // 360 wide, and a 720x1280 image gives 360*1280/720 = 640 high. Multiplying before
        // dividing avoids integer truncation.
        int imageRealHeight = gridItemWidth * imageHeight / imageWidth;
        for (int i = 0; i < wallpaperResIds.length; i++) {
            View convertView = inflater.inflate(R.layout.wallpaper_snapshoot_item, null);
            int resId = wallpaperResIds[i];
            ImageView pic = convertView.findViewById(R.id.pic);
            pic.setImageResource(resId);
            pic.setTag(thumbnailTags[i]);
            pic.setOnClickListener(itemClickListener);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(new ViewGroup.LayoutParams(gridItemWidth, imageRealHeight));
            wallpaperGrid.addView(convertView, params);
        }
    }

    @Override
    public void onBackPressed() {
        this.finish();
        // Called after finish so the closing animation replaces the default one.
        overridePendingTransition(R.anim.slide_int_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            this.finish();
            overridePendingTransition(R.anim.slide_int_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.featured_wallpaper_activity);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        ActivityTracker.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityTracker.onResume(this);
    }
}
