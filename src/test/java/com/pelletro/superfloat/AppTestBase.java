/*
 * Shared base for the app's Robolectric tests. launch builds a page from an intent, drives it
 * through its full setup and records its controller. After each test, finishPages pauses, stops
 * and destroys every recorded page in launch order and empties the static set of checked note ids.
 * The static helpers read views and shadows: list rows by position or by shown text, the views
 * held by the window manager, the latest dialog and the latest toast. store inserts a note filled
 * by HandleData.fillNote into the app's database.
 */
package com.pelletro.superfloat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.superfloat.Enity.Note_Enity;
import com.pelletro.superfloat.Handle.HandleData;
import com.pelletro.superfloat.Utils.FinalData_Util;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts pages as the app does and ends them after each test, so that no page of an earlier
 * test stays subscribed on EventBus.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Every controller made by launch, in start order; only finishPages reads it.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    protected SuperFloatAppilication app() {
        return SuperFloatAppilication.getInstance();
    }

    protected <T extends Activity> ActivityController<T> launch(Class<T> page, Intent intent) {
        // setup() takes the page through create, start, resume and visible, so the page is on
        // screen when it is returned.
        ActivityController<T> controller = Robolectric.buildActivity(page, intent).setup();
        started.add(controller);
        return controller;
    }

    protected <T extends Activity> T open(Class<T> page) {
        // The intent carries no extras, so pages that need extras are started through launch
        // instead.
        return launch(page, new Intent(app(), page)).get();
    }

    @After
    public void finishPages() {
        for (ActivityController<?> controller : started) {
            // Each page goes through pause, stop and destroy in turn, as a page closed by the
            // system would.
            controller.pause().stop().destroy();
        }
        // idlist is static and lives on across tests in the same JVM, so it is emptied here.
        FinalData_Util.idlist.clear();
    }

    protected static void idle() {
        // Runs the tasks already due on the main looper, such as list updates posted by a click;
        // delayed tasks whose time has not come stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static View row(Activity page, int list, int position) {
        // getChildAt counts only the rows that are laid out at the moment, not adapter positions.
        return ((RecyclerView) page.findViewById(list)).getChildAt(position);
    }

    protected static int rows(Activity page, int list) {
        return ((RecyclerView) page.findViewById(list)).getChildCount();
    }

    /** The row of a list whose text view with the given id shows exactly the text. */
    protected static View rowWith(Activity page, int list, int textId, String text) {
        ViewGroup rows = page.findViewById(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView view = rows.getChildAt(i).findViewById(textId);
            // Every row of the list must contain a view with textId, since the lookup result is
            // used without a null check.
            if (view.getText().toString().equals(text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The overlay windows and pages that are shown now. */
    protected static List<View> windows() {
        WindowManager windowManager = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // The shadow records each view added to the application's window manager, so the float
        // ball and its menu appear here as well as pages.
        return ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
    }

    /** The float ball: the one window that is a plain image. */
    protected static View ball() {
        // Optional.get throws NoSuchElementException when no image window is shown.
        return windows().stream().filter(v -> v instanceof ImageView).findFirst().get();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected Note_Enity store(String text, String image, String type) {
        // Returned after insertData so that tests can use the id the note received on insert.
        Note_Enity note = HandleData.fillNote(new Note_Enity(), text, image, type);
        app().insertData(note);
        return note;
    }
}
