/*
 * Taps each function tile on the main screen and checks what it leaves behind: clipboard text,
 * stored notes, dialogs, toasts, files and the intents it starts. Before each test every
 * Main_Enity value is written to the "Function_Design" setting as JSON so that all tiles are
 * present, and then MainActivity is opened. tap finds a tile by its title and runs the looper so
 * that work posted by the click has already happened. The calculator rules are checked by calling
 * Listener_Event.calculate directly, and the last test works through the float ball's menu windows
 * instead of the page.
 */
package com.pelletro.superfloat.Handle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.speech.SpeechRecognizer;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelletro.superfloat.AppTestBase;
import com.pelletro.superfloat.Enity.Custom_Enums.Main_Enity;
import com.pelletro.superfloat.Enity.Note_Enity;
import com.pelletro.superfloat.MainActivity;
import com.pelletro.superfloat.Page.Edit;
import com.pelletro.superfloat.Page.OCR_Result;
import com.pelletro.superfloat.R;
import com.pelletro.superfloat.Utils.FinalData_Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** Each function started from its tile on the main screen, then the rules they rest on. */
public class Listener_EventTest extends AppTestBase {
    private MainActivity main;

    @Before
    public void allTiles() {
        // Written before the page opens so that the page builds its tiles from the full list.
        app().setStringData("Function_Design", new Gson().toJson(Arrays.asList(Main_Enity.values())));
        main = open(MainActivity.class);
    }

    @After
    public void noSaving() {
        // is_superclip_save is static, so it is reset after tests that turn it on.
        FinalData_Util.is_superclip_save = false;
    }

    private void tap(String title) {
        // performClick runs the tile's listener at once; idle() then runs whatever that listener
        // posted to the main looper.
        rowWith(main, R.id.main_custom, R.id.main_dialog01_name, title).performClick();
        idle();
    }

    private Intent started() {
        // Each call takes the next intent off the shadow's queue, so successive calls return the
        // intents in the order they were started.
        return shadowOf(main).getNextStartedActivity();
    }

