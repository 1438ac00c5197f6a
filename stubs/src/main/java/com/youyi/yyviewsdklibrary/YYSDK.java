// Stand-in for the YYSDK view library, which no registry here serves: keeps the application and
// shows the confirm dialog as a plain android.app.AlertDialog.
package com.youyi.yyviewsdklibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;

public class YYSDK {
    private static final YYSDK INSTANCE = new YYSDK();
    private static Application app;

    public static YYSDK getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return app;
    }

    public void init(Application application) {
        app = application;
    }

    public void showSure(Context context, String title, String content, String cancelText, String okText,
                                  boolean cancelable, boolean unusedSecond, OnConfirmListener ok, OnCancelListener cancel) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(okText, (d, which) -> ok.onConfirm())
                .setNegativeButton(cancelText, (d, which) -> {
                    if (cancel != null) cancel.onCancel();
                })
                .setCancelable(cancelable)
                .create();
        if (!(context instanceof Activity)) {
            dialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE);
        }
        dialog.show();
    }
}
