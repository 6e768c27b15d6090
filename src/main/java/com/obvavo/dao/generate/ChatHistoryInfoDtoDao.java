/*
 * Maps ChatHistoryInfoDto objects to rows of the CHAT_HISTORY_INFO_DTO table through greenDAO's
 * AbstractDao, with the Long _id column as primary key, in the same form as RiChengInfoDtoDao.
 * Its messages relation has no column here: attachEntity hands every entity this DAO inserts or
 * loads the DaoSession, from which ChatHistoryInfoDto.getMessages queries ChatMessageDtoDao.
 */
package com.obvavo.dao.generate;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.obvavo.dao.ChatHistoryInfoDto;

/**
 * DAO for table "CHAT_HISTORY_INFO_DTO".
*/
public class ChatHistoryInfoDtoDao extends AbstractDao<ChatHistoryInfoDto, Long> {

    /**
     * createTable and dropTable write the table name out as literals instead of reading this
     * constant, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "CHAT_HISTORY_INFO_DTO";

    /**
     * Properties of entity ChatHistoryInfoDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position, and it must match both the offset + n reads
         * in readEntity and the bind index minus one in bindValues; the true flag marks _id as the
         * primary key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property ChatTitle = new Property(1, String.class, "chatTitle", false, "CHAT_TITLE");
        public final static Property ChatStamp = new Property(2, Long.class, "chatStamp", false, "CHAT_STAMP");
        public final static Property MCvsationID = new Property(3, String.class, "mCvsationID", false, "M_CVSATION_ID");
    }

    /**
     * This stays null when the one-argument constructor is used, and in that case attachEntity
     * hands entities a null session.
     */
    private DaoSession daoSession;


    /**
     * This constructor leaves daoSession unset.
     */
    public ChatHistoryInfoDtoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * It keeps the session so that attachEntity can pass it on to each entity.
     */
    public ChatHistoryInfoDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, running this against an existing table is not an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because of AUTOINCREMENT, when no _id is bound SQLite assigns one higher than any it has
        // used before, and that rowid comes back through updateKeyAfterInsert.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_HISTORY_INFO_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"CHAT_TITLE\" TEXT," + // 1: chatTitle
                "\"CHAT_STAMP\" INTEGER," + // 2: chatStamp
                "\"M_CVSATION_ID\" TEXT);"); // 3: mCvsationID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_HISTORY_INFO_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ChatHistoryInfoDto entity) {
        // A statement can be reused for several entities, so the bindings are cleared first; a
        // null field then leaves its parameter NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // An unset _id stays unbound (NULL), so an insert lets SQLite choose the key.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String chatTitle = entity.getChatTitle();
        if (chatTitle != null) {
            stmt.bindString(2, chatTitle);
        }
 
        Long chatStamp = entity.getChatStamp();
        if (chatStamp != null) {
            stmt.bindLong(3, chatStamp);
        }
 
        String mCvsationID = entity.getMCvsationID();
        if (mCvsationID != null) {
            stmt.bindString(4, mCvsationID);
        }
    }

    /**
     * This is the same binding for Android's SQLiteStatement, and it must stay in step with the
     * DatabaseStatement overload above.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChatHistoryInfoDto entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String chatTitle = entity.getChatTitle();
        if (chatTitle != null) {
            stmt.bindString(2, chatTitle);
        }
 
        Long chatStamp = entity.getChatStamp();
        if (chatStamp != null) {
            stmt.bindLong(3, chatStamp);
        }
 
        String mCvsationID = entity.getMCvsationID();
        if (mCvsationID != null) {
            stmt.bindString(4, mCvsationID);
        }
    }

    @Override
    protected final void attachEntity(ChatHistoryInfoDto entity) {
        // The base hook runs first, and then the entity receives the session saved by the
        // two-argument constructor.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the cursor row; with offset 4, for
        // example, the key comes from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChatHistoryInfoDto readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the column order 0 to 3, and a NULL column becomes a
        // null field.
        ChatHistoryInfoDto entity = new ChatHistoryInfoDto( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chatTitle
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // chatStamp
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // mCvsationID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChatHistoryInfoDto entity, int offset) {
        // This refreshes an existing instance in place, using the same column-to-field mapping as
        // the constructor form.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChatTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChatStamp(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setMCvsationID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ChatHistoryInfoDto entity, long rowId) {
        // Since _id is INTEGER PRIMARY KEY, it is SQLite's rowid, so the returned rowId is exactly
        // the new key.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChatHistoryInfoDto entity) {
        // For a null entity this returns null instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ChatHistoryInfoDto entity) {
        // This is true once _id has been set, either by the caller or by updateKeyAfterInsert
        // after an insert.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
