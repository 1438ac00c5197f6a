/*
 * Shows the stored notes with two filters that combine: a type chosen in the horizontal list
 * replaces the notes in hand, and the search text narrows them by title. A long press on a note,
 * posted by Note_Adapter over EventBus, shows the select-all and delete buttons; selected ids live
 * in the shared FinalData_Util.idlist until deletion clears it. Each resume reloads all notes, so
 * changes from Edit appear and any type filter is dropped.
 */
package com.pelletro.superfloat.Page;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.superfloat.Enity.Note_Enity;
import com.pelletro.superfloat.Handle.Listener_Event;
import com.pelletro.superfloat.R;
import com.pelletro.superfloat.SuperFloatAppilication;
import com.pelletro.superfloat.Tools.Note_Adapter;
import com.pelletro.superfloat.Tools.Sample_Adapter;
import com.pelletro.superfloat.Utils.BaseActivity;
import com.pelletro.superfloat.Utils.FinalData_Util;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The stored notes: keyword search, a filter by type, and selection after a long press to
 * delete several at once.
 */
public class Note extends BaseActivity implements TitleBarView.onItemClickListener {
    private EditText mNoteSearchView;
    private RecyclerView mTypes;
    private View mNoteAll;
    private View mNoteDelete;
    private Note_Adapter mAdapter;
    /**
     * The notes that the search filters: all notes after load, or one type after a type is chosen.
     */
    private List<Note_Enity> mNotes = new ArrayList<>();
    /**
     * The notes passed to the adapter; replaced by a new list on each show.
     */
    private List<Note_Enity> mShown = new ArrayList<>();
    /**
     * True while selection mode is on; handed to the adapter with each show.
     */
    private boolean isLong = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note);
        EventBus.getDefault().register(this);
        TitleBarView titleBar = findViewById(R.id.note_title_bar);
        titleBar.setOnItemClickListener(this);
        mNoteSearchView = findViewById(R.id.note_search_view);
        mTypes = findViewById(R.id.note_custom_title);
        mTypes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RecyclerView noteCustom = findViewById(R.id.note_custom);
        noteCustom.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new Note_Adapter(this, mShown);
        noteCustom.setAdapter(mAdapter);
        mNoteAll = findViewById(R.id.note_all);
        mNoteDelete = findViewById(R.id.note_delete);
        mNoteSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke filters again from mNotes, so a chosen type stays applied while
                // searching.
                show(false);
            }
        });
        findViewById(R.id.note_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Listener_Event.note(Note.this, "");
            }
        });
        mNoteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the notes now shown are added, so a search or type filter limits what
                // select-all picks; show(true) then passes true as isAll.
                for (Note_Enity note : mShown) {
                    FinalData_Util.idlist.add(note.getId());
                }
                show(true);
            }
        });
        mNoteDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After deleting, the shared ids are cleared so they do not carry over, selection
                // mode ends and the list is read again from the database.
                SuperFloatAppilication.getInstance().deleteById(FinalData_Util.idlist);
                FinalData_Util.idlist.clear();
                selecting(false);
                load();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    /** Reads all notes and their types again. */
    private void load() {
        mNotes = SuperFloatAppilication.getInstance().queryAll(Note_Enity.class);
        // A LinkedHashSet lists each type once, in the order its first note appears.
        Set<String> types = new LinkedHashSet<>();
        for (Note_Enity note : mNotes) {
            types.add(note.getType());
        }
        mTypes.setAdapter(new Sample_Adapter(types.toArray(new String[0]), new Sample_Adapter.OnItemListner() {
            @Override
            public void select(String keyword) {
                // Choosing a type queries only that type; the current search text is then applied
                // to it.
                mNotes = SuperFloatAppilication.getInstance().queryByType(keyword);
                show(false);
            }
        }));
        show(false);
    }

    /** Lists the notes whose title holds the keyword, the keyword highlighted. */
    private void show(boolean isAll) {
        String keyword = mNoteSearchView.getText().toString();
        mShown = new ArrayList<>();
        for (Note_Enity note : mNotes) {
            // Example: notes titled "abc" and "xyz" with search "b" leave only "abc"; an empty
            // search keeps both, since every string contains the empty string.
            if (note.getTitle().contains(keyword)) {
                mShown.add(note);
            }
        }
        mAdapter.setData(mShown, keyword, isAll, isLong);
    }

    /**
     * Turns selection mode on or off, showing or hiding the select-all and delete buttons
     * together; the flag reaches the adapter at the next show.
     */
    private void selecting(boolean on) {
        isLong = on;
        mNoteAll.setVisibility(on ? View.VISIBLE : View.GONE);
        mNoteDelete.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    /** Note_Adapter posts "长按了" when a note is long pressed. */
    @Subscribe
    public void onMessage(String message) {
        if ("长按了".equals(message)) {
            selecting(true);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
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
