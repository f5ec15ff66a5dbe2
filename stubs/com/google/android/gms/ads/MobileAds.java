// Stand-in for Google Mobile Ads, which no registry here serves: called members only.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    // Off by default, so that no load fills; only a test's own call turns it on, and then loads
    // fill with a placeholder ad.
    static boolean fill;

    public static void setFillForTests(boolean fill) {
        MobileAds.fill = fill;
    }

    /**
     * Empty here; the real call starts the SDK.
     */
    public static void initialize(Context context, String applicationCode) {
    }

    // Every answer reaches its listener from the main looper, never inside the call.
    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
