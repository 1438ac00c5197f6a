// Stand-in for the app's ad SDKs, which can't be had here: shows no ad. nowCheckVersion names the
// channel build; this is a general (not HW) build.
package com.pelletro.superfloat.AD;

import android.content.Context;

public class ADSDK {
    private static final ADSDK INSTANCE = new ADSDK();
    public static String nowCheckVersion = "GENERAL";

    public static ADSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}
