/*
 * Read-only video summary of id, name and covingimg, all strings and null when absent.
 */
package com.velvovan.production.mvp.model.entity;

/**
 * 视频
 */
public class VideoBean {

    private String id;
    private String name;
    private String covingimg;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCovingimg() {
        return covingimg;
    }
}
