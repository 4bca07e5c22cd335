/*
 * Helpers for JSON request bodies, the MD5 and WeChat pay signs, the recently played list, and
 * setting a file as the ringtone. setRing checks the write-settings right and that the file
 * exists. Then insertRing registers the file in the media store, and the returned Uri becomes the
 * default ringtone.
 */
package com.velvovan.production.app.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;

import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;
import com.velvovan.production.mvp.manger.FinalManger;
import com.velvovan.production.mvp.model.entity.ResultBean;

import org.apache.http.message.BasicNameValuePair;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class GeneralUtils {

    /**
     * WeChat Pay API key of the merchant, used for the client sign.
     */
    private static final String WX_API_KEY = "YOUR_WX_API_KEY";

    /**
     * A flat JSON object, keys[i] paired with values[i]; null values are left out.
     */
    public static String getJson(String[] keys, String[] values) {
        Map<String, String> map = new LinkedHashMap<>();
        // values must be at least as long as keys, and extra values are ignored. A duplicate key
        // keeps its last value but stays at its first position, because the map is a
        // LinkedHashMap.
        for (int i = 0; i < keys.length; i++) {
            map.put(keys[i], values[i]);
        }
        return new Gson().toJson(map);
    }

    public static String toMd5(String str) {
        return MD5.getMD5(str);
    }

    /**
     * Adds a ring to the recently played list, newest first; an entry with the same path moves to
     * the top.
     */
    public static void savaMusic(Context context, String nickname, String name, String describe, String url) {
        List<ResultBean> old = DataHelper.getDeviceData(context, FinalManger.LatelyPlay);
        // The new entry goes first, then each old entry whose path differs from
        // ValidateUtils.isCheck(url), so the list holds this ring once.
        List<ResultBean> list = new ArrayList<>();
        ResultBean bean = new ResultBean();
        bean.setNickname(nickname);
        bean.setName(name);
        bean.setDescribe(describe);
        bean.setPath(url);
        list.add(bean);
        if (old != null) {
            for (ResultBean item : old) {
                if (!ValidateUtils.isCheck(url).equals(item.getPath())) {
                    list.add(item);
                }
            }
        }
        DataHelper.saveDeviceData(context, FinalManger.LatelyPlay, list);
    }

    /**
     * Sets the file as the phone's ringtone. Without the right to change system settings the
     * settings page opens instead.
     */
    public static void setRing(Activity activity, String path) {
        // From Android 6 on, changing the default ringtone needs the write-settings right. This
        // call returns after opening the settings page, so the user has to set the ring again once
        // the right is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(activity)) {
            ToastUtils.s(activity, "请允许修改系统设置后再设置铃声");
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName())));
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            ToastUtils.s(activity, "铃声文件不存在");
            return;
        }
        try {
            // Any exception from inserting or setting the ringtone shows the failure toast.
            RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE, insertRing(activity, file));
            ToastUtils.s(activity, "设置铃声成功");
        } catch (Exception e) {
            ToastUtils.s(activity, "设置铃声失败");
        }
    }

    /**
     * Puts the file into the media store as a ringtone, replacing an earlier entry of that name.
     * From Android 10 the store holds its own copy under Ringtones/.
     */
    private static Uri insertRing(Context context, File file) throws Exception {
        ContentResolver resolver = context.getContentResolver();
        Uri collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // On Android 10 and later, the entry is matched by display name and gets its own copy of
        // the bytes. Before that, it points at the file through its DATA path.
        boolean copy = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        // The regex strips only the last extension: "my.ring.mp3" becomes "my.ring".
        values.put(MediaStore.MediaColumns.TITLE, file.getName().replaceFirst("\\.[^.]*$", ""));
        // Only a name ending in ".wav", in any letter case, is audio/wav; every other file is
        // labelled audio/mpeg.
        values.put(MediaStore.MediaColumns.MIME_TYPE, file.getName().toLowerCase(Locale.ROOT).endsWith(".wav") ? "audio/wav" : "audio/mpeg");
        values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
        if (copy) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES);
            // Deleting the earlier entry first keeps repeated settings of the same file from
            // piling up entries.
            resolver.delete(collection, MediaStore.MediaColumns.DISPLAY_NAME + "=?", new String[]{file.getName()});
        } else {
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            resolver.delete(collection, MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()});
        }
        Uri uri = resolver.insert(collection, values);
        if (copy) {
            // Streams the file into the new entry 8 KB at a time; both streams close when the copy
            // ends.
            try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
        }
        return uri;
    }

    /** 时间戳，秒 */
    public static long genTimeStamp() {
        // Milliseconds divided by 1000, truncated to whole seconds.
        return System.currentTimeMillis() / 1000;
    }

    public static String genNonceStr() {
        // A random UUID with its dashes removed: 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * WeChat app-pay sign: "k=v&...&key=API key", MD5 in upper case.
     */
    public static String genAppSign(List<BasicNameValuePair> params) {
        StringBuilder sb = new StringBuilder();
        // Pairs are joined in list order and nothing sorts them here, so the caller decides the
        // order the sign covers.
        for (BasicNameValuePair param : params) {
            sb.append(param.getName()).append('=').append(param.getValue()).append('&');
        }
        // The string ends as, e.g., "appid=x&noncestr=y&key=" followed by the key, and then it is
        // hashed.
        sb.append("key=").append(WX_API_KEY);
        return MD5.getMD5(sb.toString()).toUpperCase(Locale.ROOT);
    }
}
