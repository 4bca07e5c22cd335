/*
 * Read-only category with an id and a title, both kept as strings.
 */
package com.velvovan.production.mvp.model.entity;

/**
 * 分类
 */
public class GetTypeListBean {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
