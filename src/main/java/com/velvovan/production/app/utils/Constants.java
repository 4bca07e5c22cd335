package com.velvovan.production.app.utils;

import android.content.Context;

import java.io.File;

/**
 * Folders and working files of the app, all under its external files dir. They are set when
 * {@link BaseUtils#init(Context)} runs at app start.
 */
public class Constants {

    /** Root folder, without a trailing separator. */
    public static String mainCatalog;
    /** Downloaded and cut rings. */
    public static String downRing;
    /** Outputs of the edit steps, named by step index. */
    public static String editBeautify;
    /** Saved recordings; "record2" in a path marks a processed recording. */
    public static String storageRecoring;
    /** Output of a format conversion; the new extension is appended after the dot. */
    public static String format;
    /** Output of a mix. */
    public static String mixing;
    /** Concat list handed to FFmpeg when joining tracks. */
    public static String splicingFile;
    /** Output of a join; the input's suffix is appended. */
    public static String splicingMp3;
    /** Speech written by the text-to-speech engine. */
    public static String textFile;

    static void init(Context context) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        mainCatalog = root.getAbsolutePath();
        downRing = mainCatalog + File.separator + "downRing" + File.separator;
        editBeautify = mainCatalog + File.separator + "editBeautify" + File.separator;
        storageRecoring = mainCatalog + File.separator + "record2" + File.separator;
        format = mainCatalog + File.separator + "format.";
        mixing = mainCatalog + File.separator + "mixing.mp3";
        splicingFile = mainCatalog + File.separator + "splicing.txt";
        splicingMp3 = mainCatalog + File.separator + "splicing";
        textFile = mainCatalog + File.separator + "textFile.wav";
    }
}
