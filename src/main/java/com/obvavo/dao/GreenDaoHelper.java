/*
 * Opens the app's greenDAO database file "chronometer.db" once, on first use, through a
 * DaoMaster.OpenHelper (whose upgrade keeps the saved rows) on the Application that ContextHolder
 * holds, and hands out the one DaoSession and its DAOs to the models and screens.
 */
package com.obvavo.dao;

import com.obvavo.dao.generate.ChatHistoryInfoDtoDao;
import com.obvavo.dao.generate.ChatMessageDtoDao;
import com.obvavo.dao.generate.DaoMaster;
import com.obvavo.dao.generate.DaoSession;
import com.obvavo.dao.generate.RiChengInfoDtoDao;
import com.quaberel.base.util.ContextHolder;

public class GreenDaoHelper {
    private static GreenDaoHelper instance;
    private final DaoSession daoSession;

    private GreenDaoHelper() {
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(ContextHolder.INSTANCE.getApplication(), "chronometer.db") {};
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static synchronized GreenDaoHelper getInstance() {
        if (instance == null) {
            instance = new GreenDaoHelper();
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public RiChengInfoDtoDao getRiChengInfoDtoDao() {
        return daoSession.getRiChengInfoDtoDao();
    }

    public ChatHistoryInfoDtoDao getChatHistoryInfoDao() {
        return daoSession.getChatHistoryInfoDtoDao();
    }

    public ChatMessageDtoDao getChatMessageDtoDao() {
        return daoSession.getChatMessageDtoDao();
    }
}
