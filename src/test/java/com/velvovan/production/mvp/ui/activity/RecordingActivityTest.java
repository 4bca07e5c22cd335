package com.velvovan.production.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.velvovan.production.R;
import com.velvovan.production.TestSupport;
import com.velvovan.production.app.utils.Constants;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

/**
 * The recording screen: a recording saved to the recordings folder, mixed with background music at
 * the chosen volume, and the reading material.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordingActivityTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestSupport.backend();
    }

    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    @Test
    public void recordThenSaveWritesARecording() {
        RecordingActivity activity = record();
        TestSupport.click(activity, R.id.tv_save);
        TestSupport.waitUntil(activity::isFinishing);
        File[] saved = new File(Constants.storageRecoring).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".mp3") && saved[0].length() > 0);
        assertEquals("true", DataHelper.getStringSF(activity, "rp_isloading"));
    }

    @Test
    public void previewAndSaveFollowTheMusicAndItsVolume() throws Exception {
        RecordingActivity activity = record();
        // a preview of the (silent) recording alone, then one after the music is chosen: it holds the music
        preview(activity);
        RingToolsTest.pick(activity, R.id.tv_musicLibrary, RingToolsTest.tone("background", 440, 4));
        double mixed = RingToolsTest.meanVolume(preview(activity).getPath());
        assertTrue(mixed > -50);

        // the music turned down after that preview: saving mixes again
        ((SeekBar) activity.findViewById(R.id.sb2)).setProgress(10);
        TestSupport.click(activity, R.id.tv_save);
        TestSupport.waitUntil(activity::isFinishing);
        File[] saved = new File(Constants.storageRecoring).listFiles();
        assertEquals(1, saved.length);
        assertTrue(RingToolsTest.meanVolume(saved[0].getPath()) < mixed - 6);
    }

    /**
     * Opens the screen and records two seconds.
     */
    private static RecordingActivity record() {
        RecordingActivity activity = Robolectric.buildActivity(RecordingActivity.class).setup().get();
        TestSupport.click(activity, R.id.img_record);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.click(activity, R.id.img_record);
        // the recording shows up in its folder as the recorder hands it over; saving before that finds no file
        File recordDir = new File(Constants.mainCatalog, "record");
        TestSupport.waitUntil(() -> recordDir.list((dir, name) -> name.endsWith(".mp3")).length == 1);
        return activity;
    }

    /**
     * Taps preview, waits for its processing and returns the one file in the recordings folder.
     */
    private static File preview(RecordingActivity activity) {
        TestSupport.click(activity, R.id.img_play);
        TestSupport.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        File[] files = new File(Constants.storageRecoring).listFiles();
        assertEquals(1, files.length);
        return files[0];
    }

    @Test
    public void materialPagesShowAndChange() {
        RecordingActivity activity = Robolectric.buildActivity(RecordingActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        TestSupport.waitUntil(() -> title.getText().length() > 0);
        assertEquals("静夜思 李白", title.getText().toString());
        assertEquals("床前明月光，疑是地上霜。举头望明月，低头思故乡。",
                ((TextView) activity.findViewById(R.id.et_content)).getText().toString());

        TestSupport.click(activity, R.id.tv_material);
        TestSupport.waitUntil(() -> title.getText().toString().startsWith("春晓"));
    }
}
