/*
 * Tests WebActivity's partner page and its JavaScript bridge, and the privacy page opened from
 * SettingActivity. The bridge object is taken from the WebView shadow under the name "KuYinExt"
 * and called directly, as the page's script would call it, with media URLs on the backend whose
 * base URL is kept from startBackend. One setRing call is expected to fail its download and must
 * leave no dialog showing and no activity started. The other two must start SettingRingActivity
 * with a non-empty mp3 whose name comes from the given title.
 */
package com.velvovan.production.mvp.ui.activity;

import static com.velvovan.production.TestSupport.click;
import static com.velvovan.production.TestSupport.nextStarted;
import static com.velvovan.production.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.velvovan.production.R;
import com.velvovan.production.TestSupport;
import com.velvovan.production.mvp.model.api.WebInterface;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/**
 * The partner page (https, no mixed content) and its setRing bridge, also when the download fails or
 * the name holds the suffix already, and the privacy page reached from Setting.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * Kept so the bridge calls can build media URLs from the server's url().
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestSupport.backend();
    }

    @Test
    public void bridgeSetRingOpensSettingRingOrSaysTheDownloadFailed() {
        // Granted before the screen opens, so the calls below run with this permission already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_SETTINGS);
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        WebView page = web.findViewById(R.id.webView);
        WebInterface bridge = (WebInterface) shadowOf(page).getJavascriptInterface("KuYinExt");
        // The page must load over https and the WebView must refuse mixed content.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://"));
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());

        // ring109 is expected not to download: the test waits for the failure toast, then checks
        // that the latest dialog closed and that nothing was started.
        bridge.setRing("109", backend.url() + "media/ring109.mp3", "失联");
        waitUntil(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(web).getNextStartedActivity());

        // A plain title gets ".mp3" added to form the file name.
        bridge.setRing("101", backend.url() + "media/ring101.mp3", "晨铃");
        Intent next = nextStarted();
        assertEquals(SettingRingActivity.class.getName(), next.getComponent().getClassName());
        File ring = new File(next.getStringExtra("path"));
        assertEquals("晨铃.mp3", ring.getName());
        assertTrue(ring.length() > 0);

        // a name that holds the suffix already keeps it once
        bridge.setRing("102", backend.url() + "media/ring102.mp3", "来电.mp3");
        ring = new File(nextStarted().getStringExtra("path"));
        assertEquals("来电.mp3", ring.getName());
        assertTrue(ring.length() > 0);
    }

    @Test
    public void privacyPageShows() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.tv_private);
        // The intent comes from the setting screen's shadow and is passed to buildActivity, so
        // PrivateActivity opens with the same extras.
        Intent next = shadowOf(setting).getNextStartedActivity();
        PrivateActivity page = Robolectric.buildActivity(PrivateActivity.class, next).setup().get();

        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals("file:///android_asset/private.html", url);
        try (InputStream html = page.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new String(html.readAllBytes(), StandardCharsets.UTF_8).contains("隐私政策"));
        }
    }
}
