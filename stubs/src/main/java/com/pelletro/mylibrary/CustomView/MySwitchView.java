// Stand-in for the MySwitchView of the "mylibrary" module, whose source is not here: a Switch that
// reports user toggles (performClick) to one listener; setChecked from code reports nothing.
package com.pelletro.mylibrary.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Switch;

public class MySwitchView extends Switch {
    public interface onItemClickListener {
        void onItemClick(View v);

        void onChecked(boolean isChecked);
    }

    private onItemClickListener listener;

    public MySwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(onItemClickListener l) {
        listener = l;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (listener != null) {
            listener.onItemClick(this);
            listener.onChecked(isChecked());
        }
        return handled;
    }
}
