/*
 * greenDAO's session over the app database: one DaoConfig (with its identity scope) and one DAO
 * per entity, each DAO registered for its entity class.
 */
package com.obvavo.dao.generate;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.obvavo.dao.ChatHistoryInfoDto;
import com.obvavo.dao.ChatMessageDto;
import com.obvavo.dao.RiChengInfoDto;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each session gets its own cloned config, so one session's identity scope is never shared
     * with another session from the same DaoMaster.
     */
    private final DaoConfig chatHistoryInfoDtoDaoConfig;
    private final DaoConfig chatMessageDtoDaoConfig;
    private final DaoConfig riChengInfoDtoDaoConfig;

    private final ChatHistoryInfoDtoDao chatHistoryInfoDtoDao;
    private final ChatMessageDtoDao chatMessageDtoDao;
    private final RiChengInfoDtoDao riChengInfoDtoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // If the map has no entry for this DAO class, get returns null and clone throws; DaoMaster
        // registers all three classes.
        chatHistoryInfoDtoDaoConfig = daoConfigMap.get(ChatHistoryInfoDtoDao.class).clone();
        // The identity scope type comes from newSession, where Session is the default, and it
        // decides whether loading the same key gives back the same instance.
        chatHistoryInfoDtoDaoConfig.initIdentityScope(type);

        chatMessageDtoDaoConfig = daoConfigMap.get(ChatMessageDtoDao.class).clone();
        chatMessageDtoDaoConfig.initIdentityScope(type);

        riChengInfoDtoDaoConfig = daoConfigMap.get(RiChengInfoDtoDao.class).clone();
        riChengInfoDtoDaoConfig.initIdentityScope(type);

        // Each DAO receives this session, which is how ChatHistoryInfoDtoDao can attach it to its
        // entities.
        chatHistoryInfoDtoDao = new ChatHistoryInfoDtoDao(chatHistoryInfoDtoDaoConfig, this);
        chatMessageDtoDao = new ChatMessageDtoDao(chatMessageDtoDaoConfig, this);
        riChengInfoDtoDao = new RiChengInfoDtoDao(riChengInfoDtoDaoConfig, this);

        // Registering maps each entity class to its DAO, so the base session's generic calls can
        // find the right DAO from an entity's class.
        registerDao(ChatHistoryInfoDto.class, chatHistoryInfoDtoDao);
        registerDao(ChatMessageDto.class, chatMessageDtoDao);
        registerDao(RiChengInfoDto.class, riChengInfoDtoDao);
    }

    /**
     * Each call returns the same DAO instance created in the constructor.
     */
    public ChatHistoryInfoDtoDao getChatHistoryInfoDtoDao() {
        return chatHistoryInfoDtoDao;
    }

    public ChatMessageDtoDao getChatMessageDtoDao() {
        return chatMessageDtoDao;
    }

    public RiChengInfoDtoDao getRiChengInfoDtoDao() {
        return riChengInfoDtoDao;
    }

}
