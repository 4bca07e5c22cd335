/*
 * Switches the app's resource locale at runtime and remembers the choice. showSaveLanguage applies
 * a language code to the activity's Resources configuration, then stores that code under LANGUAGE
 * through SpUserUtils. Codes are resolved through the languages map, and an empty or null code is
 * treated as CHINESE.
 */
package com.velvovan.production.google.languageUtil;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Locale;

/**
 * 多语言切换工具类
 */

public class LanguageUtil {

    public static final String ENGLISH = "en";      //英文
    public static final String TRADITIONAL_CHINESE = "zh_rTW";//中文繁体
    public static final String CHINESE = "ch"; //中文


    /**
     * Preference key under which showSaveLanguage stores the chosen language code.
     */
    public static final String LANGUAGE = "language";   // 本地语言设置
    //系统支持的语言
    private static HashMap<String, Locale> languages = new HashMap<String, Locale>(3) {
        {
            put(ENGLISH, Locale.ENGLISH);
            put(CHINESE, Locale.CHINESE);
            put(TRADITIONAL_CHINESE,Locale.TRADITIONAL_CHINESE);
        }
    };


    /**
     * 切换语言并保存所选语言
     */
    public static void showSaveLanguage(Activity activity, String locationLanguage) {
        changeAppLanguage(activity, locationLanguage);
        //记录选择的指定语言
        SpUserUtils.putString(activity, LANGUAGE, locationLanguage);
    }



    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }


    /**
     * 设置语言
     */
    private static void changeAppLanguage(Activity activity, String language) {
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        // A null or "" code becomes CHINESE, which maps to Locale.CHINESE.
        Locale destLocale = getLocaleByLanguage(isEmpty(language) ? CHINESE : language);
        // setLocale is used from API 17 on; older versions get the locale field assigned directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(destLocale);
        } else {
            configuration.locale = destLocale;
        }
        // Writes the new locale into the activity's Resources, so strings loaded after this call
        // come from the chosen language's resources.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        Log.e("Log","设置的语言："+language);
    }

    private static Locale getLocaleByLanguage(String language) {
        if (isContainsKeyLanguage(language))
            return languages.get(language);
        // For a key not in the map, the device default locale is kept when its language matches a
        // supported one. For example, "fr" on a device set to zh_TW matches "zh" and returns
        // zh_TW, while "fr" on a French device returns English.
        Locale destLocale = Locale.getDefault();
        for (String key : languages.keySet()) {
            Locale locale = languages.get(key);
            if (TextUtils.equals(locale.getLanguage(), destLocale.getLanguage())) {
                // 系统语言受支持时沿用系统语言
                return destLocale;
            }
        }
        return Locale.ENGLISH;
    }

    private static boolean isContainsKeyLanguage(String language) {
        return languages.containsKey(language);
    }
}
