/*
 * Maps a numeric row position (the POSITION_ constants 0 to 6) to the text shown for that row,
 * read from a UserBean. Raw sex codes and the server's "0" value for unset fields are turned into
 * display text here, so callers get a string they can show directly.
 */
package com.bralabex.dfjkt.ui.module_user.helper;

import com.nj.baijiayun.logger.log.Logger;
import com.bralabex.dfjkt.ui.module_user.bean.UserBean;

public class PersonalInfoHelper {
    public static final int POSITION_HEAD_ICON = 0;
    public static final int POSITION_USER_NAME = 1;
    public static final int POSITION_PHONE = 2;
    public static final int POSITION_SEX = 3;
    public static final int POSITION_BIRTHDAY = 4;
    public static final int POSITION_ADDRESS = 5;
    public static final int POSITION_GRADE = 6;
    public static final int SEX_MALE = 0;
    public static final int SEX_FEMALE = 1;

    /**
     * The bean must be non-null. Any position outside 0 to 6 logs an error and returns null, so
     * callers must handle a null result.
     */
    public static String getByPosition(UserBean bean, int position) {
        String res;
        switch (position) {
            case POSITION_HEAD_ICON:
                res = bean.getAvatar();
                break;
            case POSITION_USER_NAME:
                res = bean.getUser_nickname();
                break;
            case POSITION_PHONE:
                res = bean.getTel();
                break;
            case POSITION_SEX:
                // Only SEX_FEMALE (1) gives the female label. Any other value, such as 0 or an
                // unexpected 2, shows the male label.
                res = bean.getSex() == SEX_FEMALE ? "女" : "男";
                break;
            case POSITION_BIRTHDAY:
                // "0" marks an unset birthday and is replaced by the placeholder. getBirthday must
                // not return null, or equals throws.
                res = bean.getBirthday().equals("0") ? "请选择" : bean.getBirthday();
                break;
            case POSITION_ADDRESS:
                // An unset address is detected from area_name, but the text shown comes from
                // getFullAddress.
                res = bean.getArea_name().equals("0") ? "请选择" : bean.getFullAddress();
                break;
            case POSITION_GRADE:
                res = bean.getGrade_name().equals("0") ? "请选择" : bean.getGrade_name();
                break;
            default:
                Logger.e("unsupported Position in PersonalInfoHelper");
                res = null;
        }
        return res;
    }
}
