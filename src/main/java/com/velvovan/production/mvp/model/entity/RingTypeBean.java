package com.velvovan.production.mvp.model.entity;

/**
 * 分类下的铃声
 */
public class RingTypeBean {

    private String id;
    private String name;
    private String nickname;
    private String describe;
    private String videourl;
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

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getDescribe() {
        return describe;
    }

    public String getVideourl() {
        return videourl;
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
