/*
 * Holds a single keyword string, read only through getKeyname.
 */
package com.velvovan.production.mvp.model.entity;

/**
 * 搜索关键词
 */
public class SearchKeywordsBean {

    private String keyname;

    public String getKeyname() {
        return keyname;
    }
}
