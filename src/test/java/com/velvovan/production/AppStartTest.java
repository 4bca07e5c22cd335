/*
 * Runs under Robolectric with native graphics and a fixed 360x740dp xhdpi screen, so drawing the
 * window gives real pixels at a set size. The single test builds FlashActivity, accepts its dialog
 * and follows the recorded intent into a MainActivity it builds itself. It then waits on the main
 * looper until both home lists are loaded and draws the decor view into a bitmap.
 */
package com.velvovan.production;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DataHelper;
import com.velvovan.production.mvp.ui.activity.FlashActivity;
import com.velvovan.production.mvp.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: FlashActivity asks for consent on the first run, then MainActivity shows Home with the
 * stand-in's rings and videos. Also the start command (README): it saves a screenshot of Home to
 * target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AppStartTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Must run before any Application is made, because it sets the backend.url property the
        // app reads.
        TestSupport.backend();
    }

    @Test
    public void firstStartAsksConsentThenShowsHome() throws Exception {
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(flash::isFinishing);
        assertEquals("1", DataHelper.getStringSF(flash, "rp_dialog"));

        // Robolectric only records started activities, so the test takes the intent and builds
        // MainActivity from it.
        Intent next = shadowOf(flash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView rings = main.findViewById(R.id.rvRing);
        RecyclerView videos = main.findViewById(R.id.rvVideo);
        // Waits for both counts; drawing after only one list has filled would capture a
        // half-loaded screen.
        TestSupport.waitUntil(() -> rings.getAdapter().getItemCount() == 6 && videos.getAdapter().getItemCount() == 2);

        View decor = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Resolved relative to the working directory; the target directory must exist, or
        // FileOutputStream throws FileNotFoundException.
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(png.length() > 0);
    }
}
