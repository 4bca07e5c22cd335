/*
 * Holds one status string; getStatus returns null when the field was never set.
 */
package com.velvovan.production.mvp.model.entity;

/**
 * 广告开关，status 为 "1" 时开启
 */
public class ADBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
