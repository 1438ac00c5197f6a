// Stand-in for the androidx RecyclerView, which no registry here serves: a GridLayout that
// rebuilds one view per adapter position (no recycling, no scrolling of its own).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

public class RecyclerView extends GridLayout {
    private LayoutManager layoutManager;
    private Adapter<?> adapter;
    private final Runnable rebuild = this::rebuild;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager m) {
        layoutManager = m;
        if (adapter != null) rebuild();
    }

    public void setAdapter(Adapter<?> a) {
        if (adapter != null) adapter.attached = null;
        adapter = a;
        if (a != null) a.attached = this;
        rebuild();
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    private void rebuild() {
        removeAllViews();
        if (adapter == null) return;
        int count = adapter.getItemCount();
        // LinearLayoutManager's reverseLayout is dropped in this stub, so a reversed list keeps
        // adapter order, unlike androidx.
        boolean row = layoutManager != null && layoutManager.horizontal;
        setOrientation(HORIZONTAL);
        setColumnCount(row ? Math.max(1, count) : layoutManager != null ? layoutManager.span : 1);
        for (int i = 0; i < count; i++) addView(createAndBind(adapter, i), row);
    }

    private <VH extends ViewHolder> View createAndBind(Adapter<VH> a, int position) {
        // viewType is always 0 in this stub, whereas androidx passes the adapter's
        // getItemViewType(position).
        VH holder = a.onCreateViewHolder(this, 0);
        a.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private void addView(View v, boolean row) {
        ViewGroup.LayoutParams old = v.getLayoutParams();
        GridLayout.LayoutParams lp = row ? new GridLayout.LayoutParams()
                : new GridLayout.LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f));
        lp.width = row ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        lp.height = old != null && old.height > 0 ? old.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (old instanceof MarginLayoutParams m) lp.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
        addView(v, lp);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView attached;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /** The rows are rebuilt on the next pass of the main loop, as RecyclerView lays out later. */
        public final void notifyDataSetChanged() {
            if (attached != null) {
                attached.removeCallbacks(attached.rebuild);
                attached.post(attached.rebuild);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /**
         * Empty in this stub; in androidx, passing false keeps the holder from being recycled.
         */
        public void setIsRecyclable(boolean recyclable) {
        }
    }

    public abstract static class LayoutManager {
        int span = 1;
        boolean horizontal;
    }
}
