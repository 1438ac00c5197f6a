// Stand-in for the FloatBall library's menu entry, which no registry here serves: an icon and an action.
package com.huxq17.floatball.libarary.menu;

import android.graphics.drawable.Drawable;

public abstract class MenuItem {
    public Drawable mDrawable;

    public MenuItem(Drawable drawable) {
        mDrawable = drawable;
    }

    public abstract void action();
}
