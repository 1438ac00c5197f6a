/*
 * Maps Note_Enity objects to rows of the NOTE__ENITY table and back for greenDAO. Four places fix
 * the column order and must agree: the Properties ordinals, the CREATE TABLE statement, bindValues
 * and readEntity. All of them list id, title, data01, data02, time and type in that order, because
 * binding uses parameters 1 to 6 and reading uses cursor offsets 0 to 5. The key is the
 * autoincrement _id, which is written back to the entity after each insert.
 */
package com.pelletro.superfloat.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelletro.superfloat.Enity.Note_Enity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NOTE__ENITY", written by hand in the form of greenDAO's generator.
 */
public class Note_EnityDao extends AbstractDao<Note_Enity, Long> {

    public static final String TABLENAME = "NOTE__ENITY";

    /**
     * Properties of entity Note_Enity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Data01 = new Property(2, String.class, "data01", false, "DATA01");
        public final static Property Data02 = new Property(3, String.class, "data02", false, "DATA02");
        public final static Property Time = new Property(4, String.class, "time", false, "TIME");
        public final static Property Type = new Property(5, String.class, "type", false, "TYPE");
    }

    public Note_EnityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the prefix turns the statement into a no-op on an existing table
        // instead of an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"NOTE__ENITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TITLE\" TEXT," +
                "\"DATA01\" TEXT," +
                "\"DATA02\" TEXT," +
                "\"TIME\" TEXT," +
                "\"TYPE\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTE__ENITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Note_Enity entity) {
        // A statement is reused across entities, so old bindings are cleared first. A null field
        // is then left unbound, and SQLite treats an unbound parameter as NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id stays unbound, so the AUTOINCREMENT column assigns one on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Kept in column order, offset by one because parameter 1 is the id: values[0] binds to
        // parameter 2, and data02 at index 2 binds to parameter 4.
        String[] values = {entity.getTitle(), entity.getData01(), entity.getData02(), entity.getTime(), entity.getType()};
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                stmt.bindString(i + 2, values[i]);
            }
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Note_Enity entity) {
        // Adapts the raw Android statement so that both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; the key is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Note_Enity readEntity(Cursor cursor, int offset) {
        Note_Enity entity = new Note_Enity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Note_Enity entity, int offset) {
        // Each column is tested with isNull first, so a NULL column becomes null and not a default
        // value such as 0.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setData01(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setData02(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(Note_Enity entity, long rowId) {
        // For an INTEGER PRIMARY KEY column SQLite's rowId equals _id, so storing it lets later
        // updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Note_Enity entity) {
        // Accepts a null entity and returns null; hasKey below expects a non-null entity.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Note_Enity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO update stored rows in place by their key.
        return true;
    }
}
