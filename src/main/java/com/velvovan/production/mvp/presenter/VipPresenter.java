/*
 * Drives the VIP purchase screen. On creation it loads plan prices into the view's month, season
 * and year labels. When the stored "language" preference is "en", it also fetches Google goods,
 * asks Play for their product details and shows them in a selectable list. pay() then picks one of
 * three paths from that preference and the type field: Google Play billing, a WeChat prepay order
 * signed on the device, or an Alipay order. Every success path ends in getUserInfo(), which adds
 * the returned VIP days and tells the view to update, while the price and googleBean fields carry
 * the user's selection from the listing calls into pay().
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.billingclient.api.ProductDetails;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.velvovan.production.R;
import com.velvovan.production.alipay.Alipay;
import com.velvovan.production.app.utils.DialogUtils;
import com.velvovan.production.app.utils.GeneralUtils;
import com.velvovan.production.app.utils.LoginUserUtlis;
import com.velvovan.production.app.utils.MD5;
import com.velvovan.production.app.utils.RxUtils;
import com.velvovan.production.app.utils.ToastUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.google.VipGoogleAdapter;
import com.velvovan.production.google.http.NetSubscribe;
import com.velvovan.production.google.http.RetrofitPost;
import com.velvovan.production.google.http.entity.GoogleBaseBean;
import com.velvovan.production.google.http.entity.GoogleGoodsInfo;
import com.velvovan.production.google.languageUtil.SpUserUtils;
import com.velvovan.production.google.pay.GoogleBillHelper;
import com.velvovan.production.google.pay.GoogleBillingListener;
import com.velvovan.production.google.pay.GooglePayTool;
import com.velvovan.production.mvp.contract.VipContract;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.VipBean;
import com.velvovan.production.wxapi.WXPay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.apache.http.message.BasicNameValuePair;

@ActivityScope
public class VipPresenter extends BasePresenter<VipContract.Model, VipContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Created only in the "en" branch of onCreate; payGoogle() uses it, so the Google path needs
     * that branch to have run first.
     */
    GooglePayTool googlePayTool;

    VipGoogleAdapter googleAdapter;

    //获取价格反馈
    public int httpState = 0;
    /**
     * Chooses the non-Google channel in pay(): "wx" for WeChat, "ali" for Alipay; any other value
     * starts no order.
     */
    public String type = "wx";
    /**
     * Last non-empty plan list from getVip(); getPrice() searches it by id.
     */
    private List<VipBean> beans;
    /**
     * Amount sent with WeChat and Alipay orders. getVip() sets it from the plan with id "7", and
     * getPrice() overwrites it with the chosen plan's price; it stays empty until one of them
     * finds a match.
     */
    private String price = "";
    /**
     * Google product to buy: the first entry once goods load, then whichever row the user taps.
     * payGoogle() reads its price and product id, so it must be non-null by then.
     */
    GoogleGoodsInfo.DataDTO googleBean;

    /**
     * Google goods in server order. Adapter row positions index into it, and the product-details
     * callback pairs it by index with Play's list.
     */
    List<GoogleGoodsInfo.DataDTO> googleList = new ArrayList<>();


    @Inject
    public VipPresenter(VipContract.Model model, VipContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Runs at the view's ON_CREATE event, so mRootView and its activity are available here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        if (SpUserUtils.getString(mRootView.getActivity(), "language").equals("en")) {
            googlePayTool = new GooglePayTool();
            googlePayTool.init(mRootView.getActivity());
            googleAdapter = new VipGoogleAdapter();
            // Only taps on the R.id.item child reach the child-click listener registered below.
            googleAdapter.addChildClickViewIds(R.id.item);
            mRootView.googleRv().setAdapter(googleAdapter);
            getGoogleVip();
            // A tap moves the highlight and makes that goods entry the one payGoogle() will buy.
            googleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                googleAdapter.setSelPosition(position);
                googleBean = googleList.get(position);
            });
        } else {
            getVip();
        }
        getVip();
    }

    /**
     * Asks the server for Google goods, stores them, then queries Play for the same ids as "inapp"
     * products. The adapter is filled only after Play answers, so rows appear with Play's product
     * names already set.
     */
    private void getGoogleVip() {
        RetrofitPost.getInstance().googleGoods("手机铃声制作").subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<GoogleGoodsInfo>(mRootView.getActivity()) {
                    @Override
                    public void onNext(GoogleGoodsInfo googleGoodsInfo) {
                        if (googleGoodsInfo.isIssucc()) {
                            if (googleGoodsInfo.getData() != null && googleGoodsInfo.getData().size() > 0) {
                                googleList.addAll(googleGoodsInfo.getData());
                                if (googleList.size() > 0) {
                                    googleBean = googleList.get(0);
                                }
                                // Joins the ids into a comma list and splits it again. For ids a
                                // and b the builder holds "a,b,", the trim gives "a,b" and split
                                // gives {a, b}.
                                StringBuilder builder = new StringBuilder();
                                for (GoogleGoodsInfo.DataDTO dataDTO : googleGoodsInfo.getData()) {
                                    builder.append(dataDTO.getProductId());
                                    builder.append(",");

                                }
                                // The size check above guarantees at least one id, so length() - 1
                                // is never negative here.
                                String string = builder.substring(0, builder.length() - 1);
                                String[] stringArray = string.split(",");
                                GoogleBillHelper googleBillHelper = new GoogleBillHelper();
                                googleBillHelper.onQuerySkuDetailsAsync(new GoogleBillingListener() {
                                    @Override
                                    public void onProductDetailsSus(List<ProductDetails> list) {
                                        GoogleBillingListener.super.onProductDetailsSus(list);
                                        for (int i = 0; i < googleList.size(); i++) {
                                            // Names are paired by position: the i-th server item
                                            // takes the i-th product's name. This requires Play's
                                            // list to hold at least googleList.size() entries in
                                            // the same order, or get(i) throws.
                                            googleList.get(i).setProductName(list.get(i).getName());
                                        }
                                        // The adapter refresh goes through handler, so it runs on
                                        // handler's looper rather than inside the billing
                                        // callback.
                                        handler.sendEmptyMessage(1);

                                    }
                                }, "inapp", stringArray);
                            }
                        }
                    }
                });
    }

    /**
     * Any message, whatever its what, replaces the adapter contents with googleList. Built with
     * the no-argument Handler constructor, it is bound to the looper of the thread that constructs
     * the presenter.
     */
    private Handler handler  = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            googleAdapter.setList(googleList);
        }
    };

    /**
     * Clears the four injected references once the base presenter has done its own cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * Loads plan prices, retrying up to 2 times one second apart, and shows them with the
     * fullwidth yen sign. Id "5" goes to the month label, "6" to the season label, and "7" to the
     * year label and price. For a plan {id "7", price "98"}, the year label reads ￥98 and price
     * becomes "98"; other ids are kept in beans but not shown.
     */
    private void getVip() {
        DialogUtils.showLoading(mRootView.getActivity(),mRootView.getActivity().getString(R.string.hqjgz));
        mModel.GetVipPrice("手机铃声制作").subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<VipBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<VipBean>> vipBeanBaseBean) {
                        DialogUtils.stopLoading();
                        if (ValidateUtils.isNotEmptyObjectOrString(vipBeanBaseBean) && ValidateUtils.isNotEmptyCollection(vipBeanBaseBean.getData())) {
                            beans = vipBeanBaseBean.getData();
                            // httpState codes: 0 when plans arrived, 1 when the reply had no
                            // plans, -1 when the request failed.
                            httpState = 0;
                            for (int i = 0, len = vipBeanBaseBean.getData().size(); i < len; i++) {
                                if (vipBeanBaseBean.getData().get(i).getId().equals("5")) {
                                    mRootView.getMonthPrice().setText("\uffe5" + vipBeanBaseBean.getData().get(i).getPrice());
                                } else if (vipBeanBaseBean.getData().get(i).getId().equals("6")) {
                                    mRootView.getSeasonPrice().setText("\uffe5" + vipBeanBaseBean.getData().get(i).getPrice());
                                } else if (vipBeanBaseBean.getData().get(i).getId().equals("7")) {
                                    price = vipBeanBaseBean.getData().get(i).getPrice();
                                    mRootView.getYearPrice().setText("\uffe5" + vipBeanBaseBean.getData().get(i).getPrice());
                                }
                            }
                        }else {
                            httpState =1;
                        }
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.stopLoading();
                        httpState = -1;
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Sets price to the plan with a matching id; with duplicate ids the last match wins. An
     * unknown id or an empty beans list leaves price unchanged, and id must be non-null since
     * equals is called on it.
     */
    public void getPrice(String id) {
        if (ValidateUtils.isNotEmptyCollection(beans)) {
            for (int i = 0; i < beans.size(); i++) {
                if (id.equals(beans.get(i).getId())) {
                    price = beans.get(i).getPrice();
                }
            }
        }
    }

    /**
     * Requires a logged-in user, otherwise it toasts R.string.qxdl and returns before any dialog
     * opens. Otherwise it opens the loading dialog and places exactly one order, chosen by the
     * language preference and then type.
     */
    public void pay() {
        if (ValidateUtils.isEmptyObjectOrString(LoginUserUtlis.LoginBean(mRootView.getActivity()))){
            ToastUtils.s(mRootView.getActivity(),mRootView.getActivity().getString(R.string.qxdl));
            return;
        }
        DialogUtils.showLoading(mRootView.getActivity(),mRootView.getActivity().getString(R.string.zdz));
        if (SpUserUtils.getString(mRootView.getActivity(), "language").equals("en")) {
            payGoogle();
        } else {
            if (type.equals("wx")) {
                // The WeChat order sends the current price and a freshly computed getAndroidID()
                // value as the client id.
                mModel.wxPay(LoginUserUtlis.getUserid(mRootView.getActivity()),getAndroidID(), price, "手机铃声制作", "Android").subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(2, 1))
                        .doOnSubscribe(disposable -> mRootView.showLoading())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> mRootView.hideLoading())
                        .compose(RxUtils.applySchedulers(mRootView))
                        .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                            @Override
                            public void onNext(BaseBean s) {
                                DialogUtils.stopLoading();
                                if (ValidateUtils.isNotEmptyObjectOrString(s)) {
                                    // Only code "1" continues to payment; any other code just
                                    // leaves the dialog closed by the line above.
                                    if ("1".equals(s.getCode())) {
                                        String preid = s.getPrepay_id();
                                        long time = GeneralUtils.genTimeStamp();
                                        String nonce = GeneralUtils.genNonceStr();
                                        //生成签名
                                        List<BasicNameValuePair> signParams = new LinkedList<BasicNameValuePair>();
                                        // The six pairs that signStr is computed over are added in
                                        // ascending key order. payinfo below must carry the same
                                        // six values plus signStr, so a change to one list has to
                                        // be made in the other too.
                                        signParams.add(new BasicNameValuePair("appid", "YOUR_WX_APP_ID"));
                                        signParams.add(new BasicNameValuePair("noncestr", nonce));
                                        signParams.add(new BasicNameValuePair("package", "Sign=WXPay"));
                                        signParams.add(new BasicNameValuePair("partnerid", "YOUR_WX_PARTNER_ID"));
                                        signParams.add(new BasicNameValuePair("prepayid", preid));
                                        signParams.add(new BasicNameValuePair("timestamp", time + ""));
                                        String signStr = GeneralUtils.genAppSign(signParams);
                                        String payinfo = GeneralUtils.getJson(new String[]{"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"}, new String[]{"YOUR_WX_APP_ID", "YOUR_WX_PARTNER_ID", preid, "Sign=WXPay", nonce, time + "", signStr});
                                        ToastUtils.s(mRootView.getActivity(), "正在拉起支付应用...");
                                        WXPay.init(mRootView.getActivity(), "YOUR_WX_APP_ID");
                                        WXPay.getInstance().doPay(payinfo, new WXPay.WXPayResultCallBack() {
                                            @Override
                                            public void onSuccess() {
                                                getUserInfo();
                                            }

                                            @Override
                                            public void onError(int error_code) {
                                                DialogUtils.stopLoading();
                                            }

                                            @Override
                                            public void onCancel() {
                                                DialogUtils.stopLoading();
                                            }
                                        });
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                ToastUtils.s(mRootView.getActivity(), "下单错误，请检查网络状态");
                                DialogUtils.stopLoading();
                            }
                        });
            } else if (type.equals("ali")) {
                // Same request shape as the WeChat order, but the reply's body is handed to Alipay
                // instead of being signed here.
                mModel.aliPay(LoginUserUtlis.getUserid(mRootView.getActivity()),getAndroidID(), price, "手机铃声制作", "Android").subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(2, 1))
                        .doOnSubscribe(disposable -> mRootView.showLoading())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> mRootView.hideLoading())
                        .compose(RxUtils.applySchedulers(mRootView))
                        .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                            @Override
                            public void onNext(BaseBean s) {
                                DialogUtils.stopLoading();
                                if (ValidateUtils.isNotEmptyObjectOrString(s) && "1".equals(ValidateUtils.isCheck(s.getCode()))) {
                                    ToastUtils.s(mRootView.getActivity(), "正在拉起支付应用...");
                                    Alipay alipay = new Alipay(mRootView.getActivity(), s.getBody(), new Alipay.AlipayResultCallBack() {
                                        @Override
                                        public void onSuccess() {
                                            getUserInfo();
                                        }

                                        @Override
                                        public void onDealing() {
                                            ToastUtils.s(mRootView.getActivity(), "支付处理中...");
                                        }

                                        @Override
                                        public void onError(int error_code) {
                                            // Codes 1, 2 and 3 get specific toasts and any other
                                            // code a generic one; the dialog closes in every case.
                                            switch (error_code) {
                                                case 1:
                                                    ToastUtils.s(mRootView.getActivity(), "支付失败:支付结果解析错误");
                                                    break;
                                                case 2:
                                                    ToastUtils.s(mRootView.getActivity(), "支付错误:支付宝支付失败");
                                                    break;
                                                case 3:
                                                    ToastUtils.s(mRootView.getActivity(), "支付失败:网络连接错误");
                                                    break;
                                                default:
                                                    ToastUtils.s(mRootView.getActivity(), "支付错误");
                                                    break;
                                            }
                                            DialogUtils.stopLoading();
                                        }

                                        @Override
                                        public void onCancel() {
                                            ToastUtils.s(mRootView.getActivity(), "支付取消");
                                            DialogUtils.stopLoading();
                                        }
                                    });
                                    alipay.doPay();
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                ToastUtils.s(mRootView.getActivity(), "下单错误，请检查网络状态");
                                DialogUtils.stopLoading();
                            }
                        });
            }
        }
    }

    /**
     * Collects the report fields, starts the Play purchase of googleBean, then registers the
     * callback for a consumed purchase. That callback adds the product id and purchase token and
     * posts the map to the server, and the server's reply triggers getUserInfo().
     */
    private void payGoogle() {
        Map<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("client_id", getAndroidID());
        stringHashMap.put("user_phone", LoginUserUtlis.getUserid(mRootView.getActivity()));//手机号
        stringHashMap.put("app_name", "手机铃声制作");//app名称
        stringHashMap.put("price", googleBean.getPrice() + "");//价格
        stringHashMap.put("phone_type", Build.BRAND);//手机品牌
        stringHashMap.put("commodity", "购买");//商品
        //去支付

        googlePayTool.onClickGooglePlay(googleBean.getProductId());
        googlePayTool.setGooglePayBack(new GooglePayTool.GooglePayBack() {
            @Override
            public void onConsumeSus(String productId, String token) {
                // The callback captures stringHashMap, so every consume writes these two keys into
                // that same map.
                stringHashMap.put("product_id", productId);//产品id
                stringHashMap.put("purchase_token", token);//token
                RetrofitPost.getInstance().products(stringHashMap).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<GoogleBaseBean>(mRootView.getActivity()) {
                            @Override
                            public void onNext(GoogleBaseBean googleGoodsInfo) {
                                super.onNext(googleGoodsInfo);
                                getUserInfo();
                            }
                        });
            }
        });
    }

    /**
     * Fetches VIP info for the logged-in user with the same retry policy and, when a first entry
     * exists, adds its day count via LoginUserUtlis.addVip. mRootView.updata() runs after every
     * successful reply, even an empty one, but not after an error.
     */
    public void getUserInfo() {
        DialogUtils.showLoading(mRootView.getActivity(),"获取信息中...");
        mModel.getUserVipInfo(LoginUserUtlis.getUserid(mRootView.getActivity()), "手机铃声制作").subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<VipBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<VipBean>> s) {
                        DialogUtils.stopLoading();
                        if (ValidateUtils.isNotEmptyObjectOrString(s) && ValidateUtils.isNotEmptyObjectOrString(s.getData()) && s.getData().size() > 0 && ValidateUtils.isNotEmptyObjectOrString(s.getData().get(0))) {
                            LogUtils.debugInfo("adfas3344  "+ Integer.valueOf(s.getData().get(0).getDay()));
                            LoginUserUtlis.addVip(new Integer(s.getData().get(0).getDay()));
                        }
                        mRootView.updata();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.stopLoading();
                    }
                });
    }

    /**
     * Returns the MD5 of a new random UUID joined with Build.SERIAL, FINGERPRINT and BRAND.
     * Because of the UUID, each call gives a different value, so every order carries its own
     * client id.
     */
    public String getAndroidID() {
        String id = UUID.randomUUID().toString();
        return MD5.getMD5(id + android.os.Build.SERIAL + android.os.Build.FINGERPRINT + android.os.Build.BRAND);
    }


}
