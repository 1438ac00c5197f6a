/*
 * Checks the main screen against the stored tile list. On first launch it shows four seeded tiles
 * plus an add tile with an empty name, the ball menu holds five items, and the drawer rows open
 * the notes and settings pages. The other tests check the function page and its search, and that a
 * confirmed long press removes a tile from the list, the saved setting and the ball menu. The last
 * test checks that lifting the finger after a long press on the add tile starts nothing.
 */
package com.pelletro.superfloat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import com.huxq17.floatball.libarary.FloatBallManager;
import com.pelletro.superfloat.Page.Function_Design;
import com.pelletro.superfloat.Page.Note;
import com.pelletro.superfloat.Page.Set_Main.Set_Main;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class MainActivityTest extends AppTestBase {

    private static String tileName(MainActivity main, int position) {
        // Reads the name text of the tile at a given position among the rows laid out.
        return ((TextView) row(main, R.id.main_custom, position).findViewById(R.id.main_dialog01_name)).getText().toString();
    }

    @Test
    public void firstLaunchShowsTheSeededTilesTheAddTileAndABallOfFive() {
        MainActivity main = open(MainActivity.class);
        // Four seeded tiles plus the add tile at the end, whose name is checked below to be empty.
        assertEquals(5, rows(main, R.id.main_custom));
        assertEquals("极速复制", tileName(main, 0));
        assertEquals("快速计时", tileName(main, 1));
        assertEquals("间断复制", tileName(main, 2));
        assertEquals("支付宝扫一扫", tileName(main, 3));
        assertEquals("", tileName(main, 4));
        // The ball menu count follows the tiles in these tests: 5 here, 6 after one is added, 4
        // after one is removed.
        assertEquals(5, FloatBallManager.getMenuItemSize());

        row(main, R.id.drawer_view, 0).performClick();
        assertEquals(Note.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        row(main, R.id.drawer_view, 1).performClick();
        assertEquals(Set_Main.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFunctionCheckedOnTheFunctionPageBecomesATileAfterBack() {
        ActivityController<MainActivity> controller = launch(MainActivity.class, new Intent());
        // Position 4 is the add tile; clicking it starts the function page.
        row(controller.get(), R.id.main_custom, 4).performClick();
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Function_Design.class.getName(), started.getComponent().getClassName());

        // The main page is paused while the function page runs and resumed after it finishes, in
        // the order the system would use.
        controller.pause();
        Function_Design design = launch(Function_Design.class, started).get();
        // Checks 识物 by the checkbox in the row whose title shows it.
        rowWith(design, R.id.function_custom, R.id.Function_t1, "识物").findViewById(R.id.Function_check1).performClick();
        // The test requires back to finish the function page before the main page resumes.
        design.onBackPressed();
        assertTrue(design.isFinishing());
        controller.resume();

        // 识物 now takes position 4, where the add tile stood, and the list grows to six rows.
        assertEquals(6, rows(controller.get(), R.id.main_custom));
        assertEquals("识物", tileName(controller.get(), 4));
        assertEquals(6, FloatBallManager.getMenuItemSize());
    }

    @Test
    public void searchingFunctionsKeepsMatchesAndHighlightsTheKeyword() {
        Function_Design design = open(Function_Design.class);
        // All thirteen functions are listed before any search.
        assertEquals(13, rows(design, R.id.function_custom));
        ((EditText) design.findViewById(R.id.function_search_view)).setText("复制");
        idle();
        // Two titles contain 复制, and the second row is 间断复制.
        assertEquals(2, rows(design, R.id.function_custom));
        Spanned title = (Spanned) ((TextView) row(design, R.id.function_custom, 1).findViewById(R.id.Function_t1)).getText();
        assertEquals("间断复制", title.toString());
        ForegroundColorSpan red = title.getSpans(0, title.length(), ForegroundColorSpan.class)[0];
        // 复制 starts at index 2 of 间断复制, so the red span begins there; 0xFFFF0000 is opaque red.
        assertEquals(2, title.getSpanStart(red));
        assertEquals(0xFFFF0000, red.getForegroundColor());
    }

    @Test
    public void aConfirmedLongPressRemovesTheTileEverywhereAndACancelledOneKeepsIt() {
        MainActivity main = open(MainActivity.class);
        row(main, R.id.main_custom, 0).performLongClick();
        ((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(5, rows(main, R.id.main_custom));

        row(main, R.id.main_custom, 0).performLongClick();
        ((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(4, rows(main, R.id.main_custom));
        assertEquals("快速计时", tileName(main, 0));
        // The closing quote makes the check match the whole quoted name Main_Enity1 and not longer
        // names that begin with it, such as Main_Enity10.
        assertFalse(app().getStringData("Function_Design").contains("Main_Enity1\""));
        // Four tiles are left and the ball menu drops to four as well.
        assertEquals(4, FloatBallManager.getMenuItemSize());
    }

    @Test
    public void liftingTheFingerAfterALongPressOpensNothing() {
        MainActivity main = open(MainActivity.class);
        View addTile = row(main, R.id.main_custom, 4);
        long down = SystemClock.uptimeMillis();
        // Press, hold for 100 ms of virtual time past the long-press timeout, then release at the
        // same point: the long press shows the add tile's toast, and the release must not start
        // the function page.
        addTile.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        addTile.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
        assertEquals("这个是添加！", toast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
