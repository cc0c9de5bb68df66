/*
 * Key strings for passing video, address and course values between screens as extras.
 */
package www.baijiayun.module_common.config;

public interface IntentExtraConstant {

    String EXTRA_VIDEO_ID = "video_id";
    // 地址
    String EXTRA_ADDRESS = "address";
    String EXTRA_SELECT_ADDRESS = "select_address";

    String EXTRA_COURSE_ID ="course_id";
    String EXTRA_COURSE_TYPE = "course_type";
}
