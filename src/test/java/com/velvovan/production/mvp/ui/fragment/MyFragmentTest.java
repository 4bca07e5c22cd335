package com.velvovan.production.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.production.R;
import com.velvovan.production.TestSupport;
import com.velvovan.production.app.utils.Constants;
import com.velvovan.production.mvp.model.GenerateModel;
import com.velvovan.production.mvp.model.RingFileListModel;
import com.velvovan.production.mvp.model.entity.MyRingBean;
import com.velvovan.production.mvp.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The My tab: the user's files on the stand-in and the local recordings, each listed, renamed and
 * deleted through the row's "more" popup.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    private static final String PHONE = "13700000007";

    @BeforeClass
    public static void startBackend() throws Exception {
        TestSupport.backend();
    }

    private Application app;
    private MainActivity main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.login(PHONE);
    }

    /** Opens the My tab and returns the list of its page (0 my rings, 1 recordings). */
    private RecyclerView openPage(int page) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.click(main, R.id.tv_my);
        TestSupport.waitUntil(() -> main.findViewById(R.id.viewPager) != null);
        if (page == 1) {
            TestSupport.click(main, R.id.tv_v2);
        }
        MyFragment my = TestSupport.fragment(main.getSupportFragmentManager(), MyFragment.class);
        Class<? extends Fragment> pageClass = page == 0 ? RingFileListFragment.class : RecordFileFragment.class;
        TestSupport.waitUntil(() -> TestSupport.fragment(my.getChildFragmentManager(), pageClass) != null);
        Fragment fragment = TestSupport.fragment(my.getChildFragmentManager(), pageClass);
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Taps the row's "more" and then the popup's entry. */
    private View more(RecyclerView list, int row, int entry) {
        TestSupport.click(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ll_more));
        TestSupport.click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(entry));
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    private void rename(RecyclerView list, int row, String name) {
        View edit = more(list, row, R.id.tv_rename);
        ((EditText) edit.findViewById(R.id.et_name)).setText(name);
        TestSupport.click(edit.findViewById(R.id.tv_sure));
    }

    private String title(RecyclerView list, int row) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void myRingsAreListedRenamedAndDeletedOnTheServer() {
        GenerateModel generate = new GenerateModel(TestSupport.repository());
        String url = System.getProperty("backend.url") + "media/ring101.mp3";
        generate.add(PHONE, url, "3", "1000", "我的第一首", "铃声一").blockingFirst();
        generate.add(PHONE, url, "3", "1000", "我的第二首", "铃声二").blockingFirst();

        RecyclerView list = openPage(0);
        assertEquals("未开通VIP", ((TextView) main.findViewById(R.id.tv_vip)).getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());

        rename(list, 0, "改名铃声");
        TestSupport.waitUntil(() -> "改名铃声".equals(title(list, 0)));
        more(list, 1, R.id.tv_delet);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);

        List<MyRingBean> onServer = new RingFileListModel(TestSupport.repository())
                .GetFileList(PHONE).blockingFirst().getData();
        assertEquals(1, onServer.size());
        assertEquals("改名铃声", onServer.get(0).getTitle());
    }

    @Test
    public void recordingsAreListedRenamedAndDeleted() throws Exception {
        new File(Constants.storageRecoring).mkdirs();
        for (String name : new String[]{"a.mp3", "b.mp3"}) {
            try (FileOutputStream out = new FileOutputStream(Constants.storageRecoring + name)) {
                out.write(new byte[]{1, 2, 3});
            }
        }

        RecyclerView list = openPage(1);
        assertEquals(2, list.getAdapter().getItemCount());

        String first = title(list, 0);
        rename(list, 0, "新录音");
        TestSupport.waitUntil(() -> "新录音.mp3".equals(title(list, 0)));
        assertTrue(new File(Constants.storageRecoring + "新录音.mp3").exists());
        assertFalse(new File(Constants.storageRecoring + first).exists());

        String second = title(list, 1);
        more(list, 1, R.id.tv_delet);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertFalse(new File(Constants.storageRecoring + second).exists());
    }
}
