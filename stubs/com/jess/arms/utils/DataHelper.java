/*
 * Stand-in for MVPArms' DataHelper (com.jess.arms.utils), written from this app's callers.
 */
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The app's key-value store, one SharedPreferences file. Strings are kept as they are; objects
 * ("device data") are kept as Base64 of their Java serialisation, so they must be Serializable.
 */
public class DataHelper {
    private static final String SP_NAME = "config";

    private DataHelper() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setStringSF(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    /**
     * @return the stored string, or null when the key is not set
     */
    public static String getStringSF(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public static void removeSF(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }

    public static void saveDeviceData(Context context, String key, Object device) {
        try (ByteArrayOutputStream bytes = new ByteArrayOutputStream();
             ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(device);
            out.flush();
            setStringSF(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
        } catch (IOException e) {
            Log.e("DataHelper", "saveDeviceData " + key, e);
        }
    }

    /**
     * @return the object stored under the key, or null when there is none or it cannot be read
     */
    @SuppressWarnings("unchecked")
    public static <T> T getDeviceData(Context context, String key) {
        String value = getStringSF(context, key);
        if (value == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)))) {
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            Log.e("DataHelper", "getDeviceData " + key, e);
            return null;
        }
    }
}
