/*
 * Read-only token response; code is a string, so a success check compares text rather than a
 * number.
 */
package com.velvovan.production.mvp.model.entity;

/**
 * 七牛云上传 token：code 为 "0" 表示成功，filepath 为申请 token 时给的路径
 */
public class QiniuYunBean {

    private String code;
    private String token;
    private String filepath;

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }

    public String getFilepath() {
        return filepath;
    }
}
