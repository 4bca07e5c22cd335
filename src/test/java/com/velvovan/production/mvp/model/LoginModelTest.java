/*
 * Calls LoginModel directly, with no screen, blocking on each first value so the steps run in
 * order. Creating a phone answers SUCCESS and creating it again answers Account Exist, while login
 * gives code 0 for the right password and -1 for a wrong one.
 */
package com.velvovan.production.mvp.model;

import static org.junit.Assert.assertEquals;

import com.velvovan.production.TestSupport;
import com.velvovan.production.mvp.model.entity.UserBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Application's own component and backend setting take LoginModel's calls to the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginModelTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestSupport.backend();
    }

    @Test
    public void createdAccountLogsInAndWrongPasswordIsRefused() {
        // The repository comes from the Application's component, so requests use the backend.url
        // set in @BeforeClass.
        LoginModel model = new LoginModel(TestSupport.repository());

        UserBean created = model.create("手机铃声制作", "小明", "13800000001", "secret", "").blockingFirst();
        assertEquals("SUCCESS", created.getCreateState());
        assertEquals("Account Exist", model.create("手机铃声制作", "小明", "13800000001", "other", "").blockingFirst().getCreateState());

        assertEquals("0", model.login("手机铃声制作", "13800000001", "secret").blockingFirst().getCode());
        assertEquals("-1", model.login("手机铃声制作", "13800000001", "wrong").blockingFirst().getCode());
    }
}
