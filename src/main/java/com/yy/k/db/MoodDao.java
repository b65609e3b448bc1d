/*
 * Maps Mood objects to and from table MOOD for greenDAO. Properties fixes each field's ordinal and
 * column. bindValues writes a Mood into a statement at ordinal plus one, readEntity reads a cursor
 * row through the same ordinals, and updateKeyAfterInsert stores the new row id. Adding or
 * reordering a field means changing the property, the column list, the bind position and the
 * cursor offset together, or values land in the wrong columns.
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
 * DAO for table "MOOD", in greenDAO's generated form.
 */
public class MoodDao extends AbstractDao<Mood, Long> {

    public static final String TABLENAME = "MOOD";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property MoodId = new Property(2, Long.class, "moodId", false, "MOOD_ID");
        /**
         * Holds Mood's int type code. The column is NOT NULL, so a Mood built with no arguments
         * stores 0.
         */
        public final static Property MoodType = new Property(3, int.class, "moodType", false, "MOOD_TYPE");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property Photo = new Property(5, String.class, "photo", false, "PHOTO");
        public final static Property ReleaseTime = new Property(6, long.class, "releaseTime", false, "RELEASE_TIME");
        public final static Property IsLike = new Property(7, boolean.class, "isLike", false, "IS_LIKE");
    }

    public MoodDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The primitive fields (type, release time, like flag) get NOT NULL columns. The Long and
        // String fields stay nullable, which is why bindValues skips them when they are null.
        db.execSQL("CREATE TABLE " + constraint + "\"MOOD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"USER_ID\" INTEGER," +
                "\"MOOD_ID\" INTEGER," +
                "\"MOOD_TYPE\" INTEGER NOT NULL ," +
                "\"CONTENT\" TEXT," +
                "\"PHOTO\" TEXT," +
                "\"RELEASE_TIME\" INTEGER NOT NULL ," +
                "\"IS_LIKE\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MOOD\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Mood entity) {
        // Clearing first stops a value bound for an earlier entity from filling a null field of
        // this one, since the statement is reused.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
        Long moodId = entity.getMoodId();
        if (moodId != null) {
            stmt.bindLong(3, moodId);
        }
        // For example, moodType 1 binds at position 4, one past its ordinal 3.
        stmt.bindLong(4, entity.getMoodType());
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(6, photo);
        }
        // Binds whatever long the field holds; no unit conversion happens here.
        stmt.bindLong(7, entity.getReleaseTime());
        // true is stored as 1 and false as 0.
        stmt.bindLong(8, entity.getIsLike() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Mood entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Mood readEntity(Cursor cursor, int offset) {
        // Unlike LikeDao, this builds an empty Mood and fills it through the three-argument
        // readEntity, so both read paths share one mapping.
        Mood entity = new Mood();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Mood entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setMoodId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        // The column is NOT NULL, so no null check is made before reading.
        entity.setMoodType(cursor.getInt(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhoto(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setReleaseTime(cursor.getLong(offset + 6));
        // Any non-zero value reads back as liked.
        entity.setIsLike(cursor.getShort(offset + 7) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(Mood entity, long rowId) {
        // Writes the generated id into the object, so a Mood inserted once can later be updated or
        // deleted by its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Mood entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Mood entity) {
        // Throws on a null entity, unlike getKey, which returns null for one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
