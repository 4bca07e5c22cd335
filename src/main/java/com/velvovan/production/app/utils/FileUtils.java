/*
 * Provides file-system helpers for the audio tools: existence checks, creating and deleting files
 * and folders, copying streams, listing the direct entries of a folder, and writing list files in
 * the ffmpeg concat format. The three list writers share one sequence: build the "file '...'" text
 * in memory, delete any old list, create the parent folders and an empty file, then write at
 * offset 0 through a RandomAccessFile in "rwd" mode. It also builds MediaStore ContentValues,
 * sends a media-scan broadcast, and gets a size from a plain path or a content uri. saveFile is
 * the only method that declares IOException; several others print and drop I/O failures.
 */
package com.velvovan.production.app.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {




    // Support decode audio types
    private static final String[] SUPPORT_DECODE_AUDIOFORMAT = new String[]{"audio/mpeg", "audio/x-ms-wma","audio/mp4a-latm"};

    /**
     * 安全手机扫描
     *
     * @param context
     * @param filePath
     */
    public static void scanFile(Context context, String filePath) {
        // Only existing paths are scanned; the broadcast asks the media scanner to index the file
        // at that path so media queries can find it.
        if (isNotExists(filePath)) {
            return;
        }
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(filePath)));
        context.sendBroadcast(scanIntent);
    }

    /**
     * Deletes only the plain files that getFileFromFolder returns, which are the direct children
     * of path, so subfolders and their content stay. The result is true in every case, also when a
     * delete fails.
     */
    public static boolean deleteFiles(String path) {

        List<File> list = getFileFromFolder(path);
        if (list.size() == 0) {
            return true;
        }
        // 遍历
        for (int i = 0; i < list.size(); i++) {
            File file = list.get(i);
            // 判断是否为文件
            if (file.isFile()) {
                // 删除
                file.delete();
            }
        }
        return true;
    }

    /**
     * 获取本地全部文件
     *
     * @param filePath
     * @return
     */
    public static List<File> getFileFromFolder(String filePath) {
        // 从路径h获取文件
        File f = new File(filePath);
        // A missing path or a path that is not a folder gives an empty list, because listFiles
        // then returns null.
        List<File> folderList = new ArrayList<>();
        File[] files = f.listFiles();
        if (files == null) {
            return folderList;
        }
        // 判断文件是否不为空
        for (File file : files) {
            if (file.isFile()) {
                //是文件,添加到列表
                folderList.add(0, file);
            } else {
                // 否则 遍历子目录（结果未加入列表）
                getFileFromFolder(file.getAbsolutePath());
            }
        }
        return folderList;
    }

    /**
     * 获取被移动文件实体
     *
     * @param context
     * @param file
     * @param oldDateModified 旧的最新编辑时间
     * @return
     */
    public static ContentValues getVideoContentValues(Context context, File file, long oldDateModified) {
        // One timestamp in milliseconds is used for the taken, modified and added fields; the
        // media store keeps the last two in seconds. The MIME type is always video/3gp.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, file.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/3gp");
        values.put(MediaStore.Video.Media.DATE_TAKEN, oldDateModified);
        // 最新编辑时间
        values.put(MediaStore.Video.Media.DATE_MODIFIED, oldDateModified / 1000);
        values.put(MediaStore.Video.Media.DATE_ADDED, oldDateModified / 1000);
        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Video.Media.SIZE, file.length());
        return values;
    }
    /**
     * 新建目录及目录下的文件
     *
     * @param directoryPath
     * @return
     */
    public static boolean createFile(String directoryPath, String fileName) {
        // Returns true when the file already existed or was created, and false only when
        // createNewFile reports failure or throws; the mkdirs result is not used.
        String filePath = directoryPath + File.separator + fileName;
        boolean result = true;
        File directory = new File(directoryPath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        File file = new File(filePath);
        if(!file.exists()){
            try {
                result = file.createNewFile();
            } catch (IOException e) {
                result = false;
                e.printStackTrace();
            }

        }
        return result;
    }
    public static boolean isFileExist(File file) {
        if (file.exists()) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Folders are left alone, and true is returned whether or not anything was deleted.
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            file.delete();
        }
        return true;
    }
    public static boolean isNotFileExist(File file) {
        if (file.exists()) {
            return false;
        } else {
            return true;
        }
    }
    /**
     * 判断文件是否存在，如果存在删除该文件
     *
     * @param path
     */
    public static void isDel(String path) {
        // File.delete removes a file or an empty folder; a folder with content stays.
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 判断SD卡是否存在
     *
     * @param context
     * @return
     */
    public static String getSDPath(Context context) {
        String path = "";
        // Uses the external storage root when it is mounted and the app's private files folder
        // otherwise.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // 获取外部存储目录即 SDCard
            path += Environment.getExternalStorageDirectory().getPath();
        } else {
            path = context.getFilesDir().getPath();
        }
        return path;
    }

    /**
     * 保存文件到本地
     *
     * @param source
     * @param target
     * @throws IOException
     */
    public static void saveFile(InputStream source, String target) throws IOException {
        // Any existing target file is overwritten. Both streams are closed, also when the copy
        // fails.
        try (InputStream in = source; FileOutputStream fos = new FileOutputStream(new File(target))) {
            byte[] bytes = new byte[1024];
            int c;
            // Writes only the c bytes each read filled, since the last chunk is usually shorter
            // than the buffer; -1 marks the end of the stream.
            while ((c = in.read(bytes)) != -1) {
                fos.write(bytes, 0, c); // 将bytes中的数据写入到这个字节输出流中

            }
        }
    }

    /**
     * 删除旧文件
     *
     * @param filePath
     */
    public static void delFile(String filePath) {
        File file = new File(filePath);
        // FFmpegUtils calls this to clear a target before building a command; a missing path is
        // ignored.
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 创建目录
     *
     * @param folder
     */
    public static void createNewDir(String folder) {
        File file = new File(folder);
        if (!FileUtils.isFileExist(file)) {
            file.mkdirs();
        }
    }

    /**
     *
     * @param filePath
     * @return
     */
    public static String createNewFile(String filePath) {
        // The input path is returned whether or not the file could be created. Parent folders are
        // not made, so a missing parent makes createNewFile throw, and the exception is printed
        // and dropped.
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                file.createNewFile();// 创建文件
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return filePath;
    }

    public static void writeFileToSd(int num, String audioPath, String filePath) {
        String name = new File(audioPath).getAbsolutePath();
        StringBuffer sb = new StringBuffer();
        // Writes num entries for the same file, all but the last followed by a newline, so the
        // concat list repeats the audio: num 3 gives three "file '...'" lines. num 0 or 1 still
        // gives one entry.
        for (int i = 1; i < num; i++) {
            sb.append("file '" + name + "'\n");
        }
        sb.append("file '" + name + "'");
        try {
            File file = new File(filePath);
            if (FileUtils.isFileExist(file)) {
                file.delete();
            }

            file.getParentFile().mkdirs();

            file.createNewFile();
            try (RandomAccessFile raf = new RandomAccessFile(file, "rwd")) {
                // After the recreate the length is 0, so the list is written from the start, and
                // "rwd" pushes each write to the device.
                raf.seek(file.length());
                raf.write(sb.toString().getBytes());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void writeFileToSd(List<String> audioPath, int seconds) {
        StringBuffer sb = new StringBuffer();
        /*
         * file '/path/to/shot001.mkv' duration 5 file '/path/to/shot002.mkv'
         * duration 10 file '/path/to/shot003.mkv' duration 2
         */
        for (int i = 0; i < audioPath.size(); i++) {
            // Each entry is a file line followed by a duration line in seconds, the same value for
            // every path.
            sb.append("file '" + audioPath.get(i) + "'" + "\n" + "duration " + seconds + "\n");
        }
        // The last entry starts at the last "file '" that begins a line, so a path holding "file"
        // is not cut. An empty list makes the delete below throw.
        String subStr = sb.substring(sb.lastIndexOf("\nfile '") + 1, sb.length());
        // Appends a copy of the final entry. With paths a, b and seconds 5, this and the delete
        // below leave "file 'a'\nduration 5\nfile 'b'\nduration 5\nfile 'b'\n", so the last file
        // is listed twice and its second entry has no duration.
        sb.append(subStr);
        // 删除最后一个duration
        sb.delete(sb.lastIndexOf("duration " + seconds), sb.length());
        Log.i("FileUtil", sb.toString());
        try {
            // Always writes to the fixed Constants.splicingFile path and replaces any earlier list
            // there.
            File file = new File(Constants.splicingFile);
            if (file.exists()) {
                file.delete();
            }

            file.getParentFile().mkdirs();

            file.createNewFile();
            try (RandomAccessFile raf = new RandomAccessFile(file, "rwd")) {
                raf.seek(file.length());
                raf.write(sb.toString().getBytes());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param context
     * @param uri     ：MediaMetadataRetriever----setDatasource方法参数，或者是本地文件
     * @return
     */
    public static long getFileSize(Context context, String uri) {
        Uri videoUri = Uri.parse(uri);
        // A local file path has no scheme, so the ContentResolver cannot query it.
        if (videoUri.getScheme() == null) {
            return new File(uri).length();
        }
        Cursor cursor = null;
        try {
            // Any other uri must be one the ContentResolver can query. The result is 0 when no row
            // comes back, and getColumnIndexOrThrow throws if the SIZE column is absent.
            cursor = context.getContentResolver().query(videoUri, new String[]{OpenableColumns.SIZE}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {

                return cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0L;
    }

    /**
     * 获取输入文件夹下面所有文件路径
     *
     * @param folderPath
     * @return
     */
    public static ArrayList<String> getFilePath(String folderPath) {
        // Lists direct children only, folders included, as absolute paths; a missing or unreadable
        // folder gives an empty list.
        ArrayList<String> filePathList = new ArrayList<>();
        File file = new File(folderPath);
        File[] listFiles = file.listFiles();
        if (listFiles == null) {
            return filePathList;
        }
        for (int i = 0; i < listFiles.length; i++) {
            filePathList.add(listFiles[i].getAbsolutePath());
        }
        return filePathList;
    }

    /**
     * 获取目录下的指定文件
     */
    public static File getFiles(String spath, String fileName) {
        // Returns null when the folder cannot be listed, when fileName is null or empty, or when
        // no child's name equals fileName exactly, case included.
        File file = new File(spath);
        File[] files = file.listFiles();
        if (files == null)
            return null;// 判断目录下是不是空的

        if (!(fileName == null) && !"".equals(fileName)) {
            for (int i = 0; i < files.length; i++) {
                File f = files[i];
                if (fileName.equals(f.getName())) {
                    return f;
                }
            }
        }
        return null;
    }
    /**
     * 获取目录下的指定文件名称(不带后缀)
     */
    public static String getImgPathName(String spath, String fileName) {
        File file = new File(spath);
        File[] files = file.listFiles();
        if (files == null)
            return null;// 判断目录下是不是空的

        if (!(fileName == null) && !"".equals(fileName)) {
            for (int i = 0; i < files.length; i++) {
                File f = files[i];
                // A child whose name has no dot, such as a subfolder, is compared by its whole name.
                String name = f.getName().lastIndexOf(".") < 0 ? f.getName() : f.getName().substring(0,f.getName().lastIndexOf("."));
                Log.i("FileUtil", "getImg: "+name);
                // The first child in listFiles order whose base name matches wins: "cover" matches
                // "cover.png", and "a.b" matches "a.b.jpg".
                if (fileName.equals(name)) {
                    return f.getAbsolutePath();
                }
            }
        }
        return null;
    }
    /**
     * 删除目录及其子目录下的所有文件
     *
     * @param filePath：要清空的目录
     */
    public static void deleteDir(String filePath) {

        // Recurses into every subfolder and deletes the files at each depth but never deletes a
        // folder, so the empty folder tree and filePath itself remain.
        File file = new File(filePath);
        File[] tempList = file.listFiles();
        if (tempList != null && tempList.length > 0) {
            for (int i = 0; i < tempList.length; i++) {
                if (tempList[i].isFile()) {
                    tempList[i].delete();
                } else {
                    deleteDir(tempList[i].getAbsolutePath());
                }
            }
        }

    }

    /**
     * 获取目录下指定后缀或.wav结尾的文件名
     *
     * @param path
     * @return
     */
    public static List<String> getVoiceFilesName(String path, String type) {
        // Returns null, not an empty list, when the folder cannot be listed.
        List<String> fileNames = new ArrayList<String>();
        File file = new File(path);
        File[] files = file.listFiles();
        if (files == null) {
            return null;
        }
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
            } else {
                String fileName = files[i].getName();
                // The file name is trimmed and lowercased but type is not, so type must be
                // lowercase, such as ".mp3", to match. Only names are added, not full paths, and
                // subfolders are skipped.
                if (fileName.trim().toLowerCase().endsWith(type) || fileName.trim().toLowerCase().endsWith(".wav")) { // 判断文件名后缀
                    fileNames.add(fileName);
                }
            }

        }

        return fileNames;
    }

    /**
     * 获取文件名称,根据path
     *
     * @param path
     * @return
     */
    public static String getFileName(String path) {
        if (path == null || "".equals(path.trim())) {
            return "";
        }
        // The result keeps the leading slash: "/music/a.mp3" gives "/a.mp3".
        return path.substring(path.lastIndexOf("/"));
    }

    /**
     * 判断文件是否不存在
     *
     * @param path
     * @return
     */
    public static boolean isNotExists(String path) {
        File file = new File(path);
        if (file.exists()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 判断文件是否存在
     *
     * @param path
     * @return
     */
    public static boolean isExists(String path) {
        File file = new File(path);
        if (file.exists()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 文件移动,从一个文件夹移动到另一个文件夹
     *
     * @param oldPath
     * @param newPath
     */
    public static void moveFile(String oldPath, String newPath) {
        File file = new File(oldPath);
        // Returns without any change when the source is missing or is a folder.
        if (!file.exists() || !file.isFile()) {
            return;
        }
        File parentDir = new File(newPath).getParentFile();
        if (!parentDir.exists()) {
            parentDir.mkdirs();
        }
        // renameTo moves the file without copying its data, and java.io.File lets it fail, for
        // example between storage volumes.
        file.renameTo(new File(newPath));
    }

    /**
     * Returns false when path does not exist, or when it names a folder that is empty or cannot be
     * listed; otherwise it returns true, whatever each delete reports.
     */
    public static boolean delFiles(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        if (file.isFile()) {
            file.delete();
            return true;
        }
        File[] files = new File(path).listFiles();
        if (files == null || files.length == 0) {
            return false;
        }
        // Only direct children are deleted: files go, subfolders go only if they are already
        // empty, and the folder itself is kept.
        for (File f : files) {
            f.delete();
        }
        return true;
    }

    /**
     * 用Java自带的函数
     *
     * @param filePath
     * @return
     */
    public static String getFileNameFromFilePath(String filePath) {
        // Splits on slashes and backslashes and cuts at the last dot. "C:\a\b.mp3" and "/a.d/b.mp3"
        // give "b", and a name without a dot is returned whole.
        String tempString = filePath.substring(filePath.lastIndexOf("/") + 1);
        int position = -1;
        while ((position = tempString.indexOf("\\")) >= 0) {
            tempString = tempString.substring(position + 1);
        }
        return tempString.lastIndexOf(".") < 0 ? tempString : tempString.substring(0, tempString.lastIndexOf("."));
    }

    /**
     * 获取拼接音频
     *
     * @param paths
     * @param fileName
     */
    public static void writeFileToSd2(List<String> paths, String fileName) {

        StringBuffer sb = new StringBuffer();
        // paths must hold at least one entry, since the last one is read outside the loop. Every
        // entry but the last ends with a newline, so [a, b] gives "file 'a'\nfile 'b'".
        for (int i = 0; i < paths.size() - 1; i++) {
            sb.append("file '" + paths.get(i) + "'\n");
            Log.i("FileUtils", "musicJoint: " + paths.get(i));
        }
        sb.append("file '" + paths.get(paths.size() - 1) + "'");
        try {
            File file = new File(fileName);

            if (FileUtils.fileIsExists(fileName)) {
                file.delete();
            }

            file.getParentFile().mkdirs();
            file.createNewFile();

            try (RandomAccessFile raf = new RandomAccessFile(file, "rwd")) {
                raf.seek(file.length());
                raf.write(sb.toString().getBytes());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 复制文件
     *
     * @param oldFile--产品库音频
     * @param newFile--folder+name+.mp3;
     */
    public static boolean copyFile(String oldFile, String newFile) {
        try {
            int byteread = 0;

            File sourceFile = new File(oldFile);
            // A missing source copies nothing and still returns true; false comes only from an
            // exception. FileOutputStream replaces any existing newFile.
            if (sourceFile.exists()) { // 文件存在时
                try (InputStream inStream = new FileInputStream(oldFile); // 读入原文件
                     FileOutputStream fs = new FileOutputStream(newFile)) {
                    byte[] buffer = new byte[1444];
                    while ((byteread = inStream.read(buffer)) != -1) {
                        fs.write(buffer, 0, byteread);
                    }
                }
            }
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    public static String assetToSD(Context context, String fileName, String newFileName) {

        // newFileName is a full target path. Its parent folder must already exist, or
        // FileOutputStream throws and null is returned.
        File newFile = new File(newFileName);
        // null is returned when the asset could not be opened or copied. The loop stops when read
        // returns 0 or less.
        try (InputStream in = context.getAssets().open(fileName);
             FileOutputStream out = new FileOutputStream(newFile)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return newFile.getAbsolutePath();
    }

    /**
     * 重命名文件。
     *
     * @param oldFilePath 旧的文件路径。
     * @param newFilePath 命名的文件路径。
     * @return 是否重命名成功。
     */
    public static boolean renameFile(String oldFilePath, String newFilePath) {
        // 创建旧文件的File对象。
        File oldFile = new File(oldFilePath);
        File newFile = new File(newFilePath);
        // Returns the result of renameTo; no data is copied.
        return oldFile.renameTo(newFile);
    }

    /**
     * 判断文件是否存在。
     *
     * @param filePath 文件路径。
     * @return 文件是否存在。
     */
    public static boolean fileIsExists(String filePath) {
        // new File(null) throws NullPointerException, and the catch turns it into false.
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 把文件转成byte
     *
     * @param file
     * @return
     */

    public static byte[] File2Bytes(File file) {
        int byte_size = 1024;
        byte[] b = new byte[byte_size];
        // Reads the whole file into memory in 1024-byte steps, so memory use grows with the file
        // size; null is returned on IOException.
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream(byte_size);
            int length;
            while ((length = fileInputStream.read(b)) != -1) {
                arrayOutputStream.write(b, 0, length);
            }
            // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
            // collected bytes.
            arrayOutputStream.close();
            return arrayOutputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
