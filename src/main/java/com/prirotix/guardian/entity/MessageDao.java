/*
 * Maps Message objects to the MESSAGE table through greenDAO, keyed by the String Key column.
 * createTable and dropTable build and remove the table. The two bindValues methods write an entity
 * into a statement, and the readEntity methods build a new entity or refill an existing one from a
 * cursor row. The Properties ordinals, the CREATE statement, the bind indexes and the cursor
 * offsets all share one column order, so all four must change together.
 */
package com.prirotix.guardian.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE".
*/
public class MessageDao extends AbstractDao<Message, String> {

    public static final String TABLENAME = "MESSAGE";

    /**
     * Properties of entity Message.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 5 match the cursor offsets in readEntity; the fourth argument marks Key as
         * the primary key.
         */
        public final static Property Key = new Property(0, String.class, "Key", true, "KEY");
        public final static Property Id = new Property(1, int.class, "Id", false, "ID");
        public final static Property Name = new Property(2, String.class, "Name", false, "NAME");
        public final static Property Message = new Property(3, String.class, "Message", false, "MESSAGE");
        public final static Property Time = new Property(4, long.class, "Time", false, "TIME");
        public final static Property Status = new Property(5, Integer.class, "status", false, "STATUS");
    }


    public MessageDao(DaoConfig config) {
        super(config);
    }
    
    public MessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so an existing
        // table is left unchanged rather than raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE\" (" + //
                "\"KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: Key
                "\"ID\" INTEGER NOT NULL ," + // 1: Id
                "\"NAME\" TEXT," + // 2: Name
                "\"MESSAGE\" TEXT," + // 3: Message
                "\"TIME\" INTEGER NOT NULL ," + // 4: Time
                "\"STATUS\" INTEGER);"); // 5: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Message entity) {
        // A null field below binds nothing. If the statement is reused without clearing, that
        // column would keep the previous entity's value; after clearing, it is stored as NULL.
        stmt.clearBindings();
 
        String Key = entity.getKey();
        if (Key != null) {
            // Bind indexes are 1-based, so column 0 (KEY) binds at index 1, one higher than its
            // cursor offset.
            stmt.bindString(1, Key);
        }
        stmt.bindLong(2, entity.getId());
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(3, Name);
        }
 
        String Message = entity.getMessage();
        if (Message != null) {
            stmt.bindString(4, Message);
        }
        stmt.bindLong(5, entity.getTime());
 
        Integer status = entity.getStatus();
        if (status != null) {
            // status is unboxed to long here. When it is null, nothing is bound and the cleared
            // column is stored as NULL.
            stmt.bindLong(6, status);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Message entity) {
        // Performs the same steps as the DatabaseStatement version, but for Android's
        // SQLiteStatement; the two must stay identical.
        stmt.clearBindings();
 
        String Key = entity.getKey();
        if (Key != null) {
            stmt.bindString(1, Key);
        }
        stmt.bindLong(2, entity.getId());
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(3, Name);
        }
 
        String Message = entity.getMessage();
        if (Message != null) {
            stmt.bindString(4, Message);
        }
        stmt.bindLong(5, entity.getTime());
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(6, status);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0, the first column of this entity in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Message readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first so they come back as null; ID and TIME
        // are declared NOT NULL and are read directly.
        Message entity = new Message( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // Key
            cursor.getInt(offset + 1), // Id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Message
            cursor.getLong(offset + 4), // Time
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // status
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Message entity, int offset) {
        // Refills an existing entity in place, using the same offsets and null rules as the
        // version that builds a new entity.
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMessage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.getLong(offset + 4));
        entity.setStatus(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(Message entity, long rowId) {
        // The key is the caller-supplied String, not the SQLite row id, so the entity's own key is
        // returned unchanged and rowId is ignored.
        return entity.getKey();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(Message entity) {
        // A null entity yields a null key rather than throwing.
        if(entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(Message entity) {
        // Unlike getKey, this dereferences entity directly, so a null argument throws
        // NullPointerException.
        return entity.getKey() != null;
    }
    
}
