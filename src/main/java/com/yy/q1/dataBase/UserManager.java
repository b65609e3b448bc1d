package com.yy.q1.dataBase;

import com.dasc.base_self_innovate.base_.BaseApplication;

/**
 * The profile store: users kept on this device, in the database "q1.db".
 */
public class UserManager {
    public static UserManager INSTANCE;
    private final UserDao userDao;

    private UserManager() {
        userDao = new DaoMaster(new DaoMaster.DevOpenHelper(BaseApplication.getContext(), "q1.db").getWritableDb()).newSession().getUserDao();
    }

    public static UserManager getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (UserManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UserManager();
                }
            }
        }
        return INSTANCE;
    }

    /** Stores the user, replacing the one with the same id. */
    public void insert(User user) {
        userDao.insertOrReplace(user);
    }

    public User getUser(Long userId) {
        return userDao.load(userId);
    }

    public void deleteUser(Long userId) {
        userDao.deleteByKey(userId);
    }
}
