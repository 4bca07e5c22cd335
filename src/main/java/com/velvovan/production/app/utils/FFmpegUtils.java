/*
 * Builds ffmpeg argument arrays for audio jobs: extracting a soundtrack, changing speed or volume,
 * mixing two inputs, splitting and merging channels, concatenating, converting, fading and
 * cutting. Two further methods read a file's duration through MediaMetadataRetriever and
 * MediaPlayer. None of the builders runs ffmpeg itself; each returns the arguments with "ffmpeg"
 * first, except the three string-based builders when hasPrefix is false. Several builders delete
 * their target through FileUtils before returning, and splicingMusics writes its concat list under
 * Constants.mainCatalog first, so these side effects happen when the array is built.
 */
package com.velvovan.production.app.utils;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;

import com.jess.arms.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;

public class FFmpegUtils {
    
    /**
     * Only getSeparateCmd and getDoubleChannelCompoundCmd pass this tag to the logger.
     */
    private static String             TAG = "FFmpegCmd";

    /**
     * -f mp3 forces the MP3 muxer whatever the target extension, and -vn drops any video stream,
     * so a video input yields its soundtrack alone.
     */
    public static String[] getAudioExtractCmd(String inputPath, String targetPath, boolean hasPrefix) {
        FileUtils.delFile(targetPath);
        return new String[]{
                "ffmpeg",
                "-i",
                inputPath,
                "-f",
                "mp3",
                "-vn",
                targetPath,
                "-y"
        };
    }

    public static String[] getAudioSpeedCmd(String inputPath, String targetPath, float speed, boolean hasPrefix) {
        FileUtils.delFile(targetPath);
        // Clamps speed to 0.25..4, the range two chained stages can cover when the code keeps each
        // atempo stage within 0.5..2, since 0.5 * 0.5 = 0.25 and 2 * 2 = 4.
        if(speed<0.25f)
            speed=0.25f;
        else if(speed>4)
            speed=4;

        String cmd = "atempo="+speed+"";
        // Outside 0.5..2 the tempo is split into two stages whose product is speed: 3 becomes
        // "atempo=2.0,atempo=1.5" and 0.3 becomes "atempo=0.5,atempo=0.6". Inside that range a
        // single stage such as "atempo=1.0" is used.
        if(speed<0.5f){
            cmd="atempo="+0.5f+",atempo="+(speed/0.5f)+"";
        }else if(speed>2f){
            cmd="atempo="+2f+",atempo="+(speed/2f)+"";
        }
        return  new String[]{
                "ffmpeg",
                "-y",
                "-i",
                inputPath,
                "-filter:a",
                cmd,
                "-preset",
                "superfast",
                targetPath,
                "-y"
        };
    }

    /**
     * Passes volume to -vol unchanged and does not delete the target first; the trailing -y makes
     * ffmpeg overwrite it.
     */
    public static String[] getAudioVolumeCmd(String inputPath, String targetPath, int volume, boolean hasPrefix) {

        return  new String[]{
                "ffmpeg",
                "-i",
                inputPath,
                "-vol",
                volume+"",
                targetPath,
                "-y"
        };
    }

    public static String[] getAudioVolumeCmd2(String inputPath, String targetPath, float volume) {
        FileUtils.delFile(targetPath);
        // The requested volume is halved before it reaches the volume filter, so 1.0 gives
        // "volume=0.5" and 2.0 gives "volume=1.0".
        float  vol=volume/2.0f;
        LogUtils.debugInfo("vol = "+vol);
        return  new String[]{
                "ffmpeg",
                "-i",
                inputPath,
                "-filter:a",
                "volume="+vol+"",
                targetPath,
                "-y"
        };
    }

