/*
 * One saved conversation, stored by greenDAO in the CHAT_HISTORY_INFO_DTO table (see
 * generate/ChatHistoryInfoDtoDao): its title (the first saved text), its creation time in
 * milliseconds and the chat service's conversation id (mCvsationID). messages is the to-many
 * relation to the ChatMessageDto rows whose chatId is this _id, loaded on first access through
 * the DaoSession the entity is attached to. isSelect and isShowSelectRadio are @Transient: the
 * history drawer's select mode keeps them in memory only.
 */
package com.obvavo.dao;

import com.obvavo.dao.generate.ChatHistoryInfoDtoDao;
import com.obvavo.dao.generate.ChatMessageDtoDao;
import com.obvavo.dao.generate.DaoSession;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToMany;
import org.greenrobot.greendao.annotation.Transient;

import java.io.Serializable;
import java.util.List;

@Entity
public class ChatHistoryInfoDto implements Serializable {
    @Id(autoincrement = true)
    private Long _id;
    private String chatTitle;
    private Long chatStamp;
    private String mCvsationID;
    @ToMany(referencedJoinProperty = "chatId")
    private List<ChatMessageDto> messages;
    @Transient
    public boolean isSelect;
    @Transient
    public boolean isShowSelectRadio;
    /** Used to resolve relations */
    @Generated
    private transient DaoSession daoSession;
    /** Used for active entity operations. */
    @Generated
    private transient ChatHistoryInfoDtoDao myDao;

    @Generated
    public ChatHistoryInfoDto(Long _id, String chatTitle, Long chatStamp, String mCvsationID) {
        this._id = _id;
        this.chatTitle = chatTitle;
        this.chatStamp = chatStamp;
        this.mCvsationID = mCvsationID;
    }
    @Generated
    public ChatHistoryInfoDto() {
    }
    public Long get_id() {
        return this._id;
    }
    public void set_id(Long _id) {
        this._id = _id;
    }
    public String getChatTitle() {
        return this.chatTitle;
    }
    public void setChatTitle(String chatTitle) {
        this.chatTitle = chatTitle;
    }
    public Long getChatStamp() {
        return this.chatStamp;
    }
    public void setChatStamp(Long chatStamp) {
        this.chatStamp = chatStamp;
    }
    public String getMCvsationID() {
        return this.mCvsationID;
    }
    public void setMCvsationID(String mCvsationID) {
        this.mCvsationID = mCvsationID;
    }
    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated
    public List<ChatMessageDto> getMessages() {
        if (messages == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ChatMessageDtoDao targetDao = daoSession.getChatMessageDtoDao();
            List<ChatMessageDto> messagesNew = targetDao._queryChatHistoryInfoDto_Messages(_id);
            synchronized (this) {
                if (messages == null) {
                    messages = messagesNew;
                }
            }
        }
        return messages;
    }
    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated
    public synchronized void resetMessages() {
        messages = null;
    }
    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }
    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }
    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }
    /** called by internal mechanisms, do not call yourself. */
    @Generated
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getChatHistoryInfoDtoDao() : null;
    }
}
