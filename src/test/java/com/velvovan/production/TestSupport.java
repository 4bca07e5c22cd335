package com.velvovan.production;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.App;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.DataHelper;
import com.velvovan.production.mvp.model.entity.UserBean;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * What the tests share: the backend stand-in, the app's repository, a logged-in user, clicks, and
 * waiting for background work.
 */
public final class TestSupport {
    private static BackendServer backend;

    private TestSupport() {
    }

    /**
     * Starts the backend stand-in once and points the app at it. Call it from a @BeforeClass method,
     * so the setting is there before the Application is made.
     */
    public static synchronized BackendServer backend() throws Exception {
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty("backend.url", backend.url());
            Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        }
        return backend;
    }

    /**
     * The repository of the Application's own component, for models that seed or check the stand-in.
     */
    public static IRepositoryManager repository() {
        return ((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager();
    }

    /**
     * Stores a login for this phone the way LoginPresenter does.
     */
    public static void login(String phone) {
        UserBean user = new UserBean();
        user.setUser_Phone(phone);
        user.setUser_ID(phone);
        DataHelper.saveDeviceData(RuntimeEnvironment.getApplication(), "rp_make", user);
    }

    /**
     * Clicks a view that the user can see, then idles the main looper: ButterKnife's debounce would
     * otherwise swallow the next click (also in the next test).
     */
    public static void click(View view) {
        assertTrue(view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Runs the main looper, letting its clock go on so that layout passes happen, until the
     * condition holds; fails after 30 seconds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The "now playing" spectrum of the list's row at this adapter position.
     */
    public static View spectrum(RecyclerView list, int row) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.spectrumView);
    }

    /**
     * Whether a row's "now playing" spectrum pulses while the main looper's clock goes on. Call
     * ShadowChoreographer.setPaused(true) before the play starts: else frames run the clock on, and
     * one idle runs an animation to its end.
     */
    public static boolean pulses(View spectrum) {
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (spectrum.isShown() && spectrum.getScaleY() < 0.99f) {
                return true;
            }
        }
        return false;
    }

    /**
     * The next activity that the app starts, once its background work has started it.
     */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * The first fragment of this class that the manager holds, or null.
     */
    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
