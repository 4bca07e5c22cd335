/*
 * Holds shared constants in an interface so any class can read them without an instance. The
 * integers tag how a network request ended, and the strings are fixed names and identifiers used
 * by name across the app.
 */
package com.velvovan.production.mvp.manger;

/**
 * Each field in an interface is implicitly public, static and final, so these values are
 * compile-time constants that get inlined into the classes using them; changing one means
 * rebuilding every user.
 */
public  interface FinalManger {
    //网络请求成功
    public  static  final int httpSuccess = 0;
    //网络抛出异常
    public  static  final  int httpError = -1;
    //网络请求成功返回空数据
    public  static  final  int httpNullData = 1;

    public static final String firstOpenStatics = "rp_firstOpenStatics";


    public static final String firstLogin = "rp_firstLogin";
    public static final String isLoad = "rp_isloading";
    public static final String user = "rp_make";
    //最近播放的铃声列表
    public static final String LatelyPlay = "rp_lately_play";
    public static final String AppName = "手机铃声制作";
    /**
     * sendCode holds the same text as AppName but is a separate constant, so editing one leaves
     * the other unchanged.
     */
    public static final String sendCode = "手机铃声制作";
    public static final String videoAD = "rp_videoAD";
    public static final String bottomAD = "rp_bottomAD";
    public static final String  screenAD = "rp_screenAD";
    //首页激励广告
    public static final String homeAdCode = "YOUR_HOME_AD_CODE";
    //锁屏激励广告
    public static final String lockVideo = "YOUR_LOCK_VIDEO_AD_CODE";
    //网页广告
    public static final String webAdCode = "YOUR_WEB_AD_CODE";

}
