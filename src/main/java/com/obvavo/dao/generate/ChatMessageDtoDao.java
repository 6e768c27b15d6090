/*
 * Maps ChatMessageDto objects to rows of the CHAT_MESSAGE_DTO table through greenDAO's
 * AbstractDao, with the Long id (column _id) as primary key, in the same form as
 * RiChengInfoDtoDao. _queryChatHistoryInfoDto_Messages serves ChatHistoryInfoDto.getMessages: the
 * rows whose CHAT_ID equals a history entry's _id, the id bound as a query parameter.
 */
package com.obvavo.dao.generate;

import java.util.List;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import com.obvavo.dao.ChatMessageDto;

/**
 * DAO for table "CHAT_MESSAGE_DTO".
*/
public class ChatMessageDtoDao extends AbstractDao<ChatMessageDto, Long> {

    /**
     * As in the history DAO, the table name is also written out literally in createTable and
     * dropTable.
     */
    public static final String TABLENAME = "CHAT_MESSAGE_DTO";

    /**
     * Properties of entity ChatMessageDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Java field is id, while the column keeps greenDAO's _id name; the ordinals 0 to 4
         * must match the read offsets and the bind indexes minus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ChatId = new Property(1, Long.class, "chatId", false, "CHAT_ID");
        public final static Property Msg = new Property(2, String.class, "msg", false, "MSG");
        public final static Property Qus = new Property(3, String.class, "qus", false, "QUS");
        /**
         * The type is primitive boolean, which is why the column is NOT NULL and bindValues always
         * binds it.
         */
        public final static Property IsLeft = new Property(4, boolean.class, "isLeft", false, "IS_LEFT");
    }

    /**
     * This query is built once, on first use of _queryChatHistoryInfoDto_Messages, and then shared
     * by all callers on this DAO.
     */
    private Query<ChatMessageDto> chatHistoryInfoDto_MessagesQuery;

    public ChatMessageDtoDao(DaoConfig config) {
        // With this constructor no session is passed to the base class.
        super(config);
    }
    
    public ChatMessageDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Without AUTOINCREMENT, _id is a plain rowid alias, so after the highest row is deleted
        // SQLite may hand out its id again.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_MESSAGE_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CHAT_ID\" INTEGER," + // 1: chatId
                "\"MSG\" TEXT," + // 2: msg
                "\"QUS\" TEXT," + // 3: qus
                "\"IS_LEFT\" INTEGER NOT NULL );"); // 4: isLeft
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_MESSAGE_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ChatMessageDto entity) {
        // The bindings are cleared so that a null id, chatId, msg or qus leaves its parameter NULL
        // rather than keeping the previous value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unset id stays unbound, which lets SQLite assign the rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long chatId = entity.getChatId();
        if (chatId != null) {
            stmt.bindLong(2, chatId);
        }
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(3, msg);
        }
 
        String qus = entity.getQus();
        if (qus != null) {
            stmt.bindString(4, qus);
        }
        // isLeft is always bound, as 1 or 0, to satisfy the NOT NULL column.
        stmt.bindLong(5, entity.getIsLeft() ? 1L: 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ChatMessageDto entity) {
        // This mirrors the DatabaseStatement overload for Android's SQLiteStatement, and the two
        // must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long chatId = entity.getChatId();
        if (chatId != null) {
            stmt.bindLong(2, chatId);
        }
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(3, msg);
        }
 
        String qus = entity.getQus();
        if (qus != null) {
            stmt.bindString(4, qus);
        }
        stmt.bindLong(5, entity.getIsLeft() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from the first of this entity's columns, starting at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChatMessageDto readEntity(Cursor cursor, int offset) {
        // Any nonzero IS_LEFT value reads back as true; for example, a stored 2 gives true and 0
        // gives false.
        ChatMessageDto entity = new ChatMessageDto( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // chatId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // msg
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // qus
            cursor.getShort(offset + 4) != 0 // isLeft
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChatMessageDto entity, int offset) {
        // This fills an existing instance in the same column order as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChatId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setMsg(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsLeft(cursor.getShort(offset + 4) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ChatMessageDto entity, long rowId) {
        // _id is the rowid alias, so the rowId from the insert becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChatMessageDto entity) {
        // For a null entity this returns null instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ChatMessageDto entity) {
        // This is true once id has been set by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Updates are allowed on this entity.
        return true;
    }
    
    /** Internal query to resolve the "messages" to-many relationship of ChatHistoryInfoDto. */
    public List<ChatMessageDto> _queryChatHistoryInfoDto_Messages(Long chatId) {
        // The lock on this DAO makes sure concurrent first calls build the shared query only once.
        synchronized (this) {
            if (chatHistoryInfoDto_MessagesQuery == null) {
                QueryBuilder<ChatMessageDto> queryBuilder = queryBuilder();
                // The null is just a placeholder for CHAT_ID's value, and setParameter replaces it
                // on every call.
                queryBuilder.where(Properties.ChatId.eq(null));
                chatHistoryInfoDto_MessagesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy, so setting the parameter here does not
        // affect a copy in use on another thread.
        Query<ChatMessageDto> query = chatHistoryInfoDto_MessagesQuery.forCurrentThread();
        // Parameter 0 is the CHAT_ID condition, the only one in the query.
        query.setParameter(0, chatId);
        return query.list();
    }

}
