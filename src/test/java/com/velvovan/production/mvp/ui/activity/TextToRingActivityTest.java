package com.velvovan.production.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import java.io.File;

/**
 * Text to ring: the speech file made with the chosen voice and speed, and the VIP gate of a locked
 * voice.
 */
@RunWith(RobolectricTestRunner.class)
public class TextToRingActivityTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestSupport.backend();
    }

    private static TextToRingActivity open() {
        TextToRingActivity activity = Robolectric.buildActivity(TextToRingActivity.class).setup().get();
        RecyclerView voices = activity.findViewById(R.id.recyclerView);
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
        TestSupport.login("13800000007");
        TextToRingActivity activity = open();
        Intent generate = make(activity);
        assertEquals(GenerateActivity.class.getName(), generate.getComponent().getClassName());
        assertEquals(Constants.textFile, generate.getStringExtra("file"));
        long slow = new File(Constants.textFile).length();
        assertTrue(slow > 1000);

        ((SeekBar) activity.findViewById(R.id.sb_rate)).setProgress(100);
        make(activity);
        assertTrue(new File(Constants.textFile).length() < slow / 2);
    }

    @Test
    public void aLockedVoiceSendsAUserWithoutVipToVip() {
        TestSupport.login("13800000008");
        ADSwitchUtils.setExcitationAD(RuntimeEnvironment.getApplication(), "1");
        TextToRingActivity activity = open();
        RecyclerView voices = activity.findViewById(R.id.recyclerView);
        TestSupport.click(voices.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item));

        Intent vip = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), vip.getComponent().getClassName());
    }
}
