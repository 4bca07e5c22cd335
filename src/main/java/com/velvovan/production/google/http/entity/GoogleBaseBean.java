/*
 * Exposes only the success flag, which is false when never set.
 */
package com.velvovan.production.google.http.entity;

/**
 * NewApi 通用返回，issucc 为是否成功
 */
public class GoogleBaseBean {

    private boolean issucc;

    public boolean isIssucc() {
        return issucc;
    }
}
