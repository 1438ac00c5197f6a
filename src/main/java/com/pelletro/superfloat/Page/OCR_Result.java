/*
 * Shows one stored note. It looks up the note whose id arrives in the "note_id" extra, decodes the
 * image file whose path is kept in data02 into the image view, and puts the text kept in data01
 * into an editable field. The copy button sends the field's current text, including any edits, to
 * the clipboard through the application and confirms with a toast. The title bar's back button
 * finishes the page.
 */
package com.pelletro.superfloat.Page;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.pelletro.superfloat.Enity.Note_Enity;
import com.pelletro.superfloat.R;
import com.pelletro.superfloat.SuperFloatAppilication;
import com.pelletro.superfloat.Utils.BaseActivity;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

/**
 * Shows the image and the recognised text of the 识物 note named by "note_id".
 */
public class OCR_Result extends BaseActivity implements TitleBarView.onItemClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ocr_result);
        TitleBarView titleBar = findViewById(R.id.ocr_result_titlebar);
        titleBar.setOnItemClickListener(this);
        // getLongExtra gives 0 when the intent has no "note_id" extra.
        Note_Enity note = SuperFloatAppilication.getInstance().queryone(getIntent().getLongExtra("note_id", 0));
        ImageView image = findViewById(R.id.ocr_result_img);
        // BitmapFactory.decodeFile returns null for a path it cannot read or decode, which leaves
        // the view with no image.
        image.setImageBitmap(BitmapFactory.decodeFile(note.getData02()));
        // Final so that the click listener below can read the field's text when it is tapped.
        final EditText input = findViewById(R.id.ocr_result_input);
        input.setText(note.getData01());
        findViewById(R.id.ocr_result_copy01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SuperFloatAppilication.getInstance().CopyToClipboard(input.getText().toString());
                ToastUtil.info("已复制");
            }
        });
    }

    @Override
    public void onBackClick(View v) {
        finish();
    }

    @Override
    public void onTitleClick(View v) {
    }

    @Override
    public void onMenuClick(View v) {
    }
}
