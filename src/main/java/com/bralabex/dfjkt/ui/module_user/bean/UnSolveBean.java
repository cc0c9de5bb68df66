package com.bralabex.dfjkt.ui.module_user.bean;

/**
 * One question still waiting for an answer: when it was asked, the question, its course and the
 * exam point.
 */
public class UnSolveBean {
    private String data;
    private String question;
    private String course;
    private String fxkoala;

    public UnSolveBean(String data, String question, String course, String fxkoala) {
        this.data = data;
        this.question = question;
        this.course = course;
        this.fxkoala = fxkoala;
    }

    public String getData() {
        return data;
    }

    public String getQuestion() {
        return question;
    }

    public String getCourse() {
        return course;
    }

    public String getFxkoala() {
        return fxkoala;
    }
}
