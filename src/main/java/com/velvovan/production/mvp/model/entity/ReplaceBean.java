/*
 * Read-only material record; count is an int that reads 0 when absent, while title, author and
 * material read null.
 */
package com.velvovan.production.mvp.model.entity;

/**
 * 口播材料
 */
public class ReplaceBean {

    /**
     *材料总数
     */
    private int count;
    private String title;
    private String author;
    private String material;

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getMaterial() {
        return material;
    }
}
