package www.baijiayun.module_common.bean;

/**
 * The extra JSON of a push message: what to open (type) and which one (type_id).
 */
public class JPushReceiverBean {
    private int type;
    private String type_id;

    public int getType() {
        return type;
    }

    public String getType_id() {
        return type_id;
    }
}
