/*
 * The string checks all go through isEmptyString, so whitespace-only text counts as empty
 * everywhere except in isCheck, which only replaces null.
 */
package com.velvovan.production.app.utils;

import java.util.Collection;

/**
 * Null-safe checks for strings, objects and collections.
 */
public class ValidateUtils {

    /**
     * null becomes "".
     */
    public static String isCheck(String str) {
        return str == null ? "" : str;
    }

    /**
     * null or "" becomes "0", for Integer.valueOf.
     */
    public static String isCheckInt(String str) {
        // "   " also becomes "0", since isEmptyString trims first.
        return isEmptyString(str) ? "0" : str;
    }

    public static boolean isEmptyString(String str) {
        // trim() drops spaces and control characters, so " \t" is empty, but a non-breaking space
        // is not.
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotEmptyString(String str) {
        return !isEmptyString(str);
    }

    /**
     * null, an empty string and an empty collection are empty.
     */
    public static boolean isEmptyObjectOrString(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof String) {
            return isEmptyString((String) obj);
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        // Any other type counts as not empty, such as an Integer 0 or an empty Map, which is not a
        // Collection.
        return false;
    }

    public static boolean isNotEmptyObjectOrString(Object obj) {
        return !isEmptyObjectOrString(obj);
    }

    public static boolean isEmptyCollection(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmptyCollection(Collection<?> collection) {
        return !isEmptyCollection(collection);
    }
}
