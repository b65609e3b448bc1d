/*
 * Holds one DAO per table. Each is built from a copy of the master's config with the requested
 * identity scope, then registered against its entity class so that generic session calls reach the
 * right DAO.
 */
package com.yy.k.db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The mood store's DAOs, in greenDAO's generated form.
 */
public class DaoSession extends AbstractDaoSession {

    private final LikeDao likeDao;
    private final MoodDao moodDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Each config is cloned so this session's identity scope stays apart from other sessions
        // built from the same master. If the map lacks a DAO class, get returns null and the clone
        // call throws.
        DaoConfig likeDaoConfig = daoConfigMap.get(LikeDao.class).clone();
        likeDaoConfig.initIdentityScope(type);
        DaoConfig moodDaoConfig = daoConfigMap.get(MoodDao.class).clone();
        moodDaoConfig.initIdentityScope(type);

        likeDao = new LikeDao(likeDaoConfig, this);
        moodDao = new MoodDao(moodDaoConfig, this);

        registerDao(Like.class, likeDao);
        registerDao(Mood.class, moodDao);
    }

    public LikeDao getLikeDao() {
        return likeDao;
    }

    public MoodDao getMoodDao() {
        return moodDao;
    }
}
