/*
 * greenDAO entry point for a database holding two tables, one for Message and one for MessageBean.
 * It registers both DAO classes, creates or drops their tables together, and hands out DaoSession
 * objects built from the shared config map. The nested helpers open the database file at schema
 * version 16; the dev helper upgrades by dropping and recreating every table, which discards
 * stored rows.
 */
package com.prirotix.guardian.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.prirotix.guardian.ui.im.bean.MessageBeanDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * The constructors and helpers pass the literal 16 rather than this constant, so a schema
     * change must raise all of them together.
     */
    public static final int SCHEMA_VERSION = 16;

    /**
     * ifNotExists is passed to each DAO, so false makes creation fail if a table already exists.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        MessageDao.createTable(db, ifNotExists);
        MessageBeanDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        MessageDao.dropTable(db, ifExists);
        MessageBeanDao.dropTable(db, ifExists);
    }

    /**
     * Opens or creates the named database through DevOpenHelper, so a version change wipes
     * existing rows, and returns a session with Session identity scope.
     */
    public static DaoSession newDevSession(Context context, String name) {
        return new DaoMaster(new DevOpenHelper(context, name).getWritableDb()).newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Both DAO classes must be registered here, since DaoSession looks up their configs in this
     * map and fails on a missing one.
     */
    public DaoMaster(Database db) {
        super(db, 16);
        registerDaoClass(MessageDao.class);
        registerDaoClass(MessageBeanDao.class);
    }

    /**
     * Session scope means each session caches the entities it loads, so two sessions may hold
     * different copies of the same row.
     */
    @Override
    public DaoSession newSession() {
        return new DaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(this.db, type, this.daoConfigMap);
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * Runs when the stored version is below 16: drops both tables, then calls onCreate, so all
         * saved messages are lost.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            DaoMaster.dropAllTables(db, true);
            onCreate(db);
        }
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, 16);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, 16);
        }

        /**
         * Passes ifNotExists as false, which works on a fresh database where no table exists yet.
         */
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version 16");
            DaoMaster.createAllTables(db, false);
        }
    }
}
