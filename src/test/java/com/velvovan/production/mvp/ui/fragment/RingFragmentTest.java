package com.velvovan.production.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.velvovan.production.R;
import com.velvovan.production.TestSupport;
import com.velvovan.production.mvp.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The ring library tab of the main screen lists the stand-in's types as tabs, one page each.
 */
@RunWith(RobolectricTestRunner.class)
public class RingFragmentTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestSupport.backend();
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static RingFragment findRing(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RingFragment) {
                return (RingFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void typesAreListedAsTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_ring).performClick();
        TestSupport.waitUntil(() -> findRing(main) != null && findRing(main).getView() != null);
        RingFragment ring = findRing(main);
        ViewPager pager = ring.getView().findViewById(R.id.viewPager);
        TestSupport.waitUntil(() -> pager.getAdapter() != null);

        List<String> tabs = new ArrayList<>();
        collectTexts(ring.getView().findViewById(R.id.magicIndicator), tabs);
        assertEquals(List.of("热门", "轻音乐", "搞笑"), tabs);
        assertEquals(3, pager.getAdapter().getCount());
    }
}
