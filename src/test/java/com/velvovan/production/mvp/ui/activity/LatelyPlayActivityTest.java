/*
 * Saves rings as played with GeneralUtils.savaMusic, opens LatelyPlayActivity under Robolectric
 * and inspects its RecyclerView. The first test checks row order and that tapping the same row
 * twice swaps the spectrum view and the number view. The second test checks that the playing row's
 * spectrum still pulses after the list scrolls. Each test first gives ShadowMediaPlayer a
 * media-info provider, so any URL the player is handed has a known duration.
 */
package com.velvovan.production.mvp.ui.activity;

import static com.velvovan.production.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.production.R;
import com.velvovan.production.TestSupport;
import com.velvovan.production.app.utils.GeneralUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Recently played: the rings saved on play are listed, newest first, and a tap plays or stops a row.
 */
@RunWith(RobolectricTestRunner.class)
public class LatelyPlayActivityTest {

    @Test
    public void listsWhatWasPlayedAndPlaysARow() {
        // Every data source reports 3000 ms of length and no preparation delay, whatever its URL.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        Application app = RuntimeEnvironment.getApplication();
        GeneralUtils.savaMusic(app, "小鹿", "清晨闹钟", "清脆的起床提示音", "http://127.0.0.1/media/ring101.mp3");
        // Saved last, so in a newest-first list this ring is the one expected at row 0.
        GeneralUtils.savaMusic(app, "阿杰", "来电提醒", "简洁的来电铃声", "http://127.0.0.1/media/ring102.mp3");

        RecyclerView list = Robolectric.setupActivity(LatelyPlayActivity.class).getRecyclerView();
        // getChildCount counts laid-out row views, not adapter items; both saved rings fit on
        // screen.
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("来电提醒", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        click(row);
        // The row view is fetched again after the tap, since the list may rebind or swap the view
        // it holds.
        row = list.getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.spectrumView).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_num).getVisibility());

        click(row);   // the same row again stops it
        row = list.getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.spectrumView).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_num).getVisibility());
    }

    @Test
    public void thePlayingRowPulsesWhileOtherRowsScrollIn() {
        // A 60 s length keeps the ring playing for the rest of the test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        Application app = RuntimeEnvironment.getApplication();
        // Saved from 20 down to 1, so with newest first the list begins with ring 1 and row 3
        // holds ring 4.
        for (int i = 20; i > 0; i--) {
            GeneralUtils.savaMusic(app, "小鹿", "铃声" + i, "", "http://127.0.0.1/media/ring" + i + ".mp3");
        }
        RecyclerView list = Robolectric.setupActivity(LatelyPlayActivity.class).getRecyclerView();
        // From here on, Choreographer frame callbacks are not run on their own, so animation state
        // waits on whatever steps the frames.
        ShadowChoreographer.setPaused(true);
        click(list.getChildAt(3));
        TestSupport.waitUntil(() -> TestSupport.spectrum(list, 3).isShown());

        // With row height h, scrolling 3h−1 pixels takes rows 0 and 1 fully out and leaves one
        // pixel of row 2. That makes the list lay out fresh rows below while row 3 stays fully on
        // screen.
        list.scrollBy(0, 3 * list.getChildAt(0).getHeight() - 1);   // new rows come in, row 3 stays
        assertTrue(TestSupport.pulses(TestSupport.spectrum(list, 3)));
    }
}