    /**
     * Only paths.get(0) and paths.get(1) become inputs, so the list needs at least two entries.
     * duration=first makes the mix as long as the first input; a two-element list gives
     * "amix=inputs=2:duration=first:dropout_transition=2".
     */
    public static String[] getCompoundVoiceCmd(List<String> paths, String targetPath, boolean hasPrefix) {
        FileUtils.delFile(targetPath);
        int size = paths.size();
        LogUtils.debugInfo("adfa"+paths.get(0)+paths.get(1));
        return new String[]{
                "ffmpeg",
                "-i",
                paths.get(0),
                "-i",
                paths.get(1),
                "-filter_complex",
                "amix=inputs=" + size + ":duration=first:dropout_transition=" + size,
                targetPath,
                "-y"
        };
    }
    /**
     * Uses fixed gains: the first input is doubled and the second cut to 0.1 before amix, and
     * duration=shortest ends the output with the shorter input. -q:a 1 with libmp3lame asks for
     * high-quality variable-bitrate MP3.
     */
    public static String[] getCompoundVoiceCmd2(List<String> paths, String targetPath, boolean hasPrefix) {
        FileUtils.delFile(targetPath);
        return new String[]{
                "ffmpeg",
                "-i",
                paths.get(0),
                "-i",
                paths.get(1),
                "-filter_complex",
                "[0:a]volume=2[a0];[1:a]volume="+0.1+"[a1];[a0][a1]amix=inputs=2:duration=shortest:dropout_transition=2",
                "-q:a",
                "1",
                "-acodec",
                "libmp3lame",
                "-y",
                targetPath
        };
    }
    public static String[] getCompoundVoiceCmd3(List<String> paths, String targetPath, float volumeLeft, float volumeRight) {
        FileUtils.delFile(targetPath);
        // The halved volumeRight applies to paths.get(0) and volumeLeft applies unchanged to
        // paths.get(1). For example, volumeRight 1.0 gives "volume=0.5" on the first input.
        float vol=volumeRight/2.0f;
        LogUtils.debugInfo("vol = "+vol);
        return new String[]{
                "ffmpeg",
                "-i",
                paths.get(0),
                "-i",
                paths.get(1),
                "-filter_complex",
                "[0:a]volume="+vol+"[a0];[1:a]volume="+volumeLeft+"[a1];[a0][a1]amix=inputs=2:duration=shortest:dropout_transition=2",
                "-q:a",
                "1",
                "-acodec",
                "libmp3lame",
                "-y",
                targetPath
        };
    }
    /**
     * Builds one space-joined string and splits it, so no path may contain a space or it turns
     * into several arguments. -map_channel 0.0.0 sends channel 0 of the first stream of input 0 to
     * targetPath1, and 0.0.1 sends channel 1 to targetPath2.
     */
    public static String[] getSeparateCmd(String inputPath, String targetPath1, String targetPath2, boolean hasPrefix) {
        StringBuilder sb = new StringBuilder();
        if (hasPrefix) {
            sb.append("ffmpeg ");
        }
        sb.append("-i ").append(inputPath).append(" -map_channel 0.0.0 ").append(targetPath1).append(" -map_channel 0.0.1 ")
                .append(targetPath2);
        String cmd = sb.toString();
        LogUtils.debugInfo(TAG, "getSeparateCmd: " + cmd);
        return cmd.split(" ");
    }
    /**
     * amerge joins the audio of both inputs into one stream labelled aout whose channel count is
     * the sum of theirs, so two mono files give one stereo file; -map [aout] selects it for
     * targetPath. The space split needs space-free paths here too.
     */
    public static String[] getDoubleChannelCompoundCmd(String inputPath1, String inputPath2, String targetPath,
                                                       boolean hasPrefix) {
        StringBuilder sb = new StringBuilder();
        if (hasPrefix) {
            sb.append("ffmpeg ");
        }
        sb.append("-i ").append(inputPath1).append(" -i ").append(inputPath2).append(
                " -filter_complex [0:a][1:a]amerge=inputs=2[aout] -map [aout] ")
                .append(targetPath);
        String cmd = sb.toString();
        LogUtils.debugInfo(TAG, "getDoubleChannelCompoundCmd: " + cmd);
        return cmd.split(" ");
    }

