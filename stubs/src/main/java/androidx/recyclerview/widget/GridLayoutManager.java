// Stand-in for the androidx GridLayoutManager, which no registry here serves: rows of spanCount columns.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        span = spanCount;
    }
}
