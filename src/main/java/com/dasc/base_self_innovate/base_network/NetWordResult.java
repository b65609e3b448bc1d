package com.dasc.base_self_innovate.base_network;

import com.google.gson.JsonElement;

/**
 * One reply of the backend: {"code": 200, "msg": "...", "data": ...}.
 */
public class NetWordResult {
    private int code;
    private String msg;
    private JsonElement data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The JSON text of the reply's data.
     */
    public String getData() {
        return data == null ? null : data.toString();
    }
}
