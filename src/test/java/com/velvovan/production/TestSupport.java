package com.velvovan.production;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jess.arms.utils.DataHelper;
import com.velvovan.production.mvp.model.entity.UserBean;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * What the tests share: the backend stand-in, waiting for background work, and a logged-in user.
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
     * Runs the main looper until the condition holds; fails after 30 seconds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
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
     * Stores a login for this phone the way LoginPresenter does.
     */
    public static void login(String phone) {
        UserBean user = new UserBean();
        user.setUser_Phone(phone);
        user.setUser_ID(phone);
        DataHelper.saveDeviceData(RuntimeEnvironment.getApplication(), "rp_make", user);
    }
}
