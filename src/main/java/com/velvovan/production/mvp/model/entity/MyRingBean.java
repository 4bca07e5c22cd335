/*
 * Ring file record that mixes server data with playback state. id and timelen are read-only, title
 * and fileurl can be overwritten, and play and playPostion track list playback, starting at false
 * and 0.
 */
package com.velvovan.production.mvp.model.entity;

/**
 * 我的铃声文件（服务器文件或本地录音）
 */
public class MyRingBean {

    private String id;
    private String title;
    private String fileurl;
    /**
     * The length is kept as a string, not a number.
     */
    private String timelen;
    private String addtime;
    /**
     *是否正在播放
     */
    private boolean play;
    /**
     *播放状态
     */
    private int playPostion;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public String getTimelen() {
        return timelen;
    }

    /**
     * addtime can be set, but this class has no getter for it.
     */
    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    public int getPlayPostion() {
        return playPostion;
    }

    public void setPlayPostion(int playPostion) {
        this.playPostion = playPostion;
    }
}
