/*
 * Opens a note for editing, either the stored one whose id comes in "note_item" or a new one
 * prefilled from "note_text". Saving rejects empty text, refills the title, time and text through
 * HandleData.fillNote, and writes the note back before closing.
 */
package com.pelletro.superfloat.Page;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.pelletro.superfloat.Enity.Note_Enity;
import com.pelletro.superfloat.Handle.HandleData;
import com.pelletro.superfloat.R;
import com.pelletro.superfloat.SuperFloatAppilication;
import com.pelletro.superfloat.Utils.BaseActivity;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;

/**
 * Edits the stored note named by "note_item", or a new note whose text starts as "note_text".
 */
public class Edit extends BaseActivity {
    private EditText mRichText;
    private Note_Enity mNote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        mRichText = findViewById(R.id.rich_text);
        if (getIntent().hasExtra("note_item")) {
            mNote = SuperFloatAppilication.getInstance().queryone(getIntent().getLongExtra("note_item", 0));
            mRichText.setText(mNote.getData01());
        } else {
            // With neither extra the editor starts empty, since setText treats null as empty text.
            mRichText.setText(getIntent().getStringExtra("note_text"));
        }
        findViewById(R.id.edit_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mRichText.getText().toString();
                if (text.isEmpty()) {
                    ToastUtil.warning("内容不能为空");
                    return;
                }
                // A stored note keeps its type and image path; a new one becomes type 笔记 with no
                // image.
                Note_Enity note = mNote == null ? new Note_Enity() : mNote;
                String type = mNote == null ? "笔记" : mNote.getType();
                // fillNote resets the title to the first line and the time to now on every save.
                SuperFloatAppilication.getInstance().insertData(HandleData.fillNote(note, text, note.getData02(), type));
                ToastUtil.info("已保存");
                finish();
            }
        });
    }
}
