/*
 * Robolectric tests of the settings page that drive its widgets and the stub pickers, then read
 * the stored values back through the application. The tests show how the ball-look spinner is
 * used: position 0 is the default look and clears the floatball flag, 1 opens the colour picker,
 * and 2 opens the image picker. A chosen look is stored as floatball plus floatball_, which holds
 * either a colour int as text or an image path, and a freshly opened MainActivity is expected to
 * show it on its ball. Other tests cover restoring the look on reopen, the wallpaper switch's
 * storage check, and two plain switches that a new page must show again.
 */
package com.pelletro.superfloat.Page.Set_Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.widget.Spinner;
import android.widget.Switch;

import com.pelletro.superfloat.AppTestBase;
import com.pelletro.superfloat.MainActivity;
import com.pelletro.superfloat.R;
import com.pelletro.superfloat.Utils.LiveWallpaperService;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

public class Set_MainTest extends AppTestBase {

    private void grantStorage() {
        // Robolectric's shadow application records the grant, so from then on the stub YYPerUtils'
        // checkPermission reports READ_EXTERNAL_STORAGE as granted.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static Spinner look(Set_Main page) {
        return page.findViewById(R.id.setmain_t);
    }

    @Test
    public void aChosenColourIsStoredAndStylesTheNextBall() {
        // Position 1 is the colour entry, and selecting it is expected to open the colour dialog.
        look(open(Set_Main.class)).setSelection(1);
        // The stub picker's COLORS array runs RED, a custom colour, GREEN, BLUE, so index 3 is
        // Color.BLUE, which both later assertions expect.
        shadowOf((AlertDialog) latestDialog()).clickOnItem(3);
        idle();
        assertTrue(app().getBooleanData("floatball"));
        // The colour is stored as the decimal text of its int, so Color.BLUE is kept as
        // "-16776961".
        assertEquals(String.valueOf(Color.BLUE), app().getStringData("floatball_"));

        open(MainActivity.class);
        assertEquals(Color.BLUE, ((ColorDrawable) ball().getBackground()).getColor());
    }

    @Test
    public void aChosenPictureIsSavedAndStylesTheNextBallAndDefaultTurnsItOff() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "me.png"))) {
            // The file name ends in .png so the stub picker's extension filter lists it; as the
            // only picture, it becomes item 0 of the sorted list.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The grant comes before the picture is chosen, because the stub permission library only
        // reports the current grant and cannot show a prompt.
        grantStorage();
        Set_Main page = open(Set_Main.class);
        look(page).setSelection(2);
        shadowOf((AlertDialog) latestDialog()).clickOnItem(0);
        idle();
        assertTrue(app().getBooleanData("floatball"));
        // The stored path points into the app's files directory, not at Pictures/me.png, so the
        // picked image is expected to be saved there under the fixed name floballimg.png.
        assertEquals(new File(app().getFilesDir(), "floballimg.png").getAbsolutePath(), app().getStringData("floatball_"));
        open(MainActivity.class);
        assertTrue(ball().getBackground() instanceof BitmapDrawable);

        // Choosing the default entry on the same page must turn the flag off again.
        look(page).setSelection(0);
        assertFalse(app().getBooleanData("floatball"));
    }

    @Test
    public void resumeRestoresTheLookWithoutOpeningAPicker() {
        app().setBooleanData("floatball", true);
        app().setStringData("floatball_", String.valueOf(Color.GREEN));
        Set_Main page = open(Set_Main.class);
        // The stored colour must select entry 1, and restoring that selection must not open the
        // picker, so no dialog exists afterwards.
        assertEquals(1, look(page).getSelectedItemPosition());
        assertNull(latestDialog());
        look(page).setSelection(0);
        assertFalse(app().getBooleanData("floatball"));
    }

    @Test
    public void theWallpaperGuardOpensTheChooserOnlyWithStorage() {
        Set_Main page = open(Set_Main.class);
        Switch guard = page.findViewById(R.id.setmain_walling);
        // Without the storage grant, the click shows a dialog instead of the chooser, and its
        // negative button must leave the switch off.
        guard.performClick();
        ((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(guard.isChecked());
        guard.performClick();
        ((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button also leaves the switch off and starts nothing, since the grant is
        // still missing.
        assertFalse(guard.isChecked());
        assertNull(shadowOf(page).getNextStartedActivity());

        grantStorage();
        // With the grant in place, the click starts the chooser at once, with no dialog to answer.
        guard.performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        // ACTION_CHANGE_LIVE_WALLPAPER with EXTRA_LIVE_WALLPAPER_COMPONENT is Android's request to
        // preview one given live wallpaper, here LiveWallpaperService.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(app(), LiveWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void theTwoSwitchesStoreTheirValuesAndShowThemAgain() {
        Set_Main page = open(Set_Main.class);
        Switch close = page.findViewById(R.id.setmain_sw01);
        Switch voice = page.findViewById(R.id.setmain_sw02);
        // Before any click the close switch is checked, yet after its click the stored
        // close_switch is true and a new page shows it unchecked, so this switch shows the inverse
        // of its flag, while float_voice is shown as stored.
        assertTrue(close.isChecked());
        close.performClick();
        voice.performClick();
        assertTrue(app().getBooleanData("close_switch"));
        assertTrue(app().getBooleanData("float_voice"));

        Set_Main again = open(Set_Main.class);
        assertFalse(((Switch) again.findViewById(R.id.setmain_sw01)).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.setmain_sw02)).isChecked());
    }
}
