// Stand-in for the YYSDK title bar, which no registry here serves: a horizontal row of three
// TextViews (back "返回", title from android:text, empty menu) reporting their clicks.
package com.youyi.yyviewsdklibrary.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarView extends LinearLayout {
    public interface onItemClickListener {
        void onBackClick(View v);

        void onTitleClick(View v);

        void onMenuClick(View v);
    }

    private final TextView back;
    private final TextView title;
    private final TextView menu;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence text = a.getText(0);
        a.recycle();
        back = part("返回", 0);
        title = part(text, 1);
        title.setGravity(Gravity.CENTER);
        menu = part("", 0);
    }

    private TextView part(CharSequence text, float weight) {
        TextView v = new TextView(getContext());
        v.setText(text);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        v.setPadding(pad, pad, pad, pad);
        addView(v, new LayoutParams(weight > 0 ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, weight));
        return v;
    }

    public void setOnItemClickListener(onItemClickListener l) {
        back.setOnClickListener(l::onBackClick);
        title.setOnClickListener(l::onTitleClick);
        menu.setOnClickListener(l::onMenuClick);
    }
}
