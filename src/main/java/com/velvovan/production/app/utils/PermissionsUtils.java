/*
 * Turns a Uri from a picker into a file path and reads audio metadata. getPath first handles
 * document Uris by their authority, then file Uris. Any other Uri goes to a MediaStore DATA query,
 * which returns "" when it finds no path.
 */
package com.velvovan.production.app.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;

/**
 * Paths of picked files and the metadata of audio files.
 */
public class PermissionsUtils {

    /**
     * File path of a file, content or document Uri; "" when it has none.
     */
    public static String getPath(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // Splits at the first colon only, so "primary:Music/a:b.mp3" keeps "Music/a:b.mp3"
            // whole.
            String[] split = DocumentsContract.getDocumentId(uri).split(":", 2);
            switch (uri.getAuthority()) {
                case "com.android.externalstorage.documents":
                    // Only the primary volume maps to a path; other volumes fall through to "".
                    if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                        return Environment.getExternalStorageDirectory() + File.separator + split[1];
                    }
                    break;
                case "com.android.providers.downloads.documents":
                    if ("raw".equals(split[0])) {
                        // For a "raw:" id, the rest is already an absolute path.
                        return split[1];
                    }
                    break;
                case "com.android.providers.media.documents":
                    if (split.length > 1) {
                        // The numeric id is looked up in the audio collection, e.g. "audio:42"
                        // queries audio row 42.
                        return getRealPathFromURI(context, ContentUris.withAppendedId(
                                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, Long.parseLong(split[1])));
                    }
                    break;
            }
            return "";
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return ValidateUtils.isCheck(uri.getPath());
        }
        // Content Uris that are not documents are queried directly.
        return getRealPathFromURI(context, uri);
    }

    /**
     * File path of a MediaStore Uri (Android 4.4 and older); "" when it has none.
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor; a null cursor or an empty result falls through to
        // "".
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return ValidateUtils.isCheck(cursor.getString(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Reads one metadata value of the file: "long" duration in ms, "title", "nickname" (artist),
     * "describe" (album). The value is a String, "" when unknown.
     */
    public static String getMusicInfo(MediaMetadataRetriever mmr, File file, String key) {
        String value = null;
        try {
            // The source is set on each call, so reading several keys opens the file once per key.
            mmr.setDataSource(file.getAbsolutePath());
            // A key outside the four cases leaves value null.
            switch (key) {
                case "long":
                    value = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    break;
                case "title":
                    value = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
                    break;
                case "nickname":
                    value = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
                    break;
                case "describe":
                    value = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ValidateUtils.isCheck(value);
    }
}
