/*
 * Holds the details of one message as four plain fields, each read and written only through its
 * own getter and setter, with field names that match the keys of the sample record above.
 */
package com.bralabex.dfjkt.ui.module_public.bean;

/**
 * <p>
 * Description:消息详情
 * </p>
 *
 */
public class MessageDetailsBean {


    /**
     * mess_id : 2
     * message_info : 充值数据充值是数据充值数据充值数据充值
     * created_at : 2018-06-31 16:48:39
     * classify_name : 系统消息
     */

    private int mess_id;
    private String message_info;
    /**
     * created_at is kept as the raw string from the record, so any parsing or formatting is left
     * to the caller.
     */
    private String created_at;
    private String classify_name;

    public int getMess_id() {
        return mess_id;
    }

    public void setMess_id(int mess_id) {
        this.mess_id = mess_id;
    }

    public String getMessage_info() {
        return message_info;
    }

    public void setMessage_info(String message_info) {
        this.message_info = message_info;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getClassify_name() {
        return classify_name;
    }

    public void setClassify_name(String classify_name) {
        this.classify_name = classify_name;
    }
}
