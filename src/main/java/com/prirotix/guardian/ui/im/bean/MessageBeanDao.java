/*
 * Maps MessageBean objects to rows of the MESSAGE_BEAN table through greenDAO's AbstractDao, keyed
 * by the text Id. Properties gives each field an ordinal that fixes its column position. The table
 * definition, both bindValues methods and both readEntity methods follow that same order: they
 * bind at ordinal plus one and read at cursor offset plus ordinal. The base class calls these
 * hooks when it inserts, updates and loads entities, and uses getKey and hasKey to find an
 * entity's identity. A new column must be added at the same position in every one of these
 * methods.
 */
package com.prirotix.guardian.ui.im.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prirotix.guardian.entity.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 消息表的DAO
 */
public  class MessageBeanDao extends AbstractDao<MessageBean, String> {

    /**
     * The table name is also written out inside createTable and dropTable, so a rename has to
     * change all three.
     */
    public static final String TABLENAME = "MESSAGE_BEAN";

    /**
     * Properties of entity MessageBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name; only Id is marked as the key. Ordinals must run from 0 to 10 without gaps because
         * they double as cursor offsets.
         */
        public final static Property Id = new Property(0, String.class, "Id", true, "ID");
        public final static Property Direction = new Property(1, int.class, "Direction", false, "DIRECTION");
        public final static Property SendUserId = new Property(2, int.class, "SendUserId", false, "SEND_USER_ID");
        public final static Property SenderNickName = new Property(3, String.class, "SenderNickName", false, "SENDER_NICK_NAME");
        public final static Property SenderUserName = new Property(4, String.class, "SenderUserName", false, "SENDER_USER_NAME");
        public final static Property ReceiveUserId = new Property(5, int.class, "ReceiveUserId", false, "RECEIVE_USER_ID");
        public final static Property GroupId = new Property(6, String.class, "GroupId", false, "GROUP_ID");
        public final static Property Content = new Property(7, String.class, "Content", false, "CONTENT");
        public final static Property Type = new Property(8, int.class, "Type", false, "TYPE");
        public final static Property AddTime = new Property(9, long.class, "AddTime", false, "ADD_TIME");
        public final static Property Status = new Property(10, int.class, "Status", false, "STATUS");
    }


    public MessageBeanDao(DaoConfig config) {
        super(config);
    }

    public MessageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // when the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The integer and long columns are NOT NULL, while the text columns other than ID accept
        // NULL, which matches how bindValues leaves null strings unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_BEAN\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: Id
                "\"DIRECTION\" INTEGER NOT NULL ," + // 1: Direction
                "\"SEND_USER_ID\" INTEGER NOT NULL ," + // 2: SendUserId
                "\"SENDER_NICK_NAME\" TEXT," + // 3: SenderNickName
                "\"SENDER_USER_NAME\" TEXT," + // 4: SenderUserName
                "\"RECEIVE_USER_ID\" INTEGER NOT NULL ," + // 5: ReceiveUserId
                "\"GROUP_ID\" TEXT," + // 6: GroupId
                "\"CONTENT\" TEXT," + // 7: Content
                "\"TYPE\" INTEGER NOT NULL ," + // 8: Type
                "\"ADD_TIME\" INTEGER NOT NULL ," + // 9: AddTime
                "\"STATUS\" INTEGER NOT NULL );"); // 10: Status
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a missing table raises no error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageBean entity) {
        // Clearing first resets every parameter to NULL, so a skipped string bind stores NULL
        // rather than a value left over from the previous entity on a reused statement.
        stmt.clearBindings();
 
        // The bind index is the property ordinal plus one, because SQLite parameters count from 1:
        // Id (ordinal 0) binds at 1 and Content (ordinal 7) binds at 8.
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(1, Id);
        }
        // Primitive fields are always bound, with int values widened to long.
        stmt.bindLong(2, entity.getDirection());
        stmt.bindLong(3, entity.getSendUserId());
 
        String SenderNickName = entity.getSenderNickName();
        if (SenderNickName != null) {
            stmt.bindString(4, SenderNickName);
        }
 
        String SenderUserName = entity.getSenderUserName();
        if (SenderUserName != null) {
            stmt.bindString(5, SenderUserName);
        }
        stmt.bindLong(6, entity.getReceiveUserId());
 
        String GroupId = entity.getGroupId();
        if (GroupId != null) {
            stmt.bindString(7, GroupId);
        }
 
        String Content = entity.getContent();
        if (Content != null) {
            stmt.bindString(8, Content);
        }
        stmt.bindLong(9, entity.getType());
        stmt.bindLong(10, entity.getAddTime());
        stmt.bindLong(11, entity.getStatus());
    }

    /**
     * Does the same binding as the method above, but for a native Android statement; the two
     * methods must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageBean entity) {
        stmt.clearBindings();
 
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(1, Id);
        }
        stmt.bindLong(2, entity.getDirection());
        stmt.bindLong(3, entity.getSendUserId());
 
        String SenderNickName = entity.getSenderNickName();
        if (SenderNickName != null) {
            stmt.bindString(4, SenderNickName);
        }
 
        String SenderUserName = entity.getSenderUserName();
        if (SenderUserName != null) {
            stmt.bindString(5, SenderUserName);
        }
        stmt.bindLong(6, entity.getReceiveUserId());
 
        String GroupId = entity.getGroupId();
        if (GroupId != null) {
            stmt.bindString(7, GroupId);
        }
 
        String Content = entity.getContent();
        if (Content != null) {
            stmt.bindString(8, Content);
        }
        stmt.bindLong(9, entity.getType());
        stmt.bindLong(10, entity.getAddTime());
        stmt.bindLong(11, entity.getStatus());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block of columns, which starts at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MessageBean readEntity(Cursor cursor, int offset) {
        // Arguments follow constructor order, which is also column order. Nullable text columns
        // are checked with isNull, so a NULL column becomes a null string.
        MessageBean entity = new MessageBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // Id
            cursor.getInt(offset + 1), // Direction
            cursor.getInt(offset + 2), // SendUserId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // SenderNickName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // SenderUserName
            cursor.getInt(offset + 5), // ReceiveUserId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // GroupId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Content
            cursor.getInt(offset + 8), // Type
            cursor.getLong(offset + 9), // AddTime
            cursor.getInt(offset + 10) // Status
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MessageBean entity, int offset) {
        // Refills an existing object in place, reading the same offsets as the method above;
        // msgData is left unchanged.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDirection(cursor.getInt(offset + 1));
        entity.setSendUserId(cursor.getInt(offset + 2));
        entity.setSenderNickName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSenderUserName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setReceiveUserId(cursor.getInt(offset + 5));
        entity.setGroupId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType(cursor.getInt(offset + 8));
        entity.setAddTime(cursor.getLong(offset + 9));
        entity.setStatus(cursor.getInt(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(MessageBean entity, long rowId) {
        // The key is the text Id set by the caller, so the SQLite row id is not used.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(MessageBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MessageBean entity) {
        // An entity whose Id is null counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Lets the base class update rows that already exist, by key.
        return true;
    }
    
}
