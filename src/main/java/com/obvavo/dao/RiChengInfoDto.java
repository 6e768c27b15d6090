/*
 * One schedule entry, stored by greenDAO in the RI_CHENG_INFO_DTO table (see
 * generate/RiChengInfoDtoDao): name, display time and timestamp, reminders, repeat rule, remark and
 * the list's selection flags. It is Serializable so screens can pass it in an Intent.
 * full_response and isDelete are @Transient: kept in memory only, never written to the table.
 */
package com.obvavo.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.Transient;

import java.io.Serializable;

@Entity
public class RiChengInfoDto implements Serializable {
    @Id(autoincrement = true)
    private Long _id;
    @NotNull
    private String time;
    @NotNull
    private Long time_stamp;
    private String remind;
    private String remind_days;
    private String repeat;
    private int repeat_count;
    private int repeat_unit;
    private String action_name;
    private String remark;
    private boolean is_selecting;
    private boolean is_select;
    @Transient
    public String full_response;
    @Transient
    public boolean isDelete;

    @Generated
    public RiChengInfoDto(Long _id, @NotNull String time, @NotNull Long time_stamp,
            String remind, String remind_days, String repeat, int repeat_count,
            int repeat_unit, String action_name, String remark, boolean is_selecting,
            boolean is_select) {
        this._id = _id;
        this.time = time;
        this.time_stamp = time_stamp;
        this.remind = remind;
        this.remind_days = remind_days;
        this.repeat = repeat;
        this.repeat_count = repeat_count;
        this.repeat_unit = repeat_unit;
        this.action_name = action_name;
        this.remark = remark;
        this.is_selecting = is_selecting;
        this.is_select = is_select;
    }
    @Generated
    public RiChengInfoDto() {
    }
    public Long get_id() {
        return this._id;
    }
    public void set_id(Long _id) {
        this._id = _id;
    }
    public String getTime() {
        return this.time;
    }
    public void setTime(String time) {
        this.time = time;
    }
    public Long getTime_stamp() {
        return this.time_stamp;
    }
    public void setTime_stamp(Long time_stamp) {
        this.time_stamp = time_stamp;
    }
    public String getRemind() {
        return this.remind;
    }
    public void setRemind(String remind) {
        this.remind = remind;
    }
    public String getRemind_days() {
        return this.remind_days;
    }
    public void setRemind_days(String remind_days) {
        this.remind_days = remind_days;
    }
    public String getRepeat() {
        return this.repeat;
    }
    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }
    public int getRepeat_count() {
        return this.repeat_count;
    }
    public void setRepeat_count(int repeat_count) {
        this.repeat_count = repeat_count;
    }
    public int getRepeat_unit() {
        return this.repeat_unit;
    }
    public void setRepeat_unit(int repeat_unit) {
        this.repeat_unit = repeat_unit;
    }
    public String getAction_name() {
        return this.action_name;
    }
    public void setAction_name(String action_name) {
        this.action_name = action_name;
    }
    public String getRemark() {
        return this.remark;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public boolean getIs_selecting() {
        return this.is_selecting;
    }
    public void setIs_selecting(boolean is_selecting) {
        this.is_selecting = is_selecting;
    }
    public boolean getIs_select() {
        return this.is_select;
    }
    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }
}
