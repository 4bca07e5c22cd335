/*
 * Generic response envelope with getters only. T is fixed by the declared type, as in
 * BaseBean<List<CollectBean>> for the collected list, and any field a response lacks stays null.
 */
package com.velvovan.production.mvp.model.entity;

/**
 * 通用返回：code 为 "0" 表示成功，msg 为提示，data 为数据；
 * prepay_id（微信支付）和 body（支付宝订单）只在下单接口里返回
 */
public class BaseBean<T> {

    private String code;
    private String msg;
    private T data;
    private String prepay_id;
    private String body;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getBody() {
        return body;
    }
}
