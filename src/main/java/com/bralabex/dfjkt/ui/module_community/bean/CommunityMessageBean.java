package com.bralabex.dfjkt.ui.module_community.bean;

/**
 * RxBus event telling the community screens that groups changed (type 2: a group was joined or
 * left), so lists not in front reload.
 */
public class CommunityMessageBean {
    private int type;
    private Object data;

    public CommunityMessageBean(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
