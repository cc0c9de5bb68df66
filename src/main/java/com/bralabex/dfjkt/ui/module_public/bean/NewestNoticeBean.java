/*
 * Holds the newest-message summary: an is_new int and a Message that groups three MessageBean
 * entries under the system, course and order keys, the same nesting as the sample above. A caller
 * reaches one entry by chaining, such as getMessage().getCourse(). Nothing here supplies defaults,
 * so each level can be null and must be checked.
 */
package com.bralabex.dfjkt.ui.module_public.bean;

/**
 * <p>
 * Description:最新消息
 * </p>
 *
 */
public class NewestNoticeBean {


    /**
     * is_new : 0
     * message : {"system":{"mess_id":2,"message_info":"充值数据充值是数据充值数据充值数据充值","created_at":"2018-06-31 16:48:39","classify_name":"系统消息"},"course":{"mess_id":17,"message_info":"测试数据111","created_at":"2018-07-14 11:07:37","classify_name":"课程消息"},"order":{"mess_id":25,"message_info":"测试数据201582","created_at":"2018-08-10 14:31:12","classify_name":"订单消息"}}
     */

    private int is_new;
    /**
     * Stays null until it is set, and getMessage() returns it as is.
     */
    private Message message;

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    /**
     * Static, so a Message can be created on its own without an enclosing NewestNoticeBean.
     */
    public static class Message {
        /**
         * system : {"mess_id":2,"message_info":"充值数据充值是数据充值数据充值数据充值","created_at":"2018-06-31 16:48:39","classify_name":"系统消息"}
         * course : {"mess_id":17,"message_info":"测试数据111","created_at":"2018-07-14 11:07:37","classify_name":"课程消息"}
         * order : {"mess_id":25,"message_info":"测试数据201582","created_at":"2018-08-10 14:31:12","classify_name":"订单消息"}
         */

        private MessageBean system;
        /**
         * Each of the three slots is a separate MessageBean reference that is null until it is
         * set.
         */
        private MessageBean course;
        private MessageBean order;

        public MessageBean getSystem() {
            return system;
        }

        public void setSystem(MessageBean system) {
            this.system = system;
        }

        public MessageBean getCourse() {
            return course;
        }

        public void setCourse(MessageBean course) {
            this.course = course;
        }

        public MessageBean getOrder() {
            return order;
        }

        public void setOrder(MessageBean order) {
            this.order = order;
        }
    }
}
