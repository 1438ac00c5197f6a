// Stand-in for the YY screen-capture library: screen capture is a device feature, so this captures
// nothing and reports at once a white ARGB_8888 bitmap of the display's (or the Rect's) size.
package com.youyi.yyscreencutlibrary.SDK;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public class YYScreenCutSDK {
    public interface OnCutListener {
        void result(boolean isSuccess, Bitmap bitmap);
    }

    private static final YYScreenCutSDK INSTANCE = new YYScreenCutSDK();

    public static YYScreenCutSDK getInstance() {
        return INSTANCE;
    }

    public void cutFull(Context context, OnCutListener l) {
        cutRect(context, null, l);
    }

    public void cutRect(Context context, Rect rect, OnCutListener l) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Bitmap bitmap = rect == null
                ? Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888)
                : Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        l.result(true, bitmap);
    }
}
