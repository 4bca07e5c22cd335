package com.velvovan.production.app.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Writes a downloaded stream into a folder, under the name set last.
 */
public class MusicUtils {

    private final String dir;
    private String fileName;

    public MusicUtils(String dir) {
        this.dir = dir;
    }

    /**
     * Name, with its extension, of the file that the next {@link #saveFile} writes.
     */
    public void addFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Writes the whole stream to the file, creating the folder, then lets the media scanner know.
     * Runs on the caller's thread.
     */
    public void saveFile(InputStream in, Context context) {
        File file = getTempFile();
        file.getParentFile().mkdirs();
        try {
            FileUtils.saveFile(in, file.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
        FileUtils.scanFile(context, file.getAbsolutePath());
    }

    /**
     * The file that {@link #saveFile} writes.
     */
    public File getTempFile() {
        return new File(dir + fileName);
    }
}
