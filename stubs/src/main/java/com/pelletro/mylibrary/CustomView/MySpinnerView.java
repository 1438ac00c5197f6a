// Stand-in for the MySpinnerView of the "mylibrary" module, whose source is not here: a Spinner
// (entries from android:entries) that reports every setSelection(int), and the current selection
// once when the listener is set, to one listener.
package com.pelletro.mylibrary.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Spinner;

public class MySpinnerView extends Spinner {
    public interface onItemClickListener {
        void onItemClick(View v);

        void onItemSelected(int position);
    }

    private onItemClickListener listener;

    public MySpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(onItemClickListener l) {
        listener = l;
        if (l != null) l.onItemSelected(getSelectedItemPosition());
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        if (listener != null) listener.onItemSelected(position);
    }
}
