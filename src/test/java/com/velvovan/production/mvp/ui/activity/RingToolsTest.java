/*
 * Drives the ring-setting and audio tool screens under Robolectric, feeding them real sine tones
 * made by running ffmpeg as an external process and measuring results with ffprobe and ffmpeg's
 * volumedetect. A pick is simulated by tapping a button and answering the picker intent it started
 * with a ResultBean under "musicBean". Each tool's product is read from the "file" extra of the
 * GenerateActivity intent it starts. FakeMediaStore, registered as the media store provider,
 * serves local-music rows and receives the ringtone copy. The backend object from TestSupport
 * supplies the base URL used to check uploads. ffmpeg and ffprobe must be on the PATH.
 */
package com.velvovan.production.mvp.ui.activity;

import static com.velvovan.production.TestSupport.click;
import static com.velvovan.production.TestSupport.nextStarted;
import static com.velvovan.production.TestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.utils.DataHelper;
import com.velvovan.production.R;
import com.velvovan.production.TestSupport;
import com.velvovan.production.app.utils.Constants;
import com.velvovan.production.app.utils.FileUtils;
import com.velvovan.production.mvp.model.entity.ResultBean;
import com.velvovan.production.mvp.ui.fragment.RingTypeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The set-ring and tool screens, driven as a user does, on tones made here with ffmpeg.
 */
