package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

/**
 * Robolectric 4.18.1's wallpaper shadow names this class of Android 16, which SDK 35 lacks; without
 * it WallpaperManager can't load in tests. Only what the shadow calls.
 */
public class WallpaperDescription {
    public SparseArray<Rect> getCropHints() {
        return new SparseArray<>();
    }
}
