/*
 * Stand-in for Qiniu's upload result (com.qiniu.android.storage), written from GeneratePresenter.
 */
package com.qiniu.android.storage;

public final class ResponseInfo {
    /** HTTP status of the upload, -1 when no answer came. */
    private final int statusCode;
    /** Why the upload failed, null when it succeeded. */
    public final String error;

    ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }
}
