/*
 * Types into the screens' EditTexts, clicks through TestSupport.click and checks both the screen
 * (latest toast, finishing) and the backend through LoginModel. Each test uses phone numbers that
 * no other test here uses, so accounts created earlier in the run can't change its outcome.
 * Verification codes come from the presenter's mCode field by reflection, not from a message.
 */
package com.velvovan.production.mvp.ui.activity;

import static com.velvovan.production.TestSupport.click;
import static com.velvovan.production.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.jess.arms.base.BaseActivity;
import com.velvovan.production.R;
import com.velvovan.production.TestSupport;
import com.velvovan.production.app.utils.GeneralUtils;
import com.velvovan.production.app.utils.LoginUserUtlis;
import com.velvovan.production.mvp.model.ForgetPwdModel;
import com.velvovan.production.mvp.model.LoginModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * Login, third-party login, register, password reset (with its daily code limit) and logout,
 * driven through their screens against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestSupport.backend();
    }

    @Test
    public void loginRefusesWrongPasswordAndAcceptsRightOne() {
        // The account is created through the model first, so only the login screen is under test.
        model().create("手机铃声制作", "小红", "13800000501", "secret", "").blockingFirst();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        type(login, R.id.et_phone, "13800000501");
        type(login, R.id.et_pwd, "wrong");
        click(login, R.id.tv_login);
        // The refusal comes after a network reply, hence the wait for the toast.
        waitUntil(() -> "账号不存在或账号密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(LoginUserUtlis.isLogin());

        // Only the password is retyped; the phone field keeps its value.
        type(login, R.id.et_pwd, "secret");
        click(login, R.id.tv_login);
        waitUntil(login::isFinishing);
        assertEquals("13800000501", LoginUserUtlis.getUserid(login));
    }

    @Test
    public void thirdPartyLoginCancelledStaysLoggedOut() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // No third-party app answers either click, so the screen stays open and no login is
        // stored.
        click(login, R.id.tv_qq);
        click(login, R.id.tv_wechat);
        assertFalse(login.isFinishing());
        assertFalse(LoginUserUtlis.isLogin());
    }

    @Test
    public void registerChecksTheCodeThenCreatesAccountWithOneVipDay() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_phone, "13800000502");
        String code = requestCode(register);
        type(register, R.id.et_pwd, "secret");

        type(register, R.id.et_code, "wrong");
        // Checked right after the click with no wait, so this refusal comes without a backend
        // reply.
        click(register, R.id.tv_register);
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());

        // the code counts only for the phone it was sent to
        ShadowToast.reset();
        type(register, R.id.et_phone, "13800000506");
        type(register, R.id.et_code, code);
        click(register, R.id.tv_register);
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());

        // The right code from the earlier step is still in et_code, so only the phone changes
        // back.
        type(register, R.id.et_phone, "13800000502");
        click(register, R.id.tv_register);
        waitUntil(register::isFinishing);
        assertEquals("13800000502", LoginUserUtlis.getUserid(register));
        assertEquals("0", model().login("手机铃声制作", "13800000502", "secret").blockingFirst().getCode());
        assertEquals("1", model().getUserVipInfo("手机铃声制作", "13800000502").blockingFirst().getData().get(0).getDay());
    }

    @Test
    public void forgottenPasswordResetThenLoginWithTheNewOne() throws Exception {
        model().create("手机铃声制作", "小刚", "13800000503", "old", "").blockingFirst();
        // A second account that must keep its password, which is checked at the end.
        model().create("手机铃声制作", "小军", "13800000507", "other", "").blockingFirst();
        ForgetPwdActivity reset = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(reset, R.id.et_phone, "13800000503");
        // The code is requested while the phone field holds the account to reset.
        type(reset, R.id.et_code, requestCode(reset));
        type(reset, R.id.et_pwd, "new");
        type(reset, R.id.et_confirmPwd, "new");

        // a code sent to one phone does not reset another phone's password
        type(reset, R.id.et_phone, "13800000507");
        click(reset, R.id.tv_confirm);
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());

        type(reset, R.id.et_phone, "13800000503");
        click(reset, R.id.tv_confirm);
        waitUntil(reset::isFinishing);
        // A reset finishes the screen without logging anyone in.
        assertFalse(LoginUserUtlis.isLogin());
        assertEquals("0", model().login("手机铃声制作", "13800000503", "new").blockingFirst().getCode());
        assertEquals("-1", model().login("手机铃声制作", "13800000503", "old").blockingFirst().getCode());
        assertEquals("0", model().login("手机铃声制作", "13800000507", "other").blockingFirst().getCode());
    }

    @Test
    public void aSixthCodeOnOneDayIsRefused() {
        // Five codes are sent for this phone through the model first, so the screen's request is
        // the sixth.
        ForgetPwdModel codes = new ForgetPwdModel(TestSupport.repository());
        for (int i = 0; i < 5; i++) {
            codes.sendYZM("手机铃声制作", "13800000505", GeneralUtils.toMd5("13800000505")).blockingFirst();
        }
        ForgetPwdActivity reset = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(reset, R.id.et_phone, "13800000505");
        click(reset, R.id.tv_getCode);
        waitUntil(() -> "一天最多发5条".equals(ShadowToast.getTextOfLatestToast()));
        // The button stays enabled after the refusal, unlike after a sent code, where requestCode
        // waits for it to turn disabled.
        assertTrue(reset.findViewById(R.id.tv_getCode).isEnabled());
    }

    @Test
    public void logoutClearsTheLogin() {
        model().create("手机铃声制作", "小亮", "13800000504", "secret", "").blockingFirst();
        // The login is stored directly, so only the logout is under test.
        TestSupport.login("13800000504");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.tv_logout);
        waitUntil(setting::isFinishing);
        assertFalse(LoginUserUtlis.isLogin());
        assertEquals(0, LoginUserUtlis.getVipDate());
    }

    private static LoginModel model() {
        return new LoginModel(TestSupport.repository());
    }

    /**
     * Sets the text directly, with no focus or key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Taps "get code" and reads the code the SMS would bring, as the screen's presenter kept it.
     */
    private static String requestCode(BaseActivity<?> activity) throws Exception {
        // The disabled button is the sign that the code request went through; reading mCode
        // earlier could find no code yet.
        click(activity, R.id.tv_getCode);
        waitUntil(() -> !activity.findViewById(R.id.tv_getCode).isEnabled());
        // mPresenter is declared on BaseActivity, and getDeclaredField does not search
        // superclasses, so the lookup starts there.
        Field presenterField = BaseActivity.class.getDeclaredField("mPresenter");
        presenterField.setAccessible(true);
        Object presenter = presenterField.get(activity);
        // mCode is looked up on the presenter's own class; renaming it makes this throw
        // NoSuchFieldException.
        Field code = presenter.getClass().getDeclaredField("mCode");
        code.setAccessible(true);
        return (String) code.get(presenter);
    }
}
