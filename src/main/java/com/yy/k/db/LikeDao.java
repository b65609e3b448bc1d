/*
 * Maps Like objects to and from table LIKE for greenDAO. Properties gives each field's ordinal and
 * column name, and createTable and dropTable manage the table. bindValues fills insert and update
 * statements, readEntity and readKey turn cursor rows back into objects, and updateKeyAfterInsert
 * writes the new row id into the object. The positions must agree in every one of these places: 0
 * for _id, 1 for CIRCLE_ID and 2 for IS_LIKE.
 */
package com.yy.k.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LIKE", in greenDAO's generated form.
 */
public class LikeDao extends AbstractDao<Like, Long> {

    public static final String TABLENAME = "LIKE";

    public static class Properties {
        /**
         * Query conditions are built from these properties, such as CircleId.eq(id) in the feed
         * adapter.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CircleId = new Property(1, Long.class, "circleId", false, "CIRCLE_ID");
        public final static Property IsLike = new Property(2, boolean.class, "isLike", false, "IS_LIKE");
    }

    public LikeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The table name is quoted because LIKE is an SQL keyword and would not parse on its own.
        db.execSQL("CREATE TABLE " + constraint + "\"LIKE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"CIRCLE_ID\" INTEGER," +
                "\"IS_LIKE\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIKE\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Like entity) {
        // Cleared first because the statement is reused. A null id or circle id is then left
        // unbound, which SQLite reads as NULL, so AUTOINCREMENT can assign the id.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long circleId = entity.getCircleId();
        if (circleId != null) {
            stmt.bindLong(2, circleId);
        }
        // Bind positions start at 1, one more than the property ordinal: IS_LIKE has ordinal 2 and
        // binds at 3.
        stmt.bindLong(3, entity.getIsLike() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Like entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key sits at offset
        // itself.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Like readEntity(Cursor cursor, int offset) {
        // Any non-zero IS_LIKE reads as true. A row written with isLike true holds 1 and reads
        // back true.
        return new Like(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
                cursor.getShort(offset + 2) != 0);
    }

    @Override
    public void readEntity(Cursor cursor, Like entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setCircleId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setIsLike(cursor.getShort(offset + 2) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(Like entity, long rowId) {
        // Stores the generated id, for example 5 for the fifth insert into a new table, so later
        // updates and deletes of the same object find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Like entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Like entity) {
        // Unlike getKey, a null entity here throws a NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update rows in place by key.
        return true;
    }
}
