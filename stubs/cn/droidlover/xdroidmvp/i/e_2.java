// Stand-in for XDroidMvp's NetError (not served here): the error an ApiSubscriber receives, with
// its type (a()) and message (f).
package cn.droidlover.xdroidmvp.i;

public class e_2 extends Exception {
    private static final long serialVersionUID = 1L;
    public static final int ParseError = 0;
    public static final int NoConnectError = 1;
    public static final int NoDataError = 3;
    public static final int BusinessError = 4;
    public static final int OtherError = 5;
    /** The app's models report a 4001 code as isAuthError, and App's provider opens the login on 4001. */
    public static final int AuthError = 4001;

    /** The message. */
    public String f;
    private final int type;

    public e_2(Throwable exception, int type) {
        super(exception == null ? null : exception.getMessage(), exception);
        this.f = exception == null ? null : exception.getMessage();
        this.type = type;
    }

    public e_2(String detailMessage, int type) {
        super(detailMessage);
        this.f = detailMessage;
        this.type = type;
    }

    /** getType. */
    public int a() {
        return type;
    }
}
