/*
 * Read-only reply holding msg and yzm as strings; either is null if absent.
 */
package com.velvovan.production.mvp.model.entity;

/**
 * 短信验证码
 */
public class SendCodeBean {

    private String msg;
    /**
     *验证码
     */
    private String yzm;

    public String getMsg() {
        return msg;
    }

    public String getYzm() {
        return yzm;
    }
}
