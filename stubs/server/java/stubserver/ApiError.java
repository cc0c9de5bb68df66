package stubserver;

/**
 * A refusal the app is meant to handle: it is answered as HTTP 200 with the error envelope
 * {@code {"status": <status>, "code": <status>, "msg": <msg>, "data": null}}.
 *
 * <p>Status values used: {@link #FAILED} for business errors (unknown id, bad parameter, rule
 * broken; the app shows {@code msg} as given for 201), {@link #NOT_LOGGED_IN} and
 * {@link #LOGIN_EXPIRED} for requests that need a user (the app's BaseObserver treats 202-205 as
 * "login expired" and sends the user to the login screen).
 */
final class ApiError extends RuntimeException {

    private static final long serialVersionUID = 1L;

    static final int FAILED = 201;
    static final int NOT_LOGGED_IN = 202;
    static final int LOGIN_EXPIRED = 203;

    final int status;

    ApiError(int status, String msg) {
        super(msg);
        this.status = status;
    }

    static ApiError failed(String msg) {
        return new ApiError(FAILED, msg);
    }

    static ApiError notFound(String what) {
        return new ApiError(FAILED, what + "不存在");
    }
}
