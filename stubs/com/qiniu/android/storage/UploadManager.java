/*
 * Stand-in for Qiniu's upload SDK (com.qiniu.android.storage), written from GeneratePresenter's
 * call. Instead of Qiniu's storage it POSTs the file to the backend stand-in named by the system
 * property "backend.url": POST {backend.url}upload?key=<key>&token=<token>, body = the file's
 * bytes, answered with JSON {key, hash, url}. Without that property the upload ends in an error.
 */
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadManager {
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Uploads the file under the key on a worker thread; the handler hears the answer on the main
     * thread.
     */
    public void put(File file, String key, String token, UpCompletionHandler handler) {
        new Thread(() -> {
            ResponseInfo info;
            JSONObject answer = null;
            String backend = System.getProperty("backend.url");
            if (backend == null || backend.isEmpty()) {
                info = new ResponseInfo(-1, "no upload host (backend.url is not set)");
            } else {
                try {
                    HttpUrl url = HttpUrl.get(backend).newBuilder().addPathSegment("upload")
                            .addQueryParameter("key", key)
                            .addQueryParameter("token", token)
                            .build();
                    Request request = new Request.Builder().url(url)
                            .post(RequestBody.create(MediaType.parse("application/octet-stream"), file))
                            .build();
                    try (Response response = client.newCall(request).execute()) {
                        String body = response.body() == null ? "" : response.body().string();
                        info = new ResponseInfo(response.code(), response.isSuccessful() ? null : body);
                        if (response.isSuccessful()) {
                            answer = new JSONObject(body);
                        }
                    }
                } catch (Exception e) {
                    info = new ResponseInfo(-1, String.valueOf(e));
                }
            }
            ResponseInfo result = info;
            JSONObject response = answer;
            new Handler(Looper.getMainLooper()).post(() -> handler.complete(key, result, response));
        }, "qiniu-upload").start();
    }
}
