package com.bralabex.dfjkt.ui.module_main.bean;

/**
 * One line of the home notice ticker (IndexBean.message).
 */
public class IndexMessageBean {
    private String messageInfo;

    public String getMessageInfo() {
        return messageInfo;
    }
}
