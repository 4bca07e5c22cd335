/*
 * A PopupWindow configured only through its Builder. create() inflates the layout, applies size,
 * animation and touch settings, and passes the inflated root to ViewInterface so the caller can
 * wire up its child views. The window keeps the Builder's backGroundLevel and applies it to the
 * host activity's window when shown at a location, then restores full opacity when dismissed.
 */
package com.velvovan.production.app.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 通用弹窗，由 Builder 构建：加载布局后回调 ViewInterface.getChildView 设置各 view 的操作；
 * 显示时按 backGroundLevel 调暗页面，关闭时恢复
 */
public class CommonPopupWindow extends PopupWindow {

    private final Context mContext;
    /**
     * 1 means the page is not dimmed; create() copies the Builder's level here.
     */
    private float backGroundLevel = 1f;

    private CommonPopupWindow(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Alpha is applied before the popup appears. For example, 0.5 makes the activity window
        // half transparent behind it.
        setWindowAlpha(backGroundLevel);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Opacity goes back to 1 on every dismiss, whatever level was used to show the popup.
        setWindowAlpha(1f);
    }

    /**
     * 设置页面背景灰度，1 不透明 0 全透明
     */
    private void setWindowAlpha(float level) {
        // Only an Activity has a window to change; with any other context the page is not dimmed.
        if (mContext instanceof Activity) {
            Window window = ((Activity) mContext).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = level;
            window.setAttributes(params);
        }
    }

    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    public static class Builder {

        private final Context context;
        private int layoutResId;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private float backGroundLevel = 1f;
        /**
         * -1 means no animation was chosen, so the PopupWindow's default is kept.
         */
        private int animationStyle = -1;
        private boolean outsideTouchable;
        private ViewInterface listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setBackGroundLevel(float level) {
            this.backGroundLevel = level;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public CommonPopupWindow create() {
            CommonPopupWindow popupWindow = new CommonPopupWindow(context);
            // setView() must be called first, since layoutResId has no default. Inflating with a
            // null root drops the layout root's own layout_ attributes, so the size comes from
            // setWidthAndHeight or WRAP_CONTENT.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            popupWindow.setContentView(view);
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
            popupWindow.backGroundLevel = backGroundLevel;
            if (animationStyle != -1) {
                popupWindow.setAnimationStyle(animationStyle);
            }
            //有背景时点外部才能关闭；可获取焦点，弹窗里的输入框才能输入
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(outsideTouchable);
            if (listener != null) {
                // Runs after the content view and settings are in place. layoutResId is passed so
                // that one ViewInterface can serve several layouts.
                listener.getChildView(view, layoutResId);
            }
            return popupWindow;
        }
    }
}
