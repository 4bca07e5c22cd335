/*
 * Mutable music record that implements Serializable, so it can travel in an Intent extra or a
 * Bundle. It carries name, path, nickname and describe, plus the play flag and playPostion for
 * list playback; every field has a setter.
 */
package com.velvovan.production.mvp.model.entity;

import java.io.Serializable;

/**
 * 选中或播放过的音乐
 */
public class ResultBean implements Serializable {

    private String name;
    private String path;
    private String nickname;
    private String describe;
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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * Defaults to false; the field is not transient, so it is serialised along with the data.
     */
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
