package com.velvovan.production.app.utils;

import android.content.Context;

import com.jess.arms.utils.DataHelper;
import com.velvovan.production.mvp.manger.FinalManger;
import com.velvovan.production.mvp.model.entity.UserBean;

/**
 * The logged-in user, stored as a UserBean under {@link FinalManger#user}, and the VIP days the
 * server reported, kept per phone.
 */
public class LoginUserUtlis {

    private static final String VIP_DAY = "rp_vip_day";

    /**
     * The stored user, or null when nobody is logged in.
     */
    public static UserBean LoginBean(Context context) {
        return DataHelper.getDeviceData(context, FinalManger.user);
    }

    /**
     * The user's phone, or "" when nobody is logged in.
     */
    public static String getUserid(Context context) {
        UserBean bean = LoginBean(context);
        return bean == null ? "" : ValidateUtils.isCheck(bean.getUser_Phone());
    }

    /**
     * Only a stored user with a phone counts: ForgetPwd can store a bean holding just a password.
     */
    public static boolean isLogin() {
        return ValidateUtils.isNotEmptyString(getUserid(BaseUtils.getContext()));
    }

    public static void addVip(int day) {
        Context context = BaseUtils.getContext();
        DataHelper.setStringSF(context, VIP_DAY + getUserid(context), String.valueOf(day));
    }

    /**
     * VIP days left, 0 when nobody is logged in.
     */
    public static int getVipDate() {
        if (!isLogin()) {
            return 0;
        }
        Context context = BaseUtils.getContext();
        String day = DataHelper.getStringSF(context, VIP_DAY + getUserid(context));
        return ValidateUtils.isEmptyString(day) ? 0 : Integer.valueOf(day);
    }
}
