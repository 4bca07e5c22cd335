/*
 * Declares the Retrofit service for the app's backends. Each method maps to one HTTP endpoint and
 * returns an RxJava Observable that sends the request when subscribed and emits the converted
 * response. Reads pass their arguments as string query parameters. Writes take a RequestBody the
 * caller has already encoded, so the body format is the caller's job. Most ring, voice, collect,
 * VIP and payment paths are built by prefixing testIP, and the register, password and login calls
 * by prefixing IP. The statistics and ad calls use full addresses. Results arrive as entity beans,
 * often a BaseBean wrapping a list.
 */
package com.velvovan.production.mvp.model.api;

import com.velvovan.production.mvp.model.entity.ADBean;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.CollectBean;
import com.velvovan.production.mvp.model.entity.DubberBean;
import com.velvovan.production.mvp.model.entity.GetTypeListBean;
import com.velvovan.production.mvp.model.entity.LockBean;
import com.velvovan.production.mvp.model.entity.MyRingBean;
import com.velvovan.production.mvp.model.entity.QiniuYunBean;
import com.velvovan.production.mvp.model.entity.ReplaceBean;
import com.velvovan.production.mvp.model.entity.RingListBean;
import com.velvovan.production.mvp.model.entity.RingTypeBean;
import com.velvovan.production.mvp.model.entity.SearchKeywordsBean;
import com.velvovan.production.mvp.model.entity.SendCodeBean;
import com.velvovan.production.mvp.model.entity.UserBean;
import com.velvovan.production.mvp.model.entity.VideoBean;
import com.velvovan.production.mvp.model.entity.VideoDetailsBean;
import com.velvovan.production.mvp.model.entity.VipBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * MVP 模型层接口，存放请求地址
 */
public interface Api {

    String APP_DOMAIN = "https://api.github.com";

    //当前ip
    String IP =  "https://api.appbackend.example:1011/";

    //音源
    String SOURCE_URL = "http://res.appbackend.example/";
    /**
     * Shared prefix for most endpoints below. The concatenation is done at compile time, so
     * changing this one value moves all of those endpoints together. It must keep its trailing
     * slash, because paths such as RingtoneMaker/Add are appended with no separator, and sendMsg
     * posts to this prefix itself.
     */
    String testIP = "http://music.appbackend.example/";

    String pulickKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCJpTYsMvGsDXKgqJX10cq4iFr9/HrzP6kygjmVt1bFf7zRf1pChdFPBo4ziQn83eAbxiXWunu25HxLdYR/ynQR/smtHPRb2vXAVuHb/GOWBrZTX0NUOnpnHIeTsuMtBzViORRdOh4AiuFGIqdy0dZ93Xo+IiBnJDDAwAgKYnNXJQIDAQAB";
    //默认值
    int httpError = -1;                                                         //数据异常
    /**
     * These status values are ints: -1 for bad data, 0 for success and 1 for empty data. Comparing
     * them with a string code field such as UserBean.code requires converting one side first.
     */
    int httpSuccess = 0;                                                           //请求成功
    int httpEmpty = 1;                                                         //数据为空


    /**
     * 首次登录
     * 用于统计下载，下载后第一次登录
     */
    @GET("http://admin.statshost.example/API/GetAPPCount.aspx")
    Observable<BaseBean> firstLogin(@Query("appname") String appname);

    /**
     * 激活
     */
    @GET("http://user.appbackend.example/UserLogin/lasttime.aspx")
    Observable<BaseBean> activation(
            @Query("acount") String account,
            @Query("appname") String appname);

    /**
     * 设置统计
     * 首次打开app
     */
    @GET("http://admin.statshost.example/API/Insert_Activation.aspx")
    Observable<BaseBean> setStatics(
            @Query("Client_type") String client_type,
            @Query("pid") String pid,
            @Query("AppName") String appname);

