/*
 * Holds one process-wide BillingClient and the listeners it reports to. createClient builds the
 * client on the application context, sends every purchase update to whichever
 * GoogleBillingListener was last set, and starts connecting. Setup results and disconnects go to
 * the connection listener passed to createClient. Callers reach the client through
 * getBillingClient and should check isReady first. The client is null until createClient runs and
 * is not ready until setup succeeds.
 */
package com.velvovan.production.google.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import javax.annotation.Nullable;

public class GoogleBillingManager {
    private static GoogleBillingManager instance;
    private BillingClient billingClient;
    /**
     * Only one purchase listener is held; setBillingListener replaces it, so only the most
     * recently registered caller receives purchase updates.
     */
    private GoogleBillingListener billingListener;

    private GoogleBillingConnectionListener googleBillingConnectionListener;

    private GoogleBillingManager() {

    }

    /**
     * Lazy singleton created under double-checked locking on the class.
     */
    public static GoogleBillingManager getInstance() {
        if (instance == null) {
            synchronized (GoogleBillingManager.class) {
                if (instance == null) {
                    instance = new GoogleBillingManager();
                }
            }
        }
        return instance;
    }

    public void createClient(Context context, GoogleBillingConnectionListener googleBillingConnectionListener) {
        // With a null context, no client is built and the connection listener is not stored.
        if (context == null) {
            return;
        }
        this.googleBillingConnectionListener = googleBillingConnectionListener;

        // The application context keeps the client from holding an activity.
        // enablePendingPurchases lets purchases that are still awaiting payment be reported.
        billingClient = BillingClient.newBuilder(context.getApplicationContext())
                .enablePendingPurchases()
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
                        if (billingListener != null) {
                            billingListener.onPurchasesUpdated(billingResult, purchases);
                        }
                    }
                }).build();

        startConn();
    }

    public BillingClient getBillingClient() {
        return billingClient;
    }

    public void setBillingListener(GoogleBillingListener billingListener) {
        this.billingListener = billingListener;
    }

    public boolean isReady() {
        return billingClient != null && billingClient.isReady();
    }

    @SuppressLint("LogNotTimber")
    private void startConn() {
        // Skips connecting when the current client is already ready.
        if (isReady()) {
            return;
        }
        BillingClientStateListener billingClientStateListener = new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (googleBillingConnectionListener != null) {
                    googleBillingConnectionListener.onBillingSetupFinished(billingResult);
                }

                // Setup success is only logged here. Disconnects are forwarded and logged, and
                // this class does not reconnect by itself.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.e(GoogleBillingManager.class.getSimpleName() + ":", "连接成功,可以开始操作了~~~");
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                if (googleBillingConnectionListener != null) {
                    googleBillingConnectionListener.onBillingServiceDisconnected();
                }
                Log.e(GoogleBillingManager.class.getSimpleName() + ":", "连接失败");
            }
        };

        billingClient.startConnection(billingClientStateListener);
    }

    /**
     * Closes the connection but keeps the client object, so isReady returns false afterwards.
     */
    public void endConn() {
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }


}
