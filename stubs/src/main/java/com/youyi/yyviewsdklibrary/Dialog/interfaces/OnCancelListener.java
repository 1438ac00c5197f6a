// Stand-in for the YYSDK cancel callback, which no registry here serves.
package com.youyi.yyviewsdklibrary.Dialog.interfaces;

public interface OnCancelListener {
    void onCancel();
}
