/*
 * Exercises the video list and VideoDetailsActivity in Robolectric against the backend. It checks
 * four flows: the list opens details with the tapped item's id and title, the play button toggles
 * the video and its icon, collecting needs a login, and set ring passes a written mp3 to
 * SettingRingActivity. openDetails starts the details screen for video "201" and waits until
 * tv_name shows its title, so each details test begins after the screen has loaded. A MediaPlayer
 * shadow provider is installed before every test so any video source can be played.
 */
package com.velvovan.production.mvp.ui.activity;

import static com.velvovan.production.TestSupport.click;
import static com.velvovan.production.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.production.R;
import com.velvovan.production.TestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The video list and the details screen against the backend stand-in: open, play, collect, and make
 * a ring from the video's sound.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailsActivityTest {
    /**
     * Context for the intent that openDetails builds.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws Exception {
        TestSupport.backend();
    }

    @Before
    public void playableMedia() {
        // Robolectric's MediaPlayer plays any source as a 3 s clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    private ActivityController<VideoDetailsActivity> openDetails() {
        // The wait below compares tv_name with this same title, so the two literals must change
        // together.
        Intent intent = new Intent(app, VideoDetailsActivity.class).putExtra("id", "201").putExtra("title", "彩条来电");
        ActivityController<VideoDetailsActivity> controller = Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup();
        TextView name = controller.get().findViewById(R.id.tv_name);
        // contentEquals is used because getText returns a CharSequence, not a String.
        TestSupport.waitUntil(() -> "彩条来电".contentEquals(name.getText()));
        return controller;
    }

    @Test
    public void videoListOpensDetails() {
        VideoListActivity activity = Robolectric.setupActivity(VideoListActivity.class);
        RecyclerView grid = activity.findViewById(R.id.rvVideo);
        // The backend serves exactly two videos; waiting for two children ensures row 1 is laid
        // out before it is clicked.
        TestSupport.waitUntil(() -> grid.getChildCount() == 2);
        click(grid.getChildAt(1));

        Intent details = nextStarted();
        assertEquals(VideoDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Row 1 carries id "202" and its own title, not the extras of the first video.
        assertEquals("202", details.getStringExtra("id"));
        assertEquals("测试画面", details.getStringExtra("title"));

        // The rvMusic list fills on its own, so it gets a separate wait for its two rows; tapping
        // row 0's item opens id "203".
        RecyclerView second = activity.findViewById(R.id.rvMusic);
        TestSupport.waitUntil(() -> second.getChildCount() == 2);
        click(second.getChildAt(0).findViewById(R.id.item));
        assertEquals("203", nextStarted().getStringExtra("id"));
    }

    @Test
    public void playButtonPlaysAndPauses() {
        ActivityController<VideoDetailsActivity> controller = openDetails();
        VideoDetailsActivity activity = controller.get();
        ImageView play = activity.findViewById(R.id.img_play);
        click(play);
        // Playback starts only after the player prepares, so the test waits instead of asserting
        // at once.
        TestSupport.waitUntil(() -> activity.getVideoView().isPlaying());
        // The drawable resource tells the playing state apart: icon_stop while playing,
        // icon_bofang after the pause.
        assertEquals(R.drawable.icon_stop, shadowOf(play.getDrawable()).getCreatedFromResId());

        click(play);
        // Pausing takes effect on the click itself, so it is asserted without a wait.
        assertTrue(activity.getVideoView().isPaused());
        assertEquals(R.drawable.icon_bofang, shadowOf(play.getDrawable()).getCreatedFromResId());
        controller.pause();   // stops the progress timer
    }

    @Test
    public void collectAsksForLoginThenCollects() {
        VideoDetailsActivity activity = openDetails().get();
        // As a guest, the collect tap only starts LoginActivity.
        click(activity.findViewById(R.id.tv_collect));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // After the login the same screen, not reopened, sends the collect request; success shows
        // as the "已收藏" toast, awaited because the request is asynchronous.
        TestSupport.login("13800000081");
        click(activity.findViewById(R.id.tv_collect));
        TestSupport.waitUntil(() -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void setRingHandsTheVideosSoundToSettingRing() {
        VideoDetailsActivity activity = openDetails().get();
        click(activity.findViewById(R.id.tv_setRing));

        Intent settingRing = nextStarted();
        assertEquals(SettingRingActivity.class.getName(), settingRing.getComponent().getClassName());
        // The path extra must name a file called after the video's title plus ".mp3" that holds
        // data, proving the sound was written before the hand-off.
        File mp3 = new File(settingRing.getStringExtra("path"));
        assertEquals("彩条来电.mp3", mp3.getName());
        assertTrue(mp3.length() > 0);
    }
}
