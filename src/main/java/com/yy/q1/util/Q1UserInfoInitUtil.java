/*
 * Singleton wrapper around UserManager for storing and removing local User records. getINSTANCE
 * creates the instance lazily with double-checked locking. insertUser passes straight through, and
 * deleteUserInfo deletes only after a lookup finds the id.
 */
package com.yy.q1.util;

import com.yy.q1.dataBase.User;
import com.yy.q1.dataBase.UserManager;

public class Q1UserInfoInitUtil {
    public static Q1UserInfoInitUtil INSTANCE;

    public static Q1UserInfoInitUtil getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (Q1UserInfoInitUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new Q1UserInfoInitUtil();
                }
            }
        }
        return INSTANCE;
    }

    public void insertUser(User user) {
        UserManager.getINSTANCE().insert(user);
    }

    public void deleteUserInfo(Long userid) {
        if (UserManager.getINSTANCE().getUser(userid) != null) {
            UserManager.getINSTANCE().deleteUser(userid);
        }
    }
}
