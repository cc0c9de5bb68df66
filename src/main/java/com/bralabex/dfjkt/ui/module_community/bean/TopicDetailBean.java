/*
 * Wraps the question_info object that HttpService.getTopicDetail returns inside a Result, through
 * a plain getter and setter.
 */
package com.bralabex.dfjkt.ui.module_community.bean;

public class TopicDetailBean {

    /**
     * question_info : {}
     */
    private TopicDetailInfo question_info;

    public TopicDetailInfo getQuestion_info() {
        return question_info;
    }

    public void setQuestion_info(TopicDetailInfo question_info) {
        this.question_info = question_info;
    }
}
