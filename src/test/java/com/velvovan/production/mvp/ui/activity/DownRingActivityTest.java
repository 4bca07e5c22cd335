/*
 * Opens DownRingActivity for a phone with one collected ring and one collected video, then checks
 * both pages: row text, tab switching, uncollecting and set ring. openWithCollected seeds the
 * collection through VideoDetailsModel before the activity starts. It then finds the two page
 * fragments in the activity's fragment manager and waits until each list shows a row, so the tests
 * can read row 0 through the shared fields. Each test uses its own phone and item ids.
 */
package com.velvovan.production.mvp.ui.activity;

import static com.velvovan.production.TestSupport.click;
import static com.velvovan.production.TestSupport.nextStarted;
import static com.velvovan.production.TestSupport.repository;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.production.R;
import com.velvovan.production.TestSupport;
import com.velvovan.production.app.utils.Constants;
import com.velvovan.production.mvp.model.ChildVideoModel;
import com.velvovan.production.mvp.model.VideoDetailsModel;
import com.velvovan.production.mvp.ui.fragment.ChildRingFragment;
import com.velvovan.production.mvp.ui.fragment.ChildVideoFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * Favourites against the backend stand-in: the collected rings and videos, uncollect, and set ring
 * from either page.
 */
@RunWith(RobolectricTestRunner.class)
public class DownRingActivityTest {
    private DownRingActivity activity;
    private RecyclerView rings;
    private RecyclerView videos;

    @BeforeClass
    public static void startBackend() throws Exception {
        TestSupport.backend();
    }

    /**
     * Logs in, collects a ring and a video for this user and opens the favourites.
     */
    private void openWithCollected(String phone, String ringId, String videoId) {
        TestSupport.login(phone);
        VideoDetailsModel collect = new VideoDetailsModel(repository());
        // Both items are collected with the same call, once with the ring's id and once with the
        // video's.
        collect.addCollect(phone, ringId).blockingFirst();
        collect.addCollect(phone, videoId).blockingFirst();
        activity = Robolectric.setupActivity(DownRingActivity.class);
        rings = TestSupport.fragment(activity.getSupportFragmentManager(), ChildRingFragment.class).getRecyclerView();
        videos = TestSupport.fragment(activity.getSupportFragmentManager(), ChildVideoFragment.class).getRecyclerView();
        // getChildCount counts laid-out rows, so the wait also covers the layout pass that the row
        // 0 lookups need.
        TestSupport.waitUntil(() -> rings.getChildCount() == 1 && videos.getChildCount() == 1);
    }

    private static String text(RecyclerView list, int id) {
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void listsCollectedRingsAndVideosAndUncollectRemovesARow() {
        openWithCollected("13800000082", "101", "201");
        assertEquals("清晨闹钟", text(rings, R.id.tv_name));
        assertEquals("彩条来电", text(videos, R.id.tv_ringName));
        click(activity.findViewById(R.id.tv_video));
        // Clicking tv_video moves the pager to page 1; tv_ring brings it back before the ring row
        // is clicked.
        assertEquals(1, activity.getViewPager().getCurrentItem());
        click(activity.findViewById(R.id.tv_ring));

        click(rings.getChildAt(0).findViewById(R.id.ll_collection));
        // The row goes only after the uncollect's reply, hence the wait on the adapter count.
        TestSupport.waitUntil(() -> rings.getAdapter().getItemCount() == 0);
        // The model call confirms that the backend dropped the item too, not just the adapter.
        assertTrue(new ChildVideoModel(repository()).getCollectList("13800000082", "1").blockingFirst().getData().isEmpty());
    }

    @Test
    public void setRingFromACollectedRingAndFromACollectedVideo() {
        openWithCollected("13800000083", "102", "202");
        click(rings.getChildAt(0).findViewById(R.id.ll_setRing));
        // nextStarted waits out the background work that starts the activity; the file it names
        // must already hold data.
        Intent ring = nextStarted();
        assertEquals(Constants.downRing + "来电提醒.mp3", ring.getStringExtra("path"));
        assertTrue(new File(ring.getStringExtra("path")).length() > 0);
        // No dialog is left showing once the next screen has started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        click(activity.findViewById(R.id.tv_video));
        click(videos.getChildAt(0).findViewById(R.id.ll_setRing));
        Intent video = nextStarted();
        assertEquals(SettingRingActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(Constants.downRing + "测试画面.mp3", video.getStringExtra("path"));
        assertTrue(new File(video.getStringExtra("path")).length() > 0);
    }
}
