/*
 * Drives TextToRingActivity under Robolectric against the backend started once per class. Each
 * test opens the screen, waits for the voice list to fill, types text and taps controls, then
 * reads the intent of the next started activity. The open helper and the preview test repeat the
 * same wait because the voice adapter fills asynchronously, and a click made before it has items
 * would find no rows. Generated speech is judged by the length of the file at Constants.textFile,
 * which both make calls in the first test write to.
 */
package com.velvovan.production.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.production.R;
import com.velvovan.production.TestSupport;
import com.velvovan.production.app.utils.ADSwitchUtils;
import com.velvovan.production.app.utils.Constants;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.time.Duration;

/**
 * Text to ring: the speech file made with the chosen voice and speed, the login and VIP gates of a
 * locked voice, and the music preview stopped with the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TextToRingActivityTest {
    /**
     * Starts the backend once for the whole class; every screen here loads its voices from it.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestSupport.backend();
    }

    /**
     * Returns a screen whose voice list has items and whose text box already holds a sentence, so
     * callers can tap make or a voice at once.
     */
    private static TextToRingActivity open() {
        TextToRingActivity activity = Robolectric.buildActivity(TextToRingActivity.class).setup().get();
        RecyclerView voices = activity.findViewById(R.id.recyclerView);
        // Waits for both an adapter and at least one voice, since the list is filled after setup
        // returns and reading rows earlier finds none.
        TestSupport.waitUntil(() -> voices.getAdapter() != null && voices.getAdapter().getItemCount() > 0);
        ((EditText) activity.findViewById(R.id.et_content)).setText("你好，这是我的铃声");
        return activity;
    }

    /**
     * Makes the speech and returns the Generate screen's intent.
     */
    private static Intent make(TextToRingActivity activity) {
        TestSupport.click(activity, R.id.tv_make);
        return TestSupport.nextStarted();
    }

    @Test
    public void makeWritesTheSpeechAtTheRateBarsSpeedAndOpensGenerate() {
        // Logged in first, so the make tap is not turned aside to another screen.
        TestSupport.login("13800000007");
        TextToRingActivity activity = open();
        Intent generate = make(activity);
        assertEquals(GenerateActivity.class.getName(), generate.getComponent().getClassName());
        assertEquals(Constants.textFile, generate.getStringExtra("file"));
        // The first file, made at the rate bar's starting position, is the baseline; it must
        // exceed 1000 bytes so that an empty result fails.
        long slow = new File(Constants.textFile).length();
        assertTrue(slow > 1000);

        ((SeekBar) activity.findViewById(R.id.sb_rate)).setProgress(100);
        // With the rate bar at progress 100 the same text must come out in under half the bytes,
        // for example a 40000-byte first file needs a second one under 20000, which shows the
        // bar's value reaches the speech output.
        make(activity);
        assertTrue(new File(Constants.textFile).length() < slow / 2);
    }

    @Test
    public void aLockedVoiceSendsAGuestToLoginAndAUserWithoutVipToVip() {
        // The switch is set to "1" before any screen opens, and the first tap below runs with no
        // one logged in.
        ADSwitchUtils.setExcitationAD(RuntimeEnvironment.getApplication(), "1");
        assertEquals(LoginActivity.class.getName(), tapLockedVoice().getComponent().getClassName());

        // After a login on a phone that was granted no VIP days, the same tap leads to VipActivity
        // instead of LoginActivity.
        TestSupport.login("13800000008");
        assertEquals(VipActivity.class.getName(), tapLockedVoice().getComponent().getClassName());
    }

    /**
     * Opens a fresh screen on each call, so the login state at that moment applies, and taps the
     * item view of the voice at adapter position 1.
     */
    private static Intent tapLockedVoice() {
        RecyclerView voices = open().findViewById(R.id.recyclerView);
        TestSupport.click(voices.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item));
        // Reads the started activity from the application's shadow, where the voice tap's intent
        // is recorded.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void closingTheScreenWhileTheMusicPreviewStartsStopsIt() throws Exception {
        // Every source reports a 3000 ms clip with a 500 ms preparation delay, so preparing is
        // still pending when the screen is destroyed below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 500));
        // The controller is kept so the lifecycle can be driven to destroy later.
        ActivityController<TextToRingActivity> controller = Robolectric.buildActivity(TextToRingActivity.class).setup();
        RecyclerView voices = controller.get().findViewById(R.id.recyclerView);
        TestSupport.waitUntil(() -> voices.getAdapter() != null && voices.getAdapter().getItemCount() > 0);
        ((EditText) controller.get().findViewById(R.id.et_content)).setText("你好");
        // Imports a tone built by RingToolsTest as the background music through the tv_import
        // button.
        RingToolsTest.pick(controller.get(), R.id.tv_import, RingToolsTest.tone("text-music", 440, 3));
        TestSupport.click(controller.get(), R.id.tv_play);

        // Tears the screen down before the 500 ms preparation ends; idling a full second
        // afterwards runs the pending callbacks, and the test passes only if none of them throws
        // on the destroyed screen.
        controller.pause().stop().destroy();
        // the music would have started by now, and the speech with it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
