/*
 * Mutable record of one local audio file: name and path, plus play and playPostion, which describe
 * list playback rather than file data. Every field has a setter, so a list can update items in
 * place; play starts false and playPostion starts at 0.
 */
package com.velvovan.production.mvp.model.entity;

/**
 * 本地音乐
 */
public class LocalMusinBean {

    private String name;
    private String path;
    /**
     *是否正在播放
     */
    private boolean play;
    /**
     *播放状态
     */
    private int playPostion;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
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
