/*
 * Tests of the application object: the function list it seeds into storage on first start and
 * keeps on later starts, and its note store, which is queried by id and by type and deleted by a
 * set of ids.
 */
package com.pelletro.superfloat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelletro.superfloat.Enity.Custom_Enums.Main_Enity;
import com.pelletro.superfloat.Enity.Note_Enity;
import com.pelletro.superfloat.Handle.HandleData;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class SuperFloatAppilicationTest extends AppTestBase {

    @Test
    public void firstStartSeedsFourFunctionsAndLaterStartsKeepTheSavedList() {
        // The seeded list is functions 1, 2, 3 and 5, in that order, read back through
        // HandleData.toStringToList.
        assertEquals(Arrays.asList(Main_Enity.Main_Enity1, Main_Enity.Main_Enity2, Main_Enity.Main_Enity3, Main_Enity.Main_Enity5),
                HandleData.toStringToList(app().getStringData("Function_Design")));

        // Storage holds the list as a JSON-style array of enum names.
        app().setStringData("Function_Design", "[\"Main_Enity9\",\"Main_Enity0\"]");
        // EventBus throws if the same subscriber registers twice, so the app is unregistered
        // before onCreate runs again.
        EventBus.getDefault().unregister(app());
        app().onCreate();
        assertEquals(Arrays.asList(Main_Enity.Main_Enity9, Main_Enity.Main_Enity0),
                HandleData.toStringToList(app().getStringData("Function_Design")));
        // An empty string gives an empty list, not null.
        assertEquals(0, HandleData.toStringToList("").size());
    }

    @Test
    public void notesAreStoredQueriedAndDeletedById() {
        Note_Enity a = store("a", "", "笔记");
        // The first line of the text becomes the title, so "b\nmore" gives the title "b" while
        // data01 keeps the whole text.
        Note_Enity b = store("b\nmore", "/p.png", "识物");
        Note_Enity c = store("c", "", "笔记");

        Note_Enity found = app().queryone(b.getId());
        assertEquals("b", found.getTitle());
        assertEquals("b\nmore", found.getData01());
        assertEquals("/p.png", found.getData02());
        List<Note_Enity> notes = app().queryByType("笔记");
        // Only the two 笔记 notes come back, in the order they were stored.
        assertEquals(Arrays.asList(a.getId(), c.getId()), Arrays.asList(notes.get(0).getId(), notes.get(1).getId()));
        assertEquals(3, app().queryAll(Note_Enity.class).size());

        // Deleting a and b by id leaves only c, and queryone gives null for each removed id.
        app().deleteById(new HashSet<>(Arrays.asList(a.getId(), b.getId())));
        assertNull(app().queryone(a.getId()));
        assertNull(app().queryone(b.getId()));
        assertEquals(c.getId(), app().queryAll(Note_Enity.class).get(0).getId());
    }
}
