/*
 * Read-only collected item. ChildVideoPresenter uses videourl as the download source and name as
 * the mp3 file name when turning an item into a ring. Every field is a string and is null if
 * unset.
 */
package com.velvovan.production.mvp.model.entity;

/**
 * 收藏记录（铃声或视频）
 */
public class CollectBean {

    private String id;
    private String name;
    private String nickname;
    private String describe;
    private String videourl;
    private String covingimg;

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

    public String getCovingimg() {
        return covingimg;
    }
}
