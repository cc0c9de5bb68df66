package www.baijiayun.module_common.comment.bean;

/**
 * One comment: grade is a number as text, created_at epoch seconds as text.
 */
public class CommentsBean {
    private String user_nickname;
    private String avatar;
    private String content;
    private String grade;
    private String created_at;

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getGrade() {
        return grade;
    }

    public String getCreated_at() {
        return created_at;
    }
}
