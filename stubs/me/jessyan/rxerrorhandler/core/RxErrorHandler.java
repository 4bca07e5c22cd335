/*
 * Stand-in for RxErrorHandler's RxErrorHandler (me.jessyan.rxerrorhandler.core): the app-wide
 * handler that each ErrorHandleSubscriber is given. The app only passes it on.
 */
package me.jessyan.rxerrorhandler.core;

public class RxErrorHandler {
}