    private String clipboard() {
        return app().clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private String screen() {
        // Width and height joined by ×; a 320 by 480 display gives "320×480".
        return main.getResources().getDisplayMetrics().widthPixels + "×" + main.getResources().getDisplayMetrics().heightPixels;
    }

    @Test
    public void superclipCopiesTheRecognisedTextAndSavesItWhenAsked() {
        // With the flag on, the function also stores a note, which the lines below read back.
        FinalData_Util.is_superclip_save = true;
        tap("极速复制");
        // Here the text the function produces is the captured screen's size, so the clipboard must
        // hold exactly screen().
        assertEquals(screen(), clipboard());
        Note_Enity note = app().queryAll(Note_Enity.class).get(0);
        assertEquals("极速复制", note.getType());
        assertEquals(screen(), note.getData01());
    }

    @Test
    public void timerRefusesZeroAndCountsDownToTheEnd() {
        tap("快速计时");
        Dialog picker = latestDialog();
        // No time has been chosen yet, so confirming must fail with a toast and leave the picker
        // open.
        picker.findViewById(R.id.tv_sure).performClick();
        assertEquals("请设置时间", toast());
        assertTrue(picker.isShowing());

        ((NumberPicker) picker.findViewById(R.id.numberPickerSeconds)).setValue(2);
        picker.findViewById(R.id.tv_sure).performClick();
        Dialog countdown = latestDialog();
        assertEquals("0:00:02", ((TextView) countdown.findViewById(R.id.msg)).getText().toString());
        // Moves the virtual clock on by 3 s, one second more than the 2 s chosen, so the countdown
        // has ended.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(countdown.isShowing());
        assertEquals("时间到！", toast());
    }

    @Test
    public void clipJoinsThePiecesInOrderAndRefusesAnEmptyCollection() {
        // The first tap starts collecting and the second ends it; with nothing copied between
        // them, the join is refused.
        tap("间断复制");
        tap("间断复制");
        assertEquals("没有复制任何内容", toast());

        tap("间断复制");
        // Clipboard changes made between the start tap and the end tap are the pieces; they are
        // joined by newlines in copy order, giving "first\nsecond".
        app().clipboard.setPrimaryClip(ClipData.newPlainText("", "first"));
        app().clipboard.setPrimaryClip(ClipData.newPlainText("", "second"));
        tap("间断复制");
        assertEquals("first\nsecond", clipboard());
        assertEquals("已合并2条内容", toast());
    }

    @Test
    public void quickcutSavesTheCaptureAndOpensTheShareSheet() {
        tap("快速截屏");
        // The share sheet comes as a chooser whose EXTRA_INTENT holds the ACTION_SEND intent
        // itself.
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The capture is written under a fixed name in the app's private files directory.
        assertTrue(new File(main.getFilesDir(), "quickcut.png").exists());
    }

    @Test
    public void scansOpenAlipayAndWechatOrSayTheyAreMissing() {
        tap("支付宝扫一扫");
        // The first scan tile starts a deep-link URI; the second names an activity class of
        // another app directly.
        assertEquals("alipayqr://platformapi/startapp?saId=10000007", started().getDataString());
        tap("微信扫一扫");
        assertEquals("com.tencent.mm.ui.LauncherUI", started().getComponent().getClassName());

        // checkActivities(true) makes Robolectric refuse intents that no installed activity
        // resolves, so the same tap now ends in the not-installed toast.
        shadowOf(app()).checkActivities(true);
        tap("微信扫一扫");
        assertEquals("没有安装微信", toast());
    }

    @Test
    public void noteAndSpokenNoteOpenTheEditor() {
        tap("记笔记");
        assertEquals(Edit.class.getName(), started().getComponent().getClassName());

        tap("口说笔记");
        Bundle results = new Bundle();
        // Two candidate results; the editor must receive only the first one as "note_text".
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("买牛奶", "卖牛奶")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        // Read from the application's shadow, not the page's, so the editor intent counts wherever
        // the recogniser's callback started it.
        Intent edit = shadowOf(app()).getNextStartedActivity();
        assertEquals(Edit.class.getName(), edit.getComponent().getClassName());
        assertEquals("买牛奶", edit.getStringExtra("note_text"));
    }

    @Test
    public void recognitionStoresAThingNoteAndShowsIt() throws Exception {
        // A 40×30 PNG in the public pictures folder is the image that the chooser's first item
        // picks up; the stored note then holds its path and its size as text.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File image = new File(pictures, "cup.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap("识物");
        AlertDialog chooser = (AlertDialog) latestDialog();
        shadowOf(chooser).clickOnItem(0);
        idle();

        Note_Enity note = app().queryAll(Note_Enity.class).get(0);
        assertEquals("识物", note.getType());
        assertEquals(image.getAbsolutePath(), note.getData02());
        assertEquals("40×30", note.getData01());
        Intent result = started();
        assertEquals(OCR_Result.class.getName(), result.getComponent().getClassName());
        // Cast to Long to compare with getId(); a missing extra would show up as the default 0.
        assertEquals(note.getId(), (Long) result.getLongExtra("note_id", 0));
    }

    @Test
    public void calculatorsHomeAndMapsOpenTheirScreens() {
        tap("系统计算器");
        // The calculator intent carries its category on its selector intent, not on itself.
        assertTrue(started().getSelector().hasCategory(Intent.CATEGORY_APP_CALCULATOR));
        tap("回首页");
        assertTrue(started().hasCategory(Intent.CATEGORY_HOME));
        tap("去哪");
        // The query is URI-encoded in the data string, so it is decoded before the compare; its
        // text is the screen size string.
        assertEquals("geo:0,0?q=" + screen(), Uri.decode(started().getDataString()));

        tap("悬浮计算器");
        Dialog calculator = latestDialog();
        ((EditText) calculator.findViewById(R.id.chu_center_input)).setText("1+2×3");
        calculator.findViewById(R.id.chu_center_ok).performClick();
        // 1+2×3 gives 7 because × is applied before +.
        assertEquals("7", ((EditText) calculator.findViewById(R.id.chu_center_input)).getText().toString());
        calculator.findViewById(R.id.chu_center_cancle).performClick();
        assertFalse(calculator.isShowing());
    }

    @Test
    public void calculatorKeepsPrecedenceDecimalsAndRefusesBadInput() {
        // Results come back as text: whole numbers show no fraction, 1-5÷2 is 1-2.5 = -1.5, and
        // 0.1+0.2 gives exactly 0.3 with no binary rounding. Division by zero, two operators in a
        // row and an unmatched bracket all give 错误.
        assertEquals("14", Listener_Event.calculate("2+3×4"));
        assertEquals("-1.5", Listener_Event.calculate("1-5÷2"));
        assertEquals("0.3", Listener_Event.calculate("0.1+0.2"));
        assertEquals("错误", Listener_Event.calculate("1÷0"));
        assertEquals("错误", Listener_Event.calculate("1+×2"));
        assertEquals("错误", Listener_Event.calculate("1+2)"));
    }

    @Test
    public void theBallMenuRunsTheFunctionsOutsideThePage() {
        ball().performClick();
        // The first LinearLayout among the shown windows is taken as the menu, and it must have
        // six children.
        ViewGroup menu = (ViewGroup) windows().stream().filter(v -> v instanceof LinearLayout).findFirst().get();
        assertEquals(6, menu.getChildCount());
        menu.getChildAt(0).performClick();
        Intent home = shadowOf(app()).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // An activity started from a non-activity context must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
