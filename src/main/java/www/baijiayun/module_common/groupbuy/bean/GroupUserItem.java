package www.baijiayun.module_common.groupbuy.bean;

/**
 * A member of a group buy. is_open_user is 1 for the member who started the group. An empty item
 * stands for a seat nobody has taken yet.
 */
public class GroupUserItem {
    private String avatar;
    private int is_open_user;
    private transient boolean empty;

    public static GroupUserItem makeEmptyUser() {
        GroupUserItem item = new GroupUserItem();
        item.empty = true;
        return item;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isOpenUser() {
        return is_open_user == 1;
    }

    public boolean isEmpty() {
        return empty;
    }
}
