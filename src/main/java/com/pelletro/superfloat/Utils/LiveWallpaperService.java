package com.pelletro.superfloat.Utils;

import android.app.WallpaperManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The wallpaper guard: a live wallpaper that keeps the app's process alive and draws the phone's
 * current wallpaper image, or a plain colour when there is none, each time it shows.
 */
public class LiveWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    class WallpaperEngine extends Engine {

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                draw(getSurfaceHolder());
            }
        }

        private void draw(SurfaceHolder holder) {
            Canvas canvas = holder.lockCanvas();
            if (canvas == null) {
                return;
            }
            Drawable wallpaper = WallpaperManager.getInstance(LiveWallpaperService.this).getDrawable();
            if (wallpaper == null) {
                canvas.drawColor(Color.DKGRAY);
            } else {
                wallpaper.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                wallpaper.draw(canvas);
            }
            holder.unlockCanvasAndPost(canvas);
        }
    }
}
