/*
 * Static helpers that read and write string values in the private preferences file "SpUtil". The
 * SharedPreferences handle is taken from the first context passed in, then cached in a static
 * field and reused by every later call. getString returns "" when the key is absent.
 */
package com.velvovan.production.google.languageUtil;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUserUtils {

    private static SharedPreferences sp;

    private static SharedPreferences getSp(Context context){
        if (sp==null){
            sp= context.getSharedPreferences("SpUtil",Context.MODE_PRIVATE);
        }
        return sp;
    }

    /**
     * 保存String类型的值
     * @param context 上下文对象
     * @param key   键名
     * @param info  键对应的值
     */
    public static void putString(Context context, String key, String info){
        SharedPreferences.Editor editor = getSp(context).edit();
        editor.putString(key,info);
        // commit writes to disk synchronously on the calling thread. clearString below uses apply,
        // which returns at once and writes in the background.
        editor.commit();
    }

    /**
     * 获取String类型的值
     * @param context  上下文对象
     * @param key      待取出的键
     * @return 返回键对应的值,如果没有该键返回空字符串
     */

    public static String getString(Context context, String key){
        return getSp(context).getString(key,"");
    }

    public static void clearString(Context context, String key) {
        SharedPreferences pre= getSp(context);
        SharedPreferences.Editor editor=pre.edit();
        editor.remove(key);
        editor.apply();
    }
}
