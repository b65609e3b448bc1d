/*
 * Adapts an OkHttp callback to the app's BaseCallBack. begin() posts onBegin, then the reply or
 * failure becomes either onSuccess or onFail, followed by onEnd. OkHttp calls onResponse and
 * onFailure off the main thread, so every callback is posted through one main-looper Handler.
 */
package com.dasc.base_self_innovate.base_network;

import android.os.Handler;
import android.os.Looper;

import com.dasc.base_self_innovate.util.GsonUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Turns an HTTP reply into a NetWordResult and delivers it to the BaseCallBack on the main thread.
 */
public class NetWorkCallBack implements Callback {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final BaseCallBack callBack;

    public NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    public void begin() {
        // Called before the request is queued, so this post lands on the main queue ahead of the
        // result's.
        MAIN.post(callBack::onBegin);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        deliver(null, "网络连接失败: " + e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // A missing body reads as empty text, which Gson parses to null, so it counts as a
        // failure.
        String body = response.body() == null ? "" : response.body().string();
        NetWordResult result;
        try {
            result = GsonUtil.GsonToBean(body, NetWordResult.class);
        } catch (RuntimeException e) {
            result = null;
        }
        // For example, HTTP 500, or HTTP 200 with non-JSON text, gives the error "请求失败: 500" or
        // "请求失败: 200".
        if (!response.isSuccessful() || result == null) {
            deliver(result, "请求失败: " + response.code());
        } else if (result.getCode() != 200) {
            // A backend code other than 200, such as {"code":401,"msg":"x"}, passes the msg "x" on
            // as the error.
            deliver(result, result.getMsg());
        } else {
            deliver(result, null);
        }
    }

    private void deliver(final NetWordResult result, final String error) {
        // onEnd runs after either outcome, in the same main-thread task.
        MAIN.post(() -> {
            if (error == null) {
                callBack.onSuccess(result);
            } else {
                callBack.onFail(result, error);
            }
            callBack.onEnd();
        });
    }

    public interface BaseCallBack {
        void onBegin();

        void onSuccess(NetWordResult result);

        void onFail(NetWordResult result, String error);

        void onEnd();
    }
}