    public static String[] splicingMusics(List<String> musicPaths, String targetPath) {
        // Makes sure the folder and list file exist, so the exists branch below then rebuilds the
        // file empty before the write.
        FileUtils.createFile(Constants.mainCatalog,"musicList.txt");
        String content = "";
        for (int i = 0; i < musicPaths.size(); i++) {
            // Each entry is a concat-demuxer line such as "file '/x/a.mp3'" ending in CRLF, and
            // the order of musicPaths is the play order.
            content += "file '" + musicPaths.get(i) + "'\r\n";
        }
        try {
            //新建一个File对象
            File file= new File(Constants.mainCatalog+File.separator+"musicList.txt");
            // 已存在的列表文件先删除再重建，保证内容为空
            if (file.exists()) {
                FileUtils.deleteFile(Constants.mainCatalog+File.separator+"musicList.txt");
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            try (RandomAccessFile randomFile = new RandomAccessFile(file, "rwd")) {
                // The file was just recreated empty, so the seek lands on offset 0 and the write
                // forms the whole list; "rwd" makes the write reach the device before the call
                // returns.
                randomFile.seek(file.length());
                randomFile.write(content.getBytes());
            }

        } catch (Exception e) {

        }

        // The command is returned even when writing the list threw. -safe 0 lets the list hold
        // absolute paths.
        String[] commandLine = {"ffmpeg", "-f", "concat", "-safe", "0", "-i", Constants.mainCatalog+ File.separator+"musicList.txt", targetPath, "-y"};
        return commandLine;

    }
    public static String[] getFormatConversionCmd(String inputPath, String targetPath, boolean hasPrefix) {
        LogUtils.debugInfo("去转换...");
        // delFiles removes targetPath if it is a file, or the entries directly inside it if it is
        // a folder.
        FileUtils.delFiles(targetPath);
        StringBuilder sb = new StringBuilder();
        if (hasPrefix) {
            sb.append("ffmpeg ");
        }
        // Options before -i describe the input, so it is read as headerless 16-bit little-endian
        // PCM, mono at 16000 Hz; the output is encoded by libmp3lame at 128 kbit/s, and the
        // leading -y overwrites targetPath.
        sb.append("-y -ac 1 -ar 16000 -f s16le -i ").append(inputPath).append(
                " -acodec libmp3lame -ab 128K ")
                .append(targetPath);
        String cmd = sb.toString();
        String[] temp = cmd.split(" ");
        // The rebuilt string only feeds the log line; the split array is what is returned.
        StringBuffer buffer=new StringBuffer();
        for (int i=0;i<temp.length;i++){
            buffer.append(temp[i]+" ");
        }
        LogUtils.debugInfo("格式转换  "+buffer);
        return temp;
    }


    /**
     * ab, ar and ac go verbatim to -ab, -ar and -ac, the output bitrate, sample rate and channel
     * count, so they must be strings ffmpeg accepts, such as "128k", "44100" and "2".
     */
    public static String[] format(String path, String savePath, String ab, String ar, String ac) {
        StringBuffer buffer=new StringBuffer();
        String[] cmd ={
                "ffmpeg",
                "-i",
                path,
                "-ab",
                ab,
                "-ar",
                ar,
                "-ac",
                ac,
                savePath,
                "-y"
        };
        for (int i=0;i<cmd.length;i++){
            buffer.append(cmd[i]+" ");
        }
        LogUtils.debugInfo("格式转换  "+buffer);
        return cmd;
    }

    /**
     * The expression keeps gain 1 until startTime seconds, then falls linearly to 0 over during
     * seconds and stays there; eval=frame makes ffmpeg recompute it for each frame. With startTime
     * 10 and during 5, t = 12 gives 1 - 2/5 = 0.6, and t = 15 or later gives 0.
     */
    public static String[] fadeOut(String path, String savePath, int startTime, int during) {


       //--淡出效果：


        String[] cmd={
                "ffmpeg",
                "-i",
                path,
                "-af",
                "volume='if(lt(t,"+startTime+"),1,max(1-(t-"+startTime+")/"+during+",0))':eval=frame",
                "-f",
                "mp3",
                savePath,
                "-y"
        };
        StringBuffer buffer=new StringBuffer();
        for (int i=0;i<cmd.length;i++){
            buffer.append(cmd[i]+" ");
        }
        LogUtils.debugInfo("音频淡入 "+buffer.toString());
        return cmd;
    }

    /**
     * Gain stays at 0.3 until startTime, then rises linearly to 1 over during seconds and stays at
     * 1. With startTime 0 and during 4, t = 2 gives 0.3 + 2/4 * 0.7 = 0.65.
     */
    public static String[] fadeIn(String path, String savePath, int startTime, int during) {
        //--淡入效果：
//        ffmpeg -i test.wav -af "volume='if(lt(t,start_sec),min_volume,min(min_volume+(t-start_sec)/during_sec*(1-min_volume),1))':eval=frame" output.wav

        float min_volume=0.3f;
        String[] cmd={
                "ffmpeg",
                "-i",
                path,
                "-af",
                "volume='if(lt(t,"+startTime+"),"+min_volume+",min("+min_volume+"+(t-"+startTime+")/"+during+"*(1-"+min_volume+"),1))':eval=frame",
                "-f",
                "mp3",
                savePath,
                "-y"
        };
        StringBuffer buffer=new StringBuffer();
        for (int i=0;i<cmd.length;i++){
            buffer.append(cmd[i]+" ");
        }
        LogUtils.debugInfo("音频淡入 "+buffer.toString());
        return cmd;
    }

    /**
     * 根据时间来截取一段mp3
     *
     * @param path
     * @param start_time 开始时间 时间格式 00:00:10
     * @param cut_time   截取时长 00:00:25
     * @param savePath   截取后文件的保存路径   /sdcard/cuttest.mp3
     */
    public static String[] cutAudio(String path, String start_time, String cut_time, String savePath) {
        FileUtils.delFile(savePath);
        String cmd;

        // The .mp3 and .amr tests find the text anywhere in the path, not only at its end. This
        // string is only logged; the array built below is what is returned.
        if (path.contains(".mp3")) {
            cmd = "ffmpeg -ss " + start_time + " -t " + cut_time + " -i " + path + " -vcodec copy -acodec copy " + savePath;
        }else{
            cmd = "ffmpeg -ss " + start_time + " -t " + cut_time + " -i " + path + " "+savePath;
        }
        LogUtils.debugInfo("音频剪切"+cmd);

        String[] temp;
        if (path.contains(".mp3")) {
            // For MP3 both streams are copied, so the cut is made without re-encoding. -ss and -t
            // before -i seek in the input and limit how much is read.
            temp = new String[]{
                    "ffmpeg",
                    "-ss",
                    start_time,
                    "-t",
                    cut_time,
                    "-i",
                    path,
                    "-vcodec",
                    "copy",
                    "-acodec",
                    "copy",
                    savePath,
                    "-y"
            };
        } else if(path.contains(".amr")){
            // AMR input is decoded and written at a 16000 Hz sample rate.
            temp = new String[]{
                    "ffmpeg",
                    "-ss",start_time,"-t",cut_time,"-i",path,"-ar","16000",savePath,"-y"
            };
        }else{
            // Other inputs are re-encoded with the defaults ffmpeg picks for the extension of
            // savePath.
            temp = new String[]{
                    "ffmpeg",
                    "-ss",
                    start_time,
                    "-t",
                    cut_time,
                    "-i",
                    path,
                    savePath,
                    "-y"
            };
        }
        StringBuilder buffer=new StringBuilder();
        for (int i=0;i<temp.length;i++){
            buffer.append(temp[i]+" ");
        }
        LogUtils.debugInfo("音频剪切"+buffer.toString());
        return temp;
    }

    /**
     * Returns milliseconds, unlike getTimeByPath, which returns seconds. Any failure, including a
     * missing duration where Integer.valueOf(null) throws, leaves the result at 0.
     */
    public static int getAudioLength(String path) {
        int length=0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try (FileInputStream in = new FileInputStream(new File(path).getAbsolutePath())) {
            // The retriever reads through the stream's file descriptor, which stays open until the
            // try block ends.
            retriever.setDataSource(in.getFD());
            String  duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            length=Integer.valueOf(duration);
        }catch (Exception e){

            e.printStackTrace();
        }
        // release runs whether or not reading succeeded, and sits in its own try because it is
        // declared to throw IOException.
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
         return length;
    }

    /**
     * Returns whole seconds by integer division, so 2999 ms gives 2. Only IOException is caught,
     * so other exceptions from setDataSource or prepare propagate. The player is released either way.
     */
    public static int getTimeByPath(String sourcePath){
        MediaPlayer player = new MediaPlayer();
        int duration=0;
        try {
            player.setDataSource(sourcePath);

            player.prepare();

            duration=player.getDuration()/1000;

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            player.release();
        }

        return duration;
    }
    /**
     * temporaryFilePath names a concat list such as the one FileUtils.writeFileToSd2 writes, and
     * -safe 0 allows absolute paths in it. The target is not deleted first; -y overwrites it.
     */
    public static String[] getMusicJointCmd(String temporaryFilePath, String path, boolean hasPrefix) {
        return new String[]{
                "ffmpeg",
                "-f",
                "concat",
                "-safe",
                "0",
                "-i",
                temporaryFilePath,
                path,
                "-y"
        };
    }
}
