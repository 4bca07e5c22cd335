/*
 * Checks under Robolectric that, with the "rp_dialog" preference already set to "1", FlashActivity
 * shows no dialog, starts MainActivity and finishes. It checks this once after one second of
 * main-looper time and once after a pause and resume with no idling.
 */
package com.velvovan.production.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jess.arms.utils.DataHelper;
import com.velvovan.production.TestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Later starts, once the consent is given: no dialog, and the splash goes on to MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashActivityTest {
    /**
     * Runs once for the class, before any test; the value TestSupport.backend returns is not kept
     * here.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestSupport.backend();
    }

    @Before
    public void consentGiven() {
        // Runs before each test, so every test starts with "rp_dialog" already set to "1" in the
        // app's shared preferences.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "rp_dialog", "1");
    }

    /**
     * Takes the next queued start from the activity's shadow, so it fails with a
     * NullPointerException if nothing was started at all; it also requires the splash to be
     * finishing.
     */
    private static void assertWentOnToMain(FlashActivity flash) {
        assertEquals(MainActivity.class.getName(), shadowOf(flash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(flash.isFinishing());
    }

    @Test
    public void laterStartSkipsConsentAndGoesOnAfterASecond() {
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // Moves the paused main looper's clock on by one second and runs every delayed post that
        // falls due in that time; the hand-off is only checked after this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertWentOnToMain(flash);
    }

    @Test
    public void comingBackToTheSplashGoesOnToMain() {
        ActivityController<FlashActivity> controller = Robolectric.buildActivity(FlashActivity.class).setup();
        // No idling here, so the pause and resume by themselves must lead to MainActivity being
        // started.
        controller.pause().resume();
        assertWentOnToMain(controller.get());
    }
}
