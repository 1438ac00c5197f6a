// Stand-in for the Tencent Bugly crash-report service, which can't be reached here: sends nothing.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static void init(Context context, String appId, boolean debug) {
    }
}
