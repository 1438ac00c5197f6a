// Stand-in for the YYSDK popup handle, which no registry here serves: wraps a shown android.app.Dialog.
package com.youyi.yyviewsdklibrary.Dialog.core;

import android.app.Dialog;

public class BasePopupView {
    private final Dialog dialog;

    public BasePopupView(Dialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
