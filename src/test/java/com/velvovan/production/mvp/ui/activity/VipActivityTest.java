/*
 * Checks VipActivity for a logged-in user against the backend: the three prices, and each payment
 * flow, each of which ends without any VIP days being granted. The flows covered are the default
 * method, the tv_ali method and, in English, the product list in rv_google. assertUnpaid is the
 * shared end check: no dialog is left showing, the local VIP date is 0, the screen shows zero
 * days, and the server still reports 0 days for the phone logged in before each test. The English
 * test changes the stored language through SettingActivity, so an @After hook resets it for later
 * tests.
 */
package com.velvovan.production.mvp.ui.activity;

import static com.velvovan.production.TestSupport.click;
import static com.velvovan.production.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.production.R;
import com.velvovan.production.TestSupport;
import com.velvovan.production.app.utils.LoginUserUtlis;
import com.velvovan.production.google.languageUtil.SpUserUtils;
import com.velvovan.production.mvp.model.LoginModel;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The VIP screen: prices, and every way to pay answered unpaid by the payment stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestSupport.backend();
    }

    /**
     * The same phone is queried on the server in assertUnpaid, so the two literals must match.
     */
    @Before
    public void logIn() {
        TestSupport.login("13800000601");
    }

    /** The language is kept in a static SharedPreferences that outlives the test's Application. */
    @After
    public void chineseAgain() {
        SpUserUtils.putString(RuntimeEnvironment.getApplication(), "language", "");
    }

    @Test
    public void pricesShownAndWeChatAndAlipayAnswerUnpaid() {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        // Prices load asynchronously; a non-empty year price is taken as the sign that the labels
        // were filled.
        waitUntil(() -> text(vip, R.id.tv_yearPrice).length() > 0);
        assertEquals("￥12", text(vip, R.id.tv_monthPrice));
        assertEquals("￥30", text(vip, R.id.tv_seasonPrice));
        assertEquals("￥88", text(vip, R.id.tv_yearPrice));

        // ll_month selects the monthly plan before paying with the default method; the toast is
        // the only sign that launching the payment app was attempted.
        click(vip, R.id.ll_month);
        click(vip, R.id.tv_pay);
        waitUntil(() -> "正在拉起支付应用...".equals(ShadowToast.getTextOfLatestToast()));
        assertUnpaid(vip);

        // tv_ali switches the method, and this flow answers with the cancel toast instead.
        click(vip, R.id.tv_ali);
        click(vip, R.id.tv_pay);
        waitUntil(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertUnpaid(vip);
    }

    @Test
    public void englishListsGoogleProductsAndAPurchaseIsAnsweredUnpaid() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.tv_language);
        // Position 2 of the language dialog's list selects English, as the label check below
        // confirms; a null view is enough for the list's click listener.
        ListView languages = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        languages.performItemClick(null, 2, 2);
        // Idling the main looper runs the work the language choice posted before the label is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("语言：English", text(setting, R.id.tv_language));

        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView products = vip.findViewById(R.id.rv_google);
        // In English the screen lists exactly three products in rv_google, loaded asynchronously.
        waitUntil(() -> products.getAdapter().getItemCount() == 3);

        click(vip, R.id.tv_pay);
        // The dialog is captured right after the tap; its closing marks the end of the purchase
        // flow.
        Dialog paying = ShadowDialog.getLatestDialog();
        waitUntil(() -> !paying.isShowing());
        assertUnpaid(vip);
    }

    private static void assertUnpaid(VipActivity vip) {
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, LoginUserUtlis.getVipDate());
        assertEquals("会员剩余0天", text(vip, R.id.tv_vipDay));
        // Asks the server directly with blockingFirst; the day count comes back as the string "0"
        // in the first data entry.
        assertEquals("0", new LoginModel(TestSupport.repository()).getUserVipInfo("手机铃声制作", "13800000601").blockingFirst().getData().get(0).getDay());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
