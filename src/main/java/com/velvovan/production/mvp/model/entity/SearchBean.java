/*
 * Plain Serializable holder of eight string fields describing one entry with its poster's name,
 * image and a video link. Each field is read and written through its own getter and setter, which
 * store whatever they are given, null included, with no checks.
 */
package com.velvovan.production.mvp.model.entity;

import java.io.Serializable;

public class SearchBean implements Serializable {

    private String id;
    private String name;
    private String nickname;
    private String heardimg;
    /**
     * Kept as a String, so any arithmetic on the length needs a parse first. A non-numeric or null
     * value fails at that parse, not here.
     */
    private String timelen;
    private String videourl;
    private String covingimg;
    private String describe;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeardimg() {
        return heardimg;
    }

    public void setHeardimg(String heardimg) {
        this.heardimg = heardimg;
    }

    public String getTimelen() {
        return timelen;
    }

    public void setTimelen(String timelen) {
        this.timelen = timelen;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public String getCovingimg() {
        return covingimg;
    }

    public void setCovingimg(String covingimg) {
        this.covingimg = covingimg;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