    /**
     * 统计
     * 下载后第一次打开app
     */
    @GET("http://admin.statshost.example/API/DownLoad_Open.aspx")
    Observable<BaseBean> firstOpenStatics(
            @Query("AppName") String appname,
            @Query("StoreName") String storeName,

            @Query("Version") String version);

    /**
     * 获取广告开关等信息
     *
     * @param appname  app名称
     * @param typeid   类型
     * @param location 广告所在的App页面
     */
    @GET("http://admin.adhost.example/api/adv/GetAdvControll.aspx")
    Observable<ADBean> getAdControll(
            @Query("appname") String appname, @Query("typeid") String typeid, @Query("location") String location);

    /**
     * 获取发送短信的验证码
     *
     * @param appName        　app名称
     * @param telMobile      　电话号码
     * @param enCodingString 　签名字符串
     */
    @GET("http://photograph.statshost.example/send/SendJiami")
    Observable<SendCodeBean> sendYZM(
            @Query("appName") String appName,
            @Query("TELMobile") String telMobile,
            @Query("sign") String enCodingString);

    @Streaming
    @GET
    Observable<ResponseBody> downLoad(@Url String fileUrl);

    /**
     * 上传文件到七牛云，拉取上传文件token
     */
    @GET("http://dubbing.adhost.example/upload/Token")
    Observable<QiniuYunBean> getToken(@Query("filepath") String filepath);

    /**
     * app 注册
     * @param body
     * @return
     */
    @POST(IP + "UserCreate/Create.aspx")
    Observable<UserBean> create(@Query("APP_Name") String APP_Name, @Body RequestBody body);

    /**
     * app 修改密码
     * @param body
     * @return
     */
    @POST( IP + "UpdatePwd/EditPwd.aspx")
    Observable<UserBean> updatePwd(@Query("APP_Name") String APP_Name, @Body RequestBody body);

    /**
     * app 登录
     * @param body
     * @return
     */
    @POST(IP + "UserLogin/rutrnUserInfo.aspx")           //用户登录
    Observable<UserBean> login(@Query("APP_Name") String APP_Name, @Body RequestBody body);

    /**
     * app 退出／注销
     * @param body
     * @return
     */
    @POST("http://user.appbackend.example/LogOffUser/LogOff.aspx")
    Observable<UserBean> logout(@Body RequestBody body);

    /**
     * 获取语音配置列表
     *
     * @return
     */
    @GET(testIP + "Voice.aspx?TypeConllect=SelectALL&Controllers=1.2")
    Observable<List<DubberBean>> controllers();

    /**
     * 添加用户使用语音记录
     * 标记为下载已购买的语音包
     * @param body
     * @return
     */
    @POST(testIP + "VoiceRecord/AddVoiceRecord")
    Observable<BaseBean> addVoiceRecord(@Body RequestBody body);
    /**
     * 获取用户使用语音记录
     * 已购买的语音
     *
     * @param userid
     * @return
     */
    @GET(testIP + "VoiceRecord/GetUserVoice")
    Observable<BaseBean<List<LockBean>>> getUserVoice(@Query("userid") String userid);


    //添加创建方法
    @POST(testIP + "RingtoneMaker/Add")
    Observable<BaseBean> add(@Body RequestBody body);

    //获取文件列表
    @GET(testIP + "RingtoneMaker/GetFileList")
    Observable<BaseBean<List<MyRingBean>>> getFileList(@Query("userid") String userid);

    //更新文件名称
    @POST(testIP + "RingtoneMaker/UpdateFileName")
    Observable<BaseBean> UpdateFileName(@Body RequestBody body);

    //删除服务器文件信息
    @POST(testIP + "RingtoneMaker/DeleteFile")
    Observable<BaseBean> DeleteFile(@Body RequestBody body);

    //获取视频分类列表
    @GET(testIP + "RingtoneMaker/GetTypeList")
    Observable<BaseBean<List<GetTypeListBean>>> getTypeList();

