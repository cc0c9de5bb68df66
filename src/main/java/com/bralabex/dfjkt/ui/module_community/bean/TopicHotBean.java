/*
 * Pairs a list of hot groups with a list of hot topics; the community and topic main views receive
 * it through dataSuccess.
 */
package com.bralabex.dfjkt.ui.module_community.bean;

import java.util.List;

public class TopicHotBean {
    private List<GroupInfoBean> hotGroup;
    private List<TopicInfoBean> hotTopic;

    public List<GroupInfoBean> getHotGroup() {
        return hotGroup;
    }

    public void setHotGroup(List<GroupInfoBean> hotGroup) {
        this.hotGroup = hotGroup;
    }

    public List<TopicInfoBean> getHotTopic() {
        return hotTopic;
    }

    public void setHotTopic(List<TopicInfoBean> hotTopic) {
        this.hotTopic = hotTopic;
    }
}
