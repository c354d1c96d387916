/*
 * Per-session holder for the two DAOs. It clones each config from the master's map so identity
 * caches are not shared between sessions, applies the chosen identity scope, builds the DAOs and
 * registers them by entity class.
 */
package com.prirotix.guardian.entity;

import com.prirotix.guardian.ui.im.bean.MessageBean;
import com.prirotix.guardian.ui.im.bean.MessageBeanDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {
    private final DaoConfig messageBeanDaoConfig;
    private final DaoConfig messageDaoConfig;
    private final MessageBeanDao messageBeanDao;
    private final MessageDao messageDao;

    /**
     * daoConfigMap must contain both DAO classes; a missing entry makes get return null and the
     * clone call throw a NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        this.messageDaoConfig = daoConfigMap.get(MessageDao.class).clone();
        this.messageDaoConfig.initIdentityScope(type);
        this.messageBeanDaoConfig = daoConfigMap.get(MessageBeanDao.class).clone();
        this.messageBeanDaoConfig.initIdentityScope(type);
        this.messageDao = new MessageDao(this.messageDaoConfig, this);
        this.messageBeanDao = new MessageBeanDao(this.messageBeanDaoConfig, this);
        registerDao(Message.class, this.messageDao);
        registerDao(MessageBean.class, this.messageBeanDao);
    }

    /**
     * Empties the identity caches of both DAOs, so later loads read rows from the database again
     * instead of returning cached objects.
     */
    public void clear() {
        this.messageDaoConfig.clearIdentityScope();
        this.messageBeanDaoConfig.clearIdentityScope();
    }

    public MessageDao getMessageDao() {
        return this.messageDao;
    }

    public MessageBeanDao getMessageBeanDao() {
        return this.messageBeanDao;
    }
}
