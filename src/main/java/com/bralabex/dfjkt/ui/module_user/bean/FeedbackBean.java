package com.bralabex.dfjkt.ui.module_user.bean;

/**
 * Payload of the feedback reply. The screen reads only the reply's message, so nothing of the
 * payload is kept.
 */
public class FeedbackBean {
}
