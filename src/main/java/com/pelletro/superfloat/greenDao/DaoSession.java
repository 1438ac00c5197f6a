/*
 * Builds the per-session note DAO. It clones the note DAO's config from the master's map, gives
 * the clone the requested identity scope, and registers the DAO under the Note_Enity class, so
 * that session calls for that entity reach it.
 */
package com.pelletro.superfloat.greenDao;

import com.pelletro.superfloat.Enity.Note_Enity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so that each session's identity scope stays its own instead of changing the
        // master's shared config.
        DaoConfig note_EnityDaoConfig = daoConfigMap.get(Note_EnityDao.class).clone();
        note_EnityDaoConfig.initIdentityScope(type);

        Note_EnityDao note_EnityDao = new Note_EnityDao(note_EnityDaoConfig, this);

        registerDao(Note_Enity.class, note_EnityDao);
    }
}
