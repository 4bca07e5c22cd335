/*
 * Tests the ring tab of MainActivity against the backend. The type names show as tabs in
 * magicIndicator, with one ViewPager page each. Set ring on the first type page opens VipActivity
 * until the logged-in user has VIP days, and after that opens SettingRingActivity with a
 * downloaded file. openRingTab switches to the tab and waits until RingFragment exists, has a
 * view, and its pager has an adapter, before anything reads the pager. collectTexts walks the
 * indicator's view tree to read the tab titles in layout order.
 */
package com.velvovan.production.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velvovan.production.R;
import com.velvovan.production.TestSupport;
import com.velvovan.production.app.utils.LoginUserUtlis;
import com.velvovan.production.mvp.model.RegisterModel;
import com.velvovan.production.mvp.ui.activity.MainActivity;
import com.velvovan.production.mvp.ui.activity.SettingRingActivity;
import com.velvovan.production.mvp.ui.activity.VipActivity;
import com.velvovan.production.rxbus.RxBusManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The ring library tab of the main screen: the stand-in's types as tabs, one page each, and set ring
 * from a page behind the free-use/VIP gate.
 */
@RunWith(RobolectricTestRunner.class)
public class RingFragmentTest {
    /**
     * Starts the backend once for the class; the types and rings both come from it.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestSupport.backend();
    }

    /**
     * Depth-first in child order: a TextView adds its text, a ViewGroup recurses into each child,
     * and any other view adds nothing.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static RingFragment openRingTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.click(main, R.id.tv_ring);
        TestSupport.waitUntil(() -> {
            // The fragment is added after the click, so it is looked up again on each check, with
            // null tolerated until it appears.
            RingFragment ring = TestSupport.fragment(main.getSupportFragmentManager(), RingFragment.class);
            return ring != null && ring.getView() != null
                    && ((ViewPager) ring.getView().findViewById(R.id.viewPager)).getAdapter() != null;
        });
        // Looked up once more after the wait, since the lambda's result is not kept.
        return TestSupport.fragment(main.getSupportFragmentManager(), RingFragment.class);
    }

    @Test
    public void typesAreListedAsTabs() {
        RingFragment ring = openRingTab();
        ViewPager pager = ring.getView().findViewById(R.id.viewPager);

        List<String> tabs = new ArrayList<>();
        collectTexts(ring.getView().findViewById(R.id.magicIndicator), tabs);
        // The backend serves exactly these three types, and the tabs must keep their order.
        assertEquals(List.of("热门", "轻音乐", "搞笑"), tabs);
        assertEquals(3, pager.getAdapter().getCount());
    }

    @Test
    public void setRingOpensVipUntilTheUserHasVipDays() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        RingFragment ring = openRingTab();
        // Uses the RingTypeFragment found in RingFragment's child manager; its rows fill
        // asynchronously, hence the wait.
        RecyclerView rings = TestSupport.fragment(ring.getChildFragmentManager(), RingTypeFragment.class).getRecyclerView();
        TestSupport.waitUntil(() -> rings.getChildCount() > 0);

        // No one is logged in at this point, so there are no VIP days and the tap leads to
        // VipActivity.
        TestSupport.click(rings.getChildAt(0).findViewById(R.id.ll_setRing));
        assertEquals(VipActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());

        // The server grants VIP days (as it does on registering); a login makes the app fetch them.
        new RegisterModel(TestSupport.repository()).addVip("13900000019", "30", "手机铃声制作").blockingFirst();
        TestSupport.login("13900000019");
        // A sticky event also reaches subscribers on the screen that is already open; the wait on
        // a positive VIP date confirms the refresh happened.
        RxBusManager.postSticky("user_info", "user_info");
        TestSupport.waitUntil(() -> LoginUserUtlis.getVipDate() > 0);

        // The same list and row are tapped again, now with VIP days stored, and the path must
        // point to a file with data.
        TestSupport.click(rings.getChildAt(0).findViewById(R.id.ll_setRing));
        Intent setting = TestSupport.nextStarted();
        assertEquals(SettingRingActivity.class.getName(), setting.getComponent().getClassName());
        assertTrue(new File(setting.getStringExtra("path")).length() > 0);
    }

}
