package com.velvovan.production.mvp.ui.activity;

import static com.velvovan.production.TestSupport.waitUntil;
import static com.velvovan.production.mvp.ui.activity.AccountTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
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

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/**
 * The partner page's setRing bridge, and the privacy page reached from Setting.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestSupport.backend();
    }

    @Test
    public void bridgeSetRingDownloadsTheRingAndOpensSettingRing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_SETTINGS);
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        WebView page = web.findViewById(R.id.webView);
        WebInterface bridge = (WebInterface) shadowOf(page).getJavascriptInterface("KuYinExt");

        bridge.setRing("101", backend.url() + "media/ring101.mp3", "晨铃");
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(web).getNextStartedActivity()) != null);
        assertEquals(SettingRingActivity.class.getName(), next[0].getComponent().getClassName());
        File ring = new File(next[0].getStringExtra("path"));
        assertEquals("晨铃.mp3", ring.getName());
        assertTrue(ring.length() > 0);
    }

    @Test
    public void privacyPageShows() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.tv_private);
        Intent next = shadowOf(setting).getNextStartedActivity();
        PrivateActivity page = Robolectric.buildActivity(PrivateActivity.class, next).setup().get();

        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals("file:///android_asset/private.html", url);
        try (InputStream html = page.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new String(html.readAllBytes(), StandardCharsets.UTF_8).contains("隐私政策"));
        }
    }
}
