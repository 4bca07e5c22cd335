/*
 * Stand-in for MVPArms' Preconditions (com.jess.arms.utils), written from this app's callers.
 */
package com.jess.arms.utils;

public final class Preconditions {

    private Preconditions() {
    }

    /**
     * @throws NullPointerException if the reference is null
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
