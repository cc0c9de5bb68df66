/*
 * Holds shared integer codes and extra-key strings used across modules: collect, course, shop,
 * main-tab and password-page types. Three static helpers turn a course type code into behavior:
 * whether it counts as live, whether it shows a type tag, and its display label.
 */
package www.baijiayun.module_common.config;

public class CommonConstant {

    /**
     * At -10 it differs from every code declared here, including the -1 values of
     * COURSE_TYPE_OTHER and MAIN_TAB_INVALID.
     */
    public static final int INVALID = -10;
    public static final int SCOLLECT_TYPE_LIBRARY = 2;
    /**
     * 收藏类型
     */
    public static final int COLLECT_TYPE_COURSE = 1;
    public static final int COLLECT_TYPE_BOOKS = 3;
    public static final int COLLECT_TYPE_FACE = 6;

    //购买，登录跳转参数
    public static final String EXTRA_SHOP_ID = "shop_id";
    public static final String EXTRA_SHOP_TYPE = "shop_type";
    /**
     * 拼团 id
     */
    public static final String EXTRA_SHOP_SPELL_ID = "shop_spell_id";
    public static final String EXTRA_SHOP_GROUP_ID = "shop_group_id";
    /**
     * 积分商品 price & need_address
     */
    public static final String EXTRA_SHOP_PRICE = "shop_price";
    public static final String EXTRA_NEED_ADDRESS = "need_address";

    /**
     * 课程类型
     */
    public static final int COURSE_TYPE_LIVE = 1;//直播
    public static final int COURSE_TYPE_PUBLIC = 4;//公开课
    public static final int COURSE_TYPE_RECORDING = 5;//点播
    public static final int COURSE_TYPE_FACE = 7;//面授

    public static final int COURSE_TYPE_OTHER = -1; //其他
    public static final int COURSE_TYPE_ALL = 0; //全部
    public static final int COURSE_TYPE_BOOK = 20;//图书
    public static final int COURSE_TYPE_AUDIO = 8;//音频
    public static final int COURSE_TYPE_SYSTEM = 9;//系统课


    /**
     * Shop type codes are a separate numbering from course type codes: face-to-face is 6 here but
     * 7 as a course type, and system is 7 here but 9 as a course type.
     */
    public static final int SHOP_TYPE_COURSE = 1;//课程
    public static final int SHOP_TYPE_LIBRARY = 4;//题库
    public static final int SHOP_TYPE_BOOKS = 3;//书籍
    public static final int SHOP_TYPE_VIP = 5;//VIP
    public static final int SHOP_TYPE_FACE = 6;//面授
    public static final int SHOP_TYPE_SYSTEM = 7;//系统课

    /**
     * 主页面tab
     */
    public static final int MAIN_TAB_INVALID = -1;
    /**
     * Tab positions run from 0 to 3, with MAIN_TAB_INVALID at -1 for no tab.
     */
    public static final int MAIN_TAB_MAIN = 0;
    public static final int MAIN_TAB_COURSE = 1;
    public static final int MAIN_TAB_LEARN = 2;
    public static final int MAIN_TAB_USER = 3;

    public static final String EXTRA_MAIN_TAB = "tabPosition";
    public static final int MAIN_TYPE_COURSE = 1;
    public static final int REQ_UPDATE_USER = 11;


    /**
     * 是否是直播课
     *
     * @param type
     * @return
     */
    public static boolean isLiveCourse(int type) {
        // Public courses (4) and live courses (1) both count as live; recorded (5), face-to-face
        // (7) and all other codes do not.
        return type == CommonConstant.COURSE_TYPE_PUBLIC ||
                type == CommonConstant.COURSE_TYPE_LIVE;
    }

    /**
     * 是否应该展示类型标签
     *
     * @param type 课程类型
     * @return 是否展示
     */
    public static boolean shouldShowType(int type) {
        // Only system courses (9) show the type tag.
        return type == COURSE_TYPE_SYSTEM;
    }


    /**
     * 获取类型名称
     *
     * @param type
     * @return
     */
    public static String getCoureName(int type) {
        // Types without a case, such as COURSE_TYPE_BOOK (20), COURSE_TYPE_ALL (0) or
        // COURSE_TYPE_OTHER (-1), give null, so callers must handle a missing label.
        switch (type) {
            case COURSE_TYPE_RECORDING:
                return "录播";
            case COURSE_TYPE_PUBLIC:
                return "公开课";
            case COURSE_TYPE_LIVE:
                return "直播";
            case COURSE_TYPE_FACE:
                return "面授";
            case COURSE_TYPE_AUDIO:
                return "音频";
            case COURSE_TYPE_SYSTEM:
                return "套餐";
            default:
                return null;
        }
    }



    /**
     * bind phone type
     * 绑定手机
     */
    public static final int TYPE_BIND_PHONE = 1;
    /**
     * 找回密码
     */
    public static final int TYPE_FIND_PWD = 2;
    /**
     * 修改密码
     */
    public static final int TYPE_SET_PWD = 0;

    /**
     * 首次设置密码
     */
    public static final int TYPE_SET_PWD_FIRST = 3;


    /**
     * 密码界面类型
     */
    public static final String PASSWORD_PAGE_TYPE = "type";
}
