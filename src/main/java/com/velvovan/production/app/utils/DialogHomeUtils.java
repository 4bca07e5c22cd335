/*
 * Builds the first-launch consent dialog. link appends each document title as a clickable span
 * that opens its activity, and showLoading wraps the text in a non-cancelable AlertDialog. The
 * static dialog field lets stopLoading dismiss it from elsewhere.
 */
package com.velvovan.production.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.velvovan.production.mvp.ui.activity.PrivateActivity;
import com.velvovan.production.mvp.ui.activity.UserAgreementActivity;

/**
 * The consent dialog of the first launch, with links to the user agreement and the privacy
 * policy. Agreeing goes on; disagreeing closes the app's screen.
 */
public class DialogHomeUtils {

    private static AlertDialog dialog;

    public static void showLoading(Activity activity, OnClick onClick) {
        // Dismisses any open dialog first, so a second call replaces it.
        stopLoading();
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用手机铃声制作！请您仔细阅读");
        link(text, "《用户协议》", activity, UserAgreementActivity.class);
        text.append("和");
        link(text, "《隐私政策》", activity, PrivateActivity.class);
        text.append("，了解我们如何收集、使用和保护您的信息。点击“同意”即表示您已阅读并同意上述条款。");

        // Converts 20 dp to pixels; at density 3 this is 60 px.
        int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
        TextView message = new TextView(activity);
        message.setPadding(padding, padding, padding, 0);
        message.setText(text);
        // Without this movement method the spans ignore taps.
        message.setMovementMethod(LinkMovementMethod.getInstance());

        // The dialog is not cancelable, so back and outside taps do nothing and only a button
        // closes it.
        dialog = new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setView(message)
                .setCancelable(false)
                .setPositiveButton("同意", (d, which) -> {
                    // The button already dismisses the dialog; clearing the field keeps
                    // stopLoading from dismissing it again.
                    dialog = null;
                    onClick.goIntent();
                })
                .setNegativeButton("不同意", (d, which) -> {
                    dialog = null;
                    activity.finish();
                })
                .show();
    }

    private static void link(SpannableStringBuilder text, String title, Activity activity, Class<?> page) {
        // The span starts where the title is appended and ends at the new length, so it covers the
        // title alone.
        int start = text.length();
        text.append(title);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the page over the dialog, which is still up when the user returns.
                activity.startActivity(new Intent(activity, page));
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static void stopLoading() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public interface OnClick {
        void goIntent();
    }
}
