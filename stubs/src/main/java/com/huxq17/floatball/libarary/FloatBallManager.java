// Stand-in for the FloatBall library, which no registry here serves: one overlay ImageView (the
// ball) and, when there are menu items, a horizontal overlay row of their icons opened by a tap.
package com.huxq17.floatball.libarary;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huxq17.floatball.libarary.menu.MenuItem;

import java.util.List;

public class FloatBallManager {
    public interface OnFloatBallClickListener {
        void onFloatBallClick();
    }

    private static final int X = 0, Y = 300;
    private static int sizeDp;
    private static Drawable look;
    private static List<MenuItem> items;
    private static OnFloatBallClickListener listener;
    private static Context app;
    private static WindowManager windowManager;
    private static ImageView ball;
    private static LinearLayout menu;

    public static void style(Context context, int size, Drawable drawable) {
        sizeDp = size;
        look = drawable;
    }

    public static void style(Context context, int size, String name) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        style(context, size, id != 0 ? context.getDrawable(id)
                : new BitmapDrawable(context.getResources(), BitmapFactory.decodeFile(name)));
    }

    public static void initSinglePageFloatball(Context context, boolean unused1, boolean unused2, List<MenuItem> menuItems) {
        items = menuItems;
    }

    public static int getMenuItemSize() {
        return items == null ? 0 : items.size();
    }

    public static void setOnFloatBallClickListener(OnFloatBallClickListener l) {
        listener = l;
    }

    public static void notiyData(Context context) {
        // Windows of an earlier application instance went away with it.
        if (app == context.getApplicationContext()) {
            closeMenu();
            windowManager.removeView(ball);
        }
        menu = null;
        app = context.getApplicationContext();
        windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        ball = new ImageView(app);
        ball.setBackground(look);
        ball.setOnClickListener(v -> onBallClick());
        int px = px();
        // The ball goes to a fixed spot, the left edge 300 px down, and has only a click listener
        // with no touch handling, so unlike the FloatBall library's ball it cannot be dragged
        // around the screen.
        windowManager.addView(ball, params(px, px, X, Y));
    }

    private static void onBallClick() {
        if (getMenuItemSize() == 0) {
            if (listener != null) listener.onFloatBallClick();
        } else if (menu != null) {
            closeMenu();
        } else {
            int px = px();
            menu = new LinearLayout(app);
            menu.setOrientation(LinearLayout.HORIZONTAL);
            for (MenuItem item : items) {
                ImageView icon = new ImageView(app);
                icon.setImageDrawable(item.mDrawable);
                icon.setOnClickListener(v -> item.action());
                menu.addView(icon, new LinearLayout.LayoutParams(px, px));
            }
            windowManager.addView(menu, params(WindowManager.LayoutParams.WRAP_CONTENT, px, X + px, Y));
        }
    }

    public static void closeMenu() {
        if (menu != null) {
            View open = menu;
            menu = null;
            windowManager.removeView(open);
        }
    }

    private static int px() {
        return (int) (sizeDp * app.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static WindowManager.LayoutParams params(int w, int h, int x, int y) {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(w, h,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.x = x;
        lp.y = y;
        return lp;
    }
}
