/*
 * Maps RiChengInfoDto objects to rows of one SQLite table through greenDAO's AbstractDao, with the
 * Long _id column as primary key. createTable and dropTable manage the schema, bindValues copies
 * an entity's twelve fields into statement parameters, and the readEntity overloads turn a cursor
 * row back into an entity. readKey, getKey, hasKey and updateKeyAfterInsert let the base class
 * find, assign and check the key. Four orderings must stay in step: the Property ordinals, the
 * column order in createTable, the bind indexes (ordinal plus one) and the cursor offsets (offset
 * plus ordinal).
 */
package com.obvavo.dao.generate;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obvavo.dao.RiChengInfoDto;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RI_CHENG_INFO_DTO".
*/
public class RiChengInfoDtoDao extends AbstractDao<RiChengInfoDto, Long> {

    /**
     * Must equal the quoted table name written out in createTable and dropTable, which do not use
     * this constant.
     */
    public static final String TABLENAME = "RI_CHENG_INFO_DTO";

    /**
     * Properties of entity RiChengInfoDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal used for cursor reads. Only _id has the primary
         * key flag set to true.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Time = new Property(1, String.class, "time", false, "TIME");
        public final static Property Time_stamp = new Property(2, Long.class, "time_stamp", false, "TIME_STAMP");
        public final static Property Remind = new Property(3, String.class, "remind", false, "REMIND");
        public final static Property Remind_days = new Property(4, String.class, "remind_days", false, "REMIND_DAYS");
        public final static Property Repeat = new Property(5, String.class, "repeat", false, "REPEAT");
        public final static Property Repeat_count = new Property(6, int.class, "repeat_count", false, "REPEAT_COUNT");
        public final static Property Repeat_unit = new Property(7, int.class, "repeat_unit", false, "REPEAT_UNIT");
        public final static Property Action_name = new Property(8, String.class, "action_name", false, "ACTION_NAME");
        public final static Property Remark = new Property(9, String.class, "remark", false, "REMARK");
        /**
         * Boolean properties are stored as INTEGER 0 or 1, as bindValues writes them and
         * readEntity decodes them.
         */
        public final static Property Is_selecting = new Property(10, boolean.class, "is_selecting", false, "IS_SELECTING");
        public final static Property Is_select = new Property(11, boolean.class, "is_select", false, "IS_SELECT");
    }


    public RiChengInfoDtoDao(DaoConfig config) {
        super(config);
    }
    
    public RiChengInfoDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, running this on a database that already has the table does nothing
        // instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the String and Long columns other than TIME and TIME_STAMP may hold NULL. The int
        // and boolean fields are primitives, so they are always bound and declared NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"RI_CHENG_INFO_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"TIME\" TEXT NOT NULL ," + // 1: time
                "\"TIME_STAMP\" INTEGER NOT NULL ," + // 2: time_stamp
                "\"REMIND\" TEXT," + // 3: remind
                "\"REMIND_DAYS\" TEXT," + // 4: remind_days
                "\"REPEAT\" TEXT," + // 5: repeat
                "\"REPEAT_COUNT\" INTEGER NOT NULL ," + // 6: repeat_count
                "\"REPEAT_UNIT\" INTEGER NOT NULL ," + // 7: repeat_unit
                "\"ACTION_NAME\" TEXT," + // 8: action_name
                "\"REMARK\" TEXT," + // 9: remark
                "\"IS_SELECTING\" INTEGER NOT NULL ," + // 10: is_selecting
                "\"IS_SELECT\" INTEGER NOT NULL );"); // 11: is_select
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RI_CHENG_INFO_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RiChengInfoDto entity) {
        // The base class may reuse a statement across entities, and null fields below are skipped
        // rather than bound. Clearing first makes every skipped slot NULL instead of the previous
        // entity's value.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null _id leaves parameter 1 as NULL, so on insert SQLite picks the row id;
        // updateKeyAfterInsert then writes that id back.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // Time is bound without a null check, which matches its NOT NULL column.
        stmt.bindString(2, entity.getTime());
        stmt.bindLong(3, entity.getTime_stamp());
 
        String remind = entity.getRemind();
        if (remind != null) {
            stmt.bindString(4, remind);
        }
 
        String remind_days = entity.getRemind_days();
        if (remind_days != null) {
            stmt.bindString(5, remind_days);
        }
 
        String repeat = entity.getRepeat();
        if (repeat != null) {
            stmt.bindString(6, repeat);
        }
        // The int fields widen to long for binding. For example, repeat_count 3 is bound as 3L at
        // index 7.
        stmt.bindLong(7, entity.getRepeat_count());
        stmt.bindLong(8, entity.getRepeat_unit());
 
        String action_name = entity.getAction_name();
        if (action_name != null) {
            stmt.bindString(9, action_name);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }
        // Boolean fields are written as 1L for true and 0L for false.
        stmt.bindLong(11, entity.getIs_selecting() ? 1L: 0L);
        stmt.bindLong(12, entity.getIs_select() ? 1L: 0L);
    }

    /**
     * Does the same as the DatabaseStatement overload, but for Android's SQLiteStatement. Any
     * change to one overload must be repeated in the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, RiChengInfoDto entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindString(2, entity.getTime());
        stmt.bindLong(3, entity.getTime_stamp());
 
        String remind = entity.getRemind();
        if (remind != null) {
            stmt.bindString(4, remind);
        }
 
        String remind_days = entity.getRemind_days();
        if (remind_days != null) {
            stmt.bindString(5, remind_days);
        }
 
        String repeat = entity.getRepeat();
        if (repeat != null) {
            stmt.bindString(6, repeat);
        }
        stmt.bindLong(7, entity.getRepeat_count());
        stmt.bindLong(8, entity.getRepeat_unit());
 
        String action_name = entity.getAction_name();
        if (action_name != null) {
            stmt.bindString(9, action_name);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }
        stmt.bindLong(11, entity.getIs_selecting() ? 1L: 0L);
        stmt.bindLong(12, entity.getIs_select() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the key be read from a row where this entity's columns do not start at
        // index 0. The key is always the first of those columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RiChengInfoDto readEntity(Cursor cursor, int offset) {
        // Reads column offset plus ordinal for each field; with offset 4, time comes from column
        // 5. The arguments must follow the entity constructor's parameter order. Nullable columns
        // go through isNull, so SQL NULL becomes Java null rather than a default value.
        RiChengInfoDto entity = new RiChengInfoDto( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getString(offset + 1), // time
            cursor.getLong(offset + 2), // time_stamp
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // remind
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // remind_days
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // repeat
            cursor.getInt(offset + 6), // repeat_count
            cursor.getInt(offset + 7), // repeat_unit
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // action_name
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // remark
            cursor.getShort(offset + 10) != 0, // is_selecting
            cursor.getShort(offset + 11) != 0 // is_select
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RiChengInfoDto entity, int offset) {
        // Fills an existing instance in place instead of allocating one, using the same column
        // offsets as the constructor-based overload.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.getString(offset + 1));
        entity.setTime_stamp(cursor.getLong(offset + 2));
        entity.setRemind(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRemind_days(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRepeat(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRepeat_count(cursor.getInt(offset + 6));
        entity.setRepeat_unit(cursor.getInt(offset + 7));
        entity.setAction_name(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRemark(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIs_selecting(cursor.getShort(offset + 10) != 0);
        entity.setIs_select(cursor.getShort(offset + 11) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(RiChengInfoDto entity, long rowId) {
        // Stores the row id SQLite assigned into the entity, so later updates and deletes of this
        // object address the same row.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RiChengInfoDto entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RiChengInfoDto entity) {
        // An entity counts as persisted-keyed only once _id is non-null, which after an insert
        // happens through updateKeyAfterInsert.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true allows the base class to run UPDATE statements for this entity type.
        return true;
    }
    
}
