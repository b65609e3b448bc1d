/*
 * Maps User objects to rows of the USER table and back for greenDAO. createTable and dropTable run
 * the DDL. bindValues writes a User's fields into statement slots 1 to 3, and readEntity reads
 * them from cursor columns offset to offset+2. updateKeyAfterInsert stores the generated row id
 * back into the entity. Column order in Properties, the DDL, the binding and the reading must stay
 * the same.
 */
package com.yy.q1.dataBase;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER", in greenDAO's generated form.
 */
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    public static class Properties {
        /**
         * The key column is named _id, Android's row-id column name, and is an INTEGER PRIMARY
         * KEY, so SQLite uses it as the rowid.
         */
        public final static Property UserId = new Property(0, Long.class, "userId", true, "_id");
        public final static Property Nick = new Property(1, String.class, "nick", false, "NICK");
        public final static Property Face = new Property(2, String.class, "face", false, "FACE");
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement gains IF NOT EXISTS, so running it on an
        // existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"NICK\" TEXT," +
                "\"FACE\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Null fields are skipped below, so clearing first is needed: without it, a reused
        // statement would keep the previous entity's value in that slot, and with it the slot
        // binds as NULL.
        stmt.clearBindings();
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(1, userId);
        }
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(2, nick);
        }
        String face = entity.getFace();
        if (face != null) {
            stmt.bindString(3, face);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the key's cursor column, and a SQL NULL there becomes a null key.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        User entity = new User();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        entity.setUserId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setNick(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFace(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        entity.setUserId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(User entity) {
        return entity != null ? entity.getUserId() : null;
    }

    @Override
    public boolean hasKey(User entity) {
        return entity.getUserId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
