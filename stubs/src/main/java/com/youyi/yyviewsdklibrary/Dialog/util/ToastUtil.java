// Stand-in for the YYSDK toast helper, which no registry here serves: a short android Toast of the
// message on the application given to YYSDK.init.
package com.youyi.yyviewsdklibrary.Dialog.util;

import android.widget.Toast;

import com.youyi.yyviewsdklibrary.YYSDK;

public class ToastUtil {
    public static void info(String msg) {
        show(msg);
    }

    public static void warning(String msg) {
        show(msg);
    }

    public static void err(String msg) {
        show(msg);
    }

    private static void show(String msg) {
        Toast.makeText(YYSDK.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
