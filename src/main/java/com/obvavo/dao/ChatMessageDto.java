/*
 * One saved chat bubble, stored by greenDAO in the CHAT_MESSAGE_DTO table (see
 * generate/ChatMessageDtoDao). chatId holds the _id of the ChatHistoryInfoDto it belongs to, which
 * lists it through its messages relation; msg is the bubble text, qus the question asked, and
 * isLeft marks a reply. Serializable because a ChatHistoryInfoDto holding its loaded messages is
 * passed in an Intent.
 */
package com.obvavo.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

@Entity
public class ChatMessageDto implements Serializable {
    @Id
    private Long id;
    private Long chatId;
    private String msg;
    private String qus;
    private boolean isLeft;

    @Generated
    public ChatMessageDto(Long id, Long chatId, String msg, String qus, boolean isLeft) {
        this.id = id;
        this.chatId = chatId;
        this.msg = msg;
        this.qus = qus;
        this.isLeft = isLeft;
    }
    @Generated
    public ChatMessageDto() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public Long getChatId() {
        return this.chatId;
    }
    public void setChatId(Long chatId) {
        this.chatId = chatId;
    }
    public String getMsg() {
        return this.msg;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }
    public String getQus() {
        return this.qus;
    }
    public void setQus(String qus) {
        this.qus = qus;
    }
    public boolean getIsLeft() {
        return this.isLeft;
    }
    public void setIsLeft(boolean isLeft) {
        this.isLeft = isLeft;
    }
}
