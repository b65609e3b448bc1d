/*
 * Stores objects as Gson JSON strings in one private SharedPreferences file and parses them back
 * on each read. Every call goes through BaseApplication's context, so none works before the
 * application's onCreate has run.
 */
package com.dasc.base_self_innovate.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dasc.base_self_innovate.base_.BaseApplication;
import com.dasc.base_self_innovate.model.response.ConfigResponse;
import com.dasc.base_self_innovate.model.response.LoginResponse;

/**
 * The signed-in user's login, the start-up config and the teenager password, kept in
 * SharedPreferences.
 */
public class AppUtil {
    private static final String LOGIN = "login_response";
    private static final String CONFIG = "config_response";
    private static final String TEENAGER_PASSWORD = "teenager_password";

    private static SharedPreferences preferences() {
        return BaseApplication.getContext().getSharedPreferences("app_util", Context.MODE_PRIVATE);
    }

    public static void saveLoginResponse(LoginResponse loginResponse) {
        // apply writes to disk in the background, but a read straight after already sees the new
        // value in memory.
        preferences().edit().putString(LOGIN, GsonUtil.GsonString(loginResponse)).apply();
    }

    public static LoginResponse getLoginResponse() {
        // With nothing saved the stored string is null and Gson returns null, so callers such as
        // FriendMoodAdapter get null.
        return GsonUtil.GsonToBean(preferences().getString(LOGIN, null), LoginResponse.class);
    }

    public static void saveConfig(ConfigResponse configResponse) {
        preferences().edit().putString(CONFIG, GsonUtil.GsonString(configResponse)).apply();
    }

    public static ConfigResponse config() {
        return GsonUtil.GsonToBean(preferences().getString(CONFIG, null), ConfigResponse.class);
    }

    public static String getTeenagePassword() {
        // An empty string, which is also the default, means no password is set; MainActivity
        // treats a non-empty one as teenager mode being on.
        return preferences().getString(TEENAGER_PASSWORD, "");
    }

    public static void setTeenagerPassword(String password) {
        preferences().edit().putString(TEENAGER_PASSWORD, password).apply();
    }
}
