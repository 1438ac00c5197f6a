/*
 * Tests the notes list, the editor and the result page over notes stored straight into the
 * database. The list test searches titles and filters by type through the title row. It checks
 * that a 识物 note opens the result page with "note_id" and a 笔记 note opens the editor with
 * "note_item". The selection test checks that delete removes only the checked notes, and the
 * editor test checks refusing empty text, saving a new note and updating a stored one in place.
 */
package com.pelletro.superfloat.Page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelletro.superfloat.AppTestBase;
import com.pelletro.superfloat.Enity.Note_Enity;
import com.pelletro.superfloat.R;

import org.junit.Test;

/** The notes list, the editor and the recognition result page. */
public class NoteTest extends AppTestBase {

    @Test
    public void theListSearchesFiltersByTypeAndOpensEachKind() {
        // The title shown for a note is its first line, so 买菜\n土豆 appears as 买菜 below.
        Note_Enity shopping = store("买菜\n土豆", "", "笔记");
        Note_Enity cup = store("杯子", "/cup.png", "识物");
        store("买票", "", "笔记");
        Note page = open(Note.class);
        // Three rows while no search text is set.
        assertEquals(3, rows(page, R.id.note_custom));

        ((EditText) page.findViewById(R.id.note_search_view)).setText("买");
        idle();
        // 买 matches two notes, and 杯子 drops out.
        assertEquals(2, rows(page, R.id.note_custom));
        Spanned title = (Spanned) ((TextView) row(page, R.id.note_custom, 0).findViewById(R.id.note_dialog01_t1)).getText();
        assertEquals("买菜", title.toString());
        // The keyword sits at index 0, so exactly one coloured span covers the first character.
        assertEquals(1, title.getSpans(0, 1, ForegroundColorSpan.class).length);

        ((EditText) page.findViewById(R.id.note_search_view)).setText("");
        idle();
        // The type row is found by its own text, and clicking it narrows the list to notes of that
        // type.
        rowWith(page, R.id.note_custom_title, R.id.esws_, "识物").findViewById(R.id.esws_).performClick();
        idle();
        // Only the cup note has type 识物.
        assertEquals(1, rows(page, R.id.note_custom));
        row(page, R.id.note_custom, 0).performClick();
        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals(OCR_Result.class.getName(), result.getComponent().getClassName());
        // The extra must be the stored id; getLongExtra's default of 0 would mean it was missing.
        assertEquals(cup.getId(), (Long) result.getLongExtra("note_id", 0));

        rowWith(page, R.id.note_custom_title, R.id.esws_, "笔记").findViewById(R.id.esws_).performClick();
        idle();
        row(page, R.id.note_custom, 0).performClick();
        Intent edit = shadowOf(page).getNextStartedActivity();
        assertEquals(Edit.class.getName(), edit.getComponent().getClassName());
        // The editor gets the id under "note_item", a different key from the result page's.
        assertEquals(shopping.getId(), (Long) edit.getLongExtra("note_item", 0));
    }

    @Test
    public void aLongPressSelectsAndDeleteRemovesOnlyTheCheckedNotes() {
        Note_Enity a = store("a", "", "笔记");
        Note_Enity b = store("b", "", "笔记");
        Note_Enity c = store("c", "", "笔记");
        Note page = open(Note.class);
        // The delete button stays hidden until a long press starts selection.
        assertEquals(View.GONE, page.findViewById(R.id.note_delete).getVisibility());

        row(page, R.id.note_custom, 0).performLongClick();
        idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.note_delete).getVisibility());
        // In selection mode a click checks a row instead of opening it; rows 0 and 2 are a and c,
        // as the asserts below confirm.
        row(page, R.id.note_custom, 0).performClick();
        row(page, R.id.note_custom, 2).performClick();
        page.findViewById(R.id.note_delete).performClick();
        idle();

        assertNull(app().queryone(a.getId()));
        assertNull(app().queryone(c.getId()));
        assertEquals(b.getId(), app().queryone(b.getId()).getId());
        assertEquals(1, rows(page, R.id.note_custom));
        // After the delete, selection ends and the select-all button is hidden again.
        assertEquals(View.GONE, page.findViewById(R.id.note_all).getVisibility());

        row(page, R.id.note_custom, 0).performLongClick();
        idle();
        // Select-all followed by delete empties the table.
        page.findViewById(R.id.note_all).performClick();
        page.findViewById(R.id.note_delete).performClick();
        idle();
        assertEquals(0, app().queryAll(Note_Enity.class).size());
    }

    @Test
    public void editSavesNewAndStoredNotesAndRefusesEmptyText() {
        // Empty text is refused with a toast: the page stays open and nothing is stored.
        Edit empty = launch(Edit.class, new Intent().putExtra("note_text", "")).get();
        empty.findViewById(R.id.edit_ok).performClick();
        assertEquals("内容不能为空", toast());
        assertFalse(empty.isFinishing());
        assertEquals(0, app().queryAll(Note_Enity.class).size());

        Edit created = launch(Edit.class, new Intent().putExtra("note_text", "第一行\n第二行")).get();
        created.findViewById(R.id.edit_ok).performClick();
        assertTrue(created.isFinishing());
        Note_Enity note = app().queryAll(Note_Enity.class).get(0);
        // A new note takes its first line as its title and gets the type 笔记.
        assertEquals("第一行", note.getTitle());
        assertEquals("笔记", note.getType());

        Note_Enity cup = store("杯子", "/cup.png", "识物");
        // Opening by "note_item" loads the stored text, data01, into the editor.
        Edit edited = launch(Edit.class, new Intent().putExtra("note_item", cup.getId())).get();
        assertEquals("杯子", ((EditText) edited.findViewById(R.id.rich_text)).getText().toString());
        ((EditText) edited.findViewById(R.id.rich_text)).setText("茶杯");
        edited.findViewById(R.id.edit_ok).performClick();
        Note_Enity saved = app().queryone(cup.getId());
        // Saving an opened note rewrites data01 and keeps its type, and the count stays at 2, so
        // no second row is added.
        assertEquals("茶杯", saved.getData01());
        assertEquals("识物", saved.getType());
        assertEquals(2, app().queryAll(Note_Enity.class).size());
    }

    @Test
    public void theResultPageShowsAndCopiesTheText() {
        // Only the text is checked here; no file is written at the image path.
        Note_Enity cup = store("320×240", "/cup.png", "识物");
        OCR_Result page = launch(OCR_Result.class, new Intent().putExtra("note_id", cup.getId())).get();
        assertEquals("320×240", ((EditText) page.findViewById(R.id.ocr_result_input)).getText().toString());
        page.findViewById(R.id.ocr_result_copy01).performClick();
        assertEquals("320×240", app().clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
