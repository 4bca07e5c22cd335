/*
 * Settings screen: Dagger injects a SettingPresenter, the language row opens a list dialog, the
 * agreement and privacy rows start their pages directly, and log out goes to the presenter.
 * showLanguage draws the language label from the stored preference, once in initData and again
 * after each pick, so the label follows what is stored rather than what was tapped.
 */
package com.velvovan.production.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.production.R;
import com.velvovan.production.di.component.DaggerSettingComponent;
import com.velvovan.production.google.languageUtil.LanguageUtil;
import com.velvovan.production.google.languageUtil.SpUserUtils;
import com.velvovan.production.mvp.contract.SettingContract;
import com.velvovan.production.mvp.presenter.SettingPresenter;

/**
 * Settings: language, the agreement and privacy pages, log out. English makes the VIP screen sell
 * through Google Play.
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    /** The choices, in the order LANGUAGES names them. */
    private static final String[] LANGUAGE_NAMES = {"简体中文", "繁體中文", "English"};
    /**
     * The dialog's which indexes this array directly, so both arrays need the same length and
     * order: tapping the third name gives LanguageUtil.ENGLISH.
     */
    private static final String[] LANGUAGES = {LanguageUtil.CHINESE, LanguageUtil.TRADITIONAL_CHINESE, LanguageUtil.ENGLISH};

    @BindView(R.id.tv_language)
    TextView tvLanguage;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("设置");
        showLanguage();
    }

    @OnClick({R.id.tv_language, R.id.tv_agreement, R.id.tv_private, R.id.tv_logout})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_language:
                new AlertDialog.Builder(this)
                        .setTitle("语言")
                        .setItems(LANGUAGE_NAMES, (dialog, which) -> {
                            // showLanguage runs after showSaveLanguage so it reads the value that
                            // was just stored.
                            LanguageUtil.showSaveLanguage(this, LANGUAGES[which]);
                            showLanguage();
                        })
                        .show();
                break;
            case R.id.tv_agreement:
                // The agreement and privacy pages are started directly, without the presenter.
                startActivity(new Intent(this, UserAgreementActivity.class));
                break;
            case R.id.tv_private:
                startActivity(new Intent(this, PrivateActivity.class));
                break;
            case R.id.tv_logout:
                // Logging out is left entirely to the presenter.
                mPresenter.logout();
                break;
        }
    }

    /**
     * The chosen language; simplified Chinese until one is chosen.
     */
    private void showLanguage() {
        // equals is called on the constant, so a null stored value is simply no match and the
        // first name stays.
        String language = SpUserUtils.getString(this, LanguageUtil.LANGUAGE);
        String name = LANGUAGE_NAMES[0];
        // The loop has no break; with distinct constants at most one index matches, e.g. a stored
        // TRADITIONAL_CHINESE matches at i = 1 and shows 繁體中文.
        for (int i = 0; i < LANGUAGES.length; i++) {
            if (LANGUAGES[i].equals(language)) {
                name = LANGUAGE_NAMES[i];
            }
        }
        // The label reads "语言：" plus the name, e.g. "语言：English".
        tvLanguage.setText("语言：" + name);
    }

    /**
     * This screen shows no loading state, so both hooks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
