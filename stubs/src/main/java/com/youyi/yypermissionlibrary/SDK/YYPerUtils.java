// Stand-in for the YY permission library, which no registry here serves: reports the current grant
// state; it cannot show the system permission prompt.
package com.youyi.yypermissionlibrary.SDK;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public class YYPerUtils {
    private static Context context;

    public static void initContext(Context c) {
        context = c;
    }

    public static boolean checkHasPermission(String permission) {
        // Same check as Context.checkSelfPermission, which needs API 23 (minSdk is 21).
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasSD() {
        return checkHasPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static void sd(OnPerListener l) {
        boolean granted = hasSD();
        l.result(granted, granted ? "已授权" : "未授权");
    }
}
