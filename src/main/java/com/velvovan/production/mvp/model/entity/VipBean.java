/*
 * Read-only; one class serves two kinds of reply, so fields a reply lacks stay null, such as day
 * in a price list.
 */
package com.velvovan.production.mvp.model.entity;

/**
 * vip 价格（id、price）或用户 vip 信息（day）
 */
public class VipBean {

    private String id;
    private String price;
    /**
     *vip 剩余天数
     */
    private String day;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getDay() {
        return day;
    }
}
