// Stand-in for the YYSDK popup type, which no registry here serves: the app only names the type.
package com.youyi.yyviewsdklibrary.Dialog.core;

public class BasePopupView {
}
