/*
 * On the first getINSTANCE call, builds one shared session by opening "k.db" writable through the
 * master's open helper with the application context.
 */
package com.yy.k.db;

import com.dasc.base_self_innovate.base_.BaseApplication;

/**
 * The mood store: one greenDAO session over the database "k.db".
 */
public class KDataBaseManger {
    /**
     * Null until the first getINSTANCE call creates the manager.
     */
    public static KDataBaseManger INSTANCE;
    private final DaoSession daoSession;

    private KDataBaseManger() {
        // Opening the database writable here runs the helper's onCreate on first use, which
        // creates both tables.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(BaseApplication.getContext(), "k.db").getWritableDb()).newSession();
    }

    public static KDataBaseManger getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (KDataBaseManger.class) {
                if (INSTANCE == null) {
                    INSTANCE = new KDataBaseManger();
                }
            }
        }
        return INSTANCE;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
