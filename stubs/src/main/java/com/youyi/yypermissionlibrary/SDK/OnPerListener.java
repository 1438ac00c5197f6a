// Stand-in for the YY permission library's result callback, which no registry here serves.
package com.youyi.yypermissionlibrary.SDK;

public interface OnPerListener {
    void result(boolean granted, String message);
}
