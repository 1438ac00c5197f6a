// Stand-in for the androidx LinearLayoutManager, which no registry here serves: a vertical list or a single row.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;

    public LinearLayoutManager(Context context) {
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        horizontal = orientation == HORIZONTAL;
    }
}