@RunWith(RobolectricTestRunner.class)
public class RingToolsTest {
    /**
     * Set once in startBackend and read by the upload test to build its query URL.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestSupport.backend();
    }

    @Test
    public void blendMixesTwoTracksAsLongAsTheLonger() throws Exception {
        // Tones of 2 s and 4 s at different pitches, so the longer one decides the expected
        // length.
        String shorter = tone("short", 440, 2);
        String longer = tone("long", 660, 4);
        BlendActivity blend = Robolectric.buildActivity(BlendActivity.class).setup().get();
        pick(blend, R.id.tv_import, shorter);
        pick(blend, R.id.tv_musicLibrary, longer);

        click(blend, R.id.tv_save);

        String made = generated();
        // The blend writes to the fixed Constants.mixing path rather than a new name.
        assertEquals(Constants.mixing, made);
        // Durations are measured with ffprobe on both files; mp3 framing can shift them, hence the
        // 150 ms tolerance.
        assertEquals(durationMs(longer), durationMs(made), 150);
    }

    @Test
    public void synthesisJoinsTracks() throws Exception {
        SynthesisActivity synthesis = Robolectric.buildActivity(SynthesisActivity.class).setup().get();
        pick(synthesis, R.id.tv_import, tone("first", 440, 2));
        pick(synthesis, R.id.tv_import, tone("second", 660, 3));

        click(synthesis, R.id.tv_save);

        // 2 s + 3 s joined gives about 5000 ms, within 200 ms.
        assertEquals(5000, durationMs(generated()), 200);
    }

    @Test
    public void tailoringCutsThePickedRange() throws Exception {
        // Home opens the tools through the storage permission step, which makes the app's folders.
        FileUtils.createNewDir(Constants.downRing);
        // The folder is made just above because the test opens this screen directly, skipping the
        // home screen's permission step.
        TailoringActivity tailoring = Robolectric.buildActivity(TailoringActivity.class).setup().get();
        // a start picked on an earlier file does not stay for the next one
        pick(tailoring, R.id.tv_import, tone("four", 660, 4));
        click(tailoring, R.id.tv_minSecondAdd);
        String source = tone("six", 440, 6.6);
        pick(tailoring, R.id.tv_import, source);
        // Two steps from zero move the start to 2 s. If the earlier step had carried over, the
        // start would be 3 s and the length check would miss by a second.
        click(tailoring, R.id.tv_minSecondAdd);
        click(tailoring, R.id.tv_minSecondAdd);
        // One step down takes the end from about 6.6 s to about 5.6 s, so the cut is about 6600 −
        // 3000 = 3600 ms.
        click(tailoring, R.id.tv_maxSecondSub);

        click(tailoring, R.id.tv_save);

        // 00:02:000 to 00:05:6xx, milliseconds kept
        assertEquals(durationMs(source) - 3000, durationMs(generated()), 150);
    }

    @Test
    public void closingAToolWhileFfmpegRunsStopsTheRun() throws Exception {
        // Thirty-second tones keep ffmpeg busy long enough that every run is still going when its
        // screen is destroyed.
        String first = tone("long1", 440, 30);
        String second = tone("long2", 660, 30);
        ActivityController<SynthesisActivity> synthesis = Robolectric.buildActivity(SynthesisActivity.class).setup();
        pick(synthesis.get(), R.id.tv_import, first);
        pick(synthesis.get(), R.id.tv_import, second);
        ActivityController<BlendActivity> blend = Robolectric.buildActivity(BlendActivity.class).setup();
        pick(blend.get(), R.id.tv_import, first);
        pick(blend.get(), R.id.tv_musicLibrary, second);
        ActivityController<FormatActivity> format = Robolectric.buildActivity(FormatActivity.class).setup();
        pick(format.get(), R.id.tv_musicLibrary, first);

        // An error that a run or its callback can't deliver goes to RxJava's error handler, which on
        // a phone ends the app.
        List<Throwable> crashes = new ArrayList<>();
        // Collects errors instead of letting RxJava's default handler rethrow them, so the
        // assertion below can list them.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            click(synthesis.get(), R.id.tv_save);
            click(blend.get(), R.id.tv_save);
            click(format.get(), R.id.tv_save);
            // Each screen is taken through pause, stop and destroy right after its save tap, while
            // its run is still in progress.
            synthesis.pause().stop().destroy();
            blend.pause().stop().destroy();
            format.pause().stop().destroy();
            // long enough for the runs to have reported; nothing reaches the closed screens
            long end = System.currentTimeMillis() + 3000;
            // Busy-waits for three seconds of wall time through waitUntil.
            waitUntil(() -> System.currentTimeMillis() > end);
        } finally {
            // Restores the default handler even if waiting fails, so later tests are not affected
            // by the collecting handler.
            RxJavaPlugins.reset();
        }
        assertEquals(List.of(), crashes);
        // Nothing was started after the closes, so no run went on to GenerateActivity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void formatConvertsToWavWithTheChosenSampleRate() throws Exception {
        FormatActivity format = Robolectric.buildActivity(FormatActivity.class).setup().get();
        // The library pick carries a maker name, so the later device pick has something to clear.
        pick(format, R.id.tv_musicLibrary, tone("library", 440, 1), "小鹿");
        // a device file picked in its place shows no maker
        pick(format, R.id.tv_import, tone("convert", 440, 2));
        assertEquals("", ((TextView) firstRow(format.getRecyclerView()).findViewById(R.id.tv_des)).getText().toString());
        click(format, R.id.rb_ar_22050);

        click(format, R.id.tv_save);

        String made = generated();
        assertTrue(made.endsWith(".wav"));
        // csv=p=0 prints the three stream fields comma-separated: 16-bit little-endian PCM, 22050
        // Hz, one channel.
        assertEquals("pcm_s16le,22050,1", probe(made, "stream=codec_name,sample_rate,channels"));
    }

    @Test
    public void editBeautifyChangesSpeedVolumeAndFades() throws Exception {
        EditBeautifyActivity edit = Robolectric.buildActivity(EditBeautifyActivity.class).setup().get();
        String source = tone("beautify", 440, 10);
        pick(edit, R.id.tv_import, source);
        ((SeekBar) edit.findViewById(R.id.sb_speech)).setProgress(40);
        ((SeekBar) edit.findViewById(R.id.sb_volume)).setProgress(40);
        // One tap here and two on the fade-out button give the 1 s fade-in and 2 s fade-out
        // measured below.
        click(edit, R.id.tv_inAdd);
        click(edit, R.id.tv_outAdd);
        click(edit, R.id.tv_outAdd);

        click(edit, R.id.tv_save);

        // four steps: speed, volume, fade in, fade out; 40 gives speed 40 / 26.6 + 0.25
        String made = generated();
        assertEquals(Constants.editBeautify + "3.mp3", made);
        // Slider 40 gives speed 40/26.6 + 0.25 ≈ 1.754, so a 10 s tone comes out at about 5700 ms.
        assertEquals(durationMs(source) / (40 / 26.6 + 0.25), durationMs(made), 150);
        // The whole output must be at least 5 dB quieter on average than the source.
        assertTrue(meanVolume(made) < meanVolume(source) - 5);
        // a 1 s fade-in from the start, a 2 s fade-out to the sped-up track's end
        double middle = meanVolume(made, "-ss", "2", "-t", "1");
        // The first half second lies inside the 1 s fade-in, so it must be at least 2 dB below the
        // 2 to 3 s stretch.
        assertTrue(meanVolume(made, "-t", "0.5") < middle - 2);
        // -sseof -1 reads only the last second, which lies inside the 2 s fade-out; it must be at
        // least 6 dB below the middle.
        assertTrue(meanVolume(made, "-sseof", "-1") < middle - 6);
    }

    @Test
    public void settingRingSetsTheCutAsDefaultRingtone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted through the application shadow, so the app's permission check passes before it
        // writes system settings.
        shadowOf(app).grantPermissions("android.permission.WRITE_SETTINGS");
        mediaStore();
        // The first row the media store makes holds the ringtone's copy.
        File stored = new File(app.getCacheDir(), "ringtone");
        // Opening an output stream on media row 1 now writes into this cache file. Row 1 is the
        // first id FakeMediaStore hands out.
        shadowOf(app.getContentResolver()).registerOutputStreamSupplier(
                ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 1), () -> output(stored));
        String source = tone("ring", 440, 6);
        SettingRingActivity setting = Robolectric.buildActivity(SettingRingActivity.class,
                new Intent(app, SettingRingActivity.class).putExtra("path", source)).setup().get();
        // Two steps move the start to 2 s, so the cut should be the source length minus 2000 ms.
        click(setting, R.id.tv_minSecondAdd);
        click(setting, R.id.tv_minSecondAdd);

        click(setting, R.id.tv_save);
        waitUntil(setting::isFinishing);

        File cut = new File(Constants.downRing + "ring2.mp3");
        assertEquals(durationMs(source) - 2000, durationMs(cut.getPath()), 150);
        // Reads the ringtone Uri the screen stored through Settings.System.
        Uri ringtone = Uri.parse(Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
        // Id 1 shows the ringtone points at the first row inserted into FakeMediaStore.
        assertEquals(1, ContentUris.parseId(ringtone));
        // The bytes written through the registered stream must equal the cut file exactly.
        assertArrayEquals(Files.readAllBytes(cut.toPath()), Files.readAllBytes(stored.toPath()));
    }

    @Test
    public void localMusicHandsBackTheDevicesTrack() throws Exception {
        String path = tone("device", 440, 2);
        // Only TITLE and DATA are given; any other column the screen asks for comes back null.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.TITLE, "晨曲");
        values.put(MediaStore.Audio.Media.DATA, path);
        // Registered before the screen opens, so its query reaches this provider and finds the
        // row.
        mediaStore().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        LocalMusicActivity local = Robolectric.buildActivity(LocalMusicActivity.class).setup().get();

        // The list fills later than setup, so the test polls until a first row exists.
        waitUntil(() -> firstRow(local.getRecyclerView()) != null);
        click(firstRow(local.getRecyclerView()).findViewById(R.id.tv_down));

        ResultBean bean = pickedBean(local);
        assertEquals("晨曲", bean.getName());
        assertEquals(path, bean.getPath());
    }

    @Test
    public void localMusicKeepsThePlayingRowPulsingWhileTheListScrolls() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        FakeMediaStore media = mediaStore();
        // Twenty rows on paths that need not exist; the media-info provider above still gives each
        // a 60 s length when played.
        for (int i = 0; i < 20; i++) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Audio.Media.TITLE, "曲" + i);
            values.put(MediaStore.Audio.Media.DATA, "/sdcard/Music/" + i + ".mp3");
            media.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        }
        RecyclerView list = Robolectric.buildActivity(LocalMusicActivity.class).setup().get().getRecyclerView();
        // Waits for more than three rows, so row 3 exists before it is tapped.
        waitUntil(() -> list.getChildCount() > 3);
        ShadowChoreographer.setPaused(true);
        click(list.getChildAt(3).findViewById(R.id.ll_play));
        waitUntil(() -> TestSupport.spectrum(list, 3).isShown());

        // As in the recently-played test: rows 0 and 1 leave and row 3 stays on screen while new
        // rows are laid out.
        list.scrollBy(0, 3 * list.getChildAt(0).getHeight() - 1);   // new rows come in, row 3 stays
        assertTrue(TestSupport.pulses(TestSupport.spectrum(list, 3)));
    }

    @Test
    public void musicLibraryHandsBackTheDownloadedRing() throws Exception {
        MusicLibraryActivity library = Robolectric.buildActivity(MusicLibraryActivity.class).setup().get();

        // page returns null until the fragment and its view exist, and firstRow passes that null
        // on, so polling continues.
        waitUntil(() -> firstRow(page(library)) != null);
        click(firstRow(page(library)).findViewById(R.id.tv_down));
        waitUntil(library::isFinishing);

        ResultBean bean = pickedBean(library);
        assertEquals("清晨闹钟", bean.getName());
        // The downloaded ring is saved in the download folder under its title with an .mp3 ending.
        assertEquals(Constants.downRing + "清晨闹钟.mp3", bean.getPath());
        // The downloaded file is measured with ffprobe at about 3 s, so real audio arrived.
        assertEquals(3000, durationMs(bean.getPath()), 150);
    }

    @Test
    public void generateUploadsTheFileToTheUsersList() throws Exception {
        // The same user id is used below to ask the backend for that user's file list.
        TestSupport.login("13800000066");
        String path = tone("upload", 440, 2);
        Application app = RuntimeEnvironment.getApplication();
        GenerateActivity generate = Robolectric.buildActivity(GenerateActivity.class,
                new Intent(app, GenerateActivity.class).putExtra("file", path)).setup().get();
        ((EditText) generate.findViewById(R.id.et_name)).setText("我的铃声");

        click(generate, R.id.tv_save);
        waitUntil(generate::isFinishing);

        // Takes the first entry of the JSON "data" array returned for this user.
        JsonObject file = JsonParser.parseString(get(backend.url() + "RingtoneMaker/GetFileList?userid=13800000066"))
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("我的铃声", file.get("title").getAsString());
        // The 2 s tone is listed with length "00:02".
        assertEquals("00:02", file.get("timelen").getAsString());
        // Downloads the stored file from the URL the list returns and compares it byte for byte
        // with the local tone.
        try (InputStream in = new URL(file.get("fileurl").getAsString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(new File(path).toPath()), in.readAllBytes());
        }
        assertEquals("true", DataHelper.getStringSF(app, "rp_isloading"));
    }

    @Test
    public void generateWithoutLoginOpensLoginAndUploadsNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GenerateActivity generate = Robolectric.buildActivity(GenerateActivity.class,
                new Intent(app, GenerateActivity.class).putExtra("file", tone("anonymous", 440, 1))).setup().get();
        ((EditText) generate.findViewById(R.id.et_name)).setText("无名");

        click(generate, R.id.tv_save);

        // Without a login, the save tap starts LoginActivity instead.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The screen stays open, so the user can come back to it after logging in.
        assertFalse(generate.isFinishing());
    }

    /**
     * A sine tone of the given length, as mp3; the metadata retriever learns its real duration.
     */
    static String tone(String name, int hz, double seconds) throws Exception {
        // A name is reused as a file name in the cache folder, so calling tone twice with one name
        // overwrites the earlier file.
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".mp3");
        // -y overwrites without asking, lavfi's sine source makes the tone, and -v error keeps
        // ffmpeg's output to errors only.
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=" + hz + ":duration=" + seconds, out.getPath());
        // ShadowMediaMetadataRetriever knows nothing about a path until told, so the duration
        // measured by ffprobe is registered for this one.
        ShadowMediaMetadataRetriever.addMetadata(out.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION,
                String.valueOf(durationMs(out.getPath())));
        return out.getPath();
    }

    /**
     * Taps the picker button; the picker it opened answers with the track.
     */
    static void pick(Activity activity, int button, String path) {
        // A null maker, as for a file picked from the device.
        pick(activity, button, path, null);
    }

    /**
     * The same, with the maker that a library ring names.
     */
    private static void pick(Activity activity, int button, String path, String nickname) {
        click(activity, button);
        // Takes the picker intent that the tap started off the shadow's queue, so it is answered
        // only once.
        Intent request = shadowOf(activity).getNextStartedActivity();
        ResultBean bean = new ResultBean();
        bean.setNickname(nickname);
        bean.setName(new File(path).getName());
        bean.setPath(path);
        // Delivers the result to the activity's result callback as if the picker had returned
        // RESULT_OK.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("musicBean", bean));
        // Runs the main-thread work the result posted before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The "file" that the screen handed to GenerateActivity, once its ffmpeg work has ended.
     */
    private static String generated() {
        Intent next = nextStarted();
        assertEquals(GenerateActivity.class.getName(), next.getComponent().getClassName());
        String file = next.getStringExtra("file");
        // File.length is 0 for a missing file too, so this also checks that the file exists.
        assertTrue(new File(file).length() > 0);
        return file;
    }

    private static ResultBean pickedBean(Activity picker) {
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
        // The bean is read back with getSerializableExtra and cast to ResultBean.
        return (ResultBean) shadowOf(picker).getResultIntent().getSerializableExtra("musicBean");
    }

    private static RecyclerView page(MusicLibraryActivity library) {
        RingTypeFragment page = TestSupport.fragment(library.getSupportFragmentManager(), RingTypeFragment.class);
        // Returns null until a RingTypeFragment is found and its view is created.
        return page == null || page.getView() == null ? null : page.getRecyclerView();
    }

    private static View firstRow(RecyclerView list) {
        return list == null ? null : list.getChildAt(0);
    }

    private static long durationMs(String path) throws Exception {
        // ffprobe prints seconds such as 2.0112, which becomes 2011 ms after rounding.
        return Math.round(Double.parseDouble(probe(path, "format=duration")) * 1000);
    }

    /** The mean volume in dB, of the part of the file that the input options pick. */
    static double meanVolume(String path, String... part) throws Exception {
        // Options from part go before -i, so they act on the input, for example -ss 2 -t 1 reads
        // from 2 s for one second.
        List<String> command = new ArrayList<>(List.of("ffmpeg"));
        command.addAll(List.of(part));
        // -f null - throws the decoded audio away; only the volumedetect report is wanted.
        command.addAll(List.of("-i", path, "-af", "volumedetect", "-f", "null", "-"));
        String out = run(command.toArray(new String[0]));
        // Pulls the number from a line such as "mean_volume: -21.3 dB". With no such line,
        // replaceAll leaves the text as it is and parseDouble throws.
        return Double.parseDouble(out.replaceAll("(?s).*mean_volume: (-?[0-9.]+) dB.*", "$1"));
    }

    private static String probe(String path, String entries) throws Exception {
        // trim removes the trailing newline, so the result compares directly with strings like
        // "pcm_s16le,22050,1".
        return run("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", path).trim();
    }

    private static String run(String... command) throws Exception {
        // Merges stderr into stdout, so ffmpeg's volumedetect report and any errors are captured.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Reads to end of output before waiting, so the child cannot block on a full pipe; the 30
        // s limit then counts from when output ends.
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(process.waitFor(30, TimeUnit.SECONDS));
        // The captured output is the failure message, so a failed run shows what ffmpeg or ffprobe
        // printed.
        assertEquals(out, 0, process.exitValue());
        return out;
    }

    private static OutputStream output(File file) {
        try {
            return new FileOutputStream(file);
        } catch (IOException e) {
            // The stream supplier cannot throw checked exceptions, so the IOException is wrapped
            // in an unchecked one.
            throw new UncheckedIOException(e);
        }
    }

    private static String get(String url) throws Exception {
        // The response body is read whole and decoded as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * The device's media store, with the authority a user-qualified ringtone Uri names too.
     */
    private static FakeMediaStore mediaStore() {
        FakeMediaStore media = Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        // Both authorities map to one instance, so rows inserted through either are seen by both.
        ShadowContentResolver.registerProviderInternal("0@" + MediaStore.AUTHORITY, media);
        return media;
    }

    /**
     * Rows of audio files, with their MIME types.
     */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Rows keyed by id; a query returns them in HashMap iteration order.
         */
        private final Map<Long, ContentValues> rows = new HashMap<>();
        /**
         * Ids start at 1, which the ringtone test relies on.
         */
        private long nextId = 1;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Selection, arguments and sort order are ignored, and every row is returned; the
            // caller must pass a projection.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows.values()) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // A column the row lacks becomes null in the cursor.
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Looks the row up by the Uri's trailing id; an unknown id gives null.
            ContentValues row = rows.get(ContentUris.parseId(uri));
            return row == null ? null : row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            long id = nextId++;
            // Stores a copy, so later changes to the caller's values do not reach the stored row.
            rows.put(id, new ContentValues(values));
            return ContentUris.withAppendedId(uri, id);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int before = rows.size();
            // Removes every row whose DISPLAY_NAME equals the first argument; the Uri and
            // selection are not read, and null args remove nothing.
            rows.values().removeIf(row -> args != null && args[0].equals(row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)));
            // The return value is the number of rows removed.
            return before - rows.size();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Changes no row and reports zero rows updated.
            return 0;
        }
    }
}
