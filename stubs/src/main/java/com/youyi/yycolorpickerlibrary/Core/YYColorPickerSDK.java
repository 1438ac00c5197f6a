// Stand-in for the YY colour picker, which no registry here serves: an AlertDialog listing a few
// fixed colours; a tap picks one.
package com.youyi.yycolorpickerlibrary.Core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.WindowManager;

public class YYColorPickerSDK {
    public interface OnColorListener {
        void result(int colorInt, String message);
    }

    private static final YYColorPickerSDK INSTANCE = new YYColorPickerSDK();
    private static final String[] NAMES = {"红", "橙", "绿", "蓝", "紫", "黑"};
    private static final int[] COLORS = {Color.RED, 0xFFFF9800, Color.GREEN, Color.BLUE, 0xFF9C27B0, Color.BLACK};

    public static YYColorPickerSDK getInstance() {
        return INSTANCE;
    }

    public void choseColor(Context context, int defaultColor, boolean unused, OnColorListener l) {
        CharSequence[] items = new CharSequence[NAMES.length];
        for (int i = 0; i < NAMES.length; i++) {
            SpannableString s = new SpannableString("■ " + NAMES[i]);
            s.setSpan(new ForegroundColorSpan(COLORS[i]), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            items[i] = s;
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("选择颜色")
                .setItems(items, (d, i) -> l.result(COLORS[i], NAMES[i]))
                .create();
        if (!(context instanceof Activity)) {
            dialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE);
        }
        dialog.show();
    }
}
