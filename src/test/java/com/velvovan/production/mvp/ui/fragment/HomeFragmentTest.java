/*
 * Covers the ring list on MainActivity's home screen against the backend. Set ring opens
 * VipActivity for a user without VIP days and SettingRingActivity with a downloaded file once days
 * exist, and collect opens LoginActivity for a guest. startMain stores the activity and its rvRing
 * list in fields and waits until the list has items; tapFirstRing relies on both and taps one
 * child view of row 0. Each test calls startMain after any login or server setup, so the screen
 * opens with that state in place.
 */
package com.velvovan.production.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.production.R;
import com.velvovan.production.TestSupport;
import com.velvovan.production.app.utils.LoginUserUtlis;
import com.velvovan.production.mvp.model.RegisterModel;
import com.velvovan.production.mvp.ui.activity.LoginActivity;
import com.velvovan.production.mvp.ui.activity.MainActivity;
import com.velvovan.production.mvp.ui.activity.SettingRingActivity;
import com.velvovan.production.mvp.ui.activity.VipActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * Home's ring list: set ring behind the VIP gate, and collect behind the login gate.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestSupport.backend();
    }

    private MainActivity main;
    private RecyclerView rings;

    private void startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        rings = main.findViewById(R.id.rvRing);
        // The list fills from the backend after setup, and tapFirstRing needs row 0 bound.
        TestSupport.waitUntil(() -> rings.getAdapter().getItemCount() > 0);
    }

    private Intent tapFirstRing(int childId) {
        // childId picks which control of the row is tapped: ll_setRing or ll_collection.
        TestSupport.click(rings.findViewHolderForAdapterPosition(0).itemView.findViewById(childId));
        return TestSupport.nextStarted();
    }

    @Test
    public void setRingWithoutVipOpensVip() {
        startMain();
        assertEquals(VipActivity.class.getName(), tapFirstRing(R.id.ll_setRing).getComponent().getClassName());
    }

    @Test
    public void setRingWithVipDaysOpensSettingRingWithTheDownloadedRing() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants 30 VIP days on the server before the login; blockingFirst makes the grant finish
        // first.
        new RegisterModel(TestSupport.repository()).addVip("13900000009", "30", "手机铃声制作").blockingFirst();
        TestSupport.login("13900000009");
        // Granted before startMain, so the screen opens with the permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        startMain();
        // The screen fetches VIP days after opening; tapping before a positive date is stored
        // would still open VipActivity.
        TestSupport.waitUntil(() -> LoginUserUtlis.getVipDate() > 0);

        Intent intent = tapFirstRing(R.id.ll_setRing);
        assertEquals(SettingRingActivity.class.getName(), intent.getComponent().getClassName());
        File ring = new File(intent.getStringExtra("path"));
        // The file name is the failure message, so a failing run shows which file was empty.
        assertTrue(ring.getName(), ring.length() > 0);
    }

    @Test
    public void collectWithoutLoginOpensLogin() {
        // No login happens in this test, so the tap is made as a guest.
        startMain();
        assertEquals(LoginActivity.class.getName(), tapFirstRing(R.id.ll_collection).getComponent().getClassName());
    }
}
