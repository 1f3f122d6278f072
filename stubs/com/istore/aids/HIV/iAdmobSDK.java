// Stand-in for the ad service's SDK: it shows no ad, it only logs the request.
package com.istore.aids.HIV;

import android.app.Activity;
import android.util.Log;

public class iAdmobSDK {

    public static void loadAndShowInterstitialAd(String adUnitId, Activity activity) {
        Log.d("iAdmobSDK", "no ad shown: " + adUnitId);
    }
}
