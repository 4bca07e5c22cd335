/*
 * Stand-in for Qiniu's upload callback (com.qiniu.android.storage), written from GeneratePresenter.
 */
package com.qiniu.android.storage;

import org.json.JSONObject;

public interface UpCompletionHandler {
    /**
     * @param response the storage's JSON answer (key, hash, url), null when the upload failed
     */
    void complete(String key, ResponseInfo info, JSONObject response);
}
