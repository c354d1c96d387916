// Stand-in for MigrationHelper of GreenDaoUpgradeHelper (io.github.yuweiguocn), which is not
// served. It keeps each table's rows across a schema change: the table is moved aside, created
// again through its DAO, and the columns both versions share are copied back.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

public final class MigrationHelper {
    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(SQLiteDatabase sqlite, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database db = new StandardDatabase(sqlite);
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            String temp = table + "_TEMP";
            boolean existed = !columns(db, table).isEmpty();
            if (existed) {
                db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
                db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + temp + "\"");
            }
            try {
                daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, false);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            if (existed) {
                List<String> shared = columns(db, table);
                shared.retainAll(columns(db, temp));
                if (!shared.isEmpty()) {
                    String cols = "\"" + TextUtils.join("\",\"", shared) + "\"";
                    db.execSQL("INSERT INTO \"" + table + "\" (" + cols + ") SELECT " + cols + " FROM \"" + temp + "\"");
                }
                db.execSQL("DROP TABLE \"" + temp + "\"");
            }
        }
    }

    private static List<String> columns(Database db, String table) {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(cursor.getColumnIndex("name")));
            }
        }
        return names;
    }
}
