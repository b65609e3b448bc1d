/*
 * Builds GET requests against the backend and queues them on one shared OkHttpClient. Each public
 * method names a path and its query pairs, and results return through the given NetWorkCallBack.
 */
package com.dasc.base_self_innovate.base_network.request;

import com.dasc.base_self_innovate.base_network.NetWorkCallBack;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The backend calls. The base URL is the setting "backend.url" (a system property), by default this
 * machine.
 */
public class NetWorkRequest {
    private static final OkHttpClient client = new OkHttpClient();

    public static String baseUrl() {
        // Read on every call, so changing the property redirects the next request.
        return System.getProperty("backend.url", "http://127.0.0.1:8866/");
    }

    private static void get(String path, NetWorkCallBack callBack, Object... query) {
        // addPathSegments splits on slashes, so "circle/list" becomes two segments after the base
        // path.
        HttpUrl.Builder url = HttpUrl.get(baseUrl()).newBuilder().addPathSegments(path);
        // query holds name, value pairs in order; for example, getCircle(1, 10, 0, 1) yields
        // ?pageNo=1&size=10&showType=0&status=1.
        for (int i = 0; i < query.length; i += 2) {
            url.addQueryParameter(String.valueOf(query[i]), String.valueOf(query[i + 1]));
        }
        // begin comes before enqueue, so the caller's onBegin is queued ahead of any result.
        callBack.begin();
        client.newCall(new Request.Builder().url(url.build()).build()).enqueue(callBack);
    }

    public static void getCircle(int pageNo, int size, int showType, int status, NetWorkCallBack callBack) {
        get("circle/list", callBack, "pageNo", pageNo, "size", size, "showType", showType, "status", status);
    }

    public static void getComment(int type, Long id, NetWorkCallBack callBack) {
        get("comment/list", callBack, "type", type, "id", id);
    }

    public static void getSportVideoTypeList(NetWorkCallBack callBack) {
        get("video/columns", callBack);
    }

    public static void getSportVideoList(Long columnId, int size, int page, NetWorkCallBack callBack) {
        get("video/list", callBack, "columnId", columnId, "size", size, "page", page);
    }

    public static void login(long userId, NetWorkCallBack callBack) {
        get("user/login", callBack, "userId", userId);
    }

    public static void getConfig(NetWorkCallBack callBack) {
        get("config", callBack);
    }
}
