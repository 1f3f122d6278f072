package com.dranelio.os10.activity;

import android.app.Activity;

/**
 * Base of every screen.
 */
public class BaseActivity extends Activity {
}
