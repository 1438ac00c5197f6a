// Stand-in for the YYSDK confirm callback, which no registry here serves.
package com.youyi.yyviewsdklibrary.Dialog.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