    //获取视频列表分类
    @GET(testIP + "RingtoneMaker/GetVideoList")
    Observable<BaseBean<List<VideoBean>>> GetVideoList(@Query("pagesize") String pagesize, @Query("pageindex") String pageindex, @Query("type") String type);

    //获取推荐视频
    @GET(testIP + "RingtoneMaker/GetVideo")
    Observable<BaseBean<List<VideoBean>>> getVideo(@Query("top") String top, @Query("type") String type);

    //获取视频详情
    @GET(testIP + "RingtoneMaker/GetVideoDetail")
    Observable<BaseBean<List<VideoDetailsBean>>> getVideoDetail(@Query("id") String id);              //获取视频详情

    //按关键词搜索铃声
    @GET(testIP + "RingtoneMaker/SearchRingByKeyword")
    Observable<BaseBean<List<RingListBean>>> searhchRing(@Query("keyword") String keyword);

    //获取铃声列表
    @GET(testIP + "RingtoneMaker/GetRing")
    Observable<BaseBean<List<RingListBean>>> getRing(@Query("top") String top);

    //获取铃声类型
    @GET(testIP + "RingtoneMaker/GetRingByTypeid")
    Observable<BaseBean<List<RingTypeBean>>> getRingByTypeid(@Query("typeid") String typeid);

    //获取口播材料
    @GET(testIP + "RingtoneMaker/GetTextMaterial")
    Observable<BaseBean<List<ReplaceBean>>> material(@Query("id") String id);

    //获取搜索关键词
    @GET(testIP + "RingtoneMaker/GetSearchKeywords")
    Observable<BaseBean<List<SearchKeywordsBean>>> GetSearchKeywords();

    /**
     * 获取收藏列表
     *
     * @param userid
     * @param type
     * @return
     */
    @GET(testIP + "RingtoneMaker/GetCollectList")
    Observable<BaseBean<List<CollectBean>>> getCollectList(
            @Query("userid") String userid,
            @Query("type") String type);

    /**
     * 添加收藏记录
     *
     * @param body
     * @return
     */
    @POST(testIP + "RingtoneMaker/AddCollect")
    Observable<BaseBean> addCollect(@Body RequestBody body);

    /**
     * 取消收藏
     *
     * @param body
     * @return
     */
    @POST(testIP + "RingtoneMaker/CancelCollect")
    Observable<BaseBean> cancelCollect(@Body RequestBody body);


    /**
     * 发送短信
     * @param body
     * @return
     */
    @POST(testIP)
    Observable<SendCodeBean> sendMsg(@Body RequestBody body);

    /**
     * 获取vip价格接口
     *
     * @param appname
     * @return
     */
    @GET(testIP + "ChangeVoice/GetVipPrice")
    Observable<BaseBean<List<VipBean>>> GetVipPrice(
            @Query("appname")
                    String appname);
    /**
     * 添加vip
     *
     * @param body
     * @return
     */
    @POST(testIP + "RingtoneMaker/AddVip")
    Observable<BaseBean> addVip(@Body RequestBody body);

    /**
     * 获取用户vip信息
     *
     * @param appname
     * @param userid
     * @return
     */
    @GET(testIP + "ChangeVoice/GetUserVipInfo")
    Observable<BaseBean<List<VipBean>>> getUserVipInfo(
            @Query("appname") String appname,
            @Query("userid") String userid
    );

    /**
     * 生成支付宝支付订单
     *
     * @param body 订单信息
     * @return
     */
    @POST(testIP + "payAliPay/VipCreateOrder")
    Observable<BaseBean> aliPay(@Body RequestBody body);

    /**
     * 生成微信支付订单
     *
     * @param body 订单信息
     * @return
     */
    @POST(testIP + "payWeChatPay/VipPayCreateOrder")
    Observable<BaseBean> wxPay(@Body RequestBody body);

}
