/*
 * Holds one voice option from the list that Api.controllers returns, plus client-side state. The
 * fields named in the comment below come from the response. The lock, use and playStatus fields
 * have no counterpart there and change only through their setters. Every response value, including
 * the numeric-looking Tone, Type and Sort, is kept as a String.
 */
package com.velvovan.production.mvp.model.entity;

public class DubberBean {
    /**
     *
     * • Massage String 类型标识（动画/影视/语音克隆）
     • Sort String 排序
     • Tone String 音调（低/中/高）
     • Type String 类型（男生音色/女生音色/其他）
     • VoiceID String 声音ID
     • VoiceImages String 声音图片
     • VoiceImages_1 语音克隆图片2
     • VoiceName String 声音名称
     • VoiceShort String 语音简介
     • introduce String 语音介绍
     • introduce URL String 语音介绍
     • Relevant 语音简称
     */
    private String Massage;
    /**
     * Kept as text, so ordering by it directly compares strings: "10" sorts before "9" unless it
     * is parsed to a number first.
     */
    private String Sort;
    private String Tone; //1，低，2，中，3：高；
    private String Type; //1,男生 2女生 3其他；
    private String VoiceID;
    private String VoiceImages;
    private String VoiceImages_1;
    private String VoiceName;
    private String VoiceShort;
    private String introduce;
    private String introduce_URL;
    private String Relevant;
    /**
     * Client flags that default to false. Nothing in this class ties them to VoiceID or to any
     * response field.
     */
    private boolean lock;
    private boolean use;
    /**
     * Starts at 0x0006, the released state, so a newly created bean reads as not playing until a
     * player sets another code.
     */
    private int playStatus = 0x0006;//0x0001：播放；0x0002：暂停；0x0003：停止；0x0004：恢复；0x0005：播放中； 0x0006 ： 释放资源 （进度）；  0x0007 ：暂停中（进度）；



    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public boolean isUse() {
        return use;
    }

    public void setUse(boolean use) {
        this.use = use;
    }

    public String getVoiceID() {
        return VoiceID;
    }

    public void setVoiceID(String voiceID) {
        VoiceID = voiceID;
    }

    public String getVoiceName() {
        return VoiceName;
    }

    public void setVoiceName(String voiceName) {
        VoiceName = voiceName;
    }

    public String getVoiceImages() {
        return VoiceImages;
    }

    public void setVoiceImages(String voiceImages) {
        VoiceImages = voiceImages;
    }

    public String getVoiceShort() {
        return VoiceShort;
    }

    public void setVoiceShort(String voiceShort) {
        VoiceShort = voiceShort;
    }

    public String getTone() {
        return Tone;
    }

    public void setTone(String tone) {
        Tone = tone;
    }

    public String getMassage() {
        return Massage;
    }

    public void setMassage(String massage) {
        Massage = massage;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getRelevant() {
        return Relevant;
    }

    public void setRelevant(String relevant) {
        Relevant = relevant;
    }
    public String getIntroduce_URL() {
        return introduce_URL;
    }

    public void setIntroduce_URL(String introduce_URL) {
        this.introduce_URL = introduce_URL;
    }
    public String getSort() {
        return Sort;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public String getVoiceImages_1() {
        return VoiceImages_1;
    }

    public void setVoiceImages_1(String voiceImages_1) {
        VoiceImages_1 = voiceImages_1;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }
}
