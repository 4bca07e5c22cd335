package com.velvovan.production.mvp.model.entity;

/**
 * 分类下的铃声，字段同 RingListBean
 */
public class RingTypeBean extends RingListBean {
}
