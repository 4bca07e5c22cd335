/*
 * Static shortcuts: each method forwards unchanged to RxBus.getDefault(), so every caller shares
 * one event stream and one sticky map without holding a bus.
 */
package com.velvovan.production.rxbus;

/**
 * Static entry to the app's {@link RxBus}.
 */
public class RxBusManager {

    public static void postSticky(Object event, String tag) {
        RxBus.getDefault().postSticky(event, tag);
    }

    public static void removeSticky(Object event, String tag) {
        RxBus.getDefault().removeSticky(event, tag);
    }

    public static <T> void subscribeSticky(Object subscriber, String tag, RxBus.Callback<T> callback) {
        RxBus.getDefault().subscribeSticky(subscriber, tag, callback);
    }
}
