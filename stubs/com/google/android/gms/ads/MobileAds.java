/*
 * Stand-in for the ads SDK, which no package registry here serves. It only lets the app's code
 * run: nothing is fetched and no ad is shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
