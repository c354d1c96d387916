/*
 * A greenDAO open helper for a message database named by the user id it is created with. Schema
 * upgrades run MigrationHelper over two DAO classes.
 */
package com.prirotix.guardian.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.prirotix.guardian.entity.DaoMaster;
import com.prirotix.guardian.entity.MessageDao;
import com.prirotix.guardian.ui.im.bean.MessageBeanDao;

public class MessageOpenHelper extends DaoMaster.OpenHelper {
    private static MessageOpenHelper instance;
    private static final Object LOCK = new Object();

    public MessageOpenHelper(Context context, String name) {
        super(context, name);
    }

    /**
     * Every call builds a new helper and overwrites instance, so earlier helpers are never reused
     * and the last caller's user id wins.
     */
    public synchronized static MessageOpenHelper getInstance(Context ctx, String userId) {
        synchronized (LOCK) {
            instance = new MessageOpenHelper(ctx, userId);
        }
        return instance;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        MigrationHelper.migrate(db, MessageDao.class);
        MigrationHelper.migrate(db, MessageBeanDao.class);
    }
}
