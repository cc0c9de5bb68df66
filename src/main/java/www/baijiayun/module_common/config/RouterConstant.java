/*
 * Route path strings for screens in each feature module: video playback, teachers, live room,
 * courses, question library, books, community, address and membership.
 */
package www.baijiayun.module_common.config;

public interface RouterConstant {
    /**
     * 视频播放
     */
    String PAGE_VIDEO_PROXY = "/sdk/videoproxy";

    String PAGE_PLAYER_FULLSCREEN = "/player/fullscreen";

    String PAGE_TEACHER_LIST = "/teacher/teacherlist";

    /**
     * 直播间
     */
    String PAGE_LIVE_ROOM = "/live/liveroom";


    /**
     * 课程
     */
    String PAGE_COURSE_INFO = "/course/info";

    /**
     * This name keeps the mixed-case prefix Page_, and every reference must use that exact
     * spelling.
     */
    String Page_COURSE_SEARCH = "/course/search";
    String PAGE_MY_LEARN_INFO = "/course/mylearninfo";
    String PAGE_COURSE_CHAPTER = "/course/chapter";

    String PAGE_FACE_LIST = "/course/facelist";

    String PAGE_MY_LIBRARY = "/library/mylibrary";

    String PAGE_LIBRARY = "/library/main";
    String PAGE_LIBRARY_DETAIL = "/library/detail";


    String PAGE_BOOKS = "/books/main";
    String PAGE_BOOKS_DETAIL = "/books/detail";


    String PAGE_COMMUNITY = "/community/main";
    String PAGE_MY_COMMUNITY = "/community/mycommunity";
    String PAGE_ADDRESS = "/public/address";

    String PAGE_MEMBER_EMPTY = "/user/memberempty";

}
