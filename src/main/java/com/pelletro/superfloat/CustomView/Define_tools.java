package com.pelletro.superfloat.CustomView;

import android.content.Context;

/**
 * Holds the application context for the custom views.
 */
public class Define_tools {
    private static Context context;

    public static void init(Context context) {
        Define_tools.context = context;
    }
}
