// Stand-in for the unserved JShare SDK (cn.jiguang.share): a third-party platform, known by its
// name, and the action and share-type codes passed to the listeners.
package cn.jiguang.share.android.api;

public class Platform {

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_REMOVE_AUTHORIZING = 2;
    public static final int ACTION_SHARE = 3;

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 3;

    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "Platform{" + name + "}";
    }
}
