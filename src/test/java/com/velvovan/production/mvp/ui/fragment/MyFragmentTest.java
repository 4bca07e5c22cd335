/*
 * Drives the My tab of MainActivity through both of its pages: rings stored on the backend for one
 * phone, and recordings saved as files under Constants.storageRecoring. openPage builds the
 * activity, switches to the requested page and waits through the nested fragments until that
 * page's RecyclerView has an adapter. It keeps controller and main in fields for later lifecycle
 * calls and lookups. Every row action goes through more, which opens the row's popup and taps one
 * entry; rename and share are built on it, and results are checked on the list, on the server or
 * on disk. FileProvider's static path cache is cleared before each test.
 */
package com.velvovan.production.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.production.R;
import com.velvovan.production.TestSupport;
import com.velvovan.production.app.utils.Constants;
import com.velvovan.production.mvp.model.GenerateModel;
import com.velvovan.production.mvp.model.LoginModel;
import com.velvovan.production.mvp.model.RingFileListModel;
import com.velvovan.production.mvp.model.entity.MyRingBean;
import com.velvovan.production.mvp.ui.activity.LoginActivity;
import com.velvovan.production.mvp.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/**
 * The My tab: the user's files on the stand-in and the local recordings, each listed, renamed and
 * deleted through the row's "more" popup.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    /**
     * One phone is used to create the account, add its rings, log in and read the server list
     * back.
     */
    private static final String PHONE = "13700000007";

    @BeforeClass
    public static void startBackend() throws Exception {
        TestSupport.backend();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void freshFileProvider() throws Exception {
        // FileProvider keeps the folders it serves in a static cache; each test has folders of its own.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // setAccessible is needed because the field is private; if the FileProvider on the
        // classpath has no field of this name, getDeclaredField throws NoSuchFieldException and
        // every test fails in setup.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Opens the My tab and returns the list of its page (0 my rings, 1 recordings). */
    private RecyclerView openPage(int page) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        TestSupport.click(main, R.id.tv_my);
        // The tab's viewPager appears only after the tab switch, so it is awaited before tv_v2 is
        // tapped.
        TestSupport.waitUntil(() -> main.findViewById(R.id.viewPager) != null);
        if (page == 1) {
            TestSupport.click(main, R.id.tv_v2);
        }
        MyFragment my = TestSupport.fragment(main.getSupportFragmentManager(), MyFragment.class);
        // Page 0 maps to the ring list; any other value maps to the recordings page.
        Class<? extends Fragment> pageClass = page == 0 ? RingFileListFragment.class : RecordFileFragment.class;
        // The child fragments are attached asynchronously, so the lookup is repeated inside the
        // wait and once more afterwards to get the result.
        TestSupport.waitUntil(() -> TestSupport.fragment(my.getChildFragmentManager(), pageClass) != null);
        Fragment fragment = TestSupport.fragment(my.getChildFragmentManager(), pageClass);
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        // The adapter is set after the page loads its data, not when its view is created.
        TestSupport.waitUntil(() -> list.getAdapter() != null);
        return list;
    }

    /** Taps the row's "more" and then the popup's entry. */
    private View more(RecyclerView list, int row, int entry) {
        // ll_more opens the row's popup; the entry is then looked up in that popup's content view.
        TestSupport.click(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ll_more));
        TestSupport.click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(entry));
        // Returns the latest popup after the entry tap; for rename this is the edit popup holding
        // et_name and tv_sure.
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    private void rename(RecyclerView list, int row, String name) {
        View edit = more(list, row, R.id.tv_rename);
        ((EditText) edit.findViewById(R.id.et_name)).setText(name);
        TestSupport.click(edit.findViewById(R.id.tv_sure));
    }

    /** Shares the row and returns the stream that the chooser got. */
    private Uri share(RecyclerView list, int row) {
        // tv_shape is the popup entry that starts the share chooser.
        more(list, row, R.id.tv_shape);
        Intent chooser = TestSupport.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, and that intent's EXTRA_STREAM is the
        // shared file's content Uri.
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
    }

    private String title(RecyclerView list, int row) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void myRingsShowAfterAFirstLoginAndAreRenamedSharedAndDeletedOnTheServer() {
        // Creates the account with blockingFirst so it exists before the rings are added.
        new LoginModel(TestSupport.repository()).create("手机铃声制作", "小明", PHONE, "secret", "").blockingFirst();
        GenerateModel generate = new GenerateModel(TestSupport.repository());
        // The backend's base URL is read from the backend.url system property.
        String url = System.getProperty("backend.url") + "media/ring101.mp3";
        // Two rings are added, one whose name already ends in ".mp3" and one without; the share
        // check later expects "铃声一.mp3" for row 0.
        generate.add(PHONE, url, "3", "1000", "我的第一首", "铃声一.mp3").blockingFirst();
        generate.add(PHONE, url, "3", "1000", "我的第二首", "铃声二").blockingFirst();

        RecyclerView list = openPage(0);
        // Before the login the page is empty even though the server holds two rings.
        assertEquals(0, list.getAdapter().getItemCount());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.et_pwd)).setText("secret");
        TestSupport.click(login, R.id.tv_login);
        // The login screen finishes itself on success, which marks the login as done.
        TestSupport.waitUntil(login::isFinishing);
        // pause().resume() has the already open My page reload after the login; the list then
        // shows both rings.
        controller.pause().resume();
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // The user has no VIP days, so tv_vip shows the no-VIP text.
        assertEquals("未开通VIP", ((TextView) main.findViewById(R.id.tv_vip)).getText().toString());

        Uri shared = share(list, 0);
        // The Uri comes from the app's FileProvider authority and ends with the ring's file name.
        assertEquals("com.velvovan.production.fileProvider", shared.getAuthority());
        assertEquals("铃声一.mp3", shared.getLastPathSegment());

        rename(list, 0, "改名铃声");
        TestSupport.waitUntil(() -> "改名铃声".equals(title(list, 0)));
        // Deletes row 1 on the server; the list shrinks once the request completes.
        more(list, 1, R.id.tv_delet);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);

        // Reads the list back from the server: one ring is left, and it carries the new title.
        List<MyRingBean> onServer = new RingFileListModel(TestSupport.repository())
                .GetFileList(PHONE).blockingFirst().getData();
        assertEquals(1, onServer.size());
        assertEquals("改名铃声", onServer.get(0).getTitle());
    }

    @Test
    public void recordingsAreListedRenamedAndDeleted() throws Exception {
        // The recordings folder may not exist yet, so it is created before the two files are
        // written.
        new File(Constants.storageRecoring).mkdirs();
        for (String name : new String[]{"a.mp3", "b.mp3"}) {
            try (FileOutputStream out = new FileOutputStream(Constants.storageRecoring + name)) {
                // Three bytes are enough, since only the files' presence and names matter here.
                out.write(new byte[]{1, 2, 3});
            }
        }

        RecyclerView list = openPage(1);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Uri.decode undoes escaping in the path; row 0's title is its file name, served under the
        // provider's record2 folder.
        assertEquals("content://com.velvovan.production.fileProvider/external_files/record2/" + title(list, 0),
                Uri.decode(share(list, 0).toString()));

        String first = title(list, 0);
        // A 60 s clip keeps playback going through the rename, and with the Choreographer paused,
        // frames no longer run on their own.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ShadowChoreographer.setPaused(true);
        TestSupport.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_play));
        // The row's spectrum view showing is the sign that playback started.
        TestSupport.waitUntil(() -> TestSupport.spectrum(list, 0).isShown());
        rename(list, 0, "新录音");
        // The rename keeps the ".mp3" suffix, so "新录音" is listed as "新录音.mp3".
        TestSupport.waitUntil(() -> "新录音.mp3".equals(title(list, 0)));
        // the rename redraws every row; the one playing goes on pulsing
        assertTrue(TestSupport.pulses(TestSupport.spectrum(list, 0)));
        // The rename happens on disk: the new file exists and the old name is gone.
        assertTrue(new File(Constants.storageRecoring + "新录音.mp3").exists());
        assertFalse(new File(Constants.storageRecoring + first).exists());

        // The title is read before the delete because the row disappears afterwards.
        String second = title(list, 1);
        more(list, 1, R.id.tv_delet);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertFalse(new File(Constants.storageRecoring + second).exists());
    }
}
