/*
 * An activity that implements a click listener but does nothing on clicks; it starts with a boost
 * level of 100 and an empty map.
 */
package com.dranelio.os10.activity;

import android.view.View;

import java.util.HashMap;

public class BoostDialogActivity extends BaseActivity implements View.OnClickListener {


  private HashMap < String, Integer > values = new HashMap < String, Integer > ();

  private int boostLevel;

  public BoostDialogActivity() {
    boostLevel = 100;
  }

  @Override
  public void onClick(View v) {

  }

}
